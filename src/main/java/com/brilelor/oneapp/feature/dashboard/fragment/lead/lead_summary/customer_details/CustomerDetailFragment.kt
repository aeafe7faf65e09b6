/*
 * Shows one lead's customer details and lets the user send a payment link or change the lead's
 * coupon. Fragment arguments supply the lead, customer and product-type ids, which drive a details
 * request to CustomerDetailsVM. The result is cached in customerData and drawn by setData, which
 * also wires the amount form. Payment-link, coupon-apply and coupon-remove results each arrive on
 * their own LiveData. A coupon success asks for the details again so the screen refreshes, and a
 * link success reveals the share actions. Every observer handles a Resource once through its
 * isObserved flag, and analytics events carry lead fields only after the details have loaded.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.lead.lead_summary.customer_details

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.app.AlertDialog
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.brilelor.oneapp.R
import com.brilelor.oneapp.common.Resource
import com.brilelor.oneapp.common.Utils
import com.brilelor.oneapp.common.safeNavigate
import com.brilelor.oneapp.common.toast
import com.brilelor.oneapp.data.datastore.OneAppDataStore
import com.brilelor.oneapp.databinding.FragmentCustomerDetailsBinding
import com.brilelor.oneapp.feature.dashboard.DashboardActivity
import com.brilelor.oneapp.feature.dashboard.fragment.lead.lead_summary.customer_details.model.ApplyCouponRequest
import com.brilelor.oneapp.feature.dashboard.fragment.lead.lead_summary.customer_details.model.PaymentLinkRequest
import com.brilelor.oneapp.feature.dashboard.fragment.lead.lead_summary.customer_details.model.PaymentLinkResponse
import com.brilelor.oneapp.feature.dashboard.fragment.lead.lead_summary.customer_details.model.RemoveCouponRequest
import com.brilelor.oneapp.feature.dashboard.fragment.lead.lead_summary.model.CustomerDetailResponse
import com.kodmap.app.library.PopopDialogBuilder
import com.kodmap.app.library.constant.ScaleType
import com.moengage.core.Properties
import com.moengage.core.analytics.MoEAnalyticsHelper
import dagger.hilt.android.AndroidEntryPoint
import java.net.URLEncoder
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Hilt injects oneAppDataStore into this fragment, which requires the generated
 * Hilt_CustomerDetailFragment base to remain the superclass.
 */
@AndroidEntryPoint
class CustomerDetailFragment : Hilt_CustomerDetailFragment() {

    /**
     * Set in onAttach by casting the host activity, so the cast throws ClassCastException if any
     * other activity hosts this fragment. The progress spinner is shown and hidden through it.
     */
    private lateinit var dashboardActivity: DashboardActivity
    /**
     * Non-null only between onCreateView and onDestroyView. binding exposes it as nullable, so
     * listeners and observers that run after the view is gone do nothing through ?.apply.
     */
    private var _binding: FragmentCustomerDetailsBinding? = null
    private val binding get() = _binding
    /**
     * viewModels scopes the VM to this fragment, so its LiveData and their last values outlive a
     * view recreation while the fragment lives.
     */
    private val viewModel by viewModels<CustomerDetailsVM>()

    /**
     * Read from the arguments in getData and left empty when an argument is missing. They are sent
     * unchanged with every details request and every navigation bundle.
     */
    private var leadId = ""
    private var customerId = ""
    private var productType = ""


    /**
     * Both are copied from the details response in setData and sent with the payment-link request,
     * so they stay empty until the first successful load.
     */
    private var productID = ""
    private var productTypeID = ""
    /**
     * Holds the latest token collected from the data store while the view is at least STARTED. It
     * is handed to the support chat and may still be null if that button is tapped before the
     * first emission.
     */
    var deviceFCMToken: String? = null

    /**
     * Last successful details response. While it is null, the coupon button does nothing and
     * trackEvent sends no event.
     */
    private var customerData: CustomerDetailResponse? = null

    @Inject
    lateinit var oneAppDataStore: OneAppDataStore

    override fun onAttach(context: Context) {
        super.onAttach(context)
        dashboardActivity = requireActivity() as DashboardActivity
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentCustomerDetailsBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The view exists during onViewCreated, so the !! cannot fail here.
        val binding = binding!!
        binding.topBar.headerTxt.text = resources.getString(R.string.customer_details)

        // Must run before the request, otherwise the request would carry the empty defaults.
        getData()
        // This runs on every view creation, including a return from the proof-upload or
        // update-product screens, so the details are fetched again then.
        viewModel.getCustomerDetails(leadId, customerId, productType)


        // Observers are registered after the request. LiveData hands over its current value on
        // registration, and a Resource already consumed by an earlier view is skipped through
        // isObserved.
        initObserver()
        handleClicks()


    }

