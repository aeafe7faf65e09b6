/*
 * Drives three lead tools against the test server. The lead search and lead report screens are
 * reached from the drawer as user 9876543213, and the payment link form is reached from the
 * Utility tab as the default user. The search test checks a length check, a found lead's details
 * and the button's switch to reset. The report test checks that the picked range, status and
 * product type arrive on the server as sent. The payment link tests check price by country, fixed
 * and editable amounts, the stored link and its sharing.
 */
package com.brilelor.oneapp.leads

import android.content.ClipboardManager
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import android.widget.Button
import com.brilelor.oneapp.R
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.navigation.NavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.time.LocalDate
import java.time.ZoneOffset

/** Lead search and lead report from the drawer (a team lead's), and the payment link from the Utility tab. */
class LeadToolsTest : LeadsTestBase() {

    private fun openDrawerItem(itemId: Int) {
        // Must be set before openDashboard, because the sign-in and the server areas keyed by
        // mobile both read it.
        mobile = "9876543213"
        openDashboard()
        // Runs the drawer item as if it were tapped; its id doubles as the destination id that the
        // wait checks.
        dashboard.findViewById<NavigationView>(R.id.navView).menu.performIdentifierAction(itemId, 0)
        idleUntil { nav.currentDestination?.id == itemId && current.view != null }
        settle()
    }

    @Test
    fun leadSearch_showsTheLead_andAnUnknownNumberSaysSo() {
        openDrawerItem(R.id.navLeadSearch)
        // The lead is seeded through the API once the screen is open, and the search below finds
        // it by its number.
        seedLead("Neha Gupta", "9123456780", 101)
        type(R.id.etUserNumber, "91234")
        click(R.id.submitButton)
        // A five-digit number is refused with a toast right after the click, with no wait.
        assertEquals("Please enter valid number", lastToast())

        type(R.id.etUserNumber, "9123456780")
        click(R.id.submitButton)
        idleUntil { view<View>(R.id.dataLayout).isShown }
        val texts = screenTexts()
        // Each expected text must be among the screen's texts; the failure message lists what was
        // shown.
        listOf(": Neha Gupta", ": Business Growth Course", ": 30", ": 9999", ": NA", "New").forEach {
            assertTrue("$it in $texts", it in texts)
        }
        assertEquals(app.getString(R.string.reset_button), view<Button>(R.id.submitButton).text)

        // The button now resets the search; an unknown number is reported by the server.
        click(R.id.submitButton)
        // The reset hides the lead's details at once.
        assertFalse(view<View>(R.id.dataLayout).isShown)
        type(R.id.etUserNumber, "9000000001")
        click(R.id.submitButton)
        idleUntil { lastToast() == "No lead found for this number" }
        assertFalse(view<View>(R.id.dataLayout).isShown)
    }

    /** Picks the first day of this month as start and end in the range picker and confirms it. */
    private fun pickThisMonthsFirstDay(): Long {
        click(R.id.btnDateRangePicker)
        // The range picker must be the only MaterialDatePicker in the screen's parent fragment
        // manager; single fails otherwise.
        val picker = current.parentFragmentManager.fragments.filterIsInstance<MaterialDatePicker<*>>().single()
        // Midnight UTC on day 1 of the current month, in epoch milliseconds; pickOneDayRange sets
        // this day as both ends of the range.
        val first = LocalDate.now().withDayOfMonth(1).atStartOfDay().toInstant(ZoneOffset.UTC).toEpochMilli()
        pickOneDayRange(picker, first)
        return first
    }

