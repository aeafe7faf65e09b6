/*
 * The arguments are read once in onCreateView and copied into the views, while the Brightcove
 * player stays unconfigured until ivPlay is tapped. That tap hides the preview, sets the player up
 * with the trimmed video id, and restarts playback on completion. onDestroyView stops the player
 * before the binding is released.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.badatest.ui

import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.brilelor.oneapp.R
import com.brilelor.oneapp.common.CustomizeFirebase
import com.brilelor.oneapp.common.Utils
import com.brilelor.oneapp.databinding.FragmentBadaTestVideoDetailsBinding
import com.brightcove.player.event.EventType
import dagger.hilt.android.AndroidEntryPoint

/**
 * The in-graph form of [BadaTestBrightCoveVideoDetailsActivity] (destination btBrightCoveVideoFragment):
 * a quiz's Brightcove video with its title, author, duration and description, from the same
 * BADA_TEST_VIDEO_* arguments. The preview shows until the play button is tapped.
 */
@AndroidEntryPoint
class BadaTestBrightCoveVideoDetailsFragment : Hilt_BadaTestBrightCoveVideoDetailsFragment() {

    /**
     * The binding is null outside the view's lifetime, and every use goes through ?. so late
     * callbacks do nothing.
     */
    private var _binding: FragmentBadaTestVideoDetailsBinding? = null
    private val binding get() = _binding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        CustomizeFirebase.setFileName(javaClass.simpleName)
        _binding = FragmentBadaTestVideoDetailsBinding.inflate(inflater, container, false)
        var videoID = arguments?.getString("BADA_TEST_VIDEO_ID") ?: ""
        // A link such as "...watch?v=abc123" is reduced to "abc123". A plain id is left as it is,
        // and a missing one stays "".
        if (videoID.contains("=")) videoID = videoID.substringAfterLast("=")
        val videoTitle = arguments?.getString("BADA_TEST_VIDEO_TITLE") ?: ""
        val description = arguments?.getString("BADA_TEST_VIDEO_DESCRIPTION") ?: ""

        binding?.apply {
            appBar.headerTxt.text = videoTitle
            appBar.ibBack.setOnClickListener { findNavController().popBackStack() }
            searchVideoTitleTV.text = videoTitle
            authorNameTV.text = arguments?.getString("BADA_TEST_VIDEO_AUTHOR_NAME") ?: ""
            // For example, "12" shows as 12 followed by the minutes string; a missing duration
            // leaves only a leading space and the unit.
            durationTV.text = "${arguments?.getString("BADA_TEST_VIDEO_DURATION") ?: ""} ${getString(R.string.minutes)}"
            // An empty description skips HTML parsing and leaves the view blank.
            videoDescriptionTV.text = if (description.isEmpty()) "" else Utils.parseHtmlString(description, Html.FROM_HTML_MODE_COMPACT)
            shareIconBtn.visibility = View.GONE
            // ivPlay is hidden on the first tap, so it cannot be tapped again to add a second
            // completion listener.
            ivPlay.setOnClickListener {
                ivPlay.visibility = View.GONE
                ivPreview.visibility = View.GONE
                brightcoveVideo.secureVideo()
                // Receives the id after the "=" trimming above, together with the host activity.
                brightcoveVideo.setupPlayerListeners(videoID, requireActivity())
                // Loop the video when it completes, as the activity does
                brightcoveVideo.videoPlayer.eventEmitter.on(EventType.COMPLETED) {
                    brightcoveVideo.videoPlayer.start()
                }
                brightcoveVideo.hideNumber()
            }
        }
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The player is stopped first, because once _binding is null nothing can reach it.
        _binding?.brightcoveVideo?.stopVideo()
        _binding = null
    }
}
