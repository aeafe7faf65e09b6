/*
 * Exposes the repository's final-message LiveData to the UI and starts the request once, when the
 * ViewModel is created.
 */
package com.brilelor.oneapp.feature.onboard.fragment.thankuscreen.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.brilelor.oneapp.common.Resource

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@HiltViewModel
class OBFinalScreenVM @Inject constructor(
    private val repository: OBFinalScreenRepo,
) : ViewModel() {

    init {
        // Runs on the IO dispatcher, which is why the repository posts results with postValue
        // rather than setting them directly.
        viewModelScope.launch(Dispatchers.IO) {
            repository.finalMsgRequest()
        }
    }

    val finalMsgLivedata: LiveData<Resource<FinalScreenResponse>>
        get() = repository.finalMsgLivedata

}
