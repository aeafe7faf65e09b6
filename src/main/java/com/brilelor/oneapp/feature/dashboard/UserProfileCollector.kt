package com.brilelor.oneapp.feature.dashboard

import android.widget.TextView
import com.brilelor.oneapp.R
import com.brilelor.oneapp.common.Resource
import com.brilelor.oneapp.common.Utils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import de.hdodenhof.circleimageview.CircleImageView

/**
 * Collects user-profile resources from the view model and copies each new Success into the shared
 * Utils fields and live values. The isObserved flag marks a resource as handled, so a resource
 * that is emitted again is skipped. After storing, it fills the navigation header's image and text
 * views, but only while the activity is not stopped and Utils.ibcId, which the short-profile
 * collector sets, is non-empty. It then toggles the NHIT menu item. Error and Loading states do
 * nothing.
 */
internal suspend fun DashboardActivity.collectUserProfile() {
    viewModel.userProfileResponseData.collect { state ->
        // Each resource is handled only once
        if (state != null && !state.isObserved) {
            state.isObserved = true
            when (state) {
                is Resource.Success -> {

                    Utils.userProfile = state.data
                    Utils.userMobileNumber = state.data?.mobile ?: ""
                    Utils.userEmail = state.data?.email ?: ""
                    Utils.userName = state.data?.name ?: ""
                    Utils.userProfileImage = state.data?.ad_profile ?: ""
                    // postValue hands the values to LiveData observers on the main thread, so
                    // these calls work from any thread.
                    Utils.gamification.postValue(state.data?.gamification)
                    Utils.nhit_download.postValue(state.data?.nhit_download)
                    val navigationHeaderView = binding.navView.getHeaderView(0)
                    if (navigationHeaderView!=null && !isStopped) {
                        // With no ibcId yet, for example before any short profile has arrived, the
                        // header is left as it was.
                        if (Utils.userProfile != null && !Utils.ibcId.isNullOrEmpty()){
                            val options = RequestOptions().centerCrop().error(R.drawable.user)

                            // If the image fails to load, Glide shows the user drawable instead,
                            // and a missing view is skipped.
                            navigationHeaderView.findViewById<CircleImageView>(R.id.imageView)?.let { Glide.with(navigationHeaderView).load(Utils.userProfileImage).apply(options).into(it) }
                            navigationHeaderView.findViewById<TextView>(R.id.tvName)?.text =   Utils.userProfile?.name
                            navigationHeaderView.findViewById<TextView>(R.id.tvHeader)?.text =   "CRM Id : ${Utils.userProfile?.crm_id}"
                            navigationHeaderView.findViewById<TextView>(R.id.tvIBCId)?.text =   "IBC Id : ${Utils.userProfile?.ibc_id}"
                        }
                    }

                    // This runs even when the header was skipped, and a null profile or flag hides
                    // the item.
                    binding.navView.menu.findItem(R.id.navDigitalNHIT).isVisible = Utils.userProfile?.displayNHIT ?: false
                }
                is Resource.Error -> {
                }
                is Resource.Loading -> {
                }
            }
        }
    }
}
