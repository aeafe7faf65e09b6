/*
 * Shows a commission summary for a date range: month to date on first open, year to date, or a
 * range picked in a date picker. Every range change goes through loadSummary, which labels the
 * range on screen and asks CommissionVM for the stats and the list. Four collectors in
 * initObserver then do one of four things: fill the totals, build the list adapter, open an EMI
 * bottom sheet or open an invoice PDF. A row tap stores the row in selectedSummary before asking
 * for the invoice, because the invoice address arrives later through commissionInvoiceResponse and
 * openPdf needs that row's fields. The picked range lives in CommissionVM.startDate and endDate,
 * so it outlives the view.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.commission

import android.content.Context
import android.os.Bundle
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.brilelor.oneapp.R
import com.brilelor.oneapp.common.Constants
import com.brilelor.oneapp.common.CustomizeFirebase
import com.brilelor.oneapp.common.Resource
import com.brilelor.oneapp.common.Utils
import com.brilelor.oneapp.common.toast
import com.brilelor.oneapp.databinding.FragmentSummaryBinding
import com.brilelor.oneapp.feature.dashboard.DashboardActivity
import com.brilelor.oneapp.feature.dashboard.fragment.commission.adapter.SummaryAdapter
import com.brilelor.oneapp.feature.dashboard.fragment.commission.bottomsheet.EMIDetailsBottomDialog
import com.brilelor.oneapp.feature.dashboard.fragment.commission.model.SummaryRequest
import com.brilelor.oneapp.feature.dashboard.fragment.commission.model.SummaryResponse
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.MaterialDatePicker
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.launch

/**
 * Commission summary: the payout stats and the commission list for month to date, year to date or
 * a picked range; per row the invoice PDF, the commission invoice and the EMI details.
 */
