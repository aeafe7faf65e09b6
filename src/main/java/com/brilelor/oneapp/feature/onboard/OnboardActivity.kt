/*
 * Runs the onboarding flow. It asks the view model for onboarding data, works out which step to
 * resume from, and on a successful response navigates the onboard nav host to that step's
 * fragment, passing the response under "onBoarding". The step starts as the "StepCount" intent
 * extra, and each value the data store emits overwrites it, so the value used is whichever was
 * written last before the success event is handled. The stored onboarding mode sets two Utils
 * flags, and while resumed the view model's progress LiveData drives the progress indicator.
 */
package com.brilelor.oneapp.feature.onboard

import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavController
import androidx.navigation.findNavController
import com.brilelor.oneapp.R
import com.brilelor.oneapp.common.Resource
import com.brilelor.oneapp.common.Utils
import com.brilelor.oneapp.data.datastore.OneAppDataStore
import com.brilelor.oneapp.databinding.ActivityOnboardBinding
import com.brilelor.oneapp.feature.onboard.model.OnBoardingResponse
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import javax.inject.Inject

@AndroidEntryPoint
class OnboardActivity : Hilt_OnboardActivity() {
    /**
     * Null until onCreate inflates it; openStep does nothing while it is null.
     */
    private var _binding: ActivityOnboardBinding? = null

    @Inject
    lateinit var oneAppDataStore: OneAppDataStore
    private val onBoardViewModel: OBOnboardViewModel by viewModels()
    var stepCount = 0

    /**
     * Only step 7 reads this, where "UserProfile" goes straight to KYC verification.
     */
    private var onState: String? = ""
    private val binding get() = _binding


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityOnboardBinding.inflate(LayoutInflater.from(this))
        setContentView(binding!!.root)
        onBoardViewModel.getOnBoardingData()
        // Falls back to 0, the greeting screen, when the extra is absent.
        stepCount = intent.getIntExtra("StepCount", 0)
        onState = intent.getStringExtra("obState")

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // A null stored value resets the step to 0, and each emission replaces whatever
                // the intent supplied.
                oneAppDataStore.getInt(OneAppDataStore.obStepCount)
                    .collect {
                        stepCount = it ?: 0
                    }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                oneAppDataStore.getString(OneAppDataStore.onBoardingMode)
                    .collect {
                        // Any other mode, including null (toString gives "null"), leaves both
                        // flags false.
                        if (it.toString() == "normal") Utils.isHomeEnable = true
                        else Utils.isHomeEnable = false
                        if (it.toString() == "force") Utils.isForceHomeEnable = true
                        else Utils.isForceHomeEnable = false
                    }
            }
        }

        val onBoardingDataResponse = onBoardViewModel.onBoardingDataResponse
        onBoardingDataResponse.observe(this) { event ->
            hideProgress()
            if (event != null) {
                // LiveData replays its last value to a new observer, for example after recreation,
                // and the flag keeps that replay from navigating a second time.
                if (!event.isObserved) {
                    event.isObserved = true
                    if (event is Resource.Loading) {
                        showProgress()
                    } else if (event is Resource.Success) {
                        // Both 2 and 3 open step 3, the signature pad. Values outside 0..11 open
                        // nothing, and 11 passes the range check but matches no branch in
                        // openStep.
                        if (stepCount in 0..11) if (stepCount != 3 && stepCount != 2) {
                            event.data?.let { openStep(stepCount, it) }
                        } else {
                            event.data?.let { openStep(3, it) }
                        }
                    } else if (event is Resource.Error) {
                        Utils.handleError(event.code, this, event.message)
                    }
                }

            }
        }
    }

    override fun onResume() {
        super.onResume()
        val progress = onBoardViewModel.isProgress
        // Clearing earlier observers keeps repeated resumes from stacking observers on the same
        // LiveData.
        progress.removeObservers(this)
        progress.observe(this) { isProgress ->
            if (isProgress) {
                showProgress()
            } else {
                hideProgress()
            }
        }
    }


    /**
     * Yields null without navigating if the binding is gone.
     */
    private fun openStep(stepCount: Int, onboardingData: OnBoardingResponse) = binding?.let {
        val navController: NavController = findNavController(R.id.onboard_nav_host)
        when (stepCount) {
            0 -> navController.navigate(
                R.id.OBGreetingFragment,
                bundleOf("onBoarding" to onboardingData)
            )

            1 -> navController.navigate(
                R.id.OBAddressFragment,
                bundleOf("onBoarding" to onboardingData)
            )

            2, 3 -> navController.navigate(
                R.id.OBSignaturePadFragment,
                bundleOf("onBoarding" to onboardingData)
            )

            4 -> navController.navigate(
                R.id.OBUserAgreementFragment,
                bundleOf("onBoarding" to onboardingData)
            )

            5 -> navController.navigate(
                R.id.OBUserAcknowledgementFragment,
                bundleOf("onBoarding" to onboardingData)
            )

            6 -> navController.navigate(
                R.id.OBOTPVerifyFragment,
                bundleOf("onBoarding" to onboardingData)
            )

            7 -> {
                when {
                    onState != "UserProfile" -> {
                        // Outside the profile flow, KYC opens only when today equals
                        // Utils.currentDay and the completion marker is "now". Every other
                        // combination lands on the completion screen.
                        if (Utils.getTodayDate() == Utils.currentDay) {
                            if (Utils.onBoardingStepComplete == "now") {
                                navController.navigate(
                                    R.id.OBUserKycVerificationFragment,
                                    bundleOf("onBoarding" to onboardingData)
                                )
                            } else {
                                navController.navigate(
                                    R.id.OBCompleteFragment,
                                    bundleOf("onBoarding" to onboardingData)
                                )
                            }
                        } else {
                            navController.navigate(
                                R.id.OBCompleteFragment,
                                bundleOf("onBoarding" to onboardingData)
                            )
                        }
                    }

                    else -> {
                        navController.navigate(
                            R.id.OBUserKycVerificationFragment,
                            bundleOf("onBoarding" to onboardingData)
                        )
                    }
                }
            }

            8 -> navController.navigate(
                R.id.OBUserPanCardInfoFragment,
                bundleOf("onBoarding" to onboardingData)
            )

            9 -> navController.navigate(R.id.OBUserBankInfoFragment, bundleOf("onBoarding" to onboardingData))

            // Unlike the other steps, this destination gets no onboarding bundle.
            10 -> navController.navigate(R.id.OBUploadPhotoFragment)

            else -> {}
        }
    }

}
