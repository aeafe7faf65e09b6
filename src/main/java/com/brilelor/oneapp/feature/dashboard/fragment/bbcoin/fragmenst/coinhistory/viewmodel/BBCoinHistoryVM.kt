/*
 * Passes coin history from the repository to the UI: getCoinHistory starts a fetch on the IO
 * dispatcher, and results arrive through the repository's own LiveData.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.bbcoin.fragmenst.coinhistory.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brilelor.oneapp.common.Resource
import com.brilelor.oneapp.feature.dashboard.fragment.bbcoin.coinhistory.data.CoinHistoryResponseItem
import com.brilelor.oneapp.feature.dashboard.fragment.bbcoin.repo.BBCoinRepo
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BBCoinHistoryVM @Inject constructor(
    private val repository: BBCoinRepo
) : ViewModel() {

    val bbCoinHistoryListLivedata: LiveData<Resource<List<CoinHistoryResponseItem>>>
        get() = repository.bbCoinHistoryListLivedata

    fun getCoinHistory() {
        // This returns at once. The work is cancelled when viewModelScope ends along with this
        // ViewModel.
        viewModelScope.launch(Dispatchers.IO) {
            repository.getBBCoinHistoryList()
        }
    }
}
