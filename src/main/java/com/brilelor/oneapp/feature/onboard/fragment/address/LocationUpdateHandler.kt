/*
 * Handles a location result by storing its latitude and longitude as strings in shared Utils
 * fields, or by showing a toast when no location arrived.
 */
package com.brilelor.oneapp.feature.onboard.fragment.address

import android.location.Location
import com.brilelor.oneapp.common.Utils
import com.brilelor.oneapp.common.toast

class LocationUpdateHandler(val fragment: OBAddressFragment) : Function1<Location?, Unit> {

    override fun invoke(location: Location?) {
        if (location != null) {
            Utils.latitude = location.latitude.toString()
            Utils.longitude = location.longitude.toString()
        } else {
            // isVisible is only true for an added fragment, so requireActivity has an activity
            // here.
            if (fragment.isVisible) {
                fragment.requireActivity().toast("Unable fetch location, fetching location please wait.")
            }
        }
    }
}
