/*
 * Shows a full-screen overlay that plays an animation and removes itself after five seconds. Each
 * call to onStartCommand builds the window parameters, clears any overlay still attached, inflates
 * a new view and adds it through WindowManager, then starts the animation and schedules the
 * removal. The binding and manager fields are shared by onStartCommand, the delayed removal and
 * onDestroy, so each of them checks that the view is still attached before removing it.
 */
package com.brilelor.oneapp.feature.game.matchthefollowing

import android.app.Service
import android.content.Intent
import android.graphics.PixelFormat
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.util.Log
import android.view.LayoutInflater
import android.view.WindowManager
import com.brilelor.oneapp.databinding.CongratulationSserviceBinding

class CongratulationService : Service() {
    private var service: Intent? = null
    lateinit var manager: WindowManager
    private var binding: CongratulationSserviceBinding? = null
    lateinit var params: WindowManager.LayoutParams

    override fun onBind(intent: Intent?): IBinder {
        TODO("not implemented")
    }

    private var layoutFlag: Int = 0

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {

        // From API 26 (O), overlay windows must use TYPE_APPLICATION_OVERLAY. Older versions fall
        // back to TYPE_PHONE.
        layoutFlag = when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.O -> {
                WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
            }

            else -> {
                WindowManager.LayoutParams.TYPE_PHONE
            }
        }
        // The overlay covers the whole screen and is translucent. FLAG_NOT_FOCUSABLE leaves key
        // input with the window underneath.
        params = WindowManager.LayoutParams(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT,
            layoutFlag,
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
            PixelFormat.TRANSLUCENT
        )
        manager = getSystemService(WINDOW_SERVICE) as WindowManager
        // An overlay left over from an earlier start is removed first, so repeated starts do not
        // stack views on screen.
        binding?.root?.let { if (it.isAttachedToWindow) manager.removeView(it) }
        binding = CongratulationSserviceBinding.inflate(LayoutInflater.from(this))
        manager.addView(binding?.root, params)
        setFallingAnimation()

        // Dismiss the overlay after five seconds
        Handler().postDelayed({
            // The attached check matters because onDestroy may already have removed the view, and
            // removeView fails for a view that is not attached.
            if (binding?.root?.isAttachedToWindow == true) {
                manager.removeView(binding?.root)
            }
            binding = null
        }, 5000)
        return START_NOT_STICKY
    }

    private fun setFallingAnimation() {
        // The animation is loaded from a URL, so it plays only after that load succeeds.
        binding?.let { view ->
            view.animationView1.setAnimationFromUrl("https://json.extendsclass.com/bin/27fd31b7093d")
            view.animationView1.playAnimation()

        }
    }

    override fun onDestroy() {
        super.onDestroy()
        Log.d("Service", "Service destroyed")
        if (binding?.root?.isAttachedToWindow == true) {
            manager.removeView(binding?.root)
        }
    }
}
