// Stand-in for top-level helpers of MoEngage's com.moengage.core.internal.utils (SDK internals,
// not served here).
package com.moengage.core.internal.utils

import android.content.Context

fun currentMillis(): Long = System.currentTimeMillis()

fun showToast(context: Context, message: String?) = CoreUtils.showToast(context, message)
