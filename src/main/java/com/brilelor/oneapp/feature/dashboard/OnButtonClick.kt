package com.brilelor.oneapp.feature.dashboard

import android.util.Log
import com.brilelor.oneapp.data.datastore.OneAppDataStore
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.coroutineScope

suspend fun DashboardActivity.onButtonClick() {
    dataStore.clearDataStore()
    // coroutineScope suspends the caller until first() yields one value.
    val token = coroutineScope {
        dataStore.getString(OneAppDataStore.jwtToken).first()
    }
    // The token itself is never written to the log
    Log.d("token", if (token.isNullOrEmpty()) "" else "***")

    val name = coroutineScope {
        dataStore.getString(OneAppDataStore.name).first()
    }
    // A null name is logged as an empty string.
    Log.d("name", name ?: "")
}
