/*
 * Copies a successful user profile result into the global Utils fields and ignores loading, error
 * and already-handled results, so it touches no view or progress indicator.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.profile

import com.brilelor.oneapp.common.Resource
import com.brilelor.oneapp.common.Utils
import com.brilelor.oneapp.feature.dashboard.fragment.profile.model.UserProfile
import kotlinx.coroutines.flow.FlowCollector

object UserProfileCollector : FlowCollector<Resource<UserProfile>?> {
    override suspend fun emit(resource: Resource<UserProfile>?) {
        if (resource != null && !resource.isObserved) {
            resource.isObserved = true
            when (resource) {
                is Resource.Loading -> Unit
                is Resource.Success -> {
                    Utils.userProfile = resource.data
                    // Missing profile fields become empty strings, while Utils.userProfile itself
                    // may be set to null.
                    Utils.userMobileNumber = resource.data?.mobile.orEmpty()
                    Utils.userEmail = resource.data?.email.orEmpty()
                    Utils.userName = resource.data?.name.orEmpty()
                    Utils.userProfileImage = resource.data?.ad_profile.orEmpty()
                    // postValue hands these two values to the main thread, so their observers see
                    // them after this call returns, not during it.
                    Utils.gamification.postValue(resource.data?.gamification)
                    Utils.nhit_download.postValue(resource.data?.nhit_download)
                }
                is Resource.Error -> {}
            }
        }
    }
}
