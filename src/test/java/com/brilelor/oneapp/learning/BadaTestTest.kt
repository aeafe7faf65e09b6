/*
 * Drives the Bada Test screens from the deep link through language choice, rules, the test home,
 * quizzes, review, results, skill assessment and video players. Assertions cover what is shown and
 * what the test server stored, read through submissions(). openHome must run first, and startQuiz
 * assumes the home's ongoing pager is on screen. Views are found in the current navigation
 * fragment, and waitFor checks that the expected destination is showing. One test pauses frames
 * before opening a video; the base class unpauses them after each test.
 */
package com.brilelor.oneapp.learning

import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brilelor.oneapp.R
import com.brilelor.oneapp.feature.dashboard.fragment.badatest.ui.BadaTestBrightCoveVideoDetailsActivity
import com.brilelor.oneapp.feature.dashboard.fragment.badatest.ui.BadaTestYoutubeVideoDetailsActivity
import apiserver.LearningRoutes
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * A phone-sized screen, so the video screens fit their layout.
 */
@Config(qualifiers = PHONE)
class BadaTestTest : LearningTestBase() {

    /**
     * Reads this user's submissions from the server's learning state, keyed by test id. Returns an
     * empty map when the user has none, so containsKey is false before the first submit.
     */
    private fun submissions() =
        server.store.area("learning") { LearningRoutes.State(0) }.submissions[mobile] ?: emptyMap()

    /** From the Bada Test link: a language, its rules, then the test home. */
    private fun openHome(hindi: Boolean = false) {
        openLink("badatest", R.id.btSelectLanguageFragment)
        // The language picked here drives the texts of every later screen.
        click(if (hindi) R.id.hindiLanBtn else R.id.englishLangBtn)
        waitFor(R.id.btTestRulesFragment)
        // Start is only tapped once the rules text has loaded.
        idleUntil { view<TextView>(R.id.quizRuleTV).text.isNotEmpty() }
        click(R.id.startBtn)
        waitFor(R.id.btHomeFragment)
        // Waits for the tests-given count to move off "0", which the tests take as the home data
        // having arrived; the seeded user shows "1".
        idleUntil { view<TextView>(R.id.totalTestGivenTV).text != "0" }
    }

    /** The ongoing-test page showing [name]. */
    private fun ongoingPage(name: String): View {
        // The ongoing tests sit in a pager, so a page is found by searching each child's texts for
        // [name].
        val pager = view<ViewGroup>(R.id.onGoingRV)
        idleUntil { (0 until pager.childCount).any { name in texts(pager.getChildAt(it)) } }
        return (0 until pager.childCount).map { pager.getChildAt(it) }.first { name in texts(it) }
    }

    /**
     * The option buttons, in screen order, so a list of isChecked values lines up with the
     * options.
     */
    private fun options() = view<ViewGroup>(R.id.optionsLayout).let { l ->
        (0 until l.childCount).map { l.getChildAt(it).findViewById<CompoundButton>(R.id.optionRB) }
    }

    private fun choose(text: String) {
        options().first { it.text == text }.performClick()
        settle(50)
    }

    private fun header() = view<TextView>(R.id.headerTxt).text.toString()

    /**
     * Opens the test from its ongoing page and checks that its start screen names it. Then starts
     * the quiz and waits for question 1.
     */
    private fun startQuiz(name: String) {
        ongoingPage(name).findViewById<View>(R.id.startQuizzBtn).performClick()
        waitFor(R.id.btStartQuizzFragment)
        assertEquals(name, view<TextView>(R.id.quizzTextTV).text.toString())
        click(R.id.startBtn)
        waitFor(R.id.btQuizFragment)
        idleUntil { header().startsWith("1 of") }
    }

