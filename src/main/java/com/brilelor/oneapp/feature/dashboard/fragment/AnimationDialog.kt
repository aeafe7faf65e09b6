/*
 * Shows a full-screen translucent celebration dialog with a heading, a points text and one of
 * three animations, then closes it after a delay. newInstance packs four strings into the
 * arguments, onCreateView reads them back and setData starts the animation pair, fills the texts
 * and schedules an auto-dismiss on a Timer. The timer task and onStop both clear
 * Utils.celebrateData, and the flag set in onStop keeps a later task from dismissing again.
 */
package com.brilelor.oneapp.feature.dashboard.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.brilelor.oneapp.common.Utils
import com.brilelor.oneapp.databinding.FragmentAnimationDialogBinding
import java.util.Timer
import java.util.TimerTask

class AnimationDialog :DialogFragment() {
    private var _binding: FragmentAnimationDialogBinding? = null
    private val binding get() = _binding
    /**
     * Set once the dialog stops; the timer tasks check it and skip dismiss after onStop has run.
     */
    var isCLoosed: Boolean = false

    /**
     * One Timer per dialog; onStop cancels it, which drops any task still waiting.
     */
    private val timer = Timer()

    companion object {
        // All four values are stored as strings under fixed keys; duration is read as whole
        // seconds.
        fun newInstance(message: String, digit_display: String,
                        animation: String,duration:String): AnimationDialog {
            val fragment = AnimationDialog()
            val args = Bundle()
            args.putString("message", message)
            args.putString("digit_display", digit_display)
            args.putString("animation", animation)
            args.putString("duration", duration)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentAnimationDialogBinding.inflate(inflater, container, false)
        // Missing keys fall back to empty strings, which setData treats as no animation and the
        // default delay.
        val message = arguments?.getString("message", "")
        val digitDisplay = arguments?.getString("digit_display", "")
        val animation = arguments?.getString("animation", "")
        val duration = arguments?.getString("duration", "")
        setData(message, digitDisplay, animation,duration)
        return binding?.root
    }


    enum class Animations {
        mix, balloons, crackers
    }

    private fun setData(message: String?, digitDisplay: String?,
                        animation: String?,duration: String?) {
        // Matching ignores case, so "Balloons" selects the balloons pair; a value matching no name
        // shows no animation but still sets the texts.
        if (!animation.isNullOrEmpty()) {
            when {
                animation.equals(Animations.mix.toString(), true) -> {
                    startMiXAnimation()
                }

                animation.equals(Animations.balloons.toString(), true) -> {
                    startBalloonsAnimation()
                }

                animation.equals(Animations.crackers.toString(), true) -> {
                    startCrackersAnimation()
                }
            }
        }
        binding?.apply {
            tvHeading.text = message ?: ""
            tvPoints.text = digitDisplay ?: ""
        }
        // With no duration the dialog closes after a fixed 7000 ms.
        if (duration.isNullOrEmpty()) {
            try {
                timer.schedule(object : TimerTask() {
                    override fun run() {
                        if (!isCLoosed) {
                            dismiss()
                            Utils.celebrateData = null
                        }
                    }
                }, 7000)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            // A duration of "5" gives 2000 + 5 * 1000 = 7000 ms; a non-numeric value throws in
            // toLong before scheduling, so the catch logs it and no auto-dismiss is set.
            try {
                // Duration is given in seconds; keep the dialog two extra seconds
                timer.schedule(object : TimerTask() {
                    override fun run() {
                        if (!isCLoosed) {
                            dismiss()
                            Utils.celebrateData = null
                        }
                    }
                }, 2000+duration.toLong()*1000)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Each start function reveals its container and plays both animation views inside it.
     */
    private fun startMiXAnimation() {
        binding?.apply {
            rlMixAnimation.visibility = View.VISIBLE
            mixAnimation1.playAnimation()
            mixAnimation2.playAnimation()
        }
    }

    private fun startBalloonsAnimation() {
        binding?.apply {
            rlBalloonsAnimation.visibility = View.VISIBLE
            balloonAnimation1.playAnimation()
            balloonAnimation2.playAnimation()
        }
    }

    private fun startCrackersAnimation() {
        binding?.apply {
            rlCrackersAnimation.visibility = View.VISIBLE
            crackerAnimation1.playAnimation()
            crackerAnimation2.playAnimation()
        }
    }

    /**
     * Setting the flag before cancelling means a task that runs after this point does nothing;
     * dismiss here closes the dialog whenever it stops.
     */
    override fun onStop() {
        super.onStop()
        try {
            Utils.celebrateData = null
            isCLoosed = true
            timer.cancel()
            dismiss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
