/*
 * Masks a field's text by giving the view a wrapper whose length follows the source, while every
 * character read through get comes back as an asterisk; the source text itself stays unchanged.
 */
package com.brilelor.oneapp.common

import android.text.method.PasswordTransformationMethod
import android.view.View

class PasswordCharSequence : PasswordTransformationMethod() {

    override fun getTransformation(source: CharSequence, view: View): CharSequence {
        return AsteriskCharSequence(source)
    }

    private inner class AsteriskCharSequence(private val mSource: CharSequence) :
        CharSequence {
        override val length: Int
            get() = mSource.length

        override fun get(index: Int): Char {
            return '*'
        }

        override fun subSequence(startIndex: Int, endIndex: Int): CharSequence {
            return mSource.subSequence(startIndex, endIndex)
        }
    }
}
