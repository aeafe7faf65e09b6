/*
 * Drives the BB coin screens of the dashboard under Robolectric against the test server, and
 * checks each step both on screen and in the server's earnings account for the same number. The
 * helpers find list rows by scrolling to a position and then advancing the clock so the row's
 * holder is bound. The first test redeems an offer with a coupon and follows it into the redeem
 * history. The second test reads the month-grouped coin history, then opens the used-coupon list,
 * stopping the activity while that list loads.
 */
package com.brilelor.oneapp.earnings

import android.view.View
import android.widget.EditText
import android.widget.TextView
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import apiserver.EarningsRoutes
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import com.brilelor.oneapp.R
import com.brilelor.oneapp.common.Resource
import com.brilelor.oneapp.feature.dashboard.fragment.bbcoin.viewmodel.BBCoinVM
import org.robolectric.Shadows.shadowOf
import com.brilelor.oneapp.feature.dashboard.fragment.bbcoin.coinhistory.adapter.BBCoinHistoryAdapter
import com.brilelor.oneapp.feature.dashboard.fragment.bbcoin.fragmenst.BBCoinHomeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

class CoinsTest : DashboardTest() {

    /**
     * Signs in through openDashboard and keys the server account that account() reads, so both
     * must use this same number.
     */
    private val mobile = "9876543210"

    /**
     * Server-side account of the signed-in number; the assertions compare balances, redeems and
     * coupons on it with what the screens show.
     */
    private fun account() = server.store.area("earnings") { EarningsRoutes.State() }.account(mobile)

    private fun list(id: Int) = view<RecyclerView>(id)

    /**
     * Returns the bound row at position; the !! fails the test when no holder is laid out there
     * after the scroll.
     */
    private fun item(listId: Int, position: Int): View {
        val list = list(listId)
        list.scrollToPosition(position)
        // Scrolling only requests a layout, so the clock is advanced for the list to bind the
        // holder before it is read.
        advance(100)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun text(id: Int) = view<TextView>(id).text.toString()

    /** The BB coins home, reached from the coin banner's Redeem on the utility dashboard. */
    private fun openCoins() {
        openDashboard(mobile)
        bottomNav(R.id.navUtility)
        // Redeem is tapped only once the banner is visible, so the click never goes to a view that
        // isn't shown yet.
        idleUntil { currentFragment.view?.findViewById<View>(R.id.llBanner)?.visibility == View.VISIBLE }
        view<View>(R.id.btnRedeem).performClick()
        // Waits until the home fragment is current and has at least one current offer, which the
        // tests then tap.
        idleUntil { currentFragment is BBCoinHomeFragment && (list(R.id.rvCurrentOffer).adapter?.itemCount ?: 0) > 0 }
    }

    @Test
    fun homeOfferAndRedeemWithACoupon() {
        openCoins()
        // The balance and the offers are separate answers of the server.
        idleUntil { text(R.id.tvUserCoin) == "3,500" }
        idleUntil { view<ViewPager2>(R.id.viewPager2).visibility == View.VISIBLE }
        // The server's data holds three current offers and one upcoming offer.
        assertEquals(3, list(R.id.rvCurrentOffer).adapter!!.itemCount)
        assertEquals(1, list(R.id.rvUpcomingOffer).adapter!!.itemCount)

        // Offer details of the notebook (500 coins), then the order summary.
        item(R.id.rvCurrentOffer, 0).findViewById<View>(R.id.buttonRedeem).performClick()
        idleUntil { currentDestination == R.id.offerDetailsFragment && view<View>(R.id.reedem_btn).visibility == View.VISIBLE }
        assertEquals("Bada Business notebook", text(R.id.offer_title))
        view<View>(R.id.reedem_btn).performClick()
        // The redeem screen first shows the full offer price of 500 coins, before any coupon.
        idleUntil { currentDestination == R.id.coinRedeemFragment && text(R.id.tvCoin) == "500 Coins" }

        // The coupon box: search, pick the 250-coin coupon, apply.
        view<View>(R.id.tvSelect).performClick()
        // The coupon box lists the account's three coupons before any search.
        idleUntil { currentDestination == R.id.BBCouponsFragment && (list(R.id.rvCoupons).adapter?.itemCount ?: 0) == 3 }
        val search = view<EditText>(R.id.searchET)
        search.setText("250")
        // The search runs on the IME search action, not on each typed character, so the action is
        // sent after the text.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        idleUntil { list(R.id.rvCoupons).adapter!!.itemCount == 1 }
        item(R.id.rvCoupons, 0).performClick()
        // The tick marks the tapped coupon as selected, which Apply needs.
        idleUntil { item(R.id.rvCoupons, 0).findViewById<View>(R.id.tick).visibility == View.VISIBLE }
        view<View>(R.id.bApply).performClick()
        // The 250-coin coupon lowers the price: 500 − 250 = 250 Coins.
        idleUntil { currentDestination == R.id.coinRedeemFragment && text(R.id.tvCoin) == "250 Coins" }
        assertEquals(View.VISIBLE, view<View>(R.id.rvSelectedCoupons).visibility)

        view<View>(R.id.btnSubmit).performClick()
        // Waits for the popup whose code starts with "BB-", which appears only after the server
        // accepts the redeem.
        idleUntil { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.tvCoupon)?.text?.startsWith("BB-") == true }
        val code = ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tvCoupon).text.toString()
        assertEquals(code, account().redeems.single().code)
        // The balance drops by the discounted price: 3,500 − 250 = 3,250.
        assertEquals(3250, account().balance)
        assertTrue(account().coupons.first { it.couponCode == "BBSAVE250" }.usedDate != null)

