/*
 * Tests the DMT lead purchase path. A view intent sent to the splash screen opens the lead
 * history, the options screen picks a package, and the summary shows the generated order. Pay then
 * starts the checkout activity. The paid package is checked through its failure and success
 * dialogs; for success, a payment id is set on the checkout class first. The free package goes
 * through the terms screens and creates an order that is marked free only when the member
 * continues. The server refuses a second free request. Orders are read from the server's
 * per-member leads area.
 */
package com.brilelor.oneapp.sales

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView
import com.brilelor.oneapp.R
import com.brilelor.oneapp.feature.SplashActivity
import com.brilelor.oneapp.feature.dashboard.DashboardActivity
import com.brilelor.oneapp.feature.dashboard.fragment.dmt.PaymentGatewayIntegrationActivity
import com.brilelor.oneapp.leads.LeadsTestBase
import com.razorpay.Checkout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** DMT lead purchase: history, options, summary and payment; the free route through the terms. */
class DmtTest : LeadsTestBase() {

    /**
     * Orders the server keeps for this member, from the leads area created empty if missing.
     */
    private fun orders() = server.store.area("leads:$mobile") { apiserver.LeadRoutes.Area() }.orders

    /** The app's link to DMT (as a notification carries it) opens the lead history. */
    private fun openHistory() {
        openDashboard()
        // The url query value dmt sends the app to the DMT history, and the dashboard started by
        // the splash replaces the one opened before.
        val link = Intent(app, SplashActivity::class.java).setAction(Intent.ACTION_VIEW).setData(Uri.parse("https://www.sample.example/?url=dmt"))
        dashboard = followWhenStarted(launch(SplashActivity::class.java, link)) as DashboardActivity
        // Waits until the destination is set and its fragment view exists, so later lookups hit
        // the history screen.
        idleUntil { nav.currentDestination?.id == R.id.navDMTLeadHistoryFregment && current.view != null }
    }

    private fun chooseOption(title: String) {
        click(R.id.createLeadBtn)
        idleUntil { nav.currentDestination?.id == R.id.navDMTLeadOptionFregment && screenTexts().contains(title) }
        val options = view<ViewGroup>(R.id.optionLayout)
        // Finds the option row whose texts include the title and clicks the radio button inside
        // it; start then submits that choice.
        val item = (0 until options.childCount).map { options.getChildAt(it) }.first { r -> allTexts(r).any { it.text == title } }
        allTexts(item).first { it is RadioButton }.performClick()
        click(R.id.startBtn)
    }

    /** Options, summary and pay: the order is generated and checkout opens. */
    private fun payFor50Leads(): PaymentGatewayIntegrationActivity {
        openHistory()
        // A new member's history is empty, so the no-data view shows first.
        idleUntil { view<View>(R.id.noDataFound).isShown }
        chooseOption("50 leads")
        idleUntil { nav.currentDestination?.id == R.id.navDMTLeadSummaryFragment && current.view != null }
        // The order id appears only once the server has generated the order for 50 leads.
        idleUntil { view<TextView>(R.id.tvOrderId).text == "DMT1001" }
        assertEquals("50", view<TextView>(R.id.tvNumberOfLeads).text.toString())
        assertEquals("Rs.2360", view<TextView>(R.id.tvAmountToBePaid).text.toString())
        click(R.id.btnPay)
        // Pay starts checkout; by then the server has attached gateway order id order_dmt1001, and
        // the amount is passed as the string 2360.
        val checkout = followWhenStarted(dashboard) as PaymentGatewayIntegrationActivity
        assertEquals("order_dmt1001", orders().single().gatewayOrderId)
        assertEquals("2360", checkout.intent.getStringExtra("generatedAmount"))
        return checkout
    }

    @Test
    fun paidLeads_unpaidCheckout_showsTheFailure() {
        val checkout = payFor50Leads()
        // No payment id was set, so checkout ends in the failure dialog.
        idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(visibleTexts(dialog.window!!.decorView).contains(app.getString(R.string.payment_failure_msg)))
        // Try again closes the checkout activity.
        dialog.findViewById<View>(R.id.btnTryAgain).performClick()
        settle(100)
        assertTrue(checkout.isFinishing)
        // The order stays out of the history: no payment was made for it.
        assertTrue(api("GET", "dmt/spends-history").contains("\"data\":[]"))
    }

    @Test
    fun paidLeads_paidCheckout_showsTheSuccess() {
        // Sets the payment id checkout will report, so this run succeeds and the receipt carries
        // that id.
        Checkout.setNextPaymentIdForTest("pay_DMT1001")
        val checkout = payFor50Leads()
        idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog()
        val texts = visibleTexts(dialog.window!!.decorView)
        assertTrue(texts.contains("Payment successful"))
        assertTrue(texts.contains("Rs.2360"))
        assertTrue(texts.contains(app.getString(R.string.transaction_number_, "pay_DMT1001")))
        // Closing the receipt returns to the dashboard.
        dialog.dismiss()
        settle(100)
        assertEquals(DashboardActivity::class.java.name, shadowOf(checkout).nextStartedActivity.component!!.className)
    }

    @Test
    fun freeLeads_goThroughTheTerms_toTheHistory_once() {
        openHistory()
        click(R.id.createLeadBtn)
        idleUntil { nav.currentDestination?.id == R.id.navDMTLeadOptionFregment && current.view != null }
        // Start with no option chosen is refused with a toast; popping back returns to the history
        // before the real choice.
        click(R.id.startBtn)
        idleUntil { lastToast() == "Select any option at least" }
        nav.popBackStack(); settle()

        chooseOption("10 free leads")
        idleUntil { nav.currentDestination?.id == R.id.navDMTTCFragment && current.view != null }
        assertEquals("10 free leads requested", lastToast())
        // The terms screen lists three rows.
        idleUntil { rows(R.id.tcRecylyView).size == 3 }
        // The free leads are given once the member goes on from the terms.
        assertEquals(null, orders().single().gatewayOrderId)
        click(R.id.startBtn)
        // Continuing from the terms marks the order free and moves to the submit screen. A second
        // start returns to the history, which then lists the free order with its 10 leads.
        idleUntil { nav.currentDestination?.id == R.id.navDMTTCSubmitFragment && orders().single().gatewayOrderId == "free" }
        click(R.id.startBtn)
        idleUntil { nav.currentDestination?.id == R.id.navDMTLeadHistoryFregment && rows(R.id.leadHistoryRV).isNotEmpty() }
        val row = allTexts(rows(R.id.leadHistoryRV).single()).map { it.text.toString() }
        assertTrue(row.containsAll(listOf("free", "10")))

        // A second free request is refused by the server, and the options screen stays.
        chooseOption("10 free leads")
        idleUntil { lastToast() == "You have already taken the free leads" }
        assertEquals(R.id.navDMTLeadOptionFregment, nav.currentDestination?.id)
        // The refused request adds no order, so the member still has exactly one.
        assertEquals(1, orders().size)
    }
}
