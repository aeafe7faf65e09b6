/*
 * A screen that loads lead options from a DMTViewModel, shows each one as a radio-button row, and
 * records the picked option's id and type in the view model. Start then goes to the summary
 * screen, asks for a pick, or requests a lead summary, and a successful summary leads on to the
 * terms screen. Two Resource flows are collected while the view is STARTED, and each emission is
 * handled only once through its isObserved flag. The selection lives in the view model and is
 * shared by the click handlers, onResume and setOptionsAns.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.dmt

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.brilelor.oneapp.R
import com.brilelor.oneapp.common.Resource
import com.brilelor.oneapp.common.Utils
import com.brilelor.oneapp.databinding.FragmentLeadOptionsBinding
import com.brilelor.oneapp.feature.dashboard.DashboardActivity
import com.brilelor.oneapp.feature.dashboard.fragment.dmt.model.leadoptions.LeadOptionsResponse
import com.moengage.core.internal.utils.CoreUtils
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class LeadOptionsFragment : Hilt_LeadOptionsFragment() {
    private var _binding: FragmentLeadOptionsBinding? = null
    /**
     * Every use goes through safe calls, so a callback that runs after onDestroyView does nothing
     * with the views.
     */
    private val binding get() = _binding
    private val viewModel: DMTViewModel by viewModels()
    lateinit var dashActivity: DashboardActivity

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws ClassCastException if the host is not a DashboardActivity; both
        // observers use this reference to show and hide progress.
        dashActivity = requireActivity() as DashboardActivity
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentLeadOptionsBinding.inflate(inflater, container, false)

        binding?.startBtn?.setOnClickListener {
            // A "paid" option opens the summary screen with the option id as a string; any other
            // non-empty type fetches the summary here, shows its result as a toast and goes on to
            // the terms and conditions.
            if (viewModel.leadOptionType == "paid") {
                findNavController().navigate(
                    R.id.action_navDMTLeadOptionFregment_to_navDMTLeadSummaryFragment,
                    bundleOf("DMT_OPTION_ID" to "${viewModel.leadOptionSelectId}")
                )
            } else if (viewModel.leadOptionType == "") {
                // Reached when no option has been picked since the last resume, because onResume
                // clears the type.
                CoreUtils.showToast(requireContext(), "Select any option at least")
            } else {
                // The result arrives through dmtLeadSummaryResponse and is handled by the second
                // observer in initObserver.
                viewModel.fetchLeadSummary("${viewModel.leadOptionSelectId}")
            }
        }
        return binding?.root
    }

    override fun onResume() {
        super.onResume()
        // Resetting the type on every resume makes Start require a new pick after returning to
        // this screen; the buttons are unchecked to match.
        viewModel.leadOptionType = ""
        viewModel.leadOptionsResponse.value?.data?.forEach { element ->
            binding?.optionLayout?.findViewById<RadioButton?>(element.id)?.isChecked = false
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.actionBar?.headerTxt?.text = getString(R.string.DMT)
        binding?.actionBar?.ibBack?.setOnClickListener {
            findNavController().popBackStack()
        }

        viewModel.fetchLeadOptions()

        initObserver()
    }

    private fun initObserver() {

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.leadOptionsResponse.collect { res ->
                    dashActivity.hideProgress()
                    // A value that was already handled, such as the same value delivered again
                    // when collection restarts, is skipped, so rows are not rebuilt and errors are
                    // not reported twice.
                    if (res != null && !res.isObserved) {
                        res.isObserved = true
                        when (res) {
                            is Resource.Loading -> {
                                dashActivity.showProgress()
                            }

                            is Resource.Success -> {
                                binding?.let {
                                    // A success with null data becomes an empty list, which leaves
                                    // the option area empty.
                                    setMultipleOptions(res.data ?: arrayListOf())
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

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.dmtLeadSummaryResponse.collect { res ->
                        dashActivity.hideProgress()
                        if (res != null && !res.isObserved) {
                            res.isObserved = true
                            when (res) {
                                is Resource.Loading -> {
                                    dashActivity.showProgress()
                                }

                                is Resource.Success -> {
                                    CoreUtils.showToast(requireContext(), res.message)
                                    // This is the same option id that the paid path passes to the
                                    // summary screen.
                                    findNavController().navigate(
                                        R.id.action_navDMTLeadOptionFregment_to_navDMTTCFragment,
                                        bundleOf("DMT_OPTION_ID" to "${viewModel.leadOptionSelectId}")
                                    )
                                }

                                is Resource.Error -> {
                                    Utils.handleError(res.code, requireActivity(), res.message)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    fun setMultipleOptions(data: List<LeadOptionsResponse>) {
        // Old rows are cleared first, so building the list again does not add duplicate rows.
        binding?.optionLayout?.removeAllViews()

        for (i in data.indices) {
            val view =
                LayoutInflater.from(context).inflate(R.layout.lead_option_mcq_item, binding?.root, false)
            val radioButton = view.findViewById<RadioButton>(R.id.optionRB)
            val titalTV = view.findViewById<TextView>(R.id.titalTV)
            val discriptionTV = view.findViewById<TextView>(R.id.discriptionTV)

            titalTV.text = data.get(i).title
            discriptionTV.text = data.get(i).shortDesc
            binding?.optionLayout?.addView(view)

            radioButton.tag = data.get(i)
            // Giving the radio button the option's id lets onResume and setOptionsAns find it with
            // findViewById(element.id).
            radioButton.id = data.get(i).id
            // Each radio button sits in its own inflated row rather than in one shared group, so
            // only one stays checked because setOptionsAns unchecks the others.
            radioButton.setOnClickListener { view ->
                val res = view.tag as LeadOptionsResponse

                viewModel.leadOptionSelectViewId = view.id
                viewModel.leadOptionSelectId = res.id
                viewModel.leadOptionType = res.leadType

                setOptionsAns()
            }


        }
    }

    /**
     * Unchecks every option whose id differs from the selected one. For example, with options 3, 5
     * and 7 and a click on 5, buttons 3 and 7 are unchecked and 5 stays checked.
     */
    private fun setOptionsAns() {
        viewModel.leadOptionsResponse.value?.data?.forEach { element ->
            if (!(element.id == viewModel.leadOptionSelectId)) {
                binding?.optionLayout?.findViewById<RadioButton?>(element.id)?.isChecked = false
            }
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the view tree, and the safe calls above then do nothing.
        _binding = null
    }
}
