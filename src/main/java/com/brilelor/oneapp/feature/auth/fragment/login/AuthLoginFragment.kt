/*
 * Runs the phone-number login screen. When the view is created it clears the data store and secure
 * preferences, except the block ID, then pre-fills the number from the "mobile_number" argument
 * and wires the click listeners and the response observer. Submitting a number with at least 10
 * characters sends a LoginAuthRequest through AuthViewModel. The fragment then reacts to
 * loginResponse by showing progress, opening OTP verification with the returned hash, or passing
 * errors to Utils.handleError. The host must be an AuthActivity, because progress display goes
 * through it.
 */
package com.brilelor.oneapp.feature.auth.fragment.login

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.brilelor.oneapp.R
import com.brilelor.oneapp.common.Resource
import com.brilelor.oneapp.common.SecurePrefs
import com.brilelor.oneapp.common.Utils
import com.brilelor.oneapp.common.safeNavigate
import com.brilelor.oneapp.data.datastore.OneAppDataStore
import com.brilelor.oneapp.databinding.FragmentAuthLoginBinding
import com.brilelor.oneapp.feature.auth.AuthActivity
import com.brilelor.oneapp.feature.auth.AuthViewModel
import com.brilelor.oneapp.feature.auth.fragment.login.model.LoginAuthRequest
import com.moengage.core.Properties
import com.moengage.core.analytics.MoEAnalyticsHelper
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint
class AuthLoginFragment : Hilt_AuthLoginFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; the nullable getter makes callers use
     * safe calls, so code that runs after the view is gone does nothing instead of crashing.
     */
    private var _binding: FragmentAuthLoginBinding? = null
    private val binding get() = _binding
    private val viewModel: AuthViewModel by viewModels()
    /**
     * Set in onAttach by casting the host activity; a host of any other type throws
     * ClassCastException there.
     */
    private lateinit var authActivity: AuthActivity
    /**
     * Starts as the navigation argument and is overwritten with the typed text on each submit, so
     * the OTP navigation and the analytics event get the last submitted number.
     */
    private var phoneNumber: String? = null
    private var ccpCode: String? = null


    @Inject
    lateinit var oneAppDataStore: OneAppDataStore

    @Inject
    lateinit var prefs: SecurePrefs

    override fun onAttach(context: Context) {
        super.onAttach(context)
        authActivity = requireActivity() as AuthActivity
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Pan mode shifts the window so the focused input stays visible above the keyboard,
        // instead of resizing the layout.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        _binding = FragmentAuthLoginBinding.inflate(inflater, container, false)
        return binding?.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This clear runs on the IO dispatcher and is not awaited, so the preference reset below
        // proceeds without waiting for it.
        lifecycleScope.launch(Dispatchers.IO) {
            oneAppDataStore.clearDataStore()
        }
        // Reset stored preferences but keep the block ID
        val blockID = prefs.blockID
        prefs.clearPrefs()
        prefs.blockID = blockID


        binding?.let {
            phoneNumber = arguments?.getString("mobile_number")
            // Without the argument the field is explicitly set to empty text.
            if (phoneNumber != null) {
                it.phoneNumberView.userPhoneNumber.setText(phoneNumber)
            } else {
                it.phoneNumberView.userPhoneNumber.setText("")
            }
            initObservers()
            handleClick()
        }
    }


    private fun handleClick() {
        binding?.apply {
            termCondition.setOnClickListener {
                restHintTxt()
                // Each of the three navigation links clears any error hint on an empty field and
                // clears login data in the view model before leaving the screen.
                viewModel.removeLoginData()
                safeNavigate(
                    findNavController(),
                    R.id.AuthLoginFragment,
                    R.id.TermConditionAndPolicyFragment,
                    bundleOf(
                        "term_condition" to "https://company.example/app/terms-and-conditions.html",
                        "header_title" to resources.getString(R.string.terms_and_condition)
                    )
                )
            }

            tvPolicy.setOnClickListener {
                restHintTxt()
                viewModel.removeLoginData()
                safeNavigate(
                    findNavController(),
                    R.id.AuthLoginFragment,
                    R.id.TermConditionAndPolicyFragment,
                    bundleOf(
                        "term_condition" to "https://company.example/app/privacy-and-policy.html",
                        "header_title" to resources.getString(R.string.privacy_and_policy)
                    )
                )

            }

            tvClickHere.setOnClickListener {
                restHintTxt()
                viewModel.removeLoginData()
                sendNotAMemberEvent()
                val action =
                    AuthLoginFragmentDirections.actionAuthLoginFragmentToAuthMemberRegisterFragment()
                safeNavigate(findNavController(), action)
            }

            submit.setOnClickListener {
                // The string template always yields a non-null string, so only emptiness and
                // length are checked. For example, "98765" has length 5, which is below 10, so the
                // error is shown and no request is sent, while "9876543210" passes.
                phoneNumber = "${phoneNumberView.userPhoneNumber.text}"
                if (phoneNumber.isNullOrEmpty() || phoneNumber!!.length < 10) {
                    phoneNumberView.userPhoneInput.error = resources.getString(
                        R.string.phone_number_error_msg
                    )
                    return@setOnClickListener
                } else {
                    // An empty string clears the previous error message on the input layout.
                    phoneNumberView.userPhoneInput.error = ""
                    ccpCode = phoneNumberView.ccp.selectedCountryCode;
                    val request = LoginAuthRequest(
                        phoneNumber,
                        ccpCode,
                        "ANDROID",
                        "6.1.8"
                    )
                    // The result comes back asynchronously through loginResponse, which is handled
                    // in initObservers.
                    viewModel.sendLoginData(request)
                }
            }
        }
    }


    private fun restHintTxt() {
        if (binding?.phoneNumberView?.userPhoneNumber?.text?.isEmpty() == true) {
            binding?.phoneNumberView?.userPhoneInput?.error = ""
        }
    }

    private fun initObservers() {
        // Every emission first hides the progress indicator, and only Loading shows it again. The
        // isObserved flag makes each Resource act once, so a re-delivered value, for example after
        // returning to this view, does not navigate or report an error a second time.
        viewModel.loginResponse.observe(viewLifecycleOwner) {
            authActivity.hideProgress()
            it?.let { res ->
                if (!res.isObserved) {
                    res.isObserved = true
                    when (res) {
                        is Resource.Loading -> {
                            authActivity.showProgress()
                        }
                        is Resource.Success -> {
                            // A Success whose data is null only hides progress and stays on this
                            // screen.
                            res.data?.let { userData ->
                                sendMobileNumberEvent()
                                safeNavigate(
                                    findNavController(),
                                    R.id.AuthLoginFragment,
                                    R.id.authOTPVerifyFragment,
                                    bundleOf(
                                        "hash_key" to userData.hash,
                                        "mobile_number" to phoneNumber
                                    )
                                )
                            }
                        }
                        is Resource.Error -> {
                            Utils.handleError(res.code, requireActivity(), res.message)
                        }
                    }
                }
            }
        }
    }


    /**
     * Sends the button-click flag together with the submitted number to the analytics helper.
     */
    private fun sendMobileNumberEvent() {
        val properties = Properties()
        properties.addAttribute("Button click", true)
            .addAttribute("Mobile Number", phoneNumber)
        MoEAnalyticsHelper.trackEvent(requireActivity(), "OA-Login-2", properties)
    }

    private fun sendNotAMemberEvent() {
        val properties = Properties()
        properties.addAttribute("Not A Member", true)
        MoEAnalyticsHelper.trackEvent(requireActivity(), "OA-Login-4", properties)
    }


    /**
     * The timestamp events sent in onStart and onStop mark when the screen becomes visible and
     * when it is hidden.
     */
    override fun onStart() {
        super.onStart()
        Utils.sendTimeStampEvent("OA-Login-1", requireActivity())
    }

    override fun onStop() {
        super.onStop()
        Utils.sendTimeStampEvent("OA-Login-3", requireActivity())
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the binding is dropped here to avoid holding
        // destroyed views.
        _binding = null
    }
}
