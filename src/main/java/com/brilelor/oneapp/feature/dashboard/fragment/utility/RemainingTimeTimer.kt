/*
 * Counts down to a deadline and passes the remaining milliseconds to the fragment once a minute;
 * CountDownTimer fires the first tick at start.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.utility

import android.os.CountDownTimer

internal class RemainingTimeTimer(
    millisInFuture: Long,
    private val fragment: DBUtilityFragment
) : CountDownTimer(millisInFuture, 60000) {
    override fun onTick(millisUntilFinished: Long) {
        fragment.setRemainingTime(millisUntilFinished)
    }

    override fun onFinish() {
    }
}
