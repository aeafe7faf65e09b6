package com.brilelor.oneapp.earnings

import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.brilelor.oneapp.R
import com.brilelor.oneapp.common.Utils
import com.brilelor.oneapp.feature.SplashActivity
import com.brilelor.oneapp.feature.dashboard.DashboardActivity
import com.brilelor.oneapp.testing.AppTest
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.navigation.NavigationView
import org.robolectric.annotation.Config

/**
 * A signed-in member on the dashboard: a stored session, then the app started from the launcher,
 * which opens the dashboard.
 */
@Config(qualifiers = "w411dp-h891dp")
abstract class DashboardTest : AppTest() {

    lateinit var dashboard: DashboardActivity

    fun openDashboard(mobile: String = "9876543210"): DashboardActivity {
        // What the process keeps from an earlier session in the same sandbox (as after a logout).
        Utils.clearingUtilsData()
        storeSession(mobile)
        // The launcher starts the app; with a stored session it opens the dashboard.
        val splash = launch(SplashActivity::class.java,
            Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(app, SplashActivity::class.java))
        dashboard = followWhenStarted(splash) as DashboardActivity
        settle()
        return dashboard
    }

    /** Picks an item of the side drawer. */
    fun drawer(itemId: Int) {
        val nav = dashboard.findViewById<NavigationView>(R.id.navView)
        nav.menu.performIdentifierAction(itemId, 0)
        settle(300)
    }

    /** Picks an item of the bottom navigation. */
    fun bottomNav(itemId: Int) {
        dashboard.findViewById<BottomNavigationView>(R.id.bottomNavView).selectedItemId = itemId
        settle(300)
    }

    val currentFragment: Fragment
        get() = (dashboard.supportFragmentManager.findFragmentById(R.id.dashboardNavHost) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment!!

    val currentDestination: Int get() = (dashboard.supportFragmentManager.findFragmentById(R.id.dashboardNavHost)
        as NavHostFragment).navController.currentDestination!!.id

    fun <T : View> view(id: Int): T = currentFragment.requireView().findViewById(id)

    fun screenTexts(): List<String> = visibleTexts(currentFragment.requireView())
}
