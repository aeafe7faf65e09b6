/*
 * Splits a remaining duration into whole days, hours of the day and minutes of the hour, then
 * writes each value as two digit views on the fragment's binding. The join-now control is shown
 * once ten minutes or fewer remain in total. The view writes run on the main dispatcher in the
 * caller's scope.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.utility

import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class RemainingTimeUpdate(
    private val fragment: DBUtilityFragment,
    private val millis: Long
) {
    fun update(scope: CoroutineScope) {
        // Example: 90,061,000 ms gives days "1", hours "1" (25 % 24) and minutes "1" (1501 % 60).
        var days = TimeUnit.MILLISECONDS.toDays(millis).toString()
        var hours = (TimeUnit.MILLISECONDS.toHours(millis) % 24).toString()
        var minutes = (TimeUnit.MILLISECONDS.toMinutes(millis) % 60).toString()
        try {
            // This checks the total minute count, not the minutes within the hour, so 1 day and 5
            // minutes does not qualify.
            if (TimeUnit.MILLISECONDS.toMinutes(millis) <= 10) {
                fragment.handleJoinNowVisibility(true)
            }
        } catch (e: Exception) {
        }
        scope.launch(Dispatchers.Main) {
            // Nothing is written while the binding is null.
            fragment.binding?.let {
                if (days.length > 0) {
                    // A single digit gets a leading "0", so "7" shows as 0 and 7.
                    if (days.length < 2) {
                        it.tvDay0.text = "0"
                        it.tvDay1.text = days[0].toString()
                    }
                    if (days.length == 2) {
                        it.tvDay0.text = days[0].toString()
                        it.tvDay1.text = days[1].toString()
                    }
                }
                // For non-negative input, hours (0–23) and minutes (0–59) always have one or two
                // digits, so one branch below always applies.
                if (hours.length > 0) {
                    if (hours.length < 2) {
                        it.tvHour0.text = "0"
                        it.tvHour1.text = hours[0].toString()
                    }
                    if (hours.length == 2) {
                        it.tvHour0.text = hours[0].toString()
                        it.tvHour1.text = hours[1].toString()
                    }
                }
                if (minutes.length > 0) {
                    if (minutes.length < 2) {
                        it.tvMin0.text = "0"
                        it.tvMin1.text = minutes[0].toString()
                    }
                    if (minutes.length == 2) {
                        it.tvMin0.text = minutes[0].toString()
                        it.tvMin1.text = minutes[1].toString()
                    }
                }
            }
        }
    }
}
