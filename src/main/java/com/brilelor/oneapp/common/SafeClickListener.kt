/*
 * Wraps a click action so that taps arriving within defaultInterval milliseconds of the last
 * accepted tap are ignored.
 */
package com.brilelor.oneapp.common

import android.os.SystemClock
import android.view.View

class SafeClickListener : View.OnClickListener {
    private var defaultInterval: Int = 1000
    private val onSafeCLick: (View) -> Unit
    private var lastTimeClicked: Long = 0

    constructor(defaultInterval: Int = 1000, onSafeCLick: (View) -> Unit) {
        this.defaultInterval = defaultInterval
        this.onSafeCLick = onSafeCLick
    }

    override fun onClick(v: View) {
        // With 1000 ms, taps at 5000, 5800 and 6000 run, skip and run, because skipped taps don't
        // restart the window.
        if (SystemClock.elapsedRealtime() - lastTimeClicked < defaultInterval) {
            return
        }
        lastTimeClicked = SystemClock.elapsedRealtime()
        onSafeCLick(v)
    }


}
