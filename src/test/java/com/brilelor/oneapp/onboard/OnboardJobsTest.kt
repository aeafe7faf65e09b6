/*
 * Tests each onboarding step on its own: openAt signs the user in at a step and opens the wizard
 * on that step's screen. Each test fills in the screen, submits it, waits for the next
 * destination, then checks what the server stored in record and in user.onboardingStep. Later
 * steps are reached either through openAt with a higher step, or by navigating directly, as in the
 * question and thank-you tests.
 */
package com.brilelor.oneapp.onboard

import android.view.MotionEvent
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import apiserver.OnboardRoutes
import com.brilelor.oneapp.R
import com.brilelor.oneapp.feature.dashboard.DashboardActivity
import com.github.gcacace.signaturepad.views.SignaturePad
import com.goodiebag.pinview.Pinview
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** The onboarding steps, each from the screen the wizard opens for the user's step. */
class OnboardJobsTest : OnboardTestBase() {

    @Test
    fun greetingShowsTheNameAndContinueRecordsStepOne() {
        openAt(0, R.id.OBGreetingFragment)
        // The greeting shows the signed-in user's name as the server returns it.
        idleUntil { view<TextView>(R.id.userName).text.toString() == "Ravi Kumar" }
        click(R.id.submitButton)
        waitFor(R.id.OBAddressFragment)
        // Continue makes the server record step 1.
        assertEquals(1, user.onboardingStep)
    }

    @Test
    fun addressIsPickedConfirmedAndSaved() {
        openAt(1, R.id.OBAddressFragment)
        submitAddress()
        // submitAddress ends with submit, which opens a confirmation sheet in the fragment's child
        // manager under this tag.
        val sheet = current().childFragmentManager.findFragmentByTag("AddressConfirmDialog") as DialogFragment
        assertTrue(sheet.requireView().findViewById<TextView>(R.id.messageTxt).text.contains("Bengaluru"))
        sheet.requireView().findViewById<View>(R.id.okBtn).performClick()
        waitFor(R.id.OBSignaturePadFragment)
        assertEquals("12 MG Road", record.address1)
        assertEquals(2, record.stateId)
        // The state and city IDs are the server's IDs for the two names picked in the dialogs.
        assertEquals(21, record.cityId)
        assertEquals(2, user.onboardingStep)
    }

    @Test
    fun signatureIsDrawnSavedAndSubmitted() {
        openAt(3, R.id.OBSignaturePadFragment)
        sign()
        // Clearing after one stroke must empty the pad; the second stroke then gives something to
        // save.
        click(R.id.buttonClear)
        assertTrue(view<SignaturePad>(R.id.signatureView).isEmpty)
        sign()
        click(R.id.saveSign)
        click(R.id.signatureSubmit)
        waitFor(R.id.OBUserAgreementFragment)
        assertNotNull(record.signature)
        assertEquals(4, user.onboardingStep)
    }

    @Test
    fun agreementPdfIsShownAndAccepted() {
        openAt(4, R.id.OBUserAgreementFragment)
        // The agreement PDF counts as shown once its pages are added to the layout.
        idleUntil { view<LinearLayout>(R.id.pdf_layout).childCount > 0 }
        view<CheckBox>(R.id.checkBox).isChecked = true
        click(R.id.submitButton)
        waitFor(R.id.OBUserAcknowledgementFragment)
        assertEquals(5, user.onboardingStep)
    }

    @Test
    fun acknowledgementListIsShownAndAccepted() {
        openAt(5, R.id.OBUserAcknowledgementFragment)
        // The list is complete when it holds every acknowledgement the server defines.
        idleUntil { view<RecyclerView>(R.id.ackListView).adapter?.itemCount == OnboardRoutes.ACKNOWLEDGEMENTS.size }
        view<CheckBox>(R.id.checkBox).isChecked = true
        click(R.id.submitButton)
        waitFor(R.id.OBOTPVerifyFragment)
        assertEquals(6, user.onboardingStep)
    }

