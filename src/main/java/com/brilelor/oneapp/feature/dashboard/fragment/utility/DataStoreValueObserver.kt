/*
 * Copies the stored FCM token from the data store into the fragment's deviceFCMToken for as long
 * as the fragment's view lives.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.utility

import androidx.lifecycle.asLiveData
import com.brilelor.oneapp.data.datastore.OneAppDataStore

internal class DataStoreValueObserver(private val fragment: DBUtilityFragment) {
    fun observe() {
        fragment.oneAppDataStore.getString(OneAppDataStore.fcmToken).asLiveData()
            .observe(fragment.viewLifecycleOwner) {
                fragment.deviceFCMToken = it.toString()
            }
    }
}
