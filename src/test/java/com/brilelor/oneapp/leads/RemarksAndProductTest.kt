/*
 * Drives the lead summary and customer details screens through their UI and checks both what the
 * screens show and what reaches the stored lead, read back through leads(). Every test starts in
 * openRow, which seeds one lead, opens the summary list and taps a button on that lead's row. The
 * remark screen serves both plain remarks and dispositions. The customer details screen leads to
 * product change and payment proof. takePhotoAndSubmit feeds a camera result into the proof screen
 * and submits it, so the amount and reference must be typed before it is called.
 */
package com.brilelor.oneapp.leads

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import com.brilelor.oneapp.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.view.ViewGroup
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** Remarks and client interest from a summary row; update product and payment proof from the customer details. */
class RemarksAndProductTest : LeadsTestBase() {

    /**
     * The lead is seeded before the summary tile opens, so the list loads it. productId defaults
     * to 101, and the product test passes 102. rowWith is only called once the seeded name shows
     * among the screen texts, so the row exists when it is looked up.
     */
    private fun openRow(buttonId: Int, destination: Int, productId: Int = 101) {
        openDashboard()
        seedLead("Neha Gupta", "9123456780", productId)
        openTile(R.id.leadSummaryInclude, R.id.navLeadSummaryFragment)
        idleUntil { ": Neha Gupta" in screenTexts() }
        rowWith(R.id.recyclerView, "Neha").findViewById<View>(buttonId).performClick()
        idleUntil { nav.currentDestination?.id == destination }
        // Lets the destination's views finish laying out before the test looks them up by id.
        settle()
    }

