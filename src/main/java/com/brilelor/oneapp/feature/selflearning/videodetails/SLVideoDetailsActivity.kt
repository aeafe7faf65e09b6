/*
 * Shows one self-learning video. On create it reads the topic id from the launching intent, asks
 * the view model for that topic's video detail and observes the LiveData result. A success fills
 * the text views and buttons, stores the video url as videoId and only then sets up the Brightcove
 * player, so its listeners and analytics carry that id. The full-screen icon and back toggle
 * between a landscape, match-parent player and a portrait layout sized from the aspect ratio
 * captured when the video size became known. Play, pause and stop each send a MoEngage event, and
 * a text view is moved to random spots and faded in, over and over.
 */
package com.brilelor.oneapp.feature.selflearning.videodetails

import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup.LayoutParams
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.FrameLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatImageView
import com.brilelor.oneapp.R
import com.brilelor.oneapp.common.AppUtils
import com.brilelor.oneapp.common.Resource
import com.brilelor.oneapp.common.Utils
import com.brilelor.oneapp.data.datastore.OneAppDataStore
import com.brilelor.oneapp.databinding.FragmentSlVideoDetailsBinding
import com.brilelor.oneapp.feature.dashboard.DashboardActivity
import com.brilelor.oneapp.feature.selflearning.data.SkillVideo
import com.brightcove.player.event.Event
import com.brightcove.player.event.EventType
import com.brightcove.player.view.BrightcoveExoPlayerVideoView
import com.moengage.core.analytics.MoEAnalyticsHelper
import com.moengage.core.internal.utils.currentMillis
import dagger.hilt.android.AndroidEntryPoint
import java.util.Random
import javax.inject.Inject

@AndroidEntryPoint
class SLVideoDetailsActivity : Hilt_SLVideoDetailsActivity() {
    private lateinit var binding: FragmentSlVideoDetailsBinding
    private val slVideoDetailsViewModel: SLVideoDetailsViewModel by viewModels()
    /**
     * Set from the loaded video's url in setData; an onStop that runs before any success sends an
     * empty string as the video id.
     */
    private var videoId: String = ""
    var topicId: String = ""
    private var brightcoveVideoView: BrightcoveExoPlayerVideoView? = null
    /**
     * Drives onBackPressed: while true, back leaves full screen instead of closing the activity.
     */
    private var isFullScreen = false
    /**
     * Height divided by width, set by the VIDEO_SIZE_KNOWN listener; it stays 0 until that event
     * fires, and changeToNormalScreen would then compute a player height of 0.
     */
    private var aspectRatio = 0f