    @Test
    fun leadReport_pastRangeStatusAndProductType_isRecordedByTheServer() {
        openDrawerItem(R.id.navLeadReport)
        click(R.id.emailReportBtn)
        // Submitting with nothing chosen gives this toast at once.
        assertEquals("Please select all the value", lastToast())

        // The picker gives the day as UTC midnight, and the screen reads it in UTC.
        val day = java.text.SimpleDateFormat("yyyy-MM-dd").apply { timeZone = java.util.TimeZone.getTimeZone("UTC") }
            .format(java.util.Date(pickThisMonthsFirstDay()))
        assertTrue(view<View>(R.id.selectedDateTxt).isShown)
        click(R.id.yourLeadStatusET); pick("Not interested")
        click(R.id.productTypeET); pick("dp")
        assertEquals("Not interested", view<android.widget.TextView>(R.id.yourLeadStatusET).text.toString())
        click(R.id.emailReportBtn)
        // The server keeps reports in the user's leads area, so this list fills once the request
        // arrives.
        val reports = server.store.area("leads:$mobile") { apiserver.LeadRoutes.Area() }.reports
        idleUntil { reports.isNotEmpty() }
        val report = reports.single()
        // The status chosen as Not interested arrives as 3, and both dates are the picked day.
        assertEquals(listOf("dp", 3, day, day, "karan@example.com"),
            listOf(report.productType, report.leadStatus, report.fromDate, report.toDate, report.mailedTo))
        idleUntil { lastToast() == "The report has been mailed to karan@example.com" }
    }

    /**
     * Opens a selector, picks the row with the given text and lets the form update before the next
     * choice.
     */
    private fun choose(selector: Int, text: String) {
        click(selector); pick(text)
        settle()
    }

    @Test
    fun paymentLink_productPriceByCountry_createdAndShared() {
        openDashboard()
        openTile(R.id.paymentLinkInclude, R.id.navPaymentLink)
        settle()
        choose(R.id.userTypeSelectorTV, "New customer")
        choose(R.id.productCategorySelectorTV, "Courses")
        choose(R.id.productSelectorTV, "Business Growth Course")
        choose(R.id.countrySelectorTV, "International")
        // This category's price is fixed: the amount is the product's price in the chosen currency.
        assertEquals("149.0", view<EditText>(R.id.amountEt).text.toString())
        // A fixed price leaves the amount field disabled.
        assertFalse(view<EditText>(R.id.amountEt).isEnabled)
        choose(R.id.countrySelectorTV, "National")
        // Switching the country to National changes the amount to 9999.0, the same product's
        // national price.
        assertEquals("9999.0", view<EditText>(R.id.amountEt).text.toString())
        tap(view(R.id.createPaymentLinkBtn))
        idleUntil { view<View>(R.id.shortVideoURLLayout).isShown }
        val link = view<TextView>(R.id.shortVideoURL).text.toString()
        // The server stores the product id as the string "101" and the amount as the number
        // 9999.0.
        val stored = server.store.area("leads:$mobile") { apiserver.LeadRoutes.Area() }.customLinks.single()
        assertEquals(listOf(link, "101", 9999.0, "National"), listOf(stored["link"], stored["productId"], stored["amount"], stored["country"]))

        click(R.id.shareIcon)
        val chooser = shadowOf(dashboard).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The share icon opens a chooser whose wrapped intent carries the link as its text.
        assertEquals(link, (chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT))!!.getStringExtra(Intent.EXTRA_TEXT))
        click(R.id.copyLinkIcon)
        // The copy icon puts the link first on the clipboard.
        assertEquals(link, app.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text)
    }

    @Test
    fun paymentLink_editableAmount_notBelowTheMinimum() {
        openDashboard()
        openTile(R.id.paymentLinkInclude, R.id.navPaymentLink)
        settle()
        click(R.id.createPaymentLinkBtn)
        // Creating a link with no choice made names the user level first.
        assertEquals("Please Select any user level", lastToast())
        choose(R.id.userTypeSelectorTV, "New customer")
        choose(R.id.productCategorySelectorTV, "Event tickets")
        choose(R.id.productSelectorTV, "Summit Silver")
        choose(R.id.countrySelectorTV, "National")
        // Unlike the fixed-price category, this product's amount field can be edited.
        assertTrue(view<EditText>(R.id.amountEt).isEnabled)
        type(R.id.amountEt, "499")
        click(R.id.createPaymentLinkBtn)
        // 499 is below the product's minimum; the 1500 that follows is accepted and stored as
        // 1500.0.
        assertEquals("Enter amount is less than  min amount", lastToast())
        type(R.id.amountEt, "1500")
        click(R.id.createPaymentLinkBtn)
        idleUntil { view<View>(R.id.shortVideoURLLayout).isShown }
        assertEquals(1500.0, server.store.area("leads:$mobile") { apiserver.LeadRoutes.Area() }.customLinks.single()["amount"])
    }
}
