/*
 * Stores the profanity word list from each Success emission on the activity. Progress is hidden on
 * every value and shown again only for Loading.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.livesession

import com.brilelor.oneapp.common.Resource
import kotlinx.coroutines.flow.FlowCollector

internal class LiveSessionProfanityCollector(private val activity: LiveSessionDetailsActivity) :
    FlowCollector<Resource<List<String>>?> {

    override suspend fun emit(value: Resource<List<String>>?) {

        activity.hideProgress()

        when (value) {
            is Resource.Success -> {
                value.let { response ->
                    if (response.data != null) {
                        // The cast requires the list to be an ArrayList; any other List type
                        // throws ClassCastException here.
                        val list: ArrayList<String> = response.data as ArrayList<String>
                        activity.profanityArray = list
                    }
                }
            }

            is Resource.Error -> {}
            is Resource.Loading -> {
                activity.showProgress()
            }

            else -> {}
        }

    }

}
