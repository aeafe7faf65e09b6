/*
 * Handles each hierarchy result from the view model's flow. While loading it shows progress, and a
 * non-empty list is passed to the fragment. An empty or missing list hides the hierarchy section,
 * and errors go to Utils.handleError.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.profile

import android.view.View
import com.brilelor.oneapp.common.Resource
import com.brilelor.oneapp.common.Utils
import com.brilelor.oneapp.feature.dashboard.fragment.profile.model.HierarchyResponse
import kotlinx.coroutines.flow.FlowCollector

class HierarchyCollector(private val fragment: UserProfileFragment) : FlowCollector<Resource<HierarchyResponse>?> {

    override suspend fun emit(resource: Resource<HierarchyResponse>?) {
        // Progress is hidden on every emission, including null or repeated ones, so it stays
        // visible only while the latest unhandled emission is Loading.
        fragment.dbActivity.hideProgress()
        // Each resource is handled only once
        if (resource != null && !resource.isObserved) {
            resource.isObserved = true
            when (resource) {
                is Resource.Loading -> fragment.dbActivity.showProgress()
                is Resource.Success -> {
                    val count = resource.data?.hierarchyData?.size ?: 0
                    if (count > 0) fragment.setHierarchyData(resource.data?.hierarchyData ?: emptyList())
                    else fragment.binding?.hierarchyInfo?.visibility = View.GONE
                }
                is Resource.Error -> Utils.handleError(
                    resource.code, fragment.requireActivity(), resource.message
                )
            }
        }
    }

}