@AndroidEntryPoint
class SummaryFragment : Hilt_SummaryFragment() {
    /**
     * Backing view binding, set in onCreateView and cleared in onDestroyView; code reads it
     * through binding and skips UI work while it is null.
     */
    private var _binding: FragmentSummaryBinding? = null
    private val binding: FragmentSummaryBinding?
        get() = _binding
    private val commissionVM: CommissionVM by viewModels()
    /**
     * Host activity, used only for the progress indicator; set in onAttach.
     */
    private lateinit var dbActivity: DashboardActivity
    /**
     * True once a custom range has been confirmed, so the picker reopens preset to that range; the
     * month and year to date buttons reset it.
     */
    private var isDateSelected: Boolean = false
    /**
     * The last row tapped, which the invoice collector passes to openPdf. A second tap before the
     * first invoice answer arrives replaces it, so that answer opens with the later row's fields.
     */
    private var selectedSummary: SummaryResponse? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast requires the host to be DashboardActivity; any other host throws
        // ClassCastException here.
        dbActivity = activity as DashboardActivity
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Records this class's simple name with CustomizeFirebase before the view is built.
        CustomizeFirebase.setFileName(javaClass.simpleName)
        _binding = FragmentSummaryBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            actionBar.headerTxt.text = getString(R.string.commission_summary)
            actionBar.ibBack.setOnClickListener {
                Utils.sendTimeStampEvent("OA-Commission Summary-7", requireActivity())
                findNavController().popBackStack()
            }
            rvCommissionSummary.layoutManager = LinearLayoutManager(requireContext())
            revenueMTD.setOnClickListener {
                isDateSelected = false
                // Clearing startDate makes a later onViewCreated reload month to date instead of
                // the last custom range.
                commissionVM.startDate = null
                loadMonthToDate()
            }
            revenueYTD.setOnClickListener {
                isDateSelected = false
                val calendar = Calendar.getInstance()
                val today = calendar.time
                // Only the day changes, so the range runs from day 1 of this year, at the current
                // time of day, to now. YTD leaves commissionVM.startDate as it is, so a rebuilt
                // view still reloads the last custom range if one was picked.
                calendar.set(Calendar.DAY_OF_YEAR, 1)
                loadSummary("YTD", calendar.time, today)
            }
            btnDateRangePicker.setOnClickListener { datePicker() }
        }
        // The collectors start before the first request, so its Loading and result events are
        // collected.
        initObserver()
        // Until the user picks another range, the summary covers the current month.
        if (commissionVM.startDate == null) {
            loadMonthToDate()
        } else {
            // The picker listener sets startDate and endDate together, so endDate is present
            // whenever startDate is.
            loadSummary("CUSTOM", commissionVM.startDate!!, commissionVM.endDate!!)
        }
    }

    override fun onStart() {
        super.onStart()
        Utils.sendTimeStampEvent("OA-Commission Summary-1", requireActivity())
    }

    private fun loadMonthToDate() {
        val calendar = Calendar.getInstance()
        val today = calendar.time
        // For example, on the 20th of a month this asks for the 1st through the 20th, both at the
        // current time of day.
        calendar.set(Calendar.DAY_OF_MONTH, 1)
        loadSummary("MTD", calendar.time, today)
    }

    /**
     * Asks for the stats and the list of the range and shows the range as dd/MM/yyyy.
     */
    private fun loadSummary(interval: String, from: Date, to: Date) {
        binding?.apply {
            selectedDateTxt.visibility = View.VISIBLE
            selectedDateTxt.text = "From: ${DateFormat.format("dd/MM/yyyy", from)} - To ${DateFormat.format("dd/MM/yyyy", to)}"
        }
        // The server gets the interval name and both bounds formatted with Constants.DATE_FORMAT,
        // separately from the on-screen label's format.
        commissionVM.getCommissionSummaryListAndStatsData(
            SummaryRequest(
                interval,
                DateFormat.format(Constants.DATE_FORMAT, from).toString(),
                DateFormat.format(Constants.DATE_FORMAT, to).toString()
            )
        )
    }

    private fun datePicker() {
        val constraints = CalendarConstraints.Builder()
            .setValidator(DateValidatorPointBackward.now()).build()
        val dateRangePicker = MaterialDatePicker.Builder.dateRangePicker().apply {
            setTheme(R.style.MaterialCalendarTheme)
            setCalendarConstraints(constraints)
            // Reopening after a confirmed range presets the picker: stored Dates go in through
            // Utils.localDayToPicker, and the listener below brings picked values back through
            // Utils.pickerDayToLocal.
            if (isDateSelected) {
                setSelection(
                    androidx.core.util.Pair(commissionVM.startDate?.time?.let(Utils::localDayToPicker), commissionVM.endDate?.time?.let(Utils::localDayToPicker))
                )
            }
        }.build()
        dateRangePicker.show(parentFragmentManager, dateRangePicker.toString())
        dateRangePicker.addOnPositiveButtonClickListener { dateRange ->
            isDateSelected = true
            // Both bounds are stored in the view model, which keeps the range for a rebuilt view
            // and for the startDate check in onViewCreated.
            commissionVM.startDate = Date(Utils.pickerDayToLocal(dateRange.first ?: 0))
            commissionVM.endDate = Date(Utils.pickerDayToLocal(dateRange.second ?: 0))
            Utils.sendTimeStampEvent("OA-Commission Summary-6", requireActivity())
            loadSummary("CUSTOM", commissionVM.startDate!!, commissionVM.endDate!!)
        }
    }

    private val summaryClickListener = object : SummaryAdapter.InvoiceDetailsAndEMIListener {
        // The adapter supplies type. For invoice details the address is fetched first, commission
        // invoice details already carry it, and EMI details fetch the EMI rows; any other type
        // only updates selectedSummary.
        override fun selectedItemClickListener(summaryObj: SummaryResponse, position: Int, type: String) {
            selectedSummary = summaryObj
            when (type) {
                "InvoiceDetails" -> {
                    Utils.sendCommissionSummaryDetails(summaryObj, "OA-Commission Summary-2", requireActivity())
                    commissionVM.getInvoicePdf(summaryObj.invoice_id)
                }

                "CommissionInvoiceDetails" -> {
                    Utils.sendCommissionSummaryDetails(summaryObj, "OA-Commission Summary-3", requireActivity())
                    openPdf(summaryObj.commissionable_invoice_url, summaryObj)
                }

                "EMIDetails" -> {
                    Utils.sendCommissionSummaryDetails(summaryObj, "OA-Commission Summary-4", requireActivity())
                    commissionVM.getEMIDetails(summaryObj.py_txnid)
                }
            }
        }
    }

    /**
     * Opens a PDF address in the web view screen; anything that is not a PDF only shows a toast.
     */
    private fun openPdf(pdfUrl: String?, summary: SummaryResponse?) {
        // This is a substring check, so an address with text after ".pdf", such as a query string,
        // still passes. A null, empty or non-PDF address stops here with the no-invoice toast.
        if (pdfUrl.isNullOrEmpty() || !pdfUrl.contains(".pdf")) {
            toast(requireActivity(), getString(R.string.no_invoice_alert_msg))
            return
        }
        // The web view receives a viewer address wrapping pdfUrl, the raw pdfUrl and the row's
        // invoice fields; a null summary or a null field becomes an empty string.
        findNavController().navigate(
            R.id.action_navCommissionSummary_to_navWebView,
            bundleOf(
                "web_url" to "https://docs.google.com/gview?embedded=true&url=$pdfUrl",
                "pdf_url" to pdfUrl,
                "title" to getString(R.string.invoice_detail),
                "commissionSummary" to "commissionSummary",
                "Commission_Summary_Invoice_Id" to (summary?.invoice_id ?: ""),
                "Commission_Summary_Customer_Name" to (summary?.customer_name ?: ""),
                "Commission_Summary_Invoice_Number" to (summary?.invoice_number ?: ""),
                "Commission_Summary_Purchase_Date" to (summary?.invoice_date ?: "")
            )
        )
    }

    private fun initObserver() {
        // Each of the four collectors runs in its own coroutine and restarts whenever the view
        // reaches STARTED. The isObserved flag marks an event as handled, so an event delivered
        // again after a restart is not applied twice.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                commissionVM.commissionStatsResponse.collect { events ->
                    events?.let {
                        if (!it.isObserved) {
                            it.isObserved = true
                            when (events) {
                                is Resource.Loading -> {}
                                is Resource.Success -> binding?.apply {
                                    val stats = events.data
                                    // Missing stats count as 0, and the total is the sum of the
                                    // three: confirmed 1200, pending 300 and failed 50 show a
                                    // total of ₹1550.
                                    val confirmed = stats?.confirmed ?: 0
                                    val pending = stats?.pending ?: 0
                                    val failed = stats?.fail ?: 0
                                    confirmedTxt1.text = "₹$confirmed"
                                    pendinTxt1.text = "₹$pending"
                                    failedTxt1.text = "₹$failed"
                                    totalCommission.text = "₹${confirmed + pending + failed}"
                                }

                                is Resource.Error -> Utils.handleError(events.code, requireActivity(), events.message)
                            }
                        }
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                commissionVM.commissionSummaryList.collect { events ->
                    dbActivity.hideProgress()
                    events?.let {
                        if (!it.isObserved) {
                            it.isObserved = true
                            when (events) {
                                is Resource.Loading -> dbActivity.showProgress()
                                is Resource.Success -> binding?.apply {
                                    // A null list is treated as empty, which shows the no-data
                                    // text and hides the list.
                                    val list = events.data ?: listOf()
                                    noDataTxt.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
                                    rvCommissionSummary.visibility = if (list.isEmpty()) View.GONE else View.VISIBLE
                                    // Each result builds a new adapter that shares
                                    // summaryClickListener.
                                    rvCommissionSummary.adapter =
                                        SummaryAdapter(list, requireContext(), summaryClickListener)
                                }

                                is Resource.Error -> Utils.handleError(events.code, requireActivity(), events.message)
                            }
                        }
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                commissionVM.commissionSummaryEMIResponse.collect { events ->
                    dbActivity.hideProgress()
                    events?.let {
                        if (!it.isObserved) {
                            it.isObserved = true
                            when (events) {
                                is Resource.Loading -> dbActivity.showProgress()
                                is Resource.Success -> {
                                    // A null EMI list still opens the sheet, with no rows.
                                    val emiDialog = EMIDetailsBottomDialog(events.data ?: listOf())
                                    emiDialog.show(childFragmentManager, emiDialog.tag)
                                }

                                is Resource.Error -> Utils.handleError(events.code, requireActivity(), events.message)
                            }
                        }
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // The fetched invoice address arrives here and opens with the row that was stored
                // in selectedSummary at tap time.
                commissionVM.commissionInvoiceResponse.collect { events ->
                    dbActivity.hideProgress()
                    events?.let {
                        if (!it.isObserved) {
                            it.isObserved = true
                            when (events) {
                                is Resource.Loading -> dbActivity.showProgress()
                                is Resource.Success -> openPdf(events.data, selectedSummary)
                                is Resource.Error -> Utils.handleError(events.code, requireActivity(), events.message)
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped with the view, so code that runs later sees a null binding and leaves the views
        // alone.
        _binding = null
    }
}
