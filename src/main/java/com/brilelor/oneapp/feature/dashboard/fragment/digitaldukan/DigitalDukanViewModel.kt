/*
 * Exposes the repository's four state flows to the UI and, on creation, starts loading social
 * media info, the reference list and the product list on the IO dispatcher. Posting social media
 * details also runs on IO, and its result arrives through postSocialMediaResponse. Each getter
 * reads the repository's flow on every access, so this class holds no copy of that state.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.digitaldukan

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brilelor.oneapp.common.Resource
import com.brilelor.oneapp.feature.dashboard.fragment.digitaldukan.model.Product
import com.brilelor.oneapp.feature.dashboard.fragment.digitaldukan.model.RefernceListResponse
import com.brilelor.oneapp.feature.dashboard.fragment.digitaldukan.model.SocialMedia
import com.brilelor.oneapp.feature.dashboard.fragment.digitaldukan.model.SocialMediaResponse
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import org.json.JSONObject

class DigitalDukanViewModel @Inject constructor(private val repo: DigitalDukanRepo) :
    ViewModel() {

    val socialMediaResponse: StateFlow<Resource<SocialMediaResponse>?>
        get() = repo.socialMediaDetails
    val postSocialMediaResponse: StateFlow<Resource<JSONObject>?>
        get() = repo.postSocialMediaDetails
    val referenceListResponse: StateFlow<Resource<RefernceListResponse>?>
        get() = repo.referenceListResponse
    val productListResponse: StateFlow<Resource<List<Product>>?>
        get() = repo.productListResponse
    /**
     * Starts at -1, and this class never changes it, nor fills products or referenceList.
     */
    var selectedReference: Int = -1
    val products = arrayListOf<Product>()
    var referenceList: RefernceListResponse? = null

    init {
        // The three calls run one after another in a single coroutine, so each request starts only
        // after the previous call returns.
        viewModelScope.launch(Dispatchers.IO) {
            repo.getSocialMediaInfo()
            repo.getReferenceList()
            repo.getProductList()
        }
    }

    fun postSocialMediaDetails(request: SocialMedia) {
        viewModelScope.launch(Dispatchers.IO) {
            repo.postSocialMediaInfo(request)
        }
    }

}
