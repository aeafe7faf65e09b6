/*
 * Shows a full-screen, non-focusable overlay window holding a two-sided card, with the question on
 * the front and the answer on the back, taken from the first entry of the application's current
 * question set, and runs a countdown over it. onStartCommand attaches the overlay and loads
 * questionData before setupCards and timerStart, because both read the binding and the lateinit
 * questionData. Flipping, submitting, closing or the timer running out each builds one GameAnswers
 * from the question and answer strings and posts it through the injected GameVM. Submit, close and
 * timeout then call stopGame, which cancels the timer, takes the overlay down and stops the
 * service.
 */
package com.brilelor.oneapp.feature.game.matchthefollowing.flipthecard

import android.app.Service
import android.content.Intent
import android.graphics.PixelFormat
import android.os.Build
import android.os.CountDownTimer
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager

import com.brilelor.oneapp.R
import com.brilelor.oneapp.common.OneApplication
import com.brilelor.oneapp.common.Utils
import com.brilelor.oneapp.databinding.FlipCardGameBinding
import com.brilelor.oneapp.feature.game.matchthefollowing.model.network.answers.GameAnswers
import com.brilelor.oneapp.feature.game.matchthefollowing.model.network.answers.GameAnswersList
import com.brilelor.oneapp.feature.game.matchthefollowing.model.network.question.GameQuestionList
import com.brilelor.oneapp.feature.game.matchthefollowing.viewmodel.GameVM
import com.brilelor.oneapp.feature.monthly_target.TargetActivity

import dagger.hilt.android.AndroidEntryPoint

import java.util.ArrayList

import javax.inject.Inject

@AndroidEntryPoint

class FlipTheCardGameService : Hilt_FlipTheCardGameService() {
    private var binding: FlipCardGameBinding? = null
    private var countDownTimer: CountDownTimer? = null
    /**
     * Remaining countdown in milliseconds, updated on every tick.
     */
    private var milliLeft: Long = 10000
    private var LAYOUT_FLAG = 0
    lateinit var params: WindowManager.LayoutParams
    lateinit var manager: WindowManager

    private var targetActivity: TargetActivity? = null
    lateinit var questionData: GameQuestionList
    var maxMarks = 0
    var finalMarks = 0

    @Inject
    lateinit var viewModel: GameVM

    val list = ArrayList<GameAnswers>()

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {

        // TYPE_APPLICATION_OVERLAY is required from Android O on, while earlier versions use
        // TYPE_PHONE. FLAG_NOT_FOCUSABLE lets key input pass to whatever is underneath.
        LAYOUT_FLAG = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
        } else {
            WindowManager.LayoutParams.TYPE_PHONE
        }

        params = WindowManager.LayoutParams(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT,
            LAYOUT_FLAG,
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
            PixelFormat.TRANSLUCENT
        )

        manager = getSystemService(WINDOW_SERVICE) as WindowManager

        binding = FlipCardGameBinding.inflate(LayoutInflater.from(this))
        manager.addView(binding?.root, params)

        // Must be assigned before setupCards and timerStart, which read this lateinit value.
        questionData = (application as OneApplication).zoomGame

        clearData()

        setupCards()
        timerStart()

