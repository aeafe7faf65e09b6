/*
 * Runs the one-time-code step of sign-in. The user types or auto-fills a six-digit code sent to
 * the phone number from the arguments, and the fragment sends it with device details to
 * OBOTPVerifyVM, then routes on the answer. onViewCreated wires the steps in a fixed order:
 * arguments, LiveData observers, stored values, click handlers, keyboard tracking, the resend
 * countdown and SMS user consent. An SMS broadcast registered in onStart opens the consent screen
 * through resultLauncher, and getOTPFromMessage parses the reply and submits it at once. On
 * success the token and profile fields are saved on a background dispatcher, then the QOS,
 * onboarding or dashboard activity starts and this one finishes.
 */
package com.brilelor.oneapp.feature.auth.fragment.otpverify

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.provider.Settings
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.LinearLayout

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController

import com.brilelor.oneapp.R
import com.brilelor.oneapp.common.OneApplication
import com.brilelor.oneapp.common.Resource
import com.brilelor.oneapp.common.SMSBroadcastReceiver
import com.brilelor.oneapp.common.SecurePrefs
import com.brilelor.oneapp.common.Utils
import com.brilelor.oneapp.common.toast
import com.brilelor.oneapp.data.datastore.OneAppDataStore
import com.brilelor.oneapp.databinding.FragmentAuthOtpVerifyBinding
import com.brilelor.oneapp.di.RetrofitClient
import com.brilelor.oneapp.feature.auth.AuthActivity
import com.brilelor.oneapp.feature.auth.fragment.otpverify.model.OTPResendModel
import com.brilelor.oneapp.feature.auth.fragment.otpverify.model.OTPVerifyModel
import com.brilelor.oneapp.feature.auth.fragment.otpverify.model.OTPVerifyResponse
import com.brilelor.oneapp.feature.dashboard.DBViewModel
import com.brilelor.oneapp.feature.dashboard.DashboardActivity
import com.brilelor.oneapp.feature.onboard.OnboardActivity
import com.brilelor.oneapp.feature.onboard.fragment.otpverify.OBOTPVerifyVM
import com.brilelor.oneapp.feature.qos.QOSActivity
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.moengage.core.Properties
import com.moengage.core.analytics.MoEAnalyticsHelper

import dagger.hilt.android.AndroidEntryPoint

import java.util.regex.Pattern

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Hilt fills the injected fields when the fragment attaches, so they are ready in every callback
 * after onAttach.
 */
@AndroidEntryPoint
class AuthOTPVerifyFragment : Hilt_AuthOTPVerifyFragment() {
    /**
     * binding returns the nullable _binding, so every use goes through a safe call and does
     * nothing when there is no view.
     */
    private var _binding: FragmentAuthOtpVerifyBinding? = null
    private val binding get() = _binding

    private lateinit var authActivity: AuthActivity
    /**
     * Created by timerStart. isTimerRunning is set before the first timerStart call, so onStop's
     * cancel only runs once the timer exists.
     */
    private lateinit var countDownTimer: CountDownTimer

    // hilt injection
    @Inject
    lateinit var oneAppDataStore: OneAppDataStore

    @Inject
    lateinit var securePrefs: SecurePrefs

    private val viewModel: OBOTPVerifyVM by viewModels()
    private val dbViewModel: DBViewModel by viewModels()

    /**
     * Countdown left in milliseconds. It starts at 30000, drops on each tick and is reset to 30000
     * by enableButton, so a restart after onStop continues where it paused.
     */
    private var milliLeft: Long = 30000

    /**
     * True from disableButton until the countdown finishes. onStart and onStop read it to resume
     * or pause the timer.
     */
    private var isTimerRunning = false
    private var userPhoneNumber = ""
    /**
     * Sent with every verify request. It starts from the hash_key argument and is replaced by each
     * successful resend response.
     */
    private var hash = ""
    var deviceFCMToken = ""

