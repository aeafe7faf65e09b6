/*
 * Shows a flip card with a ten-second countdown that flips the card on its own when time runs out.
 * onViewCreated sets horizontal flipping and starts the timer. Either the flip button or the
 * timer's finish flips the card and then disables further flipping. onDestroyView cancels the
 * timer so it stops updating the view once the view is gone.
 */
package com.brilelor.oneapp.feature.monthly_target

import android.content.Context
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.brilelor.oneapp.databinding.FragmentFilpCardBinding

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FragmentCard: Hilt_FragmentCard() {

    private var _binding: FragmentFilpCardBinding? = null
    private val binding get() = _binding
    private var countDownTimer: CountDownTimer? = null
    /**
     * Starting countdown length in milliseconds. Each tick overwrites it with the time left.
     */
    private var milliLeft: Long = 10000
    private lateinit var targetActivity: TargetActivity

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException if the fragment is attached to any other activity.
        targetActivity = requireActivity() as TargetActivity
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentFilpCardBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        inIt()
        timerStart()
    }

    private fun inIt() {
        binding?.flipView?.setToHorizontalType()
        binding?.btnFlip?.setOnClickListener {
            binding?.flipView?.flipTheView()
            binding!!.flipView.setFlipEnabled(false)
        }
    }

    override fun onDestroyView() {
        countDownTimer?.cancel()
        countDownTimer = null
        super.onDestroyView()
    }

    private fun timerStart() {
        // Ticks once per second; finishes after milliLeft, which is 10000 on first start.
        countDownTimer = object : CountDownTimer(milliLeft, 1000) {
            override fun onTick(millisUntilFinished: Long) {

                // Integer division with no padding: 9400 ms shows 00:9, and 10000 shows 00:10.
                binding?.tvTime?.text = "00:" + millisUntilFinished / 1000

                milliLeft = millisUntilFinished
            }

            override fun onFinish() {
                binding!!.flipView.flipTheView()
                binding!!.flipView.setFlipEnabled(false)
            }
        }.start()
    }
}
