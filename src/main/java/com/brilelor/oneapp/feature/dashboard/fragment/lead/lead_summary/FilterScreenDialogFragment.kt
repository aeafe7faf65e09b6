/*
 * A full-screen dialog that shows a two-level filter picker: a parent list of filter groups, and a
 * child list of options for whichever group was last tapped. The groups come from the "data"
 * argument, with earlier selections restored from the other arguments; when that list is empty,
 * they are loaded through the activity-scoped view model's LiveData instead. The fragment
 * implements both adapter listener interfaces, so a parent tap rebuilds the child list and a child
 * toggle refreshes the selected-count label. Submit passes the whole mutated list to the
 * constructor callback.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.lead.lead_summary

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.brilelor.oneapp.R
import com.brilelor.oneapp.common.CustomizeFirebase
import com.brilelor.oneapp.common.Resource
import com.brilelor.oneapp.common.Utils
import com.brilelor.oneapp.databinding.LeadSummaryFilterDialogBinding
import com.brilelor.oneapp.feature.dashboard.DashboardActivity
import com.brilelor.oneapp.feature.dashboard.fragment.lead.lead_summary.adapter.FilterListChildAdapter
import com.brilelor.oneapp.feature.dashboard.fragment.lead.lead_summary.adapter.FilterListParentAdapter
import com.brilelor.oneapp.feature.dashboard.fragment.lead.lead_summary.model.FilterListResponse
import com.moengage.core.Properties
import com.moengage.core.analytics.MoEAnalyticsHelper
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FilterScreenDialogFragment(private val onFilterDataSelected: OnFilterDataSelected? = null) : Hilt_FilterScreenDialogFragment(),
    FilterListParentAdapter.ParentAdapterListener,
    FilterListChildAdapter.ChildAdapterListener {

    /**
     * Index of the last tapped parent group; while it is null, reset clears nothing.
     */
    private var parentCLickPos: Int? = null
    private lateinit var parentAdapter: FilterListParentAdapter
    private var childAdapter: FilterListChildAdapter? = null

    /**
     * Scoped to the activity, so this instance outlives the dialog and also supplies the
     * selected-count values.
     */
    private val viewModel: LeadSummaryVM by activityViewModels()
    private var leadStatus: String? = null
    private var tittle:String? = null
    /**
     * Passed by reference to both adapters and to the submit callback; the isSelected flags on its
     * items are the only selection state.
     */
    private var filterDataList: ArrayList<FilterListResponse> = ArrayList()
    private var productList: ArrayList<String> = ArrayList()
    private var sourceList: ArrayList<String> = ArrayList()

    private var _binding: LeadSummaryFilterDialogBinding? = null
    private val binding get() = _binding
    private lateinit var dashboardActivity: DashboardActivity

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws if the host is any other activity; the activity is needed to show and
        // hide the progress indicator.
        dashboardActivity = requireActivity() as DashboardActivity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, android.R.style.Theme_Black_NoTitleBar_Fullscreen)

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        CustomizeFirebase.setFileName(javaClass.simpleName)
        _binding = LeadSummaryFilterDialogBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs after onCreateView, so setData can bind the parent list at once; the observer
        // is registered after the fetch is started.
        getData()
        initObserver()
        handleClicks()
        trackEvent(
            "", "",
            "OA-Lead Summary-3"
        )
    }

    override fun onStart() {
        super.onStart()
        trackEvent(
            "PageLoadtimestamp",
            Utils.getTimeStamp(),
            "OA-Lead Summary-4"
        )
    }

    override fun onStop() {
        super.onStop()

        trackEvent(
            "PageLoadEndtimestamp",
            Utils.getTimeStamp(), "OA-Lead Summary-7"
        )
    }

    private fun getData(){
        // Throws if there are no arguments or if "data" is missing or not an ArrayList.
        arguments!!.apply {
            filterDataList =
                this@apply.getSerializable("data") as ArrayList<FilterListResponse>
            // A non-empty list means the caller already holds groups, so earlier choices are
            // restored instead of fetching again.
            if(filterDataList.size>0){
                leadStatus = this.getString("leadStatus")
                productList = this.getSerializable("productList") as ArrayList<String>
                sourceList = this.getSerializable("sourceList") as ArrayList<String>
                tittle = this.getString("tittle")
                setData()
            }else{
                viewModel.getFilterLit()
            }
        }
    }

    /**
     * Marks items by group id: 1 by st_name against leadStatus, 2 and 3 by category_name in
     * productList or sourceList, 4 by title against tittle. The first check sets every other item
     * to false, so a group 2 item "A" with productList ["A"] is first cleared and then set to
     * true.
     */
    private fun setData(){
        filterDataList.forEach {filterDataResponse->
            filterDataResponse.filterData.forEach {
                if(it.st_name == leadStatus && filterDataResponse.id==1){
                    it.isSelected= true
                }else{
                    it.isSelected= false
                }

                if(filterDataResponse.id==2){
                    productList.forEach{product->
                        if(it.category_name.equals(product)){
                            it.isSelected=true
                        }
                    }
                }

                if(filterDataResponse.id==3) {
                    sourceList.forEach { source ->
                        if (it.category_name.equals(source)) {
                            it.isSelected = true
                        }
                    }
                }
                if(it.title.equals(tittle) &&filterDataResponse.id==4 ){
                    it.isSelected= true
                }
            }
        }
        initParentRecyclerView()
    }

    private fun initObserver() {
        viewModel.filterListLivedata.observe(viewLifecycleOwner, Observer { response ->
            dashboardActivity.hideProgress()
            // The progress indicator is hidden before this check, so every emission hides it and
            // Loading shows it again. The isObserved flag lets each Resource act only once, even
            // when LiveData delivers it again to a new view.
            if (response == null || response.isObserved) return@Observer
            response.isObserved = true
            when (response) {
                is Resource.Loading -> {
                    dashboardActivity.showProgress()
                }
                is Resource.Success -> {
                    // Clears and refills the list rather than replacing it, so the field keeps the
                    // same instance.
                    filterDataList.clear()
                    response.data?.let {
                        filterDataList.addAll(it)
                    }
                    initParentRecyclerView()
                }
                is Resource.Error -> {
                    Utils.handleError(
                        response.code,
                        requireActivity(),
                        response.message
                    )
                }
                else -> {}
            }
        })
    }
    /**
     * Builds a new parent adapter on every call, whether the list came from setData or from the
     * fetch.
     */
    private fun initParentRecyclerView() {
        binding?.apply {
            rvParent.setHasFixedSize(true)
            rvParent.layoutManager = LinearLayoutManager(requireActivity())
            parentAdapter = FilterListParentAdapter(filterDataList, requireContext(), this@FilterScreenDialogFragment)
            rvParent.adapter = parentAdapter
        }
    }

    /**
     * Stores the tapped index for reset and rebuilds the child list. Only groups 2 and 3 show a
     * count read from the view model.
     */
    override fun selectedParentItem(position: Int) {
        parentCLickPos=position
        initChildRecyclerView(parentCLickPos!!)

        when (filterDataList[parentCLickPos!!].id) {
            2 -> {
                 binding?.totalSelected?.visibility=View.VISIBLE
                 binding?.totalSelected?.text="Total Selected "+"${viewModel.selectedProductList()}"
            }
            3 -> {
                binding?.totalSelected?.visibility=View.VISIBLE
                binding?.totalSelected?.text="Total Selected "+"${viewModel.selectedSourceList()}"
            }
            else -> {
                binding?.totalSelected?.visibility=View.GONE
            }
        }
    }
    /**
     * The child adapter gets the group id and that group's own filterData list, so toggles change
     * filterDataList directly.
     */
    private fun initChildRecyclerView(position: Int) {
        binding?.apply {
            rvChild.setHasFixedSize(true)
            rvChild.layoutManager = LinearLayoutManager(context)
            childAdapter = FilterListChildAdapter(
                filterDataList[position].id,filterDataList[position].filterData,requireContext(),this@FilterScreenDialogFragment)
            rvChild.adapter = childAdapter
        }
    }


    private fun handleClicks() {
        binding?.apply {
            backButton.setOnClickListener {
                dismiss()
            }
            resetButton.setOnClickListener {
                filterDataList.forEach {
                    // Reset clears only the group whose id matches the last tapped group, sets its
                    // label to 0, and then redraws the child list.
                    if(parentCLickPos != null && it.id==filterDataList[parentCLickPos!!].id){
                        totalSelected.text=getString(R.string.total_selected_items)+""+" 0"
                        it.filterData.forEach {child ->
                            child.isSelected=false
                        }
                    }
                }
                childAdapter?.notifyDataSetChanged()
                trackEvent("Button Click","Page Reset", "OA-Lead Summary-5")
            }

            submitButton.setOnClickListener {
                    // clearData(true) is called before the new list is delivered, and the dialog
                    // closes after both calls.
                    onFilterDataSelected?.clearData(true)
                    onFilterDataSelected?.selectedFilterData(filterDataList)
                    dismiss()
            }
        }
    }

    override fun selectedChildProduct(addedValue: Boolean) {
        binding?.apply {
            // The result of this first call is discarded; the label uses the second call.
            viewModel.selectedProductList()
            totalSelected.text=getString(R.string.total_selected_items)+""+" "+ viewModel.selectedProductList()
        }

    }

    override fun selectedChildSource(addedValue: Boolean) {
        binding?.apply {
            viewModel.selectedSourceList()
            totalSelected.text=getString(R.string.total_selected_items)+" "+" "+viewModel.selectedSourceList()
        }
    }

    /**
     * Each event carries one attribute built from the given name and value.
     */
    private fun trackEvent(attributeName: String, attributeValue: String, eventName: String) {
        val properties = Properties()
        properties.addAttribute(attributeName, attributeValue)
        MoEAnalyticsHelper.trackEvent(requireContext(), eventName, properties)
    }

}
