/*
 * Plays the flip card game: one tap flips the question card to its answer and sends a log scored
 * 1, a second tap submits again and closes the overlay, and running out of time sends the question
 * and closes it. play() starts the game, checks its type and returns the overlay root after a
 * second.
 */
package com.brilelor.oneapp.game

import android.view.View
import android.widget.TextView
import com.brilelor.oneapp.R
import com.brilelor.oneapp.feature.game.matchthefollowing.flipthecard.FlipTheCardGameService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class FlipTheCardTest : GameTestBase() {

    /**
     * The one card's question and answer, checked on screen and in the sent logs.
     */
    private val question = "What do you do first with a new customer?"
    private val answer = "Listen to their needs"

    private fun play(): View {
        assertTrue(startGame("act-flip-1").get() is FlipTheCardGameService)
        // Gives the overlay a second to appear before it is read.
        advance(1_000)
        return overlays().last()
    }

    @Test
    fun theQuestionCardFlipsToItsAnswerWhichIsSent() {
        val root = play()
        assertTrue(question in visibleTexts(root))
        assertFalse(answer in visibleTexts(root))
        // The timer text has a leading space and starts below thirty seconds.
        assertTrue(root.findViewById<TextView>(R.id.tvTime).text.startsWith(" 0:2"))
        assertTrue("Flip" in visibleTexts(root))
        tap(root.findViewById(R.id.btnFlip))
        // After the flip animation the answer replaces the question and the button still reads
        // Flip.
        advance(500)
        assertTrue("Flip" in visibleTexts(root))
        assertTrue(answer in visibleTexts(root))
        assertFalse(question in visibleTexts(root))
        idleUntil { logs().isNotEmpty() }
        assertEquals(listOf(question to answer), logs().single().answers.map { it["question"] to it["answer"] })
        assertEquals(1, logs().single().score)
        // The second tap submits and closes the game.
        tap(root.findViewById(R.id.btnFlip))
        advance(300)
        assertFalse(root.isAttachedToWindow)
        idleUntil { logs().size == 2 }
        // The submission carries the card's one answer, not the flip's again beside it.
        assertEquals(listOf(question to answer), logs()[1].answers.map { it["question"] to it["answer"] })
    }

    @Test
    fun whenTimeRunsOutTheAnswerIsShownSentAndTheGameCloses() {
        val root = play()
        // With the second already spent in play(), 29 s more runs the timer out.
        advance(29_000)
        idleUntil { logs().isNotEmpty() }
        assertEquals(question, logs().single().answers.single()["question"])
        assertFalse(root.isAttachedToWindow)
    }
}