    @Test
    fun agreementCodeIsSentResentAndOnlyTheServersCodeSigns() {
        openAt(6, R.id.OBOTPVerifyFragment)
        // Opening the screen sends a code, which the server records before the test reads it.
        idleUntil { record.agreementOtp != null }
        val first = server.store.lastCode(user.mobile)!!
        // Lets 31 s of timers run, so the resend tap comes after any countdown of 30 s or less.
        frames(31_000)
        click(R.id.resendOTP)
        idleUntil { server.store.lastCode(user.mobile) != first }
        enterCode(first)
        // The first code is refused once a newer one exists, and the wizard stays on this screen.
        idleUntil { toast() == "Invalid OTP, please try again" }
        assertEquals(R.id.OBOTPVerifyFragment, destination())
        // Only the latest code the server sent approves the agreement.
        enterCode(server.store.lastCode(user.mobile)!!)
        waitFor(R.id.OBCompleteFragment)
        assertTrue(record.agreementApproved)
        assertEquals(7, user.onboardingStep)
    }

    @Test
    fun batchIsChosenThenKycNowOpensKyc() {
        openAt(7, R.id.OBCompleteFragment)
        val list = view<RecyclerView>(R.id.rvNHITDate)
        idleUntil { list.adapter?.itemCount == 3 }
        // One frame lays out the rows, so getChildAt(1) returns a view.
        frames()
        // Row 1 is the second batch, BATCHES[1], which the record must then hold.
        list.getChildAt(1).findViewById<RadioButton>(R.id.rbNHITBatch).performClick()
        click(R.id.btnSelectBatch)
        // The "complete now" button appears only after a batch is saved.
        idleUntil { view<View>(R.id.submit_now).isShown }
        assertEquals(OnboardRoutes.BATCHES[1].id, record.userBatch?.batchId)
        click(R.id.submit_now)
        waitFor(R.id.OBUserKycVerificationFragment)
    }

    @Test
    fun aadhaarNumberAndBothSidesAreUploaded() {
        openKyc()
        view<EditText>(R.id.etAadharNumber).setText("234567890123")
        takePhoto(slot(R.id.layoutImagePickerOne))
        takePhoto(slot(R.id.layoutImagePickerTwo))
        click(R.id.submitButton)
        waitFor(R.id.OBUserPanCardInfoFragment)
        assertEquals("234567890123", record.aadhaarNo)
        // Both sides are stored under the keys "front" and "back".
        assertEquals(setOf("front", "back"), record.aadhaarFiles.keys)
        assertEquals(8, user.onboardingStep)
    }

    @Test
    fun panAndGstAreVerifiedAndTheirImagesUploaded() {
        openAt(8, R.id.OBUserPanCardInfoFragment)
        view<EditText>(R.id.etPanNumber).setText("ABCDE1234F")
        click(R.id.bVerifyPan)
        // The PAN must be verified before its photo and the GST steps.
        idleUntil { record.verifiedPan == "ABCDE1234F" }
        takePhoto(slot(R.id.layoutImagePan))
        view<CheckBox>(R.id.cbGst).isChecked = true
        view<EditText>(R.id.etGst).setText("27ABCDE1234F1Z5")
        click(R.id.bVerifyGst)
        idleUntil { record.verifiedGst != null }
        takePhoto(slot(R.id.layoutImageGst))
        click(R.id.bSubmit)
        waitFor(R.id.OBUserBankInfoFragment)
        assertEquals("ABCDE1234F", record.panNo)
        assertEquals("27ABCDE1234F1Z5", record.gstNo)
        assertNotNull(record.panFile)
        assertEquals(9, user.onboardingStep)
    }

