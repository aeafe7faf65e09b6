/*
 * Runs a timed match-the-following game as a full-screen overlay drawn by a service.
 * onStartCommand attaches the overlay, resets state, starts the countdown and fills two shuffled
 * card lists from the game data held by the application. Card clicks flow through the flip
 * animation into handleCondition, which scores every second reveal and, after a delay, marks
 * matched pairs complete. The game ends in one of three ways: all pairs are matched, the timer
 * runs out, or the close button is pressed. Each way sends the collected answers through the view
 * model and then tears down the overlay once, via stopGame.
 */
package com.brilelor.oneapp.feature.game.matchthefollowing

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.content.Intent
import android.graphics.PixelFormat
import android.os.Build
import android.os.CountDownTimer
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import com.brilelor.oneapp.R
import com.brilelor.oneapp.common.OneApplication
import com.brilelor.oneapp.common.Utils
import com.brilelor.oneapp.databinding.MatchTheFollowingGameBinding
import com.brilelor.oneapp.feature.game.matchthefollowing.adapter.AnswersListAdapter
import com.brilelor.oneapp.feature.game.matchthefollowing.adapter.QuestionsListAdapter
import com.brilelor.oneapp.feature.game.matchthefollowing.model.AnswersResponse
import com.brilelor.oneapp.feature.game.matchthefollowing.model.QuestionsResponse
import com.brilelor.oneapp.feature.game.matchthefollowing.model.network.answers.GameAnswers
import com.brilelor.oneapp.feature.game.matchthefollowing.model.network.answers.GameAnswersList
import com.brilelor.oneapp.feature.game.matchthefollowing.model.network.question.GameQuestionList
import com.brilelor.oneapp.feature.game.matchthefollowing.viewmodel.GameVM
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import nl.dionsegijn.konfetti.core.Party
import nl.dionsegijn.konfetti.core.Position
import nl.dionsegijn.konfetti.core.emitter.Emitter

@AndroidEntryPoint
class MatchTheFollowingGameService : Hilt_MatchTheFollowingGameService(), QuestionsListAdapter.AdapterListener, AnswersListAdapter.AdapterListener {

    private var questionAdapter: QuestionsListAdapter? = null
    private var answerAdapter: AnswersListAdapter? = null
    private val questionList = ArrayList<QuestionsResponse>()
    private val answerList = ArrayList<AnswersResponse>()
    /**
     * Positions of the last clicked question and answer within the shuffled lists.
     * onConditionMatch uses them to flag those entries complete.
     */
    private var questionIndex = 0
    private var answerIndex = 0
    /**
     * Counts reveals in the current attempt; it is 0 or 1 between reveals and is reset to 0 after
     * the second one is judged.
     */
    private var clickIndex = 0
    /**
     * Id of the question or answer revealed earlier in the current attempt, or -1 when none has
     * been revealed.
     */
    private var previousIDQuestion = -1
    private var previousIDAnswer = -1
    private var onCompleteIndex = 0
    /**
     * Blocks further clicks from the moment a card is clicked until 1000 ms after it is revealed,
     * so that only one flip runs at a time.
     */
    private var isClickable = true
    private var marks = 0
    private var finalMarks = 0
    private var totalMaxMarks = 0
    private var milliLeft: Long = 0
    private var isGameRunning = true
    private var questionValue: String = ""
    private var answerValue: String = ""
    private var questionID: Int = -1
    private var answerID: Int = -2
    /**
     * Question and answer text for each matched pair, sent with the score.
     */
    val list: ArrayList<GameAnswers> = ArrayList()
    private var binding: MatchTheFollowingGameBinding? = null
    lateinit var questionData: GameQuestionList
    lateinit var manager: WindowManager
    lateinit var params: WindowManager.LayoutParams
    private var LAYOUT_FLAG = 0
    private lateinit var countDownTimer: CountDownTimer

    @Inject
    lateinit var viewModel: GameVM


