/*
 * Tests the lead summary list and a lead's customer details, using two leads seeded through the
 * server API before the list opens. openSummary is the shared starting point: it waits until both
 * names show and lets the list's extra page request finish. The tests narrow the list by search
 * and by the status filter dialog, and check the date range and its reset. They also recreate the
 * activity while the filter dialog is open. On the customer details screen they apply a coupon,
 * then create and share a payment link.
 */
package com.brilelor.oneapp.leads

import android.app.AlertDialog
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.RadioButton
import androidx.recyclerview.widget.RecyclerView
import com.brilelor.oneapp.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The lead summary (search and filter) and a lead's customer details (coupon and payment link). */
class LeadSummaryTest : LeadsTestBase() {

    private fun openSummary() {
        openDashboard()
        seedLead("Neha Gupta", "9123456780", 101)
        // Ravi's lead gets status 3 and Neha's the default 1; the Follow Up filter below keeps
        // only Ravi's lead.
        seedLead("Ravi Menon", "9123456781", 103, status = 3)
        openTile(R.id.leadSummaryInclude, R.id.navLeadSummaryFragment)
        idleUntil { screenTexts().containsAll(listOf(": Neha Gupta", ": Ravi Menon")) }
        // The shown list asks for its next (empty) page at once; its answer, if it came after a search's, would replace it.
        settle()
    }

    @Test
    fun summary_searchAndStatusFilter_narrowTheList() {
        openSummary()
        // The search and clear icons on the screen and each action icon in Ravi's row must have a
        // drawable.
        val row = rowWith(R.id.recyclerView, "Ravi")
        (listOf(R.id.searchButton, R.id.clearSearchButton).map { view<ImageView>(it) } +
            listOf(R.id.callButton, R.id.remarkButton, R.id.uploadClientInterest, R.id.whatsappButton).map { row.findViewById<ImageView>(it) })
            .forEach { assertNotNull(it.drawable) }
        type(R.id.searchET, "Ravi")
        click(R.id.searchButton)
        idleUntil { ": Neha Gupta" !in screenTexts() && ": Ravi Menon" in screenTexts() }

        click(R.id.clearSearchButton)
        idleUntil { ": Neha Gupta" in screenTexts() }
        click(R.id.filterButton)
        // The filter dialog opens on the status group (a progress dialog may have been shown after it);
        // choosing "Follow Up" leaves Ravi's lead only.
        val filterDialog = { ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<View>(R.id.rvChild) != null } }
        idleUntil { filterDialog() != null }
        val dialog = filterDialog()!!
        assertNotNull(dialog.findViewById<ImageView>(R.id.backButton).drawable)
        assertEquals(listOf("Reset", "Submit"),
            listOf(R.id.resetButton, R.id.submitButton).map { dialog.findViewById<android.widget.TextView>(it).text.toString() })
        val options = dialog.findViewById<RecyclerView>(R.id.rvChild)
        // Finds, among the laid-out option rows, the one whose text is exactly Follow Up; first
        // throws if no such row is laid out.
        val status = (0 until options.childCount).map { options.getChildAt(it) }.first { allTexts(it).any { t -> t.text == "Follow Up" } }
        tap(status.findViewById<RadioButton>(R.id.radioButton))
        tap(dialog.findViewById(R.id.submitButton))
        idleUntil { ": Neha Gupta" !in screenTexts() && ": Ravi Menon" in screenTexts() }
        // The badge count reads 1 after the status filter is submitted.
        assertEquals("1", view<android.widget.TextView>(R.id.badgeCount).text.toString())

