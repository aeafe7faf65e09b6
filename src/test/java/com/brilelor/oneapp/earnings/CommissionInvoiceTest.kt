/*
 * Exercises the commission invoice screen: the listing, approval with a server-sent OTP, a decline
 * that needs a comment, the status filter and PDF view, sheets surviving activity recreation, and
 * the date-range label in a zone west of UTC. openInvoices opens the screen from the side drawer
 * and waits for rows. rowButton finds a row by invoice id, scrolls to it and taps one of its
 * buttons. confirm presses the positive button of the latest alert, and sheet finds a shown bottom
 * sheet by its class. invoice() reads the server's record so each test checks what the server
 * stored.
 */
package com.brilelor.oneapp.earnings

import androidx.appcompat.app.AlertDialog
import android.content.DialogInterface
import android.widget.EditText
import android.widget.TextView
import com.google.android.material.datepicker.MaterialDatePicker
import java.time.LocalDate
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import apiserver.EarningsRoutes
import com.brilelor.oneapp.R
import com.brilelor.oneapp.feature.dashboard.fragment.commission.InvoiceFragment
import com.brilelor.oneapp.feature.dashboard.fragment.commission.adapter.InvoiceAdapter
import com.brilelor.oneapp.feature.dashboard.fragment.commission.bottomsheet.ApproveBottomDialog
import com.brilelor.oneapp.feature.dashboard.fragment.commission.bottomsheet.DeclineBottomDialog
import com.goodiebag.pinview.Pinview
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

class CommissionInvoiceTest : DashboardTest() {

    /**
     * Signs in and keys the server account read by invoice(), so both use this number.
     */
    private val mobile = "9876543210"

    private fun openInvoices(): InvoiceAdapter {
        openDashboard(mobile)
        drawer(R.id.navCommissionInvoice)
        // Waits for both the invoice fragment and at least one listed invoice before the adapter
        // is returned.
        idleUntil { currentFragment is InvoiceFragment && adapter().itemCount > 0 }
        return adapter()
    }

    /**
     * The cast fails the test if the list holds any other adapter.
     */
    private fun adapter() = view<RecyclerView>(R.id.rvInvoice).adapter as InvoiceAdapter

    private fun rowButton(invoiceId: String, button: Int) {
        val list = view<RecyclerView>(R.id.rvInvoice)
        // An unknown id gives −1, for which no holder exists, so the !! below fails the test.
        val position = adapter().currentList.indexOfFirst { it.invoiceId == invoiceId }
        list.scrollToPosition(position)
        // The clock is advanced so the list binds the holder at the scrolled position before it is
        // looked up.
        advance(100)
        list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<android.view.View>(button).performClick()
        settle(100)
    }

    private fun confirm() {
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        settle()
    }

    private fun <T : DialogFragment> sheet(cls: Class<T>): T =
        cls.cast(dashboard.supportFragmentManager.fragments.first { cls.isInstance(it) })!!

    /**
     * Server-side invoice record by id, used to check status and remarks after each action.
     */
    private fun invoice(id: String) = server.store.area("earnings") { EarningsRoutes.State() }.account(mobile).invoices.first { it.invoiceId == id }

    @Test
    fun approveAnInvoiceWithTheCodeTheServerSends() {
        val adapter = openInvoices()
        // The last 30 days: the invoice of 45 days ago is not listed.
        assertEquals(listOf("CI1001", "CI1002", "CI1003", "CI1004"), adapter.currentList.map { it.invoiceId })

        // Confirming Approve makes the server issue an OTP for the number, which the wait below
        // detects.
        rowButton("CI1001", R.id.btnApprove)
        confirm()
        idleUntil { server.store.otps.containsKey(mobile) }
        val approve = sheet(ApproveBottomDialog::class.java)
        val pin = approve.requireView().findViewById<Pinview>(R.id.pinView)

        // A wrong code leaves the invoice Pending and shows an Invalid OTP toast.
        pin.value = "000000"
        approve.requireView().findViewById<android.view.View>(R.id.submitButton).performClick()
        idleUntil { ShadowToast.getTextOfLatestToast()?.contains("Invalid OTP") == true }
        assertEquals("Pending", invoice("CI1001").status)

        // Resend opens after its 30 s countdown and sends a new code; the first one stops working.
        val firstHash = server.store.otps.getValue(mobile).hash
        val resend = approve.requireView().findViewById<android.view.View>(R.id.resendOTP)
        // Resend stays disabled during its countdown; 31 s passes the 30 s limit.
        assertFalse(resend.isEnabled)
        advance(31_000)
        assertTrue(resend.isEnabled)
        resend.performClick()
        // The app holds the new code's hash once it shows the server's answer.
        idleUntil { server.store.sentCodes.size == 2 && ShadowToast.getTextOfLatestToast() == "OTP sent again" }
        assertTrue(server.store.otps.getValue(mobile).hash != firstHash)

        // lastCode is the newest code sent, so the resent code is the one entered.
        pin.value = server.store.lastCode(mobile)!!
        approve.requireView().findViewById<android.view.View>(R.id.submitButton).performClick()
        // Approval is done when the server status is "Approve" and the sheet has been removed.
        idleUntil { invoice("CI1001").status == "Approve" && !approve.isAdded }
        // The list refreshes after the sheet closes, so the row's status updates a little later
        // than the server's.
        advance(400)
        idleUntil { adapter().currentList.firstOrNull { it.invoiceId == "CI1001" }?.status == "Approve" }
    }

