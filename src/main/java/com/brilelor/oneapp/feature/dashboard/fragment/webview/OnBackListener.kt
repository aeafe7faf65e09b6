/*
 * Single-method callback through which the JavaScript bridge passes page messages to the fragment.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.webview

fun interface OnBackListener {
    fun onBack(action: String)
}
