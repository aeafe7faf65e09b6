package com.brilelor.oneapp.feature.dashboard

import android.widget.TextView
import com.brilelor.oneapp.R
import com.brilelor.oneapp.common.Resource
import com.brilelor.oneapp.common.Utils

/**
 * Collects short-profile resources, and for each new Success writes mobile, name, image, CRM id
 * and IBC id into both the Utils fields and the cached Utils.userProfile, when one exists. Missing
 * fields become empty strings, except that a null ibc_id leaves the cached profile's value
 * untouched. It then passes the data to updateMoengageUserData and refreshes the header's CRM and
 * IBC text while the activity is not stopped.
 */
internal suspend fun DashboardActivity.collectUserShortProfile() {
    viewModel.userShortProfileResponseData.collect { state ->
        // Each resource is handled only once
        if (state != null && !state.isObserved) {
            state.isObserved = true
            when (state) {
                is Resource.Success -> {
                    Utils.userMobileNumber = state.data?.ad_mobile ?: ""
                    Utils.userProfile?.ad_mobile  = state.data?.ad_mobile ?: ""
                    Utils.userName = state.data?.name ?: ""
                    Utils.userProfile?.name  = state.data?.name ?: ""
                    Utils.userProfileImage = state.data?.ad_profile ?: ""
                    Utils.userProfile?.ad_profile  = state.data?.ad_profile ?: ""
                    Utils.crmId = state.data?.crm_id ?: ""
                    // A null ibc_id gives an empty ibcId, which then stops the header refresh here
                    // and in collectUserProfile.
                    Utils.ibcId = state.data?.ibc_id?.toString() ?: ""
                    state.data?.ibc_id?.let { Utils.userProfile?.ibc_id = it }
                    Utils.userProfile?.crm_id  = state.data?.crm_id ?: ""

                    state.data?.let { updateMoengageUserData(it) }
                    val navigationHeaderView = binding.navView.getHeaderView(0)
                    if (navigationHeaderView!=null && !isStopped && Utils.userProfile != null) {
                        // Only the CRM and IBC lines are refreshed, and the name and image stay as
                        // collectUserProfile set them.
                        if (Utils.userProfile != null && !Utils.ibcId.isNullOrEmpty()){
                            navigationHeaderView.findViewById<TextView>(R.id.tvHeader)?.text =   "CRM Id : ${Utils.userProfile?.crm_id}"
                            navigationHeaderView.findViewById<TextView>(R.id.tvIBCId)?.text =   "IBC Id : ${Utils.userProfile?.ibc_id}"
                        }
                    }
                }
                is Resource.Error -> {
                }
                is Resource.Loading -> {
                }
            }
        }
    }
}
