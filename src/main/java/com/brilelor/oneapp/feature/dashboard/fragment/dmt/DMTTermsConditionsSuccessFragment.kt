/*
 * Shows the DMT terms-and-conditions submit screen and asks the view model for free-lead terms and
 * a lead summary each time its view is created. Views come from a binding that exists only between
 * onCreateView and onDestroyView. The host DashboardActivity, captured in onAttach, supplies the
 * progress indicator. onViewCreated starts collecting the lead-summary flow: loading shows
 * progress, and errors go to Utils.handleError. The start button navigates to lead history, and
 * the header back button pops the back stack.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.dmt

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.brilelor.oneapp.R
import com.brilelor.oneapp.common.Resource
import com.brilelor.oneapp.common.Utils
import com.brilelor.oneapp.databinding.FregmentDmtTcSubmitBinding
import com.brilelor.oneapp.feature.dashboard.DashboardActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class DMTTermsConditionsSuccessFragment : Hilt_DMTTermsConditionsSuccessFragment() {

    private var _binding: FregmentDmtTcSubmitBinding? = null
    val binding get() = _binding
    /**
     * Set in onAttach before any view callback runs; the cast throws if any other activity hosts
     * the fragment.
     */
    lateinit var dashActivity: DashboardActivity
    val viewModel : DMTViewModel by viewModels()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        dashActivity = requireActivity() as DashboardActivity
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // The option id given by the caller under DMT_OPTION_ID is forwarded to fetchLeadSummary
        // below.
        val dmtOptionId = arguments?.getString("DMT_OPTION_ID").toString()
        // Both fetches run whenever the view is recreated, including a return from the back stack,
        // so results arrive again for the new view.
        viewModel.fetchFreeLeadTermCondition()
        _binding = FregmentDmtTcSubmitBinding.inflate(inflater, container, false)

        binding?.startBtn?.setOnClickListener{
            findNavController().navigate(R.id.action_navDMTTCSubmitFragment_to_navDMTLeadHistoryFregment)
        }

             viewModel.fetchLeadSummary(dmtOptionId)

        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.actionBar?.headerTxt?.text = getString(R.string.DMT)
        binding?.actionBar?.ibBack?.setOnClickListener{
            findNavController().popBackStack()
        }

        initObserver()
    }

    @SuppressLint("SetTextI18n")
    private fun initObserver() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the view is at least STARTED; it is cancelled on STOPPED
            // and restarted when the view is STARTED again.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {

                launch {
                    viewModel.dmtLeadSummaryResponse.collect {
                        // Progress is hidden on every emission before the check below, and a
                        // Loading resource shows it again, so it stays visible only while the
                        // latest state is Loading.
                        dashActivity.hideProgress()
                        // Each emitted resource is handled only once
                        if (it != null && !it.isObserved) {
                            // Flagging the resource keeps it from being handled again if the flow
                            // hands back the same object after collection restarts.
                            it.isObserved = true
                            when (it) {
                                is Resource.Loading -> {
                                    dashActivity.showProgress()
                                }
                                is Resource.Success -> {
                                    if (binding != null) {
                                        it.data
                                    }
                                }
                                is Resource.Error -> {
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
            // Clearing the binding turns every later binding?. access into a no-op and keeps the
            // fragment from holding the destroyed views.
            _binding = null
        }

}
