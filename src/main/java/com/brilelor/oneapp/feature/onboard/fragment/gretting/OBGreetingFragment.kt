/*
 * Shows the onboarding greeting step: the stored user name, a button that asks the activity-scoped
 * onboarding view model to record step 1, and navigation to the address step when that succeeds.
 * The onboarding response arrives in the arguments and is passed unchanged to the next screen.
 * Every view access goes through a nullable binding that is cleared in onDestroyView.
 */
package com.brilelor.oneapp.feature.onboard.fragment.gretting

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.brilelor.oneapp.R
import com.brilelor.oneapp.common.Resource
import com.brilelor.oneapp.common.Utils
import com.brilelor.oneapp.common.safeNavigate
import com.brilelor.oneapp.data.datastore.OneAppDataStore
import com.brilelor.oneapp.databinding.FragmentObGreetingBinding
import com.brilelor.oneapp.feature.onboard.OBOnboardViewModel
import com.brilelor.oneapp.feature.onboard.OnboardActivity
import com.brilelor.oneapp.feature.onboard.model.OnBoardingResponse
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class OBGreetingFragment : Hilt_OBGreetingFragment() {

    /**
     * Holds the view binding only between onCreateView and onDestroyView, and every access uses a
     * safe call, so callbacks that arrive late do nothing.
     */
    private var _binding: FragmentObGreetingBinding? = null

    private var onBoardingData: OnBoardingResponse? = null
    private lateinit var onboardActivity: OnboardActivity
    private val onBoardViewModel: OBOnboardViewModel by activityViewModels()

    @Inject
    lateinit var oneAppDataStore: OneAppDataStore

    private val binding get() = _binding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        _binding = FragmentObGreetingBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws if any other activity hosts this fragment, and the reference is used to
        // show and hide the progress indicator.
        onboardActivity = activity as OnboardActivity
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        performsActions()

        // Android 13 and later use the type-checked overload, and older versions fall back to the
        // untyped call.
        onBoardingData =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arguments?.getParcelable("onBoarding", OnBoardingResponse::class.java)
            } else {
                arguments?.getParcelable("onBoarding")
            }

        // Reveals the layout one second after the view is created, and the safe call skips this if
        // the view was destroyed first.
        Handler(Looper.getMainLooper()).postDelayed({
            binding?.rlLayout?.visibility = View.VISIBLE
        }, 1000)
    }

    private fun performsActions() {

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the view is at least started and restarts on each return,
            // so the name shown follows the stored value.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                oneAppDataStore.getString(OneAppDataStore.name)
                    .collect {
                        binding?.userName?.text = it.toString()
                    }
            }
        }

        binding?.submitButton?.setOnClickListener {
            onboardActivity.showProgress()
            onBoardViewModel.updateStep(1)
        }

        onBoardViewModel.updateStepLivedata.observe(viewLifecycleOwner) { status ->
            onboardActivity.hideProgress()
            // LiveData redelivers its latest value to each new observer, for example on returning
            // to this screen, so the flag makes each result trigger navigation at most once.
            if (status?.isObserved == false) {
                status.isObserved = true
                when (status) {
                    is Resource.Error -> {

                    }

                    is Resource.Loading -> {

                    }

                    is Resource.Success -> {
                        Utils.stageNumberEvent(requireActivity(), "1")
                        Utils.sendStepCountEvent(requireActivity(), "STEP 1")
                        val bundle = Bundle().apply {
                            putParcelable("onBoarding", onBoardingData)
                        }
                        findNavController().safeNavigate(
                            R.id.OBGreetingFragment,
                            R.id.OBAddressFragment,
                            bundle
                        )
                    }
                }
            }
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
