/*
 * Copies the short profile from the view model into the shared Utils fields and into
 * Utils.userProfile, then passes it to updateMoengageUserData. Collection runs only while the
 * fragment view is STARTED. The isObserved flag on each Resource means it is acted on only once,
 * so an event delivered again after a restart changes nothing. Loading and Error events are marked
 * as observed but are otherwise ignored.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.profile

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.brilelor.oneapp.common.Resource
import com.brilelor.oneapp.common.Utils
import kotlinx.coroutines.launch

internal suspend fun UserProfileFragment.observeUserShortProfile() {
    viewLifecycleOwner.lifecycleScope.launch {
        repeatOnLifecycle(Lifecycle.State.STARTED) {
            dbViewModel.userShortProfileResponseData.collect { response ->
                response?.let { event ->
                    // Each resource is handled only once
                    if (!event.isObserved) {
                        event.isObserved = true
                        when (response) {
                            is Resource.Loading -> {
                            }
                            is Resource.Success -> {
                                response.data.let {
                                    // Missing fields become empty strings, and null data blanks
                                    // every field set here.
                                    Utils.userMobileNumber = it?.ad_mobile ?: ""
                                    Utils.userProfile?.ad_mobile = it?.ad_mobile ?: ""
                                    Utils.userName = it?.name ?: ""
                                    Utils.userProfile?.name = it?.name ?: ""
                                    Utils.userProfileImage = it?.ad_profile ?: ""
                                    Utils.userProfile?.ad_profile = it?.ad_profile ?: ""
                                    Utils.crmId = it?.crm_id ?: ""
                                    // The id is converted to text only when present, so a null id
                                    // also yields an empty string.
                                    Utils.ibcId = it?.ibc_id?.toString() ?: ""
                                    Utils.userProfile?.crm_id = it?.crm_id ?: ""

                                    it?.let {
                                        // Runs only when the success data is non-null.
                                        updateMoengageUserData(it)
                                    }

                                }

                            }
                            is Resource.Error -> {
                            }
                        }
                    }
                }
            }
        }
    }
}