    @Test
    fun languageRulesAndTheTestHome() {
        openHome(hindi = true)
        // With Hindi chosen, the language label, the home's fixed labels and the test names all
        // show in Hindi. Content without a translation, such as "Handling objections", stays in
        // English.
        assertEquals("हिंदी", view<TextView>(R.id.langChange).text.toString())
        // The seeded user has one test given and an average score of 50.
        assertEquals("1", view<TextView>(R.id.totalTestGivenTV).text.toString())
        assertEquals("50", view<TextView>(R.id.averageScoreTV).text.toString())
        ongoingPage("बिक्री की मूल बातें")
        val screen = screenTexts()
        // The screen's own labels in Hindi too
        assertTrue(screen.containsAll(listOf("उत्पाद ज्ञान", "Handling objections", "ग्राहक सेवा", "उत्तर देखें", "दिए गए टेस्ट", "सभी देखें")))

        click(R.id.upcomingViewAllLayout)
        waitFor(R.id.btUpcomingTestFragment)
        val upcoming = view<RecyclerView>(R.id.upcoomingTestRV)
        // "View all" lists all three upcoming tests in the server's order.
        idleUntil { rowsOf(upcoming).size == 3 }
        assertEquals(listOf("Handling objections", "Digital selling", "Team building"),
            rowsOf(upcoming).map { it.findViewById<TextView>(R.id.testHadingTV).text.toString() })

        // Back from the upcoming list returns to the test home.
        dashboard.onBackPressedDispatcher.onBackPressed()
        waitFor(R.id.btHomeFragment)
        click(R.id.pastViewAllLayout)
        waitFor(R.id.btPastTestsFragment)
        val past = view<RecyclerView>(R.id.pastTestRV)
        idleUntil { rowsOf(past).size == 1 }
        // Opens the only past test's answers.
        rowsOf(past)[0].findViewById<View>(R.id.bViewAnswer).performClick()
        waitFor(R.id.btResultFragment)
        val answers = view<RecyclerView>(R.id.resultAnswerRv)
        idleUntil { rowsOf(answers).size == 2 }
        // Correct answers and the user's, in the chosen language
        assertEquals(listOf("भरोसा,अच्छी सेवा", "अच्छी सेवा"),
            rowsOf(answers)[1].let { listOf(texts(it)[2], texts(it)[3]) })
        // A past test's answers offer no retry
        assertEquals(View.GONE, view<View>(R.id.retry).visibility)
    }

