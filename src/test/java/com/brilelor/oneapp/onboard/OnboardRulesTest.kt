/*
 * Checks what onboarding refuses and where it resumes. Form errors block submission and leave the
 * record empty. Server refusals show a toast and keep the step. The address screen can be
 * recreated with its sheet open. "Later" at the KYC choice opens the dashboard, and Utils flags
 * send step 7 straight to KYC.
 */
package com.brilelor.oneapp.onboard

import android.view.View
import android.widget.EditText
import com.brilelor.oneapp.R
import com.brilelor.oneapp.common.Utils
import com.brilelor.oneapp.feature.dashboard.DashboardActivity
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** What the onboarding screens and the server refuse, and where the wizard resumes. */
class OnboardRulesTest : OnboardTestBase() {

    @Test
    fun anEmptyAddressLineIsRefusedByTheForm() {
        openAt(1, R.id.OBAddressFragment)
        view<EditText>(R.id.yourLocalityET).setText("Indiranagar")
        view<EditText>(R.id.yourPinET).setText("560038")
        click(R.id.submitButton)
        // The missing address line shows an error on its input layout; no sheet opens and nothing
        // is saved.
        assertNotNull(view<TextInputLayout>(R.id.yourAddressTI).error)
        assertNull(current().childFragmentManager.findFragmentByTag("AddressConfirmDialog"))
        assertNull(record.address1)
    }

    @Test
    fun theAddressScreenWithItsSheetOpenCanBeRecreated() {
        openAt(1, R.id.OBAddressFragment)
        submitAddress()
        assertNotNull(current().childFragmentManager.findFragmentByTag("AddressConfirmDialog"))
        // Recreating the activity with the sheet open must bring back the address screen.
        controller.recreate()
        settle()
        assertEquals(R.id.OBAddressFragment, destination())
    }

    @Test
    fun aShortAadhaarNumberIsRefused() {
        openKyc()
        // Eight digits, fewer than the twelve the accepted number has.
        view<EditText>(R.id.etAadharNumber).setText("23456789")
        click(R.id.submitButton)
        assertNotNull(view<TextInputLayout>(R.id.inputAadharCard).error)
        assertNull(record.aadhaarNo)
        assertEquals(R.id.OBUserKycVerificationFragment, destination())
    }

    @Test
    fun anAadhaarNumberTheServerRefusesKeepsTheKycStep() {
        openKyc()
        // Twelve digits that the server refuses: the error comes back as a toast, no files are
        // stored and the step stays below 8.
        view<EditText>(R.id.etAadharNumber).setText("123456789012")
        takePhoto(slot(R.id.layoutImagePickerOne))
        takePhoto(slot(R.id.layoutImagePickerTwo))
        click(R.id.submitButton)
        idleUntil { toast() == "Please enter a valid 12-digit Aadhaar number" }
        settle()
        assertEquals(R.id.OBUserKycVerificationFragment, destination())
        assertTrue(record.aadhaarFiles.isEmpty())
        assertTrue(user.onboardingStep < 8)
    }

    @Test
    fun aMalformedPanIsRefusedByTheServer() {
        openAt(8, R.id.OBUserPanCardInfoFragment)
        // Nine characters, one fewer than the accepted PAN "ABCDE1234F".
        view<EditText>(R.id.etPanNumber).setText("ABCD12345")
        click(R.id.bVerifyPan)
        idleUntil { toast() == "Invalid PAN number" }
        assertNull(record.verifiedPan)
        // The verify button stays visible so the user can try again.
        assertEquals(View.VISIBLE, view<View>(R.id.bVerifyPan).visibility)
    }

    @Test
    fun aMalformedIfscCodeIsRefusedByTheServer() {
        openAt(9, R.id.OBUserBankInfoFragment)
        // Differs from the accepted "HDFC0001234" only in the fifth character, which the IFSC
        // format keeps as 0.
        fillBankDetails(ifsc = "HDFC1001234")
        idleUntil { toast() == "Invalid IFSC code" }
        assertTrue(record.verifiedAccounts.isEmpty())
    }

    @Test
    fun laterAtTheKycChoiceOpensTheDashboard() {
        openAt(7, R.id.OBCompleteFragment) {
            // Seeds a chosen batch before the activity starts, so the screen offers "now" and
            // "later".
            record.userBatch = apiserver.OnboardRoutes.UserBatch(1, apiserver.OnboardRoutes.BATCHES[0].id)
        }
        idleUntil { view<View>(R.id.submit_later).isShown }
        click(R.id.submit_later)
        assertEquals(DashboardActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        // Choosing later opens the dashboard and finishes onboarding.
        assertTrue(activity.isFinishing)
    }

    @Test
    fun stepSevenResumesAtKycWhenTheUserChoseNowToday() {
        Utils.currentDay = Utils.getTodayDate()
        // The two shared Utils values say the user chose "now" today; the finally block clears
        // them so later tests do not see them.
        Utils.onBoardingStepComplete = "now"
        try {
            // openAt waits for the KYC screen, so the test fails unless step 7 opens there instead
            // of at the batch choice.
            openAt(7, R.id.OBUserKycVerificationFragment)
        } finally {
            Utils.currentDay = ""
            Utils.onBoardingStepComplete = ""
        }
    }
}
