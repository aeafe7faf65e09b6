/*
 * Plays one knowledge-bank video through the YouTube Android Player API and shows its title,
 * category, author, duration and plain-text description. onCreate inflates the binding, then runs
 * getData, which reads the intent extras into file-level fields, cuts the video URL down to an id
 * and calls setData. Only after that does it start the player, whose success callback loads that
 * id and plays it. The close button and the back key both simply finish the activity.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.knowledgebank

import android.net.Uri
import android.os.Bundle
import android.text.Html
import android.text.Spanned
import android.view.LayoutInflater
import android.widget.Toast

import com.brilelor.oneapp.databinding.ActivityKbYotubePlayerBinding
import com.google.android.youtube.player.YouTubeBaseActivity
import com.google.android.youtube.player.YouTubeInitializationResult
import com.google.android.youtube.player.YouTubePlayer

/**
 * This is a separate private top-level copy from the Brightcove player's, shared by every instance
 * of this activity. onDestroy clears it while it still holds that instance's views.
 */
private var _binding: ActivityKbYotubePlayerBinding?= null
private val binding get() = _binding

private var videoID = ""
private var videoTitle = ""
private var videoDescription = ""
private var categoryTitle = ""
private var authorName = ""
private var videoDuration = ""

class KBYoutubePlayerActivity : YouTubeBaseActivity()
{
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityKbYotubePlayerBinding.inflate(LayoutInflater.from(this))
        setContentView(binding!!.root)
        getData()
        initYoutubePlayer()

        binding!!.closeDialog.setOnClickListener {
            finish()
        }
    }

    private fun getData() {
        if (intent!=null){

            // The video comes from the video_url extra; like the other five extras, it must be
            // present or !! throws.
            videoID=intent.getStringExtra("video_url")!!
            videoTitle=intent.getStringExtra("title")!!
            videoDescription=intent.getStringExtra("description")!!
            categoryTitle=intent.getStringExtra("category_title")!!
            authorName=intent.getStringExtra("author_name")!!
            videoDuration=intent.getStringExtra("duration")!!

            // Keep only the id part of a full video url
            try {
                // Keeps the "v" parameter, e.g. "watch?v=abc123&t=30s" becomes "abc123", or else the
                // text after the last "=". A value without "=" is used unchanged.
                if (videoID.contains("=")) videoID = Uri.parse(videoID).getQueryParameter("v") ?: videoID.substringAfterLast("=")
            }catch (e: Exception)
            {
                // If parsing throws, the stack trace is printed and videoID keeps the full value
                // read from the intent.
                e.printStackTrace()
            }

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

                // The description is parsed as HTML and reduced to plain text by toString; if
                // parsing throws, the raw string is shown instead.
                val spanned: Spanned = Html.fromHtml("<html>${videoDescription} </html>")
                it.tvDescription.text = spanned.toString()
            }catch (e :Exception){
                it.tvDescription.text = videoDescription
            }

        }
    }

    private fun initYoutubePlayer() {
        // Initialization is asynchronous: one of the two listener callbacks runs later. Only the
        // success callback starts playback, and it reads videoID at that time.
        binding?.ytPlayer?.initialize("YOUR_YOUTUBE_API_KEY",
            object : YouTubePlayer.OnInitializedListener {
                override fun onInitializationSuccess(
                    provider: YouTubePlayer.Provider,
                    youTubePlayer: YouTubePlayer,
                    p2: Boolean,
                ) {
                    //Finally playing youtube video using video id
                    youTubePlayer.loadVideo(videoID)
                    youTubePlayer.play()
                }

                override fun onInitializationFailure(
                    p0: YouTubePlayer.Provider,
                    youTubeInitializationResult: YouTubeInitializationResult,
                ) {
                    // The failure result is not inspected, and a short toast is the only feedback.
                    Toast.makeText(this@KBYoutubePlayerActivity, "Video player Failed", Toast.LENGTH_SHORT).show()
                }
            })
    }

    @Deprecated("Deprecated in Java", ReplaceWith("finish()"))
    override fun onBackPressed() {
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        if (_binding?.root?.context === this) _binding = null
    }

}
