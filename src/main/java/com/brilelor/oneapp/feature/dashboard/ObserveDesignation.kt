/*
 * Watches the stored designation and, on each emitted value, updates both the side menu and the
 * given bottom navigation view to match it.
 */
package com.brilelor.oneapp.feature.dashboard

import androidx.lifecycle.asLiveData
import com.brilelor.oneapp.data.datastore.OneAppDataStore
import com.google.android.material.bottomnavigation.BottomNavigationView

fun DashboardActivity.observeDesignation(bottomNavView: BottomNavigationView) {
    oneAppDataStore
        .getString(OneAppDataStore.designation)
        .asLiveData()
        .observe(this) {
            // toString turns a null value into the text "null".
            handleSideMenuForDesignation(it.toString())
            handleBottomMenuForDesignation(it.toString(), bottomNavView)
        }
}
