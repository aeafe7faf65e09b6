/*
 * Runs a card quiz as a full-screen overlay window that a service owns, with a countdown and a
 * result screen. onStartCommand adds the inflated layout to the WindowManager and then calls init,
 * clearData and startTimer, in that order. init must run first, because clearData reads the
 * question list that init loads from the application object. After that, the pager adapter's
 * callbacks (onClick, onClose, onSubmit) and the timer's onFinish drive the game. Each ending path
 * goes through stopGame, which removes the overlay after a delay and stops the service.
 */
package com.brilelor.oneapp.feature.game.matchthefollowing.flashthecard

import android.app.Service
import android.content.Intent
import android.graphics.PixelFormat
import android.os.Build
import android.os.CountDownTimer
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager

import com.brilelor.oneapp.common.OnAdapterItemClickListener
import com.brilelor.oneapp.common.OneApplication
import com.brilelor.oneapp.databinding.FlashTheCardGameBinding
import com.brilelor.oneapp.feature.game.matchthefollowing.flashthecard.adapter.FlashTheCardPagerAdapter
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
class FlashTheCardGameService : Hilt_FlashTheCardGameService(), OnAdapterItemClickListener {
    /**
     * Nullable, so every view access below uses safe calls.
     */
    private var binding: FlashTheCardGameBinding? = null
    lateinit var params: WindowManager.LayoutParams
    lateinit var manager: WindowManager

