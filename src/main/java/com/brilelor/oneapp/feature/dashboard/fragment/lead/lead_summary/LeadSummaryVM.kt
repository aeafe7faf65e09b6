/*
 * Holds the lead summary screen's state: it forwards the repository's LiveData, starts fetches in
 * viewModelScope on the IO dispatcher, and keeps the user's filter choices plus paging state.
 * Filter groups are told apart by id: 1 is lead status, 2 is product, 3 is source, 4 is sort.
 * handleSelectedFilter fills the selection fields and badge count from the selected items,
 * getFilterValues packs the names into a Bundle, and clearFilterData resets the selections, badge
 * count, loaded list and page counter.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.lead.lead_summary

import android.os.Bundle
import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.brilelor.oneapp.feature.dashboard.fragment.lead.lead_summary.model.FilterListResponse
import com.brilelor.oneapp.feature.dashboard.fragment.lead.lead_summary.model.LeadSummaryRequest
import com.brilelor.oneapp.feature.dashboard.fragment.lead.lead_summary.model.LeadSummaryResponse

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LeadSummaryVM @Inject constructor(private val repository: LeadSummaryRepo) : ViewModel() {

    /**
     * These are the repository's own LiveData instances, so values the repository posts reach
     * observers of the ViewModel directly.
     */
    val leadSummaryListLivedata = repository.leadSummaryListLivedata
    val filterListLivedata = repository.filterListLivedata

    var selectedStartDate = 0L
    var selectedEndDate = 0L

    var leadStatus: String = ""
    var leadStatusID: String = ""
    /**
     * Only handleSelectedFilter increases this, and only clearFilterData sets it back to 0.
     */
    var totalBadgeCount: Int = 0

    private var filterDataList = ArrayList<FilterListResponse>()

    var productList = ArrayList<String>()
    var productListID = ArrayList<String>()

    var sourceList = ArrayList<String>()
    var sourceListID = ArrayList<String>()

    var sortBY: String = ""
    var sortBYID: String = ""

    var page = 1
    var isListCompleted = false
    val callAPILivedata = MutableLiveData<Boolean>()

    /** Get Lead Summary **************************************************************************/
    fun getLeadSummary(leadRequest: LeadSummaryRequest) {
        // The repository posts with postValue, so running it on an IO thread is fine; the job is
        // cancelled when the ViewModel is cleared.
        viewModelScope.launch(Dispatchers.IO) {
            repository.getLeadSummaryList(leadRequest)
            Log.e("TAG", "CALL API: ")
        }
    }

    /** Get Filter List ***************************************************************************/
    fun getFilterLit() {
        viewModelScope.launch(Dispatchers.IO) {
            repository.getFilterList()
        }
    }

    /**
     * Emptied together with page reset to 1 in clearFilterData, so loading restarts from the first
     * page.
     */
    var leadSummaryDataList = ArrayList<LeadSummaryResponse>()

    /**.if selecte filter here thair id and name ad store in the variable for send to parent ************/
    fun handleSelectedFilter(filterData: ArrayList<FilterListResponse>) {
        // The caller's list itself is kept, not a copy, and selectedProductList,
        // selectedSourceList and getFilterValues all read from it.
        filterDataList = filterData
        filterData.forEach { filterListResponse ->
            filterListResponse.filterData.forEach { data ->
                if (data.isSelected && filterListResponse.id == 1) {
                    // Status is single-valued: if several items in group 1 are selected, the last
                    // one in the list wins.
                    leadStatus = data.st_name
                    leadStatusID = data.id.toString()
                }
                if (data.isSelected && filterListResponse.id == 2) {
                    // Products and sources are appended without clearing first, so calling this
                    // again without clearFilterData adds the same selections a second time.
                    productList.add(data.category_name)
                    productListID.add(data.id.toString())
                }
                if (data.isSelected && filterListResponse.id == 3) {
                    sourceList.add(data.category_name)
                    sourceListID.add(data.id.toString())
                }
                if (data.isSelected && filterListResponse.id == 4) {
                    sortBY = data.title
                    sortBYID = data.id.toString()
                }
            }
        }
        // The count is added to the current total. For example, a status, two products, one source
        // and no sort adds 1+2+1+0 = 4.
        if (leadStatus.isNotEmpty()) totalBadgeCount++
        if (productList.isNotEmpty()) totalBadgeCount += productList.size
        if (sourceList.isNotEmpty()) totalBadgeCount += sourceList.size
        if (sortBY.isNotEmpty()) totalBadgeCount++
    }

    /** .Get Selected Product List Size *************************************************************/
    fun selectedProductList(): Int {
        // Counts the group with id 2 in filterDataList; before handleSelectedFilter has run there
        // is none, and the count is 0.
        return filterDataList.firstOrNull { it.id == 2 }?.filterData?.filter { it.isSelected }?.size ?: 0
    }

    /** .Get Selected Source List Size **************************************************************/
    fun selectedSourceList(): Int {
        // Same counting as selectedProductList but for group 3; it is 0 until filter data has been
        // stored.
        return filterDataList.firstOrNull { it.id == 3 }?.filterData?.filter { it.isSelected }?.size ?: 0
    }

    /** .Get Selected Filter Values *****************************************************************/
    fun getFilterValues(): Bundle {
        val bundle = Bundle()
        // The Bundle carries display names only; the matching ID lists stay in this ViewModel.
        bundle.putSerializable("data", filterDataList)
        bundle.putString("leadStatus", leadStatus)
        bundle.putSerializable("productList", productList)
        bundle.putSerializable("sourceList", sourceList)
        bundle.putString("tittle", sortBY)
        return bundle
    }

    /**.Clear Filter Data**************************************************************************/
    fun clearFilterData() {
        // filterDataList and the selected dates are not reset here, so selectedProductList and
        // selectedSourceList still count the last stored filter data.
        leadStatus = ""
        leadStatusID = ""
        sortBY = ""
        sortBYID = ""
        productList.clear()
        productListID.clear()
        sourceList.clear()
        sourceListID.clear()
        totalBadgeCount = 0

        if (leadSummaryDataList.isNotEmpty()) leadSummaryDataList.clear()
        page = 1
        isListCompleted = false
    }
}
