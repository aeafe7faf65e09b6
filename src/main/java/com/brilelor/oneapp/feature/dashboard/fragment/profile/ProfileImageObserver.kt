/*
 * Handles the profile image result. While loading it shows progress, and on success it toasts the
 * message and stores the returned value in Utils.userProfileImage, with null data becoming "null".
 */
package com.brilelor.oneapp.feature.dashboard.fragment.profile

import com.brilelor.oneapp.common.Resource
import com.brilelor.oneapp.common.Utils
import com.brilelor.oneapp.common.toast

class ProfileImageObserver(private val fragment: UserProfileFragment) : (Resource<String>?) -> Unit {
    override fun invoke(resource: Resource<String>?) {
        fragment.dbActivity.hideProgress()
        if (resource != null && !resource.isObserved) {
            // Marking the resource before handling it means a value that LiveData redelivers to a
            // new observer is skipped rather than shown twice.
            resource.isObserved = true
            when (resource) {
                is Resource.Loading -> fragment.dbActivity.showProgress()
                is Resource.Success -> {
                    fragment.requireActivity().toast(resource.message)
                    Utils.userProfileImage = resource.data.toString()
                }
                is Resource.Error -> Utils.handleError(
                    resource.code, fragment.requireActivity(), resource.message
                )
            }
        }
    }
}
