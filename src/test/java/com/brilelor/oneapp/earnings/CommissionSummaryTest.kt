/*
 * Opens the commission summary from the side drawer and checks this month's stats, the row list,
 * the EMI instalment sheet of an EMI sale and the customer invoice PDF. row() finds a row by
 * customer name in the adapter's list, scrolls to it and advances the clock so its holder is bound
 * before it is returned.
 */
package com.brilelor.oneapp.earnings

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brilelor.oneapp.R
import com.brilelor.oneapp.feature.dashboard.fragment.commission.SummaryFragment
import com.brilelor.oneapp.feature.dashboard.fragment.commission.adapter.SummaryAdapter
import com.brilelor.oneapp.feature.dashboard.fragment.commission.bottomsheet.EMIDetailsBottomDialog
import org.junit.Assert.assertEquals
import org.junit.Test

class CommissionSummaryTest : DashboardTest() {

    private fun row(customer: String): View {
        val list = view<RecyclerView>(R.id.rvCommissionSummary)
        // An unknown customer gives −1, so the !! below fails the test for want of a holder.
        val position = (list.adapter as SummaryAdapter).mList.indexOfFirst { it.customer_name == customer }
        list.scrollToPosition(position)
        advance(100)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    @Test
    fun statsListEmiAndInvoicePdfOfThisMonth() {
        openDashboard()
        drawer(R.id.navCommissionSummary)
        // Waits for both the summary fragment and at least one listed commission.
        idleUntil { currentFragment is SummaryFragment && (view<RecyclerView>(R.id.rvCommissionSummary).adapter?.itemCount ?: 0) > 0 }

        // This month: one verified and one pending commission; the failed one is older.
        assertEquals(2, view<RecyclerView>(R.id.rvCommissionSummary).adapter!!.itemCount)
        // The total is the sum of the three stats: 1500 + 3000 + 0 = ₹4500.
        assertEquals("₹1500", view<TextView>(R.id.confirmedTxt1).text.toString())
        assertEquals("₹3000", view<TextView>(R.id.pendinTxt1).text.toString())
        assertEquals("₹0", view<TextView>(R.id.failedTxt1).text.toString())
        assertEquals("₹4500", view<TextView>(R.id.totalCommission).text.toString())

        // Only the EMI sale offers its instalments.
        assertEquals(View.GONE, row("Rohit Mehta").findViewById<View>(R.id.emiDetails).visibility)
        // The EMI sheet is added to the fragment's child manager, where the wait looks for it.
        row("Sunita Rao").findViewById<View>(R.id.emiDetails).performClick()
        idleUntil { currentFragment.childFragmentManager.fragments.any { it is EMIDetailsBottomDialog } }
        val emi = currentFragment.childFragmentManager.fragments.first { it is EMIDetailsBottomDialog } as EMIDetailsBottomDialog
        settle(200)
        // The EMI sale has three instalments listed.
        assertEquals(3, emi.requireView().findViewById<RecyclerView>(R.id.rvEMIDetails).adapter!!.itemCount)
        // The sheet is dismissed and settled so the next row tap reaches the list.
        emi.dismiss()
        settle(200)

        row("Rohit Mehta").findViewById<View>(R.id.invoiceDetails).performClick()
        idleUntil { currentDestination == R.id.navWebView }
        // The invoice link opens the web view with that customer invoice's PDF URL.
        assertEquals(server.baseUrl + "files/customer-invoice-INV1011.pdf", currentFragment.requireArguments().getString("pdf_url"))
    }
}
