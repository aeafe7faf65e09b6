/*
 * Shows a DMT lead summary screen: it reads an option id from the fragment arguments, asks
 * DMTViewModel to load the summary for it, and fills the views from the result. The loaded order
 * id and payable amount are kept in fields so the pay button can send them back to the view model
 * as an order request. Two coroutines collect the view model's summary and generated-order flows
 * while the view is started, showing the host DashboardActivity's progress indicator for loading
 * and passing errors to Utils.handleError. A successful order response opens
 * PaymentGatewayIntegrationActivity with the returned order id and amount.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.dmt

import android.content.Context
import android.content.Intent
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
import com.brilelor.oneapp.databinding.FragmentDmtLeadSummaryBinding
import com.brilelor.oneapp.feature.dashboard.DashboardActivity
import com.brilelor.oneapp.feature.dashboard.fragment.dmt.model.GeneratedOrderRequest
import com.brilelor.oneapp.feature.dashboard.fragment.dmt.model.leadsummary.DMTLeadSummaryResponse

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.launch

@AndroidEntryPoint
class DMTLeadSummaryFragment : Hilt_DMTLeadSummaryFragment() {

    private val viewModel: DMTViewModel by viewModels()
    private var _binding: FragmentDmtLeadSummaryBinding? = null
    /**
     * Null outside the view's lifetime, so every binding?. call after onDestroyView does nothing
     * instead of touching a released view.
     */
    private val binding get() = _binding
    private lateinit var dashActivity: DashboardActivity

    //To keep instance
    private var generatedOrderId = ""
    /**
     * These keep their initial values until setResData runs after a successful summary load;
     * pressing pay before that sends the initial values in the request.
     */
    private var generatedAmount = 0

    // To prevent multiple Navigation of the same destination
    private var isPaymentScreenOpened = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws ClassCastException if the fragment is hosted by any activity other than
        // DashboardActivity.
        dashActivity = requireActivity() as DashboardActivity;


    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        _binding = FragmentDmtLeadSummaryBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // If the argument is missing, toString on the null String gives the text "null", which is
        // then passed to the fetch.
        val optId = (arguments?.getString("DMT_OPTION_ID")).toString()
        // Runs on every onViewCreated, so coming back to this fragment from the back stack loads
        // the summary again.
        viewModel.fetchLeadSummary(optId)

        binding?.run {
            actionBar.headerTxt.text = getString(R.string.DMT)
            actionBar.ibBack.setOnClickListener {
                findNavController().popBackStack()
            }

            btnPay.setOnClickListener {
                // Cleared on each press so that a new successful order response can open the
                // payment screen again.
                isPaymentScreenOpened = false
                val req = GeneratedOrderRequest(generatedOrderId, generatedAmount)
                viewModel.fetchGeneratedOrder(req)
            }
        }

        initObserver()
    }

    private fun initObserver() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {

                launch {
                    viewModel.generatedOrderResponse.collect {
                        // Progress is hidden on every emission first; a Loading emission then
                        // shows it again, so it stays visible only while loading.
                        dashActivity.hideProgress()
                        // Emissions whose isObserved flag is already set are skipped, so a value
                        // seen again when collection restarts is not handled twice.
                        if (it != null && !it.isObserved) {
                            it.isObserved = true
                            when (it) {
                                is Resource.Loading -> {
                                    dashActivity.showProgress()
                                }

                                is Resource.Success -> {
                                    // The flag is set before starting the activity, so a further
                                    // success before the next pay press does not open a second
                                    // payment screen.
                                    if (it.data != null && !isPaymentScreenOpened) {
                                        isPaymentScreenOpened = true

                                        startActivity(
                                            Intent(
                                                requireActivity(),
                                                PaymentGatewayIntegrationActivity::class.java
                                            ).putExtra("generatedOrderId", it.data!!.orderId)
                                                .putExtra(
                                                    "generatedAmount",
                                                    it.data!!.amount
                                                )
                                        )



                                    }
                                }

                                is Resource.Error -> {
                                    Utils.handleError(it.code, requireActivity(), it.message)
                                }
                            }
                        }
                    }
                }

                launch {
                    viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                        viewModel.dmtLeadSummaryResponse.collect {
                            dashActivity.hideProgress()
                            if (it != null && !it.isObserved) {
                                it.isObserved = true
                                when (it) {
                                    is Resource.Loading -> {
                                        dashActivity.showProgress()
                                    }

                                    is Resource.Success -> {
                                        // A success with null data leaves the views unchanged.
                                        if (it.data != null) {
                                            setResData(it.data!!)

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
    }

    private fun setResData(data: DMTLeadSummaryResponse) {
        binding?.run {

            tvOrderId.text = data.orderId
            tvNumberOfLeads.text = data.numberOfLeads.toString()
            tvPricePerLead.text = "Rs." + data.pricePerLead
            tvTotalAmount.text = "Rs." + data.totalAmount
            tvGST.text = "Rs." + data.gstAmount
            tvAmountToBePaid.text = "Rs." + data.amountPaid
            tvTotalTaxableAmount.text = "Rs." + data.amountPaid

            // Stored so the pay button's click handler can build the GeneratedOrderRequest from
            // the loaded summary.
            generatedOrderId = data.orderId
            generatedAmount = data.amountPaid
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the binding is dropped here to avoid holding the
        // destroyed view hierarchy.
        _binding = null
    }
}
