package com.brilelor.oneapp.feature.onboard.fragment.address

import android.text.Editable
import android.text.TextWatcher

/**
 * flag picks the field: "1" and "2" are address lines, "3" state, "4" city; any other value writes
 * zipCode.
 */
class FieldTextWatcher(private val flag: String, private val viewModel: OBAddressViewModel) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // A null s is stored as the text "null".
        when (flag) {
            "1" -> viewModel.addressLine1 = s.toString()
            "2" -> viewModel.addressLine2 = s.toString()
            "3" -> viewModel.stateText = s.toString()
            "4" -> viewModel.cityText = s.toString()
            else -> {
                // all else are zip
                viewModel.zipCode = s.toString()
            }
        }
    }

    override fun afterTextChanged(s: Editable?) {
    }

}
