/*
 * Covers the become-a-member request form that opens from the login screen. openForm opens it from
 * login, fill types the text fields and uses pick for the country, state and city pickers, and
 * members() reads the requests the server stored. Each test then checks where navigation ends,
 * which message appears and whether a request was stored.
 */
package com.brilelor.oneapp.start

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import apiserver.AuthRoutes
import com.brilelor.oneapp.R
import com.brilelor.oneapp.feature.auth.AuthActivity
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

/** Become a member: the request form with its country, state and city pickers (job 5). */
class MemberRegisterTest : StartAppTest() {

    /**
     * Returns the member requests the server keeps under the "members" area of its store.
     */
    private fun members() = server.store.area("members") { ArrayList<AuthRoutes.MemberRequest>() }

    private fun openForm(): AuthActivity {
        val auth = openLogin()
        click(auth, R.id.tvClickHere)
        // Waits for both the destination and the submit button, since the fragment's views exist
        // only after the navigation has finished.
        idleUntil { nav(auth).currentDestination?.id == R.id.AuthMemberRegisterFragment && auth.findViewById<View>(R.id.memberSubmitBtn) != null }
        return auth
    }

    /** Opens the picker of [field] once its list has arrived and picks [item]. */
    private fun pick(auth: AuthActivity, field: Int, item: String) {
        // Clicks the field again on each pass, because the list may not have arrived yet. It
        // measures and lays out the dialog's list so that its rows exist as views, then clicks the
        // row whose text matches. The comparison with true turns every null case (no dialog
        // showing, no list, no match) into another try, and the wait ends only when a matching row
        // was clicked and its click handler ran.
        idleUntil {
            click(auth, field)
            ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<RecyclerView>(R.id.recyclerView)?.let { list ->
                list.measure(0, 0); list.layout(0, 0, 1000, 2000)
                (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.tvBank) }
                    .firstOrNull { it.text == item }?.performClick()
            } == true
        }
    }

    private fun fill(auth: AuthActivity, name: String, mobile: String) {
        type(auth, R.id.userName, name)
        type(auth, R.id.userEmail, "priya@example.com")
        type(auth, R.id.userPhoneNumber, mobile)
        type(auth, R.id.userAddress, "12 Marine Drive")
        type(auth, R.id.userLocality, "Churchgate")
        // The three pickers are filled in the order country, state, city.
        pick(auth, R.id.countryName, "India")
        pick(auth, R.id.stateName, "Maharashtra")
        pick(auth, R.id.cityName, "Mumbai")
        type(auth, R.id.pinCode, "400020")
        // The date of birth is typed straight into its field as text.
        type(auth, R.id.dobTxt, "1990/05/17")
    }

    @Test
    fun requestIsStoredAndLoginShowsTheServersMessage() {
        val auth = openForm()
        fill(auth, "Priya Nair", "9123456789")
        click(auth, R.id.memberSubmitBtn)

        idleUntil { nav(auth).currentDestination?.id == R.id.AuthLoginFragment }
        idleUntil { lastToast() == "Thank you, Priya Nair. Our team will contact you soon." }
        val member = members().single()
        assertEquals("9123456789", member.phoneNo)
        // "11" is the id that the server's city list gives the picked city.
        assertEquals("11", member.cityId)
    }

    @Test
    fun missingNameIsRefusedByTheForm() {
        val auth = openForm()
        // An empty name must be caught by the form, before anything is sent.
        fill(auth, "", "9123456789")
        click(auth, R.id.memberSubmitBtn)
        settle()

        assertEquals(auth.getString(R.string.user_name_error_msg), auth.findViewById<TextInputLayout>(R.id.userNameInput).error)
        assertEquals(R.id.AuthMemberRegisterFragment, nav(auth).currentDestination?.id)
        assertTrue(members().isEmpty())
    }

    @Test
    fun registeredNumberIsRefusedByTheServer() {
        val auth = openForm()
        // This mobile number already belongs to a user on the server, so the server refuses the
        // request.
        fill(auth, "Asha Verma", "9876543210")
        click(auth, R.id.memberSubmitBtn)

        idleUntil { lastToast() == "A request for this mobile number already exists" }
        assertEquals(R.id.AuthMemberRegisterFragment, nav(auth).currentDestination?.id)
        assertTrue(members().isEmpty())
    }
}
