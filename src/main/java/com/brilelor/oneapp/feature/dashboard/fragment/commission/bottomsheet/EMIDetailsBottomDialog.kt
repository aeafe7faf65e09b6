/*
 * Shows a list of EMI entries in a bottom sheet. The list is passed at construction, and once the
 * view exists, onViewCreated wraps it in a SummaryEMIAdapter and attaches that adapter to a
 * vertical RecyclerView.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.commission.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.brilelor.oneapp.databinding.CommissionSummaryEmiLayoutBinding
import com.brilelor.oneapp.feature.dashboard.fragment.commission.adapter.SummaryEMIAdapter
import com.brilelor.oneapp.feature.dashboard.fragment.commission.model.EMIResponse
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class EMIDetailsBottomDialog(private var emiDetailsList: List<EMIResponse>? = null): BottomSheetDialogFragment() {

    private var _binding: CommissionSummaryEmiLayoutBinding? = null
    private val binding get() = _binding

    /**
     * Assigned only in onViewCreated, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var adapter: SummaryEMIAdapter

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = CommissionSummaryEmiLayoutBinding.inflate(inflater, container, false)

        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            // Tells the RecyclerView that adapter changes do not alter its own size, so it can
            // skip a full relayout when they happen.
            rvEMIDetails.setHasFixedSize(true)
            rvEMIDetails.layoutManager = LinearLayoutManager(requireActivity())
            adapter = SummaryEMIAdapter(emiDetailsList)
            rvEMIDetails.adapter = adapter
        }
    }
}
