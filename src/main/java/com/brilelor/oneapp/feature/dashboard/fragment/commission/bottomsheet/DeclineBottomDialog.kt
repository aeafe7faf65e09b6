/*
 * Shows a bottom sheet where the user types a reason for declining and passes that text to the
 * listener given at construction. The view is inflated first, and onViewCreated then sets up the
 * keyboard and the submit button, so the listener is reached only through a submit click. An empty
 * field is refused with a toast, while any other text, including spaces only, is passed on.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.commission.bottomsheet

import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import com.brilelor.oneapp.R
import com.brilelor.oneapp.common.toast
import com.brilelor.oneapp.databinding.CommissionInvoiceDeclineLayoutBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DeclineBottomDialog(private var declineButtonListener: OnDeclineButtonClickListener? = null): Hilt_DeclineBottomDialog() {

    interface OnDeclineButtonClickListener {
        fun onDeclineButtonClick(comment: String)
    }

    private var _binding: CommissionInvoiceDeclineLayoutBinding? = null
    private val binding get() = _binding
    companion object {
        var btnClickListener: OnDeclineButtonClickListener? = null
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = CommissionInvoiceDeclineLayoutBinding.inflate(inflater, container, false)
        // Sets the mode on the host activity's window, so the screen pans to keep the focused
        // field above the keyboard.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)

        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            etComment.imeOptions = EditorInfo.IME_ACTION_DONE
            // The raw input type changes only what the keyboard is told, so the Done action set
            // above is offered while the view keeps its own line settings.
            etComment.setRawInputType(InputType.TYPE_CLASS_TEXT)
            submitButton.setOnClickListener {
                if (etComment.text.toString() == "") {
                    requireActivity().toast(getString(R.string.comment_msg))
                } else {
                    // The shared companion field holds the listener only for this call and is
                    // cleared right after, so it holds nothing between clicks.
                    btnClickListener = declineButtonListener
                    btnClickListener?.onDeclineButtonClick(etComment.text.toString())
                    btnClickListener = null
                }
            }
        }
    }
}
