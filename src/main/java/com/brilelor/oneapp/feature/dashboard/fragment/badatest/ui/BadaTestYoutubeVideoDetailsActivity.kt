/*
 * onCreate inflates the layout, then getData copies the extras into fields and setData shows them.
 * After that, initYoutubePlayer starts the player, and it loads videoID only when initialization
 * succeeds. If initialization fails, only a toast is shown, and the text views keep their content.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.badatest.ui

import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.widget.Toast
import com.brilelor.oneapp.R
import com.brilelor.oneapp.databinding.FragmentBadaTestYoutubeVideoDetailsBinding
import com.google.android.youtube.player.YouTubeBaseActivity
import com.google.android.youtube.player.YouTubeInitializationResult
import com.google.android.youtube.player.YouTubePlayer

/**
 * Plays a Bada Test video that is not a Brightcove one, with its title, author, duration and
 * description. Started by the Bada Test home, upcoming and past screens with the BADA_TEST_VIDEO_*
 * extras.
 */
class BadaTestYoutubeVideoDetailsActivity : YouTubeBaseActivity() {

    private var _binding: FragmentBadaTestYoutubeVideoDetailsBinding? = null
    private val binding get() = _binding
    /**
     * Each field starts as "", so a missing extra shows as blank text rather than null.
     */
    private var videoID = ""
    private var videoTitle = ""
    private var videoDescription = ""
    private var authorName = ""
    private var videoDuration = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = FragmentBadaTestYoutubeVideoDetailsBinding.inflate(LayoutInflater.from(this))
        // binding was assigned on the line above, so the !! cannot fail here.
        setContentView(binding!!.root)
        getData()
        // Runs after getData so that videoID is set before the success callback reads it.
        initYoutubePlayer()
    }

    private fun getData() {
        // The id is taken from the URL extra. The Brightcove fragment reads BADA_TEST_VIDEO_ID
        // instead.
        videoID = intent.getStringExtra("BADA_TEST_VIDEO_URL") ?: ""
        videoTitle = intent.getStringExtra("BADA_TEST_VIDEO_TITLE") ?: ""
        videoDescription = intent.getStringExtra("BADA_TEST_VIDEO_DESCRIPTION") ?: ""
        authorName = intent.getStringExtra("BADA_TEST_VIDEO_AUTHOR_NAME") ?: ""
        videoDuration = intent.getStringExtra("BADA_TEST_VIDEO_DURATION") ?: ""
        // Keep only the id part of a full video url ("watch?v=abc123" becomes "abc123")
        if (videoID.contains("=")) videoID = videoID.substringAfterLast("=")
        binding?.appBar?.ibBack?.setOnClickListener { finish() }
        // The header is cleared, and the title is shown in tvHeading instead.
        binding?.appBar?.headerTxt?.text = ""
        setData()
    }

    private fun setData() {
        binding?.apply {
            tvHeading.text = videoTitle
            tvCategory.text = ""
            tvAuthorName.text = authorName
            // An empty duration still shows a space and the unit.
            tvDuration.text = "$videoDuration ${resources.getString(R.string.minutes)}"
            try {
                // Parsing with fromHtml and then calling toString keeps only the plain text and
                // drops any styling or links. If parsing throws, the raw string is shown instead.
                tvDescription.text = Html.fromHtml("<html>$videoDescription </html>").toString()
            } catch (e: Exception) {
                tvDescription.text = videoDescription
            }
        }
    }

    private fun initYoutubePlayer() {
        binding?.ytPlayer?.initialize("YOUR_YOUTUBE_API_KEY",
            object : YouTubePlayer.OnInitializedListener {
                override fun onInitializationSuccess(
                    provider: YouTubePlayer.Provider,
                    youTubePlayer: YouTubePlayer,
                    p2: Boolean,
                ) {
                    // The restored flag p2 is ignored, so every successful initialization loads
                    // and plays the video from the start.
                    youTubePlayer.loadVideo(videoID)
                    youTubePlayer.play()
                }

                override fun onInitializationFailure(
                    p0: YouTubePlayer.Provider,
                    youTubeInitializationResult: YouTubeInitializationResult,
                ) {
                    // The failure result is not examined. Every cause shows the same toast.
                    Toast.makeText(this@BadaTestYoutubeVideoDetailsActivity, "Video player Failed", Toast.LENGTH_SHORT).show()
                }
            })
    }
}