    @Test
    fun theSheetsAreRestoredWhenTheScreenIsRecreated() {
        openInvoices()
        fun recreated(cls: Class<out DialogFragment>) {
            // Recreation gives a new activity, so the field is replaced for the helpers that read
            // it afterwards.
            dashboard = controllerOf(dashboard).recreate().get()
            // The fragment manager restores the sheet that was shown; it is then dismissed and the
            // list waited for, to open the next sheet.
            idleUntil { dashboard.supportFragmentManager.fragments.any { cls.isInstance(it) } }
            sheet(cls).dismiss()
            idleUntil { currentFragment is InvoiceFragment && adapter().itemCount > 0 }
        }
        // Each of the decline, approve and filter sheets is opened and then checked through a
        // recreation.
        rowButton("CI1004", R.id.btnDecline)
        confirm()
        recreated(DeclineBottomDialog::class.java)
        rowButton("CI1001", R.id.btnApprove)
        confirm()
        recreated(ApproveBottomDialog::class.java)
        view<android.view.View>(R.id.btnFilter).performClick()
        settle(200)
        recreated(com.brilelor.oneapp.feature.dashboard.fragment.commission.bottomsheet.FilterBottomDialog::class.java)
    }

    @Test
    fun aPickedRangeKeepsItsDaysWestOfUtc() {
        // The default zone is saved here and restored in finally, so other tests keep it.
        val zone = java.util.TimeZone.getDefault()
        // New York is behind UTC, so a UTC midnight falls on the previous local day; the 1st at
        // 00:00 UTC is still the last day of the previous month there.
        java.util.TimeZone.setDefault(java.util.TimeZone.getTimeZone("America/New_York"))
        try {
            openInvoices()
            view<android.view.View>(R.id.btnDateRangePicker).performClick()
            settle(200)
            // single fails unless exactly one date picker is shown.
            val picker = currentFragment.parentFragmentManager.fragments.filterIsInstance<MaterialDatePicker<*>>().single()
            // The picker names each day by its UTC midnight.
            val first = LocalDate.now(ZoneOffset.UTC).withDayOfMonth(1)
            pickOneDayRange(picker, first.atStartOfDay().toInstant(ZoneOffset.UTC).toEpochMilli())
            val day = first.format(DateTimeFormatter.ofPattern("dd/MM/yyyy"))
            // The label must show the picked UTC day on both ends, not the local day before it.
            assertEquals("From: $day - To $day", view<TextView>(R.id.selectedDateTxt).text.toString())
        } finally {
            java.util.TimeZone.setDefault(zone)
        }
    }

    @Test
    fun declineNeedsAComment() {
        openInvoices()
        rowButton("CI1004", R.id.btnDecline)
        confirm()
        val decline = sheet(DeclineBottomDialog::class.java)
        val submit = decline.requireView().findViewById<android.view.View>(R.id.submitButton)
        // The comment field hints at the reason it asks for.
        assertEquals("Reason for declining", decline.requireView().findViewById<EditText>(R.id.etComment).hint.toString())
        // Submitting with an empty comment only shows the comment message; the server's invoice
        // stays Pending.
        submit.performClick()
        assertEquals(app.getString(R.string.comment_msg), ShadowToast.getTextOfLatestToast())
        assertEquals("Pending", invoice("CI1004").status)

        decline.requireView().findViewById<EditText>(R.id.etComment).setText("Amount does not match")
        submit.performClick()
        // With a comment the server records the decline, keeps the text as remarks, and the sheet
        // closes.
        idleUntil { invoice("CI1004").status == "Decline" && !decline.isAdded }
        assertEquals("Amount does not match", invoice("CI1004").remarks)
    }

    @Test
    fun statusFilterAndInvoicePdf() {
        openInvoices()
        view<android.view.View>(R.id.btnFilter).performClick()
        settle(200)
        val filter = sheet(com.brilelor.oneapp.feature.dashboard.fragment.commission.bottomsheet.FilterBottomDialog::class.java)
        // Picking Pending leaves only the two pending invoices, CI1001 and CI1004.
        filter.requireView().findViewById<android.view.View>(R.id.pendingTxt).performClick()
        idleUntil { adapter().currentList.map { it.invoiceId } == listOf("CI1001", "CI1004") }

        // View opens the web view with the invoice PDF's server URL as the pdf_url argument.
        rowButton("CI1001", R.id.btnView)
        idleUntil { currentDestination == R.id.navWebView }
        val pdf = currentFragment.requireArguments().getString("pdf_url")!!
        assertEquals(server.baseUrl + "files/commission-invoice-CI1001.pdf", pdf)
        // The PDF is fetched from the server and paged on the screen.
        idleUntil { view<android.view.ViewGroup>(R.id.pdf_layout).childCount == 1 }
    }
}
