package com.brilelor.oneapp.feature.dashboard

import androidx.lifecycle.asLiveData
import com.brilelor.oneapp.common.Utils
import com.brilelor.oneapp.data.datastore.OneAppDataStore

/** Opens the chat with the stored FCM token, or with none while no token is stored. */
fun DashboardActivity.observeDeepLinkToken() {
    // The chat is started on every emission, so each later token change starts it again.
    dataStore.getString(OneAppDataStore.fcmToken).asLiveData().observe(this) {
        deviceFCMToken = it ?: ""
        Utils.startChat(
            "CHAT_BOT_ID_PLACEHOLDER",
            deviceFCMToken,
            this@observeDeepLinkToken,
            "",
        )
    }
}
