/*
 * Hides the picker prompt, shows file in the preview with Glide and flags the cheque uploaded;
 * exceptions are only printed.
 */
package com.brilelor.oneapp.feature.onboard.fragment.bankdetails

import android.view.View

import com.bumptech.glide.Glide

internal fun OBUserBankInfoFragment.showSelectedImage() {
    try {
        binding?.imagePicker?.llImagePicker?.visibility = View.GONE
        Glide.with(requireContext()).load(file).into(binding?.imagePicker!!.ivSelected)
        isCancelChequeUploaded = true

    } catch (e: Exception) {
        e.printStackTrace()
    }
}
