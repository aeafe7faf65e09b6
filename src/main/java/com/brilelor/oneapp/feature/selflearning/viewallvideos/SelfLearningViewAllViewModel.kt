/*
 * Exposes a paged stream of skill videos for one topic, taken from selfLearningRepo and cached in
 * viewModelScope so that loaded pages can be shared by later observers. Each getAllVideo call
 * builds a new stream and replaces the stored one.
 */
package com.brilelor.oneapp.feature.selflearning.viewallvideos

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn

import com.brilelor.oneapp.common.base.BaseViewModel
import com.brilelor.oneapp.feature.auth.AuthRepo
import com.brilelor.oneapp.feature.selflearning.SelfLearningRepo
import com.brilelor.oneapp.feature.selflearning.data.SkillVideo

import javax.inject.Inject

class SelfLearningViewAllViewModel @Inject constructor(
    val selfLearningRepo: SelfLearningRepo,
    val authRepo: AuthRepo
) : BaseViewModel() {

    private lateinit var currentResultLiveData: LiveData<PagingData<SkillVideo>>

    fun getAllVideo(topicId: String): LiveData<PagingData<SkillVideo>> {
        // cachedIn keeps loaded pages in viewModelScope, so a re-observer (for example after
        // rotation) gets them without reloading; the cache ends when the ViewModel is cleared.
        // Each call makes a fresh stream, so callers should keep the returned LiveData rather than
        // call again.
        currentResultLiveData = selfLearningRepo.getViewAllSkillVideo(topicId).cachedIn(viewModelScope)
        return currentResultLiveData
    }
}
