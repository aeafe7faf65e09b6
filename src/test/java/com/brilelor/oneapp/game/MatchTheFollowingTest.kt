/*
 * Plays the match-the-following game that the dispatcher starts for activity act-match-1, working
 * the overlay through its question and answer lists. One test flips cards until all three pairs
 * are found, then checks the result screen, the score the server records and the removal of the
 * overlay. The other test lets the clock run out. Cards are read by adapter position, and a card's
 * text is empty while the card is face down.
 */
package com.brilelor.oneapp.game

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brilelor.oneapp.R
import com.brilelor.oneapp.feature.game.matchthefollowing.MatchTheFollowingGameService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class MatchTheFollowingTest : GameTestBase() {

    /**
     * The expected answer for each question's text; the loops below cover positions 0 to 2 of both
     * lists.
     */
    private val pairs = mapOf("Starter" to "First-time buyer", "Premium" to "Wants support", "Enterprise" to "Large team")

    /**
     * findViewHolderForAdapterPosition returns null for a position that isn't laid out, and the !!
     * turns that into a test failure.
     */
    private fun card(list: RecyclerView, i: Int): View = list.findViewHolderForAdapterPosition(i)!!.itemView
    private fun text(list: RecyclerView, i: Int) = card(list, i).findViewById<TextView>(R.id.ivQuestion).text.toString()

    @Test
    fun cardsFlipAndPairThenTheScoreIsShownAndSent() {
        val game = startGame("act-match-1")
        assertTrue(game.get() is MatchTheFollowingGameService)
        val root = overlays().last()
        val questions = root.findViewById<RecyclerView>(R.id.rvQuestions)
        val answers = root.findViewById<RecyclerView>(R.id.rvAnswers)
        advance(1_000)
        // One second in, every card in both lists is still face down.
        assertTrue((0 until 3).all { text(questions, it).isEmpty() && text(answers, it).isEmpty() })
        // After one second the timer shows a value from 0:50 to 0:59.
        assertTrue(root.findViewById<TextView>(R.id.gameTimer).text.toString().trim().startsWith("0:5"))

        // For each question, tries every answer that is still face down. The 1.1 s after each
        // click lets the card turn, and the 500 ms after that lets a wrong pair turn back. At most
        // 3 + 2 + 1 = 6 tries of 2.7 s each take about 16 s, well inside the timer.
        for (q in 0 until 3) {
            for (a in 0 until 3) {
                if (text(answers, a).isNotEmpty()) continue
                card(questions, q).performClick()
                advance(1_100)
                val question = text(questions, q)
                card(answers, a).performClick()
                advance(1_100)
                val answer = text(answers, a)
                advance(500)
                if (text(questions, q).isNotEmpty()) {
                    // A pair stays face up only when the answer is the question's own.
                    assertEquals(pairs[question], answer)
                    break
                }
                // The pair turned back face down, so it must not be a matching pair.
                assertFalse(pairs[question] == answer)
            }
        }
        assertEquals(View.VISIBLE, root.findViewById<View>(R.id.congratulationScreen).visibility)
        // Three pairs give a score of 6, which is shown here and stored as both score and
        // appScore.
        assertEquals("6", root.findViewById<TextView>(R.id.tvYourScore).text.toString())
        idleUntil { logs().isNotEmpty() }
        val log = logs().single()
        assertEquals(6, log.score)
        assertEquals(6, log.appScore)
        // The pairs are compared as unordered sets, so the order of the answers in the log doesn't
        // matter.
        assertEquals(pairs.entries.map { it.key to it.value }.toSet(), log.answers.map { it["question"] to it["answer"] }.toSet())
        // Within three seconds after the result, the overlay is taken off the window.
        advance(3_000)
        assertFalse(root.isAttachedToWindow)
    }

    @Test
    fun timeRunningOutWithNoPairShowsGameOverAndSendsNoScore() {
        startGame("act-match-1")
        val root = overlays().last()
        advance(60_000)
        assertEquals(View.VISIBLE, root.findViewById<View>(R.id.gameOverImage).visibility)
        assertFalse(root.findViewById<View>(R.id.ivClose).isShown)
        idleUntil { logs().isNotEmpty() }
        assertEquals(0, logs().single().score)
        advance(3_000)
        assertFalse(root.isAttachedToWindow)
    }
}
