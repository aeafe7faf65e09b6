/*
 * Shows the test's rules screen. Each time its view is created, it asks the activity-scoped
 * BadaTestVM to fetch the test instructions and wires the start and back buttons. initObserver
 * then collects the instruction state while the view is at least STARTED and handles each Resource
 * only once through its isObserved flag. It renders the first instruction in the selected language
 * as HTML, or passes errors to Utils.handleError. Separately, onStart logs an analytics event
 * every time the fragment becomes visible.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.badatest.ui

import android.content.Context
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.brilelor.oneapp.R
import com.brilelor.oneapp.common.Resource
import com.brilelor.oneapp.common.Utils
import com.brilelor.oneapp.common.safeNavigate
import com.brilelor.oneapp.databinding.FragmentBBTestRulesBinding
import com.brilelor.oneapp.feature.dashboard.DashboardActivity
import com.brilelor.oneapp.feature.dashboard.fragment.badatest.BadaTestVM
import com.moengage.core.Properties
import com.moengage.core.analytics.MoEAnalyticsHelper
import com.moengage.core.internal.utils.currentMillis
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class BBTestRulesFragment : Hilt_BBTestRulesFragment() {


    /**
     * Scoped to the activity, so other fragments in the same activity see the same response flow
     * and selectedLanguage.
     */
    private val badaTestVM: BadaTestVM by activityViewModels()
    private var _binding: FragmentBBTestRulesBinding? = null
    private val binding get() = _binding
    private var dashboardActivity: DashboardActivity? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The fragment must be hosted by DashboardActivity; any other host makes this cast throw
        // ClassCastException.
        dashboardActivity = requireActivity() as DashboardActivity

    }

    /**
     * onStart runs on every return to the visible state, so the event is logged on each visit, not
     * just once per fragment.
     */
    override fun onStart() {
        super.onStart()

        requireContext().let {
            val properties = Properties()
            properties.addAttribute("TimeStamp", currentMillis())
            properties.addAttribute("Test Type", "Bada Test")
            MoEAnalyticsHelper.trackEvent(it, "Oa-Bada Test - 6", properties)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding =
            FragmentBBTestRulesBinding.inflate(inflater, container, false)

        // The fetch is issued on every view creation, including when the user returns from the
        // back stack.
        badaTestVM.getTestInstruction()
        binding?.startBtn?.setOnClickListener {
            findNavController().safeNavigate(BBTestRulesFragmentDirections.actionBtTestRulesFragmentToBtHomeFragment())
        }
        binding?.appBar?.headerTxt?.text = getString(R.string.bada_test_rules)
        binding?.appBar?.ibBack?.setOnClickListener {
            findNavController().popBackStack()
        }
        initObserver()
        return binding?.root
    }

    fun initObserver() {
        // Test instruction observer
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled below STARTED and restarted on return. If the flow
            // re-delivers its latest value then, the isObserved check stops it from being handled
            // twice.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                badaTestVM.testInstructionResponse.collect { state ->
                    if (state != null && !state.isObserved) {
                        // The flag is set before the when, so even a Loading state is consumed and
                        // never acted on again.
                        state.isObserved = true
                        when (state) {
                            is Resource.Loading -> {}
                            is Resource.Success -> {
                                state.data?.let {
                                    if (it.isNotEmpty()) {
                                        // Only the first list entry is shown. An empty list leaves
                                        // the text view unchanged.
                                        val data = it.getOrNull(0)
                                        val instruction =
                                            data?.instruction?.getLangInstruction(
                                                badaTestVM.selectedLanguage.value ?: "en"
                                            )
                                        // A null or empty instruction clears the text. Otherwise
                                        // the HTML is rendered in compact mode.
                                        binding?.quizRuleTV?.text = if (instruction.isNullOrEmpty())
                                            ""
                                        else
                                            Utils.parseHtmlString(instruction, Html.FROM_HTML_MODE_COMPACT)
                                    }
                                }
                            }
                            is Resource.Error -> {
                                // Error code, hosting activity and message are handed to the
                                // shared error handler.
                                Utils.handleError(
                                    state.code,
                                    requireActivity(),
                                    state.message
                                )
                            }
                            else -> {}
                        }
                    }
                }
            }
        }

    }

}
