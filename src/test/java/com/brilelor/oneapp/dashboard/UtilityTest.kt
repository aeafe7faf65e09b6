package com.brilelor.oneapp.dashboard

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import apiserver.DashboardRoutes
import apiserver.OnboardRoutes
import com.brilelor.oneapp.R
import com.brilelor.oneapp.feature.dashboard.DashboardActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.shadows.ShadowToast

/** The utility dashboard, opened from the bottom navigation. */
class UtilityTest : DashboardTestBase() {

    private fun openUtility(mobile: String): DashboardActivity {
        val activity = openDashboard(mobile)
        activity.findViewById<BottomNavigationView>(R.id.bottomNavView).selectedItemId = R.id.navUtility
        idleUntil { activity.nav().currentDestination?.id == R.id.navUtility }
        return activity
    }

    private fun text(activity: DashboardActivity, id: Int) = activity.findViewById<TextView>(id).text.toString()

    @Test
    fun anIbcSeesTheScorecardCoinsAndTrainingBatch() {
        val activity = openUtility("9876543210")
        idleUntil { activity.findViewById<View>(R.id.target_screen).isShown && activity.findViewById<View>(R.id.llBanner).isShown }
        assertEquals("45000", text(activity, R.id.achievedValue))
        assertEquals("12", text(activity, R.id.leadsValue))
        assertEquals("60 %", text(activity, R.id.leadsProgress))
        assertEquals("No target set for this month yet", text(activity, R.id.targetMessage))
        assertEquals(View.GONE, activity.findViewById<View>(R.id.viewPager2).visibility)
        // The coin balance the earnings side of the server holds.
        idleUntil { text(activity, R.id.tvCoin).isNotEmpty() }

        // The ICP batch starts in two days, three hours and a half: the countdown shows 02 03 and
        // joining is not offered yet.
        idleUntil { activity.findViewById<View>(R.id.icpBannerLayout).isShown }
        assertEquals("ICP batch 42", text(activity, R.id.batch_name))
        idleUntil { text(activity, R.id.tvDay1) == "2" }
        assertEquals("0" + "3", text(activity, R.id.tvHour0) + text(activity, R.id.tvHour1))
        assertEquals(View.GONE, activity.findViewById<View>(R.id.bJoinNow).visibility)

        // The target message's button leads to the lead summary.
        activity.findViewById<View>(R.id.targetButton).performClick()
        idleUntil { activity.nav().currentDestination?.id == R.id.navLeadSummaryFragment }
    }

    @Test
    fun changeDateOpensTheBatchChoice() {
        // The user holds a place, with its own id 900, in the first upcoming batch.
        val batch = OnboardRoutes.BATCHES[0]
        val place = OnboardRoutes.UserBatch(900, batch.id)
        server.store.area("onboarding") { HashMap<String, OnboardRoutes.Onboarding>() }
            .getOrPut("9876543210") { OnboardRoutes.Onboarding() }.userBatch = place
        val activity = openUtility("9876543210")
        idleUntil { activity.findViewById<View>(R.id.bChangeDate).isShown }
        activity.findViewById<View>(R.id.bChangeDate).performClick()
        idleUntil { activity.nav().currentDestination?.id == R.id.navDigitalNHIT }
        assertEquals("NHIT_DATE_EDIT", activity.nav().currentBackStackEntry?.arguments?.getString("NHIT_DATE_STATUS"))

        // Confirming without tapping another batch keeps the batch held.
        idleUntil { (activity.findViewById<RecyclerView>(R.id.rvNHITDate).adapter?.itemCount ?: 0) > 0 }
        activity.findViewById<View>(R.id.btnSelectBatch).performClick()
        idleUntil { ShadowToast.getTextOfLatestToast() == "Your batch is now ${batch.name}" }
        assertEquals(batch.id, place.batchId)
    }

    @Test
    fun aStartedBatchOffersJoining() {
        server.store.area("dashboard") { DashboardRoutes.State() }.icpStartsInMinutes = -30
        val activity = openUtility("9876543210")
        idleUntil { activity.findViewById<View>(R.id.bJoinNow).isShown }
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.tvIcpStarted).visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.llICPBatchDetail).visibility)
        activity.findViewById<View>(R.id.bJoinNow).performClick()
        idleUntil { activity.nav().currentDestination?.id == R.id.navLearningSession }
    }

    @Test
    fun everyTileOpensItsScreen() {
        val activity = openUtility("9876543210")
        idleUntil { activity.findViewById<View>(R.id.target_screen).isShown }
        val tiles = linkedMapOf(
            R.id.dashboardInclude to R.id.navDashBoardWebViewFragment, R.id.knowledgeBankInclude to R.id.navKnowledgeBank,
            R.id.digitalDukaanInclude to R.id.navDigitalDukan, R.id.createLeadInclude to R.id.navCreateLead,
            R.id.priceGridInclude to R.id.priceGridFragment, R.id.leadSummaryInclude to R.id.navLeadSummaryFragment,
            R.id.paymentLinkInclude to R.id.navPaymentLink, R.id.youtubeURLInclude to R.id.navYoutubeUrl,
            R.id.bounceBackInclude to R.id.navBounceBack, R.id.commissionSummaryInclude to R.id.navCommissionSummary,
            R.id.commissionInvoiceInclude to R.id.navCommissionInvoice, R.id.badaTestInclude to R.id.btSelectLanguageFragment,
            R.id.learningSessionInclude to R.id.navLearningSession, R.id.selfLearningInclude to R.id.navSelfLearning,
        )
        for ((tile, destination) in tiles) {
            idleUntil { activity.nav().currentDestination?.id == R.id.navUtility && activity.findViewById<View>(tile) != null }
            val view = activity.findViewById<View>(tile)
            assertEquals(View.VISIBLE, view.visibility)
            view.performClick()
            idleUntil { activity.nav().currentDestination?.id == destination }
            settle(200)
            activity.nav().popBackStack(R.id.navUtility, false)
        }
    }

    @Test
    fun anotherDesignationSeesTheBannersInstead() {
        val activity = openUtility("9876543213")
        idleUntil { activity.findViewById<View>(R.id.viewPager2).isShown }
        assertEquals(View.GONE, activity.findViewById<View>(R.id.scoreboardView).visibility)
    }
}
