/*
 * Makes the self-learning and lead-report API calls, each getting its API from
 * RetrofitClient.getApiWithToken with the injected prefs. The suspend calls turn any exception
 * into null, so callers must handle null as well as the Retrofit Response. The view-all listing
 * instead returns paged LiveData.
 */
package com.brilelor.oneapp.feature.selflearning

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.liveData

import com.brilelor.oneapp.common.APIResponse
import com.brilelor.oneapp.common.SecurePrefs
import com.brilelor.oneapp.di.RetrofitClient
import com.brilelor.oneapp.feature.leadreport.data.LeadReportRequest
import com.brilelor.oneapp.feature.selflearning.data.SkillVideos
import com.brilelor.oneapp.feature.selflearning.searchList.data.SkillVideoSearchRequest
import com.brilelor.oneapp.feature.selflearning.videodetails.VideoDetailsRequest
import com.brilelor.oneapp.feature.selflearning.viewallvideos.paging.VideosDataSource

import javax.inject.Inject

import retrofit2.Response

class SelfLearningRepo @Inject constructor(private val prefs: SecurePrefs) {

    suspend fun getSkillsVideo(): Response<APIResponse<ArrayList<SkillVideos>>>? {
        // An HTTP error status still comes back as a Response; only a thrown exception becomes
        // null.
        return try {
            RetrofitClient.getApiWithToken(prefs).getSkillsVideo()
        } catch (e: Exception) {
            null
        }
    }

    /**
     * The inferred return type is the API call's type, made nullable.
     */
    suspend fun searchSkillVideo(body: SkillVideoSearchRequest) = try {
        RetrofitClient.getApiWithToken(prefs).searchSkillVideo(body)
    } catch (e: Exception) {
        null
    }

    suspend fun getSkillVideoDetails(body: VideoDetailsRequest) = try {
        RetrofitClient.getApiWithToken(prefs).getSkillVideoDetails(body)
    } catch (e: Exception) {
        null
    }

    /**
     * Each refresh builds a new VideosDataSource for topicId, since a Paging source can't be
     * reused after invalidation; pages hold up to 1000 items.
     */
    fun getViewAllSkillVideo(topicId: String) = Pager(
        config = PagingConfig(pageSize = 1000, enablePlaceholders = false), pagingSourceFactory = {
            VideosDataSource(
                RetrofitClient.getApiWithToken(prefs), topicId
            )
        }).liveData


    suspend fun getDispositionStatusList() = try {
        RetrofitClient.getApiWithToken(prefs).getDispositionListRequest()
    } catch (e: Exception) {
        null
    }

    suspend fun getLeadReport(leadReport: LeadReportRequest) = try {
        RetrofitClient.getApiWithToken(prefs).getLeadReport(leadReport)
    } catch (e: Exception) {
        null
    }

}
