/*
 * Checks the dashboard's Digital Dukan screen: the link and member contacts loaded from the
 * server, and a product list that starts with a row for the dukan itself. Sharing a product or
 * reference link is read from the chooser the dashboard starts. Edited social links are saved back
 * to the server's per-member area.
 */
package com.brilelor.oneapp.sales

import android.content.Intent
import android.widget.Spinner
import android.widget.TextView
import com.brilelor.oneapp.R
import com.brilelor.oneapp.leads.LeadsTestBase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** Digital Dukan: the dukan link, contacts, social links edited and saved, reference links and products. */
class DigitalDukanTest : LeadsTestBase() {

    private val dukan = "https://dukan.example.com/"

    private fun open() {
        openDashboard()
        openTile(R.id.digitalDukaanInclude, R.id.navDigitalDukan)
        // Loading counts as done when the link has the dukan base and the list holds more than its
        // first, fixed row.
        idleUntil { view<TextView>(R.id.tvDukanLink).text.startsWith(dukan) && rows(R.id.rvProducts).size > 1 }
    }

    /**
     * Null when no activity was started, which is how a refused share shows up.
     */
    private fun sharedText(): String? =
        shadowOf(dashboard).nextStartedActivity?.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)?.getStringExtra(Intent.EXTRA_TEXT)

    @Test
    fun dukan_showsLinkContactsAndProducts_andSavesTheSocialLinks() {
        open()
        val link = view<TextView>(R.id.tvDukanLink).text.toString()
        assertEquals(mobile, view<TextView>(R.id.etPrimary).text.toString())
        assertEquals("https://facebook.com/ashaverma", view<TextView>(R.id.etFacebook).text.toString())
        // Row 0 is the dukan itself, then the server's products; a tap shares the row's link.
        assertEquals(listOf("Digital Dukan", "Business Growth Course"), rows(R.id.rvProducts).take(2).map { allTexts(it)[0].text.toString() })
        rows(R.id.rvProducts)[1].performClick()
        // A product row shares the dukan link followed by /p/ and the product's path.
        assertEquals("$link/p/bgc", sharedText())

        type(R.id.etInstagram, "https://instagram.com/ashaverma")
        type(R.id.etSecondary, "9123456789")
        click(R.id.bSave)
        idleUntil { lastToast() == "Social media links saved" }
        val social = server.store.area("leads:$mobile") { apiserver.LeadRoutes.Area() }.social
        assertEquals("https://instagram.com/ashaverma", social["Instagram"])
        // Saved values land in the social map under the server's field names as they stand,
        // secondry_contact_detail included.
        assertEquals("9123456789", social["secondry_contact_detail"])
    }

    @Test
    fun referenceLinks_followTheChosenSource_andAnEmptyOneIsRefused() {
        open()
        val spinner = view<Spinner>(R.id.spSocialMedia)
        // Selection 1 appends ?ref=google to the dukan link; the settle lets the spinner's
        // listener run before the share.
        spinner.setSelection(1); settle(100)
        click(R.id.ibShare)
        assertEquals(view<TextView>(R.id.tvDukanLink).text.toString() + "?ref=google", sharedText())
        // The server has no Youtube link yet.
        spinner.setSelection(3); settle(100)
        click(R.id.ibShare)
        // For a source with no link, no chooser is started and a toast explains instead.
        assertNull(sharedText())
        assertEquals(app.getString(R.string.reference_empty_msg), lastToast())
    }

    @Test
    fun anInvalidSocialLink_isRefusedByTheServer() {
        open()
        type(R.id.etTwitter, "not a link")
        click(R.id.bSave)
        idleUntil { lastToast() == "Please enter a valid Twitter link" }
        // The server's validation keeps the bad Twitter entry out of the store.
        assertEquals(null, server.store.area("leads:$mobile") { apiserver.LeadRoutes.Area() }.social["Twitter"])
    }
}