        // Closing the popup leaves the redeem screen; the redeem is in the history.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.closeButton).performClick()
        // Each step waits for the popup to close and for the back navigation to finish before the
        // next tap.
        settle(300)
        dashboard.onBackPressedDispatcher.onBackPressed()
        settle(300)
        view<View>(R.id.buttonRedeemHistory).performClick()
        // The history holds exactly the one redeem just made.
        idleUntil { currentDestination == R.id.redeemHistoryFragment && (list(R.id.recyclerView).adapter?.itemCount ?: 0) == 1 }
        assertEquals("Bada Business notebook", item(R.id.recyclerView, 0).findViewById<TextView>(R.id.tvTittle).text.toString())
        assertEquals("250 Coins", item(R.id.recyclerView, 0).findViewById<TextView>(R.id.tvRedeemCoins).text.toString())
    }

    @Test
    fun coinHistoryAndUsedCoupons() {
        openCoins()
        view<View>(R.id.buttonCoinsHistory).performClick()
        idleUntil { currentDestination == R.id.bbCoinHistoryFragment && (list(R.id.homeCoinHRV).adapter?.itemCount ?: 0) > 0 }
        // The history screen repeats the home balance of 3,500.
        assertEquals("3,500", text(R.id.coinTV))
        // Transactions come grouped by their month, newest first, each group under its label.
        val months = account().coinHistory.sortedByDescending { it.date }
            .map { java.text.SimpleDateFormat("MMMM yyyy", java.util.Locale.ENGLISH).format(it.date) }.distinct()
        // The adapter holds one item per month group, so its count must equal the number of
        // distinct months in the server's history.
        val groups = list(R.id.homeCoinHRV).adapter as BBCoinHistoryAdapter
        assertEquals(months.size, groups.itemCount)
        // The first group is the newest month, matching the descending sort above.
        assertEquals(months[0], item(R.id.homeCoinHRV, 0).findViewById<TextView>(R.id.dateTextView).text.toString())
        // Goes back to the coin home, where the current offers list is tapped next.
        dashboard.onBackPressedDispatcher.onBackPressed()
        settle(300)

        // Used coupons, from the coupon box of an offer's redeem screen.
        item(R.id.rvCurrentOffer, 0).findViewById<View>(R.id.buttonRedeem).performClick()
        idleUntil { currentDestination == R.id.offerDetailsFragment && view<View>(R.id.reedem_btn).visibility == View.VISIBLE }
        view<View>(R.id.reedem_btn).performClick()
        idleUntil { currentDestination == R.id.coinRedeemFragment }
        view<View>(R.id.tvSelect).performClick()
        idleUntil { currentDestination == R.id.BBCouponsFragment }
        view<View>(R.id.usedCoupon).performClick()
        // The user leaves the app while the list is on its way, and comes back once it has come.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.BBUsedCouponFragment, currentDestination)
        // Pausing and stopping the activity makes the coupon response arrive while the screen is
        // not started.
        val controller = controllerOf(dashboard).pause().stop()
        // Looked up with the fragment as owner, so it is the stored instance when the fragment
        // asked for BBCoinVM with that same owner.
        val usedCoupons = ViewModelProvider(currentFragment)[BBCoinVM::class.java]
        idleUntil { usedCoupons.couponListResponse.value is Resource.Success }
        // After start and resume, the response that came while stopped must still reach the list.
        controller.start().resume()
        idleUntil { (list(R.id.rvCoupons).adapter?.itemCount ?: 0) == 1 }
        // The single used coupon is shown with its code and a "Used on" date.
        assertEquals("OLD75", item(R.id.rvCoupons, 0).findViewById<TextView>(R.id.coupon_code).text.toString())
        assertTrue(item(R.id.rvCoupons, 0).findViewById<TextView>(R.id.offer_date).text.startsWith("Used on"))
    }
}
