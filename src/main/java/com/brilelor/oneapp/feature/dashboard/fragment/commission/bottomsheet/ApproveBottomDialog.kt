/*
 * Shows a dialog in which the user approves a commission invoice with a one-time code sent by SMS
 * to `userMobileNumber`. When the view is created, it asks `CommissionVM` for a code and collects
 * the send and resend responses, keeping the latest `hash`. It then locks the resend button behind
 * a 30-second countdown and starts SMS User Consent listening. `onStart` registers an
 * `SMSBroadcastReceiver` whose consent intent goes through `resultLauncher`. The returned message
 * is scanned for a six-digit code, which is passed with `hash` to the listener, as a manually
 * typed pin is on submit.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.commission.bottomsheet

import android.app.Activity
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.WindowCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.brilelor.oneapp.R
import com.brilelor.oneapp.common.Resource
import com.brilelor.oneapp.common.SMSBroadcastReceiver
import com.brilelor.oneapp.common.Utils
import com.brilelor.oneapp.common.toast
import com.brilelor.oneapp.databinding.CommissionInvoiceApproveLayoutBinding
import com.brilelor.oneapp.feature.dashboard.fragment.commission.CommissionVM
import com.brilelor.oneapp.feature.dashboard.fragment.commission.model.InvoiceApprovalOTPRequest
import com.google.android.gms.auth.api.phone.SmsRetriever
import dagger.hilt.android.AndroidEntryPoint
import java.util.regex.Matcher
import java.util.regex.Pattern
import kotlinx.coroutines.launch

/**
 * `userMobileNumber` is both displayed and sent in every code request, and `approveButtonListener`
 * receives the code and hash from either the submit button or an auto-read SMS.
 */