    /**
     * latlong stays empty unless both coordinates are non-empty; for example "12.9" and "77.6"
     * give "12.9,77.6".
     */
    private var latitude = ""
    private var longitude = ""
    private var latlong = ""

    private var smsBroadcastReceiver: SMSBroadcastReceiver? = null
    /**
     * stepCount and designation come from the verify response and feed the routing branch and the
     * activity extras.
     */
    var stepCount = 0

    /**
     * Last keyboard state reported, so onKeyboardVisibilityChanged fires only on a change, not on
     * every layout pass.
     */
    private var isKeyboardShowing = false
    private var globalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    var designation = ""

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must be AuthActivity, otherwise this cast throws ClassCastException.
        authActivity = requireActivity() as AuthActivity
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentAuthOtpVerifyBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // disableButton starts the 30 s countdown straight away, so the resend link is hidden when
        // the screen first appears.
        if (binding != null) {

            // Set initial color for the pin view
            binding?.pinView?.setTextColor(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.colorBlack
                )
            )
            //get user data
            getUserInputData()

            //handle pin view
            handlePinView()

            //initialize observer
            initObserver()

            //Getting the data store value
            gettingDataStoreValue()

            //handle the click events
            clickHandles()

            //handle the keyboard visibility
            isKeyboardsVisible()

            //disable the resend button
            disableButton()