    @Test
    fun takeAQuizChangeAnAnswerSubmitAndSeeTheScoredResult() {
        openHome()
        startQuiz("Sales basics")
        // Sales basics has three questions.
        assertEquals("1 of 3", header())
        // The first question has no Previous button.
        assertEquals(View.GONE, view<View>(R.id.perviousBtn).visibility)
        choose("Show the price list")
        choose("Listen to their needs")
        // Question 1 takes one answer: choosing a second option unchecks the first, so only the
        // first option, "Listen to their needs", stays checked.
        assertEquals(listOf(true, false, false), options().map { it.isChecked })
        click(R.id.btnNext)
        assertEquals("2 of 3", header())
        choose("A call the next day")
        choose("A reminder in the app")
        // Question 2 takes several answers, so both choices stay checked.
        assertEquals(listOf(true, true, false), options().map { it.isChecked })
        click(R.id.perviousBtn)
        assertEquals("1 of 3", header())
        // Going back keeps question 1's earlier answer.
        assertEquals(listOf(true, false, false), options().map { it.isChecked })

        // The status grid jumps to a question
        click(R.id.quizStatusIV)
        assertEquals(View.VISIBLE, view<View>(R.id.quizStatusView).visibility)
        // The third cell of the status grid jumps to question 3 and closes the grid, bringing the
        // question back.
        rowsOf(view(R.id.quizStatusRV))[2].findViewById<View>(R.id.questionCountTV).performClick()
        settle(100)
        assertEquals("3 of 3", header())
        assertEquals(View.VISIBLE, view<View>(R.id.questionLayout).visibility)
        choose("Argue")
        // Next on the last question leads to the review instead of another question.
        click(R.id.btnNext)
        waitFor(R.id.btReviewAnsFragment)
        // All three questions have an answer.
        assertEquals("3", view<TextView>(R.id.attamptCountTV).text.toString())

        // Change the last answer from the review
        val review = view<RecyclerView>(R.id.reviewAnsRV)
        assertEquals("Argue", rowsOf(review)[2].findViewById<TextView>(R.id.answerTV).text.toString())
        // Changing an answer from the review returns to that question in the quiz.
        rowsOf(review)[2].findViewById<View>(R.id.changeAnsBtn).performClick()
        waitFor(R.id.btQuizFragment)
        idleUntil { header() == "3 of 3" }
        choose("Explain the value")
        click(R.id.btnNext)
        waitFor(R.id.btReviewAnsFragment)
        // Next on the review submits the test.
        click(R.id.btnNext)
        waitFor(R.id.btResultFragment)

        // The server scored what was sent: all three right
        val submission = submissions().getValue("bt-sales-1")
        // The stored score is 3 of 3, counted from the sent answers.
        assertEquals(3, submission.score)
        // Question 2's answer is stored as the indexes of both chosen options, 0 and 1.
        assertEquals(listOf(0, 1), submission.answers["q-s2"])
        val answers = view<RecyclerView>(R.id.resultAnswerRv)
        idleUntil { rowsOf(answers).size == 3 }
        // The result row shows the changed answer, not "Argue".
        assertEquals("Explain the value", texts(rowsOf(answers)[2])[3])
        // The certificate is fetched from the server and shown
        idleUntil { (view<ViewGroup>(R.id.pdf_layout)).childCount == 1 }
        // Unlike a past test's answers, a just-submitted result offers a retry.
        assertEquals(View.VISIBLE, view<View>(R.id.retry).visibility)
        // The submitted test's quiz and review have left: Back returns to the test's start
        assertEquals(R.id.btStartQuizzFragment, nav.previousBackStackEntry?.destination?.id)
        // Sharing starts a chooser whose wrapped intent carries the certificate link, ending in
        // the test id and the user's CRM id.
        click(R.id.shareIconBtn)
        val share = shadowOf(dashboard).nextStartedActivity.getParcelableExtra<android.content.Intent>(android.content.Intent.EXTRA_INTENT)!!
        assertTrue(share.getStringExtra(android.content.Intent.EXTRA_TEXT)!!.endsWith("/badatest/certificates/bt-sales-1/CRM1001.pdf"))

        // Retry opens the same test again
        click(R.id.retry)
        waitFor(R.id.btQuizFragment)
        idleUntil { header() == "1 of 3" }
    }

    @Test
    fun submittingNeedsAnAnswerAndQuittingDropsTheAnswers() {
        openHome()
        startQuiz("Product knowledge")
        // Product knowledge has two questions, so two Nexts with no answer reach the review.
        click(R.id.btnNext)
        click(R.id.btnNext)
        waitFor(R.id.btReviewAnsFragment)
        // Nothing is answered, so the attempt count is "0".
        assertEquals("0", view<TextView>(R.id.attamptCountTV).text.toString())
        click(R.id.btnNext)
        assertEquals("Attempt at least one question", lastToast())
        assertEquals(R.id.btReviewAnsFragment, nav.currentDestination?.id)
        // The refused submit stays on the review and sends nothing to the server.
        assertFalse(submissions().containsKey("bt-product-1"))

        // Back from the review returns to the quiz.
        dashboard.onBackPressedDispatcher.onBackPressed()
        waitFor(R.id.btQuizFragment)
        choose("Premium")
        // Back asks before quitting; "Yes" leaves and forgets the answer
        dashboard.onBackPressedDispatcher.onBackPressed()
        val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        dialog.findViewById<View>(R.id.yesBtn).performClick()
        waitFor(R.id.btStartQuizzFragment)
        click(R.id.startBtn)
        waitFor(R.id.btQuizFragment)
        idleUntil { header() == "1 of 2" }
        // After quitting and starting again, the quiz opens at question 1 with no option checked.
        assertEquals(listOf(false, false, false), options().map { it.isChecked })
    }

