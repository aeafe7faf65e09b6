/*
 * Checks two dashboard behaviours against the replacement server: a celebration the server holds
 * for the user is shown once in an overlay dialog that closes itself, and picking Hindi at the
 * start of the Bada Test switches the app's locale until the user backs out to the utility tab.
 * Each test signs in through openDashboard, then drives the screens and waits on the main looper
 * with idleUntil until the expected state appears.
 */
package com.brilelor.oneapp.shell

import android.view.View
import android.widget.TextView
import com.brilelor.oneapp.R
import com.brilelor.oneapp.common.Utils
import com.brilelor.oneapp.earnings.DashboardTest
import com.brilelor.oneapp.feature.dashboard.fragment.AnimationDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import java.util.Locale

/** The celebration the server announces at app start, and the language the Bada Test switches. */
class LanguageAndCelebrationTest : DashboardTest() {

    private val mobile = "9876543210"

    /**
     * Looks the dialog up by the tag of its class's simple name, so this is null before it is
     * shown and again once it has been dismissed.
     */
    private fun overlay() = dashboard.supportFragmentManager.findFragmentByTag(AnimationDialog::class.java.simpleName) as AnimationDialog?

    @Test
    fun theCelebrationIsShownOnceThenClosesItself() {
        // getValue throws if the store has no such user; the map is set before the dashboard opens
        // so that the app receives it with its start-up data.
        server.store.users.getValue(mobile).celebrate =
            mapOf("animation" to "balloons", "message" to "You reached the Silver club!", "digit_display" to "250", "duration" to "1")
        openDashboard(mobile)
        // The !! fails the test here if the overlay never appeared.
        val view = overlay()!!.requireView()
        assertEquals("You reached the Silver club!", view.findViewById<TextView>(R.id.tvHeading).text.toString())
        assertEquals("250", view.findViewById<TextView>(R.id.tvPoints).text.toString())
        // The "balloons" animation shows the balloons layout and leaves the crackers layout gone.
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.rlBalloonsAnimation).visibility)
        assertEquals(View.GONE, view.findViewById<View>(R.id.rlCrackersAnimation).visibility)
        // The server clears the celebration once it has handed it out, which is what keeps it from
        // showing a second time.
        assertNull(server.store.users.getValue(mobile).celebrate)

        // Two seconds more than its duration, then it closes.
        idleUntil(6000) { overlay() == null }
        // Closing the overlay also clears the celebration data the app keeps in Utils.
        assertNull(Utils.celebrateData)
    }

    @Test
    fun hindiForTheBadaTestThenBackToEnglish() {
        openDashboard(mobile)
        bottomNav(R.id.navUtility)
        // The utility fragment's view is built after the navigation, so the include is looked for
        // only once it exists.
        idleUntil { currentFragment.view?.findViewById<View>(R.id.badaTestInclude) != null }
        view<View>(R.id.badaTestInclude).performClick()
        idleUntil { currentDestination == R.id.btSelectLanguageFragment && currentFragment.view != null }

        view<View>(R.id.hindiLanBtn).performClick()
        idleUntil { currentDestination == R.id.btTestRulesFragment }
        // Both the activity's configuration and the JVM default locale must change; checking only
        // one would miss half of the switch.
        assertEquals("hi", dashboard.resources.configuration.locales[0].language)
        assertEquals("hi", Locale.getDefault().language)

        // Back to the language screen (still Hindi), and back again: English.
        dashboard.onBackPressedDispatcher.onBackPressed()
        idleUntil { currentDestination == R.id.btSelectLanguageFragment }
        assertEquals("hi", dashboard.resources.configuration.locales[0].language)
        dashboard.onBackPressedDispatcher.onBackPressed()
        idleUntil { currentDestination == R.id.navUtility }
        assertEquals("en", dashboard.resources.configuration.locales[0].language)
        assertEquals("en", Locale.getDefault().language)
    }
}
