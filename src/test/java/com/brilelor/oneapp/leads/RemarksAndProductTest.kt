package com.brilelor.oneapp.leads

import android.view.View
import android.widget.EditText
import com.brilelor.oneapp.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Remarks and client interest from a summary row; update product from the customer details. */
class RemarksAndProductTest : LeadsTestBase() {

    private fun openRow(buttonId: Int, destination: Int) {
        openDashboard()
        seedLead("Neha Gupta", "9123456780", 101)
        openTile(R.id.leadSummaryInclude, R.id.navLeadSummaryFragment)
        idleUntil { ": Neha Gupta" in screenTexts() }
        rowWith(R.id.recyclerView, "Neha").findViewById<View>(buttonId).performClick()
        idleUntil { nav.currentDestination?.id == destination }
        settle()
    }

    @Test
    fun addRemark_isStored_andShownInTheHistory() {
        openRow(R.id.remarkButton, R.id.leadSummaryRemarkFragment)
        type(R.id.remarkET, "Asked for a call on Monday")
        click(R.id.submitRemarkButton)
        idleUntil { leads().single().remarks.isNotEmpty() }
        assertEquals("Asked for a call on Monday", leads().single().remarks.single().remark)
    }

    @Test
    fun clientInterest_dispositionRules_thenStored() {
        openRow(R.id.uploadClientInterest, R.id.leadSummaryRemarkFragment)
        click(R.id.selectDispositionDialog); pick("Not interested")
        // This disposition needs a remark.
        click(R.id.submitRemarkButton)
        assertEquals(app.getString(R.string.remark_required_msg), lastToast())
        type(R.id.remarkET, "Budget is too low")
        click(R.id.submitRemarkButton)
        idleUntil { nav.currentDestination?.id == R.id.navLeadSummaryFragment }
        val lead = leads().single()
        assertEquals("Not interested", lead.remarks.single().disposition?.name)
        assertEquals(5, lead.statusId)
        idleUntil { ": Not Interested" in screenTexts() }

        // A call-back asks for a follow-up time, which starts at now and is stored.
        rowWith(R.id.recyclerView, "Neha").findViewById<View>(R.id.uploadClientInterest).performClick()
        idleUntil { nav.currentDestination?.id == R.id.leadSummaryRemarkFragment }
        settle()
        click(R.id.selectDispositionDialog); pick("Call back later")
        assertTrue(view<View>(R.id.dateTimePickerView).isShown)
        click(R.id.submitRemarkButton)
        idleUntil { leads().single().remarks.size == 2 }
        assertTrue(leads().single().remarks.last().scheduleDatetime!!.isNotEmpty())
    }

    @Test
    fun updateProduct_needsARemark_andSwitchesTheLeadToIbc() {
        openRow(R.id.parentView, R.id.customerDetailFragment)
        idleUntil { view<View>(R.id.updateProductButton).isShown }
        click(R.id.updateProductButton)
        idleUntil { nav.currentDestination?.id == R.id.LSUpdateProductFragment }
        settle()
        click(R.id.rbIBC)
        settle()
        click(R.id.rlSelectProductButton); pick("IBC Franchise")
        click(R.id.submitRemarkButton)
        assertEquals(app.getString(R.string.remark_required_msg), view<EditText>(R.id.etrRemark).error?.toString())
        assertEquals(101, leads().single().product.id)
        type(R.id.etrRemark, "Wants the franchise")
        click(R.id.submitRemarkButton)
        idleUntil { leads().single().product.id == 201 }
        assertEquals("IBC", leads().single().leadType)
    }
}
