/*
 * Shows a benefits screen whose options come from BenefitsVM as radio buttons, with a back button
 * and a join button that opens the scoring screen. Once the view exists, click handlers are set up
 * first. Then the view model's gamificationBenefitsResponse is collected while the view is at
 * least STARTED. Loading shows the host activity's progress indicator, and the first Success fills
 * rgBenefits. The binding and the radioButtonsAdded flag belong to one view instance and are reset
 * in onDestroyView.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.scoring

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
import com.brilelor.oneapp.common.AppUtils
import com.brilelor.oneapp.common.Resource
import com.brilelor.oneapp.databinding.FragmentBenifitsBinding
import com.brilelor.oneapp.databinding.ItemRadioBtnBinding
import com.brilelor.oneapp.feature.dashboard.DashboardActivity
import com.brilelor.oneapp.feature.dashboard.fragment.scoring.model.BenefitsResponse

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.launch

@AndroidEntryPoint
class BenefitsFragment : Hilt_BenefitsFragment() {

    private var _binding: FragmentBenifitsBinding? = null
    private val binding get() = _binding

    private val benefitsVM: BenefitsVM by viewModels()
    private lateinit var dbActivity: DashboardActivity
    /**
     * Stops a Success that is sent again, such as when the collector restarts on STARTED, from
     * adding the same buttons twice.
     */
    private var radioButtonsAdded = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must be a DashboardActivity; any other activity makes this cast throw.
        dbActivity = activity as DashboardActivity
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentBenifitsBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        intObserver()
    }

    private fun initViews() {
        binding?.apply {
            appBar.ibBack.setOnClickListener { findNavController().popBackStack() }
            appBar.headerTxt.text = resources.getString(R.string.title_bada_business_club)
            bJoin.setOnClickListener { findNavController().navigate(R.id.action_benefitsFragment_to_scoringFragment) }
        }
    }

    private fun intObserver() {

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {

                benefitsVM.gamificationBenefitsResponse.collect {
                    // Progress is hidden on every emission first, so it stays visible only while a
                    // new Loading is handled below.
                    dbActivity.hideProgress()
                    it?.apply {

                        // A resource that was already handled is skipped unless it is a Success,
                        // so a repeated Loading does not show progress again.
                        if (isObserved && this !is Resource.Success) return@apply
                        isObserved = true

                        when (this) {
                            is Resource.Loading -> {
                                dbActivity.showProgress()
                            }

                            is Resource.Success -> {
                                if (!radioButtonsAdded) {
                                    setRadioButtons(data)
                                    radioButtonsAdded = true
                                }
                            }

                            is Resource.Error -> {

                            }
                        }
                    }
                }
            }
        }
    }

    private fun setRadioButtons(response: List<BenefitsResponse>?) {
        val displayMetrics = AppUtils.getDisplayMetrics(requireActivity())
        val layoutParams = ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // Width is a fraction of the screen width in pixels; on a 1080-pixel-wide screen, 1080 /
        // 2.35 = 459.57, which truncates to 459.
        layoutParams.width = (displayMetrics.widthPixels / 2.35).toInt()
        layoutParams.height = 95
        // Height and margins are raw pixels, and every button added below shares this one params
        // object.
        layoutParams.setMargins(35, 35, 35, 35)

        response?.forEach {
            // The button is inflated with no parent, so the params set next are its only layout
            // params; this.binding below is the fragment's binding, which the local name hides.
            val binding = ItemRadioBtnBinding.inflate(LayoutInflater.from(requireContext()))
            binding.radioBtn.text = it.benefit
            binding.radioBtn.layoutParams = layoutParams
            this.binding?.rgBenefits?.addView(binding.radioBtn)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is dropped with the view, so later binding?. calls do nothing.
        _binding = null
        // The next view's radio group starts empty, so the next Success must add the buttons
        // again.
        radioButtonsAdded = false
    }
}