    @Inject
    lateinit var oneAppDataStore: OneAppDataStore

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FragmentSlVideoDetailsBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)

        // toString on a missing extra yields the text "null", which is then passed on as the topic
        // id.
        topicId = intent.getStringExtra("SELF_LEARNING_TOPIC_ID").toString()
        initClickListener()
        setViewTranslation()
        // hideProgress runs on every emission, so the progress view stays up only while the latest
        // state is Loading.
        slVideoDetailsViewModel.videoDetailsListLD.observe(this) {
            it?.let {
                hideProgress()
                when (it) {
                    is Resource.Loading -> {
                        showProgress()
                    }

                    is Resource.Success -> {
                        setData(it.data!!)
                    }

                    is Resource.Error -> {
                        Utils.handleError(it.code, this, it.message)
                    }
                }
            }
        }
        // Requested after the observer is attached, so the Loading, Success or Error states that
        // follow reach the when block above.
        slVideoDetailsViewModel.getVideoDetail(topicId)
    }

    private fun initClickListener() {
        binding.appBar.ibBack.setOnClickListener {
            onBackPressed()
        }

        binding.appBar.headerTxt
        // The full-screen icon is looked up inside the player's view tree rather than through the
        // binding.
        binding.brightcoveVideo.rootView.findViewById<AppCompatImageView>(R.id.full_screen)
            .setOnClickListener {
                screenOrientation()
            }

    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        if (isFullScreen) {
            screenOrientation()
        } else {
            finish()
        }
    }

    /**
     * Called from setData after videoId is assigned, so the player setup and the PLAY and PAUSE
     * events below get the loaded video's id.
     */
    private fun initVideo() {
        brightcoveVideoView = binding.brightcoveVideo.videoPlayer
        binding.brightcoveVideo.secureVideo()
        binding.brightcoveVideo.heightOFPlayer
        binding.brightcoveVideo.setupPlayerListeners(videoId, this)

        brightcoveVideoView?.let {
            // Set the aspect ratio when video size is known
            it.eventEmitter.on(EventType.VIDEO_SIZE_KNOWN) { videoSizeKnownEvent ->
                val width = videoSizeKnownEvent.getIntegerProperty(Event.VIDEO_WIDTH).toFloat()
                val height = videoSizeKnownEvent.getIntegerProperty(Event.VIDEO_HEIGHT).toFloat()
                // For a 1920 by 1080 video this gives 1080 / 1920 = 0.5625.
                aspectRatio = height / width
            }

            it.eventEmitter.on(EventType.PLAY) { _ ->
                val properties = com.moengage.core.Properties()
                properties.addAttribute("TimeStamp", currentMillis())
                properties.addAttribute("Video Id", videoId)
                properties.addAttribute("Previous State", "Start")
                properties.addAttribute("Type", "SELFLEARNING")
                MoEAnalyticsHelper.trackEvent(it.context, "OA - Self Learning Video - 1", properties)
            }
            // Loop the video when it completes
            it.eventEmitter.on(EventType.COMPLETED) { _ ->
                it.start()
            }
            // Unlike the PLAY event, the pause event carries no previous-state attribute.
            it.eventEmitter.on(EventType.PAUSE) { _ ->
                val properties = com.moengage.core.Properties()
                properties.addAttribute("TimeStamp", currentMillis())
                properties.addAttribute("Video Id", videoId)
                properties.addAttribute("Type", "SELFLEARNING")
                MoEAnalyticsHelper.trackEvent(it.context, "OA - Self Learning Video - 2", properties)
            }
            binding.brightcoveVideo.hideNumber()
        }
    }

    /**
     * Places tv_flash_number at a random x in [0, screen width - 450) and a random y in [0, screen
     * height), then fades it in over five seconds. The end listener calls this method again, so
     * the move and fade repeat for as long as the view animates.
     */
    private fun setViewTranslation() {
        var tvFlashNumber: TextView? = null
        if (binding.brightcoveVideo != null) {
            tvFlashNumber = binding.brightcoveVideo.videoPlayer.rootView.findViewById(R.id.tv_flash_number)
            tvFlashNumber?.visibility = View.VISIBLE
            val random = Random()
            val widthToRemove = 450
            val heightToRemove = 0
            val metrics = AppUtils.getDisplayMetrics(this)
            val newWidth =
                random.nextInt(metrics.widthPixels - widthToRemove).toFloat()
            val newHeight =
                random.nextInt(metrics.heightPixels - heightToRemove)
                    .toFloat()
            tvFlashNumber?.x = newWidth
            tvFlashNumber?.y = newHeight
            val animation = AlphaAnimation(0.0f, 1.0f) // Change the alpha values as needed
            animation.duration = 5000 // Set the duration of the animation in milliseconds
            animation.fillAfter = true // Keep the modified state after the animation ends
            tvFlashNumber?.startAnimation(animation)
            // The listener is attached right after startAnimation, before the five-second
            // animation can end, so onAnimationEnd still fires for this run.
            animation.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {}
                override fun onAnimationEnd(animation: Animation) {
                    setViewTranslation()
                }

                override fun onAnimationRepeat(animation: Animation) {}
            })
        }
    }

    override fun onStop() {
        super.onStop()
        val currentPosition = binding.brightcoveVideo.videoPlayer.currentPositionLong
        // A duration of 0 or less is replaced by 1 so the percentage below never divides by zero.
        val totalDuration = if (binding.brightcoveVideo.videoPlayer.durationLong > 0) binding.brightcoveVideo.videoPlayer.durationLong else 1L
        val properties = com.moengage.core.Properties()
        properties.addAttribute("TimeStamp", currentMillis())
        properties.addAttribute("Video Id", videoId)
        // Whole-number percentage watched: at 30000 ms of a 120000 ms video this is 30000 * 100 /
        // 120000 = 25.
        properties.addAttribute("progress Duration", currentPosition * 100 / totalDuration)
        properties.addAttribute("Type", "SELFLEARNING")
        MoEAnalyticsHelper.trackEvent(this, "OA - Self Learning Video - 3", properties)
    }

    /**
     * Fills the views from one video and wires its buttons. Each text is parsed as compact HTML,
     * and a null or empty source value leaves an empty label.
     */
    private fun setData(video: SkillVideo) = with(binding) {
        searchVideoTitleTV.text = if (video.title.isNullOrEmpty()) "" else Utils.parseHtmlString(video.title, Html.FROM_HTML_MODE_COMPACT)
        authorNameTV.text = if (video.author.isNullOrEmpty()) "" else Utils.parseHtmlString(video.author, Html.FROM_HTML_MODE_COMPACT)
        videoDescriptionTV.text = if (video.description.isEmpty()) "" else Utils.parseHtmlString(video.description, Html.FROM_HTML_MODE_COMPACT)
        try {
            // The duration string is parsed as milliseconds; a non-numeric value throws, the
            // exception is printed and the previous label text stays.
            if (video.duration.isNotEmpty()) {
                durationTV.text = "" + Utils.milliSecondToMinuteString(video.duration.toLong())
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        categoryNameTv.text = if (video.category.isEmpty()) "" else Utils.parseHtmlString(video.category, Html.FROM_HTML_MODE_COMPACT)
        appBar.headerTxt.text = if (video.title.isNullOrEmpty()) "" else Utils.parseHtmlString(video.title, Html.FROM_HTML_MODE_COMPACT)
        // Both buttons keep the video as their tag, and their click handlers read it back from the
        // tapped view.
        shareIconBtn.tag = video
        fillAssementBtn.tag = video
        videoId = video.url
        initVideo()
        // The assessment button is made visible only for a non-null, non-empty quiz id; otherwise
        // its visibility is left as the layout sets it.
        video.quizeId?.let {
            if (it.isNotEmpty()) {
                fillAssementBtn.visibility = View.VISIBLE
                fillAssementBtn.setOnClickListener {
                    // This it is the tapped view, not the quiz id from the enclosing let.
                    val video = it.tag as SkillVideo
                    val intent = Intent(this@SLVideoDetailsActivity, DashboardActivity::class.java)
                    // DashboardActivity receives the quiz id, the current video and topic ids, and
                    // SELFLEARNING as the test type.
                    intent.putExtra("BADA_TEST_QUZZ_ID", video.quizeId)
                    intent.putExtra("SELF_LEARNING_VIDEO_ID", videoId)
                    intent.putExtra("SELF_LEARNING_TOPIC_ID", topicId)
                    intent.putExtra("TEST_TYPE", "SELFLEARNING")
                    startActivity(intent)
                }
            }
        }
        // Shares the video's short url as plain text through the system chooser.
        shareIconBtn.setOnClickListener {
            val video = it.tag as SkillVideo
            val intent = Intent()
            intent.action = Intent.ACTION_SEND
            intent.putExtra(Intent.EXTRA_TEXT, video.shareShortUrl)
            intent.type = "text/plain"
            startActivity(Intent.createChooser(intent, null))
        }
    }

    /**
     * Chooses the branch from the requested orientation, not from isFullScreen: only an explicit
     * landscape request counts as full screen.
     */
    private fun screenOrientation() {

        if (requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            brightcoveVideoView?.eventEmitter?.emit(EventType.EXIT_FULL_SCREEN)
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
            isFullScreen = false
            // The portrait layout is rebuilt one second later on the main looper, so the screen
            // width it reads comes after the orientation request has been released.
            Handler(Looper.getMainLooper()).postDelayed({
                changeToNormalScreen()
            }, 1000)

        } else {
            gotoLandscape()
        }
    }

    /**
     * Tells the player it entered full screen, locks landscape, sets the flag that back checks,
     * then stretches the player container.
     */
    private fun gotoLandscape() {
        brightcoveVideoView?.eventEmitter?.emit(EventType.ENTER_FULL_SCREEN)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        isFullScreen = true
        changeToFullScreen()
    }

    private fun changeToFullScreen() {
        // Reuses the container's existing FrameLayout params and only widens them to match the
        // parent on both axes.
        val params: FrameLayout.LayoutParams = binding.brightcoveVideo.layoutParams as FrameLayout.LayoutParams
        params.width = LayoutParams.MATCH_PARENT
        params.height = LayoutParams.MATCH_PARENT
        binding.brightcoveVideo.layoutParams = params
        // The description and header title are hidden so the player fills the screen;
        // changeToNormalScreen shows them again.
        binding.videoDesc.setVisibility(View.GONE)
        binding.appBar.headerTitle.setVisibility(View.GONE)
    }

    /**
     * Sizes the player to the full screen width and a height from the stored ratio: a width of
     * 1080 and a ratio of 0.5625 give 607 pixels.
     */
    private fun changeToNormalScreen() {

        val width = AppUtils.getDisplayMetrics(this).widthPixels
        val res = (width * aspectRatio).toInt()

        // The same width and height are applied to both the inner player view and its container,
        // each with its own new params object.
        brightcoveVideoView?.layoutParams = handleLayoutParams(false, width, res)
        binding.brightcoveVideo.layoutParams = handleLayoutParams(false, width, res)
        binding.videoDesc.setVisibility(View.VISIBLE)
        binding.appBar.headerTitle.setVisibility(View.VISIBLE)
    }

    /**
     * Returns match-parent params for full screen, otherwise the given pixel size; the only caller
     * here passes false.
     */
    private fun handleLayoutParams(
        isFullscreen: Boolean, videoWidth: Int, videoHeight: Int
    ): FrameLayout.LayoutParams {
        return if (isFullscreen) {
            FrameLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT
            )
        } else {
            FrameLayout.LayoutParams(
                videoWidth, videoHeight
            )
        }
    }
}
