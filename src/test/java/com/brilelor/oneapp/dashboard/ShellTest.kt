package com.brilelor.oneapp.dashboard

import android.widget.TextView
import com.brilelor.oneapp.R
import com.brilelor.oneapp.common.Constants
import com.brilelor.oneapp.feature.dashboard.DashboardActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.navigation.NavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowToast

/** The dashboard's drawer and bottom navigation: items by designation and the header. */
class ShellTest : DashboardTestBase() {

    private fun drawer(activity: DashboardActivity) = activity.findViewById<NavigationView>(R.id.navView)
    private fun bottom(activity: DashboardActivity) = activity.findViewById<BottomNavigationView>(R.id.bottomNavView)

    @Test
    fun anIbcSeesTheIbcItemsAndTheProfileHeader() {
        val activity = openDashboard("9876543210")
        val header = drawer(activity).getHeaderView(0)
        idleUntil { header.findViewById<TextView>(R.id.tvIBCId).text.isNotEmpty() }
        assertEquals("CRM Id : CRM1001", header.findViewById<TextView>(R.id.tvHeader).text.toString())
        assertEquals("IBC Id : 6001", header.findViewById<TextView>(R.id.tvIBCId).text.toString())

        val menu = drawer(activity).menu
        assertTrue(menu.findItem(R.id.navInvoiceHistory).isVisible)
        assertTrue(menu.findItem(R.id.navDigitalNHIT).isVisible)
        assertFalse(menu.findItem(R.id.navLeadReport).isVisible)
        assertTrue(bottom(activity).menu.findItem(R.id.navLeaderboard).isVisible)

        // A drawer item opens its screen; terms and conditions open as a web page.
        menu.performIdentifierAction(R.id.navProfile, 0)
        idleUntil { activity.nav().currentDestination?.id == R.id.navProfile }
        menu.performIdentifierAction(R.id.navTnc, 0)
        idleUntil { activity.nav().currentDestination?.id == R.id.navWebView }
        assertEquals(Constants.termConditionUrl, activity.nav().currentBackStackEntry?.arguments?.getString("web_url"))
    }

    @Test
    fun anotherDesignationSeesItsOwnItems() {
        val activity = openDashboard("9876543213")
        settle()
        val menu = drawer(activity).menu
        assertFalse(menu.findItem(R.id.navInvoiceHistory).isVisible)
        assertFalse(menu.findItem(R.id.navDigitalNHIT).isVisible)
        assertTrue(menu.findItem(R.id.navLeadReport).isVisible)
        assertFalse(bottom(activity).menu.findItem(R.id.navLeaderboard).isVisible)
        assertFalse(bottom(activity).menu.findItem(R.id.navMyNetwork).isVisible)
        assertTrue(bottom(activity).menu.findItem(R.id.navUtility).isVisible)
        // A member without a season opens the dashboard with no error.
        assertNull(ShadowToast.getTextOfLatestToast())
    }
}
