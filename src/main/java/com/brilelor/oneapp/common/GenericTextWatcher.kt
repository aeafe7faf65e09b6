/*
 * Clears the error shown on a TextInputLayout as soon as its field's text has changed, so a
 * validation message goes away once the user edits; the other two callbacks do nothing.
 */
package com.brilelor.oneapp.common

import android.text.Editable
import android.text.TextWatcher
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

class GenericTextWatcher(val view: TextInputEditText, private val viewInput: TextInputLayout) : TextWatcher {

    override fun afterTextChanged(editable: Editable) {
        viewInput.error=""
    }

    override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
    }
}
