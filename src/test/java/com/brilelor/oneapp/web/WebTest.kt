package com.brilelor.oneapp.web

import android.content.Intent
import android.net.Uri
import com.brilelor.oneapp.common.Utils
import com.brilelor.oneapp.earnings.DashboardTest
import com.brilelor.oneapp.feature.SplashActivity
import com.brilelor.oneapp.feature.dashboard.DashboardActivity

/** The dashboard's web screens: a member on the dashboard, or the app opened from a link. */
abstract class WebTest : DashboardTest() {

    /** The app opened from a link naming one of its screens (as from a notification). */
    fun openLink(mobile: String, screen: String) {
        Utils.clearingUtilsData()
        storeSession(mobile)
        val link = Uri.parse("https://app.example/open?url=https://app.example/$screen")
        val splash = launch(SplashActivity::class.java, Intent(Intent.ACTION_VIEW, link).setClass(app, SplashActivity::class.java))
        dashboard = followWhenStarted(splash) as DashboardActivity
        settle()
    }
}
