/*
 * Sets the global home flags from the mode: "normal" or "force" turns on one flag, and any other
 * value, null included, clears both.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.profile

import com.brilelor.oneapp.common.Utils

object OnBoardingModeObserver : (String?) -> Unit {
    override fun invoke(mode: String?) {
        Utils.isHomeEnable = mode.toString() == "normal"
        Utils.isForceHomeEnable = mode.toString() == "force"
    }
}
