/*
 * Connects the price grid screen to PriceGridRepo. The two LiveData properties pass straight
 * through to the repository's streams. The two load methods start repository calls in
 * viewModelScope on the IO dispatcher, so callers get results only by observing that LiveData,
 * never as return values.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.price

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brilelor.oneapp.common.Resource
import com.brilelor.oneapp.feature.dashboard.fragment.price.model.PGCategoriesListResponse
import com.brilelor.oneapp.feature.dashboard.fragment.price.model.PGProductListResponse
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class PriceGridVM @Inject constructor(
    private val repository: PriceGridRepo
) : ViewModel() {

    val categoriesListLiveData: LiveData<Resource<List<PGCategoriesListResponse>>>
        get() = repository.categoriesListLiveData

    val productsListLiveData: LiveData<Resource<List<PGProductListResponse>>>
        get() = repository.productsListLiveData

    fun getPGCategoriesList() {
        viewModelScope.launch(context = Dispatchers.IO) {
            repository.getPGCategoriesList()
        }
    }

    private var productsJob: Job? = null

    fun  getPGProductsList(id: String, keyword: String) {
        // Cancels the previous product coroutine before starting a new one, so repeated calls with
        // a new id or keyword keep only the latest launch active. Category loads have no such
        // guard.
        productsJob?.cancel()
        productsJob = viewModelScope.launch(context = Dispatchers.IO) {
            repository.getPGProductsList(id,keyword)
        }
    }
}
