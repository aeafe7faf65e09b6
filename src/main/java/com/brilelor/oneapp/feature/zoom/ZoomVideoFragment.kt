/*
 * Fills the display-name field from the data store, initialises the Zoom SDK if needed, and joins
 * the typed meeting on a button tap. Views are reached through a nullable binding, which is set in
 * onCreateView and cleared in onDestroyView, so work that runs after the view is gone touches
 * nothing. oneAppDataStore is filled by the Hilt base class during onAttach.
 */
package com.brilelor.oneapp.feature.zoom

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.brilelor.oneapp.R
import com.brilelor.oneapp.common.Utils
import com.brilelor.oneapp.common.toast
import com.brilelor.oneapp.data.datastore.OneAppDataStore
import com.brilelor.oneapp.databinding.FragmentZoomSdkBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import us.zoom.sdk.JoinMeetingOptions
import us.zoom.sdk.JoinMeetingParams
import us.zoom.sdk.MeetingError
import us.zoom.sdk.ZoomSDK
import us.zoom.sdk.ZoomSDKInitParams
import us.zoom.sdk.ZoomSDKInitializeListener
import javax.inject.Inject

/**
 * Joins a Zoom meeting by its number (destination navZoomSdk, opened from the lead report screen):
 * the display name (the member's name to start with), the meeting number and the password, then
 * Join through the Zoom SDK, initialised here as the training sessions screen does.
 */
@AndroidEntryPoint
class ZoomVideoFragment : Hilt_ZoomVideoFragment() {

    private var _binding: FragmentZoomSdkBinding? = null
    private val binding get() = _binding

    @Inject
    lateinit var oneAppDataStore: OneAppDataStore

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentZoomSdkBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to the view lifecycle, so the read is cancelled if the view is destroyed first.
        viewLifecycleOwner.lifecycleScope.launch {
            // first() takes the current stored value and stops collecting.
            val name = oneAppDataStore.getString(OneAppDataStore.name).first()
            // Only an empty field is filled, so text already typed is not overwritten; a null
            // stored name falls back to Utils.userName.
            if (binding?.NameTV?.text.isNullOrEmpty()) binding?.NameTV?.setText(name ?: Utils.userName)
        }
        initZoom()
        binding?.joinMeeting?.setOnClickListener { joinMeeting() }
    }

    private fun initZoom() {
        val zoomSdk = ZoomSDK.getInstance()
        // Returns early once the SDK is initialised, so coming back to this screen skips setup.
        if (zoomSdk.isInitialized) return
        val params = ZoomSDKInitParams()
        params.appKey = "YOUR_ZOOM_SDK_KEY"
        params.domain = "zoom.us"
        params.appSecret = "YOUR_ZOOM_SDK_SECRET"
        params.enableLog = true
        zoomSdk.initialize(requireContext(), object : ZoomSDKInitializeListener {
            override fun onZoomSDKInitializeResult(erroCode: Int, internalErrorCode: Int) {}

            override fun onZoomAuthIdentityExpired() {}
        }, params)
    }

    private fun joinMeeting() {
        // Spaces are stripped, e.g. "123 456 789" becomes "123456789"; an empty result stops here
        // with a field error.
        val meetingNo = binding?.meetingNumber?.text.toString().replace(" ", "")
        if (meetingNo.isEmpty()) {
            binding?.meetingNumber?.error = "Enter the meeting number"
            return
        }
        val meetingService = ZoomSDK.getInstance().meetingService
        // A null service ends with a toast instead of a NullPointerException on the join call.
        if (meetingService == null) {
            requireContext().toast(getString(R.string.description_zoom_init))
            return
        }
        val params = JoinMeetingParams()
        params.displayName = binding?.NameTV?.text.toString()
        params.meetingNo = meetingNo
        params.password = binding?.password?.text.toString()
        val status = meetingService.joinMeetingWithParams(requireContext(), params, JoinMeetingOptions())
        // Any status other than success shows the same generic message; the specific MeetingError
        // is not shown.
        if (status != MeetingError.MEETING_ERROR_SUCCESS) {
            requireContext().toast(getString(R.string.title_something_went_wrong))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this the binding getter yields null, so the ?. chains above do nothing.
        _binding = null
    }
}
