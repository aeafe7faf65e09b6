package com.brilelor.oneapp.dashboard

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import apiserver.DashboardRoutes
import com.brilelor.oneapp.R
import com.brilelor.oneapp.feature.monthly_target.TargetActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The monthly target (TargetActivity), opened from the utility dashboard. */
class TargetTest : DashboardTestBase() {

    private fun targets() = server.store.area("dashboard") { DashboardRoutes.State() }.targets

    private fun openTarget(): Activity {
        val dashboard = openDashboard("9876543210")
        dashboard.findViewById<BottomNavigationView>(R.id.bottomNavView).selectedItemId = R.id.navUtility
        idleUntil { dashboard.findViewById<View>(R.id.openTargetActivity)?.isShown == true }
        dashboard.findViewById<View>(R.id.openTargetActivity).performClick()
        val target = follow(dashboard)
        assertTrue(target is TargetActivity)
        idleUntil { target.findViewById<View>(R.id.llCustom)?.isShown == true }
        return target
    }

    private fun option(activity: Activity, id: Int): View =
        (0 until 4).map { activity.findViewById<LinearLayout>(R.id.llCustom).getChildAt(it) }.first { it.findViewById<View>(id) != null }

    @Test
    fun anEmptyAmountIsRefusedAndAListedTargetIsSaved() {
        val activity = openTarget()
        assertTrue(activity.findViewById<TextView>(R.id.tvRevenue).text.contains("250000"))
        // Own amount (the current choice) left empty: the server refuses it.
        val own = option(activity, 2).findViewById<EditText>(R.id.amountEt)
        assertEquals(View.VISIBLE, own.visibility)
        activity.findViewById<View>(R.id.memberSubmitBtn).performClick()
        idleUntil { ShadowToast.getTextOfLatestToast() == "Please enter the target amount" }
        assertTrue(targets().isEmpty())

        // A target from the list: the list opens, 300000 is picked and saved.
        option(activity, 1).findViewById<View>(1).performClick()
        val list = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.rvTargetValue)
        idleUntil { list.childCount == 4 }
        list.getChildAt(2).findViewById<View>(R.id.tvAmount).performClick()
        assertEquals("300000", option(activity, 1).findViewById<EditText>(R.id.amountEt).text.toString())
        activity.findViewById<View>(R.id.memberSubmitBtn).performClick()

        // The goal breakdown shows the server's numbers.
        idleUntil { activity.findViewById<TextView>(R.id.tvTotal)?.text?.isNotEmpty() == true }
        assertEquals("Your target: ₹300000", activity.findViewById<TextView>(R.id.tvTotal).text.toString())
        assertEquals("30", activity.findViewById<TextView>(R.id.tvLeads).text.toString())
        assertEquals(300000, targets().getValue("9876543210").amount)
        assertTrue(server.store.users.getValue("9876543210").consent)
    }

    @Test
    fun decidingLaterClosesTheScreen() {
        val activity = openTarget()
        option(activity, 4).findViewById<View>(4).performClick()
        activity.findViewById<View>(R.id.memberSubmitBtn).performClick()
        idleUntil { activity.isFinishing }
        assertEquals(4, targets().getValue("9876543210").configId)
    }
}