@AndroidEntryPoint
class ApproveBottomDialog(
    private var userMobileNumber: String = Utils.userMobileNumber,
    private var approveButtonListener: OnApproveButtonClickListener? = null,
) : Hilt_ApproveBottomDialog() {

    private var _binding: CommissionInvoiceApproveLayoutBinding? = null
    /**
     * Every use goes through safe calls, so UI updates from the timer or the SMS result do nothing
     * while no view is inflated.
     */
    private val binding get() = _binding
    private val commissionVM: CommissionVM by viewModels()
    /**
     * Set by `disableButton` and cleared by the timer's `onFinish` through `enableButton`, so
     * `onStart` and `onStop` know whether a countdown must be resumed or cancelled.
     */
    private var isTimerRunning = false
    /**
     * Updated on every tick so a timer rebuilt in `onStart` resumes from where it stopped, e.g.
     * stopped at 17400 ms resumes at 17 s rather than 30.
     */
    private var milliLeft = 30000L
    private lateinit var countDownTimer: CountDownTimer
    private var smsBroadcastReceiver: SMSBroadcastReceiver? = null
    var resultLauncher: ActivityResultLauncher<Intent>
    private var otp: String? = null
    /**
     * Taken from the latest successful send or resend response; it stays null until one succeeds.
     */
    private var hash: String? = null

    init {
        // Registration runs in the initializer because the fragment must register for results
        // before it is created.
        resultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data: Intent? = result.data
                // Only an OK result carries the SMS text; if the user declines the consent prompt,
                // nothing happens.
                getOTPFromMessage(data?.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE))
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = CommissionInvoiceApproveLayoutBinding.inflate(inflater, container, false)

        //- Let the keyboard move the dialog content instead of covering it
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            requireDialog().window?.let { window ->
                WindowCompat.setDecorFitsSystemWindows(window, false)
            }
        } else {
            requireDialog().window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        }

        return binding?.root!!
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // `initObserver` sends the first code request and starts collecting before the countdown
        // and SMS listening begin.
        initObserver()
        disableButton()
        autoOTPVerify()

        binding?.apply {

            phoneNumber.text = userMobileNumber

            //- Submit button
            submitButton.setOnClickListener {
                // A blank pin only shows a toast; any non-empty value is forwarded together with
                // the current hash.
                if (pinView.value == "") {
                    toast(requireActivity(), getString(R.string.enter_pin_msg))
                } else {
                    // Also keeps this listener in the companion field, where it outlives this
                    // dialog instance.
                    btnClickListener = approveButtonListener
                    approveButtonListener?.onApproveButtonClick(pinView.value, hash)
                }
            }

            // Restarts consent listening and the 30-second lock before requesting a new code,
            // whose response reaches the second collector and replaces `hash`.
            resendOTP.setOnClickListener {
                autoOTPVerify()
                disableButton()
                val request = InvoiceApprovalOTPRequest(
                    userMobileNumber,
                    "ANDROID",
                    "6.1.8",
                    "COMMISSION_APPROVE"
                )
                commissionVM.reSendInvoiceApprovalOTPRequest(request)
            }
        }

    }

    private fun initObserver() {

        //- Send OTP response
        sendOTPRequest()
        // Collection runs only while the view is at least STARTED and restarts after each stop.
        // null and Loading states change nothing.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                commissionVM.commissionApprovalOTPResponse.collect { state ->
                    when (state) {
                        null, is Resource.Loading -> {
                        }

                        is Resource.Success -> {
                            otp = state.data?.otp
                            hash = state.data?.hash
                            toast(requireActivity(), state.message)
                        }

                        is Resource.Error -> {
                            Utils.handleError(
                                state.code,
                                requireActivity(),
                                state.message
                            )
                        }
                    }
                }
            }
        }

        //- Resend OTP response
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                commissionVM.commissionApprovalResendOTPResponse.collect { state ->
                    when (state) {
                        null, is Resource.Loading -> {
                        }

                        is Resource.Success -> {
                            otp = state.data?.otp
                            hash = state.data?.hash
                            toast(requireActivity(), state.message)
                        }

                        is Resource.Error -> {
                            Utils.handleError(
                                state.code,
                                requireActivity(),
                                state.message
                            )
                        }
                    }
                }
            }
        }
    }

    private fun timerStart() {
        if (::countDownTimer.isInitialized) {
            countDownTimer.cancel()
        }
        // Counts down from `milliLeft` in one-second ticks and shows whole seconds, e.g. 29500 ms
        // remaining displays "29".
        countDownTimer = object : CountDownTimer(milliLeft, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                binding?.otpTimer?.text = "" + millisUntilFinished / 1000
                milliLeft = millisUntilFinished
            }

            override fun onFinish() {
                enableButton()
            }
        }.start()
    }

    override fun onStart() {
        super.onStart()
        registerBroadcast()
        // Rebuilds the countdown from the saved `milliLeft` if it was running when the dialog
        // stopped.
        if (isTimerRunning) {
            timerStart()
        }
    }

    override fun onStop() {
        super.onStop()
        if (isTimerRunning) {
            // The timer has always been started once `isTimerRunning` is true, because only
            // `disableButton` sets the flag.
            countDownTimer.cancel()
        }
        try {
            // Any exception from unregistering is caught and printed so that `onStop` completes.
            requireActivity().unregisterReceiver(smsBroadcastReceiver)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun disableButton() {
        binding?.resendOTP?.isEnabled = false
        binding?.resendOTP?.alpha = 0.5f
        isTimerRunning = true
        binding?.otpTimer?.visibility = View.VISIBLE
        timerStart()
    }

    private fun enableButton() {
        binding?.resendOTP?.isEnabled = true
        binding?.resendOTP?.alpha = 1f
        isTimerRunning = false
        // Hides the countdown and resets `milliLeft` to 30000, so the next `disableButton` locks
        // resend for a full 30 seconds.
        binding?.otpTimer?.text = "10"
        binding?.otpTimer?.visibility = View.GONE
        milliLeft = 30000L
    }

    private fun autoOTPVerify() {
        val client = SmsRetriever.getClient(requireActivity())
        // A null sender means a consent prompt may be offered for a matching SMS from any number.
        client.startSmsUserConsent(null)
    }

    private fun registerBroadcast() {
        // A new receiver is built on each `onStart`. Its success intent is launched to show the
        // consent prompt, and failures are ignored.
        smsBroadcastReceiver = SMSBroadcastReceiver()

        smsBroadcastReceiver!!.setSmsBroadcastReceiverListener(object :
            SMSBroadcastReceiver.SmsBroadcastReceiverListener {
            override fun onSuccess(messageIntent: Intent) {
                resultLauncher.launch(messageIntent)
            }

            override fun onFailure() {
            }
        })

        val intentFilter = IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION)
        // Broadcasts are accepted only from senders holding `SmsRetriever.SEND_PERMISSION`.
        requireActivity().registerReceiver(smsBroadcastReceiver, intentFilter, SmsRetriever.SEND_PERMISSION, null)

    }

    private fun getOTPFromMessage(message: String?) {
        // Takes the first run of six consecutive digits, e.g. "Code 482913 for approval" yields
        // "482913". The code fills `pinView` and is sent to the listener at once, without pressing
        // submit. If there is no match, nothing changes.
        val p: Pattern = Pattern.compile("(|^)\\d{6}")
        val m: Matcher = p.matcher(message.toString())
        if (m.find()) {
            binding?.pinView?.value = m.group(0)
            approveButtonListener?.onApproveButtonClick(m.group(0), hash)
        }
    }

    private fun sendOTPRequest() {
        val request = InvoiceApprovalOTPRequest(
            userMobileNumber,
            "ANDROID",
            "6.1.8",
            "COMMISSION_APPROVE"
        )
        // The response arrives through `commissionApprovalOTPResponse` in the first collector.
        commissionVM.sendInvoiceApprovalOTPRequest(request)
    }

    interface OnApproveButtonClickListener {
        /**
         * `hash` is null if no send or resend response has succeeded yet.
         */
        fun onApproveButtonClick(otp: String?, hash: String?)
    }

    companion object {
        /**
         * Replaced on each successful submit tap.
         */
        var btnClickListener: OnApproveButtonClickListener? = null
    }
}
