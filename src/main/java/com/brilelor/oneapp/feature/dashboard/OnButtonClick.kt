package com.brilelor.oneapp.feature.dashboard

import android.util.Log
import com.brilelor.oneapp.data.datastore.OneAppDataStore
import kotlinx.coroutines.flow.first

suspend fun DashboardActivity.onButtonClick() {
    dataStore.clearDataStore()
    // first() suspends the caller until the store yields one value.
    val token = dataStore.getString(OneAppDataStore.jwtToken).first()
    // The token itself is never written to the log
    Log.d("token", if (token.isNullOrEmpty()) "" else "***")

    val name = dataStore.getString(OneAppDataStore.name).first()
    // A null name is logged as an empty string.
    Log.d("name", name ?: "")
}
