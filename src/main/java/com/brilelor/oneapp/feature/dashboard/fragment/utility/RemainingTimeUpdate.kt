package com.brilelor.oneapp.feature.dashboard.fragment.utility

import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class RemainingTimeUpdate(
    private val fragment: DBUtilityFragment,
    private val millis: Long
) {
    /**
     * Splits millis into whole days, hours of the day and minutes of the hour. For example,
     * 90,061,000 ms gives 1, 1 and 1, shown as 01 01 01.
     */
    fun update(scope: CoroutineScope) {
        var hms = TimeUnit.MILLISECONDS.toDays(millis).toString()
        var hms2 = (TimeUnit.MILLISECONDS.toHours(millis) % 24).toString()
        var hms3 = (TimeUnit.MILLISECONDS.toMinutes(millis) % 60).toString()
        try {
            // At ten minutes or less left, join-now is shown; nothing here hides it again.
            if (TimeUnit.MILLISECONDS.toMinutes(millis) <= 10) {
                fragment.handleJoinNowVisibility(true)
            }
        } catch (e: Exception) {
        }
        // Views are written on Main, and a null binding skips the update.
        scope.launch(Dispatchers.Main) {
            fragment.binding?.let {
                // A single digit gets a leading 0; three or more digits leave the fields
                // unchanged.
                if (hms.length > 0) {
                    if (hms.length < 2) {
                        it.tvDay0.text = "0"
                        it.tvDay1.text = hms[0].toString()
                    }
                    if (hms.length == 2) {
                        it.tvDay0.text = hms[0].toString()
                        it.tvDay1.text = hms[1].toString()
                    }
                }
                if (hms2.length > 0) {
                    if (hms2.length < 2) {
                        it.tvHour0.text = "0"
                        it.tvHour1.text = hms2[0].toString()
                    }
                    if (hms2.length == 2) {
                        it.tvHour0.text = hms2[0].toString()
                        it.tvHour1.text = hms2[1].toString()
                    }
                }
                if (hms3.length > 0) {
                    if (hms3.length < 2) {
                        it.tvMin0.text = "0"
                        it.tvMin1.text = hms3[0].toString()
                    }
                    if (hms3.length == 2) {
                        it.tvMin0.text = hms3[0].toString()
                        it.tvMin1.text = hms3[1].toString()
                    }
                }
            }
        }
    }
}
