/*
 * ViewModel that starts a YouTube URL list fetch on creation and requests short links on demand,
 * handing both to DBYoutubeURLRepo on the IO dispatcher. Neither call returns data here; results
 * appear through the repository's LiveData, which the two properties pass straight through. The UI
 * observes those properties and calls generateShortLink with an ID.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.youtubeurl

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brilelor.oneapp.common.Resource
import com.brilelor.oneapp.feature.dashboard.fragment.youtubeurl.model.ShortURLResponse
import com.brilelor.oneapp.feature.dashboard.fragment.youtubeurl.model.YoutubeURLResponse
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DBYoutubeLinkVM @Inject constructor(
    private val repository: DBYoutubeURLRepo
): ViewModel() {
    /**
     * Runs once per ViewModel instance, on IO, and survives rotation; its return value is
     * discarded, so observe youtubeURLListLivedata.
     */
    init {
        viewModelScope.launch(Dispatchers.IO) {
            repository.getYoutubeURLList()
        }
    }

    val youtubeURLListLivedata: LiveData<Resource<List<YoutubeURLResponse>>>
        get() = repository.youtubeURLListLivedata
    val shortURLLivedata: LiveData<Resource<ShortURLResponse>>
        get() = repository.shortURLLivedata

    fun generateShortLink(youtube_id: String){
        // Every call launches a separate coroutine, and earlier requests are not cancelled.
        viewModelScope.launch (Dispatchers.IO){
            repository.generateShortLink(youtube_id)
        }
    }
}
