package com.brilelor.oneapp.dashboard

import android.app.Activity
import android.app.DownloadManager
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brilelor.oneapp.R
import com.brilelor.oneapp.feature.dashboard.DashboardActivity
import com.brilelor.oneapp.feature.onboard.OnboardActivity
import com.google.android.material.navigation.NavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

/** My profile, opened from the drawer. */
class ProfileTest : DashboardTestBase() {

    private fun openProfile(mobile: String): DashboardActivity {
        val activity = openDashboard(mobile)
        activity.findViewById<NavigationView>(R.id.navView).menu.performIdentifierAction(R.id.navProfile, 0)
        idleUntil { activity.nav().currentDestination?.id == R.id.navProfile && activity.findViewById<View>(R.id.userDetailsInfo)?.isShown == true }
        return activity
    }

    @Test
    fun profileBankRanksHierarchyAndCertificate() {
        val activity = openProfile("9876543210")
        val texts = visibleTexts(activity.findViewById(R.id.userDetailsInfo))
        assertTrue(texts.toString(), texts.contains("Bank Name: State Bank of India"))
        assertTrue(texts.contains("Phone Number: +91-9876543210"))
        assertEquals("Asha Verma", activity.findViewById<TextView>(R.id.userName).text.toString())
        assertEquals("109", activity.findViewById<TextView>(R.id.airRankCount).text.toString())

        // The hierarchy from the server, with a call button where there is a number.
        val rows = activity.findViewById<RecyclerView>(R.id.rvHierarchy)
        idleUntil { rows.childCount == 2 }
        assertEquals("Team Lead : Karan Shah", rows.getChildAt(0).findViewById<TextView>(R.id.textView).text.toString())
        assertEquals(View.GONE, rows.getChildAt(1).findViewById<View>(R.id.callImg).visibility)
        rows.getChildAt(0).findViewById<View>(R.id.callImg).performClick()
        val dial = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:9876543213", dial.dataString)

        // The NHIT certificate downloads; an IBC who finished onboarding gets the agreement.
        activity.findViewById<View>(R.id.nhitPdfDownload).performClick()
        assertEquals(activity.getString(R.string.downloading_start_msg), ShadowToast.getTextOfLatestToast())
        val download = shadowOf(app.getSystemService(DownloadManager::class.java)).getRequest(0)
        assertTrue(shadowOf(download).uri.toString().startsWith(server.baseUrl))
        assertTrue(shadowOf(download).uri.toString().endsWith("nhit-certificate.pdf"))
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.downloadCertificateView).visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.onBoardStepProcessView).visibility)
    }

    @Test
    fun anUnfinishedOnboardingCanBeContinued() {
        val activity = openProfile("9876543211")
        idleUntil { activity.findViewById<View>(R.id.onBoardStepProcessView).isShown }
        activity.findViewById<View>(R.id.btnOBStartSubmit).performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(OnboardActivity::class.java.name, next.component?.className)
        assertEquals(0, next.getIntExtra("StepCount", -1))
    }

    @Test
    fun aNewPhotoIsUploadedAndShown() {
        val activity = openProfile("9876543210")
        tap(activity.findViewById(R.id.userProfileImg))
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.lytGalleryPick))
        val pick = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, pick.intent.action)
        val photo = File(app.cacheDir, "picked.png").apply { writeBytes(byteArrayOf(1, 2, 3, 4, 5)) }
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))

        idleUntil { ShadowToast.getTextOfLatestToast() == "Profile photo updated" }
        val photos = server.store.area("dashboard") { apiserver.DashboardRoutes.State() }.photos
        val stored = apiserver.ServedFiles.of(server.store).get(photos.getValue("9876543210"))!!
        assertTrue(stored.bytes.contentEquals(byteArrayOf(1, 2, 3, 4, 5)))
    }
}
