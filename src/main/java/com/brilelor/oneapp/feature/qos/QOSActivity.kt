/*
 * Plays the onboarding video for a quality-of-service step and records the user's progress. On
 * start it asks VideoDetailsVM for the video, shows it in the Brightcove player and resumes at the
 * saved watch position. PROGRESS events report the position back through the view model and unlock
 * the continue button once 90% of the video has played. Tapping continue submits the step, and its
 * success response decides whether the onboarding screen or the dashboard opens next. A
 * full-screen button and the back key switch between landscape full screen and a portrait layout
 * with 20dp margins.
 */
package com.brilelor.oneapp.feature.qos

import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import com.brilelor.oneapp.R
import com.brilelor.oneapp.common.AppUtils
import com.brilelor.oneapp.common.Resource
import com.brilelor.oneapp.common.SecurePrefs
import com.brilelor.oneapp.common.Utils
import com.brilelor.oneapp.data.datastore.OneAppDataStore
import com.brilelor.oneapp.databinding.ActivityQosBinding
import com.brilelor.oneapp.feature.dashboard.DashboardActivity
import com.brilelor.oneapp.feature.onboard.OnboardActivity
import com.brilelor.oneapp.feature.qos.fragments.videodetails.VideoDetailsVM
import com.brilelor.oneapp.feature.qos.fragments.videodetails.model.QosVideo
import com.brilelor.oneapp.feature.qos.fragments.videodetails.model.UpdateStep
import com.brilelor.oneapp.feature.qos.fragments.videodetails.model.WatchDuration
import com.brightcove.player.event.Event
import com.brightcove.player.event.EventType
import com.brightcove.player.view.BrightcoveExoPlayerVideoView
import com.bumptech.glide.Glide
import com.moengage.core.internal.utils.CoreUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class QOSActivity : Hilt_QOSActivity() {

    /**
     * Both LiveData streams observed in onCreate come from this one view model, which also
     * receives the watch-duration reports.
     */
    private val viewModel: VideoDetailsVM by viewModels()
    private lateinit var binding: ActivityQosBinding
    /**
     * Read from the intent and used only to choose which screen opens after the step is submitted.
     */
    private var stepCount = 0
    private var designationName: String = ""

    @Inject
    lateinit var oneAppDataStore: OneAppDataStore

    @Inject
    lateinit var securePrefs: SecurePrefs

    private var brightcoveVideoView: BrightcoveExoPlayerVideoView? = null
    private var isFullScreen = false
    private var isButtonEnable = false
    private var tooltipTxt = ""
    /**
     * Holds the last reported position in milliseconds. It starts from the server's watch_duration
     * and is the baseline for the once-a-minute progress reports.
     */
    private var VIDEO_WATCHED_DURATION = 0L
    /**
     * This is 60000 ms, the minimum amount the playback position must move past the last report
     * before a new report is sent.
     */
    private val VIDEO_WATCH_STATUS_UPDATE_INTERVEL: Int = (60 * 1000)
    /**
     * Set to 90% of totalDuration when DID_SET_VIDEO fires, and stays 0 until then.
     */
    private var _90Duration: Long = 0
    private var totalDuration: Long = 0
    /**
     * Set to height / width when VIDEO_SIZE_KNOWN fires, and stays 0 until then. The portrait
     * layout multiplies the screen width by this value to get the player height.
     */
    private var aspectRatio: Float = 0f

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityQosBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)

        designationName = intent.getStringExtra("designationName") ?: ""
        stepCount = intent.getIntExtra("stepCount", 0)
        viewModel.getVideoDetails()
        handleClicks()
        // The margins are applied later in a posted task, not at once.
        setMargins(true)

        // Only the colour marks the button as locked. It stays clickable, and until isButtonEnable
        // is set a tap shows tooltipTxt.
        binding.continueButton.setBackgroundColor(ContextCompat.getColor(this, R.color.hintTextGray))

        viewModel.videoDetailsLivedata.observe(this) { resource ->
            hideProgress()
            when (resource) {
                is Resource.Loading -> {
                    showProgress()
                }

                is Resource.Success -> {
                    val response = resource.data
                    // setData runs only when the response carries a qos_video.
                    response?.qos_video?.let {
                        setData(it)
                    }
                }

                is Resource.Error -> Utils.handleError(resource.code, this, resource.message)
            }
        }

        viewModel.updateStepLivedata.observe(this) { resource ->
            hideProgress()
            when (resource) {
                is Resource.Loading -> {
                    showProgress()
                }

                is Resource.Success -> {
                    val response = resource.message
                    CoreUtils.showToast(this, response)
                    // In the IBC path, a stepCount from 0 to 6 opens onboarding. A stepCount from
                    // 7 to 10 opens onboarding unless today equals Utils.currentDay and
                    // onBoardingStepComplete is not "now". Every other case opens the dashboard.
                    // For example, IBC with step 8 on the same day and "later" leads to the
                    // dashboard.
                    if (designationName != null) {
                        if (designationName == "IBC") {
                            if (stepCount in 0..10) {
                                if (stepCount > 6) {
                                    if (Utils.getTodayDate() == Utils.currentDay) {
                                        if (Utils.onBoardingStepComplete == "now") {
                                            startActivity(
                                                Intent(this, OnboardActivity::class.java).putExtra("StepCount", stepCount)
                                            )
                                        } else {
                                            startActivity(Intent(this, DashboardActivity::class.java))
                                        }
                                    } else {
                                        startActivity(
                                            Intent(this, OnboardActivity::class.java).putExtra("StepCount", stepCount)
                                        )
                                    }
                                } else {
                                    startActivity(Intent(this, OnboardActivity::class.java).putExtra("StepCount", stepCount))
                                }
                            } else {
                                startActivity(Intent(this, DashboardActivity::class.java))
                            }
                        } else {
                            startActivity(Intent(this, DashboardActivity::class.java))
                        }
                    } else {
                        startActivity(Intent(this, DashboardActivity::class.java))
                    }
                    // The button is disabled before finish() so it no longer responds while the
                    // activity closes.
                    binding.continueButton.isEnabled = false
                    finish()
                }

                is Resource.Error -> Utils.handleError(resource.code, this, resource.message)
            }
        }
    }

    private fun setData(data: QosVideo) {
        binding.apply {
            // Without a url the activity sets up no player and fills in no text.
            if (data.url != null) {
                initVideo(data.url, data.thumbnail)
                headerTxt.text = data.title
                tooltipTxt = data.tootltip_text ?: ""
                rlFull.visibility = View.VISIBLE
                tvDescription.text = data.description
                data.watch_duration?.let { duration ->
                    VIDEO_WATCHED_DURATION = duration.toLong() * 1000
                    binding.brightcoveVideo.videoPlayer.seekTo(VIDEO_WATCHED_DURATION)
                }
            }
        }
    }

    private fun handleClicks() {
        binding.apply {
            ibBack.setOnClickListener {
                finish()
            }
            // The full-screen icon belongs to the player's own layout, so it is found through the
            // player's root view.
            brightcoveVideo.rootView.findViewById<AppCompatImageView>(R.id.full_screen).setOnClickListener {
                screenOrientation()
            }
            ivPlayButton.setOnClickListener {
                ivThumbnail.visibility = View.GONE
                ivPlayButton.visibility = View.GONE
                brightcoveVideo.playVideo()
            }
            continueButton.setOnClickListener {
                if (isButtonEnable) {
                    // The step can only be submitted after 90% of the video has been watched.
                    // Success is handled by the updateStepLivedata observer.
                    viewModel.updateQosStep(UpdateStep("1"))
                } else {
                    CoreUtils.showToast(this@QOSActivity, tooltipTxt)
                }
            }
        }
    }

    private fun initVideo(url: String, thumbnail: String) {
        binding.apply {
            brightcoveVideoView = brightcoveVideo.videoPlayer
            brightcoveVideo.secureVideo()
            brightcoveVideo.getHeightOFPlayer()
            // The player is prepared without starting. Playback begins only when ivPlayButton is
            // tapped.
            brightcoveVideo.setUpLiveplayerListenersWithoutStart(url, this@QOSActivity)
            brightcoveVideoView?.eventEmitter?.on(EventType.DID_SET_VIDEO) { event ->
                binding.apply {
                    Glide.with(this@QOSActivity).load(thumbnail).into(ivThumbnail)
                    val mCurrentVideo = brightcoveVideo.videoPlayer.videoDisplay.currentVideo
                    totalDuration = mCurrentVideo?.durationLong!!
                    // For example, a video of 200000 ms gives a threshold of 180000 ms.
                    _90Duration = totalDuration.times(90) / 100
                }
            }
            brightcoveVideoView?.eventEmitter?.on(EventType.PLAY) {}
            brightcoveVideoView?.eventEmitter?.on(EventType.VIDEO_SIZE_KNOWN) { event ->
                val width = event.getIntegerProperty(Event.WIDTH).toFloat()
                val height = event.getIntegerProperty(Event.HEIGHT)
                // Width is a Float, so the result is fractional. A 1920x1080 video gives 0.5625.
                aspectRatio = height / width
            }
            brightcoveVideoView?.eventEmitter?.on(EventType.PAUSE) {}

            brightcoveVideoView?.eventEmitter?.on(EventType.PROGRESS) { event ->
                binding.apply {
                    val currentDuration = brightcoveVideo.videoPlayer.currentPositionLong
                    // With a total of 200000 ms, a report is sent at the first PROGRESS event at
                    // or past 180000 ms. Further reports follow while the remaining time is
                    // between 200 and 2000 ms, that is at positions from 198001 to 199799 ms.
                    if (currentDuration >= _90Duration) {
                        binding.continueButton.setBackgroundColor(ContextCompat.getColor(this@QOSActivity, R.color.colorOrange))
                        // Report once on reaching 90%, and again shortly before the end
                        if (!isButtonEnable || (totalDuration - currentDuration) < 2000 && (totalDuration - currentDuration) > 200) {
                            viewModel.setWatchVideoDuration(WatchDuration(url, (currentDuration / 1000).toInt()))
                        }
                        // From here on, continue taps submit the step and the first condition of
                        // the report check no longer holds.
                        isButtonEnable = true
                    }

                    // With the baseline at 30000 ms, the next report is sent at a position above
                    // 90000 ms and moves the baseline to that position. A saved position ahead of
                    // the current one delays reports until playback passes it by a minute.
                    if (currentDuration - VIDEO_WATCHED_DURATION > VIDEO_WATCH_STATUS_UPDATE_INTERVEL) {
                        VIDEO_WATCHED_DURATION = currentDuration
                        viewModel.setWatchVideoDuration(WatchDuration(url, (VIDEO_WATCHED_DURATION / 1000).toInt()))
                    }

                }
            }

            brightcoveVideoView?.eventEmitter?.on(EventType.COMPLETED) {
                // Playback stops when the video completes, and no seek back to the start happens
                // here.
                brightcoveVideoView?.stopPlayback()
            }
        }
    }


    @SuppressLint("SourceLockedOrientationActivity")
    private fun screenOrientation() {
        // Landscape is treated as full screen, so any other requested orientation switches into
        // it.
        if (requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            brightcoveVideoView?.eventEmitter?.emit(EventType.EXIT_FULL_SCREEN)
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
            isFullScreen = false
            // The portrait layout is rebuilt 500 ms later, once the orientation change has been
            // requested.
            Handler(Looper.getMainLooper()).postDelayed({
                changeToNormalScreen()
            }, 500)
        } else {
            gotoLandscape()
        }
    }

    private fun gotoLandscape() {
        brightcoveVideoView?.eventEmitter?.emit(EventType.ENTER_FULL_SCREEN)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        // This cast requires the player to sit in a FrameLayout, otherwise it throws
        // ClassCastException.
        val layoutParams = binding.brightcoveVideo.layoutParams as FrameLayout.LayoutParams
        layoutParams.width = FrameLayout.LayoutParams.MATCH_PARENT
        layoutParams.height = FrameLayout.LayoutParams.MATCH_PARENT
        binding.brightcoveVideo.layoutParams = layoutParams
        isFullScreen = true
        changeToFullScreen()
    }

    private fun changeToFullScreen() {
        setMargins(false)
        // New MATCH_PARENT params replace the ones set in gotoLandscape, so the player has no
        // margins of its own.
        binding.brightcoveVideo.layoutParams = handleLayoutParams(true, 0, 0)
        Log.e("TAG", "changeToFullScreen: ")
        binding.topView.visibility = View.GONE
        binding.continueButton.visibility = View.GONE
    }

    private fun changeToNormalScreen() {
        setMargins(true)
        val displayMetrics = AppUtils.getDisplayMetrics(this)
        val width = displayMetrics.widthPixels
        // On a 1080 px wide screen with an aspect ratio of 0.5625, the height is 607 px.
        val height = (width * aspectRatio).toInt()
        // The width subtracts the 20dp margin once for each side, while the height is based on the
        // full screen width.
        binding.brightcoveVideo.layoutParams = handleLayoutParams(false, width - (getMargin() * 2), height)
        Log.e("TAG", "changeToNormalScreen: ")
        binding.topView.visibility = View.VISIBLE
        binding.continueButton.visibility = View.VISIBLE
    }

    /**
     * Full screen ignores the size arguments. Otherwise it returns exactly the given width and
     * height in pixels.
     */
    private fun handleLayoutParams(
        isFullScreen: Boolean,
        videoWidth: Int,
        videoHeight: Int
    ): FrameLayout.LayoutParams {
        return if (isFullScreen) {
            FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
        } else {
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20f, resources.displayMetrics)
            FrameLayout.LayoutParams(videoWidth, videoHeight)
        }
    }

    /**
     * In full screen, back only leaves landscape. Otherwise it closes the activity.
     */
    override fun onBackPressed() {
        if (isFullScreen) {
            screenOrientation()
        } else {
            finish()
        }
    }

    private fun setMargins(applyMargin: Boolean) {
        // The change runs 100 ms later on the main thread, so it lands after the layout updates
        // made in the current call.
        Handler(Looper.getMainLooper()).postDelayed({
            binding.apply {
                // The change is skipped when rlFull's parent gives it params that carry no
                // margins.
                if (rlFull.layoutParams is ViewGroup.MarginLayoutParams) {
                    val margin = getMargin()
                    val layoutParams = rlFull.layoutParams as ViewGroup.MarginLayoutParams
                    if (applyMargin) {
                        layoutParams.setMargins(margin, margin, margin, margin)
                    } else {
                        layoutParams.setMargins(0, 0, 0, 0)
                    }
                    rlFull.requestLayout()
                }
            }
        }, 100)
    }

    /**
     * Converts 20dp to pixels and truncates the result, so a density of 3.0 gives 60.
     */
    private fun getMargin(): Int {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20f, resources.displayMetrics).toInt()
    }

}
