/*
 * Exposes the repository's profile, short-profile and Saarthi service flows to the UI and starts
 * loading all three from one call. Results are not returned: they arrive through the flows below,
 * which read straight from DBRepo.
 */
package com.brilelor.oneapp.feature.dashboard

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.viewModelScope
import com.brilelor.oneapp.common.Resource
import com.brilelor.oneapp.common.base.BaseViewModel
import com.brilelor.oneapp.feature.dashboard.fragment.livesession.model.Referral
import com.brilelor.oneapp.feature.dashboard.fragment.profile.model.UserProfile
import com.brilelor.oneapp.feature.dashboard.fragment.webview.model.SaarthiServiceData
import com.brilelor.oneapp.feature.dashboard.model.UserShortProfileDataResponse
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.StateFlow

class DBViewModel @Inject constructor(
    private val repo: DBRepo
) : BaseViewModel() {

    /**
     * Each read goes to repo, so observers always see the repository's current flow.
     */
    val userProfileResponseData: StateFlow<Resource<UserProfile>?> get() = repo.userProfile
    val userShortProfileResponseData: StateFlow<Resource<UserShortProfileDataResponse>?> get() = repo.userShortProfile
    val saarthiServiceData: StateFlow<Resource<SaarthiServiceData>?> get() = repo.saarthiService

    /**
     * Compose snapshot state, starting null, so composables reading it recompose on assignment.
     */
    var realTimeData: Referral? by mutableStateOf(null)

    // Loads profile, short profile and Saarthi service data one after another
    fun getSaarthiServiceAndProfileAndShortProfileData() {
        // Tied to viewModelScope, so it is cancelled when the view model is cleared. Each call
        // launches a separate coroutine.
        viewModelScope.launch(Dispatchers.IO) {
            repo.getUserProfileData()
            repo.getShortProfileData()
            repo.getSaarthiServiceData()
        }
    }

}
