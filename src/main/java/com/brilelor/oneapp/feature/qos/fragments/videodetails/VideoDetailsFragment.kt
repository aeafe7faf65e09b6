/*
 * Shows a QOS video in a Brightcove player, tracks how much of it the user has watched, and lets
 * them continue only after enough has played. onViewCreated asks VideoDetailsVM for the details
 * and observes two LiveData streams. Video details go to setData, which loads the player through
 * initVideo and seeks to the saved position. Step-update results send the user to the onboarding
 * or dashboard screen and close the activity. Player "progress" events unlock the continue button
 * at 90% of the duration and report watched seconds through the view model, while a full-screen
 * toggle, also reached from back, swaps orientation, layout params and margins using delayed
 * posts.
 */
package com.brilelor.oneapp.feature.qos.fragments.videodetails

import android.content.Context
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
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.brilelor.oneapp.R
import com.brilelor.oneapp.common.AppUtils
import com.brilelor.oneapp.common.Resource
import com.brilelor.oneapp.common.SecurePrefs
import com.brilelor.oneapp.common.Utils
import com.brilelor.oneapp.data.datastore.OneAppDataStore
import com.brilelor.oneapp.databinding.VideoDetailsFragmentBinding
import com.brilelor.oneapp.feature.dashboard.DashboardActivity
import com.brilelor.oneapp.feature.onboard.OnboardActivity
import com.brilelor.oneapp.feature.qos.QOSActivity
import com.brilelor.oneapp.feature.qos.fragments.videodetails.model.QosVideo
import com.brilelor.oneapp.feature.qos.fragments.videodetails.model.UpdateStep
import com.brilelor.oneapp.feature.qos.fragments.videodetails.model.WatchDuration
import com.brightcove.player.view.BrightcoveExoPlayerVideoView
import com.bumptech.glide.Glide
import com.moengage.core.internal.utils.CoreUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class VideoDetailsFragment : Hilt_VideoDetailsFragment() {

    /**
     * Holds the inflated binding; the nullable getter below lets callbacks use binding?.let and
     * skip their work when no view is present.
     */
    private var _binding: VideoDetailsFragmentBinding? = null
    private val binding get() = _binding
    /**
     * Assigned in onAttach by casting the host, so hosting this fragment in any activity other
     * than QOSActivity throws a ClassCastException; used for the progress overlay.
     */
    private lateinit var mActivity: QOSActivity
    /**
     * Player view taken from the binding's wrapper in initVideo; used to subscribe to player
     * events and to emit the full-screen events.
     */
    private var brightcoveVideoView: BrightcoveExoPlayerVideoView? = null
    /**
     * Height divided by width, set on "videoSizeKnown"; changeToNormalScreen multiplies the screen
     * width by it, so it stays 0 until that event arrives.
     */
    private var aspectRatio: Float = 0.toFloat()
    /**
     * Video length in milliseconds, read from the current video when "didSetVideo" fires.
     */
    private var totalDuration: Long = 0
    /**
     * One minute in milliseconds (60,000); the minimum advance before the progress handler sends
     * another periodic report.
     */
    private val VIDEO_WATCH_STATUS_UPDATE_INTERVEL = 1 * 60 * 1000
    /**
     * Last reported position in milliseconds, seeded from the server's watch_duration in seconds;
     * for example, 90 becomes 90,000.
     */
    private var VIDEO_WATCHED_DURATION: Long = 0
    /**
     * Read by the back callback to decide between leaving full screen and closing the activity.
     */
    private var isFullScreen = false
    /**
     * 90% of totalDuration in milliseconds, the point at which the continue button unlocks.
     */
    private var _90Duration: Long = 0
    /**
     * Shown as a toast when continue is tapped before the threshold is reached.
     */
    private var tooltipTxt = ""
    /**
     * Set to true by the progress handler once the 90% point is passed and never set back, so
     * continue stays usable after that.
     */
    private var isButtonEnable=false
    /**
     * Fragment-scoped; loads the video details, posts step updates and records watch progress.
     */
    private val viewModel by viewModels<VideoDetailsVM>()
    /**
     * Shared with QOSActivity; supplies designationName and stepCount for routing after the step
     * update.
     */
    private val parentViewModel by activityViewModels<QOSVM>()

    @Inject
    lateinit var oneAppDataStore: OneAppDataStore

    @Inject
    lateinit var securePrefs: SecurePrefs
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Cached here so the LiveData observers can call showProgress and hideProgress on the
        // host.
        mActivity = requireActivity() as QOSActivity
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Not attached to the container; the fragment manager adds the returned root itself.
        _binding = VideoDetailsFragmentBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.let { mBinding ->
            viewModel.getVideoDetails()
            // Listeners are set before any data arrives, so continue can be tapped early and then
            // only shows the tooltip toast.
            handleClicks()
            setMargins(true)
            // Starts grey; the progress handler turns it orange at the 90% point.
            mBinding.continueButton.setBackgroundColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.hintTextGray
                )
            )
            // hideProgress runs on every emission, so the overlay stays up only while the latest
            // state is Loading.
            viewModel.videoDetailsLivedata.observe(viewLifecycleOwner) {
                mActivity.hideProgress()
                when (it) {
                    is Resource.Loading -> {
                        mActivity.showProgress()
                    }
                    is Resource.Success -> {
                        // setData runs only when the response carries a qos_video.
                        it.data?.qos_video?.let {
                            setData(it)
                        }
                    }
                    is Resource.Error -> {
                        Utils.handleError(it.code, requireActivity(), it.message)
                    }
                    else -> Unit
                }
            }

            // Result of updateQosStep, which is sent only from the continue button once
            // isButtonEnable is true.
            viewModel.updateStepLivedata.observe(viewLifecycleOwner) {
                mActivity.hideProgress()
                when (it) {
                    is Resource.Loading -> {
                        mActivity.showProgress()
                    }
                    is Resource.Success -> {
                        CoreUtils.showToast(requireContext(),it.message)
                        // Chooses the next screen. For designation "IBC" with stepCount 0 to 10:
                        // at 7 or more, the onboarding screen opens when today differs from
                        // Utils.currentDay or onBoardingStepComplete is "now", and the dashboard
                        // opens otherwise; at 0 to 6 the onboarding screen always opens. Any other
                        // stepCount, designation or a null designation leads to the dashboard.
                        // Example: IBC, stepCount 8, a different day opens OnboardActivity with
                        // StepCount 8. For IBC, stepCount must be non-null or the !! throws.
                        if (parentViewModel.designationName!=null) {
                            if (parentViewModel.designationName == "IBC") {
                                if (parentViewModel.stepCount!! >= 0 && parentViewModel.stepCount!! < 11) {
                                    if (parentViewModel.stepCount!! > 6) {
                                        if(Utils.getTodayDate()==Utils.currentDay) {
                                            if(Utils.onBoardingStepComplete=="now") {
                                                startActivity(
                                                    Intent(
                                                        requireActivity(),
                                                        OnboardActivity::class.java
                                                    ).putExtra(
                                                        "StepCount",
                                                        parentViewModel.stepCount!!
                                                    )
                                                )
                                            }else{
                                                startActivity(
                                                        Intent(
                                                                requireActivity(),
                                                                DashboardActivity::class.java
                                                        )
                                                )
                                            }
                                        }else{
                                            startActivity(
                                                    Intent(
                                                            requireActivity(),
                                                            OnboardActivity::class.java
                                                    ).putExtra(
                                                            "StepCount",
                                                            parentViewModel.stepCount!!
                                                    )
                                            )
                                        }
                                    } else {
                                        startActivity(
                                            Intent(
                                                requireActivity(),
                                                OnboardActivity::class.java
                                            ).putExtra(
                                                "StepCount",
                                                parentViewModel.stepCount!!
                                            )
                                        )
                                    }
                                } else {
                                    startActivity(
                                        Intent(
                                            requireActivity(),
                                            DashboardActivity::class.java
                                        )
                                    )
                                }

                            } else {
                                startActivity(
                                    Intent(
                                        requireActivity(),
                                        DashboardActivity::class.java
                                    )
                                )
                            }
                        } else{
                            startActivity(
                                    Intent(
                                            requireActivity(),
                                            DashboardActivity::class.java
                                    )
                            )
                        }

                        // Disabling stops further taps from sending the update again while this
                        // activity finishes behind the newly started screen.
                        mBinding.continueButton.isEnabled=false
                        requireActivity().finish()

                    }
                    is Resource.Error -> {
                        Utils.handleError(it.code, requireActivity(), it.message)
                    }
                    else -> Unit
                }
            }
        }
    }




    /**
     * Does nothing unless the video has a url; the title, description and watch position are
     * applied only in that case.
     */
    private fun setData(data: QosVideo) {
        binding?.let {mBinding->
            data.url?.let {url->
                initVideo(url,data.thumbnail)
                mBinding.headerTxt.text=data.title
                tooltipTxt=data.tootltip_text?:""
                mBinding.rlFull.isVisible = true
                mBinding.tvDescription.text= data.description
                data.watch_duration?.let {watchDuration->
                    VIDEO_WATCHED_DURATION = watchDuration * 1000.toLong()
                    // Resumes from the saved position, which also sets the baseline for the
                    // periodic reports in the progress handler.
                    binding?.brightcoveVideo?.videoPlayer?.seekTo(VIDEO_WATCHED_DURATION)
                }
            }

        }
    }

    private fun handleClicks() {
        binding?.let {mBinding->
            mBinding.ibBack.setOnClickListener {
                requireActivity().finish()
            }
            // The full-screen icon is looked up from the root of the view hierarchy, not from the
            // binding, and toggles orientation.
            mBinding.brightcoveVideo.rootView.findViewById<AppCompatImageView>(R.id.full_screen)
                .setOnClickListener {
                    screenOrientation()
                }
            // Hides the thumbnail overlay and its play icon before playback starts so the video
            // surface shows.
            mBinding.ivPlayButton.setOnClickListener {
                mBinding.ivThumbnail.isVisible=false
                mBinding.ivPlayButton.isVisible=false
                mBinding.brightcoveVideo.playVideo()
            }
            mBinding.continueButton.setOnClickListener {
                Log.e("TAG", "Designation Name: ${parentViewModel.designationName}", )
                Log.e("TAG", "stepCount: ${parentViewModel.stepCount}", )
                // Before the 90% point, tapping only shows the tooltip text.
                if (isButtonEnable){
                    viewModel.updateQosStep(UpdateStep("1"))
                }else{
                    CoreUtils.showToast(requireContext(),tooltipTxt)
                }

            }

        }
    }

    /**
     * Uses binding!!, so it must run while the view exists; setData calls it only inside
     * binding?.let.
     */
    private fun initVideo(url: String,thumbnail:String) {
        binding!!.let { mBinding ->
            brightcoveVideoView = mBinding.brightcoveVideo.getVideoPlayer()
            mBinding.brightcoveVideo.secureVideo()
            mBinding.brightcoveVideo.getHeightOFPlayer()
            mBinding.brightcoveVideo.setUpLiveplayerListenersWithoutStart(url,requireActivity())
            brightcoveVideoView?.let {
                // Fires once the player has a video: loads the thumbnail and derives the duration
                // values. durationLong!! throws if the video has no duration.
                it.eventEmitter.on("didSetVideo") {
                    binding?.let {currentBinding->
                        Glide
                            .with(requireContext())
                            .load(thumbnail)
                            .into(currentBinding.ivThumbnail);
                        var videoByID =
                            currentBinding.brightcoveVideo.videoPlayer.videoDisplay.currentVideo;
                        totalDuration = videoByID?.durationLong!!
                        // Integer arithmetic in milliseconds; for example, 200,000 gives 180,000.
                        _90Duration=(totalDuration*90)/100
                    }

                }
                it.eventEmitter.on("play") {

                }
                // For example, 1920 by 1080 gives 1080 / 1920 = 0.5625; width is converted to
                // Float so the division keeps the fraction.
                it.eventEmitter.on("videoSizeKnown") { event ->
                    val width = event.getIntegerProperty("width").toFloat()
                    val height = event.getIntegerProperty("height")
                    aspectRatio = height / width
                }
                it.eventEmitter.on("pause") {


                }

                // Runs on each player progress tick; it is skipped when the view is gone, which
                // stops both the unlocking and the reporting.
                it.eventEmitter.on("progress") {

                    binding?.let { progressBinding->
                        var _currentDuration = progressBinding.brightcoveVideo.videoPlayer.currentPositionLong
                        // Once past 90%, every tick repaints the button orange.
                        if (_currentDuration>=_90Duration){
                            progressBinding.continueButton.setBackgroundColor(
                                ContextCompat.getColor(
                                    requireContext(),
                                    R.color.colorOrange
                                )
                            )
                            // Report once on reaching 90%, and again shortly before the end
                            if (!isButtonEnable || (totalDuration-_currentDuration<2000 && totalDuration-_currentDuration>200)) {
                                // Example: with a total of 200,000 ms, a position of 198,500
                                // leaves 1,500 ms, which falls inside the 200 to 2,000 window, so
                                // 198 seconds are reported.
                                viewModel.setWatchVideoDuration(WatchDuration(url,(_currentDuration/1000).toInt()))
                            }
                            // Set after the check above, so the first tick past 90% still counts
                            // as not yet enabled and triggers the report.
                            isButtonEnable=true

                        }

                        // Example: with 90,000 last reported, a position of 150,001 is 60,001
                        // ahead, more than one minute, so 150 seconds are sent and the baseline
                        // moves to 150,001.
                        if (_currentDuration - VIDEO_WATCHED_DURATION > VIDEO_WATCH_STATUS_UPDATE_INTERVEL) {
                            VIDEO_WATCHED_DURATION = _currentDuration
                            viewModel.setWatchVideoDuration(WatchDuration(url,(VIDEO_WATCHED_DURATION/1000).toInt()))
                        }
                    }
                }

                // Stops the player when the video ends.
                it.eventEmitter.on("completed") { _ ->
                    it.stopPlayback()
                }
            }
        }
    }

    /**
     * Toggles between states using the activity's requested orientation. Leaving landscape unlocks
     * rotation and then waits 500 ms before restoring the normal layout, so the size is computed
     * after the rotation.
     */
    private fun screenOrientation() {
        if (requireActivity().requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            brightcoveVideoView?.eventEmitter?.emit("exitFullScreen")
            requireActivity().requestedOrientation =
                ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED // Enable auto-rotate
            isFullScreen = false
            Handler(Looper.getMainLooper()).postDelayed({
                changeToNormalScreen()
            }, 500)
        } else {
            gotoLandscape()
        }
    }

    private fun gotoLandscape() {
        // The player is told it entered full screen before the activity is locked to landscape and
        // the player view is stretched.
        brightcoveVideoView?.eventEmitter?.emit("enterFullScreen")
        requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        binding!!.brightcoveVideo.layoutParams =
            (binding!!.brightcoveVideo.layoutParams as FrameLayout.LayoutParams).apply {
                width = FrameLayout.LayoutParams.MATCH_PARENT
                height = FrameLayout.LayoutParams.MATCH_PARENT
            }
        isFullScreen = true
        changeToFullScreen()
    }

    /**
     * Removes the outer margins and hides the header and continue button so the player fills the
     * screen.
     */
    private fun changeToFullScreen() {
        setMargins(false)
        with(binding!!) {
            brightcoveVideo.layoutParams =
                handleLayoutParams(true, 0, 0)
            binding?.let { currentBinding ->
                Log.e("TAG", "changeToFullScreen: ", )
                currentBinding.topView.isVisible = false
                currentBinding.continueButton.isVisible = false

            }

        }
    }

    /**
     * Width spans the display and height follows the video's shape; for example, 1080 px at 0.5625
     * gives 607 px.
     */
    private fun changeToNormalScreen() {
        setMargins(true)
        val displayMetrics = AppUtils.getDisplayMetrics(requireActivity())
        val width = displayMetrics.widthPixels
        val height = (width * aspectRatio).toInt()

        binding?.let { currentBinding ->
            currentBinding.brightcoveVideo.layoutParams = handleLayoutParams(false, width, height)
            Log.e("TAG", "changeToNormalScreen: ", )
            currentBinding.topView.isVisible = true
            currentBinding.continueButton.isVisible = true
        }
    }

    /**
     * Returns MATCH_PARENT on both axes for full screen; otherwise it returns the exact pixel size
     * passed in.
     */
    private fun handleLayoutParams(
        isFullScreen: Boolean,
        videoWidth: Int,
        videoHeight: Int
    ): FrameLayout.LayoutParams {
        return if (isFullScreen) {
            FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT
            )
        } else {
            val marginPixels = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 20f, resources.displayMetrics
            ).toInt()
            FrameLayout.LayoutParams(videoWidth, videoHeight)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Tied to the view lifecycle, so it is only active while the view is at least started.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                // In full screen, back only exits full screen; otherwise it closes the activity.
                override fun handleOnBackPressed() {
                    // Handle the back button event
                    if (isFullScreen) {
                        screenOrientation()
                    } else {
                        requireActivity().finish()
                    }
                }
            })
    }

    /**
     * Posts after 100 ms so the margin change is applied after pending layout work. 20 dp is
     * converted to pixels, for example 60 px at density 3; apply sets all four sides and false
     * clears them. Nothing changes unless rlFull has margin-capable params, and requestLayout
     * makes the new margins take effect.
     */
    private fun setMargins(apply: Boolean) {
        binding?.let { currentBinding ->
            Handler(Looper.getMainLooper()).postDelayed({
                if (currentBinding.rlFull.layoutParams is ViewGroup.MarginLayoutParams) {
                    val marginPixels = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP, 20f, resources.displayMetrics
                    ).toInt()
                    val layoutParams =
                        currentBinding.rlFull.layoutParams as ViewGroup.MarginLayoutParams
                    if (apply) {
                        layoutParams.setMargins(
                            marginPixels,
                            marginPixels,
                            marginPixels,
                            marginPixels
                        )
                    } else {
                        layoutParams.setMargins(0, 0, 0, 0)
                    }
                    currentBinding.rlFull.requestLayout()
                }
            }, 100)

        }
    }


}
