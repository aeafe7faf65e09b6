/*
 * Base activity that gives subclasses a progress dialog driven by the view model's isProgress
 * flag, a storage permission check, DownloadManager downloads into Download/OneApp, a
 * download-complete toast and a dialler shortcut. Each download registers its own receiver, which
 * rescans the file when that download ends. onDownloadComplete registers a separate receiver that
 * shows a toast on any completion.
 */
package com.brilelor.oneapp.common.base

import android.app.Activity
import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.util.Log
import android.widget.Toast
import androidx.activity.viewModels
import androidx.fragment.app.FragmentActivity
import com.brilelor.oneapp.R
import com.brilelor.oneapp.common.toast
import com.brilelor.oneapp.common.view.ProgressDialog
import dagger.hilt.android.AndroidEntryPoint
import java.io.File

@AndroidEntryPoint
open class BaseActivity : Hilt_BaseActivity() {

    private val baseViewModel: BaseViewModel by viewModels()
    private val progressDialog = ProgressDialog(this)

    override fun onResume() {
        super.onResume()

        // Clearing old observers first stops a new observer being added on every resume, which
        // would toggle the dialog more than once per change.
        baseViewModel.isProgress.removeObservers(this)
        baseViewModel.isProgress.observe(this) {
            if (it) showProgress() else hideProgress()
        }
    }

    fun hideProgress() {
        progressDialog.hideProgressDialog()
    }

    fun showProgress() {
        progressDialog.showProgressDialog()
    }

    fun isProgressShowing(): Boolean? = progressDialog.isShowing()

    fun checkWriteExternalPermission(activity: Activity): Boolean {
        // On API 33 and above, both image and video read permissions must be granted. Below it,
        // only WRITE_EXTERNAL_STORAGE is checked.
        return when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> {
                activity.checkCallingOrSelfPermission(android.Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_GRANTED &&
                        activity.checkCallingOrSelfPermission(android.Manifest.permission.READ_MEDIA_VIDEO) == PackageManager.PERMISSION_GRANTED
            }
            else -> {
                activity.checkCallingOrSelfPermission(android.Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
            }
        }
    }

    var onComplete: BroadcastReceiver? = null

    /**
     * Returns false for URLs not starting with http or when any step throws. Otherwise it returns
     * true, including when the file already exists and no download starts.
     */
    fun downloadFileFromUrl(url: String, activity: FragmentActivity): Boolean {
        if (url.startsWith("http")) {
            try {

                val file =
                    File(Environment.getExternalStorageDirectory(), "Download/OneApp")
                if (!file.exists()) {
                    file.mkdirs()
                }
                val filename = "OneAppData${
                    url.substring(
                        url.lastIndexOf('/') + 1
                    )
                }"
                val filee = File(file.absolutePath + File.separator + filename)
                Log.e("filee", "" + filee.absolutePath)
                // An existing file with this name is not downloaded again; only a toast is shown.
                if (!filee.exists()) {
                    val downloadManager =
                        activity.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager?
                    val request: DownloadManager.Request =
                        DownloadManager.Request(Uri.parse(url))
                    request.setAllowedNetworkTypes(
                        DownloadManager.Request.NETWORK_WIFI or
                                DownloadManager.Request.NETWORK_MOBILE
                    )
                        .setDestinationUri(Uri.fromFile(filee))
                        .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                    val downloadId = downloadManager!!.enqueue(request)
                    activity.toast(getString(R.string.downloading_start_msg))
                    val appContext = activity.applicationContext
                    // Registered on the application context so it outlives this activity. It
                    // ignores other downloads' completions and unregisters itself after the first
                    // match.
                    appContext.registerReceiver(object : BroadcastReceiver() {
                        override fun onReceive(ctxt: Context, intent: Intent) {
                            if (intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1L) != downloadId) return
                            appContext.unregisterReceiver(this)
                            // Scanning adds the finished file to the media index; the scan
                            // callback does nothing.
                            MediaScannerConnection.scanFile(
                                appContext,
                                arrayOf(filee.toString()), null
                            ) { path, uri ->
                            }
                        }
                    }, IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE))
                } else {
                    activity.toast(resources.getString(R.string.file_downloaded_successfully))
                }
            } catch (e: Exception) {
                return false
            }
            return true
        }
        return false
    }

    fun onDownloadComplete() {
        // This receiver has no download id check, so any completed download shows the toast.
        onComplete = object : BroadcastReceiver() {
            override fun onReceive(ctxt: Context, intent: Intent) {
                Toast.makeText(
                    ctxt,
                    getString(R.string.file_downloaded_msg),
                    Toast.LENGTH_LONG
                )
                    .show()
            }
        }
        registerReceiver(onComplete, IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE))
    }

    fun showDialler(phoneNumber: String) {
        val callIntent = Intent(Intent.ACTION_DIAL)
        // The string becomes the whole URI, so it needs its scheme, for example tel: followed by
        // the number. ACTION_DIAL only opens the dialler.
        callIntent.data = Uri.parse(phoneNumber)
        startActivity(callIntent)
    }
}
