/*
 * Shows a floating overlay window from a service and, on each start command, replaces any earlier
 * overlay with a fresh one. Each start also attaches a realtime database listener that toasts the
 * latest activity id, asks a self-learning view model to load skill videos, and registers a camera
 * availability callback that toasts changes. The query, listener and callback are kept in fields,
 * so a repeated start unregisters the old ones before adding new ones, and onDestroy removes the
 * overlay and both registrations. A private dialog offers three game choices, and each choice
 * starts its own game service.
 */
package com.brilelor.oneapp.worker.zoom

import android.app.Dialog
import android.app.Service
import android.content.Intent
import android.graphics.PixelFormat
import android.hardware.camera2.CameraManager
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import android.widget.Toast
import com.brilelor.oneapp.R
import com.brilelor.oneapp.databinding.LayoutZoomFloatingBinding
import com.brilelor.oneapp.feature.auth.AuthRepo
import com.brilelor.oneapp.feature.game.matchthefollowing.MatchTheFollowingGameService
import com.brilelor.oneapp.feature.game.matchthefollowing.flashthecard.FlashTheCardGameService
import com.brilelor.oneapp.feature.game.matchthefollowing.flipthecard.FlipTheCardGameService
import com.brilelor.oneapp.feature.selflearning.SelfLearningRepo
import com.brilelor.oneapp.feature.selflearning.home.SelfLearningViewModel
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.Query
import com.google.firebase.database.ValueEventListener
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/*
* This is service class for display floating window
* */

@AndroidEntryPoint
class ZoomFloatingWindowService : Hilt_ZoomFloatingWindowService() {

    /**
     * Assigned in onStartCommand, which has to run before onDestroy reads manager.
     */
    lateinit var manager: WindowManager
    lateinit var params: WindowManager.LayoutParams
    private var LAYOUT_FLAG = 0
    /**
     * Null until the first start; it then holds the overlay currently attached, so a later start
     * or onDestroy can detach it.
     */
    private var binding: LayoutZoomFloatingBinding? = null

    lateinit var selfLearningViewModel: SelfLearningViewModel

    @Inject
    lateinit var authRepo: AuthRepo

    @Inject
    lateinit var obRepo: SelfLearningRepo

    private lateinit var dbRef: DatabaseReference

    /**
     * These three are kept only so they can be unregistered on a repeated start and in onDestroy.
     */
    private var commentsQuery: Query? = null
    private var commentsListener: ValueEventListener? = null
    private var cameraCallback: CameraManager.AvailabilityCallback? = null

    override fun onBind(intent: Intent?): IBinder? {
        TODO("not implemented")
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // API 26 and later need TYPE_APPLICATION_OVERLAY for windows drawn over other apps; older
        // versions use TYPE_PHONE.
        LAYOUT_FLAG = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
        } else {
            WindowManager.LayoutParams.TYPE_PHONE
        }
        // The overlay wraps its content, and FLAG_NOT_FOCUSABLE lets key input keep going to the
        // windows behind it.
        params = WindowManager.LayoutParams(
            WindowManager.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.WRAP_CONTENT,
            LAYOUT_FLAG,
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
            PixelFormat.TRANSLUCENT
        )

        params.gravity = Gravity.CENTER
        manager = getSystemService(WINDOW_SERVICE) as WindowManager

        // Without this, each repeated start would stack another overlay window on screen.
        binding?.let { manager.removeView(it.root) }
        binding = LayoutZoomFloatingBinding.inflate(LayoutInflater.from(this))
        manager.addView(
            binding?.root,
            params
        )

