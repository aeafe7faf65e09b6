package com.brilelor.oneapp.dashboard

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.brilelor.oneapp.R
import com.brilelor.oneapp.data.datastore.OneAppDataStore
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** My Office: the banner carousel and the gamification season's days and task cards. */
class HomeTest : DashboardTestBase() {

    @Test
    fun bannersOpenTheirLinksAndTheCurrentDaysTasksOpenTheirScreens() {
        val activity = openDashboard("9876543210")
        assertEquals(R.id.navMyOffice, activity.nav().currentDestination?.id)
        // The short profile, loaded after the full one, is stored beside it and leaves it whole.
        val ds = OneAppDataStore(app)
        idleUntil { runBlocking { ds.getString(OneAppDataStore.userShortProfileData).first() } != null }
        assertTrue(runBlocking { ds.getString(OneAppDataStore.userProfileData).first() }!!.contains("\"bank_name\""))

        val pager = activity.findViewById<ViewPager2>(R.id.viewPager)
        idleUntil { pager.isShown && (pager.getChildAt(0) as RecyclerView).childCount > 0 }
        (pager.getChildAt(0) as RecyclerView).getChildAt(0).findViewById<View>(R.id.imageList).performClick()
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("https://www.sample.example/?url=createlead", opened.dataString)

        // The season's five days, the current one (day 3) chosen, with its three tasks.
        val tabs = activity.findViewById<RecyclerView>(R.id.rvDaysTab)
        val cards = activity.findViewById<RecyclerView>(R.id.rvDayDetails)
        idleUntil { tabs.adapter?.itemCount == 5 && cards.adapter?.itemCount == 3 }
        assertTrue(visibleTexts(cards).contains("Add three new leads"))

        // A task's button opens its screen: "Collect" leads to the payment link.
        rowAt(cards, 2).findViewById<View>(R.id.bSubmit).performClick()
        idleUntil { activity.nav().currentDestination?.id == R.id.navPaymentLink }
    }

    @Test
    fun aComingDaysTasksAreLocked() {
        val activity = openDashboard("9876543210")
        val tabs = activity.findViewById<RecyclerView>(R.id.rvDaysTab)
        val cards = activity.findViewById<RecyclerView>(R.id.rvDayDetails)
        idleUntil { tabs.adapter?.itemCount == 5 && cards.adapter?.itemCount == 3 }
        rowAt(tabs, 4).findViewById<View>(R.id.tab).performClick()
        idleUntil { cards.adapter?.itemCount == 1 && cards.getChildAt(0) != null }
        val card = cards.getChildAt(0)
        assertTrue(visibleTexts(card).contains("Close one membership"))
        assertEquals(View.VISIBLE, card.findViewById<View>(R.id.vDisable).visibility)
        assertEquals(View.VISIBLE, card.findViewById<View>(R.id.lock).visibility)
    }
}