    private fun getData() {
        arguments?.apply {
            // The "leadType" argument becomes productType, which later screens receive under both
            // the "leadType" and "productType" keys.
            leadId = getString("leadId") ?: ""
            productType = getString("leadType") ?: ""
            customerId = getString("customerId") ?: ""
        }
    }

    private fun handleClicks() {
        binding?.apply {
            topBar.ibBack.setOnClickListener {
                findNavController().popBackStack()
            }
            // Toggles the amount form. It clears the old input, hides any earlier link, and
            // re-enables the two controls that the create-link click disables.
            sendPayment.setOnClickListener {

                enterAmountET.text.clear()
                paymentLinkParent.visibility = View.GONE
                sendPaymentLinkLayout.visibility =
                    if (sendPaymentLinkLayout.visibility == View.VISIBLE) View.GONE else View.VISIBLE

                enterAmountET.isEnabled = true
                createPaymentLinkButton.isEnabled = true
                trackEvent("OA-Lead Summary-19")
            }
            // The proof-upload screen receives only the lead id and the lead type.
            updatePaymentButton.setOnClickListener {
                findNavController().safeNavigate(
                    R.id.customerDetailFragment,
                    R.id.uploadPaymentProofFragment, bundleOf(
                        "leadId" to leadId,
                        "leadType" to productType
                    )
                )
                trackEvent("OA-Lead Summary-18")
            }
            // Fields taken from customerData are null if the details have not loaded yet. The ids
            // come from the fragment's own fields.
            updateProductButton.setOnClickListener {
                findNavController().safeNavigate(
                    R.id.customerDetailFragment,
                    R.id.LSUpdateProductFragment,
                    bundleOf(
                        "customer_name" to customerData?.customer_name,
                        "product_name" to customerData?.product_name,
                        "mobile" to customerData?.mobile,
                        "email" to customerData?.email,
                        "leadStatus" to customerData?.leadStatus,
                        "source_name" to customerData?.source_name,
                        "leadId" to leadId,
                        "productType" to productType,
                        "customerId" to customerId,
                        "productTypeID" to productTypeID,
                        "leadAmount" to customerData?.amount,
                        "leadDate" to customerData?.py_date
                    )
                )
                trackEvent("OA-Lead Summary-17")
            }
            // Flag "1" applies and flag "2" removes the first entry of coupon_button_data. An
            // empty list or any other flag does nothing. The !! uses are reached only after the ?.
            // comparison matched, so customerData is non-null there.
            couponButton.setOnClickListener {
                if (customerData?.coupon_button_flag == "1") {
                    if (customerData!!.coupon_button_data.size > 0) {
                        val couponButtonData = customerData!!.coupon_button_data[0]
                        val applyRequest = ApplyCouponRequest(
                            coupon_mapping_id = couponButtonData.coupon_mapping_id,
                            coupon_campaign_id = couponButtonData.id,
                            coupon_type = couponButtonData.coupon_type,
                            customer_id = customerData!!.customer_id,
                            customer_type = customerData!!.product_type,
                            product_id = customerData!!.product_id,
                            min_purchase_amount = couponButtonData.min_purchase_amount
                        )
                        // The result arrives on couponApplyLivedata, whose success reloads the
                        // details so the flag and button text update.
                        viewModel.applyCoupon(applyRequest)
                    }
                } else if (customerData?.coupon_button_flag == "2") {
                    if (customerData!!.coupon_button_data.size > 0) {
                        val couponButtonData = customerData!!.coupon_button_data[0]
                        val removeRequest = RemoveCouponRequest(
                            coupon_code = couponButtonData.coupon_code,
                            product_id = customerData!!.product_id,
                            customer_id = customerData!!.customer_id,
                            customer_type = customerData!!.product_type,
                            coupon_type = couponButtonData.coupon_type
                        )
                        // The result arrives on couponRemoveLivedata and, on success, also
                        // triggers a details reload.
                        viewModel.removeCoupon(removeRequest)
                    }
                }

            }
            enterAmountET.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                // An amount may not start with a zero
                override fun afterTextChanged(edt: Editable) {
                    // The field is cleared only when its whole content is a single "0". Typing 0
                    // into an empty field erases it, while "10" is kept.
                    if (edt.length == 1 && edt.toString() == "0") {
                        // setText calls afterTextChanged again with an empty Editable, which fails
                        // the length check, so there is no loop.
                        enterAmountET.setText("")
                    }
                }
            })
        }

    }


    /**
     * Non-cancelable error dialog, shown when the entered amount is over the limit or not a
     * number, or when the lead has no amount.
     */
    private fun showDialog() {

        val builder = AlertDialog.Builder(requireActivity())
        val dialog: AlertDialog = builder.create()
        dialog.setCancelable(false)
        dialog.setTitle("Error")
        dialog.setMessage(resources.getString(R.string.enter_valid_amount2))
        dialog.setButton(
            AlertDialog.BUTTON_POSITIVE, "OK"
        ) { dialog, _ ->
            dialog.dismiss()
        }
        dialog.show()
    }

    private fun initObserver() {


        // repeatOnLifecycle stops collecting below STARTED and restarts when the view starts
        // again. collectLatest handles only the newest emitted token.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                oneAppDataStore.getString(OneAppDataStore.fcmToken)
                    .collectLatest {
                        deviceFCMToken = it.toString()
                    }
            }
        }

        viewModel.apply {
            // Each emission first hides the spinner, and Loading shows it again, so the spinner
            // stays only while a request is pending. Marking isObserved stops a redelivered
            // Resource from redrawing the screen or repeating an error.
            customerDetailsLivedata.observe(viewLifecycleOwner) { event ->

                dashboardActivity.hideProgress()
                event?.let { resource ->
                    if (!resource.isObserved) {
                        resource.isObserved = true
                        when (resource) {
                            is Resource.Loading -> dashboardActivity.showProgress()
                            is Resource.Success -> {
                                resource.data?.let {
                                    // Cached before setData so that the click handlers and
                                    // trackEvent see the new response.
                                    customerData = it
                                    setData(it)
                                }
                            }
                            is Resource.Error ->
                                Utils.handleError(resource.code, requireActivity(), resource.message)
                        }
                    }
                }
            }
            // A success shows the link panel and binds its share actions through
            // handlePaymentLinkData.
            paymentLinkLivedata.observe(viewLifecycleOwner) { event ->

                dashboardActivity.hideProgress()
                event?.let { resource ->
                    if (!resource.isObserved) {
                        resource.isObserved = true
                        when (resource) {
                            is Resource.Loading -> dashboardActivity.showProgress()
                            is Resource.Success -> {
                                resource.data?.let {
                                    handlePaymentLinkData(it)
                                }
                            }
                            is Resource.Error ->
                                Utils.handleError(resource.code, requireActivity(), resource.message)
                        }
                    }
                }
            }
            couponApplyLivedata.observe(viewLifecycleOwner) { event ->

                dashboardActivity.hideProgress()
                event?.let { resource ->
                    if (!resource.isObserved) {
                        resource.isObserved = true
                        when (resource) {
                            is Resource.Loading -> dashboardActivity.showProgress()
                            is Resource.Success -> {
                                resource.data?.let {
                                    // The success body is only checked for null. The screen is
                                    // then reloaded from the server rather than patched locally.
                                    viewModel.getCustomerDetails(leadId, customerId, productType)
                                }
                            }
                            is Resource.Error ->
                                Utils.handleError(resource.code, requireActivity(), resource.message)
                        }
                    }
                }
            }
            couponRemoveLivedata.observe(viewLifecycleOwner) { event ->

                dashboardActivity.hideProgress()
                event?.let { resource ->
                    if (!resource.isObserved) {
                        resource.isObserved = true
                        when (resource) {
                            is Resource.Loading -> dashboardActivity.showProgress()
                            is Resource.Success -> {
                                resource.data?.let {
                                    viewModel.getCustomerDetails(leadId, customerId, productType)
                                }
                            }
                            is Resource.Error ->
                                Utils.handleError(resource.code, requireActivity(), resource.message)
                        }
                    }
                }
            }
        }
    }

    /**
     * Draws a response onto the views and rebinds listeners that capture this data. It runs after
     * every successful load, so each reload replaces the earlier listeners.
     */
    private fun setData(data: CustomerDetailResponse) {
        binding?.apply {
            // Stored here because getPaymentLink reads these fields instead of the response.
            productTypeID = data.product_type_id
            productID = data.product_id
            customerName.text = ": ${data.customer_name}"
            customerPhone.text = ": ${data.std_code} ${data.mobile}"
            customerEmail.text = ": ${data.email}"
            leadStatus.text = data.status_name
            // Color.parseColor throws IllegalArgumentException for a non-empty string that is not
            // a colour, for example one without a leading #. An empty code falls back to the
            // orange resource.
            if (data.colorCode.isNotEmpty()) {
                currentStatusParent.setCardBackgroundColor(Color.parseColor(data.colorCode))
            } else {
                currentStatusParent.setCardBackgroundColor(
                    ContextCompat.getColor(
                        requireActivity(),
                        R.color.colorOrange
                    )
                )

            }
            currentStatus.text = data.leadStatus

            productName.text = ": ${data.product_name}"
            // A null amount is shown as ": " rather than ": null".
            amount.text = ": ${data.amount ?: ""}"
            amountPaid.text = ": ${data.amount_paid ?: ""}"

            // The payment form button is hidden when payment_status equals "done" in any letter
            // case, for example "DONE".
            sendPayment.visibility =
                if (data.payment_status.equals("done", true)) View.GONE else View.VISIBLE

            paymentStatus.text = ": ${data.payment_status}"
            paymentID.text = data.payment_id
            if (data.payment_proof.isNotEmpty()) {
                // With three proofs the text is "3" followed directly by the total_images string.
                imagesData.text = "${data.payment_proof.size}" + resources.getString(R.string.total_images)
                imagesData.setOnClickListener {
                    setProofItems(data.payment_proof)
                }
            } else {
                imagesData.text = resources.getString(R.string.no_images)
            }
            teamLead.text = ": ${data.tl}"
            // A null company and an empty company both take the fixed fallback text.
            if (data.company?.isNotEmpty() == true) {
                companyName.text = ": ${data.company}"
            } else {
                companyName.text = ": Sample Corp"
            }
            closedBy.text = ": ${data.closed_by}"
            source.text = ": ${data.source_name}"

            // Any exception while filling the discount views is printed, and the rest of setData
            // still runs.
            try {
                ibDiscountView.visibility = if (data.ib_discount.isNotEmpty()) View.VISIBLE else View.GONE
                ibDiscount.text = ": ${data.ib_discount}"
            } catch (e: Exception) {
                e.printStackTrace()
            }


            // The update-product button stays visible for flag "1" and for any unexpected value.
            // The coupon button below appears only for "1" or "2".
            updateProductButton.visibility =
                if (data.coupon_button_flag == "0" || data.coupon_button_flag == "2") View.GONE else View.VISIBLE

            if (data.coupon_button_flag == "1") {
                couponButton.visibility = View.VISIBLE
                couponButton.text = resources.getString(R.string.apply_coupon)
            } else if (data.coupon_button_flag == "2") {
                couponButton.visibility = View.VISIBLE
                couponButton.text = resources.getString(R.string.remove_coupon)
            } else {
                couponButton.visibility = View.GONE
            }

            // Case-sensitive substring match on the product name.
            if (data.product_name.contains("BB Junior")) {
                l2SupportBtn.visibility = View.VISIBLE
                l2SupportBtn.setOnClickListener {
                    Utils.startL2SupportChat(
                        "YOUR_L2_SUPPORT_CHAT_ID",
                        deviceFCMToken,
                        requireActivity(),
                        data
                    )
                    trackEvent("OA-Lead Summary-18")
                }
            } else {
                l2SupportBtn.visibility = View.GONE
            }

            // Empty input gives a toast. Otherwise the entry must parse as a number and be at most
            // the lead amount plus GST. For an amount of "1000", the GST is 180 and the limit is
            // 1180, so 1180 passes while 1180.01 or "abc" opens the dialog.
            createPaymentLinkButton.setOnClickListener {
                val amountCharCount = enterAmountET.text.toString().length
                if (amountCharCount > 0) {
                    val sendingAmount = enterAmountET.text.toString()
                    if (!data.amount.isNullOrEmpty()) {
                        // The link may cover at most the lead amount plus 18% GST
                        val gst = 18
                        val gstOnAmount = (gst * data.amount.toDouble()) / 100
                        val permittedAmount = data.amount.toDouble() + gstOnAmount
                        val enteredAmount = sendingAmount.toDoubleOrNull()
                        if (enteredAmount != null && enteredAmount <= permittedAmount) {
                            // Both controls stay disabled after a request. Only the sendPayment
                            // toggle enables them again.
                            enterAmountET.isEnabled = false
                            createPaymentLinkButton.isEnabled = false
                            getPaymentLink()
                            trackEvent("OA-Lead Summary-20")
                        } else {
                            showDialog()
                        }

                    } else {
                        showDialog()
                    }


                } else {
                    toast(
                        requireActivity(),
                        resources.getString(R.string.enter_valid_amount)
                    )
                }

            }
            // Sent after every successful load, when customerData is already set, so the event
            // carries the lead fields.
            trackEvent("OA-Lead Summary-15")
        }
    }

    /**
     * Opens a zoomable slider of the proof image URLs, then sends two analytics events. Nothing
     * happens once the view is gone.
     */
    private fun setProofItems(paymentProof: List<String>) {
        if (binding != null) {
            PopopDialogBuilder(requireContext())
                .setList(paymentProof)
                .setCloseDrawable(R.drawable.baseline_close_24)
                .showThumbSlider(true)
                .setSliderImageScaleType(ScaleType.FIT_XY)
                .setSelectorIndicator(us.zoom.videomeetings.R.drawable.zm_dot_select)
                .setIsZoomable(true)
                .build()
                .show()
            trackEvent("OA-Lead Summary-21")
            var properties = Properties()
            properties.addAttribute("PageLoadtimestamp", Utils.getTimeStamp())
            MoEAnalyticsHelper.trackEvent(requireContext(), "OA-Lead Summary-30", properties)
        }

    }

    private fun getPaymentLink() {
        // Reads the amount again from the field. It has already been validated by the create-link
        // click handler.
        val amount = binding?.enterAmountET?.text.toString()
        val request = PaymentLinkRequest(
            leadId = leadId, leadType = productType, customerId = customerId,
            productId = productID, productTypeId = productTypeID, amount = amount
        )

        // The response arrives on paymentLinkLivedata and reaches handlePaymentLinkData.
        viewModel.getPaymentLink(request)
    }

    /**
     * Shows the link and binds copy, SMS, chat and share actions that capture this link. A later
     * link replaces these listeners.
     */
    private fun handlePaymentLinkData(data: PaymentLinkResponse) {

        binding?.apply {
            paymentLinkTV.text = data.link
            paymentLinkParent.visibility = View.VISIBLE
            copyLinkIcon.setOnClickListener {
                Utils.copyText(data.link, requireContext())
            }
            messageIcon.setOnClickListener {
                // The link is prefilled as the message body, and the number comes from the loaded
                // customer details.
                val smsIntent = Intent(Intent.ACTION_VIEW, Uri.parse("sms:${customerData?.mobile.orEmpty()}"))
                // "sms_body" is the extra that messaging apps read as the prefilled message text.
                smsIntent.putExtra("sms_body", data.link)
                startActivity(smsIntent);
            }
            whatsappIcon.setOnClickListener {
                openWhatsApp(data.link)
            }
            shareIcon.setOnClickListener {
                val sendIntent = Intent()
                sendIntent.action = Intent.ACTION_SEND
                sendIntent.putExtra(Intent.EXTRA_TEXT, data.link)
                sendIntent.type = "text/plain"
                // A null chooser title leaves the platform's default title in place.
                startActivity(Intent.createChooser(sendIntent, null))
            }
        }
    }

    /**
     * The message is URL-encoded as UTF-8, so spaces become "+", and placed in a whatsapp: URI. If
     * no app handles the URI, startActivity throws, and the catch shows a toast.
     */
    private fun openWhatsApp(msg: String) {
        try {
            val sendIntent = Intent("android.intent.action.VIEW")

            val url = "whatsapp://send?text=" + URLEncoder.encode(msg, "UTF-8")
            sendIntent.data = Uri.parse(url)
            startActivity(sendIntent)
        } catch (e: Exception) {
            Toast.makeText(context, "Whatsapp not installed!", Toast.LENGTH_LONG).show()
        }


    }


    /**
     * Drops the binding with the view, so callbacks that arrive later see null and skip their
     * work.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Together with onStop, records a start and an end timestamp each time the screen becomes
     * visible and then hidden.
     */
    override fun onStart() {
        super.onStart()

        var properties = Properties()
        properties.addAttribute("PageLoadtimestamp", Utils.getTimeStamp())
        MoEAnalyticsHelper.trackEvent(requireContext(), "OA-Lead Summary-16", properties)
    }

    override fun onStop() {
        super.onStop()
        var properties = Properties()
        properties.addAttribute("PageLoadEndtimestamp", Utils.getTimeStamp())
        MoEAnalyticsHelper.trackEvent(requireContext(), "OA-Lead Summary-22", properties)
    }

    /**
     * Sends eventCode with the lead's fields attached. Events raised before the details load are
     * dropped rather than sent without those fields.
     */
    private fun trackEvent(eventCode: String) {
        if (customerData != null) {
            val properties = Properties()
            properties.addAttribute("Lead Name", customerData?.customer_name)
            properties.addAttribute("Lead Number", customerData?.mobile)
            properties.addAttribute("Lead Email", customerData?.email)
            properties.addAttribute("Amount", customerData?.amount)
            properties.addAttribute("Payment Status", customerData?.status_name)
            properties.addAttribute("Product", customerData?.product_name)
            MoEAnalyticsHelper.trackEvent(requireContext(), eventCode, properties)
        }


    }
}
