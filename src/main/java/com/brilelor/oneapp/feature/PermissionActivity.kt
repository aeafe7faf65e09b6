/*
 * Asks the user to grant the draw-over-other-apps permission and shows an animated guide. Tapping
 * submit sets a flag on the shared application object, then opens the system overlay settings if
 * the permission is still needed. When the user comes back, onRestart closes the screen once the
 * permission is granted and shows the skip option only after submit has been tapped.
 */
package com.brilelor.oneapp.feature

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.brilelor.oneapp.R
import com.brilelor.oneapp.common.OneApplication
import com.brilelor.oneapp.common.Utils
import com.brilelor.oneapp.databinding.ActivityPermissionBinding
import com.bumptech.glide.Glide
import com.moengage.core.internal.utils.CoreUtils

class PermissionActivity : AppCompatActivity() {

    lateinit var binding: ActivityPermissionBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPermissionBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)

        Glide.with(this).load(R.raw.permission_recording).into(binding.ivgif)

        binding.submit.setOnClickListener {
            (application as OneApplication).isAllowClicked = true
            checkPermission()
        }
        binding.bSkip.setOnClickListener { finish() }
    }

    override fun onRestart() {
        super.onRestart()

        // finish does not end this method, so the visibility update below still runs before the
        // activity closes.
        if (Settings.canDrawOverlays(this)) {
            this.finish()
        }
        // The flag lives on the application object, so it outlasts this activity for the rest of
        // the process.
        if ((application as OneApplication).isAllowClicked) {
            binding.bSkip.visibility = View.VISIBLE
            binding.tvOr.visibility = View.VISIBLE
        } else {
            binding.bSkip.visibility = View.GONE
            binding.tvOr.visibility = View.GONE
        }
    }

    private fun checkPermission() {
        if (Utils.needsOverlayPermission(this)) {
            val myIntent = Intent(
                Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                Uri.parse("package:com.brilelor.oneapp")
            )
            // The result is picked up in onRestart when the user returns from settings.
            startActivityForResult(myIntent, 101)
        } else {
            finish()
        }
    }

    /**
     * Back never closes this screen. It only shows a toast.
     */
    override fun onBackPressed() {
        CoreUtils.showToast(this@PermissionActivity, "Please allow permission.")
    }
}