        // A picked range (today to today) shows; Reset brings back the default range and drops the status filter.
        val defaultRange = view<android.widget.TextView>(R.id.datePickerTV).text.toString()
        tap(view(R.id.selectDate))
        val picker = ShadowDialog.getLatestDialog()
        // Takes the last shown, enabled, all-digit text in the picker as today's day cell.
        val today = allTexts(picker.window!!.decorView).last { it.isShown && it.isEnabled && it.text.matches(Regex("\\d+")) }
        // Tapping the same day twice makes it both the start and the end of the range, with 200 ms
        // advanced after each tap.
        repeat(2) { tap(today); advance(200) }
        tap(picker.findViewById(com.google.android.material.R.id.confirm_button))
        assertTrue(view<android.widget.TextView>(R.id.datePickerTV).text.toString() != defaultRange)
        tap(view(R.id.resetButton))
        idleUntil { ": Neha Gupta" in screenTexts() }
        assertEquals(defaultRange, view<android.widget.TextView>(R.id.datePickerTV).text.toString())
        // The create lead button leads from the summary to the create lead form.
        tap(view(R.id.createLeadButton))
        idleUntil { nav.currentDestination?.id == R.id.navCreateLead }
    }

    @Test
    fun theFilterDialogIsRestoredWhenTheScreenIsRecreated() {
        openSummary()
        click(R.id.filterButton)
        idleUntil { current.childFragmentManager.findFragmentByTag("FilterScreenDialogFragment") != null }
        // dashboard must be reassigned because current and nav read through it. The dialog
        // fragment must come back under the child fragment manager of the new summary fragment.
        dashboard = dashboardController.recreate().get()
        idleUntil { current.childFragmentManager.findFragmentByTag("FilterScreenDialogFragment") != null }
    }

    @Test
    fun customerDetails_couponRecomputesTheAmount_andThePaymentLinkIsCapped() {
        openSummary()
        rowWith(R.id.recyclerView, "Neha").findViewById<View>(R.id.parentView).performClick()
        // Neha's lead has product 101, whose amount shows as 9999.
        idleUntil { nav.currentDestination?.id == R.id.customerDetailFragment && screenTexts().contains(": 9999") }
        // Each value has its label beside it.
        assertEquals(listOf("Amount", ": 9999"), allTexts(view<View>(R.id.amount).parent as View).map { it.text.toString() })

        // Applying the coupon stores SAVE10 on the lead and lowers the amount from 9999 to 9000;
        // the button then offers to remove the coupon.
        click(R.id.couponButton)
        idleUntil { screenTexts().contains(": 9000") }
        assertEquals(app.getString(R.string.remove_coupon), view<android.widget.TextView>(R.id.couponButton).text)
        assertEquals("SAVE10", leads().first { it.name == "Neha Gupta" }.coupon?.code)

        // 9000 with 18% GST allows at most 10620.
        click(R.id.sendPayment)
        // 10621 is one over the cap, so an error dialog shows and no link is stored.
        type(R.id.enterAmountET, "10621")
        click(R.id.createPaymentLinkButton)
        assertEquals(app.getString(R.string.enter_valid_amount2), shadowMessage())
        assertTrue(leads().first { it.name == "Neha Gupta" }.paymentLinks.isEmpty())
        // An amount that isn't a plain number gets the same message.
        type(R.id.enterAmountET, "5,000")
        click(R.id.createPaymentLinkButton)
        assertEquals(app.getString(R.string.enter_valid_amount2), shadowMessage())
        type(R.id.enterAmountET, "5000")
        click(R.id.createPaymentLinkButton)
        idleUntil { view<View>(R.id.paymentLinkParent).isShown }
        // Each stored link is a pair of amount and URL, and the URL is the text the screen shows.
        val link = leads().first { it.name == "Neha Gupta" }.paymentLinks.single()
        assertEquals(5000, link.first)
        assertEquals(link.second, view<android.widget.TextView>(R.id.paymentLinkTV).text.toString())
        listOf(R.id.copyLinkIcon, R.id.messageIcon, R.id.whatsappIcon, R.id.shareIcon).forEach { assertNotNull(view<ImageView>(it).drawable) }
        // The text message goes to the customer's number.
        click(R.id.messageIcon)
        // Read from the activities the dashboard started; the message body is the link itself.
        val sms = shadowOf(dashboard).nextStartedActivity
        assertEquals("sms:" + leads().first { it.name == "Neha Gupta" }.mobile, sms.dataString)
        assertEquals(link.second, sms.getStringExtra("sms_body"))

        // Tapping the button again removes the coupon: the amount returns to 9999 and the lead's
        // coupon is cleared on the server.
        click(R.id.couponButton)
        idleUntil { screenTexts().contains(": 9999") }
        assertFalse(leads().first { it.name == "Neha Gupta" }.coupon != null)
    }

    /**
     * Returns the message of the latest alert dialog, which is where the amount errors appear.
     */
    private fun shadowMessage(): String =
        org.robolectric.Shadows.shadowOf(ShadowAlertDialog.getLatestDialog() as android.app.AlertDialog).message.toString()
}
