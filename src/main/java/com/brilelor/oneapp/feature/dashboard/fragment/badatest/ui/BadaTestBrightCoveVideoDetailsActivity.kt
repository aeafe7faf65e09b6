/*
 * Plays one Brightcove video chosen through intent extras and shows its title, category, author,
 * duration and description around the player. onCreate runs the steps in a fixed order: inflate
 * the binding, copy the extras into fields, configure the player, wire the full-screen button,
 * then start the moving flash-number animation. Player events feed back into the layout: the
 * reported video size sets aspectRatio, which later sizes the player in portrait. The full-screen
 * button, back press and device rotation all switch between a match-parent landscape player and a
 * width-scaled portrait one, tracked by isFullScreen. Opening the screen and pausing the video are
 * both reported to MoEngage with the video id.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.badatest.ui

import android.content.Context
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Html
import android.util.DisplayMetrics
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import com.brilelor.oneapp.R
import com.brilelor.oneapp.common.AppUtils
import com.brilelor.oneapp.databinding.ActivityBrightcoverplayerBinding
import com.brightcove.player.event.Event
import com.brightcove.player.event.EventType
import com.brightcove.player.view.BrightcoveExoPlayerVideoView
import com.moengage.core.Properties
import com.moengage.core.analytics.MoEAnalyticsHelper
import com.moengage.core.internal.utils.currentMillis
import dagger.hilt.android.AndroidEntryPoint
import java.util.Random

@AndroidEntryPoint
class BadaTestBrightCoveVideoDetailsActivity : Hilt_BadaTestBrightCoveVideoDetailsActivity() {

    /**
     * Null until onCreate inflates it; most methods reach it through binding, so they must run
     * after inflation.
     */
    private var _binding: ActivityBrightcoverplayerBinding? = null
    private val binding get() = _binding
    private var videoID = ""
    private var videoTitle = ""
    private var videoDescription = ""
    private var categoryTitle = ""
    private var authorName = ""
    private var videoDuration = ""

    private var brightcoveVideoView: BrightcoveExoPlayerVideoView? = null
    private var isFullScreen: Boolean = false
    /**
     * Video height divided by width, set once the player reports the video size; it stays 0 until
     * then.
     */
    private var aspectRatio: Float = 0f

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityBrightcoverplayerBinding.inflate(LayoutInflater.from(this))
        setContentView(binding!!.root)
        getData()
        initVideo()
        initClickListener()
        // Order matters: getData fills videoID before initVideo passes it to the player listeners,
        // and initVideo must run before the full-screen button is looked up.
        setViewTranslation()
    }

    /**
     * Reports a start event each time the activity becomes visible, so returning from the
     * background records another start for the same videoID.
     */
    override fun onStart() {
        super.onStart()
        val properties = Properties()
        properties.addAttribute("TimeStamp", currentMillis())
        properties.addAttribute("Video Id", videoID)
        properties.addAttribute("Previous State", "Start")
        properties.addAttribute("Video Type", "BrightCove")
        MoEAnalyticsHelper.trackEvent(this, "Oa-Bada Test Video - 1", properties)
    }

    private fun getData() {
        if (intent != null) {
            // Each missing extra becomes an empty string, so the rest of the screen never handles
            // null text.
            videoID = intent.getStringExtra("BADA_TEST_VIDEO_ID") ?: ""
            videoTitle = intent.getStringExtra("BADA_TEST_VIDEO_TITLE") ?: ""
            videoDescription = intent.getStringExtra("BADA_TEST_VIDEO_DESCRIPTION") ?: ""
            categoryTitle = intent.getStringExtra("BADA_TEST_VIDEO_CATEGORY_TITLE") ?: ""
            authorName = intent.getStringExtra("BADA_TEST_VIDEO_AUTHOR_NAME") ?: ""
            videoDuration = intent.getStringExtra("BADA_TEST_VIDEO_DURATION") ?: ""
            try {
                // Keeps only the part after the last "=", so "x?id=123" becomes "123"; an id
                // without "=" is used as given.
                if (videoID.contains("="))
                    videoID = videoID.substringAfterLast("=")
            } catch (e: Exception) {
                e.printStackTrace()
            }
            binding?.appBar?.ibBack?.setOnClickListener { finish() }
            binding?.appBar?.headerTxt?.text = ""
            setData()
        }
    }

    private fun setData() {
        binding?.apply {
            tvHeading.text = videoTitle
            tvCategory.text = categoryTitle
            tvAuthorName.text = authorName
            // A duration of "12" shows as "12" followed by the localized minutes string.
            tvDuration.text = "$videoDuration ${resources.getString(R.string.minutes)}"
            try {
                // The description is wrapped and parsed as HTML so that markup is reduced to plain
                // text; if parsing throws, the raw description is shown instead.
                val sourceDescription = "<html>$videoDescription </html>"
                val outputDescription: String = if (sourceDescription.isEmpty()) "" else
                    Html.fromHtml(sourceDescription).toString()
                tvDescription.text = outputDescription
            } catch (e: Exception) {
                tvDescription.text = videoDescription
            }
        }
    }

    private fun initVideo() {
        binding!!.brightcoveVideo.apply {
            brightcoveVideoView = videoPlayer
            secureVideo()
            getHeightOFPlayer()
            // Passes the cleaned videoID, so getData must have already run.
            binding!!.brightcoveVideo.setupPlayerListeners(videoID, this@BadaTestBrightCoveVideoDetailsActivity)
            brightcoveVideoView?.apply {
                eventEmitter.on(EventType.PLAY) { }
                // Fits the player to the screen width while keeping the video's proportions: a
                // 1920x1080 video gives aspectRatio 0.5625, so a 1080 px wide view becomes 607 px
                // tall.
                eventEmitter.on(EventType.VIDEO_SIZE_KNOWN) {
                    val videoWidth = it.getIntegerProperty(Event.VIDEO_WIDTH).toFloat()
                    val videoHeight = it.getIntegerProperty(Event.VIDEO_HEIGHT).toFloat()
                    aspectRatio = videoHeight / videoWidth
                    val videoNewWidth = binding!!.brightcoveVideo.width
                    val videoNewHeight: Int = (videoNewWidth * aspectRatio).toInt()
                    binding!!.brightcoveVideo.layoutParams =
                        handleLayoutParams(false, videoNewWidth, videoNewHeight)
                }

                // Each pause sends a MoEngage event with the same attributes as onStart, apart
                // from the "Pause" state and the event name.
                eventEmitter.on(EventType.PAUSE) {
                    val context: Context = this.context
                    val properties = Properties()
                    properties.addAttribute(
                        "TimeStamp",
                        currentMillis()
                    )
                    properties.addAttribute("Video Id", videoID)
                    properties.addAttribute("Previous State", "Pause")
                    properties.addAttribute("Video Type", "BrightCove")
                    MoEAnalyticsHelper.trackEvent(context, "Oa-Bada Test Video - 2", properties)
                }

                // Restarting on completion makes the video loop until the user leaves.
                eventEmitter.on(EventType.COMPLETED) { start() }
                binding!!.brightcoveVideo.hideNumber()
            }
        }
    }

    /**
     * Places the flash number at a random spot and fades it in over five seconds; when the fade
     * ends, the method calls itself again, so the number keeps jumping as long as the animation
     * runs.
     */
    private fun setViewTranslation() {
        val rootView = binding!!.brightcoveVideo.videoPlayer.rootView
        val flashTextView =
            rootView?.findViewById<TextView>(R.id.tv_flash_number)
        flashTextView?.visibility = View.VISIBLE

        val rand = Random()
        val displayMetrics: DisplayMetrics = AppUtils.getDisplayMetrics(this)
        // The 450 px margin limits x to the screen width minus 450, so on a 1080 px wide screen x
        // falls between 0 and 629; y can be anywhere in the full height.
        val crdNewX = rand.nextInt(displayMetrics.widthPixels - 450).toFloat()
        val crdNewY = rand.nextInt(displayMetrics.heightPixels).toFloat()
        flashTextView?.x = crdNewX
        flashTextView?.y = crdNewY

        val fadeInAnimation = AlphaAnimation(0.0f, 1.0f)
        fadeInAnimation.duration = 5000
        fadeInAnimation.fillAfter = true
        flashTextView?.startAnimation(fadeInAnimation)

        // Keep moving the flash number to a new random spot after each fade-in
        fadeInAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {

            }

            override fun onAnimationEnd(animation: Animation) {
                setViewTranslation()
            }

            override fun onAnimationRepeat(animation: Animation) {

            }

        })
    }

    override fun onConfigurationChanged(configuration: Configuration) {
        super.onConfigurationChanged(configuration)
        // A portrait change restores the normal layout, while a landscape change first pins
        // landscape and then expands the player; both are skipped if the binding is null.
        when (configuration.orientation) {
            Configuration.ORIENTATION_PORTRAIT -> if (binding != null) {
                changeToNormalScreen()
            }

            Configuration.ORIENTATION_LANDSCAPE -> {
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                if (binding != null) {
                    gotoLandscape()
                }
            }
        }
    }

    /**
     * Toggles full screen: if landscape is currently requested, it returns to the normal layout
     * after a one-second delay; otherwise it switches to landscape right away.
     */
    private fun screenOrientation() {
        if (requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            Handler(Looper.getMainLooper()).postDelayed({
                changeToNormalScreen()
            }, 1000L)
        } else {
            gotoLandscape()
        }
    }

    private fun gotoLandscape() {
        changeToFullScreen()
        // Tells the player it is entering full screen so its own controls can follow the
        // activity's layout change.
        brightcoveVideoView?.eventEmitter?.emit(EventType.ENTER_FULL_SCREEN)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        val params: FrameLayout.LayoutParams =
            (binding!!.brightcoveVideo.layoutParams as FrameLayout.LayoutParams).apply {
                width = LinearLayout.LayoutParams.MATCH_PARENT
                height = LinearLayout.LayoutParams.MATCH_PARENT
            }
        binding!!.brightcoveVideo.layoutParams = params
        isFullScreen = true
    }

    private fun changeToFullScreen() {
        hideLayoutOnFullScreen()
        Log.e("TAG", "changeToFullScreen: ")
    }

    private fun changeToNormalScreen() {
        showLayoutOnProterMode()
        brightcoveVideoView?.eventEmitter?.emit(EventType.EXIT_FULL_SCREEN)
        // Unspecified lets the device choose the orientation again after landscape was pinned.
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        isFullScreen = false
        val videoNewWidth: Int = AppUtils.getDisplayMetrics(this).widthPixels
        // Uses the aspectRatio from VIDEO_SIZE_KNOWN: on a 1080 px wide screen, a ratio of 0.5625
        // gives a height of 607; if the size is not yet known, the ratio is 0 and the height is 0.
        val videoNewHeight: Int = (videoNewWidth * aspectRatio).toInt()
        binding?.brightcoveVideo?.layoutParams =
            handleLayoutParams(false, videoNewWidth, videoNewHeight)
    }

    /**
     * With isFullScreen true, the size arguments are ignored and the player fills its parent;
     * otherwise it uses the given pixel size.
     */
    private fun handleLayoutParams(
        isFullScreen: Boolean,
        videoWidth: Int,
        videoHeight: Int
    ): FrameLayout.LayoutParams {
        return if (isFullScreen) {
            FrameLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT
            )
        } else {
            FrameLayout.LayoutParams(videoWidth, videoHeight)
        }
    }

    private fun initClickListener() {
        binding?.apply {
            // The full-screen button lives inside the player's view tree, so it is found through
            // the player's rootView rather than through the binding.
            brightcoveVideo.rootView.findViewById<AppCompatImageView>(R.id.full_screen)
                .setOnClickListener {
                    screenOrientation()
                }
        }
    }

    /**
     * A back press in full screen leaves full screen instead of closing the activity; only a
     * second press finishes it.
     */
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        if (isFullScreen)
            screenOrientation()
        else
            finish()
    }

    /**
     * Hides the surrounding top and bottom views so the player can take the whole screen;
     * showLayoutOnProterMode reverses this.
     */
    private fun hideLayoutOnFullScreen() {
        binding?.topView?.visibility = View.GONE
        binding?.bottomView?.visibility = View.GONE
    }

    private fun showLayoutOnProterMode() {
        binding?.topView?.visibility = View.VISIBLE
        binding?.bottomView?.visibility = View.VISIBLE
    }
}
