/*
 * Checks when the dispatcher started on joining a meeting starts a game. A game starts only for a
 * known activity id that the trainer writes after the meeting is joined, while the app's running
 * flag is set. Whether a game started is read from the queue of started services.
 */
package com.brilelor.oneapp.game

import com.brilelor.oneapp.feature.game.matchthefollowing.flashthecard.FlashTheCardGameService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class ZoomGameServiceTest : GameTestBase() {

    @Test
    fun trainersActivityStartsItsGame() {
        joinSession()
        // Joining alone puts an overlay that shows "Game on" on screen.
        assertTrue(overlays().any { "Game on" in visibleTexts(it) })
        advance(5_000)
        trainerStarts("act-flash-1")
        val game = followService()
        assertTrue(game.get() is FlashTheCardGameService)
        // The dispatcher keeps the trainer's activity as the app's current game.
        assertEquals("act-flash-1", app.zoomGame._id)
    }

    private fun noGameStarted() = assertNull(shadowOf(app).peekNextStartedService())

    @Test
    fun anActivityIdAlreadyThereWhenTheMeetingIsJoinedStartsNoGame() {
        trainerStarts("act-match-1")
        joinSession()
        // Waits past the 5 s that the other tests wait before the trainer writes.
        advance(6_000)
        noGameStarted()
    }

    @Test
    fun afterTheMeetingIsLeftOrForAnUnknownActivityNoGameStarts() {
        joinSession()
        advance(5_000)
        trainerStarts("act-none")
        settle(1_000)
        noGameStarted()
        // The training sessions screen clears the flag when the meeting ends.
        app.isZoomGameServiseRunning = false
        trainerStarts("act-flip-1")
        settle(1_000)
        noGameStarted()
    }
}
