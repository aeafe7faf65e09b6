/*
 * Runs the screen for adding a remark to a lead, or for uploading a client's interest in it, and
 * shows the lead's remark history. Lead details come in through the fragment arguments and are
 * stored in fields. Those fields feed requests made through LeadRemarkVM, and each result returns
 * through a LiveData observer that fills a list and, where the list needs picking, builds a search
 * dialog for it. Picks from those dialogs come back through the adapter listener callbacks and
 * change the selection fields. The submit button then validates those fields and sends either an
 * AddRemarkRequest or an UploadClientInterestRequest. On success the fragment pops itself and
 * raises a flag on the activity-scoped LeadSummaryVM.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.lead.lead_summary.lead_remark_upload_client

import android.app.DatePickerDialog
import android.app.Dialog
import android.app.TimePickerDialog
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brilelor.oneapp.R
import com.brilelor.oneapp.common.CustomizeFirebase
import com.brilelor.oneapp.common.Resource
import com.brilelor.oneapp.common.Utils
import com.brilelor.oneapp.common.toast
import com.brilelor.oneapp.databinding.FragmentRemarkBinding
import com.brilelor.oneapp.feature.dashboard.DashboardActivity
import com.brilelor.oneapp.feature.dashboard.fragment.lead.lead_summary.LeadSummaryVM
import com.brilelor.oneapp.feature.dashboard.fragment.lead.lead_summary.lead_remark_upload_client.adapter.DispositionListAdapter
import com.brilelor.oneapp.feature.dashboard.fragment.lead.lead_summary.lead_remark_upload_client.adapter.LeadSummaryRemarkListAdapter
import com.brilelor.oneapp.feature.dashboard.fragment.lead.lead_summary.lead_remark_upload_client.adapter.ProductsListAdapter
import com.brilelor.oneapp.feature.dashboard.fragment.lead.lead_summary.lead_remark_upload_client.adapter.ProductsTypeListAdapter
import com.brilelor.oneapp.feature.dashboard.fragment.lead.lead_summary.model.AddRemarkRequest
import com.brilelor.oneapp.feature.dashboard.fragment.lead.lead_summary.model.DispositionListResponse
import com.brilelor.oneapp.feature.dashboard.fragment.lead.lead_summary.model.ProductList
import com.brilelor.oneapp.feature.dashboard.fragment.lead.lead_summary.model.RemarkListRequest
import com.brilelor.oneapp.feature.dashboard.fragment.lead.lead_summary.model.RemarksListResponse
import com.brilelor.oneapp.feature.dashboard.fragment.lead.lead_summary.model.UploadClientInterestRequest
import com.brilelor.oneapp.feature.dashboard.fragment.lead.lead_summary.update_product.model.ProductTypeData
import com.moengage.core.Properties
import com.moengage.core.analytics.MoEAnalyticsHelper
import dagger.hilt.android.AndroidEntryPoint
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

@AndroidEntryPoint
class LeadSummaryRemarkFragment : Hilt_LeadSummaryRemarkFragment(), DispositionListAdapter.DispositionListener,
    ProductsListAdapter.ProductsListener, ProductsTypeListAdapter.ProductsTypeListener {

    /**
     * Set in onCreateView and cleared in onDestroyView. Code reaches it through the nullable
     * binding getter, so `binding?.apply` blocks that run after the view is destroyed do nothing.
     */
    private var _binding: FragmentRemarkBinding? = null
    private val binding get() = _binding
    /**
     * Shared with the hosting activity. Its callAPILivedata is set to true after a successful
     * submit so that other screens of the same activity can react.
     */
    private val parentViewModel: LeadSummaryVM by activityViewModels()
    /**
     * Scoped to this fragment. It owns every request this screen makes and the LiveData streams
     * observed in initObserver.
     */
    private val viewModel: LeadRemarkVM by viewModels()

    private lateinit var dashboardActivity: DashboardActivity
    /**
     * Keeps one list instance. The remarks observer clears and refills it before a new adapter is
     * built on it.
     */
    private var remarkDataList = ArrayList<RemarksListResponse>()
    private lateinit var adapter: LeadSummaryRemarkListAdapter
    private lateinit var dispositionListAdapter: DispositionListAdapter
    private lateinit var productsListAdapter: ProductsListAdapter
    private lateinit var productsTypeListAdapter: ProductsTypeListAdapter
    /**
     * Dialog for choosing a disposition. It is built in showCustomUpdateDialog once the
     * disposition list loads, and stays null until then.
     */
    private var dialogBankDetails: Dialog? = null
    private var dialogRecyclerView: RecyclerView? = null
    private var dialogSearchView: SearchView? = null
    private var dialogUpdateSkipButton: TextView? = null
    private var dialogNoDataFound: TextView? = null
    /**
     * Replaced by the list from each successful disposition response. The filter in filterList
     * reads from this full list, not from the adapter's filtered copy.
     */
    private var dispositionList = ArrayList<DispositionListResponse>()

    private var productDialogDetails: Dialog? = null
    private var productDialogRecyclerView: RecyclerView? = null
    private var productDialogSearchView: SearchView? = null
    private var productDialogCancelButton: TextView? = null
    private var productDialogNoDataFound: TextView? = null
    /**
     * Replaced by each successful product list response. productFilterList reads from it.
     */
    private var productsList = ArrayList<ProductList>()

    private var productTypeDialog: Dialog? = null
    private var productTypeDialogRV: RecyclerView? = null
    private var productTypeDialogSearchView: SearchView? = null
    private var productTypeDialogCancelButton: TextView? = null
    private var productTypeDialogNoDataFound: TextView? = null
    /**
     * Filled from staticLeadLivedata. It is requested only when the Digital/DP option is chosen in
     * handleLead.
     */
    private var productsTypeList = ArrayList<ProductTypeData>()

    /**
     * Read from the arguments. When true the screen adds a plain remark; when false it uploads
     * client interest with a disposition.
     */
    private var isAddRemark: Boolean = false
    private var customerName = ""
    private var productName = ""
    private var customerPhone = ""
    private var customerEmail = ""
    private var leadStatus = ""
    private var leadSource = ""
    private var leadId = ""
    private var leadType = ""
    /**
     * The lead type actually sent. It starts as leadType and is reset to leadType on each
     * disposition pick. handlePaymentLink and the radio buttons switch it between "IBC" and "DP",
     * and handleValidations checks it.
     */
    private var newLeadType = ""
    private var customerId = ""
    /**
     * "Y" when the chosen disposition requires remark text. Set by selectedDisposition and checked
     * in handleValidations.
     */
    private var remarkRequire = "N"
    /**
     * Code of the chosen disposition. "Notification" opens the follow-up picker, "PaymentLink"
     * opens the product section, and "PaymentLink" also turns on the product checks in
     * handleValidations.
     */
    private var code = ""
    /**
     * The five selected* fields hold unpadded numbers as text, with the month 1-based.
     * uploadClientInterestRequest treats an empty selectedYear as "no follow-up date".
     */
    private var selectedDay = ""
    private var selectedMonth = ""
    private var selectedYear = ""
    private var selectedHour = ""
    private var selectedMinute = ""
    private var dispositionId = ""
    private var productId = ""
    /**
     * Product type id from the arguments. It is kept so that every reset can go back to it.
     */
    private var productTypeId = ""
    /**
     * Product type id that is actually sent. It becomes the picked type in selectedProductType and
     * is reset to productTypeId when the disposition or lead type changes.
     */
    private var productTypeIdSelected = ""
    /**
     * Sent as "Y" only after a "Notification" disposition is picked; every other disposition sets
     * "N".
     */
    private var scheduleFollowup = "N"
    /**
     * Built freshly on each upload from the selected* fields, so an earlier value never carries
     * over.
     */
    private var scheduleDateTime = ""
    /**
     * Labels for the date text shown after a picker choice, indexed by the picker's 0-based month.
     * Index 0 gives "Jan" and index 11 gives "Dec".
     */
    private val MONTHS = arrayOf(
        "Jan", "Feb", "Mar", "Apr", "May", "Jun", "Jul",
        "Aug", "Sep", "Oct", "Nov", "Dec"
    )

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must be a DashboardActivity. The cast throws otherwise, and every observer uses
        // this reference to show and hide progress.
        dashboardActivity = requireActivity() as DashboardActivity
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Passes this class's simple name to CustomizeFirebase before the view is inflated.
        CustomizeFirebase.setFileName(javaClass.simpleName)
        _binding = FragmentRemarkBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // getData starts the network requests before initObserver registers observers. No result
        // is lost because LiveData hands its latest value to an observer when it attaches.
        getData()
        initObserver()
        handleClicks()
    }

    private fun getData() {
        // A missing key or missing arguments becomes an empty string, so later requests and labels
        // never see null.
        customerName = arguments?.getString("customerName") ?: ""
        productName = arguments?.getString("productName") ?: ""
        customerPhone = arguments?.getString("customerPhone") ?: ""
        customerEmail = arguments?.getString("customerEmail") ?: ""
        leadStatus = arguments?.getString("leadStatus") ?: ""
        leadSource = arguments?.getString("leadSource") ?: ""
        leadId = arguments?.getString("leadId") ?: ""
        leadType = arguments?.getString("leadType") ?: ""
        // The original leadType is kept unchanged for the request, while newLeadType may later be
        // toggled.
        newLeadType = leadType
        customerId = arguments?.getString("customerId") ?: ""
        productTypeId = arguments?.getString("productTypeId") ?: ""
        productTypeIdSelected = productTypeId
        // Defaults to false, which means the upload-client-interest mode, when no arguments are
        // present.
        isAddRemark = arguments?.getBoolean("isAddRemark") ?: false

        setData()
    }

    private fun setData() {
        binding?.apply {
            // The `this@` qualifier is needed because the binding has views with the same names as
            // these fields. Without it, the TextView itself would be put into the string.
            customerName.text = ": ${this@LeadSummaryRemarkFragment.customerName}"
            productName.text = ": ${this@LeadSummaryRemarkFragment.productName}"
            customerPhone.text = ": ${this@LeadSummaryRemarkFragment.customerPhone}"
            customerEmail.text = ": ${this@LeadSummaryRemarkFragment.customerEmail}"
            leadStatus.text = ": ${this@LeadSummaryRemarkFragment.leadStatus}"
            leadSource.text = ": ${this@LeadSummaryRemarkFragment.leadSource}"

            if (isAddRemark) {
                topBar.headerTxt.text = getString(R.string.remark)
                remarkDateView.visibility = View.VISIBLE
            } else {
                topBar.headerTxt.text = getString(R.string.upload_client_interest)
                uploadClientInterestView.visibility = View.VISIBLE
                // Only the upload mode needs dispositions. The result builds the disposition
                // dialog through dispositionListLivedata.
                viewModel.getDispositionStatusList()
            }
            // Both modes load the remark history for this lead, type and customer.
            getRemarksListRequest()
        }
    }

    private fun handleClicks() {
        binding?.apply {
            topBar.ibBack.setOnClickListener {
                // Leaves without submitting anything, so parentViewModel is not flagged.
                findNavController().popBackStack()
            }
            // The two buttons behave as tabs. The active one turns orange and the other blue, and
            // each switches between the remark entry view and the history list.
            reMarkButton.setOnClickListener {
                reMarkButton.setTextColor(
                    ContextCompat.getColor(
                        requireActivity(),
                        R.color.colorOrange
                    )
                )
                remarkHistoryButton.setTextColor(
                    ContextCompat.getColor(
                        requireActivity(),
                        R.color.blue_color
                    )
                )
                remarkView.visibility = View.VISIBLE
                recyclerView.visibility = View.GONE

                // Records an analytics event for the tab switch. The history tab below sends its
                // own event.
                MoEAnalyticsHelper.trackEvent(
                    requireContext(), "OA-Lead Summary-34",
                    Properties().addAttribute("Button Click", "Add Remarks")
                )
            }
            remarkHistoryButton.setOnClickListener {
                remarkHistoryButton.setTextColor(
                    ContextCompat.getColor(
                        requireActivity(),
                        R.color.colorOrange
                    )
                )
                reMarkButton.setTextColor(
                    ContextCompat.getColor(
                        requireActivity(),
                        R.color.blue_color
                    )
                )
                remarkView.visibility = View.GONE
                recyclerView.visibility = View.VISIBLE

                MoEAnalyticsHelper.trackEvent(
                    requireContext(), "OA-Lead Summary-35",
                    Properties().addAttribute("Button Click", "Add History")
                )
            }

            submitRemarkButton.setOnClickListener {
                // Adding a remark needs only non-empty text. The upload path goes through
                // handleValidations first.
                if (isAddRemark)
                    addRemarkRequest()
                else
                    handleValidations()
            }

            selectDispositionDialog.setOnClickListener {
                // Nothing opens until the disposition list has arrived and its dialog has been
                // built. Tapping before then, or with an empty list, does nothing.
                if (dispositionList.isNotEmpty())
                    dialogBankDetails?.show()
            }

            selectProductButton.setOnClickListener {
                if (productsList.isNotEmpty())
                    productDialogDetails?.show()
            }

            selectProductTypeButton.setOnClickListener {
                if (productsTypeList.isNotEmpty())
                    productTypeDialog?.show()
            }

            datePicker.setOnClickListener {
                showDatePicker()
            }

            timePicker.setOnClickListener {
                showTimePicker()
            }
        }
    }

    /**
     * The checks run in order and the first failure shows a toast and stops. The IBC product check
     * comes first, then the DP/Digital product type check, then required remark text, then a
     * chosen disposition. The request is sent only when all of them pass.
     */
    private fun handleValidations() {
        binding?.apply {
            // With a payment-link disposition on an IBC lead, a product must be chosen. The check
            // reads the product label text, which handleLead clears on each lead-type switch.
            if (code == "PaymentLink") {
                if (selectedProduct.text.toString().isEmpty()) {
                    if (newLeadType.equals("IBC", true)) {
                        requireActivity().toast(getString(R.string.select_valid_product))
                        return
                    }
                }
            }

            // With a payment-link disposition on a DP or Digital lead, the product type label must
            // be filled. The product itself is not checked on this path.
            if (code == "PaymentLink") {
                if (selectedProductType.text.toString().isEmpty()) {
                    if (newLeadType.equals("DP", true) || newLeadType.equals("Digital", true)) {
                        requireActivity().toast(getString(R.string.select_valid_product))
                        return
                    }
                }
            }

            // remarkRequire comes from the chosen disposition. "N", the value before any pick,
            // skips this check.
            if (remarkRequire == "Y" && remarkET.text.toString().isEmpty()) {
                requireActivity().toast(getString(R.string.remark_required_msg))
                return
            }

            // This check still runs even when a blank dispositionId makes remarkRequire stay "N"
            // above.
            if (!isAddRemark && dispositionId.isEmpty()) {
                requireActivity().toast(getString(R.string.select_valid_disposition_type))
                return
            }
            uploadClientInterestRequest()
        }
    }

    private fun getRemarksListRequest() {
        val request = RemarkListRequest(leadId, leadType, customerId)
        viewModel.getRemarksList(request)
    }

    private fun initObserver() {
        // Every observer below follows the same pattern. It hides progress first, skips null or
        // already-handled outcomes, and marks the outcome handled so a redelivered value is not
        // processed twice. Loading shows the progress again.
        viewModel.remarksListLivedata.observe(viewLifecycleOwner) { outcome ->
            dashboardActivity.hideProgress()
            // The handled flag is stored on the Resource itself. A value LiveData replays when the
            // view is recreated is ignored because of it.
            if (outcome == null || outcome.isObserved) return@observe
            outcome.isObserved = true
            when (outcome) {
                is Resource.Loading -> {
                    dashboardActivity.showProgress()
                }

                is Resource.Success -> {
                    outcome.data?.let {
                        remarkDataList.clear()
                        remarkDataList.addAll(it)
                        // A new adapter is built on each success rather than updating the old one.
                        initRecyclerView()
                    }
                }

                is Resource.Error -> {
                    Utils.handleError(outcome.code, requireActivity(), outcome.message)
                }
            }
        }

        viewModel.submitRemarkLivedata.observe(viewLifecycleOwner) { outcome ->
            dashboardActivity.hideProgress()
            if (outcome == null || outcome.isObserved) return@observe
            outcome.isObserved = true
            when (outcome) {
                is Resource.Loading -> {
                    dashboardActivity.showProgress()
                }

                is Resource.Success -> {
                    outcome.data?.let {
                        // Pops first, then sets the shared flag. The flag is on the
                        // activity-scoped view model, so it outlives this fragment.
                        findNavController().popBackStack()
                        parentViewModel.callAPILivedata.value = true
                    }
                }

                is Resource.Error -> {
                    Utils.handleError(outcome.code, requireActivity(), outcome.message)
                }
            }
        }

        viewModel.dispositionListLivedata.observe(viewLifecycleOwner) { outcome ->
            dashboardActivity.hideProgress()
            if (outcome == null || outcome.isObserved) return@observe
            outcome.isObserved = true
            when (outcome) {
                is Resource.Loading -> {
                    dashboardActivity.showProgress()
                }

                is Resource.Success -> {
                    outcome.data?.let {
                        dispositionList.clear()
                        // clear() empties the previous list instance, which the old dialog adapter
                        // still holds. The field then points to the new list.
                        dispositionList = it as ArrayList<DispositionListResponse>
                        showCustomUpdateDialog()
                    }
                }

                is Resource.Error -> {
                    Utils.handleError(outcome.code, requireActivity(), outcome.message)
                }
            }
        }

        viewModel.leadProductListLivedata.observe(viewLifecycleOwner) { outcome ->
            dashboardActivity.hideProgress()
            if (outcome == null || outcome.isObserved) return@observe
            outcome.isObserved = true
            when (outcome) {
                is Resource.Loading -> {
                    dashboardActivity.showProgress()
                }

                is Resource.Success -> {
                    outcome.data?.let {
                        // The list is replaced and a new product dialog is built. Any open dialog
                        // from an earlier request is not touched here.
                        productsList = it.product as ArrayList<ProductList>
                        showProductDialog()
                    }
                }

                is Resource.Error -> {
                    Utils.handleError(outcome.code, requireActivity(), outcome.message)
                }
            }
        }

        viewModel.staticLeadLivedata.observe(viewLifecycleOwner) { outcome ->
            dashboardActivity.hideProgress()
            if (outcome == null || outcome.isObserved) return@observe
            outcome.isObserved = true
            when (outcome) {
                is Resource.Loading -> {
                    dashboardActivity.showProgress()
                }

                is Resource.Success -> {
                    outcome.data?.let {
                        productsTypeList.clear()
                        // Each product type response rebuilds the product type dialog from the new
                        // list.
                        productsTypeList = it.productTypeData as ArrayList<ProductTypeData>
                        showProductTypeDialog()
                    }
                }

                is Resource.Error -> {
                    Utils.handleError(outcome.code, requireActivity(), outcome.message)
                }
            }
        }

        viewModel.uploadClientInterestLivedata.observe(viewLifecycleOwner) { outcome ->
            dashboardActivity.hideProgress()
            if (outcome == null || outcome.isObserved) return@observe
            outcome.isObserved = true
            when (outcome) {
                is Resource.Loading -> {
                    dashboardActivity.showProgress()
                }

                is Resource.Success -> {
                    outcome.data?.let {
                        // The success message comes from the Resource, not from a string resource.
                        requireActivity().toast(outcome.message)
                        findNavController().popBackStack()
                        parentViewModel.callAPILivedata.value = true
                    }
                }

                is Resource.Error -> {
                    Utils.handleError(outcome.code, requireActivity(), outcome.message)
                }
            }
        }
    }

    /**
     * Fills the summary line from the first remark in the list and binds the full list to the
     * history RecyclerView. An empty list leaves the summary views as they were.
     */
    private fun initRecyclerView() {
        binding?.apply {
            if (remarkDataList.size > 0) {
                remarkDate.text =
                    getString(R.string.remark) + " " + Utils.handleDateTime(remarkDataList[0].remarkDate)
                remarkMsg.text = remarkDataList[0].remark
            }

            recyclerView.setHasFixedSize(true)
            recyclerView.layoutManager = LinearLayoutManager(requireActivity())
            // The adapter holds remarkDataList itself, so the next refill of that list goes into
            // the same instance.
            adapter = LeadSummaryRemarkListAdapter(remarkDataList, requireContext())
            recyclerView.adapter = adapter
        }
    }

    /**
     * Sends the typed text as a new remark for this lead. Empty text shows the remark-required
     * toast and sends nothing.
     */
    private fun addRemarkRequest() {
        binding?.apply {
            if (!TextUtils.isEmpty(remarkET.text.toString())) {
                val request = AddRemarkRequest(
                    leadId,
                    leadType,
                    customerId,
                    remarkET.text.toString()
                )
                viewModel.submitRemark(request)

                if (!isAddRemark) {
                    MoEAnalyticsHelper.trackEvent(
                        requireContext(), "OA-Lead Summary-36",
                        Properties().addAttribute("Lead Number", this@LeadSummaryRemarkFragment.customerPhone)
                            .addAttribute("Lead Email", this@LeadSummaryRemarkFragment.customerEmail)
                            .addAttribute(
                                "Disposition Selected",
                                selectedDisposition.text.toString()
                            )
                            .addAttribute("Product", productName.text.toString())
                            .addAttribute("Amount", "")
                            .addAttribute(
                                "Schedule Follow Up - Time",
                                "${selectedDate.text} ${selectedTime.text}"
                            )
                    )
                }

            } else requireActivity().toast(getString(R.string.remark_required_msg))
        }
    }

    /**
     * Builds the upload request from the fields set by the dialogs and pickers. The radio buttons
     * set newLeadType, selectedDisposition and handleLead set productTypeIdSelected, and the
     * pickers set the date fields.
     */
    private fun uploadClientInterestRequest() {
        binding?.apply {
            val remark = remarkET.text.toString()
            // Follow-up time is only sent when a date has been picked
            scheduleDateTime = if (selectedYear.isNotEmpty()) {
                "$selectedYear-$selectedMonth-$selectedDay $selectedHour:$selectedMinute:00"
            } else ""
            // Both the toggled newLeadType and the original leadType are sent, in that order. The
            // amount comes straight from the amount field, whether a product filled it or the user
            // typed it.
            val request = UploadClientInterestRequest(
                leadId,
                newLeadType,
                leadType,
                customerId,
                dispositionId,
                remark,
                productId,
                productTypeIdSelected,
                scheduleFollowup,
                etAmount.text.toString(),
                scheduleDateTime
            )
            viewModel.uploadClientInterest(request)
        }
    }

    /**
     * Opens a date picker set to today. On a pick it stores the 1-based month and shows the day, a
     * short month name and the year.
     */
    private fun showDatePicker() {
        val datePickerOnDataSetListener =
            DatePickerDialog.OnDateSetListener { datePicker, year, month, day ->
                selectedDay = day.toString()
                // The picker's month is 0-based, so a March pick arrives as 2 and is stored as
                // "3".
                selectedMonth = (month + 1).toString()
                selectedYear = year.toString()
                // MONTHS uses the raw 0-based index, so month 2 shows "Mar".
                binding?.selectedDate?.text = "$day ${MONTHS[month]} $year"
            }
        val cal = Calendar.getInstance()
        val year = cal.get(Calendar.YEAR)
        val month = cal.get(Calendar.MONTH)
        val day = cal.get(Calendar.DAY_OF_MONTH)

        val datePickerDialog = DatePickerDialog(
            requireActivity(),
            datePickerOnDataSetListener,
            year,
            month,
            day
        )
        datePickerDialog.show()
    }

    /**
     * Opens a 24-hour time picker set to the current time and stores the hour and minute unpadded.
     * For example, 9:05 is stored as "9" and "5" and shown as "9 : 5 ".
     */
    private fun showTimePicker() {
        val timePickerOnDataSetListener =
            TimePickerDialog.OnTimeSetListener { timePicker, sHour, sMinute ->
                selectedHour = sHour.toString()
                selectedMinute = sMinute.toString()
                binding?.selectedTime?.text =
                    "$sHour : $sMinute "
            }
        val cal = Calendar.getInstance()
        val hour = cal.get(Calendar.HOUR_OF_DAY)
        val minute = cal.get(Calendar.MINUTE)

        val timePickerDialog =
            TimePickerDialog(
                requireActivity(),
                timePickerOnDataSetListener,
                hour,
                minute,
                true
            )
        timePickerDialog.show()
    }

    /**
     * Fills all five selected* fields with the current moment and shows it. A Notification
     * disposition therefore has a follow-up time even if neither picker is used.
     */
    private fun getCurrentDateTime() {
        val cal = Calendar.getInstance()
        val calSecond = Calendar.getInstance()

        selectedHour = cal.get(Calendar.HOUR_OF_DAY).toString()
        selectedMinute = cal.get(Calendar.MINUTE).toString()

        // This label uses the default locale's two-digit day and month name. The picker uses
        // MONTHS and an unpadded day, so the two date labels can look different.
        val dateFormat: DateFormat =
            SimpleDateFormat("dd MMM yyyy", Locale.getDefault())
        val currentDateString = dateFormat.format(calSecond.time)

        // The stored values stay unpadded numbers with a 1-based month, matching what the date
        // picker stores.
        selectedDay = cal.get(Calendar.DAY_OF_MONTH).toString()
        selectedMonth = (cal.get(Calendar.MONTH) + 1).toString()
        selectedYear = cal.get(Calendar.YEAR).toString()

        binding?.apply {
            selectedDate.text = currentDateString
            selectedTime.text = "$selectedHour : $selectedMinute"
        }
    }

    /**
     * Emptying selectedYear is what makes uploadClientInterestRequest send an empty
     * scheduleDateTime. The displayed date and time labels are not cleared here.
     */
    private fun clearDateTime() {
        selectedDay = ""
        selectedMonth = ""
        selectedYear = ""

        selectedHour = ""
        selectedMinute = ""
    }

    /**
     * Builds the disposition dialog, but does not show it. It appears when selectDispositionDialog
     * is tapped.
     */
    private fun showCustomUpdateDialog() {
        dialogBankDetails = Dialog(requireActivity())
        // 98% of the screen width, truncated to whole pixels. For example, 1080 px gives 1058.
        val width = (resources.displayMetrics.widthPixels * 0.98).toInt()
        dialogBankDetails?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Back and outside taps do not close it. The cancel button or a pick closes it.
        dialogBankDetails?.setCancelable(false)
        dialogBankDetails?.setContentView(R.layout.bank_list_custom_dialog)
        dialogBankDetails!!.window?.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT)

        initDialogViews(dialogBankDetails!!)
    }

    /**
     * Binds the dialog's views and puts a DispositionListAdapter over dispositionList, with this
     * fragment as the listener. The search box then filters that list.
     */
    private fun initDialogViews(dialog: Dialog) {
        dialogRecyclerView = dialog.findViewById<View>(R.id.recyclerView) as RecyclerView
        dialogSearchView = dialog.findViewById<View>(R.id.searchView) as SearchView
        dialogSearchView!!.queryHint = getString(R.string.choose_a_disposition)
        dialogUpdateSkipButton = dialog.findViewById<View>(R.id.cancelButton) as TextView
        dialogNoDataFound = dialog.findViewById<View>(R.id.noDataFound) as TextView

        dialogUpdateSkipButton?.setOnClickListener {
            dialog.dismiss()
        }

        dialogRecyclerView?.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(requireActivity())
            dispositionListAdapter =
                DispositionListAdapter(dispositionList, this@LeadSummaryRemarkFragment)
            adapter = dispositionListAdapter
        }

        initSearchView()
    }

    private fun initSearchView() {
        dialogSearchView?.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                return false
            }

            // Returning true on each text change consumes the event, so the list filters as the
            // user types.
            override fun onQueryTextChange(newText: String?): Boolean {
                filterList(newText)
                return true
            }
        })
    }

    /**
     * Rebuilds the matches from the full dispositionList on each keystroke. A null query changes
     * nothing. An empty query matches every item because every string contains "". No match hides
     * the list and shows the no-data label.
     */
    private fun filterList(query: String?) {
        query?.let {
            val filteredList = java.util.ArrayList<DispositionListResponse>()
            for (item in dispositionList) {
                // The match ignores case, so "call" matches "Call Back".
                if (item.disposition_name.lowercase().contains(it, true)) {
                    filteredList.add(item)
                }
            }
            if (filteredList.isEmpty()) {
                dialogRecyclerView?.visibility = View.GONE
                dialogNoDataFound?.visibility = View.VISIBLE
            } else {
                dialogRecyclerView?.visibility = View.VISIBLE
                dialogNoDataFound?.visibility = View.GONE
                // The adapter receives only non-empty results. After an empty result it keeps its
                // last list, hidden behind the no-data label.
                dispositionListAdapter.filterListData(filteredList)
            }
        }
    }

    /**
     * Called by the adapter when a disposition is tapped. It closes the dialog, resets all
     * product, amount and lead-type choices, stores the new id, remarkRequire and code, and then
     * shows the section that matches the code.
     */
    override fun selectedDisposition(
        selectedName: String,
        selectedId: Int,
        remarkRequire: String,
        code: String
    ) {
        if (dialogBankDetails?.isShowing == true) dialogBankDetails?.dismiss()
        // Resets the lead type and product choices so that nothing from a previous payment-link
        // pick is sent with a different disposition.
        newLeadType = leadType
        productId = ""
        productTypeIdSelected = productTypeId
        binding!!.etAmount.setText("")
        dispositionId = selectedId.toString()
        this.remarkRequire = remarkRequire
        this.code = code

        binding?.apply {
            selectedDisposition.text = selectedName
            // Clears any earlier follow-up date. Only the Notification branch refills it, through
            // getCurrentDateTime.
            clearDateTime()
            if (code == "Notification") {
                scheduleFollowup = "Y"
                dateTimePickerView.visibility = View.VISIBLE
                productView.visibility = View.GONE
                getCurrentDateTime()
            } else if (code == "PaymentLink") {
                dateTimePickerView.visibility = View.GONE
                scheduleFollowup = "N"
                handlePaymentLink()
            } else {
                dateTimePickerView.visibility = View.GONE
                productView.visibility = View.GONE
                scheduleFollowup = "N"
            }
        }
    }

    /**
     * Same dialog layout and setup as the disposition dialog, but bound to productsList and a
     * ProductsListAdapter.
     */
    private fun showProductDialog() {
        productDialogDetails = Dialog(requireActivity())
        val width = (resources.displayMetrics.widthPixels * 0.98).toInt()
        productDialogDetails?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        productDialogDetails?.setCancelable(false)
        productDialogDetails?.setContentView(R.layout.bank_list_custom_dialog)
        productDialogDetails!!.window?.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT)

        initProductDialogViews(productDialogDetails!!)
    }

    private fun initProductDialogViews(dialog: Dialog) {
        productDialogRecyclerView = dialog.findViewById<View>(R.id.recyclerView) as RecyclerView
        productDialogSearchView = dialog.findViewById<View>(R.id.searchView) as SearchView
        productDialogSearchView!!.queryHint = getString(R.string.choose_a_product)
        productDialogCancelButton = dialog.findViewById<View>(R.id.cancelButton) as TextView
        productDialogNoDataFound = dialog.findViewById<View>(R.id.noDataFound) as TextView

        productDialogCancelButton?.setOnClickListener {
            dialog.dismiss()
        }

        productDialogRecyclerView?.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(requireActivity())
            productsListAdapter = ProductsListAdapter(productsList, this@LeadSummaryRemarkFragment)
            adapter = productsListAdapter
        }

        initProductSearchView()
    }

    private fun initProductSearchView() {
        productDialogSearchView?.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                return false
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                productFilterList(newText)
                return true
            }
        })
    }

    /**
     * Same filtering rules as filterList, applied to product names.
     */
    private fun productFilterList(query: String?) {
        query?.let {
            val filteredList = java.util.ArrayList<ProductList>()
            for (item in productsList) {
                if (item.name.lowercase().contains(it, true)) {
                    filteredList.add(item)
                }
            }
            if (filteredList.isEmpty()) {
                productDialogRecyclerView?.visibility = View.GONE
                productDialogNoDataFound?.visibility = View.VISIBLE
            } else {
                productDialogRecyclerView?.visibility = View.VISIBLE
                productDialogNoDataFound?.visibility = View.GONE
                productsListAdapter.filterListData(filteredList)
            }
        }
    }

    /**
     * Shows the product section and sets up IBC. Each call sets the two radio listeners again,
     * replacing the earlier ones.
     */
    private fun handlePaymentLink() {
        binding?.apply {
            newLeadType = "IBC"
            productView.visibility = View.VISIBLE
            handleLead(newLeadType)
            rbDigital.setOnClickListener {
                newLeadType = "DP"
                handleLead("DP")
            }

            rbIBC.setOnClickListener {
                newLeadType = "IBC"
                handleLead("IBC")
            }
        }
    }

    /**
     * Resets the product, product type and amount, then requests the product list. For "IBC" it
     * hides product type selection; for any other value it shows product type selection and the
     * amount field, and requests the product type list.
     */
    private fun handleLead(leadType: String) {
        binding?.apply {
            productTypeIdSelected = productTypeId
            productId = ""
            selectedProduct.text = ""
            selectedProductType.text = ""
            amountInput.visibility = View.GONE
            etAmount.setText("")

            // Requests the product list with "IBC" and the argument's productTypeId, even when DP
            // is chosen. For DP, picking a product type later requests the list again with
            // "Digital".
            viewModel.getLeadProductList(
                "IBC",
                productTypeId,
                1
            )
            selectProductButton.visibility = View.VISIBLE
            if (leadType.equals("IBC", true)) {
                rbDigital.isSelected = false
                rbIBC.isSelected = true
                selectProductTypeButton.visibility = View.GONE

                rbDigital.background =
                    ContextCompat.getDrawable(requireActivity(), R.drawable.inactiv_radio_button)
                rbIBC.background =
                    ContextCompat.getDrawable(requireActivity(), R.drawable.active_radio_button_new)
            } else {
                rbDigital.isSelected = true
                rbIBC.isSelected = false
                amountInput.visibility = View.VISIBLE
                selectProductTypeButton.visibility = View.VISIBLE

                rbIBC.background =
                    ContextCompat.getDrawable(requireActivity(), R.drawable.inactiv_radio_button)
                rbDigital.background =
                    ContextCompat.getDrawable(requireActivity(), R.drawable.active_radio_button_new)

                // The result goes to staticLeadLivedata, which fills productsTypeList and builds
                // the product type dialog.
                viewModel.getStaticLeadList()
            }
        }
    }

    /**
     * Called by the product adapter. It stores the product id and puts the product's amount into
     * the editable amount field.
     */
    override fun selectedProduct(selectedName: String, selectedId: Int, amount: String, amount_usd: String) {
        productDialogDetails?.dismiss()
        productId = selectedId.toString()
        binding?.apply {
            selectedProduct.text = selectedName
            etAmount.setText(amount)
            amountInput.visibility = View.VISIBLE
        }
    }

    /**
     * Same dialog setup again, bound to productsTypeList and a ProductsTypeListAdapter.
     */
    private fun showProductTypeDialog() {
        productTypeDialog = Dialog(requireActivity())
        val width = (resources.displayMetrics.widthPixels * 0.98).toInt()
        productTypeDialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        productTypeDialog?.setCancelable(false)
        productTypeDialog?.setContentView(R.layout.bank_list_custom_dialog)
        productTypeDialog!!.window?.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT)

        initProductTypeDialogViews(productTypeDialog!!)
    }

    private fun initProductTypeDialogViews(dialog: Dialog) {
        productTypeDialogRV = dialog.findViewById<View>(R.id.recyclerView) as RecyclerView
        productTypeDialogSearchView = dialog.findViewById<View>(R.id.searchView) as SearchView
        productTypeDialogSearchView!!.queryHint = getString(R.string.choose_a_product_type)
        productTypeDialogCancelButton = dialog.findViewById<View>(R.id.cancelButton) as TextView
        productTypeDialogNoDataFound = dialog.findViewById<View>(R.id.noDataFound) as TextView

        productTypeDialogCancelButton?.setOnClickListener {
            dialog.dismiss()
        }

        productTypeDialogRV?.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(requireActivity())
            productsTypeListAdapter = ProductsTypeListAdapter(productsTypeList, this@LeadSummaryRemarkFragment)
            adapter = productsTypeListAdapter
        }

        initProductTypeSearchView()
    }

    private fun initProductTypeSearchView() {
        productTypeDialogSearchView?.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                return false
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                productTypeFilterList(newText)
                return true
            }
        })
    }

    /**
     * Same filtering rules as filterList, applied to product type names.
     */
    private fun productTypeFilterList(query: String?) {
        query?.let {
            val filteredList = ArrayList<ProductTypeData>()
            for (item in productsTypeList) {
                if (item.name.lowercase().contains(it, true)) {
                    filteredList.add(item)
                }
            }
            if (filteredList.isEmpty()) {
                productTypeDialogRV?.visibility = View.GONE
                productTypeDialogNoDataFound?.visibility = View.VISIBLE
            } else {
                productTypeDialogRV?.visibility = View.VISIBLE
                productTypeDialogNoDataFound?.visibility = View.GONE
                productsTypeListAdapter.filterListData(filteredList)
            }
        }
    }

    /**
     * Called by the product type adapter. It stores the picked type and requests products for that
     * type, which replaces productsList and rebuilds the product dialog when the result arrives.
     */
    override fun selectedProductType(selectedName: String, selectedId: Int) {
        productTypeIdSelected = selectedId.toString()
        binding?.selectedProductType?.text = selectedName

        viewModel.getLeadProductList(
            "Digital",
            productTypeIdSelected,
            1
        )
        productTypeDialog?.dismiss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view can be collected. Later `binding?.` calls then
        // do nothing.
        _binding = null
    }

    /**
     * Records a page-start analytics event with a timestamp. onStop records the matching end
     * event.
     */
    override fun onStart() {
        super.onStart()
        MoEAnalyticsHelper.trackEvent(
            requireContext(), "OA-Lead Summary-33",
            Properties().addAttribute("PageLoadtimestamp", Utils.getTimeStamp())
        )
    }

    override fun onStop() {
        super.onStop()
        MoEAnalyticsHelper.trackEvent(
            requireContext(), "OA-Lead Summary-37",
            Properties().addAttribute("PageLoadEndtimestamp", Utils.getTimeStamp())
        )
    }
}