            //initialize the sms retriever
            autoOTPVerify()

        }
    }

    private fun getUserInputData() {
        // A missing argument is null, and null.toString() gives the text "null", which would then
        // be shown and sent.
        userPhoneNumber = arguments?.getString("mobile_number").toString()
        hash = arguments?.getString("hash_key").toString()
        binding?.phoneNumber?.text = userPhoneNumber
    }

    private fun gettingDataStoreValue() {
        // deviceFCMToken follows each value the data store emits. A verify request sends whatever
        // token has arrived by then, or an empty string before the first emission.
        lifecycleScope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                oneAppDataStore.getString(OneAppDataStore.fcmToken).asLiveData()
                    .observe(viewLifecycleOwner) {
                        deviceFCMToken = it.toString()
                    }
            }
        }

        latitude = Utils.latitude
        longitude = Utils.longitude

        if (!latitude?.contentEquals("")!! && !longitude?.contentEquals("")!!) {
            latlong = "$latitude,$longitude"
        }
    }

    private fun initObserver() {
        // hideProgress runs first on every emission, so the spinner is cleared whatever the state.
        // Loading then shows it again, Success stores data and navigates, and Error logs an event
        // and passes to Utils.handleError.
        viewModel.authOtpVerifyLivedata.observe(viewLifecycleOwner) { res ->
            authActivity.hideProgress()
            // Each Resource is handled once. LiveData hands its last value to a new observer when
            // the view is recreated, and without this flag a stored Success would run navigation
            // again. removeOTPData posts null on the way to the terms page.
            if (res != null && !res.isObserved) {
                res.isObserved = true
                if (res is Resource.Loading) {
                    //show the progress bar
                    authActivity.showProgress()
                } else if (res is Resource.Success) {
                    // store the mobile number in the secure preferences
                    securePrefs.setString("mobile_number", userPhoneNumber)

                    // send the timestamp event
                    Utils.sendTimeStampEvent("OA-OTP-6", requireActivity())

                    // A missing target or month becomes the text "null", because toString is
                    // called on a nullable value.
                    Utils.targetMonth = res.data?.target?.targetMonth.toString()
                    stepCount = res.data?.onboarding_step ?: 0

                    designation = res.data?.designationName ?: ""
                    Utils.isQOSEnable = res.data?.qos_pending ?: false


                    // Read on the main thread before the coroutine starts, so the IO block makes
                    // no call on the fragment's activity.
                    val oneApplication = requireActivity().application as OneApplication
                    res.data?.let { updateMoEngageUserData(it) }

                    // local data change on the background thread
                    lifecycleScope.launch {
                      // NonCancellable keeps the writes running even if lifecycleScope is
                      // cancelled meanwhile. withContext returns only after every write, so the
                      // navigation below runs on lifecycleScope's main dispatcher with the token
                      // and profile already stored.
                      withContext(NonCancellable + Dispatchers.IO) {

                        // token access
                        res.data?.token?.let { token ->
                            RetrofitClient.setToken(token) //setting the token to the network module
                            oneApplication.setToken(token) // setting the token to the application
                            securePrefs.token = token

                            oneAppDataStore.putString(OneAppDataStore.jwtToken, token)
                        }

                        //storing consent status on the datastore
                        res.data?.target?.consent?.let { consent ->
                            oneAppDataStore.putBoolean(OneAppDataStore.consent, consent)
                        }

                        //storing user name
                        res.data?.name?.let { name ->
                            oneAppDataStore.putString(OneAppDataStore.name, name)
                        }

                        //storing the onboarding step count
                        res.data?.let {
                            // onboarding_step and country_id are written whenever data is present,
                            // while the nullable fields around them are skipped when absent.
                            oneAppDataStore.putInt(OneAppDataStore.obStepCount, it.onboarding_step)
                        }

                        //storing the onboarding mode
                        res.data?.onboarding_mode?.let {
                            oneAppDataStore.putString(OneAppDataStore.onBoardingMode, it)
                        }

                        // storing the country id
                        res.data?.let {
                            oneAppDataStore.putString(
                                OneAppDataStore.countryId,
                                it.country_id.toString()
                            )
                        }

                        //storing the designation
                        res.data?.designationName?.let {
                            oneAppDataStore.putString(OneAppDataStore.designation, it)
                        }

                      }

                        // QOS wins over every other route. Otherwise only designation "IBC" with
                        // step 0 to 10 can reach onboarding. Step 3 always opens OnboardActivity.
                        // Step 8 opens OnboardActivity unless Utils.getTodayDate() equals
                        // Utils.currentDay and Utils.onBoardingStepComplete is not "now", in which
                        // case it opens the dashboard. Any other designation, or a step such as 11
                        // or -1, goes to the dashboard.
                        if (Utils.isQOSEnable) {
                            val intent = Intent(requireContext(), QOSActivity::class.java)
                            intent.putExtra("designationName", designation)
                            intent.putExtra("stepCount", stepCount)
                            startActivity(intent)
                            requireActivity().finish()
                        } else if(designation=="IBC" && stepCount>=0 && stepCount<11){
                            if(stepCount>6){
                                if(Utils.getTodayDate()==Utils.currentDay){
                                    if(Utils.onBoardingStepComplete=="now"){
                                        startActivity(Intent(requireActivity(), OnboardActivity::class.java).putExtra("StepCount", stepCount))
                                    }else{
                                        startActivity(Intent(requireActivity(), DashboardActivity::class.java))
                                    }
                                }else{
                                    startActivity(Intent(requireActivity(), OnboardActivity::class.java).putExtra("StepCount", stepCount))
                                }
                            }else{
                                startActivity(Intent(requireActivity(), OnboardActivity::class.java).putExtra("StepCount", stepCount))
                            }
                        } else {
                            startActivity(Intent(requireActivity(), DashboardActivity::class.java))
                        }
                        // The auth activity finishes after every route, so Back does not return to
                        // code entry.
                        requireActivity().finish()

                    }
                } else if (res is Resource.Error) {
                    sendButtonClickEvent("OA-OTP-5")
                    Utils.handleError(res.code, requireActivity(), res.message)
                }
            }
        }

        // Resend results only refresh the hash. Loading shows progress and the isObserved flag
        // stops a replayed value from being handled twice.
        viewModel.authOtpResendLivedata.observe(viewLifecycleOwner) { res ->
            authActivity.hideProgress()
            if (!res.isObserved) {
                res.isObserved = true
                if (res is Resource.Loading) {
                    //show the progress bar
                    authActivity.showProgress()
                } else if (res is Resource.Success) {
                    //for new hash value
                    if (res.data != null) {
                        // A null data keeps the old hash, but a null hash field becomes the text
                        // "null".
                        hash = res.data?.hash.toString()
                    }
                }
            }
        }
    }

    private fun clickHandles() {
        binding?.apply {
            // Logs the edit event and passes the current number back to the login destination.
            backToLogin.setOnClickListener {
                sendMobileNumberEditEvent()
                findNavController().navigate(
                    R.id.action_authOTPVerifyFragment_to_AuthLoginFragment,
                    bundleOf("mobile_number" to userPhoneNumber)
                )
            }

            // Resend restarts SMS consent listening, hides the link and restarts the 30 s
            // countdown before asking for a new code. The link is only visible after enableButton
            // has reset milliLeft.
            resendOTP.setOnClickListener {
                sendButtonClickEvent("OA-OTP-3")
                autoOTPVerify()
                disableButton()
                resendOTPRequest()
            }

            submitButton.setOnClickListener {
                // Only a full six-character entry is sent; shorter input shows an error toast
                // instead.
                if (binding?.pinView?.value?.length == 6) {
                    sendButtonClickEvent("OA-OTP-4")
                    verifyOTPRequest()
                } else {
                    requireActivity().toast(getString(R.string.otp_error_msg))
                }
            }

            termsCondition.setOnClickListener {
                // Both links open the same destination and differ only in the page address and
                // title passed in the bundle.
                viewModel.removeOTPData()
                findNavController().navigate(
                    R.id.action_authOTPVerifyFragment_to_TermConditionAndPolicyFragment,
                    bundleOf(
                        "term_condition" to "https://company.example/app/terms-and-conditions.html",
                        "header_title" to resources.getString(R.string.terms_and_condition)
                    )
                )
            }

            privacyPolicy.setOnClickListener {
                viewModel.removeOTPData()
                findNavController().navigate(
                    R.id.action_authOTPVerifyFragment_to_TermConditionAndPolicyFragment,
                    bundleOf(
                        "term_condition" to "https://company.example/app/privacy-and-policy.html",
                        "header_title" to resources.getString(R.string.privacy_and_policy)
                    )
                )
            }
        }
    }

    /**
     * Logs an analytics event whose only attribute marks it as a button click.
     */
    private fun sendButtonClickEvent(eventName: String) {
        val properties = Properties().apply {
            addAttribute("Button click", true)
        }
        MoEAnalyticsHelper.trackEvent(requireActivity(), eventName, properties)
    }

    private fun sendMobileNumberEditEvent() {
        val properties = Properties().apply {
            addAttribute("Button click", true)
            addAttribute("Mobile Number", userPhoneNumber)
        }
        MoEAnalyticsHelper.trackEvent(
            requireActivity(),
            "OA-OTP-2",
            properties
        )
    }

    private fun verifyOTPRequest() {
        authActivity.showProgress()
        // ANDROID_ID, maker, model and SDK level describe the device to the server. The arguments
        // below are positional and must follow OTPVerifyModel's parameter order.
        val androidId: String = Settings.Secure.getString(requireContext().contentResolver, Settings.Secure.ANDROID_ID)
        val deviceBrand = Build.MANUFACTURER
        val deviceModel = Build.MODEL
        val androidVersion: Int = Build.VERSION.SDK_INT

        val data = OTPVerifyModel(
            userPhoneNumber,
            binding?.pinView?.value.toString(),
            hash,
            "ANDROID",
            deviceModel,
            "6.1.8",
            androidId,
            androidVersion.toString(),
            deviceBrand,
            deviceFCMToken,
            latlong
        )
        // The progress shown above is cleared by the verify observer on its next emission.
        viewModel.verifyOTP(data)
    }

    private fun resendOTPRequest() {
        // Asks for a new code; the reply's hash is picked up by the resend observer.
        val data = OTPResendModel(userPhoneNumber, "ANDROID", "6.1.8")
        viewModel.resendOTP(data)
    }

    private fun handlePinView() {
        // The listener is empty, so finishing entry triggers nothing; sending needs the submit
        // button or the SMS auto-read.
        binding?.pinView?.setPinViewEventListener { _, _ -> }
    }

    /**
     * Counts down from milliLeft, one tick per second, showing whole seconds left; a tick at 14500
     * ms shows 14.
     */
    private fun timerStart() {
        // stop a timer that is still running so only one updates the countdown
        if (::countDownTimer.isInitialized) {
            // Cancelling any running timer first keeps a single timer writing to otpTimer and
            // milliLeft.
            countDownTimer.cancel()
        }
        countDownTimer = object : CountDownTimer(milliLeft, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                binding?.otpTimer?.text = "" + millisUntilFinished / 1000
                milliLeft = millisUntilFinished
            }

            override fun onFinish() {
                // When time runs out, the resend link returns and milliLeft goes back to 30000.
                enableButton()
            }
        }.start()
    }

    override fun onStart() {
        super.onStart()
        Utils.sendTimeStampEvent("OA-OTP-1", requireActivity())
        registerBroadcast()
        // Resumes a countdown paused in onStop from the saved milliLeft.
        if (isTimerRunning) {
            timerStart()
        }
    }

    override fun onStop() {
        super.onStop()
        if (isTimerRunning) {
            countDownTimer.cancel()
        }
        //stop the sms receiver
        try {
            // Unregistering a receiver that is not registered throws; the exception is caught and
            // printed, so onStop still completes.
            requireActivity().unregisterReceiver(smsBroadcastReceiver)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDestroyView() {
        // Removes the keyboard listener so it does not outlive the view and keep writing to a
        // layout that is gone.
        globalLayoutListener?.let { activity?.window?.decorView?.viewTreeObserver?.removeOnGlobalLayoutListener(it) }
        globalLayoutListener = null
        super.onDestroyView()
    }

    private fun disableButton() {
        binding?.resendOTP?.visibility = View.GONE
        isTimerRunning = true
        binding?.otpTimer?.visibility = View.VISIBLE
        timerStart()
    }

    private fun enableButton() {
        binding?.resendOTP?.visibility = View.VISIBLE
        isTimerRunning = false
        // Set while the timer is hidden; the next countdown's first tick replaces it.
        binding?.otpTimer?.text = "10"
        binding?.otpTimer?.visibility = View.GONE
        milliLeft = 30000
    }

    //This method is use to keyboard visibility
    private fun isKeyboardsVisible() {
        try {
            binding?.apply {
                // Compares the visible window bottom with the root height to guess whether the
                // soft keyboard is open.
                val listener = ViewTreeObserver.OnGlobalLayoutListener {
                    val r = Rect()
                    view?.getWindowVisibleDisplayFrame(r)
                    val screenHeight = pinView.rootView.height

                    // r.bottom is the position above soft keypad or device button.
                    // if keypad is shown, the r.bottom is smaller than that before.
                    val keypadHeight = screenHeight - r.bottom

                    // The threshold is 15% of the root height. With a 2000 px root, r.bottom 1200
                    // gives 800 > 300, so open; r.bottom 1950 gives 50, so closed.
                    if (keypadHeight > screenHeight * 0.15) {
                        // keyboard is opened
                        if (!isKeyboardShowing) {
                            isKeyboardShowing = true
                            onKeyboardVisibilityChanged(true)
                        }
                    } else {
                        // keyboard is closed
                        if (isKeyboardShowing) {
                            isKeyboardShowing = false
                            onKeyboardVisibilityChanged(false)
                        }
                    }
                }
                globalLayoutListener = listener
                view?.rootView?.viewTreeObserver?.addOnGlobalLayoutListener(listener)
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    private fun onKeyboardVisibilityChanged(opened: Boolean) {
        // These fresh params replace the layout's existing ones, keeping only width, height and
        // the bottom margin set below.
        val param = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        if (opened) {
            param.setMargins(0, 0, 0, dpToPx(60))
            binding?.termsAndPrivacyLayout?.layoutParams = param
        } else {
            param.setMargins(0, 0, 0, dpToPx(80))
            binding?.termsAndPrivacyLayout?.layoutParams = param
        }
    }

    /**
     * Converts dp to pixels with the screen density, truncating the fraction; at density 2.0, 60
     * becomes 120.
     */
    private fun dpToPx(value: Int): Int {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            value.toFloat(),
            resources.displayMetrics
        ).toInt()
    }

    /**
     * Registered as a property initializer, that is at construction, which the Activity Result API
     * requires before the fragment is created. Only RESULT_OK replies are parsed.
     */
    var resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data: Intent? = result.data
                val message = data?.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE)
                getOTPFromMessage(message)
            }
        }

    //This function is used to initialize the sms retriever
    private fun autoOTPVerify() {
        // Starts the SMS user consent flow
        val client = SmsRetriever.getClient(requireActivity())
        // A null sender lets consent cover messages from any sender. Resend calls this again to
        // listen for the new message.
        client.startSmsUserConsent(null)
    }

    private fun registerBroadcast() {
        // A new receiver is made on each onStart and dropped in onStop. Only senders holding
        // SmsRetriever.SEND_PERMISSION can deliver to it.
        smsBroadcastReceiver = SMSBroadcastReceiver()
        smsBroadcastReceiver!!.setSmsBroadcastReceiverListener(object :
            SMSBroadcastReceiver.SmsBroadcastReceiverListener {
            override fun onSuccess(intent: Intent) {
                // The intent handed over by the receiver is launched through resultLauncher, whose
                // reply carries the message text.
                resultLauncher.launch(intent)
            }

            // Failures are ignored; the code can still be typed by hand.
            override fun onFailure() {}
        })
        val intentFilter = IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION)
        requireActivity().registerReceiver(
            smsBroadcastReceiver,
            intentFilter,
            SmsRetriever.SEND_PERMISSION,
            null
        )
    }

    private fun getOTPFromMessage(message: String?) {
        // The empty alternative in "(|^)" adds no constraint, so this finds the first six
        // consecutive digits anywhere. "Code 482913 expires" gives 482913, a seven-digit run gives
        // its first six, and a null message becomes "null", which matches nothing.
        val otpPattern = "(|^)\\d{6}"
        val pattern = Pattern.compile(otpPattern)
        val matcher = pattern.matcher(message.toString())
        if (matcher.find()) {
            // Fills the pin view and submits at once, without waiting for the submit button.
            binding?.pinView?.setValue(matcher.group(0))
            verifyOTPRequest()
        }
    }

    /**
     * Ties the analytics profile to crm_id and the entered number; name is set only when the
     * response has one.
     */
    internal fun updateMoEngageUserData(reponse: OTPVerifyResponse) {
        //MoEngage data
        MoEAnalyticsHelper.setUniqueId(requireActivity(), reponse.crm_id)
        reponse.name?.let { MoEAnalyticsHelper.setUserName(requireActivity(), it) }
        MoEAnalyticsHelper.setMobileNumber(requireActivity(), userPhoneNumber)
        reponse.name?.let { MoEAnalyticsHelper.setUserAttribute(requireActivity(), "Name", it) }
        MoEAnalyticsHelper.setUserAttribute(requireActivity(), "Mobile Number", userPhoneNumber)
        MoEAnalyticsHelper.setUserAttribute(
            requireActivity(),
            "CRM ID",
            reponse.crm_id
        )
    }
}
