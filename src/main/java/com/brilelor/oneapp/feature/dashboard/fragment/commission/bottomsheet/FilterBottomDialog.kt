/*
 * Shows a bottom sheet for picking a commission filter type and marks the type chosen last time. A
 * click on an option stores one of the strings Approve, Pending, Decline or All in the shared
 * Utils.selectedFilterType and then calls the listener. The next time the sheet opens, it reads
 * that stored value to decide which marker to show. The listener is published through a shared
 * companion field while the view exists and is removed in onDestroyView.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.commission.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.brilelor.oneapp.common.Utils
import com.brilelor.oneapp.databinding.CommissionInvoiceFilterLayoutBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class FilterBottomDialog(private var filterLayoutListener: OnFilterLayoutClickListener? = null): BottomSheetDialogFragment() {

    interface OnFilterLayoutClickListener {
        fun onFilterLayoutClick(type: String)
    }

    companion object {
        var layoutClickListener: OnFilterLayoutClickListener? = null
    }

    private var _binding: CommissionInvoiceFilterLayoutBinding? = null
    private val binding get() = _binding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = CommissionInvoiceFilterLayoutBinding.inflate(inflater, container, false)

        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            // Holds this sheet's listener from view creation until onDestroyView, and a sheet
            // whose view is created later overwrites it.
            layoutClickListener = filterLayoutListener
            // No marker is shown until a filter has been chosen
            if (Utils.selectedFilterType != "") {
                when (Utils.selectedFilterType) {
                    "Approve" -> {
                        approveImgView.visibility = View.VISIBLE
                        pendingImgView.visibility = View.GONE
                        cancelledImgView.visibility = View.GONE
                        allImgView.visibility = View.GONE
                    }
                    "Pending" -> {
                        approveImgView.visibility = View.GONE
                        pendingImgView.visibility = View.VISIBLE
                        cancelledImgView.visibility = View.GONE
                        allImgView.visibility = View.GONE
                    }
                    "Decline" -> {
                        approveImgView.visibility = View.GONE
                        pendingImgView.visibility = View.GONE
                        cancelledImgView.visibility = View.VISIBLE
                        allImgView.visibility = View.GONE
                    }
                    else -> {
                        approveImgView.visibility = View.GONE
                        pendingImgView.visibility = View.GONE
                        cancelledImgView.visibility = View.GONE
                        allImgView.visibility = View.VISIBLE
                    }
                }
            }

            approvedTxt.setOnClickListener {
                handleItemClickAndSetFilterType("Approve")
            }

            pendingTxt.setOnClickListener {
                handleItemClickAndSetFilterType("Pending")
            }

            cancelTxt.setOnClickListener {
                handleItemClickAndSetFilterType("Decline")
            }

            allTxt.setOnClickListener {
                handleItemClickAndSetFilterType("All")
            }
        }
    }

    override fun onDestroyView() {
        // Identity check, so a sheet clears the field only while it still holds its own listener.
        // For example, if sheet A opens, then sheet B opens, and then A is destroyed, B's listener
        // stays in place.
        if (layoutClickListener === filterLayoutListener) {
            layoutClickListener = null
        }
        super.onDestroyView()
    }

    private fun handleItemClickAndSetFilterType(filterType: String) {
        // The choice is stored before the callback, so it is kept even when no listener is set.
        Utils.selectedFilterType = filterType
        layoutClickListener?.onFilterLayoutClick(filterType)
    }
}
