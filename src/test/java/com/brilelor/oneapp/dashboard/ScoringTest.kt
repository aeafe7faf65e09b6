package com.brilelor.oneapp.dashboard

import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.ProgressBar
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brilelor.oneapp.R
import com.google.android.material.navigation.NavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Benefits, then the Bada Business Club scoring screen, from My profile. */
class ScoringTest : DashboardTestBase() {

    @Test
    fun benefitsThenGreenDaysRoadMapAndTheSeasonsDays() {
        val activity = openDashboard("9876543210")
        activity.findViewById<NavigationView>(R.id.navView).menu.performIdentifierAction(R.id.navProfile, 0)
        idleUntil { activity.findViewById<View>(R.id.dayOfScoreView)?.isShown == true }
        activity.findViewById<View>(R.id.dayOfScoreView).performClick()
        idleUntil { activity.nav().currentDestination?.id == R.id.benefitsFragment }
        val benefits = activity.findViewById<View>(R.id.rgBenefits)
        idleUntil { visibleTexts(benefits).size == 4 }
        assertEquals("Priority lead allocation", visibleTexts(benefits)[0])
        // Two tiles a row, each whole on the screen.
        val tiles = allTexts(benefits)
        assertTrue(tiles.all { it.width > 0 && IntArray(2).also(it::getLocationOnScreen)[0] + it.width <= benefits.rootView.width })
        assertEquals(tiles[0].top, tiles[1].top)
        // A tapped benefit is checked and has its own colour.
        tap(tiles[1])
        assertTrue((tiles[1] as RadioButton).isChecked)
        val fill = { v: View -> (v.background.current as GradientDrawable).color!!.defaultColor }
        assertNotEquals(fill(tiles[0]), fill(tiles[1]))
        activity.findViewById<View>(R.id.bJoin).performClick()
        idleUntil { activity.nav().currentDestination?.id == R.id.scoringFragment }

        // Day 1 is green (30 of 30 points), day 2 is not (25 of 55); three days are left.
        val green = activity.findViewById<TextView>(R.id.tvGreenDays)
        idleUntil { green.text.isNotEmpty() }
        assertEquals("1/5", green.text.toString())
        assertEquals(20, activity.findViewById<ProgressBar>(R.id.mf_progress_bar).progress)
        assertEquals("3 Days left", activity.findViewById<TextView>(R.id.tvDayPass).text.toString())
        assertEquals("Average score: 27 / 30", activity.findViewById<TextView>(R.id.tvRunRate).text.toString())
        val roadMap = activity.findViewById<RecyclerView>(R.id.rvRoadMap)
        idleUntil { roadMap.adapter?.itemCount == 4 }

        // The current day's tasks, then a past day's, whose task opens its screen.
        val tabs = activity.findViewById<RecyclerView>(R.id.rvDaysTab)
        val cards = activity.findViewById<RecyclerView>(R.id.rvDayDetails)
        val points = activity.findViewById<TextView>(R.id.tvCumulativePoints)
        idleUntil { tabs.adapter?.itemCount == 5 && cards.adapter?.itemCount == 3 }
        assertEquals("0 Points", points.text.toString())
        rowAt(tabs, 0).performClick()
        idleUntil { cards.adapter?.itemCount == 2 && points.text.toString() == "30 Points" && cards.childCount == 2 }
        assertEquals(View.GONE, cards.getChildAt(0).findViewById<View>(R.id.vDisable).visibility)
        cards.getChildAt(0).findViewById<View>(R.id.bSubmit).performClick()
        idleUntil { activity.nav().currentDestination?.id == R.id.navCreateLead }
    }
}