        // Built by hand from the injected repositories, so every start gets a new view model.
        selfLearningViewModel = SelfLearningViewModel(obRepo, authRepo)
        listenForGameActivity("game")
        selfLearningViewModel.getSkillsVideo()
        isCameraUsebyApp()
        // START_NOT_STICKY means the system does not restart the service after killing it unless
        // new start intents are pending.
        return START_NOT_STICKY

    }

    override fun onDestroy() {
        super.onDestroy()
        Log.d("Service", "Service destroyed")
        manager.removeView(binding?.root)
        commentsListener?.let { commentsQuery?.removeEventListener(it) }
        cameraCallback?.let { (getSystemService(CAMERA_SERVICE) as CameraManager).unregisterAvailabilityCallback(it) }

    }

    private var service: Intent? = null
    /**
     * Builds a titleless, cancelable dialog; every option dismisses it, then starts its game
     * service through the application context and keeps that intent in service.
     */
    private fun showDialog() {

        val dialog = Dialog(baseContext)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(true)
        dialog.setContentView(R.layout.zoom_game_selection)
        val flipTheCard = dialog.findViewById<TextView>(R.id.flipTheCard)
        val matchTheFollowing = dialog.findViewById<TextView>(R.id.matchTheFollowing)
        val flashcard = dialog.findViewById<TextView>(R.id.flashcard)


        flipTheCard.setOnClickListener { view ->

            dialog.dismiss()
            service = Intent(applicationContext, FlipTheCardGameService::class.java)
            applicationContext?.startService(service)


        }

        matchTheFollowing.setOnClickListener { view ->
            dialog.dismiss()
            service = Intent(applicationContext, MatchTheFollowingGameService::class.java)
            applicationContext?.startService(service)
        }
        flashcard.setOnClickListener { view ->
            dialog.dismiss()
            service = Intent(applicationContext, FlashTheCardGameService::class.java)
            applicationContext?.startService(service)
        }

        dialog.show()

    }


    private fun listenForGameActivity(jobId: String?) {

        try {
            val database =
                FirebaseDatabase.getInstance("https://demo-rtdb.example/")
            dbRef = database.getReference("NHIT").child("265")
            // limitToLast(1) keeps only the newest child under the fixed path in the snapshot.
            val query: Query = dbRef.limitToLast(1)
            // Removing the earlier listener first leaves at most one listener attached across
            // repeated starts.
            commentsListener?.let { commentsQuery?.removeEventListener(it) }
            commentsQuery = query
            // addValueEventListener returns the listener it was given, so it can be stored for
            // later removal.
            commentsListener = query.addValueEventListener(object : ValueEventListener {
                override fun onDataChange(snapshot: DataSnapshot) {
                    // For example, activity_id "A1" shows "activity_idA1"; a missing value shows
                    // "activity_idnull".
                    val data: NITIData? = snapshot.getValue(NITIData::class.java)
                    Toast.makeText(
                        applicationContext,
                        "activity_id" + data?.activity_id,
                        Toast.LENGTH_LONG
                    ).show()
                }

                // Database errors and cancellations are ignored.
                override fun onCancelled(error: DatabaseError) {
                }
            })
        } catch (ex: java.lang.Exception) {
            // A failure during setup is only printed, and the service keeps running without a
            // listener.
            ex.printStackTrace()
        }
    }


    /**
     * The default value gives a no-argument constructor, which Firebase needs to map snapshots
     * onto the class.
     */
    data class NITIData(
        val activity_id: String? = null
    )

    private fun isCameraUsebyApp() {
        var camCon: CameraManager = getSystemService(CAMERA_SERVICE) as CameraManager
        /**
         * Unregister the callback from an earlier start so status toasts are not repeated.
         */
        cameraCallback?.let { camCon.unregisterAvailabilityCallback(it) }
        val callback = object : CameraManager.AvailabilityCallback() {
            override fun onCameraAvailable(cameraId: String) {
                super.onCameraAvailable(cameraId)
                Toast.makeText(applicationContext,"Cam Avilable",Toast.LENGTH_SHORT).show()
            }

            override fun onCameraUnavailable(cameraId: String) {
                super.onCameraUnavailable(cameraId)
                Toast.makeText(applicationContext,"Cam in Use",Toast.LENGTH_SHORT).show()
            }
        }
        cameraCallback = callback
        /**
         * Handler() uses the looper of the current thread, which is the main thread in
         * onStartCommand, so callbacks and toasts run there; on registration, CameraManager
         * reports the current state of each camera.
         */
        camCon.registerAvailabilityCallback(callback, Handler())
    }

}
