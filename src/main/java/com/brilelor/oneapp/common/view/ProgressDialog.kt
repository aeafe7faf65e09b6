package com.brilelor.oneapp.common.view

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Window
import com.brilelor.oneapp.databinding.CustomProgressLoaderBinding

/**
 * The full-screen loader of BaseActivity (custom_progress_loader). It is built in a field
 * initializer, before the activity has a window, so the dialog is created on first show.
 */
class ProgressDialog(private val activity: Activity) {

    private var dialog: Dialog? = null

    fun showProgressDialog() {
        if (activity.isFinishing || activity.isDestroyed) return
        val d = dialog ?: Dialog(activity).also {
            it.requestWindowFeature(Window.FEATURE_NO_TITLE)
            it.setCancelable(false)
            it.setContentView(CustomProgressLoaderBinding.inflate(activity.layoutInflater).root)
            it.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog = it
        }
        if (!d.isShowing) d.show()
    }

    fun hideProgressDialog() {
        dialog?.let { if (it.isShowing) it.dismiss() }
    }

    fun isShowing(): Boolean? = dialog?.isShowing
}
