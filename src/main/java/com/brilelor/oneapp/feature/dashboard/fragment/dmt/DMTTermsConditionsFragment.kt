package com.brilelor.oneapp.feature.dashboard.fragment.dmt

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.brilelor.oneapp.R
import com.brilelor.oneapp.common.Resource
import com.brilelor.oneapp.common.Utils
import com.brilelor.oneapp.databinding.FregmentDmtTcBinding
import com.brilelor.oneapp.feature.dashboard.DashboardActivity
import com.brilelor.oneapp.feature.dashboard.fragment.dmt.adaptor.DMTTAndCAdaptor
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * Shows a list of terms and conditions that the view model loads, and opens the submit screen with
 * the same option ID when the start button is pressed.
 */
@AndroidEntryPoint
class DMTTermsConditionsFragment : Hilt_DMTTermsConditionsFragment() {

    private var _binding: FregmentDmtTcBinding? = null
    /**
     * Returns null between onDestroyView and the next onCreateView, so every use goes through a
     * null check or a safe call.
     */
    private val binding get() = _binding
    private val viewModel: DMTViewModel by viewModels()

    lateinit var dashActivity: DashboardActivity
    lateinit var dmtTAndCAdaptor: DMTTAndCAdaptor
    private var optionID = ""

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws if the fragment is hosted by any activity other than DashboardActivity;
        // the progress calls below rely on it.
        dashActivity = requireActivity() as DashboardActivity
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // If the argument is missing, the safe call gives null and toString turns it into the text
        // "null", so optionID is never Kotlin null.
        optionID = arguments?.getString("DMT_OPTION_ID").toString()
        // The fetch starts again each time the view is recreated; its result reaches the adapter
        // only through the flow collected in initObserver.
        viewModel.fetchFreeLeadTermCondition()
        _binding = FregmentDmtTcBinding.inflate(inflater, container, false)
        // The adapter starts with an empty list until a Success result replaces its data.
        dmtTAndCAdaptor = DMTTAndCAdaptor(arrayListOf())
        binding?.tcRecylyView?.adapter = dmtTAndCAdaptor

        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.let { bind ->
            bind.actionBar.headerTxt.setText(getString(R.string.DMT))
            bind.actionBar.ibBack.setOnClickListener {
                findNavController().popBackStack()
            }
            bind.startBtn.setOnClickListener {
                // The option ID is passed on under the same key it arrived with.
                findNavController().navigate(
                    R.id.action_navDMTTCFragment_to_navDMTTCSubmitFragment,
                    bundleOf("DMT_OPTION_ID" to "" + optionID)
                )
            }
        }
        initObserver()
    }

    private fun initObserver() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops below STARTED and starts again on return, so the flow's current
            // value can be delivered again; the isObserved flag keeps it from being handled twice.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.freeLeadTermConditionResponse.collect {
                        // Progress is hidden on every emission first, so a Loading emission hides
                        // it and then shows it again, while Success or Error leaves it hidden.
                        dashActivity.hideProgress()
                        // Each emitted resource is handled only once
                        if (it != null && !it.isObserved) {
                            it.isObserved = true
                            when (it) {
                                is Resource.Loading -> {
                                    dashActivity.showProgress()
                                }
                                is Resource.Success -> {
                                    // The binding is cleared in onDestroyView and is only set
                                    // again in onCreateView, so the list is updated only while a
                                    // view exists.
                                    if (binding != null) {
                                        dmtTAndCAdaptor.mList = it.data
                                        dmtTAndCAdaptor.notifyDataSetChanged()
                                    }
                                }
                                is Resource.Error -> {
                                    // The error's code and message are handed to the shared
                                    // handler together with the host activity.
                                    Utils.handleError(it.code, requireActivity(), it.message)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding stops the fragment from holding views after they are destroyed.
        _binding = null
    }

}
