/*
 * Checks the dashboard's price grid: category tabs loaded from the server, product cards for the
 * chosen category, a search that filters the cards, and a card's create-lead button opening the
 * lead form. Product names are read from each card's name view.
 */
package com.brilelor.oneapp.sales

import android.view.View
import android.widget.TextView
import com.brilelor.oneapp.R
import com.brilelor.oneapp.leads.LeadsTestBase
import org.junit.Assert.assertEquals
import org.junit.Test

/** Price grid: category tabs, product cards with search, and "create lead" from a card. */
class PriceGridTest : LeadsTestBase() {

    private fun products() = rows(R.id.rvProducts).map { it.findViewById<TextView>(R.id.productName).text.toString() }

    private fun open() {
        openDashboard()
        openTile(R.id.priceGridInclude, R.id.priceGridFragment)
        idleUntil { products().isNotEmpty() }
    }

    private fun search(text: String) {
        type(R.id.searchET, text)
        click(R.id.searchButton)
    }

    @Test
    fun categories_search_andCreateLeadFromACard() {
        open()
        // Category labels are trimmed before comparing; the first category's three products load
        // with the screen.
        assertEquals(listOf("Courses", "Events", "IBC"), rows(R.id.rvCategories).map { allTexts(it)[0].text.toString().trim() })
        assertEquals(listOf("Business Growth Course", "BB Junior", "Leadership Bootcamp"), products())
        val card = rowWith(R.id.rvProducts, "BB Junior")
        assertEquals("₹4999", card.findViewById<TextView>(R.id.productPrice).text.toString())
        assertEquals("Expiry date: 2027-03-31", card.findViewById<TextView>(R.id.expiryDate).text.toString())

        // Tapping the third tab's title loads that category's two products.
        rows(R.id.rvCategories)[2].findViewById<View>(R.id.itemTittle).performClick()
        idleUntil { products() == listOf("IBC Franchise", "IBC Plus") }
        // The lowercase query plus still matches IBC Plus.
        search("plus")
        idleUntil { products() == listOf("IBC Plus") }

        rowWith(R.id.rvProducts, "IBC Plus").findViewById<View>(R.id.createLeadButton).performClick()
        idleUntil { nav.currentDestination?.id == R.id.navCreateLead }
    }

    @Test
    fun blankSearch_isRefused_andNoMatch_showsNoData_untilCleared() {
        open()
        // A blank search is refused with a toast.
        search("")
        assertEquals("Field should not be blank", lastToast())
        search("zzz")
        // A query with no match shows the no-data message and hides the list.
        idleUntil { view<View>(R.id.noDataMsg).isShown }
        assertEquals(false, view<View>(R.id.rvProducts).isShown)
        // Emptying the field reloads the whole category.
        type(R.id.searchET, "")
        idleUntil { view<View>(R.id.rvProducts).isShown && products().size == 3 }
    }
}
