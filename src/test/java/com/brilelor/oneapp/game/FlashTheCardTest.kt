/*
 * Plays the two-question flash card game in its overlay: options are picked on each pager page,
 * the page's button goes to the next page or submits, then the score is shown and sent and the
 * overlay closes. play() starts the game, keeps the overlay root that the pager and pages are read
 * from, and waits for it to show. The tests cover a right answer, wrong answers scoring nothing
 * and the timer running out with nothing sent.
 */
package com.brilelor.oneapp.game

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brilelor.oneapp.R
import com.brilelor.oneapp.feature.game.matchthefollowing.NonSwipeableViewPager
import com.brilelor.oneapp.feature.game.matchthefollowing.flashthecard.FlashTheCardGameService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class FlashTheCardTest : GameTestBase() {

    /**
     * Set by play(), which every test calls before any view is read.
     */
    private lateinit var root: View
    /**
     * A getter, so each read looks the pager up again in the current root.
     */
    private val pager get() = root.findViewById<NonSwipeableViewPager>(R.id.viewPager2)

    private fun play(): FlashTheCardGameService {
        val game = startGame("act-flash-1").get() as FlashTheCardGameService
        root = overlays().last()
        // Gives the overlay a second to appear before the pages are read.
        advance(1_000)
        return game
    }

    /** The page of question [n] (1-based). */
    private fun page(n: Int): View = (0 until pager.childCount).map { pager.getChildAt(it) }
        .first { it.findViewById<TextView>(R.id.tvPageIndicator).text == "$n/2" }

    /**
     * Taps each option in order; the !! needs every row holder of the page bound.
     */
    private fun pick(n: Int, vararg options: String) {
        val rv = page(n).findViewById<RecyclerView>(R.id.rvAns)
        for (option in options) {
            (0 until rv.adapter!!.itemCount).map { rv.findViewHolderForAdapterPosition(it)!!.itemView }
                .first { it.findViewById<TextView>(R.id.tvAns).text == option }.performClick()
            advance(100)
        }
    }

    private fun tap(n: Int) {
        // The pager scrolls to the page as frames are drawn, which Robolectric doesn't do by itself.
        root.draw(Canvas(Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)))
        tap(page(n).findViewById<View>(R.id.tvButton))
        // Lets the page turn or the submission finish before the next check.
        advance(300)
    }

    @Test
    fun questionsAnsweredPageByPageThenTheScoreIsShownAndSent() {
        play()
        assertEquals(0, pager.currentItem)
        assertEquals("Which plan suits a first-time buyer?", page(1).findViewById<TextView>(R.id.tvQuestion).text)
        // The timer starts under a minute, so its text begins with "0:5".
        assertTrue(page(1).findViewById<TextView>(R.id.tvTimer).text.startsWith("0:5"))
        pick(1, "Premium", "Starter")
        // Every page but the last offers Next; the last offers Submit.
        assertEquals("Next", page(1).findViewById<TextView>(R.id.tvButton).text.toString())
        tap(1)
        assertEquals(1, pager.currentItem)
        pick(2, "Premium", "Enterprise")
        assertEquals("Submit", page(2).findViewById<TextView>(R.id.tvButton).text.toString())
        tap(2)
        assertEquals(View.VISIBLE, root.findViewById<View>(R.id.congratulationScreen).visibility)
        // Both answers right give a score of 10, the same score that is sent.
        assertEquals("10", root.findViewById<TextView>(R.id.tvYourScore).text.toString())
        idleUntil { logs().isNotEmpty() }
        assertEquals(10, logs().single().score)
        // Question 1 is sent with one option and question 2 with both picked ones.
        assertEquals(listOf(listOf(1), listOf(2, 3)), logs().single().answers.map { it["options"] })
        // The result screen stays three seconds and then the overlay is removed.
        advance(3_000)
        assertFalse(root.isAttachedToWindow)
    }

    @Test
    fun wrongChoicesScoreNothingAndSayBetterLuck() {
        play()
        pick(1, "Enterprise")
        tap(1)
        // One of the two right options is not all of them.
        pick(2, "Premium")
        tap(2)
        // A score of 0 shows the better-luck image instead of the score.
        assertEquals(View.VISIBLE, root.findViewById<View>(R.id.ivBetterLuck).visibility)
        assertFalse(root.findViewById<View>(R.id.tvYourScore).isShown)
        idleUntil { logs().isNotEmpty() }
        assertEquals(0, logs().single().score)
    }

    @Test
    fun timeRunningOutEndsTheGameWithoutSending() {
        play()
        // A full minute runs the timer out, which shows the game-over image.
        advance(60_000)
        assertEquals(View.VISIBLE, root.findViewById<View>(R.id.gameOverImage).visibility)
        advance(3_000)
        assertFalse(root.isAttachedToWindow)
        // A timed-out game sends no log.
        assertTrue(logs().isEmpty())
    }
}