    @Test
    fun skillAssessmentGivesLevelsPerSkillAndImproveOpensSelfLearning() {
        openHome()
        // The skill assessment entry is only tapped once the home shows it.
        idleUntil { view<View>(R.id.ibcAssesment).visibility == View.VISIBLE }
        click(R.id.ibcAssesment)
        waitFor(R.id.btSkillAssessmentHomeFragment)
        click(R.id.startBtn)
        waitFor(R.id.btStartQuizzFragment)
        click(R.id.startBtn)
        waitFor(R.id.btQuizFragment)
        // The assessment has four questions.
        idleUntil { header() == "1 of 4" }
        choose("Communication"); click(R.id.btnNext)
        choose("Not interrupting"); click(R.id.btnNext)
        choose("Support"); click(R.id.btnNext)
        choose("Wait a week"); click(R.id.btnNext)
        waitFor(R.id.btReviewAnsFragment)
        // Next on the review submits the assessment and opens the skill result.
        click(R.id.btnNext)
        waitFor(R.id.btSkillResultFragment)
        val rows = view<RecyclerView>(R.id.resultAnswerRv)
        idleUntil { rowsOf(rows).size == 3 }
        assertEquals("2/4", view<TextView>(R.id.totalSkillTV).text.toString())
        // Each row's level is the first of High, Medium and Low whose background tint is not
        // white.
        val levels = rowsOf(rows).map { row ->
            val chosen = listOf(R.id.highTV to "High", R.id.mediumTV to "Medium", R.id.lowTV to "Low").first { (id, _) ->
                row.findViewById<View>(id).backgroundTintList?.defaultColor != dashboard.getColor(R.color.color_white)
            }.second
            texts(row)[0] + " " + texts(row)[1] + " " + chosen
        }
        // Worked example: 1 of 2 right in Communication, 1 of 1 in Product and 0 of 1 in Closing.
        // That is 2 of 4 right, matching the "2/4" total and the stored score of 2.
        assertEquals(listOf("Communication 1/2 Medium", "Product 1/1 High", "Closing 0/1 Low"), levels)
        assertEquals(2, submissions().getValue("skill-1").score)

        // Improve leads to the self-learning screen.
        click(R.id.improveBtn)
        waitFor(R.id.navSelfLearning)
    }

    @Test
    fun aTestsVideoPlaysInTheMatchingPlayer() {
        openHome()
        val page = ongoingPage("Sales basics")
        // Frames are paused before a player opens, because the players animate without end. From
        // here the clock is moved on with tickUntil instead of idleUntil.
        pauseFrames()
        page.findViewById<View>(R.id.videoBtn).performClick()
        tickUntil { shadowOf(dashboard).peekNextStartedActivity() != null }
        // Sales basics has a Brightcove video, so its player activity starts.
        val brightcove = follow(dashboard) as BadaTestBrightCoveVideoDetailsActivity
        assertEquals("The first meeting", brightcove.findViewById<TextView>(R.id.tvHeading).text.toString())
        val player = brightcove.findViewById<com.brilelor.oneapp.common.brightcove.BrightCoveActivity>(R.id.brightcoveVideo)
        tickUntil { player.videoPlayer.videoDisplay.currentVideo != null }
        // The player has loaded the test's Brightcove video id.
        assertEquals("6300000000001", player.videoPlayer.videoDisplay.currentVideo.id)

        // Product knowledge has a YouTube video, so the YouTube player activity starts instead.
        ongoingPage("Product knowledge").findViewById<View>(R.id.videoBtn).performClick()
        tickUntil { shadowOf(dashboard).peekNextStartedActivity() != null }
        val youtube = follow(dashboard) as BadaTestYoutubeVideoDetailsActivity
        val yt = youtube.findViewById<com.google.android.youtube.player.YouTubePlayerView>(R.id.ytPlayer)
        // Waits until the YouTube view reports playing, then checks its video id and heading.
        tickUntil { yt.isPlaying }
        assertEquals("plans01", yt.videoId)
        assertEquals("Our plans", youtube.findViewById<TextView>(R.id.tvHeading).text.toString())
    }
}
