/*
 * Feeds each stored consent flag to the handler from consentHandler, observing only while this
 * activity's lifecycle allows.
 */
package com.brilelor.oneapp.feature.dashboard

import androidx.lifecycle.asLiveData
import com.brilelor.oneapp.data.datastore.OneAppDataStore

fun DashboardActivity.observeConsent() {
    oneAppDataStore
        .getBoolean(OneAppDataStore.consent)
        .asLiveData()
        .observe(this, consentHandler(this))
}