    @Test
    fun addRemark_isStored_andShownInTheHistory() {
        openRow(R.id.remarkButton, R.id.leadSummaryRemarkFragment)
        type(R.id.remarkET, "Asked for a call on Monday")
        click(R.id.submitRemarkButton)
        // Polls until the stored lead has a remark, so the assertion does not run before the
        // submit is stored.
        idleUntil { leads().single().remarks.isNotEmpty() }
        assertEquals("Asked for a call on Monday", leads().single().remarks.single().remark)
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    fun clientInterest_dispositionRules_thenStored() {
        openRow(R.id.uploadClientInterest, R.id.leadSummaryRemarkFragment)
        click(R.id.selectDispositionDialog); pick("Not interested")
        // This disposition needs a remark.
        click(R.id.submitRemarkButton)
        // The blocked submit stores nothing: after the second submit the lead holds exactly one
        // remark, so remarks.single() passes.
        assertEquals(app.getString(R.string.remark_required_msg), lastToast())
        type(R.id.remarkET, "Budget is too low")
        click(R.id.submitRemarkButton)
        idleUntil { nav.currentDestination?.id == R.id.navLeadSummaryFragment }
        val lead = leads().single()
        assertEquals("Not interested", lead.remarks.single().disposition?.name)
        // Choosing the disposition also moves the lead's status, pinned here to 5.
        assertEquals(5, lead.statusId)
        // The summary row capitalises the label differently from the stored disposition name ("Not
        // interested").
        idleUntil { ": Not Interested" in screenTexts() }

        // A call-back asks for a follow-up time, which starts at now and is stored.
        rowWith(R.id.recyclerView, "Neha").findViewById<View>(R.id.uploadClientInterest).performClick()
        idleUntil { nav.currentDestination?.id == R.id.leadSummaryRemarkFragment }
        settle()
        click(R.id.selectDispositionDialog); pick("Call back later")
        // Only a call-back disposition reveals the follow-up picker.
        assertTrue(view<View>(R.id.dateTimePickerView).isShown)
        assertNotNull(view<ImageView>(R.id.calenderIcon).drawable)
        // With the follow-up fields, a phone's screen scrolls to Submit.
        tap(view(R.id.submitRemarkButton))
        // The second remark is added to the lead's history, so the count goes from 1 to 2.
        idleUntil { leads().single().remarks.size == 2 }
        // The follow-up time is never set by hand, so a non-empty value shows that the picker's
        // starting time was stored.
        assertTrue(leads().single().remarks.last().scheduleDatetime!!.isNotEmpty())
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    fun updateProduct_needsARemark_andSwitchesTheLeadToIbc() {
        // BB Junior has no coupon; its unpaid lead may still change product.
        openRow(R.id.parentView, R.id.customerDetailFragment, 102)
        idleUntil { view<View>(R.id.updateProductButton).isShown }
        click(R.id.updateProductButton)
        idleUntil { nav.currentDestination?.id == R.id.LSUpdateProductFragment }
        settle()
        // Before the switch, exactly one "IBC" text is on screen.
        assertEquals(1, screenTexts().count { it == "IBC" })
        click(R.id.rbIBC)
        settle()
        click(R.id.rlSelectProductButton); pick("IBC Franchise")
        // A phone's screen scrolls to Submit.
        tap(view(R.id.submitRemarkButton))
        // This screen reports a missing remark as an error on the field, not as a toast like the
        // remark screen.
        assertEquals(app.getString(R.string.remark_required_msg), view<EditText>(R.id.etrRemark).error?.toString())
        // The rejected submit leaves the lead on product 102.
        assertEquals(102, leads().single().product.id)
        type(R.id.etrRemark, "Wants the franchise")
        tap(view(R.id.submitRemarkButton))
        // Picking "IBC Franchise" and submitting with a remark moves the lead to product 201.
        idleUntil { leads().single().product.id == 201 }
        assertEquals("IBC", leads().single().leadType)
    }

    @Test
    fun paymentProof_imageAmountAndReference_areUploadedAndShownOnTheLead() {
        openRow(R.id.parentView, R.id.customerDetailFragment)
        idleUntil { view<View>(R.id.updatePaymentButton).isShown }
        click(R.id.updatePaymentButton)
        idleUntil { nav.currentDestination?.id == R.id.uploadPaymentProofFragment }
        type(R.id.amount, "2500")
        type(R.id.paymentReferenceID, "UTR12345")
        click(R.id.submitButton)
        // The amount and reference are filled, so the submit is refused only because no image was
        // attached.
        assertEquals(app.getString(R.string.image_empty_msg), lastToast())

        takePhotoAndSubmit()
        val proof = leads().single().proofs.single()
        assertEquals("UTR12345", proof.referenceId)
        // The amount typed as text "2500" is stored as the number 2500.
        assertEquals(2500, proof.amount)
        idleUntil { "1 images, tap to view" in screenTexts() }
        assertTrue(": 2500" in screenTexts())

        // A second proof; the viewer shows both images as the server serves them.
        click(R.id.updatePaymentButton)
        idleUntil { nav.currentDestination?.id == R.id.uploadPaymentProofFragment }
        type(R.id.amount, "1000")
        type(R.id.paymentReferenceID, "UTR67890")
        takePhotoAndSubmit()
        idleUntil { "2 images, tap to view" in screenTexts() }
        click(R.id.imagesData)
        val pages = ShadowDialog.getLatestDialog().findViewById<ViewGroup>(R.id.km_view_pager)
        // Waits until the viewer has two pages and both have a drawable, because each page's image
        // arrives after the dialog opens.
        idleUntil { pages.childCount == 2 && (0 until 2).all { pages.getChildAt(it).findViewById<ImageView>(R.id.km_iv_item_slider).drawable != null } }
    }

    /**
     * Opens the picker dialog and chooses the camera. It then answers the started camera activity
     * with RESULT_OK and a 40 x 30 bitmap in the "data" extra. Once the picker row is hidden by
     * the attached image, it submits and waits to return to the customer details.
     */
    private fun takePhotoAndSubmit() {
        click(R.id.llImagePicker)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.lytCameraPick).performClick()
        // Takes the most recent activity started for a result, which is the camera request just
        // made.
        val camera = shadowOf(dashboard).nextStartedActivityForResult
        val photo = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888)
        shadowOf(dashboard).receiveResult(camera.intent, Activity.RESULT_OK, Intent().putExtra("data", photo))
        idleUntil { !view<View>(R.id.llImagePicker).isShown }
        settle()
        click(R.id.submitButton)
        idleUntil { nav.currentDestination?.id == R.id.customerDetailFragment }
    }
}
