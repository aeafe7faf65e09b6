package com.brilelor.oneapp.dashboard

import android.view.View
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.brilelor.oneapp.R
import com.brilelor.oneapp.common.Utils
import com.brilelor.oneapp.data.datastore.OneAppDataStore
import com.brilelor.oneapp.feature.dashboard.DashboardActivity
import com.brilelor.oneapp.testing.AppTest
import kotlinx.coroutines.runBlocking

/** A signed-in user who has given consent, stored the way the OTP screen stores one, on the dashboard. */
abstract class DashboardTestBase : AppTest() {

    fun openDashboard(mobile: String): DashboardActivity {
        val ds = OneAppDataStore(app)
        runBlocking { ds.clearDataStore() }
        signedIn(mobile)
        // Static state of the app survives from one test to the next in the same sandbox.
        Utils.clearingUtilsData()
        Utils.ibcId = ""
        runBlocking {
            ds.putString(OneAppDataStore.onBoardingMode, server.store.users.getValue(mobile).onboardingMode)
            ds.putBoolean(OneAppDataStore.consent, true)
        }
        val activity = launch(DashboardActivity::class.java)
        idleUntil { Utils.userProfile != null }
        return activity
    }

    fun DashboardActivity.nav() = findNavController(R.id.dashboardNavHost)

    /** The row at [position] of [list], scrolled to and laid out (answers may still be rebinding the list). */
    fun rowAt(list: RecyclerView, position: Int): View {
        var row: View? = null
        idleUntil { list.scrollToPosition(position); row = list.findViewHolderForAdapterPosition(position)?.itemView; row != null }
        return row!!
    }
}
