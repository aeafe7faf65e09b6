/*
 * Holds the lead report form state and loads its data through SelfLearningRepo, publishing results
 * as Resource-wrapped LiveData. Disposition statuses are fetched on the IO dispatcher, while
 * product types come from a fixed local list. The filter methods narrow the last loaded lists into
 * separate filter LiveData, so the full lists stay intact. The screen must set startData, endDate,
 * selectedProductType and selectedLeadDisposition before calling getLeadReport, and messages go to
 * the inherited msgLD.
 */
package com.brilelor.oneapp.feature.leadreport

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.brilelor.oneapp.common.Resource
import com.brilelor.oneapp.common.base.BaseViewModel
import com.brilelor.oneapp.feature.auth.AuthRepo
import com.brilelor.oneapp.feature.dashboard.fragment.lead.lead_summary.model.DispositionListResponse
import com.brilelor.oneapp.feature.leadreport.data.LeadReportRequest
import com.brilelor.oneapp.feature.selflearning.SelfLearningRepo

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LeadReportViewModel @Inject constructor(
    val selfLearningRepo: SelfLearningRepo, val authRepo: AuthRepo
): BaseViewModel() {

    /**
     * Full disposition list from the server; filterLead reads its current value as the source, so
     * this must be loaded before searching.
     */
    val dispositionListResponseLD = MutableLiveData<Resource<List<DispositionListResponse>>>()
    private val leadReportResponseLD = MutableLiveData<Resource<String>>()
    val productTypeListLD = MutableLiveData<List<String>>()

    /**
     * Filtered view of the disposition list, written only by filterLead.
     */
    val filterDispositionListResponseLD = MutableLiveData<Resource<List<DispositionListResponse>>>()
    val filterProductTypeListLD = MutableLiveData<List<String>>()

    /**
     * Date bounds are sent as strings in LeadReportRequest; an empty string counts as not yet
     * chosen.
     */
    var startData=""
    var endDate=""
    var selectedProductType=""
    // -1000 means no disposition has been selected yet
    var selectedLeadDisposition=-1000

    /**
     * Posts Loading first, then on a background coroutine posts either Success with the body data
     * or Error with the HTTP code and the best available message; a null response gives Error with
     * code 0.
     */
    fun getDispositionStatusList(){
        dispositionListResponseLD.postValue(Resource.Loading())
        viewModelScope.launch(Dispatchers.IO) {
            val response = selfLearningRepo.getDispositionStatusList()
            response?.let {
                // Success needs all three: an HTTP 2xx code, the body's success flag set to true,
                // and non-null data, so a 200 whose flag is false goes to the error branch.
                if(it.isSuccessful && it.body()?.success==true && it.body()?.data!=null){
                    dispositionListResponseLD.postValue(
                        Resource.Success(
                            it.body()?.data as List<DispositionListResponse>
                        )
                    )
                    msgLD.postValue(it.body()?.message)
                }
                else{
                    dispositionListResponseLD.postValue(
                        Resource.Error(
                            it.code(),
                            it.body()?.message ?: it.message() ?: "something went wrong"
                        )
                    )
                    msgLD.postValue(it.body()?.message)

                }
            } ?: dispositionListResponseLD.postValue(Resource.Error(0, "something went wrong"))
        }
    }



    /**
     * Posts Loading, then checks the four selections before launching the request on the IO
     * dispatcher.
     */
    fun getLeadReport(){
        leadReportResponseLD.postValue(Resource.Loading())
        // For example, with both dates and a product type set but selectedLeadDisposition still
        // -1000, only the prompt message is posted and no request is made.
        if (startData.length<=0 || endDate.length<=0 || selectedProductType.length <=0 || selectedLeadDisposition==-1000){
            msgLD.postValue("Please select all the value")
        }else {
            viewModelScope.launch(Dispatchers.IO) {
                val response = selfLearningRepo.getLeadReport(
                    LeadReportRequest(
                        selectedProductType,
                        selectedLeadDisposition,
                        startData,
                        endDate
                    )
                )
                response?.let {
                    if (it.isSuccessful && it.body()?.success == true && it.body()?.data != null) {
                        leadReportResponseLD.postValue(
                            Resource.Success(
                                it.message()
                            )
                        )
                        msgLD.postValue(it.body()?.message)
                    } else {
                        leadReportResponseLD.postValue(
                            Resource.Error(
                                it.code(),
                                it.body()?.message ?: "something went wrong"
                            )
                        )
                        msgLD.postValue(it.body()?.message)
                    }
                } ?: leadReportResponseLD.postValue(Resource.Error(0, "something went wrong"))
            }
        }
    }

    fun filterLead(searchText:String){
        // Matching ignores case, so "int" keeps "Interested"; an empty search keeps every item,
        // and an empty list is used when no data has been loaded.
        val filterList = (dispositionListResponseLD.value?.data ?: emptyList()).filter { t->t.disposition_name.contains(searchText,true) }
        filterDispositionListResponseLD.postValue(Resource.Success(filterList,""))
    }

    fun filterProductType(searchText: String){
        // Uses the same case-insensitive substring match over the product types, so "D" keeps only
        // "dp"; a null list is filtered as empty.
        val filterList = (productTypeListLD.value ?: emptyList()).filter { it.contains(searchText,true) }
        filterProductTypeListLD.postValue(filterList)
    }

    /**
     * Product types are fixed rather than fetched; once the posted value is delivered,
     * filterProductType can search this list.
     */
    fun getProductTypes(){
        val productTypeList = ArrayList<String>()
        productTypeList.add("dp")
        productTypeList.add("ibc")
        productTypeListLD.postValue(productTypeList)
    }
}
