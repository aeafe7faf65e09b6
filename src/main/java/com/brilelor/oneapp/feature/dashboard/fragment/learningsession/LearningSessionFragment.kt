/*
 * Shows the user's learning sessions in a tabbed list and joins a session's Zoom meeting when a
 * row in the first tab is tapped. The view model's session flow fills usedList, which backs the
 * adapter, and each tab change, sync or refresh click asks the view model for that tab's sessions.
 * The Zoom SDK is initialized one second after the view is created. A tap before initialization
 * completes is parked in selectedSession and joined from the init callback. While the user is in a
 * meeting, a meeting listener starts ZoomGameService, and it stops the service and reloads the
 * list on any other status.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.learningsession

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brilelor.oneapp.R
import com.brilelor.oneapp.common.CustomizeFirebase
import com.brilelor.oneapp.common.OneApplication
import com.brilelor.oneapp.common.Resource
import com.brilelor.oneapp.common.Utils
import com.brilelor.oneapp.databinding.DialogZoomInitBinding
import com.brilelor.oneapp.databinding.FragmentLearningSessionBinding
import com.brilelor.oneapp.feature.dashboard.DashboardActivity
import com.brilelor.oneapp.feature.dashboard.fragment.learningsession.adapter.LearningSessionAdapter
import com.brilelor.oneapp.feature.dashboard.fragment.learningsession.model.LearningSession
import com.brilelor.oneapp.feature.game.ZoomGameService
import com.google.android.material.tabs.TabLayout
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import us.zoom.sdk.JoinMeetingOptions
import us.zoom.sdk.JoinMeetingParams
import us.zoom.sdk.MeetingError
import us.zoom.sdk.MeetingParameter
import us.zoom.sdk.MeetingService
import us.zoom.sdk.MeetingServiceListener
import us.zoom.sdk.MeetingStatus
import us.zoom.sdk.ZoomError
import us.zoom.sdk.ZoomSDK
import us.zoom.sdk.ZoomSDKInitParams
import us.zoom.sdk.ZoomSDKInitializeListener

@AndroidEntryPoint
class LearningSessionFragment : Hilt_LearningSessionFragment() {

    private lateinit var oneApp: OneApplication
    private var dialog: Dialog? = null
    private var zoomSdk: ZoomSDK? = null
    /**
     * Set to true by the SDK init callback whether initialization succeeded or failed, so a later
     * tap can start a new initialization attempt.
     */
    private var zoomInitFinished = false
    /**
     * Holds the single meeting listener this fragment has registered, so joinMeeting and onDestroy
     * can remove it and listeners never pile up on the shared meeting service.
     */
    private var meetingListener: MeetingServiceListener? = null
    /**
     * Holds the session tapped before the SDK was ready; the init callback joins it on success.
     */
    internal var selectedSession: LearningSession? = null
    private lateinit var service: Intent
    val viewModel: LearningSessionViewModel by viewModels()
    lateinit var binding: FragmentLearningSessionBinding
    private lateinit var dbActivity: DashboardActivity
    internal lateinit var sessionAdapter: LearningSessionAdapter
    /**
     * Holds the same list instance that is handed to the adapter; it is cleared and refilled on
     * every successful load, and tap positions index into it.
     */
    var usedList = ArrayList<LearningSession>()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        dbActivity = activity as DashboardActivity
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        CustomizeFirebase.setFileName(javaClass.simpleName)
        binding = FragmentLearningSessionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        oneApp = dbActivity.application as OneApplication
        initObserver()
        val context = requireContext()
        // Taps are acted on only in tab 0, and every other tab ignores them.
        sessionAdapter = LearningSessionAdapter(context, object : LearningSessionAdapter.AdapterClickListener {
            override fun onClick(position: Int) {
                if (binding.tabs.selectedTabPosition == 0) {

                    if (zoomSdk != null && zoomSdk!!.isInitialized) {
                        dialog = showInitializationDialog(
                            requireContext(),
                            getString(R.string.description_opening_zoom)
                        )
                        joinMeeting(usedList.get(position))
                    } else {
                        // Remember the session so it is joined once the SDK has been initialized
                        selectedSession = usedList.get(position)
                        dialog = showInitializationDialog(
                            requireContext(),
                            getString(R.string.description_zoom_init)
                        )
                        // If no initialization has finished yet, the delayed or in-flight initZoom
                        // will pick up selectedSession, so a second initialization is started only
                        // after an earlier one has finished.
                        if (zoomInitFinished) initZoom()
                    }
                }
            }
        })

        val toolbar = binding.appBar
        toolbar.headerTxt.setText(resources.getString(R.string.title_training_time))

        //back
        toolbar.ibBack.setOnClickListener {
            findNavController().popBackStack()
        }


        val ibSync = binding.appBar.ibSync
        ibSync.visibility = View.VISIBLE

        ibSync.setOnClickListener {
            callApi(binding.tabs.selectedTabPosition)
        }

        binding.rvSessions.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            adapter = sessionAdapter
        }


        binding.tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                callApi(binding.tabs.selectedTabPosition)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })

        binding.bRefresh.setOnClickListener {
            callApi(binding.tabs.selectedTabPosition)
        }

        // The first tab is loaded on creation, and later loads follow the currently selected tab.
        callApi(0)

        // Clears any pending session so the delayed initialization does not auto-join a stale
        // choice.
        selectedSession = null
        Handler(Looper.getMainLooper()).postDelayed(Runnable {
            initZoom()
        }, 1000)


    }


    /**
     * Starts a join for the session and records attendance before anything else, so attendance is
     * logged even when the session has no Zoom meeting number and an error dialog is shown
     * instead.
     */
    internal fun joinMeeting(learningSession: LearningSession) {


        service = Intent(dbActivity, ZoomGameService::class.java)
        // The session id is passed to ZoomGameService as a string extra; the same intent is later
        // used to stop the service.
        service.putExtra("nhitId", learningSession.id.toString())

        viewModel.logAttendance(learningSession.id.toString(), learningSession.type)

        if (learningSession.zoom_id != null) {

            val meetingService: MeetingService? = zoomSdk?.getMeetingService()


            val opts = JoinMeetingOptions()
            val params = JoinMeetingParams()
            // The display name joins the two user fields with a dash, for example "Ann" and "42"
            // become "Ann - 42".
            params.displayName = Utils.userName + " - " + Utils.crmId
            // Spaces are stripped so a formatted meeting number such as "123 456 789" is sent as
            // "123456789".
            params.meetingNo = learningSession.zoom_id?.replace(" ", "")
            params.password = learningSession.zoom_password


            // Resetting the flag lets the listener start the service again for this new meeting.
            oneApp.isZoomGameServiseRunning = false


            // The listener from any earlier join is removed before a new one is added.
            meetingListener?.let { meetingService?.removeListener(it) }
            val listener = object : MeetingServiceListener {
                override fun onMeetingStatusChanged(
                    meetingStatus: MeetingStatus?,
                    errorCode: Int,
                    internalErrorCode: Int
                ) {
                    // Meeting status is acted on only when Utils.needsOverlayPermission
                    // returns false.
                    if (!Utils.needsOverlayPermission(requireContext())) {

                        // Entering the meeting starts the service only once, guarded by the
                        // application-level flag, because status callbacks can repeat.
                        if (meetingStatus != null && meetingStatus.equals(MeetingStatus.MEETING_STATUS_INMEETING)) {

                            viewModel.repeatStatus = false

                            if (oneApp.isZoomGameServiseRunning == false) {
                                dbActivity.startService(service)
                                oneApp.isZoomGameServiseRunning = true
                            }


                        } else {

                            // Any status other than in-meeting stops the service, including
                            // connecting, ended and failed states, then reloads the current tab.
                            oneApp.isZoomGameServiseRunning = false
                            if (dbActivity.stopService(service)) {
                                Log.d("Zoom Servise", "Stop")
                            }

                            viewModel.repeatStatus = true
                            callApi(binding.tabs.selectedTabPosition)


                        }

                    }
                }

                override fun onMeetingParameterNotification(meetingParameter: MeetingParameter?) {

                }
            }
            meetingListener = listener
            meetingService?.addListener(listener)

            val status = meetingService?.joinMeetingWithParams(requireContext(), params, opts)
            Log.d("Status", status.toString())



            // Retry once after leaving any current meeting when joining did not succeed
            if (status != MeetingError.MEETING_ERROR_SUCCESS) {
                meetingService?.leaveCurrentMeeting(true)

                Handler(Looper.getMainLooper()).postDelayed(Runnable {
                    // The delayed retry is skipped if the fragment has been detached, since
                    // requireContext would throw.
                    if (!isAdded) return@Runnable
                    meetingService?.joinMeetingWithParams(
                        requireContext(),
                        params,
                        opts
                    )
                }, 2000)
            }
        } else {
            Utils.showCommonDialog(requireContext(),
                "Zoom Error",
                getString(R.string.title_something_went_wrong),
                "OK",
                { dialog, _ ->
                    dialog.dismiss()
                })
        }
    }


    /**
     * Initializes the Zoom SDK; the result arrives in the listener, which marks initialization
     * finished and then either joins the parked session or dismisses the waiting dialog.
     */
    private fun initZoom() {


        // Initialization runs on the main thread. This scope is tied to the fragment's
        // lifecycle.
        lifecycleScope.launch {

            zoomSdk = ZoomSDK.getInstance()
            val params = ZoomSDKInitParams()
            params.appKey = "YOUR_ZOOM_SDK_KEY"
            params.domain = "zoom.us"
            params.appSecret = "YOUR_ZOOM_SDK_SECRET"

            params.enableLog = true
            // setup your params and initialize the sdk
            val listener = object : ZoomSDKInitializeListener {

                // On failure only the dialog is closed, and selectedSession stays set, so a later
                // tap sets it again and starts a new attempt.
                override fun onZoomSDKInitializeResult(erroCode: Int, internalErrorCode: Int) {
                    // Handle result of SDK Initialization
                    zoomInitFinished = true
                    if (erroCode == ZoomError.ZOOM_ERROR_SUCCESS) {
                        selectedSession?.let { joinMeeting(it) }
                    } else {
                        dialog?.dismiss()
                    }

                }

                override fun onZoomAuthIdentityExpired() {
                }
            }
            zoomSdk?.initialize(requireContext(), listener, params)

        }
    }


    /**
     * Builds and shows a non-cancelable dialog with the given message; the caller stores it in the
     * dialog field so onStop and the init callback can dismiss it.
     */
    fun showInitializationDialog(context: Context, message: String): Dialog {
        // Create a Dialog
        val dialog = AlertDialog.Builder(context).create()
        dialog.setCancelable(false)


        val v = DialogZoomInitBinding.inflate(LayoutInflater.from(context))
        v.tvTitle.setText(message)
        dialog.setView(v.root)
        dialog.setCancelable(false)

        // Display the dialog
        dialog.show()

        return dialog
    }


    /**
     * Collects the view model's session state only while the view is at least STARTED, restarting
     * collection each time it returns to STARTED.
     */
    private fun initObserver() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.getLearningSessionResponse().collect { state ->
                    when (state) {


                        is Resource.Loading -> {

                        }

                        is Resource.Success -> {

                            // The adapter is told the current tab before the list is submitted, so
                            // rows bind for that tab.
                            sessionAdapter.setSelectedTab(binding.tabs.selectedTabPosition)
                            // Submitting null first clears the adapter before the same usedList
                            // instance is refilled and submitted again.
                            sessionAdapter.submitList(null)
                            usedList.clear()
                            state.data?.let { notes -> usedList.addAll(notes) }

                            // An empty or null result shows the empty-state view instead of the
                            // list.
                            if (usedList.isEmpty()) {
                                binding.clEmpty.visibility = View.VISIBLE
                            } else {
                                binding.clEmpty.visibility = View.GONE
                            }

                            sessionAdapter.submitList(usedList)

                        }

                        is Resource.Error -> {
                            // Errors are passed with their code and message to the shared error
                            // handler, and the current list is left in place.
                            Utils.handleError(state.code, requireActivity(), state.message)
                        }

                        else -> {}
                    }
                }
            }
        }
    }

    /**
     * A waiting dialog is dismissed whenever the fragment stops, including when the Zoom meeting
     * screen takes over.
     */
    override fun onStop() {
        super.onStop()
        if (dialog?.isShowing == true) {
            dialog?.dismiss()
        }
    }

    override fun onDestroy() {
        // The meeting listener is removed here because it refers to this fragment's view model,
        // binding and context.
        meetingListener?.let { zoomSdk?.getMeetingService()?.removeListener(it) }
        super.onDestroy()
    }

    /**
     * Every reload goes through here; the tab position tells the view model which sessions to
     * fetch.
     */
    fun callApi(selectedTabPosition: Int) {
        viewModel.getLearningSessions(selectedTabPosition)
    }
}
