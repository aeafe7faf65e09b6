/*
 * Shows one knowledge-bank video in a Brightcove player with its title, category, author, duration
 * and plain-text description, all read from the launching intent. onCreate runs getData (which
 * fills the file-level fields and then calls setData), initVideo, initClickListener and
 * setViewTranslation in that order, so the fields are set before the player receives videoID. The
 * player's VIDEO_SIZE_KNOWN event records aspectRatio, which changeToNormalScreen reuses when
 * leaving full screen. The full-screen button and the back key both go through screenOrientation,
 * which switches between a landscape, match-parent player with the top and bottom views hidden and
 * a portrait-width player with them shown.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.knowledgebank

import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Html
import android.text.Spanned
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.FrameLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView

import com.brilelor.oneapp.R
import com.brilelor.oneapp.common.AppUtils
import com.brilelor.oneapp.databinding.ActivityKbBrightcovePlayerBinding
import com.brightcove.player.event.EventType
import com.brightcove.player.view.BrightcoveExoPlayerVideoView

import dagger.hilt.android.AndroidEntryPoint

import java.util.Random

/**
 * File-level rather than per instance: every instance of this activity in the process shares this
 * binding and the video fields below, and each onCreate overwrites them.
 */
private var _binding: ActivityKbBrightcovePlayerBinding?= null
private val binding get() = _binding

private var videoID = ""
private var videoTitle = ""
private var videoDescription = ""
private var categoryTitle = ""
private var authorName = ""
private var videoDuration = ""

@AndroidEntryPoint
class KBBrightCovePlayerActivity: Hilt_KBBrightCovePlayerActivity()
{
    private var brightcoveVideoView: BrightcoveExoPlayerVideoView? = null
    /**
     * Video height divided by video width, set on VIDEO_SIZE_KNOWN; it stays 0 until that event
     * arrives.
     */
    private var aspectRatio : Float = 0f
    /**
     * Set by gotoLandscape and cleared by the exit branch of screenOrientation; onBackPressed
     * reads it.
     */
    private var isFullScreen = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityKbBrightcovePlayerBinding.inflate(LayoutInflater.from(this))
        setContentView(binding!!.root)

        binding!!.closeButton.setOnClickListener {
            finish()
        }

