/*
 * Links a live-session screen to LiveSessionRepo without keeping any state of its own. Each
 * StateFlow property reads straight through to a repo flow, and each trigger method starts the
 * matching repo call on the IO dispatcher in viewModelScope. Results come back only through those
 * flows, so the UI collects a flow and then calls its trigger method.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.livesession

import androidx.lifecycle.viewModelScope
import com.brilelor.oneapp.common.Resource
import com.brilelor.oneapp.common.base.BaseViewModel
import com.brilelor.oneapp.feature.dashboard.fragment.livesession.model.LIveSessionBannerResponse
import com.brilelor.oneapp.feature.dashboard.fragment.livesession.model.LiveSessionAttendanceRequest
import com.brilelor.oneapp.feature.dashboard.fragment.livesession.model.LiveSessionMeetingStatusResponse
import com.google.gson.JsonObject
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import org.json.JSONObject

class LiveSessionVM @Inject constructor(private val repo: LiveSessionRepo) : BaseViewModel() {
    /**
     * The getter reads the repo on every access, so all observers share the single flow held by
     * the repo.
     */
    val liveSessionMeetingResponse: StateFlow<Resource<LiveSessionMeetingStatusResponse>?>
        get() = repo.meetingStatusResponse

    val liveSessionAttendanceResponse: StateFlow<Resource<JSONObject>?>
        get() = repo.attendanceResponse

    fun getLiveSessionMeetingStatus() {
        // Because viewModelScope is used, the call is cancelled when the ViewModel is cleared, and
        // the method returns before any result arrives.
        viewModelScope.launch(Dispatchers.IO) {
            repo.getSessionMeetingStatus()
        }
    }

    val liveSessionBannerResponse: StateFlow<Resource<List<LIveSessionBannerResponse>>?>
        get() = repo.bannerResponse

    val liveSessionBannerExResponse: StateFlow<Resource<List<LIveSessionBannerResponse>>?>
        get() = repo.bannerExResponse

    val liveSessionProfanityResponse: StateFlow<Resource<List<String>>?>
        get() = repo.profanityResponse


    /**
     * The JsonObject goes to the repo unchanged; getLiveSessionBannerEx takes the same kind of
     * input but fills a separate flow.
     */
    fun getLiveSessionBanner(jsonObject: JsonObject) {
        viewModelScope.launch(Dispatchers.IO) {
            repo.getSessionBanner(jsonObject)
        }
    }

    fun getLiveSessionBannerEx(jsonObject: JsonObject) {
        viewModelScope.launch(Dispatchers.IO) {
            repo.getSessionBannerEx(jsonObject)
        }
    }

    fun getProfanity() {
        viewModelScope.launch(Dispatchers.IO) {
            repo.getProfanity()
        }
    }

    /**
     * Nothing is returned here; the outcome appears in liveSessionAttendanceResponse.
     */
    fun submitUserLiveSessionAttendance(attendanceRequest: LiveSessionAttendanceRequest) {
        viewModelScope.launch(Dispatchers.IO) {
            repo.userLiveSessionAttendanceRequest(attendanceRequest)
        }
    }
}