    override fun onCreate() {
        super.onCreate()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Overlay windows need TYPE_APPLICATION_OVERLAY from Android O; older releases use
        // TYPE_PHONE.
        LAYOUT_FLAG = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
        } else WindowManager.LayoutParams.TYPE_PHONE

        params = WindowManager.LayoutParams(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT,
            LAYOUT_FLAG,
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
            PixelFormat.TRANSLUCENT
        )


        manager = getSystemService(WINDOW_SERVICE) as WindowManager
        // A repeated start command would otherwise leave the earlier overlay on screen beside the
        // new one.
        binding?.root?.let { if (it.isAttachedToWindow) manager.removeView(it) }
        binding = MatchTheFollowingGameBinding.inflate(LayoutInflater.from(this))
        manager.addView(binding!!.root, params)
        val oneApp = application as OneApplication
        questionData = oneApp.zoomGame

        // State must be cleared before the lists are filled, or a second start would append to the
        // old cards and add to totalMaxMarks again.
        clearData()
        timerStart()
        setQuestionAnswerData()
        setQuestionAdapter()
        setAnswersAdapter()

        binding!!.ivClose.setOnClickListener {
            callAPI()
            stopTimer()
            stopGame(1000)
        }

        // The service is not recreated after being killed, because the game state exists only in
        // memory.
        return START_NOT_STICKY
    }

    /**
     * Each activity index serves as the shared id of its question and answer, so a pair matches
     * when both ids are equal. The two lists are shuffled separately, so a question and its answer
     * usually sit at different positions.
     */
    private fun setQuestionAnswerData() {
        questionData.activitySet.forEachIndexed() { index, activity ->
            questionList.add(QuestionsResponse(activity.question, index, activity.marks, false))
            answerList.add(AnswersResponse(activity.answer, index, activity.marks, false))
            totalMaxMarks += activity.marks
        }
        questionList.shuffle()
        answerList.shuffle()
    }

    private fun setQuestionAdapter() {

        if (binding == null) return

        binding!!.rvQuestions.layoutManager = GridLayoutManager(this.applicationContext, 1)
        questionAdapter = QuestionsListAdapter(this.applicationContext, this)
        binding!!.rvQuestions.adapter = questionAdapter
        questionAdapter!!.setData(questionList)
    }

    private fun setAnswersAdapter() {

        if (binding == null) return

        binding!!.rvAnswers.layoutManager = GridLayoutManager(this.applicationContext, 1)
        answerAdapter = AnswersListAdapter(this.applicationContext, this)
        binding!!.rvAnswers.adapter = answerAdapter
        answerAdapter!!.setData(answerList)
    }

    // handle Question
    override fun onQuestionClicked(
        data: String,
        question_id: Int,
        tvQuestion: TextView,
        parentView: RelativeLayout,
        position: Int,
        marks: Int
    ) {
        if (isClickable) {
            isClickable = false
            questionValue = data
            questionID = question_id
            questionIndex = position
            this.marks = marks
            // The question's marks are kept here. The matching answer carries the same value,
            // since both come from one activity.
            flipAnimation(tvQuestion, parentView, true)
        }
    }

    // Handle click on Answer
    override fun onAnswerClicked(
        data: String,
        answer_id: Int,
        tvAnswer: TextView,
        parentView: RelativeLayout,
        position: Int,
    ) {
        if (isClickable) {
            isClickable = false
            answerValue = data
            answerID = answer_id
            answerIndex = position
            flipAnimation(tvAnswer, parentView, false)
        }
    }


    // Flip Animation
    private fun flipAnimation(textView: TextView, parentView: RelativeLayout, isQuestion: Boolean) {

        // The check exits early once no overlay is bound, so no animation runs.
        if (binding == null) return

        val animator1 = ObjectAnimator.ofFloat(parentView, "scaleX", 1f, 0f)
        val animator2 = ObjectAnimator.ofFloat(parentView, "scaleX", 0f, 1f)
        animator1.interpolator = DecelerateInterpolator()
        animator2.interpolator = AccelerateDecelerateInterpolator()

        animator1.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                // The card content is changed while the card is edge-on, between the shrink and
                // the regrow, so the swap is hidden.
                animator2.start()
                handleCondition(textView, parentView, isQuestion)
            }
        })
        animator1.start()
        animator1.duration = 500
        animator2.duration = 500
    }

    // Reveals the card and, on every second reveal, checks whether the question and answer pair up
    internal fun handleCondition(
        textView: TextView,
        parentView: RelativeLayout,
        isQuestion: Boolean
    ) {
        parentView.setBackgroundResource(R.drawable.card_front_image)

        if (isQuestion) {
            textView.text = questionValue
            previousIDQuestion = questionID
        } else {
            textView.text = answerValue
            previousIDAnswer = answerID
        }

        // The second reveal is checked against the id stored from the first. For example, question
        // id 3 is revealed, setting previousIDQuestion to 3, and then answer id 3 gives answerID
        // == previousIDQuestion, which is a match. Two questions in a row compare questionID with
        // previousIDAnswer, which is still -1, so that case is never a match.
        clickIndex++
        if (clickIndex == 2) {
            if (isQuestion) {
                if (questionID != previousIDAnswer) {
                    onConditionNotMatch()
                } else {
                    onConditionMatch()
                }
            } else {
                if (answerID != previousIDQuestion) {
                    onConditionNotMatch()
                } else {
                    onConditionMatch()
                }
            }
            clickIndex = 0
            previousIDQuestion = -1
            previousIDAnswer = -1
        }
        // Clicks open again 1000 ms after every reveal, whether or not it completed an attempt.
        Handler(Looper.getMainLooper()).postDelayed({
            isClickable = true
        }, 1000)
    }

    private fun onConditionNotMatch() {
        Handler(Looper.getMainLooper()).postDelayed({
            // The unchanged lists are pushed to the adapters again, so they rebind the revealed
            // cards from their data.
            questionAdapter!!.setData(questionList)
            answerAdapter!!.setData(answerList)
        }, 900)
    }

    private fun onConditionMatch() {
        // The 900 ms delay leaves the revealed pair visible before the lists are rebound.
        Handler(Looper.getMainLooper()).postDelayed({
            finalMarks += marks
            onCompleteIndex++
            questionList[questionIndex].isComplete = true
            answerList[answerIndex].isComplete = true
            questionAdapter!!.setData(questionList)
            answerAdapter!!.setData(answerList)
            val answers = GameAnswers(questionValue,null,null,null,null,null,null,answerValue,null,null)
            list.add(answers)
            // Every pair removes one question, so the game is won once the completed count equals
            // the number of questions.
            if (onCompleteIndex == questionList.size) {
                binding?.ivClose?.visibility = View.GONE
                stopTimer()
                showScoreCard()
            }
        }, 900)
    }

    private fun showScoreCard() {

        if (binding != null) {
            binding!!.congratulationScreen.visibility = View.VISIBLE
            binding!!.tvYourScore.text = "$finalMarks"
        }
        // Sending the answers and tearing down are delayed 3000 ms by stopGame, so the score card
        // and confetti stay visible for that time.
        setFallingAnimation()
        callAPI()
        stopGame(3000)
    }

    private fun callAPI() {
        // The current score is sent together with the maximum possible score and the pairs matched
        // so far. A game that is closed early therefore reports a partial score.
        sendAnswer(finalMarks, totalMaxMarks, list)
    }

    private fun sendAnswer(
        marks: Int,
        totalMarks: Int,
        list: ArrayList<GameAnswers>,
    ) {
        val answer = GameAnswersList(
            list,
            Utils.crmId,
            questionData._id,
            questionData.batchId,
            questionData.sessionId,
            marks,
            totalMarks,
            questionData.type,
        )
        viewModel.sendMTFAnswer(answer)
    }

    private fun timerStart() {

        stopTimer()
        // The duration is given in seconds; for example, 90 becomes a countdown of 90000 ms.
        milliLeft = (questionData.timerInSec * 1000).toLong()
        countDownTimer = object : CountDownTimer(milliLeft, 1000L) {
            override fun onTick(time: Long) {
                // The remaining time is split into minutes and seconds without zero padding. For
                // example, 65000 ms shows " 1:5".
                val minutes = TimeUnit.MILLISECONDS.toMinutes(time)
                val seconds = TimeUnit.MILLISECONDS.toSeconds(time) % 60
                binding?.gameTimer?.text = " $minutes:$seconds"
                milliLeft = time
            }

            override fun onFinish() {
                onTimerStop()
            }
        }.start()
    }

    /**
     * On the first call countDownTimer is not yet initialised, and the exception that this raises
     * is swallowed here.
     */
    private fun stopTimer() {
        try {
            countDownTimer.cancel()
        } catch (e: Exception) {

        }
    }

    private fun onTimerStop() {
        if (binding != null) {
            binding!!.ivClose.visibility = View.GONE
            // All question and answer views are disabled, so no card can be clicked after time
            // runs out.
            setEnabledRecursively(binding!!.llQuestionAnswer, false)

            binding?.gameTimer?.text = "00:00"
            // Any positive score counts as a result and shows the score card. A zero score shows
            // the game-over image, then sends the answers and closes after the same 3000 ms.
            if (finalMarks > 0) {
                showScoreCard()
            } else {
                binding!!.gameOverImage.visibility = View.VISIBLE
                callAPI()
                stopGame(3000)
            }
        }

    }

    /**
     * The walk is depth-first, applying the same enabled state to the view and every descendant.
     */
    private fun setEnabledRecursively(view: View, enabled: Boolean) {
        view.isEnabled = enabled
        if (view is ViewGroup) {
            (0 until view.childCount).map { view.getChildAt(it) }.forEach { child ->
                setEnabledRecursively(child, enabled)
            }
        }
    }

    private fun stopGame(time: Int) {
        try {
            // isGameRunning makes teardown run once, even when the close button, the timer and a
            // final match each call this. The view is removed only while attached; otherwise it is
            // hidden. The service then stops either way.
            if (isGameRunning) {
                isGameRunning = false
                Handler(Looper.getMainLooper()).postDelayed({
                    try {
                        if (binding?.root?.isAttachedToWindow == true){
                            manager.removeView(binding?.root)
                        }else{
                            binding?.root?.visibility = View.GONE
                        }
                    } catch (ex: IllegalArgumentException) {
                        binding?.root?.visibility = View.GONE
                    }
                    stopSelf()
                }, time.toLong())
            }
        } catch (e: Exception) {
            binding?.root?.visibility = View.GONE
        }

    }

    private fun setFallingAnimation() {
        val colors = listOf(
            0xFCE18A,
            0xFF726D,
            0xF4306D,
            0xB48DEF
        )
        // Confetti bursts in all directions from a point at half the width and 30% of the height,
        // emitting up to 200 particles over 3000 ms.
        val party = Party(
            spread = 360,
            speed = 0f,
            maxSpeed = 20f,
            damping = 0.9f,
            colors = colors,
            emitter = Emitter(duration = 3000, TimeUnit.MILLISECONDS).max(200),
            position = Position.Relative(0.5, 0.3)
        )
        binding?.konfettiView?.start(party)
    }

    /**
     * Resets every counter, list and flag, so each start command begins a fresh game, and re-arms
     * isGameRunning so stopGame can run teardown again.
     */
    private fun clearData() {
        if (questionList.isNotEmpty()) questionList.clear()
        if (answerList.isNotEmpty()) answerList.clear()
        questionIndex = 0
        answerIndex = 0
        clickIndex = 0
        previousIDQuestion = -1
        previousIDAnswer = -1
        onCompleteIndex = 0
        isClickable = true
        milliLeft = 0
        finalMarks = 0
        totalMaxMarks = 0
        list.clear()
        isGameRunning = true
        questionValue = ""
        answerValue = ""
        questionID = -1
        answerID = -1
    }

    /**
     * Binding is refused; the service runs only through start commands.
     */
    override fun onBind(intent: Intent?): IBinder? {
        return null
    }
}