        getData()
        initVideo()
        initClickListener()
        setViewTranslation()
    }

    private fun getData() {
        if (intent!=null){

            // Each of these six extras must be present, since !! throws NullPointerException when
            // getStringExtra returns null.
            videoID=intent.getStringExtra("doc_id")!!
            videoTitle=intent.getStringExtra("title")!!
            videoDescription=intent.getStringExtra("description")!!
            categoryTitle=intent.getStringExtra("category_title")!!
            authorName=intent.getStringExtra("author_name")!!
            videoDuration=intent.getStringExtra("duration")!!

            setData()
        }
    }

    private fun setData() {
        binding?.let {
            it.tvHeading.text = videoTitle
            it.tvCategory.text = categoryTitle
            it.tvAuthorName.text = authorName
            it.tvDuration.text = videoDuration

            try {

                // fromHtml parses the description as HTML and toString drops the spans, so only
                // the text shows; if parsing throws, the raw description is shown instead.
                val spanned: Spanned = Html.fromHtml("<html>${videoDescription} </html>")
                it.tvDescription.text = spanned.toString()
            }catch (e :Exception){
                it.tvDescription.text = videoDescription
            }

        }
    }

    private fun initVideo(){
        var playerView = binding!!.brightcoveVideo
        brightcoveVideoView = playerView.videoPlayer
        playerView.secureVideo()
        playerView.heightOFPlayer
        playerView.setupPlayerListeners(videoID, this@KBBrightCovePlayerActivity)
        brightcoveVideoView?.let {
            val eventEmitter = it.eventEmitter

            eventEmitter.on(EventType.PLAY) {

            }
            // Fits the player height to the video's shape at the current view width: a 1920x1080
            // video gives aspectRatio 0.5625, so a 1080 px wide view becomes 607 px tall, because
            // toInt truncates 607.5.
            eventEmitter.on(EventType.VIDEO_SIZE_KNOWN) { event ->
                val width = event.getIntegerProperty("width")
                val height = event.getIntegerProperty("height")
                aspectRatio = height / width.toFloat()
                val layoutWidth = binding!!.brightcoveVideo.width
                val layoutHeight = (aspectRatio * layoutWidth).toInt()
                binding!!.brightcoveVideo.layoutParams = handleLayoutParams(false, layoutWidth, layoutHeight)
            }

            eventEmitter.on(EventType.PAUSE) {

            }
            // Restart playback once the video has finished
            eventEmitter.on(EventType.COMPLETED) { _ ->

                it.start()
            }
            playerView.hideNumber()
        }
    }

    private fun setViewTranslation() {

        // Places the flash-number text at a random spot and fades it in over five seconds;
        // onAnimationEnd calls this method again, so the text keeps moving to new spots while the
        // activity runs.
        var flashNumberText: TextView? = binding!!.brightcoveVideo.videoPlayer.rootView?.findViewById(R.id.tv_flash_number)
        flashNumberText?.visibility = View.VISIBLE
        val random = Random()
        var displayMetric = AppUtils.getDisplayMetrics(this@KBBrightCovePlayerActivity)
        // x is drawn from 0 up to widthPixels - 450, exclusive, e.g. 0..629 on a 1080 px wide
        // screen, so the left edge stays at least 450 px from the right; y may be anywhere up to
        // the full height.
        val x = random.nextInt(displayMetric.widthPixels - 450).toFloat()
        val y = random.nextInt(displayMetric.heightPixels).toFloat()

        flashNumberText?.x = x
        flashNumberText?.y = y
        val fadeInAnimation = AlphaAnimation(0.0f, 1.0f)
        fadeInAnimation.duration = 5000
        fadeInAnimation.fillAfter = true

        flashNumberText?.startAnimation(fadeInAnimation)
        fadeInAnimation.setAnimationListener(object : Animation.AnimationListener{
            override fun onAnimationStart(p0: Animation?) {

            }

            override fun onAnimationEnd(p0: Animation?) {
                setViewTranslation()
            }

            override fun onAnimationRepeat(p0: Animation?) {

            }


        })

    }

    /**
     * Landscape pins the requested orientation to landscape and hides the top and bottom views;
     * portrait shows them again but leaves requestedOrientation unchanged.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        when (newConfig.orientation) {
            Configuration.ORIENTATION_LANDSCAPE -> {
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                binding?.let {
                    it.topView.visibility = View.GONE
                    it.bottomView.visibility = View.GONE
                }
            }
            Configuration.ORIENTATION_PORTRAIT -> {
                binding?.let {
                    it.topView.visibility = View.VISIBLE
                    it.bottomView.visibility = View.VISIBLE
                }
            }
        }
    }

    private fun screenOrientation() {
        // A requested landscape orientation counts as full screen. Exiting emits EXIT_FULL_SCREEN,
        // releases the orientation lock and resizes the player after a delay; any other
        // orientation enters full screen.
        if(requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE)
        {
            brightcoveVideoView?.eventEmitter?.emit(EventType.EXIT_FULL_SCREEN)
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED

            isFullScreen = false
            // wait for the animation to finish before setting new size on layout
            Handler(Looper.getMainLooper())
                .postDelayed({ changeToNormalScreen() }, 1000)
        }
        else
        {
            gotoLandscape()
        }
    }

    private fun gotoLandscape() {
        brightcoveVideoView?.eventEmitter?.emit(EventType.ENTER_FULL_SCREEN)

        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE

        // The cast requires the player's layout params to be FrameLayout params.
        // changeToFullScreen then replaces them with fresh match-parent params and hides the
        // surrounding views.
        val videoViewParam = binding!!.brightcoveVideo.layoutParams as FrameLayout.LayoutParams

        videoViewParam.width = ViewGroup.LayoutParams.MATCH_PARENT

        videoViewParam.height = ViewGroup.LayoutParams.MATCH_PARENT

        binding!!.brightcoveVideo.layoutParams = videoViewParam

        isFullScreen = true

        changeToFullScreen()
    }

    private fun changeToFullScreen() {
        binding!!.brightcoveVideo.layoutParams = handleLayoutParams(true, 0,0)
        binding?.let {
            Log.e("TAG", "changeToFullScreen: " )
            it.topView.visibility = View.GONE
            it.bottomView.visibility = View.GONE
        }
    }
    private fun changeToNormalScreen() {
        val metrics = AppUtils.getDisplayMetrics(this)
        val screenWidth = metrics.widthPixels
        // Uses the stored aspectRatio, not the current view size: with 0.5625 on a 1080 px wide
        // display the player becomes 1080 x 607.
        val screenHeight = (aspectRatio * screenWidth).toInt()
        binding?.let {
            brightcoveVideoView?.let {
                // These params go on the inner player view. The outer brightcoveVideo view gets
                // the same size below.
                it.layoutParams = handleLayoutParams(false, screenWidth, screenHeight)
            }
            it.brightcoveVideo.layoutParams = handleLayoutParams(false, screenWidth, screenHeight)
            Log.e("TAG", "changeToNormalScreen: " )
            binding!!.topView.visibility = View.VISIBLE
            binding!!.bottomView.visibility = View.VISIBLE
        }
    }

    private fun handleLayoutParams(rFullScreen: Boolean, rWidth: Int, rHeight: Int): FrameLayout.LayoutParams
    {

        if(rFullScreen)
            return FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

        return FrameLayout.LayoutParams(rWidth, rHeight)
    }

    private fun initClickListener(){

        binding?.let {
            // The full-screen button is looked up by id in the player's root view, so it must be
            // in that hierarchy when this runs.
            it.brightcoveVideo.rootView.findViewById<AppCompatImageView>(R.id.full_screen).setOnClickListener{
                screenOrientation()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the shared binding only if it still belongs to this instance, so destroying an
        // older instance does not null out the views of a newer one that has replaced it.
        if (_binding?.root?.context === this) _binding = null
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // In full screen, Back first leaves full screen, and only a second press closes the
        // activity.
        if (isFullScreen) screenOrientation() else finish()
    }
}
