/*
 * Fetches the YouTube video list and generated short links from the token-authenticated API, and
 * publishes each outcome as a Resource on its own LiveData. Each suspend call builds the client
 * from the injected SecurePrefs. It then posts one of three results: Success, an Error with the
 * HTTP code and message, or an Error with code 0 when the call throws.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.youtubeurl

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.brilelor.oneapp.common.Resource
import com.brilelor.oneapp.common.SecurePrefs
import com.brilelor.oneapp.common.Utils
import com.brilelor.oneapp.di.RetrofitClient
import com.brilelor.oneapp.feature.dashboard.fragment.youtubeurl.model.ShortURLResponse
import com.brilelor.oneapp.feature.dashboard.fragment.youtubeurl.model.YoutubeURLResponse
import javax.inject.Inject

class DBYoutubeURLRepo @Inject constructor(
    private val prefs: SecurePrefs,
) {
    private val _youtubeURLListLivedata = MutableLiveData<Resource<List<YoutubeURLResponse>>>()
    private val _shortURLLivedata = MutableLiveData<Resource<ShortURLResponse>>()

    val youtubeURLListLivedata: LiveData<Resource<List<YoutubeURLResponse>>>
        get() = _youtubeURLListLivedata
    val shortURLLivedata: LiveData<Resource<ShortURLResponse>>
        get() = _shortURLLivedata

    suspend fun getYoutubeURLList() {
        // Loading is posted before the request so observers can show progress. postValue may run
        // off the main thread, and only the latest value posted before the main thread runs gets
        // delivered.
        _youtubeURLListLivedata.postValue(Resource.Loading())
        try {
            val response = RetrofitClient.getApiWithToken(prefs).getYoutubeURLList()
            // Success needs all three conditions: an HTTP 2xx, a body success flag of true and
            // non-null data. A 200 with success false goes to the error branch with code 200.
            if (response.isSuccessful && response?.body()?.success == true && response.body()?.data != null) {
                _youtubeURLListLivedata.postValue(Resource.Success(response.body()?.data!!))
            } else _youtubeURLListLivedata.postValue(
                Resource.Error(
                    response.code(),
                    response.body()?.message ?: response.message() ?: "something went wrong"
                )
            )
        } catch (exception: Exception) {
            // Code 0 sets a thrown failure, such as no network, apart from any real HTTP status.
            _youtubeURLListLivedata.postValue(Resource.Error(0, Utils.handelException(exception)))
        }
    }

    /**
     * Unlike the list call, this posts no Loading state, so observers see only the final result.
     */
    suspend fun generateShortLink(youtube_id: String) {
        try {
            val response = RetrofitClient.getApiWithToken(prefs).getShortLink(youtube_id)
            if (response.isSuccessful && response?.body()?.success == true && response.body()?.data != null) {
                _shortURLLivedata.postValue(Resource.Success(response.body()?.data!!))
            } else _shortURLLivedata.postValue(
                Resource.Error(
                    response.code(),
                    response.body()?.message ?: response.message() ?: "something went wrong"
                )
            )
        } catch (exception: Exception) {
            _shortURLLivedata.postValue(Resource.Error(0, Utils.handelException(exception)))
        }
    }
}
