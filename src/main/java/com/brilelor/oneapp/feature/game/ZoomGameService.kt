/*
 * Shows a floating overlay window, listens to the Realtime Database node named by the "nhitId"
 * extra, and, once a five-second startup wait has passed, asks GameVM to load the game activity
 * whose id that node holds. A coroutine collects the view model's question stream, and each new
 * successful result is stored on the application and replaces the running game service with a
 * flash, match or flip card service chosen by its type. A repeated start removes the earlier
 * overlay and database listener before making new ones, and onDestroy removes the listener,
 * cancels the collector and removes the overlay.
 */
package com.brilelor.oneapp.feature.game

import android.app.Service
import android.content.Context
import android.content.Intent
import android.graphics.PixelFormat
import android.hardware.camera2.CameraManager
import android.os.Build
import android.os.CountDownTimer
import android.os.Handler
import android.os.IBinder
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import android.widget.Toast

import com.brilelor.oneapp.common.OneApplication
import com.brilelor.oneapp.common.Resource
import com.brilelor.oneapp.databinding.LayoutZoomFloatingBinding
import com.brilelor.oneapp.feature.game.matchthefollowing.MatchTheFollowingGameService
import com.brilelor.oneapp.feature.game.matchthefollowing.flashthecard.FlashTheCardGameService
import com.brilelor.oneapp.feature.game.matchthefollowing.flipthecard.FlipTheCardGameService
import com.brilelor.oneapp.feature.game.matchthefollowing.viewmodel.GameVM
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ZoomGameService : Hilt_ZoomGameService() {

    private var LAYOUT_FLAG: Int = 0
    lateinit var params: WindowManager.LayoutParams
    var manager: WindowManager? = null
    /**
     * Intent of the game service started last, kept so it can be stopped before the next one is
     * started.
     */
    var intent: Intent? = null

    private var service: Intent? = null


    private var binding: LayoutZoomFloatingBinding? = null

    private var valueListener: ValueEventListener? = null
    /**
     * Stays false until the startup timer finishes; database events that arrive before then are
     * dropped.
     */
    private var firebaseEventWaitOver = false

    private var dbRef: DatabaseReference? = null

    private lateinit var oneApp: OneApplication

    private var isFirstSkipped = false

    private var observerJob: Job? = null



    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {

        // TYPE_APPLICATION_OVERLAY is required for overlays from API 26 (O) on, so TYPE_PHONE is
        // used only on older versions.
        LAYOUT_FLAG = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){

            WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY

        }
        else{

            WindowManager.LayoutParams.TYPE_PHONE

        }


        // FLAG_NOT_FOCUSABLE keeps the overlay from taking key focus, so the app underneath still
        // gets keyboard input.
        params = WindowManager.LayoutParams(
            WindowManager.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.WRAP_CONTENT,
            LAYOUT_FLAG,
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
            PixelFormat.TRANSLUCENT
        )

        // Anchors the window to the top-left corner, so any x and y offsets are measured from
        // there.
        params.gravity = Gravity.TOP or Gravity.START

        // Clears the overlay and listener left by an earlier start, so repeated starts do not pile
        // up windows or listeners; this uses the previous manager, which is replaced on the next
        // line.
        binding?.let { manager?.removeView(it.root) }
        valueListener?.let { dbRef?.removeEventListener(it) }

        manager = getSystemService(Context.WINDOW_SERVICE) as WindowManager

        binding = LayoutZoomFloatingBinding.inflate(LayoutInflater.from(this))
        manager?.addView(binding?.root, params)

        setObserver()

        // A missing extra falls back to an empty string instead of null.
        val nhitId = intent?.getStringExtra("nhitId") ?: ""

        firebaseEventWaitingTimer()

        listenForGameActivity(nhitId)
        oneApp = application as OneApplication
        return START_STICKY
    }

    private fun setObserver(){
        // Cancels any earlier collector so that only one coroutine handles results.
        observerJob?.cancel()
        observerJob = CoroutineScope(Dispatchers.IO).launch {
            viewModel.getQuestionLivedata().collect {
                // The isObserved flag makes each Resource act only once, even if the stream sends
                // it again to a new collector.
                if(!it.isObserved){
                    it.isObserved = true
                    when(it){
                        is Resource.Error ->{

                        }
                        is Resource.Loading ->{

                        }
                        is Resource.Success ->{
                            it.data?.let {
                                (application as OneApplication).setZoomGame(it)

                                // This is the class field, not the onStartCommand parameter;
                                // stopping the previous game first keeps only one game service
                                // running.
                                intent?.let {
                                    stopService(intent)
                                }
                                // For example, type "flash" starts FlashTheCardGameService,
                                // "match" starts MatchTheFollowingGameService, and any other value
                                // starts FlipTheCardGameService.
                                intent = when (it.type){
                                    "flash" -> {
                                        Intent(baseContext, FlashTheCardGameService::class.java)
                                    }
                                    "match" -> {
                                        Intent(baseContext, MatchTheFollowingGameService::class.java)
                                    }
                                    else -> {
                                        Intent(baseContext, FlipTheCardGameService::class.java)
                                    }
                                }
                                intent?.let {
                                    startService(it)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        valueListener?.let {
            dbRef?.removeEventListener(it)
        }
        observerJob?.cancel()
        manager?.removeView(binding?.root)
        stopSelf()
    }

    private fun listenForGameActivity(nhitId: String){
        try {
            // The listener watches the child NHIT/<nhitId>.
            dbRef = FirebaseDatabase.getInstance("https://sample-project-default-rtdb.example/").getReference("NHIT").child(nhitId)

            valueListener = object : ValueEventListener{
                override fun onCancelled(error: DatabaseError) {

                }
                override fun onDataChange(snapshot: DataSnapshot) {

                    // Because && short-circuits, oneApp is read only after the timer has finished;
                    // the application flag must also be set before a snapshot can load a game.
                    if (firebaseEventWaitOver && oneApp.isZoomGameServiseRunning) {

                        snapshot.getValue(NITIData::class.java)?.let {
                            it.activity_id?.let {
                                viewModel.getGameActivity(it)
                            }
                        }
                    }
                }
            }

            // A ValueEventListener receives the current value when attached and again on every
            // change, so the first snapshot is dropped by the timer check.
            dbRef?.addValueEventListener(valueListener as ValueEventListener)
        }
        catch (e: Exception){
            e.printStackTrace()
        }

    }

    fun isCameraUsebyApp() {
        val camera = getSystemService(CAMERA_SERVICE) as CameraManager
        val cameraCallback: CameraManager.AvailabilityCallback = object : CameraManager.AvailabilityCallback() {
            override fun onCameraAvailable(cameraId: String) {
                super.onCameraAvailable(cameraId)
                Toast.makeText(applicationContext, "Cam Avilable", Toast.LENGTH_SHORT).show()
            }

            override fun onCameraUnavailable(cameraId: String) {
                super.onCameraUnavailable(cameraId)
                Toast.makeText(applicationContext, "Cam in Use", Toast.LENGTH_SHORT).show()
            }
        }
        // Handler() binds the callbacks to the calling thread's looper, and a toast is shown for
        // each camera id whose state changes.
        camera.registerAvailabilityCallback(cameraCallback, Handler())
    }


    /**
     * Stops all three game services whatever is running; stopping a service that is not running
     * has no effect.
     */
    fun  stopAllService() {
        val fc = Intent(baseContext, FlashTheCardGameService::class.java)
        val mf = Intent(baseContext, MatchTheFollowingGameService::class.java)
        val fct = Intent(baseContext, FlipTheCardGameService::class.java)

        stopService(fc)
        stopService(mf)
        stopService(fct)

    }

    private fun firebaseEventWaitingTimer() {
        // Runs for 5000 ms, ticking once a second; only onFinish matters.
        val timer = object : CountDownTimer(5000, 1000) {
            override fun onTick(millisUntilFinished: Long) {}

            override fun onFinish() {
               firebaseEventWaitOver = true
            }
        }
        timer.start()
    }

    @Inject
    lateinit var viewModel: GameVM

    /**
     * Maps the node's activity_id field; the default value gives the no-argument constructor that
     * DataSnapshot.getValue needs.
     */
    data class NITIData(
        val activity_id: String? = null
    )

}
