/*
 * Covers creating a digital product lead through the form. A filled form stores the lead on the
 * server and shows a two-second popup. The screen then returns to the Utility tab, the summary
 * lists the lead, and its details show it as pending. An empty name is refused on the form.
 */
package com.brilelor.oneapp.leads

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brilelor.oneapp.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import android.os.Looper
import java.time.Duration

/** Create lead, lead summary, customer details, remarks and update product, as a user reaches them. */
class LeadJourneysTest : LeadsTestBase() {

    /**
     * Fills each field of the create lead form. List selectors are set by tapping them and picking
     * a row by its text, with a settle after the level and product type choices so their work ends
     * before the next selector opens. It waits 1.5 s before typing anything.
     */
    private fun fillDigitalLead(name: String, phone: String) {
        settle(1500)
        type(R.id.userName, name)
        type(R.id.userEmail, "neha@example.com")
        view<EditText>(R.id.userPhoneNumber).setText(phone)
        type(R.id.pinCode, "400001")
        click(R.id.userLevel); pick("Entrepreneur")
        settle()
        click(R.id.productType); pick("Business Courses")
        settle()
        click(R.id.product); pick("Business Growth Course")
        click(R.id.paymentStatus); pick("New")
    }

    @Test
    fun createLead_storesIt_andTheSummaryListsIt() {
        openDashboard()
        openTile(R.id.createLeadInclude, R.id.navCreateLead)
        fillDigitalLead("Neha Gupta", "9123456780")
        click(R.id.submitButton)
        idleUntil { leads().isNotEmpty() }
        val lead = leads().single()
        assertEquals("Neha Gupta", lead.name)
        // The form's choices are stored as lead type "DP", and "Business Growth Course" is stored
        // as product 101.
        assertEquals("DP", lead.leadType)
        assertEquals(101, lead.product.id)
        // The popup shows for two seconds, then the screen closes; the summary lists the lead.
        val popup = ShadowDialog.getLatestDialog()
        assertTrue(popup.isShowing)
        assertTrue(app.getString(R.string.lead_creation_msg) in visibleTexts(popup.window!!.decorView))
        assertNotNull(popup.findViewById<ImageView>(R.id.ivChecked).drawable)
        // 2.1 s is just past the popup's two seconds, after which the screen closes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100))
        idleUntil { nav.currentDestination?.id == R.id.navUtility }
        openTile(R.id.leadSummaryInclude, R.id.navLeadSummaryFragment)
        idleUntil { screenTexts().any { it.contains("Neha Gupta") } }
        // The form filled the product's price, but without a payment nothing is paid yet.
        rowWith(R.id.recyclerView, "Neha").findViewById<View>(R.id.parentView).performClick()
        idleUntil { nav.currentDestination?.id == R.id.customerDetailFragment && ": Pending" in screenTexts() }
        assertTrue(view<View>(R.id.sendPayment).isShown && view<View>(R.id.updateProductButton).isShown)
    }

    @Test
    fun createLead_withoutName_isRefusedByTheForm() {
        openDashboard()
        openTile(R.id.createLeadInclude, R.id.navCreateLead)
        fillDigitalLead("", "9123456780")
        click(R.id.submitButton)
        settle()
        // The form refuses the empty name: no lead reaches the server, the screen stays open, and
        // the name field carries the validation message.
        assertTrue(leads().isEmpty())
        assertEquals(R.id.navCreateLead, nav.currentDestination?.id)
        assertEquals(app.getString(R.string.name_validation), view<EditText>(R.id.userName).error?.toString())
    }
}
