/*
 * Shows the commission invoices for a chosen date range and status, and lets the user approve,
 * decline or open each invoice's PDF. The fetch starts in onViewCreated. A successful result fills
 * commissionVM.invoiceList, and handleSelectedDate then applyDateRange narrow it into
 * commissionVM.filteredList. The observer of filteredList runs applyFilter, which applies the
 * status in Utils.selectedFilterType and hands the rows to updateInvoiceList for the adapter.
 * Approve and decline each pass through a confirmation dialog and then a bottom sheet before a
 * request is sent. Their response flows dismiss that sheet, and an approval also updates the row
 * recorded in selectedPos.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.commission

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.brilelor.oneapp.R
import com.brilelor.oneapp.common.CustomizeFirebase
import com.brilelor.oneapp.common.Resource
import com.brilelor.oneapp.common.Utils
import com.brilelor.oneapp.common.safeNavigate
import com.brilelor.oneapp.common.toast
import com.brilelor.oneapp.databinding.FragmentInvoiceBinding
import com.brilelor.oneapp.feature.dashboard.DashboardActivity
import com.brilelor.oneapp.feature.dashboard.fragment.commission.adapter.InvoiceAdapter
import com.brilelor.oneapp.feature.dashboard.fragment.commission.bottomsheet.ApproveBottomDialog
import com.brilelor.oneapp.feature.dashboard.fragment.commission.bottomsheet.DeclineBottomDialog
import com.brilelor.oneapp.feature.dashboard.fragment.commission.bottomsheet.FilterBottomDialog
import com.brilelor.oneapp.feature.dashboard.fragment.commission.model.InvoiceApprovalRequest
import com.brilelor.oneapp.feature.dashboard.fragment.commission.model.InvoiceDeclineRequest
import com.brilelor.oneapp.feature.dashboard.fragment.commission.model.InvoiceResponse
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.MaterialDatePicker
import com.moengage.core.Properties
import com.moengage.core.analytics.MoEAnalyticsHelper
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.launch

@AndroidEntryPoint
class InvoiceFragment : Hilt_InvoiceFragment() {
    /**
     * Null before onCreateView and after onDestroy, so every UI access goes through binding?. and
     * becomes a no-op when the view is gone.
     */
    private var _binding: FragmentInvoiceBinding? = null
    private val binding: FragmentInvoiceBinding?
        get() = _binding
    private val commissionVM: CommissionVM by viewModels()
    /**
     * Assigned in onViewCreated; the click callbacks, updateInvoiceList and
     * getUpdatedInvoiceListAccordingToStatus all read its currentList.
     */
    lateinit var invoiceAdapter: InvoiceAdapter
    /**
     * Set true only when the user confirms a range in the picker, so the next picker opens
     * pre-filled with the stored range; approve, decline, PDF opening and reset clear it.
     */
    var isDateSelected: Boolean = false
    private lateinit var dbActivity: DashboardActivity
    /**
     * The sheets are kept in fields so the response collectors in initObserver can dismiss them
     * after the server answers.
     */
    var declineLayoutView: DeclineBottomDialog? = null
    var approveLayoutView: ApproveBottomDialog? = null
    var filterLayoutView: FilterBottomDialog? = null
    /**
     * Row index of the invoice whose approval or decline was last submitted, read when an approval
     * succeeds; stays -1 until then.
     */
    private var selectedPos: Int = -1

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The fragment must be hosted by DashboardActivity; the progress indicator is shown and
        // hidden through it, and the cast fails with any other host.
        dbActivity = activity as DashboardActivity
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        CustomizeFirebase.setFileName(javaClass.simpleName)
        _binding =
            FragmentInvoiceBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Makes the configuration locale the process default, which the later SimpleDateFormat and
        // DateFormat calls use when formatting and parsing dd/MM/yyyy strings.
        Locale.setDefault(resources.configuration.locale)

        binding?.apply {
            actionBar.headerTxt.text = getString(R.string.commission_invoice)
            actionBar.ibBack.setOnClickListener {
                Utils.sendTimeStampEvent(
                    "OA-Commission Invoice-7",
                    requireActivity()
                )
                findNavController().popBackStack()

            }
        }
        // Starts the fetch; the collectors registered by initObserver handle the Loading, Success
        // and Error results it produces.
        commissionVM.getInvoiceList()
        initObserver()

        binding?.apply {
            rvInvoice.layoutManager = LinearLayoutManager(
                requireContext(),
                LinearLayoutManager.VERTICAL,
                false
            )
            invoiceAdapter =
                InvoiceAdapter(object :
                    InvoiceAdapter.OnInvoiceBtnClickListener {
                    // type selects the action: "Approve" and "Decline" each open a confirmation
                    // dialog, and any other value is treated as a request to view the invoice PDF.
                    override fun onButtonClick(
                        invoiceId: String?,
                        type: String,
                        pdf_url: String?,
                        position: Int
                    ) {
                        if (type == "Approve") {
                            Utils.showDialogConfirmation(requireActivity(), object :
                                Utils.OnPositiveButtonClickListener {
                                override fun onButtonClick() {
                                    isDateSelected = false
                                    approveLayoutView =
                                        ApproveBottomDialog(Utils.userMobileNumber, object :
                                            ApproveBottomDialog.OnApproveButtonClickListener {
                                            // Runs after the OTP sheet is submitted; the analytics
                                            // event reads the row at position before the approval
                                            // request is sent.
                                            override fun onApproveButtonClick(otp: String?, hash: String?) {
                                                Utils.sendCommissionInvoiceData(
                                                    invoiceAdapter.currentList[position],
                                                    "OA-Commission Invoice-2",
                                                    requireActivity()
                                                )
                                                // Recorded so that the approval collector knows
                                                // which row to mark as approved.
                                                selectedPos = position
                                                // invoiceId!! throws if the adapter passed a null
                                                // id; the request pairs that id with the user's
                                                // mobile number and the OTP data from the sheet.
                                                val invoiceApprovalRequest = InvoiceApprovalRequest(
                                                    invoiceId!!,
                                                    Utils.userMobileNumber,
                                                    otp.toString(),
                                                    hash.toString()
                                                )
                                                commissionVM.sendInvoiceApprovalRequest(
                                                    invoiceApprovalRequest
                                                )
                                            }
                                        })
                                    // The sheet is shown on the activity's fragment manager, not
                                    // the child manager, under its own tag.
                                    approveLayoutView!!.show(
                                        requireActivity().supportFragmentManager,
                                        approveLayoutView!!.tag
                                    )
                                }
                            }, getString(R.string.invoice_alert_approve_header),
                                "Do you want to approve the selected Invoice " + invoiceId + " ?")
                        } else if (type == "Decline") {
                            Utils.showDialogConfirmation(
                                requireActivity(),
                                object :
                                    Utils.OnPositiveButtonClickListener {
                                    override fun onButtonClick() {
                                        isDateSelected = false
                                        declineLayoutView =
                                            DeclineBottomDialog(object :
                                                DeclineBottomDialog.OnDeclineButtonClickListener {
                                                // The decline comment typed in the sheet goes into
                                                // the request together with the invoice id; the list
                                                // itself is not changed when the decline succeeds.
                                                override fun onDeclineButtonClick(comment: String) {
                                                    Utils.sendCommissionInvoiceData(
                                                        invoiceAdapter.currentList[position],
                                                        "OA-Commission Invoice-3",
                                                        requireActivity()
                                                    )
                                                    selectedPos = position
                                                    val invoiceDeclineRequest =
                                                        InvoiceDeclineRequest(
                                                            invoiceId!!,
                                                            comment
                                                        )
                                                    commissionVM.sendInvoiceDeclineRequest(
                                                        invoiceDeclineRequest
                                                    )
                                                }
                                            })
                                        declineLayoutView!!.show(
                                            requireActivity().supportFragmentManager,
                                            declineLayoutView!!.tag
                                        )
                                    }
                                },
                                getString(R.string.invoice_alert_decline_header),
                                "Do you want to decline the selected Invoice $invoiceId ?"
                            )
                        } else {
                            // The URL must be non-empty and contain ".pdf"; the check is
                            // case-sensitive, so a URL ending in ".PDF" only produces the
                            // no-invoice toast.
                            if (pdf_url.isNullOrEmpty() || !pdf_url.contains(".pdf")) {
                                toast(
                                    requireActivity(),
                                    getString(R.string.no_invoice_alert_msg)
                                )
                            } else {
                                Utils.sendCommissionInvoiceData(
                                    invoiceAdapter.currentList[position],
                                    "OA-Commission Invoice-4",
                                    requireActivity()
                                )
                                isDateSelected = false
                                // Opens the web view with the PDF URL wrapped in an embedded
                                // document viewer URL, and also passes the raw URL, a title and
                                // the invoice number and date from the tapped row.
                                findNavController().safeNavigate(
                                    R.id.navCommissionInvoice,
                                    R.id.navWebView,
                                    bundleOf(
                                        "web_url" to "https://docs.google.com/gview?embedded=true&url=$pdf_url",
                                        "pdf_url" to pdf_url,
                                        "title" to rvInvoice.resources.getString(R.string.invoice_detail),
                                        "Commission_Invoice_Number" to invoiceAdapter.currentList[position].invoice_no.toString(),
                                        "Commission_Invoice_Date" to invoiceAdapter.currentList[position].date,
                                        "commInvoice" to "commInvoice"
                                    )
                                )
                            }
                        }

                    }


                })
            rvInvoice.adapter = invoiceAdapter
            btnDateRangePicker.setOnClickListener {
                datePicker()
            }
            // The "None" filter event is logged on every tap. The dialog opens only when the full
            // invoiceList has rows, even if the current date range has none.
            btnFilter.setOnClickListener {
                sendInvoiceFilterEvent("None")
                if (commissionVM.invoiceList.isNotEmpty()) {
                    filterLayoutView = FilterBottomDialog(object :
                        FilterBottomDialog.OnFilterLayoutClickListener {
                        // The type argument is not used; applyFilter reads the chosen status from
                        // Utils.selectedFilterType instead.
                        override fun onFilterLayoutClick(type: String) {
                            applyFilter()
                            filterLayoutView?.dismiss()
                        }
                    })
                    filterLayoutView!!.show(
                        requireActivity().supportFragmentManager,
                        filterLayoutView!!.tag
                    )

                } else {
                    toast(
                        requireActivity(),
                        getString(R.string.no_record_msg)
                    )
                }
            }
            // Resets the status filter to "All" and clears startDate, so
            // loadInvoiceDataForOneMonth rebuilds the default 30-day window. endDate is left in
            // place but unused on that path.
            btnReset.setOnClickListener {
                selectedDateTxt.visibility = View.VISIBLE
                Utils.selectedFilterType = "All"
                isDateSelected = false
                commissionVM.startDate = null
                loadInvoiceDataForOneMonth()
            }
        }

    }


    /**
     * Logs a MoEngage event with the given filter label; applyFilter sends its own labels, which
     * differ from the status strings (e.g. "Decline" is logged as "CANCELLED").
     */
    private fun sendInvoiceFilterEvent(filterType: String) {
        val moengageEvent = Properties()
        moengageEvent.addAttribute(
            "Invoice Filter",
            filterType
        )
        MoEAnalyticsHelper.trackEvent(
            requireActivity(),
            "OA-Commission Invoice-5",
            moengageEvent
        )
    }

    /**
     * Runs on every start, including a return from the PDF web view, so the screen-view event can
     * be logged more than once per fragment instance.
     */
    override fun onStart() {
        super.onStart()
        Utils.sendTimeStampEvent(
            "OA-Commission Invoice-1",
            requireActivity()
        )
    }

    /**
     * Applies the status filter on top of the date-filtered list. Any value other than the three
     * statuses shows every row in the range, and a null filteredList value reaches
     * updateInvoiceList as null, which shows the empty state.
     */
    private fun applyFilter() {
        when (Utils.selectedFilterType) {
            "Approve" -> {
                sendInvoiceFilterEvent("APPROVE")
                updateInvoiceList(commissionVM.filteredList.value?.filter { it.status == "Approve" })
            }

            "Pending" -> {
                sendInvoiceFilterEvent("PENDING")
                updateInvoiceList(commissionVM.filteredList.value?.filter { it.status == "Pending" })
            }

            "Decline" -> {
                sendInvoiceFilterEvent("CANCELLED")
                updateInvoiceList(commissionVM.filteredList.value?.filter { it.status == "Decline" })
            }

            else -> {
                sendInvoiceFilterEvent("ALL")
                updateInvoiceList(commissionVM.filteredList.value)
            }
        }
    }

    /**
     * Builds a range picker that blocks future days through DateValidatorPointBackward.now().
     */
    private fun datePicker() {
        val constraintsBuilder =
            CalendarConstraints.Builder()
                .setValidator(DateValidatorPointBackward.now()).build()
        val dateRangePicker = MaterialDatePicker.Builder.dateRangePicker().apply {
            setTheme(R.style.MaterialCalendarTheme)
            setCalendarConstraints(constraintsBuilder)
            if (isDateSelected) {
                // Stored dates are converted with Utils.localDayToPicker before being handed to
                // the picker; the confirm handler applies the reverse, Utils.pickerDayToLocal.
                setSelection(
                    androidx.core.util.Pair(
                        commissionVM.startDate?.time?.let(Utils::localDayToPicker),
                        commissionVM.endDate?.time?.let(Utils::localDayToPicker)
                    )
                )
            }
        }.build()

        dateRangePicker.show(parentFragmentManager, dateRangePicker.toString())
        dateRangePicker.addOnPositiveButtonClickListener { dateRange ->
            isDateSelected = true
            // A missing end of the range is passed to pickerDayToLocal as 0.
            handleSelectedDate(Date(Utils.pickerDayToLocal(dateRange.first ?: 0)), Date(Utils.pickerDayToLocal(dateRange.second ?: 0)))
        }
    }

    /**
     * Shared entry point for picker confirmations and loadInvoiceDataForOneMonth. It stores the
     * range in the view model, logs it, shows it above the list and then filters the list.
     */
    private fun handleSelectedDate(first: Date, second: Date) {
        commissionVM.startDate = first
        commissionVM.endDate = second

        // Formatting to dd/MM/yyyy drops the time of day, so applyDateRange compares whole days
        // even though the default start carries the current clock time.
        val formattedStartDate = DateFormat.format("dd/MM/yyyy", commissionVM.startDate).toString()
        val formattedEndDate = DateFormat.format("dd/MM/yyyy", commissionVM.endDate).toString()

        binding?.apply {
            val moengageEvent = Properties()
            moengageEvent.addAttribute(
                "Date - Custome Date Selected",
                "$formattedStartDate - $formattedEndDate"
            )
            MoEAnalyticsHelper.trackEvent(
                requireActivity(),
                "OA-Commission Invoice-6",
                moengageEvent
            )
            selectedDateTxt.visibility = View.VISIBLE
            selectedDateTxt.text = "From: $formattedStartDate - To $formattedEndDate"
        }
        applyDateRange(formattedStartDate, formattedEndDate)
    }

    // Keeps the invoices dated within the range, both ends included.
    private fun applyDateRange(startDate: String, endDate: String) {
        // Each item's date string must match dd/MM/yyyy; the start and end strings are parsed
        // again for every item and come out as midnight of their days.
        val filteredList = commissionVM.invoiceList.filter { item ->
            val itemDate = getFormattedDate(item.date)
            val start = getFormattedDate(startDate)
            val end = getFormattedDate(endDate)

            // Kotlin == calls Date.equals, so a day exactly on either boundary passes through the
            // equality checks, and days strictly inside pass through after/before. Example: with
            // start and end both today, only items dated today pass.
            itemDate != null && (itemDate == start || (itemDate.after(start) && itemDate.before(end)) || itemDate == end)
        }
        // Writing this value triggers the filteredList observer in initObserver, which runs
        // applyFilter and refreshes the adapter.
        commissionVM.filteredList.value = filteredList

    }

    /**
     * Uses the default locale set in onViewCreated; SimpleDateFormat.parse throws ParseException
     * for text it cannot read as dd/MM/yyyy.
     */
    private fun getFormattedDate(date: String?): Date? {
        val simpleDateFormat = SimpleDateFormat("dd/MM/yyyy")
        return simpleDateFormat.parse(date)
    }

    /**
     * Registers three collectors that restart each time the view reaches STARTED. The isObserved
     * flag on each Resource makes sure an emission that is delivered again on restart is handled
     * only once.
     */
    private fun initObserver() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                commissionVM.commissionInvoiceList.collect { events ->
                    dbActivity.hideProgress()
                    events?.let {
                        if (!it.isObserved) {
                            it.isObserved = true
                            when (events) {

                                is Resource.Loading -> {
                                    dbActivity.showProgress()
                                }

                                is Resource.Success -> {
                                    // Skipped when the view is gone. Otherwise invoiceList is
                                    // replaced in place, and a null payload leaves it empty.
                                    binding?.let {
                                        commissionVM.invoiceList.clear()
                                        commissionVM.invoiceList.addAll(events.data ?: mutableListOf())

                                        // Applies either the range the user chose earlier or the
                                        // default 30-day window to the freshly loaded list.
                                        loadInvoiceDataForOneMonth()

                                    }
                                }

                                is Resource.Error -> Utils.handleError(
                                    events.code,
                                    requireActivity(),
                                    events.message
                                )
                            }
                        }
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Success shows the server message and closes the decline sheet; the displayed
                // list is not modified here.
                commissionVM.commissionInvoiceDeclineResponse.collect { events ->
                    dbActivity.hideProgress()
                    events?.let {
                        if (!it.isObserved) {
                            it.isObserved = true
                            when (events) {

                                is Resource.Loading -> {
                                    dbActivity.showProgress()
                                }

                                is Resource.Success -> {
                                    toast(requireActivity(), events.message)
                                    declineLayoutView?.dismiss()
                                }

                                is Resource.Error -> Utils.handleError(
                                    events.code,
                                    requireActivity(),
                                    events.message
                                )
                            }
                        }
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Success also marks the approved row locally, without fetching the list again.
                commissionVM.commissionInvoiceApprovalResponse.collect { events ->
                    dbActivity.hideProgress()
                    events?.let {
                        if (!it.isObserved) {
                            it.isObserved = true
                            when (events) {

                                is Resource.Loading -> {
                                    dbActivity.showProgress()
                                }

                                is Resource.Success -> {
                                    toast(requireActivity(), events.message)
                                    approveLayoutView?.dismiss()
                                    getUpdatedInvoiceListAccordingToStatus()
                                }

                                is Resource.Error -> Utils.handleError(
                                    events.code,
                                    requireActivity(),
                                    events.message
                                )
                            }
                        }
                    }
                }
            }
        }
        // The emitted value itself is ignored; applyFilter reads filteredList.value again and
        // applies the current status filter.
        commissionVM.filteredList.observe(viewLifecycleOwner) { filteredList ->

            applyFilter()
        }
    }


    /**
     * Sets status "Approve" on the row at selectedPos. The copied list holds the same item
     * objects, so the change is made in place; submitting an empty list first and the updated list
     * 300 ms later makes the adapter redraw the row.
     */
    private fun getUpdatedInvoiceListAccordingToStatus() {
        val currentList = invoiceAdapter.currentList
        val updatedList = currentList.toMutableList()
        // Updates the row only if selectedPos is still within the current list's size.
        if (updatedList.size - 1 >= selectedPos) {
            val updatedItem = updatedList[selectedPos]
            updatedItem.status = "Approve"
            updatedList[selectedPos] = updatedItem
            invoiceAdapter.submitList(mutableListOf())
            Handler(Looper.getMainLooper()).postDelayed({
                invoiceAdapter.submitList(updatedList)
            }, 300)
        }
    }

    /**
     * With no stored start date, builds a window that ends now and begins 30 days earlier. After
     * day formatting this covers 31 calendar days, both ends included; otherwise the stored range
     * is reused.
     */
    private fun loadInvoiceDataForOneMonth() {
        if (commissionVM.startDate == null) {
            val calendar = Calendar.getInstance()
            val todayDate = calendar.time
            calendar.add(Calendar.DATE, -30)
            val startDate = calendar.time
            handleSelectedDate(startDate, todayDate)
        } else {
            // endDate is always set together with startDate in handleSelectedDate, and reset
            // clears only startDate, so endDate is non-null whenever this branch runs.
            handleSelectedDate(commissionVM.startDate!!, commissionVM.endDate!!)
        }
    }

    /**
     * Submits a new list object each time, which ListAdapter needs in order to compute a diff.
     * Null data is treated as empty, and the no-data text is shown only when the resulting list
     * has no rows.
     */
    private fun updateInvoiceList(data: List<InvoiceResponse>?) {
        binding?.let {
            val currentList = invoiceAdapter.currentList
            val updatedList = currentList.toMutableList()
            updatedList.clear()
            updatedList.addAll(data ?: mutableListOf())
            if (updatedList.isEmpty()) {
                it.noDataTxt.visibility = View.VISIBLE
            } else {
                it.noDataTxt.visibility = View.GONE
            }
            invoiceAdapter.submitList(updatedList)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the binding reference so that later binding?. calls, such as those from a late
        // response, do nothing.
        _binding = null
    }
}
