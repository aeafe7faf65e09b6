/*
 * Copies each stored FCM token into deviceFCMToken; a null token becomes the text "null", not an
 * empty string.
 */
package com.brilelor.oneapp.feature.dashboard

import androidx.lifecycle.asLiveData
import com.brilelor.oneapp.data.datastore.OneAppDataStore

fun DashboardActivity.observeFcmToken() {
    dataStore
        .getString(OneAppDataStore.fcmToken)
        .asLiveData()
        .observe(this) { deviceFCMToken = it.toString() }
}
