/*
 * Shows a paged, searchable and filterable list of lead summaries for a chosen date range, and
 * sends analytics events for what the user does. Page number, picked dates, filter IDs and the
 * list built so far live in an activity-scoped view model, so they survive leaving and re-entering
 * this screen. The request dates and search keyword are held here. Swipe, search, date pick,
 * filter, reset and scroll paths all end in getLeadSummary, which builds one request from both
 * sources. A single observer appends each returned page to the stored list, or replaces the list
 * when the page is 1.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.lead.lead_summary

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import androidx.activity.OnBackPressedCallback
import androidx.core.util.Pair
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brilelor.oneapp.R
import com.brilelor.oneapp.common.CustomizeFirebase
import com.brilelor.oneapp.common.Resource
import com.brilelor.oneapp.common.Utils
import com.brilelor.oneapp.common.safeNavigate
import com.brilelor.oneapp.databinding.FragmentLeadSummaryBinding
import com.brilelor.oneapp.feature.dashboard.DashboardActivity
import com.brilelor.oneapp.feature.dashboard.fragment.lead.lead_summary.adapter.LeadSummaryListAdapter
import com.brilelor.oneapp.feature.dashboard.fragment.lead.lead_summary.model.FilterListResponse
import com.brilelor.oneapp.feature.dashboard.fragment.lead.lead_summary.model.LeadSummaryRequest
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.CompositeDateValidator
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.DateValidatorPointForward
import com.google.android.material.datepicker.MaterialDatePicker
import com.moengage.core.Properties
import com.moengage.core.analytics.MoEAnalyticsHelper
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

@AndroidEntryPoint
class LeadSummaryFragment :
    Hilt_LeadSummaryFragment(), OnFilterDataSelected {
    private lateinit var dashboardActivity: DashboardActivity
    /**
     * Set in onCreateView and nulled in onDestroyView, so it is only non-null while the view
     * exists.
     */
    private var _binding: FragmentLeadSummaryBinding? = null
    private val binding get() = _binding
    /**
     * Blocks a second next-page request while one is in flight. It is set by the scroll listener
     * and cleared on Success or Error.
     */
    private var isLoadMore: Boolean = false
    /**
     * Scoped to the activity, so this screen, the filter dialog and later visits share one
     * instance until the back handlers clear the activity's store.
     */
    private val viewModel: LeadSummaryVM by activityViewModels()
    private lateinit var adapter: LeadSummaryListAdapter
    /**
     * Request dates in yyyy-MM-dd form, matching the range shown in datePickerTV. They default to
     * one month back through today.
     */
    private var paramStartDate: String = ""
    private var paramEndDate: String = ""
    /**
     * Stays empty until a search is submitted. The request always sends this value, not the live
     * text in searchET.
     */
    private var searchKeyword: String = ""

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The cast fails if the fragment is hosted by any other activity. The reference is used to
        // show and hide the progress indicator.
        dashboardActivity = requireActivity() as DashboardActivity
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View? {
        CustomizeFirebase.setFileName(javaClass.simpleName)
        // The window keeps its layout when the keyboard opens, instead of resizing around the
        // search field.
        activity?.window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING
        )
        if (binding == null) {
            _binding = FragmentLeadSummaryBinding.inflate(inflater, container, false)
        }
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Sets the JVM default locale to the app's configured one, so the SimpleDateFormat in
        // getLastMonthDate, which takes no locale, formats month names in that locale.
        Locale.setDefault(resources.configuration.locale)
        binding?.topBar?.headerTxt?.text = resources.getString(R.string.lead_summary)
        // Default range shown before restoreState runs: one month ago through today. Calendar.add
        // keeps the day of month, so on day 15 the range starts on day 15 of the previous month.
        binding?.datePickerTV?.text = "From " + getLastMonthDate(-1) + " To " + getLastMonthDate(0)
        paramStartDate = getLastMonthDateRequest(-1)
        paramEndDate = getLastMonthDateRequest(0)
        //Analytics
        val properties = Properties()
        properties.addAttribute("Start Date",paramStartDate)
        properties.addAttribute("End Date",paramEndDate)
        MoEAnalyticsHelper.trackEvent(requireContext(), "OA-Lead Summary-8", properties)
        // initRecyclerView has to run before restoreState, because restoreState submits to the
        // adapter it creates. The observer is also attached before restoreState can fire the first
        // request.
        initRecyclerView()
        initObserver()
        handleClicks()
        restoreState()
        handleSearchFunctionality()
        binding!!.swipeRefreshLayout.setOnRefreshListener {
            // A refresh always reloads from page 1. The spinner is stopped at once, and the
            // progress indicator is driven by the Loading state instead.
            viewModel.page = 1
            binding!!.swipeRefreshLayout.isRefreshing = false
            getLeadSummary()
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The callback is tied to the view lifecycle, so it is removed when the view is destroyed
        // and is not added twice.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    viewModel.clearFilterData()
                    // Clearing the activity's ViewModelStore discards the shared view model, so
                    // the next visit starts with an empty list and default filters.
                    requireActivity().viewModelStore.clear()
                    findNavController().popBackStack()
                }
            }
        )
    }

    private fun restoreState() {
        binding?.let {
            // A zero count means no filters are applied, and the badge keeps its layout text.
            if (viewModel.totalBadgeCount != 0) {
                binding?.badgeCount?.text = viewModel.totalBadgeCount.toString()
            }

            // A selectedStartDate of 0 means no range has been picked. The saved range then
            // replaces the default dates set in onViewCreated.
            val isDateNull = viewModel.selectedStartDate.toString() == "0"
            if (!isDateNull) {
                val startDate = DateFormat.format(
                    "dd MMM yyyy", Date(viewModel.selectedStartDate)
                ).toString()
                val endDate = DateFormat.format(
                    "dd MMM yyyy", Date(viewModel.selectedEndDate)
                ).toString()
                binding?.datePickerTV?.text = "From $startDate To $endDate"
                paramStartDate = DateFormat.format(
                    "yyyy-MM-dd", Date(viewModel.selectedStartDate)
                ).toString()
                paramEndDate = DateFormat.format(
                    "yyyy-MM-dd", Date(viewModel.selectedEndDate)
                ).toString()
            }
            // An empty stored list means nothing has loaded yet, so it fetches. Otherwise the
            // cached pages are shown again without a network call.
            if (viewModel.leadSummaryDataList.isEmpty()) {
                getLeadSummary()
            } else {
                adapter.submitList(viewModel.leadSummaryDataList)
            }

            // Adds a new scroll listener each time the view is created. That view's RecyclerView
            // is new each time, so one listener ends up per view.
            setPagination()
        }
    }

    // get last month date
    private fun getLastMonthDate(month: Int): String {
        // Display format for the label, using the default locale set in onViewCreated. The
        // argument is a month offset: -1 gives one month ago and 0 gives today.
        val dateFormat = SimpleDateFormat("dd MMM yyyy")
        val now = Calendar.getInstance()
        now.add(Calendar.MONTH, month)
        return dateFormat.format(now.time)
    }

    private fun getLastMonthDateRequest(month: Int): String {
        // Same offset logic, but pinned to English in yyyy-MM-dd form for the request parameters.
        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
        val now = Calendar.getInstance()
        now.add(Calendar.MONTH, month)
        return dateFormat.format(now.time)
    }

    private fun handleClicks() {
        binding?.let {
            it.topBar.ibBack.setOnClickListener {
                // Same teardown as the system back handler, so both exits reset the shared state.
                viewModel.clearFilterData()
                requireActivity().viewModelStore.clear()
                findNavController().popBackStack()
            }
            it.filterButton.setOnClickListener {
                showFilterScreen()
            }
            it.selectDate.setOnClickListener {
                datePicker()
            }
            it.resetButton.setOnClickListener {
                // Clears the search, filters and date range back to their defaults, then reloads.
                clearAllFilter()
                //Analytics
                val properties = Properties()
                properties.addAttribute("Button Click","Hard Reset")
                MoEAnalyticsHelper.trackEvent(requireContext(), "OA-Lead Summary-9", properties)
            }
            it.createLeadButton.setOnClickListener {
                val directions = LeadSummaryFragmentDirections
                    .actionNavLeadSummaryFragmentToCreateLeadFragment()
                findNavController().safeNavigate(directions)
                //Analytics
                val properties = Properties()
                properties.addAttribute("Lead Name","data.customer_name")
                properties.addAttribute("Lead Number","data.mobile")
                properties.addAttribute("Lead Email","data.email")
                properties.addAttribute("Amount","data.Amount")
                properties.addAttribute("lead Status","data.status_name")
                properties.addAttribute("Product","data.product_name")
                MoEAnalyticsHelper.trackEvent(requireContext(), "OA-Lead Summary-14", properties)
            }
        }
    }

    private fun datePicker() {
        val dateRangePicker =
            MaterialDatePicker.Builder.dateRangePicker()
        // Limits selectable days to the window from two years ago up to today.
        // CompositeDateValidator.allOf only allows a day that passes both bounds.
        val constraintsBuilder = CalendarConstraints.Builder()

        // Back two year from the current date
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.YEAR, -2)
        val dateValidatorMin: CalendarConstraints.DateValidator =
            DateValidatorPointForward.from(calendar.timeInMillis)
        val dateValidatorMax: CalendarConstraints.DateValidator =
            DateValidatorPointBackward.now()
        val listValidators: ArrayList<CalendarConstraints.DateValidator> =
            ArrayList()
        listValidators.add(dateValidatorMin)
        listValidators.add(dateValidatorMax)

        val validators = CompositeDateValidator.allOf(listValidators)

        // Apply constraints
        constraintsBuilder.setValidator(validators)

        dateRangePicker.setTheme(R.style.MaterialCalendarTheme)
        dateRangePicker.setCalendarConstraints(constraintsBuilder.build())

        // Reopens the picker on the saved range. Utils.localDayToPicker converts each stored local
        // time into the picker's own selection value.
        if (viewModel.selectedStartDate > 0) {
            dateRangePicker.setSelection(
                Pair(
                    Utils.localDayToPicker(viewModel.selectedStartDate), Utils.localDayToPicker(viewModel.selectedEndDate)
                )
            )
        }

        val picker = dateRangePicker.build()
        // Each open builds a new picker and registers its own listener, so listeners do not pile
        // up on one instance.
        picker.show(childFragmentManager, picker.toString())

        picker.addOnPositiveButtonClickListener {
            // Date picker Block
            viewModel.selectedStartDate = it.first?.let(Utils::pickerDayToLocal) ?: 0L
            viewModel.selectedEndDate = it.second?.let(Utils::pickerDayToLocal) ?: 0L
            val startDate = DateFormat.format(
                "dd MMM yyyy", Date(viewModel.selectedStartDate)
            ).toString()
            val endDate = DateFormat.format(
                "dd MMM yyyy", Date(viewModel.selectedEndDate)
            ).toString()
            binding?.datePickerTV?.text = "From $startDate To $endDate"
            // Saving to the view model first lets restoreState rebuild the label and request dates
            // on the next visit.
            setAPiParam(viewModel.selectedStartDate, viewModel.selectedEndDate)
            //Analytics
            val properties = Properties()
            properties.addAttribute("Start Date",startDate)
            properties.addAttribute("End Date",endDate)
            MoEAnalyticsHelper.trackEvent(requireContext(), "OA-Lead Summary-8", properties)
        }
    }

    /**
     * Converts both picked times to yyyy-MM-dd and reloads from page 1, because a new range makes
     * earlier pages invalid.
     */
    private fun setAPiParam(startDate: Long, endDate: Long) {
        paramStartDate = DateFormat.format(
            "yyyy-MM-dd", Date(startDate)
        ).toString()
        paramEndDate = DateFormat.format(
            "yyyy-MM-dd", Date(endDate)
        ).toString()
        viewModel.page = 1
        getLeadSummary()
    }

    private fun handleSearchFunctionality() {
        binding?.let {
            it.searchET.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence, start: Int, count: Int, after: Int,
                ) {
                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    // Typing only toggles the clear button. A search runs only through the search
                    // button or the IME search action.
                    if (s.isNotEmpty()) {
                        it.clearSearchButton.visibility = View.VISIBLE
                    } else {
                        // Emptying the field, by hand or through clear(), resets the keyword and
                        // reloads page 1 without a search term.
                        it.clearSearchButton.visibility = View.GONE
                        searchKeyword = ""
                        viewModel.page = 1
                        getLeadSummary()
                    }
                }

                override fun afterTextChanged(s: Editable) {
                }
            })
            it.clearSearchButton.setOnClickListener { view ->
                it.searchET.text.clear()
                searchKeyword = ""
                viewModel.page = 1
                getLeadSummary()
            }
            // Search Button
            it.searchButton.setOnClickListener { view ->
                if (Utils.verifyEditTextWithToast(
                        it.searchET, "Field should not be blank", requireContext()
                    )
                ) {
                    searchKeyword = binding!!.searchET.text.toString()
                    viewModel.page = 1
                    getLeadSummary()
                    onSearchEvent(it.searchET.text.toString())
                }
            }
            // On Search Click
            it.searchET.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (Utils.verifyEditTextWithToast(
                            it.searchET,
                            "Field should not be blank",
                            requireContext(),
                        )
                    ) {
                        searchKeyword = binding!!.searchET.text.toString()
                        viewModel.page = 1
                        getLeadSummary()
                        onSearchEvent(it.searchET.text.toString())
                    }
                    // Returning true consumes the search action, even when validation fails. Any
                    // other action returns false and falls through to default handling.
                    return@setOnEditorActionListener true
                }
                return@setOnEditorActionListener false
            }
        }
    }

    private fun getLeadSummary() {
        // Builds the request from this fragment's dates and keyword plus the view model's status,
        // product, sort and source filters and its current page. The request is the same whichever
        // trigger called it.
        viewModel.getLeadSummary(
            LeadSummaryRequest(
                paramStartDate,
                paramEndDate,
                searchKeyword,
                viewModel.leadStatusID,
                viewModel.page,
                viewModel.productListID,
                viewModel.sortBYID,
                "",
                viewModel.sourceListID,
            )
        )
    }

    private fun initObserver() {
        viewModel.leadSummaryListLivedata.observe(viewLifecycleOwner) {
            // Hidden on every emission, so only a Loading state that sets it again keeps the
            // indicator visible.
            dashboardActivity.hideProgress()
            // Each Resource is handled once. When the view is recreated and the LiveData replays
            // its last value, the isObserved flag makes the observer skip it.
            if (it == null || it.isObserved) return@observe
            it.isObserved = true
            when (it) {
                is Resource.Loading -> {
                    dashboardActivity.showProgress()
                }

                is Resource.Success -> {
                    isLoadMore = false
                    it.data?.let { data ->
                        viewModel.isListCompleted = data.isEmpty()
                        // Page 1 starts over: the stored list and the recycler are reset before
                        // the new rows go in. Later pages are appended. For example, 20 rows plus
                        // a page of 10 gives 30.
                        if (viewModel.page == 1) {
                            viewModel.leadSummaryDataList.clear()
                            clearRecyclerView()
                        }
                        viewModel.leadSummaryDataList.addAll(data)
                        // The adapter gets a new list object, not the view model's list, so the
                        // content always arrives as a different instance from the one it holds.
                        val updatedList = adapter.currentList.toMutableList()

                        updatedList.clear()
                        updatedList.addAll(viewModel.leadSummaryDataList)
                        adapter.submitList(updatedList)

                        // The empty-state view reflects the whole accumulated list, not just the
                        // last page.
                        if (viewModel.leadSummaryDataList.isEmpty()) {
                            binding!!.noDataFound.visibility = View.VISIBLE
                            binding!!.recyclerView.visibility = View.GONE
                        } else {
                            binding!!.noDataFound.visibility = View.GONE
                            binding!!.recyclerView.visibility = View.VISIBLE
                        }
                    }
                }

                is Resource.Error -> {
                    isLoadMore = false
                    // Only the guard is reset here. The rows already loaded stay on screen.
                    Utils.handleError(it.code, requireActivity(), it.message)
                }

                else -> {}
            }
        }
        // Any emission from callAPILivedata, whatever its value, reloads from page 1.
        viewModel.callAPILivedata.observe(viewLifecycleOwner) {
            viewModel.page = 1
            getLeadSummary()
        }
    }

    private fun initRecyclerView() {
        try {
            binding?.let {
                it.recyclerView.layoutManager = CustomLinearLayoutManager(requireContext())
                adapter = LeadSummaryListAdapter(requireContext())
                it.recyclerView.adapter = adapter
            }
        } catch (_: Exception) {

        }
    }

    /**
     * Asks for the next page once the last fully visible row is within three rows of the end of
     * the stored list. With 20 rows loaded, that is when row 17 is fully visible.
     */
    private fun setPagination() {
        binding?.recyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = binding!!.recyclerView.layoutManager as LinearLayoutManager
                val visibleItemCount = layoutManager.findLastCompletelyVisibleItemPosition()
                // isLoadMore stops repeat triggers during one fling, and isListCompleted stops
                // requests once an empty page has arrived.
                if (visibleItemCount >= viewModel.leadSummaryDataList.size - 3 && !isLoadMore && !viewModel.isListCompleted) {
                    isLoadMore = true
                    viewModel.page++
                    getLeadSummary()
                }
            }
        })
    }

    // Method to show the filter screen dialog
    private fun showFilterScreen() {
        // Passing this fragment lets the dialog report back through selectedFilterData and
        // clearData. Its arguments come from the view model's current filter values.
        val filterScreenFragment = FilterScreenDialogFragment(this)
        filterScreenFragment.arguments = viewModel.getFilterValues()
        filterScreenFragment.show(childFragmentManager, "FilterScreenDialogFragment")
    }

    // Method called when selected filter data is received from dialog fragment
    override fun selectedFilterData(filterData: ArrayList<FilterListResponse>) {
        // The view model applies the selection and recounts totalBadgeCount before the badge is
        // updated from it.
        viewModel.handleSelectedFilter(filterData)
        binding?.badgeCount?.text = viewModel.totalBadgeCount.toString()
        // New filters can return more rows, so the end-of-list flag is reset before reloading page
        // 1.
        viewModel.isListCompleted = false
        viewModel.page = 1
        getLeadSummary()
        //Analytics
        val properties = Properties()
        properties.addAttribute("Filter count",viewModel.totalBadgeCount.toString())
        properties.addAttribute("Filters Selected",filterData)
        MoEAnalyticsHelper.trackEvent(requireContext(), "OA-Lead Summary-6", properties)
    }

    override fun clearData(isDataClear: Boolean) {
        // Filters are cleared only when the dialog passes true. A false value does nothing.
        if (isDataClear) {
            viewModel.clearFilterData()
        }
    }

    private fun clearAllFilter() {
        binding?.let {
            // Clearing the text also fires onTextChanged with an empty value, which runs its own
            // reload.
            it.searchET.text.clear()
            viewModel.clearFilterData()
            it.badgeCount.text = viewModel.totalBadgeCount.toString()
            searchKeyword = ""
            // Puts back the same one-month default range that onViewCreated sets up.
            it.datePickerTV.text = "From " + getLastMonthDate(-1) + " To " + getLastMonthDate(0)
            paramStartDate = getLastMonthDateRequest(-1)
            paramEndDate = getLastMonthDateRequest(0)
            getLeadSummary()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onStart() {
        super.onStart()
        val properties = Properties()
        // Sent on every onStart, so returning to this screen from another one logs a new page-load
        // event.
        properties.addAttribute("PageLoadtimestamp", Utils.getTimeStamp())
        MoEAnalyticsHelper.trackEvent(requireContext(), "OA-Lead Summary-1", properties)
    }

    private fun onSearchEvent(searchValue : String){
        val properties = Properties()
        properties.addAttribute("Search Text",searchValue)
        MoEAnalyticsHelper.trackEvent(requireContext(), "OA-Lead Summary-2", properties)
    }

    private fun clearRecyclerView() {
        // Clearing the pool stops views of old rows from being reused. Scrolling to the top makes
        // page 1 show from its first row.
        binding?.recyclerView?.recycledViewPool?.clear()
        adapter.notifyDataSetChanged()
        binding?.recyclerView?.scrollToPosition(0)
    }

}
