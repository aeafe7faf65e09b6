/*
 * Shows a bottom sheet that puts messageNote into its message text and calls the optional
 * okListener when OK is tapped. It never dismisses itself on that tap. Its view binding exists
 * only from onCreateView to onDestroyView.
 */
package com.brilelor.oneapp.feature.onboard.fragment.address.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.brilelor.oneapp.databinding.AddressLocationConfirmDialogBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class AddressConfirmDialog(
    private var message: String? = null, private var messageNote: String = "",
    private var okListener: OnOkBtnClickListener? = null
) : BottomSheetDialogFragment() {

    interface OnOkBtnClickListener {
        fun onOkClick()
    }

    /**
     * Set in onCreateView and cleared in onDestroyView, so it is null whenever no view exists.
     */
    private var _binding: AddressLocationConfirmDialogBinding? = null
    private val binding get() = _binding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = AddressLocationConfirmDialogBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With a null binding, no text or click handler is set.
        binding?.let {
            binding!!.messageTxt.text = messageNote

            binding!!.okBtn.setOnClickListener {
                // Calls this dialog's own listener.
                okListener?.onOkClick()
            }

        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releasing the reference lets the destroyed view hierarchy be freed while the fragment
        // object lives on.
        _binding = null
    }

}
