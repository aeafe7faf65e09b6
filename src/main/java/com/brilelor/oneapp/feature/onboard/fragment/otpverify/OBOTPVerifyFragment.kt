/*
 * Runs the onboarding step that approves an agreement with a one-time code. When the view is
 * created, it requests the code, starts a 30-second countdown before resend is offered, and asks
 * the SMS Retriever consent API to watch for an incoming message. A receiver registered in onStart
 * launches the consent prompt through resultLauncher. Six digits taken from the approved message
 * fill the pin view and trigger approval, together with the hash saved from the latest send or
 * resend. A successful approval records step 7, and that step's success navigates to the
 * completion screen with the same onboarding data.
 */
package com.brilelor.oneapp.feature.onboard.fragment.otpverify

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.brilelor.oneapp.R
import com.brilelor.oneapp.common.Resource
import com.brilelor.oneapp.common.SMSBroadcastReceiver
import com.brilelor.oneapp.common.Utils
import com.brilelor.oneapp.common.safeNavigate
import com.brilelor.oneapp.common.toast
import com.brilelor.oneapp.data.datastore.OneAppDataStore
import com.brilelor.oneapp.databinding.FragmentObOtpVerifyBinding
import com.brilelor.oneapp.feature.onboard.OBOnboardViewModel
import com.brilelor.oneapp.feature.onboard.OnboardActivity
import com.brilelor.oneapp.feature.onboard.fragment.otpverify.model.OBOTPSendModel
import com.brilelor.oneapp.feature.onboard.model.OnBoardingResponse
import com.google.android.gms.auth.api.phone.SmsRetriever
import dagger.hilt.android.AndroidEntryPoint
import java.util.regex.Pattern
import javax.inject.Inject

@AndroidEntryPoint
class OBOTPVerifyFragment : Hilt_OBOTPVerifyFragment() {

    private var _binding: FragmentObOtpVerifyBinding? = null
    /**
     * Exposes the binding as nullable, so every view access below goes through safe calls and is
     * skipped once no view is inflated.
     */
    private val binding: FragmentObOtpVerifyBinding?
        get() = _binding
    private val viewModel by viewModels<OBOTPVerifyVM>()
    private val onBoardViewModel by viewModels<OBOnboardViewModel>()
    private var onBoardingData: OnBoardingResponse? = null
    private lateinit var onboardActivity: OnboardActivity

