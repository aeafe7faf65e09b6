/*
 * Exercises invoice history from the side drawer: modifying an invoice with a consumer address,
 * verifying a registered GST number with the server, cancelling, filtering a tab and viewing a
 * PDF. Rows are found by invoice id, scrolled to and tapped through tapRow. The state and city
 * pickers are dialogs whose rows pick() matches by text. history() reads the server's record, so
 * each test checks the status code and fields the server stored.
 */
package com.brilelor.oneapp.earnings

import android.app.Dialog
import android.view.View
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import apiserver.EarningsRoutes
import com.brilelor.oneapp.R
import com.brilelor.oneapp.feature.dashboard.fragment.invoiceHistory.InvoiceHistoryFragment
import com.brilelor.oneapp.feature.dashboard.fragment.invoiceHistory.adapter.InvoiceAdapter
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

class InvoiceHistoryTest : DashboardTest() {

    private val mobile = "9876543210"

    /**
     * The server's history record by invoice id; status is numeric, such as 1 after generation and
     * 10 after cancel.
     */
    private fun history(id: Int) = server.store.area("earnings") { EarningsRoutes.State() }.account(mobile).history.first { it.invoiceId == id }

    private fun adapter() = view<RecyclerView>(R.id.rvInvoice).adapter as InvoiceAdapter

    /**
     * The ids are read with !!, so a listed invoice without an id fails the test.
     */
    private fun listed() = adapter().currentList.map { it.invoiceId!! }

    private fun openHistory() {
        openDashboard(mobile)
        drawer(R.id.navInvoiceHistory)
        // Waits for both the history fragment and at least one listed invoice.
        idleUntil { currentFragment is InvoiceHistoryFragment && adapter().itemCount > 0 }
    }

    private fun tapRow(invoiceId: Int, button: Int) {
        val list = view<RecyclerView>(R.id.rvInvoice)
        // An unknown id gives −1, for which no holder exists, so the !! below fails the test.
        val position = adapter().currentList.indexOfFirst { it.invoiceId == invoiceId }
        list.scrollToPosition(position)
        advance(100)
        list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(button).performClick()
        settle(200)
    }

    private fun field(id: Int, text: String) {
        view<EditText>(id).setText(text)
    }

    /** Picks [name] in the state or city picker the tapped field opened. */
    private fun pick(name: String) {
        val dialog: Dialog = ShadowDialog.getLatestDialog()
        val list = dialog.findViewById<RecyclerView>(R.id.recyclerView)
        // The clock is advanced so the picker's list lays out its rows; only laid-out children are
        // searched for the name.
        advance(100)
        (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.tvBank) }
            .first { it.text == name }.performClick()
        settle(300)
    }

    @Test
    fun modifyWithAConsumerAddressAndGenerate() {
        openHistory()
        // The first tab lists invoices 1021 and 1022.
        assertEquals(listOf(1021, 1022), listed())
        tapRow(1022, R.id.bModify)
        idleUntil { currentDestination == R.id.modifyInvoiceFragment }

        field(R.id.companyName, "Sunita Rao")
        field(R.id.address, "4 FC Road")
        // The pickers open once their lists have arrived.
        idleUntil { view<View>(R.id.stateName).performClick(); ShadowDialog.getLatestDialog()?.isShowing == true }
        val states = ShadowDialog.getLatestDialog()
        pick("Maharashtra")
        // The city field is tapped again until a dialog other than the state picker shows, since
        // its list loads after the state is picked.
        idleUntil { view<View>(R.id.cityName).performClick(); ShadowDialog.getLatestDialog().let { it !== states && it.isShowing } }
        pick("Pune")
        field(R.id.zipCode, "411004")
        view<View>(R.id.memberSubmitBtn).performClick()

        idleUntil { currentDestination == R.id.invoiceHistoryThankuFragment }
        // Generating sets status 1 and bills the invoice to the entered company name.
        assertEquals(1, history(1022).status)
        assertEquals("Sunita Rao", history(1022).billedTo)
    }

    @Test
    fun registeredGstIsVerifiedByTheServer() {
        openHistory()
        view<TabLayout>(R.id.tabs).getTabAt(1)!!.select()
        // The second tab lists 1024 and 1023, in that order.
        idleUntil { listed() == listOf(1024, 1023) }
        tapRow(1024, R.id.bModify)
        idleUntil { currentDestination == R.id.modifyInvoiceFragment }
        // Switches the form to the registered-business layout with the GST field.
        view<View>(R.id.llRegistered).performClick()

        field(R.id.gstInputTxt, "27AAAAA0000A1Z5")
        view<View>(R.id.verifyGSTButton).performClick()
        // An unknown GST number is refused by the server with this toast.
        idleUntil { ShadowToast.getTextOfLatestToast() == "No business is registered with this GST number" }

        field(R.id.gstInputTxt, "27AABCU9603R1ZM")
        view<View>(R.id.verifyGSTButton).performClick()
        val registered = currentFragment.requireView().findViewById<View>(R.id.layoutRegistered)
        // A known number makes the server fill in the business's state and city.
        idleUntil { registered.findViewById<EditText>(R.id.stateName).text.toString() == "Maharashtra" }
        assertEquals("Mumbai", registered.findViewById<EditText>(R.id.cityName).text.toString())
        registered.findViewById<View>(R.id.registerSubmitBtn).performClick()

        idleUntil { currentDestination == R.id.invoiceHistoryThankuFragment }
        // The verified number is stored on the invoice, which is then generated with status 1.
        assertEquals("27AABCU9603R1ZM", history(1024).gstNo)
        assertEquals(1, history(1024).status)
    }

    @Test
    fun cancelFilterAndView() {
        openHistory()
        // The holder is taken while it still shows Cancel, so it can be rebound after the change
        // below.
        val cancelRow = view<RecyclerView>(R.id.rvInvoice).findViewHolderForAdapterPosition(adapter().currentList.indexOfFirst { it.invoiceId == 1021 })
            as InvoiceAdapter.ViewHolder
        tapRow(1021, R.id.bCancel)
        // Cancelling sets status 10 on the server; the list then marks the invoice modifiable.
        idleUntil { history(1021).status == 10 }
        idleUntil { adapter().currentList.firstOrNull { it.invoiceId == 1021 }?.invoiceModify == true }
        // A row that showed Cancel, reused for the now modifiable invoice, offers Modify and no longer Cancel.
        adapter().onBindViewHolder(cancelRow, adapter().currentList.indexOfFirst { it.invoiceId == 1021 })
        // Modify must be visible and Cancel gone, so the rebind resets both buttons rather than
        // keeping the old state.
        assertEquals(listOf(View.VISIBLE, View.GONE), listOf(R.id.bModify, R.id.bCancel).map { cancelRow.itemView.findViewById<View>(it).visibility })

        view<TabLayout>(R.id.tabs).getTabAt(1)!!.select()
        idleUntil { listed() == listOf(1024, 1023) }
        view<View>(R.id.ibFilter).performClick()
        settle(100)
        // The filter menu is a popup window whose content is a ListView; its first item narrows
        // the tab to 1023.
        val popupList = shadowOf(app).latestPopupWindow.contentView as ListView
        popupList.performItemClick(popupList.getChildAt(0), 0, 0)
        idleUntil { listed() == listOf(1023) }

        tapRow(1023, R.id.bModify)
        idleUntil { currentDestination == R.id.navWebView }
        // On this row Modify opens the web view with the invoice's tax PDF URL.
        assertEquals(server.baseUrl + "files/tax-invoice-1023.pdf", currentFragment.requireArguments().getString("pdf_url"))
    }
}
