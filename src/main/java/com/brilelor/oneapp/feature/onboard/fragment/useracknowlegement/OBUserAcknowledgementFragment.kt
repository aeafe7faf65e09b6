/*
 * Shows the onboarding user-acknowledgement screen. It reads the onboarding payload from the
 * fragment arguments, asks its own view model for the acknowledgement list and puts that list into
 * a list view. Pressing submit only moves on once the checkbox state held by that view model
 * counts as accepted; it then asks the onboarding view model to record step 6. Both LiveData
 * streams are observed from onResume against the view lifecycle, and each Resource is acted on
 * once through its isObserved flag. A successful step update sends the same payload on to the OTP
 * verification screen.
 */
package com.brilelor.oneapp.feature.onboard.fragment.useracknowlegement

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.brilelor.oneapp.R
import com.brilelor.oneapp.common.Resource
import com.brilelor.oneapp.common.Utils
import com.brilelor.oneapp.common.safeNavigate
import com.brilelor.oneapp.common.toast
import com.brilelor.oneapp.data.datastore.OneAppDataStore
import com.brilelor.oneapp.databinding.FragmentObUserAcknowledgementBinding
import com.brilelor.oneapp.feature.onboard.OBOnboardViewModel
import com.brilelor.oneapp.feature.onboard.OnboardActivity
import com.brilelor.oneapp.feature.onboard.fragment.useracknowlegement.adaptor.UserAcknowledgementAdaptor
import com.brilelor.oneapp.feature.onboard.model.OnBoardingResponse
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class OBUserAcknowledgementFragment : Hilt_OBUserAcknowledgementFragment() {
    private lateinit var onboardActivity: OnboardActivity
    private var onBoardingData: OnBoardingResponse? = null

    @Inject
    lateinit var oneAppDataStore: OneAppDataStore
    private var _binding: FragmentObUserAcknowledgementBinding? = null
    private val binding get() = _binding

    private val onBoardViewModel: OBOnboardViewModel by viewModels()
    private val obUserAcknowledgementViewModel: OBUserAcknowledgementViewModel by viewModels()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast fails with ClassCastException under any other host activity, and the progress
        // calls in onResume depend on this reference.
        onboardActivity = activity as OnboardActivity
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentObUserAcknowledgementBinding.inflate(inflater, container, false)

        // From API 33 the typed getParcelable overload is used, and below that the older untyped
        // one. A missing argument leaves the payload null, and that null is still forwarded when
        // navigating.
        onBoardingData =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) arguments?.getParcelable(
                "onBoarding",
                OnBoardingResponse::class.java
            ) else {
                arguments?.getParcelable("onBoarding")
            }

        // Loading starts here, but the observer is only attached in onResume. A result that
        // arrives earlier is still delivered then, because LiveData keeps its latest value.
        obUserAcknowledgementViewModel.getData()
        binding?.checkBox?.setOnCheckedChangeListener { buttonView, isChecked ->
            obUserAcknowledgementViewModel.onCheckClick(isChecked)
        }

        binding?.topHeader?.tvTitle?.text = getString(R.string.userAcknowledgementTitle)
        binding?.topHeader?.tvSubTitle?.text = getString(R.string.userAcknowledgementSubTitle)

        binding?.submitButton?.setOnClickListener {
            // The flag is updated through onCheckClick by the checkbox listener above.
            if (obUserAcknowledgementViewModel.isConditionAccepted) {
                onBoardViewModel.updateStep(6)
            } else
                requireActivity().toast("Please accept user acknowledgement")
        }
        return binding?.root
    }

    override fun onResume() {
        super.onResume()

        // Removing the observers first stops each onResume from stacking another observer on the
        // same owner.
        obUserAcknowledgementViewModel.tramAndConditionListLD.removeObservers(viewLifecycleOwner)
        obUserAcknowledgementViewModel.tramAndConditionListLD.observe(viewLifecycleOwner) {
            // Progress is hidden for every emission, including ones already consumed, and a
            // Loading state shows it again straight after.
            onboardActivity.hideProgress()
            // Marking the Resource as observed stops a value that is delivered again after
            // resuming from rebuilding the adapter or repeating the error handling.
            if (it != null && !it.isObserved) {
                it.isObserved = true

                if (it is Resource.Loading)
                    onboardActivity.showProgress()
                else if (it is Resource.Success) {
                    binding?.ackListView?.adapter = UserAcknowledgementAdaptor(it.data ?: listOf())
                } else if (it is Resource.Error) {
                    Utils.handleError(it.code, requireActivity(), it.message)
                }
            }
        }

        onBoardViewModel.updateStepLivedata.removeObservers(viewLifecycleOwner)
        onBoardViewModel.updateStepLivedata.observe(viewLifecycleOwner) {
            onboardActivity.hideProgress()
            if (it != null && !it.isObserved) {
                it.isObserved = true

                if (it is Resource.Loading)
                    // No progress is shown while the step update is loading, and the return ends
                    // only this observer lambda.
                    return@observe
                else if (it is Resource.Success) {
                    Utils.stageNumberEvent(requireActivity(), "6")
                    Utils.sendStepCountEvent(requireActivity(), "STEP 6")
                    onBoardViewModel.msgLD.postValue("Step Complete")
                    // The payload is passed under the same "onBoarding" key it was read from, so
                    // the next screen can read it the same way.
                    findNavController().safeNavigate(R.id.OBUserAcknowledgementFragment,R.id.OBOTPVerifyFragment,
                        bundleOf("onBoarding" to onBoardingData,))

                } else if (it is Resource.Error) {
                    Utils.handleError(it.code, requireActivity(), it.message)
                }
            }
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The view can be destroyed while the fragment lives on. Every binding access is
        // null-safe, so later callbacks do nothing.
        _binding = null
    }
}