    @Test
    fun bankAccountIsVerifiedAndSubmittedWithTheCheque() {
        openAt(9, R.id.OBUserBankInfoFragment)
        fillBankDetails(ifsc = "HDFC0001234")
        // Verified accounts are stored as "account/IFSC".
        idleUntil { "123456789012/HDFC0001234" in record.verifiedAccounts }
        settle(200)
        takePhoto(slot(R.id.imagePicker))
        click(R.id.submitButton)
        waitFor(R.id.OBUploadPhotoFragment)
        // 2 is the server's bank ID for "HDFC Bank", picked in fillBankDetails.
        assertEquals(2, record.bank?.bankId)
        assertEquals("Ravi Kumar", record.bank?.accountName)
        assertNotNull(record.cancelCheque)
        assertEquals(10, user.onboardingStep)
    }

    @Test
    fun photoIsUploadedAndTheQuestionsOpen() {
        openAt(10, R.id.OBUploadPhotoFragment)
        // The photo screen's picker is the empty-image layout itself, not a slot inside it.
        takePhoto(view(R.id.emptyImageLayout))
        idleUntil { view<View>(R.id.selectedImageLayout).isShown }
        click(R.id.finisedBtn)
        waitFor(R.id.OBProfileQuestionsFragment)
        assertNotNull(record.photo)
        assertEquals(11, user.onboardingStep)
    }

    @Test
    fun questionsAreAnsweredAndTheThankYouOpens() {
        openAt(10, R.id.OBUploadPhotoFragment)
        // Navigates straight to the questions, so this test does not depend on the photo upload.
        activity.findNavController(R.id.onboard_nav_host).navigate(R.id.OBProfileQuestionsFragment)
        waitFor(R.id.OBProfileQuestionsFragment)
        val list = view<RecyclerView>(R.id.questionListRV)
        idleUntil { list.adapter?.itemCount == OnboardRoutes.QUESTIONS.size }
        for (i in OnboardRoutes.QUESTIONS.indices) {
            // A holder exists only for a laid-out position, so the test scrolls and runs a frame
            // before findViewHolderForAdapterPosition.
            list.scrollToPosition(i)
            frames()
            val options = list.findViewHolderForAdapterPosition(i)!!.itemView.findViewById<RadioGroup>(R.id.radioGroup)
            options.getChildAt(0).performClick()
            // Picks option i % count after option 0. With three questions this gives 0, 1 and 2,
            // as the final assertion expects.
            options.getChildAt(i % options.childCount).performClick()
        }
        click(R.id.submitButton)
        waitFor(R.id.OBThankyouFragment)
        assertEquals(mapOf("q1" to 0, "q2" to 1, "q3" to 2), record.answers)
    }

    @Test
    fun thankYouShowsTheServersMessageAndOpensTheDashboard() {
        openAt(10, R.id.OBUploadPhotoFragment)
        activity.findNavController(R.id.onboard_nav_host).navigate(R.id.OBThankyouFragment)
        waitFor(R.id.OBThankyouFragment)
        // The welcome message comes from the server and starts with the user's name.
        idleUntil { view<TextView>(R.id.welcomeMsg).text.startsWith("Congratulations Ravi Kumar") }
        click(R.id.submitButton)
        assertEquals(DashboardActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }

    /** Draws a stroke on the signature pad. */
    private fun sign() {
        val pad = view<SignaturePad>(R.id.signatureView)
        val t = android.os.SystemClock.uptimeMillis()
        // One stroke: down at (30, 40), eight moves 20 ms apart that each add 20 to x and 9 to y,
        // ending at (190, 112), then up at 200 ms.
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 30f, 40f, 0))
        for (i in 1..8) pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 20L * i, MotionEvent.ACTION_MOVE, 30f + 20 * i, 40f + 9 * i, 0))
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, 190f, 112f, 0))
        settle(100)
    }

    private fun enterCode(code: String) {
        view<Pinview>(R.id.pinView).value = code
        tap(view(R.id.submitButton))
    }
}
