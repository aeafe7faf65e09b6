// Stand-in for MoEngage's com.moengage.core.internal.utils.CoreUtils (SDK internals, not served
// here): the toast helper the app borrows.
package com.moengage.core.internal.utils

import android.content.Context
import android.widget.Toast

object CoreUtils {

    /** Shows a short toast; an empty or null message shows nothing. */
    fun showToast(context: Context, message: String?) {
        if (message.isNullOrEmpty()) return
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }
}