    private var smsBroadcastReceiver: SMSBroadcastReceiver? = null
    /**
     * Registered as a field initializer because activity-result launchers must be registered
     * before the fragment is created. Only a RESULT_OK result, which the consent prompt returns
     * when the user allows reading, carries the message text for getOTPFromMessage.
     */
    var resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val message = result.data?.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE)
                getOTPFromMessage(message)
            }
        }
    /**
     * Holds the hash from the most recent successful send or resend; a resend replaces it, and
     * approval sends whichever value is current.
     */
    private var hash: String? = null
    private lateinit var countDownTimer: CountDownTimer
    private var isTimerRunning = false
    /**
     * Remaining countdown in milliseconds, updated on every tick so a timer rebuilt in onStart
     * resumes rather than restarting; enableButton puts it back to 30000.
     */
    private var milliLeft = 30000L

    @Inject
    lateinit var oneAppDataStore: OneAppDataStore

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Requires the host to be OnboardActivity, because any other host fails this cast; the
        // progress calls below depend on it.
        onboardActivity = activity as OnboardActivity
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentObOtpVerifyBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Uses the type-safe getParcelable overload from API 33 and the untyped one below it. The
        // value is only forwarded to the completion screen.
        onBoardingData =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) arguments?.getParcelable(
                "onBoarding",
                OnBoardingResponse::class.java
            ) else
                arguments?.getParcelable("onBoarding")
        // Because this runs on every view creation, recreating the view sends a fresh code request
        // and re-arms the consent listener.
        binding?.let {
            binding?.pinView?.setTextColor(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.colorBlack
                )
            )
            handePinView()
            setHeader()
            initObserver()
            clickHandles()
            disableButton()
            sendOTPRequest()
            autoOTPVerify()
        }

    }

    private fun sendOTPRequest() {
        // Send and resend use identical fixed platform, version and purpose values.
        val sendModel = OBOTPSendModel("ANDROID", "6.1.8", "AGREEMENT")
        viewModel.sendOTP(sendModel)
    }

    private fun reSendOTPRequest() {
        val sendModel = OBOTPSendModel("ANDROID", "6.1.8", "AGREEMENT")
        viewModel.obResendOTP(sendModel)
    }

    private fun agreementVerifyRequest() {
        viewModel.approveAgreement(
            binding?.pinView?.value.toString(),
            hash.toString()
        )
    }

    private fun initObserver() {
        // Each observer first hides progress and then shows it again for Loading. The isObserved
        // flag marks a Resource as consumed, so a value LiveData replays to a new view is not
        // handled twice.
        viewModel.obOtpSendLivedata.observe(viewLifecycleOwner) {
            onboardActivity.hideProgress()
            if (it != null && !it.isObserved) {
                it.isObserved = true
                when (it) {
                    is Resource.Loading -> {
                        onboardActivity.showProgress()
                    }
                    is Resource.Success -> {
                        hash = it.data?.hash
                    }
                    is Resource.Error -> {
                        onboardActivity.hideProgress()
                        Utils.handleError(it.code, requireActivity(), it.message)
                    }
                }
            }
        }

        viewModel.obOTPReSendLivedata.observe(viewLifecycleOwner) {
            onboardActivity.hideProgress()
            if (it != null && !it.isObserved) {
                it.isObserved = true
                when (it) {
                    is Resource.Loading -> {
                        onboardActivity.showProgress()
                    }
                    is Resource.Success -> {
                        hash = it.data?.hash
                    }
                    is Resource.Error -> {
                        Utils.handleError(it.code, requireActivity(), it.message)
                    }
                }
            }
        }

        // On Success, progress is left showing here; the updateStep observer hides it once the
        // step call answers.
        viewModel.agreementApproveLivedata.observe(viewLifecycleOwner) {
            if (it != null && !it.isObserved) {
                it.isObserved = true
                when (it) {
                    is Resource.Loading -> {
                        onboardActivity.showProgress()
                    }
                    is Resource.Success -> {
                        onBoardViewModel.updateStep(7)
                    }
                    is Resource.Error -> {
                        onboardActivity.hideProgress()
                        Utils.handleError(it.code, requireActivity(), it.message)
                    }
                }
            }
        }

        // Only a Success here moves the flow forward, logging stage 7 and navigating to the
        // completion screen with the onboarding data.
        onBoardViewModel.updateStepLivedata.observe(viewLifecycleOwner) {
            onboardActivity.hideProgress()
            if (it != null && !it.isObserved) {
                it.isObserved = true
                when (it) {
                    is Resource.Success -> {
                        Utils.stageNumberEvent(requireActivity(), "7")
                        Utils.sendStepCountEvent(requireActivity(), "STEP 7")
                        findNavController().safeNavigate(
                            R.id.OBOTPVerifyFragment,
                            R.id.OBCompleteFragment,
                            bundleOf("onBoarding" to onBoardingData)
                        )
                    }
                    is Resource.Error -> {
                        Utils.handleError(it.code, requireActivity(), it.message)
                    }
                    else -> {
                    }
                }
            }
        }
    }

    private fun clickHandles() {
        binding?.let { currentBinding ->
            currentBinding.resendOTP.setOnClickListener {
                // Resend re-arms the consent listener, restarts the countdown that hides this
                // button, and then requests a new code.
                autoOTPVerify()
                disableButton()
                reSendOTPRequest()
            }

            currentBinding.submitButton.setOnClickListener {
                // Approval is sent only for exactly six characters; any other length shows the
                // error toast instead.
                if (binding?.pinView?.value?.length == 6) {
                    agreementVerifyRequest()
                } else {
                    toast(requireActivity(), getString(R.string.otp_error_msg))
                }
            }
        }
    }

    private fun setHeader() {
        binding?.topHeader?.tvTitle?.text = resources.getString(R.string.please_enter_otp)
        binding?.topHeader?.tvSubTitle?.text = resources.getString(R.string.step_6_of_11)
    }

    private fun handePinView() {
        // The listener is empty, so completing the pin does not submit; approval comes only from
        // the button or the SMS path.
        binding?.pinView?.setPinViewEventListener { _, _ ->
        }
    }

    private fun timerStart() {
        // Cancels any earlier timer so that two timers never update the same label.
        if (::countDownTimer.isInitialized) countDownTimer.cancel()
        countDownTimer = object : CountDownTimer(milliLeft, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Whole seconds come from integer division, so 29400 ms left shows 29.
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
        // Rebuilds the countdown only if it was still running when the fragment stopped, starting
        // from the saved milliLeft.
        if (isTimerRunning) {
            timerStart()
        }
    }

    override fun onStop() {
        super.onStop()
        // Stops ticking while the fragment is not visible; milliLeft keeps the last tick for
        // resumption.
        if (isTimerRunning) countDownTimer.cancel()
        try {
            // Unregistering a receiver that is not registered throws IllegalArgumentException; the
            // try keeps that from crashing onStop.
            requireActivity().unregisterReceiver(smsBroadcastReceiver)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun disableButton() {
        // Marks the countdown as active so that onStart/onStop know to resume or cancel it.
        isTimerRunning = true
        binding?.resendOTP?.visibility = View.GONE
        binding?.otpTimer?.visibility = View.VISIBLE
        timerStart()
    }

    private fun enableButton() {
        isTimerRunning = false
        binding?.otpTimer?.text = "10"
        binding?.resendOTP?.visibility = View.VISIBLE
        binding?.otpTimer?.visibility = View.GONE
        // Resets the budget so the next resend gets a full 30 seconds.
        milliLeft = 30000L
    }

    private fun autoOTPVerify() {
        val client = SmsRetriever.getClient(requireActivity())
        // A null sender makes the consent request accept a message from any sender.
        client.startSmsUserConsent(null)
    }

    private fun registerBroadcast() {
        // A new receiver is created on each start, paired with the unregister in onStop.
        smsBroadcastReceiver = SMSBroadcastReceiver()
        smsBroadcastReceiver!!.setSmsBroadcastReceiverListener(object :
            SMSBroadcastReceiver.SmsBroadcastReceiverListener {
            override fun onSuccess(messageIntent: Intent) {
                // The intent from the receiver opens the system consent prompt; its outcome
                // arrives in resultLauncher.
                resultLauncher.launch(messageIntent)
            }

            override fun onFailure() {

            }
        })
        val intentFilter = IntentFilter().apply {
            addAction(SmsRetriever.SMS_RETRIEVED_ACTION)
        }
        // SEND_PERMISSION limits accepted broadcasts to senders holding the Play services
        // permission.
        requireActivity().registerReceiver(
            smsBroadcastReceiver,
            intentFilter,
            SmsRetriever.SEND_PERMISSION,
            null
        )
    }

    private fun getOTPFromMessage(message: String?) {
        // The leading group can match empty text, so this finds the first run of six digits
        // anywhere; for "Code 123456 expires", group(0) is "123456".
        val pattern = Pattern.compile("(|^)\\d{6}")
        // A null message becomes the text "null", which has no digits, so nothing is filled or
        // sent.
        val matcher = pattern.matcher(message.toString())
        if (matcher.find()) {
            binding?.pinView?.value = (matcher.group(0))
            agreementVerifyRequest()
        }
    }
}
