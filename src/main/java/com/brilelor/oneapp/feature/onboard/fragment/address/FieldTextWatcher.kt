/*
 * Forwards each text edit in an address field to OBAddressViewModel, with the flag string choosing
 * which setter receives the field's full current text.
 */
package com.brilelor.oneapp.feature.onboard.fragment.address

import android.text.Editable
import android.text.TextWatcher

class FieldTextWatcher(private val flag: String, private val viewModel: OBAddressViewModel) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        when (flag) {
            "1" -> viewModel.setAddressLine1(s.toString())
            "2" -> viewModel.setAddressLine2(s.toString())
            "3" -> viewModel.setStateText(s.toString())
            "4" -> viewModel.setCityText(s.toString())
            else -> {
                // all else are zip
                viewModel.setZipCode(s.toString())
            }
        }
    }

    override fun afterTextChanged(s: Editable?) {
    }

}
