/*
 * Fetches categories, and products for an id and keyword, through a token-bearing API client, and
 * reports each attempt through LiveData as Loading, then Success or Error. Callers observe the
 * read-only properties while only this class posts values. The two fetches share only the injected
 * prefs.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.price

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.brilelor.oneapp.common.Resource
import com.brilelor.oneapp.common.SecurePrefs
import com.brilelor.oneapp.common.Utils
import com.brilelor.oneapp.data.remote.OneAppAPIs
import com.brilelor.oneapp.di.RetrofitClient
import com.brilelor.oneapp.feature.dashboard.fragment.price.model.PGCategoriesListResponse
import com.brilelor.oneapp.feature.dashboard.fragment.price.model.PGProductListResponse

import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException

class PriceGridRepo @Inject constructor(private val prefs: SecurePrefs) {
    private val _categoriesListLiveData = MutableLiveData<Resource<List<PGCategoriesListResponse>>>()
    val categoriesListLiveData: LiveData<Resource<List<PGCategoriesListResponse>>>
        get() = _categoriesListLiveData

    private val _productsListLiveData = MutableLiveData<Resource<List<PGProductListResponse>>>()
    val productsListLiveData: LiveData<Resource<List<PGProductListResponse>>>
        get() = _productsListLiveData


    suspend fun getPGCategoriesList() {
        // postValue works off the main thread, but if Success is posted before dispatch, observers
        // may see only that final value.
        _categoriesListLiveData.postValue(Resource.Loading())
        try {
            val api: OneAppAPIs = RetrofitClient.getApiWithToken(prefs)
            val response = api.getPGCategoriesListRequest()
            // Success needs both a 2xx status and a true success flag; a 200 with success=false or
            // null data falls through to Error(200, ...).
            if (response.isSuccessful && response.body()?.success == true) {
                response.body()?.data?.let {
                    _categoriesListLiveData.postValue(Resource.Success(it))
                    return
                }
            }
            val code = response.code()
            // The body's message wins over the HTTP reason phrase, and the generic text is used
            // only if both are null.
            val msg = response.body()?.message ?: response.message()
            _categoriesListLiveData.postValue(Resource.Error(code, msg ?: "something went wrong"))
        } catch (e: Exception) {
            val msg = Utils.handelException(e)
            // Code 0 marks a thrown failure rather than an HTTP response.
            _categoriesListLiveData.postValue(Resource.Error(0, msg))
        }
    }

    /**
     * id and keyword pass to the API exactly as given.
     */
    suspend fun getPGProductsList(id: String, keyword: String) {
        _productsListLiveData.postValue(Resource.Loading())
        try {
            val api: OneAppAPIs = RetrofitClient.getApiWithToken(prefs)
            val response = api.getPGProductsRequest(id, keyword)
            if (response.isSuccessful && response.body()?.success == true) {
                response.body()?.data?.let {
                    _productsListLiveData.postValue(Resource.Success(it))
                    return
                }
            }
            val code = response.code()
            val msg = response.body()?.message ?: response.message()
            _productsListLiveData.postValue(Resource.Error(code, msg ?: "something went wrong"))
        } catch (e: CancellationException) {
            // Rethrown so that cancelling the coroutine propagates instead of being posted as an
            // Error.
            throw e
        } catch (e: Exception) {
            val msg = Utils.handelException(e)
            _productsListLiveData.postValue(Resource.Error(0, msg))
        }
    }


}