        // If the system kills the service, it is not recreated.
        return START_NOT_STICKY
    }


    var question = ""
    var answer = ""
    private fun setupCards() {

        binding?.let {

            // Only the first activity is used. With an empty set, question and answer stay empty
            // and the card keeps its layout text.
            if (questionData.activitySet.size > 0) {
                question = (questionData.activitySet[0]).question
                binding!!.includeFrontCardView.txtCategoryCardfront.text = question
            }
            if (questionData.activitySet.size > 0) {
                answer = (questionData.activitySet[0]).answer
                binding!!.includeBackCardView.txtCategoryCardfront.text = answer
            }

            binding!!.flipView.setToHorizontalType()

            binding!!.btnFlip.setOnClickListener {

                // The button shows the flip background until the card has been flipped once
                if (binding!!.btnFlip.background.constantState == getDrawable(R.drawable.flip_button_bg)!!.constantState) {
                    binding?.flipView?.flipTheView()

                    binding!!.btnFlip.background = getDrawable(R.drawable.submit_btn_bg)
                    binding!!.flipView.setFlipEnabled(false)
                    // The first press flips and posts the answer but keeps the overlay open. A
                    // press on the submit background posts again and closes, so a flip followed by
                    // submit sends the same single answer twice.
                    callAPI()
                } else {
                    callAPI()

                    stopGame(0)
                }

            }



            // Closing also posts the answer before tearing the overlay down.
            binding!!.closeButton.setOnClickListener {
                callAPI()

                stopGame(0)
            }


        }
    }

    private fun timerStart() {
        // timerInSec is multiplied as an Int before widening to Long.
        milliLeft = (questionData.timerInSec * 1000).toLong()
        countDownTimer =
            object : CountDownTimer(milliLeft, 1000) {

                override fun onTick(millisUntilFinished: Long) {
                    // The text is not zero-padded; for example, 65000 ms left shows " 1:5".
                    val minutes = millisUntilFinished / 1000 / 60
                    val seconds = millisUntilFinished / 1000 % 60
                    binding?.tvTime?.text = " $minutes:$seconds"
                    milliLeft = millisUntilFinished
                }


                // On timeout, the card is revealed and locked the same way as a first button
                // press, and then the answer is posted and the game closed.
                override fun onFinish() {
                    binding!!.flipView.flipTheView()
                    binding!!.btnFlip.background = getDrawable(R.drawable.submit_btn_bg)
                    binding!!.flipView.setFlipEnabled(false)
                    callAPI()
                    stopGame(0)

                }


            }.start()
    }

    /**
     * Removal is posted on the main looper after time milliseconds; every caller passes 0, so it
     * runs on the next main-loop pass. If the view is not attached or removeView throws
     * IllegalArgumentException, the root is only hidden. stopSelf runs in either case.
     */
    private fun stopGame(time: Int) {
        countDownTimer?.cancel()
        try {

            val handler = Handler(Looper.getMainLooper())
            handler.postDelayed({
                try {
                    if (binding?.root?.isAttachedToWindow == true) {
                        manager.removeView(binding?.root)
                    } else {
                        binding?.root?.visibility = View.GONE
                    }
                } catch (ex: IllegalArgumentException) {
                    binding?.root?.visibility = View.GONE
                }
                this.stopSelf()
            }, time.toLong())
        } catch (ex: Exception) {
            binding?.root?.visibility = View.GONE

        }
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    private fun clearData() {
        // Resets the countdown to its 10000 ms default.
        milliLeft = 10000
    }




    private fun callAPI() {

        // With no activities, maxMarks keeps its previous value, starting at 0.
        if (questionData.activitySet.size > 0) {
            maxMarks = (questionData.activitySet[0]).marks
        }

        // question carries the question text, and Questype carries the answer text.
        val flipcardtheAnswers = GameAnswers(
            question = question,
            answer = answer,
            Questype = answer
        )
        // The card has one answer, so each call sends only this one.
        list.clear()
        list.add(flipcardtheAnswers)


        sendAnswer(
            maxMarks,
            maxMarks,
            list)
    }


    /**
     * callAPI passes maxMarks as both score and maximum, so each submission reports full marks.
     * The request also carries Utils.crmId and the ids from questionData.
     */
    private fun sendAnswer(
        score: Int,
        maxMarks: Int,
        gameAnswer: ArrayList<GameAnswers>
    ) {

        val answersList = GameAnswersList(
            activitySet = gameAnswer,
            userId = Utils.crmId,
            activityId = questionData._id,
            batchId = questionData.batchId,
            sessionId = questionData.sessionId,
            score = score,
            maxMarks = maxMarks,
            type = questionData.type
        )

      viewModel.sendFlipAnswer(answersList)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling here stops a pending onFinish from touching the overlay or posting after the
        // service is gone.
        countDownTimer?.cancel()

        Log.d("Service", "Service destroyed")
    }
}
