/*
 * Gives the leads tests a signed-in dashboard and helpers that work at the level of the screen.
 * openDashboard signs in as mobile, keeps the token for api, stores consent and starts the
 * dashboard. Every other helper reads through dashboard, so openDashboard must run first. nav and
 * current are read afresh on each use from the dashboard's nav host, and view, click, type and
 * screenTexts work inside the current fragment's view. The server's leads area for the user is
 * keyed by mobile.
 */
package com.brilelor.oneapp.leads

import android.app.Dialog
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.brilelor.oneapp.R
import com.brilelor.oneapp.data.datastore.OneAppDataStore
import com.brilelor.oneapp.feature.dashboard.DashboardActivity
import com.brilelor.oneapp.testing.AppTest
import com.google.android.material.bottomnavigation.BottomNavigationView
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Signs the dashboard user in as the login screen does and walks the dashboard as a user would. */
@Config(qualifiers = "w411dp-h2400dp")
abstract class LeadsTestBase : AppTest() {

    /**
     * Changing this before openDashboard signs in another user and changes which server area
     * leads() reads.
     */
    var mobile = "9876543210"
    lateinit var dashboard: DashboardActivity
    lateinit var dashboardController: ActivityController<DashboardActivity>
    private var token = ""

    fun openDashboard(): DashboardActivity {
        token = signedIn(mobile)
        // Consent is stored before the activity is built, so the dashboard finds it already set
        // when it starts.
        runBlocking { OneAppDataStore(app).putBoolean(OneAppDataStore.consent, true) }
        // setup() takes the activity through create, start and resume before it returns.
        dashboardController = start(Robolectric.buildActivity(DashboardActivity::class.java)).setup()
        dashboard = dashboardController.get()
        settle()
        return dashboard
    }

    val nav: NavController
        get() = (dashboard.supportFragmentManager.findFragmentById(R.id.dashboardNavHost) as NavHostFragment).navController

    /**
     * Throws if the nav host has no primary fragment, so it can be used only once a destination is
     * shown.
     */
    val current: Fragment
        get() = (dashboard.supportFragmentManager.findFragmentById(R.id.dashboardNavHost) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment!!

    /** Opens the Utility tab and taps one of its tiles. */
    fun openTile(tileId: Int, destination: Int) {
        dashboard.findViewById<BottomNavigationView>(R.id.bottomNavView).selectedItemId = R.id.navUtility
        idleUntil { nav.currentDestination?.id == R.id.navUtility }
        // The tile's include id names its clickable root; tiles show once the options are loaded.
        val tile = dashboard.findViewById<View>(tileId)
        idleUntil { tile.isShown }
        tile.performClick()
        idleUntil { nav.currentDestination?.id == destination && current.view != null }
    }

    /**
     * Searches only the current fragment's view, not dialogs or the activity's own views.
     */
    fun <T : View> view(id: Int): T = current.requireView().findViewById(id)

    fun click(id: Int) {
        view<View>(id).performClick()
        // Each click is followed by 100 ms of main-thread work so the screen can respond.
        settle(100)
    }

    fun type(id: Int, text: String) = view<TextView>(id).setText(text)

    /** Taps the row of the last list dialog shown (not a progress dialog) whose text is [text]. */
    fun pick(text: String) {
        val dialog: Dialog = ShadowDialog.getShownDialogs().last { it.isShowing && it.findViewById<View>(R.id.recyclerView) != null }
        val rv = dialog.findViewById<RecyclerView>(R.id.recyclerView)
        // Matches the row text exactly, unlike rowWith, and the error names every row's text when
        // nothing matches.
        val row = rowsOf(rv).flatMap { allTexts(it) }.firstOrNull { it.text.toString() == text }
            ?: throw AssertionError("no row '$text' in ${rowsOf(rv).flatMap { allTexts(it) }.map { it.text }}")
        row.performClick()
        settle(100)
    }

    fun screenTexts(): List<String> = visibleTexts(current.requireView())

    fun lastToast(): String? = ShadowToast.getTextOfLatestToast()

    fun leads() = server.store.area("leads:$mobile") { apiserver.LeadRoutes.Area() }.leads

    /** Calls the server as the signed-in user (to set up what an earlier visit would have stored). */
    fun api(method: String, path: String, json: String? = null): String {
        // With no json the request has no body, as a GET needs.
        val body = json?.toRequestBody("application/json".toMediaType())
        // The token from signedIn goes into the Authorization header as it is, with no scheme
        // prefix.
        val request = Request.Builder().url(server.baseUrl + path).header("Authorization", token).method(method, body).build()
        // The call is synchronous, and use closes the response after the body is read.
        return OkHttpClient().newCall(request).execute().use { it.body!!.string() }
    }

    /**
     * The values are put into the JSON text without escaping, so they must not contain quotes;
     * status is sent as a string.
     */
    fun seedLead(name: String, phone: String, productId: Int, leadType: String = "Digital Product", status: Int = 1) = api(
        "POST", "lead/lead-creation", """{"name":"$name","emailId":"x@example.com","countryCode":"91","phoneNo":"$phone",
        "pincode":"400001","UserLevel":"1","leadType":"$leadType","productOrOffer":[$productId],"status":"$status"}"""
    )

    /** The laid-out rows of a list on screen. */
    fun rows(listId: Int): List<View> = view<RecyclerView>(listId).let { rv -> (0 until rv.childCount).map { rv.getChildAt(it) } }

    fun rowWith(listId: Int, text: String): View =
        rows(listId).firstOrNull { r -> allTexts(r).any { it.text.contains(text) } } ?: throw AssertionError("no row with $text")
}
