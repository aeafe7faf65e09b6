/*
 * Walks the dashboard's bounce-back tile: picking an event and a ticket, creating an event lead,
 * and asking the server for a payment link and a Digital Dukan link. The shown link is then
 * shared. Results are read from the server's per-member leads area and from toasts. The form's
 * checks are shown to run in order: event, then ticket, then phone number.
 */
package com.brilelor.oneapp.sales

import android.content.Intent
import android.widget.TextView
import com.brilelor.oneapp.R
import com.brilelor.oneapp.leads.LeadsTestBase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** Bounce back: event and ticket, then an event lead, a payment link or a Digital Dukan link, shared. */
class BounceBackTest : LeadsTestBase() {

    /**
     * Opens the tile and picks the event, then the ticket, settling after the tile opens and after
     * the event is chosen.
     */
    private fun chooseEventAndTicket() {
        openDashboard()
        openTile(R.id.bounceBackInclude, R.id.navBounceBack)
        settle()
        click(R.id.selectEventTV); pick("Business Summit Mumbai")
        settle()
        click(R.id.selectTicketTV); pick("Summit Silver")
    }

    @Test
    fun eventLead_paymentLink_andDukanLink_areCreatedAndShared() {
        chooseEventAndTicket()
        // The ticket's price with GST fills the amount.
        assertEquals("3538.82", view<TextView>(R.id.amountEditText).text.toString())
        type(R.id.nameET, "Ravi Kumar")
        type(R.id.emailIDET, "ravi@example.com")
        type(R.id.phoneNumberET, "9123400001")
        click(R.id.submitBtn)
        idleUntil { leads().isNotEmpty() }
        val lead = leads().single()
        assertEquals("Ravi Kumar", lead.name)
        assertEquals(104, lead.product.id)
        idleUntil { lastToast() == "Event lead created for Ravi Kumar" }

        // The user leaves the app and comes back before asking for the link.
        dashboardController.pause().stop().restart().start().resume()
        click(R.id.createPaymentLink)
        // The member's leads area is created empty if the server has none yet.
        val area = server.store.area("leads:$mobile") { apiserver.LeadRoutes.Area() }
        idleUntil { view<TextView>(R.id.shortVideoURL).isShown && area.customLinks.isNotEmpty() }
        val link = area.customLinks.single()["link"].toString()
        // The stored amount is read back through its string form and compared with a 0.001
        // tolerance.
        assertEquals(3538.82, area.customLinks.single()["amount"].toString().toDouble(), 0.001)
        assertEquals(link, view<TextView>(R.id.shortVideoURL).text.toString())

        click(R.id.getDigitalDukanLinkBtn)
        // The Digital Dukan link replaces the payment link in the same text view; the test
        // recognises it by its /event/1 path.
        idleUntil { view<TextView>(R.id.shortVideoURL).text.contains("/event/1") }
        click(R.id.shareIcon)
        // Sharing starts a chooser whose wrapped intent, under EXTRA_INTENT, carries the shown
        // link as its text.
        val share = shadowOf(dashboard).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(view<TextView>(R.id.shortVideoURL).text.toString(), share.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun eventLead_needsATicket_andAValidPhone() {
        openDashboard()
        openTile(R.id.bounceBackInclude, R.id.navBounceBack)
        // Submitting with nothing chosen stops at the first check, the missing event.
        click(R.id.submitBtn)
        idleUntil { lastToast() == "Please Select any event" }
        click(R.id.selectEventTV); pick("Business Summit Mumbai")
        type(R.id.nameET, "Ravi Kumar")
        click(R.id.submitBtn)
        idleUntil { lastToast() == "Please Select any event ticket" }
        click(R.id.selectTicketTV); pick("Summit Gold")
        type(R.id.emailIDET, "ravi@example.com")
        // A five-digit number fails the last check, so no lead reaches the server.
        type(R.id.phoneNumberET, "91234")
        click(R.id.submitBtn)
        idleUntil { lastToast() == "Please Right phone number" }
        assertTrue(leads().isEmpty())
    }

    @Test
    fun paymentLink_withNoAnswerFromTheServer_showsAnError() {
        chooseEventAndTicket()
        // The phone goes offline.
        server.shutdown()
        click(R.id.createPaymentLink)
        idleUntil { lastToast() == "something went wrong" }
        assertTrue(!view<TextView>(R.id.shortVideoURL).isShown)
    }

    @Test
    fun paymentLink_belowTheMinimum_showsTheServersError() {
        chooseEventAndTicket()
        // An amount of 100 is sent and refused by the server, and the toast carries the server's
        // own message.
        type(R.id.amountEditText, "100")
        click(R.id.createPaymentLink)
        idleUntil { lastToast()?.contains("less than") == true }
        assertTrue(!view<TextView>(R.id.shortVideoURL).isShown)
    }
}
