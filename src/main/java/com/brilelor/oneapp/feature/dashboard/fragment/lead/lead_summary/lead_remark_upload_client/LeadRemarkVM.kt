/*
 * Exposes lead remark, disposition, client interest, lead product and update product operations to
 * the UI by forwarding each request to the injected repository. Each action method launches a
 * coroutine on Dispatchers.IO in viewModelScope and ignores any return value. Results are read
 * only through the paired LiveData properties, whose getters return the repository's own objects.
 * The ViewModel keeps no state of its own.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.lead.lead_summary.lead_remark_upload_client

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brilelor.oneapp.common.Resource
import com.brilelor.oneapp.feature.dashboard.fragment.lead.lead_summary.model.AddRemarkRequest
import com.brilelor.oneapp.feature.dashboard.fragment.lead.lead_summary.model.DispositionListResponse
import com.brilelor.oneapp.feature.dashboard.fragment.lead.lead_summary.model.LeadProductListResponse
import com.brilelor.oneapp.feature.dashboard.fragment.lead.lead_summary.model.RemarkListRequest
import com.brilelor.oneapp.feature.dashboard.fragment.lead.lead_summary.model.RemarksListResponse
import com.brilelor.oneapp.feature.dashboard.fragment.lead.lead_summary.model.UploadClientInterestRequest
import com.brilelor.oneapp.feature.dashboard.fragment.lead.lead_summary.update_product.model.StaticLeadResponse
import com.brilelor.oneapp.feature.dashboard.fragment.lead.lead_summary.update_product.model.UpdateProductRequest
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * The repository arrives through constructor injection and is this class's only dependency.
 */
class LeadRemarkVM @Inject constructor(private val repository: LeadRemarkRepo) : ViewModel() {

    fun submitRemark(add_remark: AddRemarkRequest) {
        // Running in viewModelScope cancels the work when the ViewModel is cleared, and
        // Dispatchers.IO keeps the repository call off the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            repository.submitRemark(add_remark)
        }
    }

    fun getRemarksList(leadRequest: RemarkListRequest) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.getRemarksList(leadRequest)
        }
    }

    /**
     * A custom getter with no backing field, so every read returns whatever the repository's
     * property holds at that moment.
     */
    val remarksListLivedata: LiveData<Resource<List<RemarksListResponse>>> get() = repository.remarksListLivedata

    /**
     * Pairs with submitRemark, since that method returns nothing itself.
     */
    val submitRemarkLivedata: LiveData<Resource<JSONObject>> get() = repository.submitRemarkLivedata

    fun getDispositionStatusList() {
        viewModelScope.launch(Dispatchers.IO) {
            repository.getDispositionStatusList()
        }
    }

    val dispositionListLivedata: LiveData<Resource<List<DispositionListResponse>>> get() = repository.dispositionListLivedata

    fun uploadClientInterest(request: UploadClientInterestRequest) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.uploadClientInterest(request)
        }
    }

    /**
     * All three arguments are passed to the repository unchanged, with no validation here.
     */
    fun getLeadProductList(leadType: String, typeOfProduct: String, userLevelId: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.getLeadProductList(leadType, typeOfProduct, userLevelId)
        }
    }

    val leadProductListLivedata: LiveData<Resource<LeadProductListResponse>> get() = repository.leadProductListLivedata

    val uploadClientInterestLivedata: LiveData<Resource<JSONObject>> get() = repository.uploadClientInterestLivedata

    /*FOR Update Product*/
    fun getStaticLeadList() {
        // Same fire-and-forget pattern; its result is read through staticLeadLivedata.
        viewModelScope.launch(Dispatchers.IO) {
            repository.getStaticLeadList()
        }
    }

    val staticLeadLivedata: LiveData<Resource<StaticLeadResponse>> get() = repository.staticLeadLivedata

    fun updateProduct(request: UpdateProductRequest) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.updateProduct(request)
        }
    }

    /**
     * Pairs with updateProduct, delegating to the repository like the other getters.
     */
    val updateProductLivedata: LiveData<Resource<JSONObject>> get() = repository.updateProductLivedata

}