    private var LAYOUT_FLAG = 0
    @Inject
    lateinit var viewModel: GameVM
    private lateinit var countDownTimer: CountDownTimer
    private lateinit var flashTheCardPagerAdapter: FlashTheCardPagerAdapter
    private lateinit var gameQuestionList: GameQuestionList
    /**
     * The 10-second default is replaced by clearData and then rewritten on each tick, so it always
     * holds the time left.
     */
    private var milliLeft: Long = 10 * 1000


    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Overlay windows must use TYPE_APPLICATION_OVERLAY from Android O onward; older versions
        // use TYPE_PHONE.
        LAYOUT_FLAG = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
        } else {
            WindowManager.LayoutParams.TYPE_PHONE
        }

        // Passing view to Window Manager.

        params = WindowManager.LayoutParams(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT,
            LAYOUT_FLAG, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
            PixelFormat.TRANSLUCENT
        )

        manager = (getSystemService(WINDOW_SERVICE) as WindowManager)

        binding = FlashTheCardGameBinding.inflate(LayoutInflater.from(this@FlashTheCardGameService))
        // With FLAG_NOT_FOCUSABLE, the overlay covers the screen but never takes key input focus.
        manager.addView(binding?.root, params)
        // Keep this order: clearData reads gameQuestionList, a lateinit property that init sets.
        init()
        clearData()
        startTimer()
        return START_NOT_STICKY
    }


    private fun init() {
        binding?.let {
            gameQuestionList = (application as OneApplication).zoomGame
            flashTheCardPagerAdapter = FlashTheCardPagerAdapter(
                applicationContext,
                gameQuestionList,
                gameQuestionList.activitySet,
                this
            )

            it.viewPager2.adapter = flashTheCardPagerAdapter
        }
    }

    private fun clearData() {
        // For example, timerInSec = 90 gives 90000 ms for the countdown.
        milliLeft = gameQuestionList.timerInSec * 1000L
    }

    private fun startTimer() {
        val timer: CountDownTimer = object : CountDownTimer(
            milliLeft, 1000
        ) {
            override fun onTick(millisUntilFinished: Long) {
                try {
                    val timeInMilliseconds = millisUntilFinished
                    val minutes = TimeUnit.MILLISECONDS.toMinutes(timeInMilliseconds)
                    // For example, 75000 ms gives minutes 1 and seconds 15, shown as "1:15".
                    // Seconds are not zero-padded, so 65000 ms shows as "1:5".
                    val seconds = TimeUnit.MILLISECONDS.toSeconds(timeInMilliseconds) % 60
                    // The current page index is passed so the adapter updates the timer on the
                    // visible card only.
                    flashTheCardPagerAdapter.updateTimer("$minutes:$seconds", binding?.viewPager2!!.currentItem)
                    milliLeft = millisUntilFinished

                } catch (e: NullPointerException) {
                }
            }

            override fun onFinish() {
                openOopsScreen()
            }
        }.start()

        // Kept so that stopTimer can cancel it when the player submits or closes.
        countDownTimer = timer
    }

    private fun stopTimer() {
        try {
            // Cancelling stops any further onTick and onFinish calls.
            countDownTimer.cancel()
        } catch (e: Exception) {

        }

    }

    private fun openOopsScreen() {

        binding?.let {
            with(it) {
                gameOverImage.visibility = View.VISIBLE
            }
            // The 3000 ms delay keeps the game-over image on screen before the overlay goes away.
            stopGame(3000)
        }

    }

    /**
     * The teardown is posted to the main looper after the given number of milliseconds, so even a
     * delay of 0 runs after the current call returns.
     */
    private fun stopGame(time: Int) {
        try {
            val handler = Handler(Looper.getMainLooper())
            handler.postDelayed({
               try {
                   // WindowManager.removeView throws IllegalArgumentException for a view that is
                   // not attached, so a detached root is only hidden.
                   val isAttachedToWindow = binding?.root != null && binding?.root!!.isAttachedToWindow
                   if (isAttachedToWindow){
                       manager.removeView(binding?.root)
                   }else{
                       binding?.root?.visibility = View.GONE
                   }

               }catch (e: IllegalArgumentException){
                   binding?.root?.visibility = View.GONE
               }

                // Runs after whichever branch above ran, so the service stops in every case.
                stopSelf()
            }, time.toLong())
        } catch (e: Exception) {
            if (binding != null) {
                binding!!.root.visibility = View.GONE
            }
        }
    }


    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Moves the pager forward one page from the current item; the position argument is not used.
     */
    override fun onClick(position: Int) {
        binding?.let {
            it.viewPager2.currentItem = binding!!.viewPager2.currentItem + 1
        }
    }

    override fun onClose() {
        stopTimer()
        // A delay of 0 removes the overlay at once, with no result screen.
        stopGame(0)
    }

    override fun onSubmit(gameResponse: GameAnswersList?) {
        // A null response returns early, and the timer keeps running.
        gameResponse ?: return
        viewModel.sendGameData(gameResponse)
        stopTimer()

        // A positive score shows confetti. Zero or less hides the banner, face, star and score
        // views and shows the better-luck image instead. Both branches close the overlay after 3
        // s.
        if (gameResponse.score > 0) {
            setFallingAnimation()
            stopGame(3000)

        } else {
            binding?.ivCongoBanner?.visibility = View.GONE
            binding?.ivFunFace?.visibility = View.GONE
            binding?.ivStar?.visibility = View.GONE
            binding?.tvYourScoreView?.visibility = View.GONE
            binding?.tvYourScore?.visibility = View.GONE
            binding?.ivBetterLuck?.visibility = View.VISIBLE
            stopGame(3000)

        }
        binding?.let {
            // The result screen and the score text are set in both branches, within the 3 s before
            // teardown.
            it.congratulationScreen?.visibility = View.VISIBLE
        }
        binding?.tvYourScore?.text = "" + gameResponse.score
    }

    private fun setFallingAnimation() {
        // Create a list of colors you want to use
        val colors = listOf(
            0xFCE18A,
            0xFF726D,
            0xF4306D,
            0xB48DEF
        )

        // Emits at most 200 particles over 3000 ms, the same length as the closing delay.
        val presetPartyEmitter = Emitter(
            duration = 3000,
            TimeUnit.MILLISECONDS
        ).max(200)

        // Particles spread in all directions from a point at the horizontal centre, 30% down from
        // the top, starting at speed 0 and reaching at most 20.
        val party = Party(
            spread = 360,
            speed = 0f,
            maxSpeed = 20f,
            damping = 0.9f,
            colors = colors,
            position = Position.Relative(0.5, 0.3),
            emitter = presetPartyEmitter
        )

        // show confetti, time to celebrate!
        binding?.let {
            it.konfettiView?.start(party)
        }
    }

}
