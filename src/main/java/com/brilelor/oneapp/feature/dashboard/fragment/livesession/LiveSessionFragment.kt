/*
 * Shows the live-session screen. It asks the view model for the current meeting status. Once that
 * arrives, it subscribes to the Firebase "jobs" node and redraws the button, speaker image, name
 * and date on every data change. The button's label and colour come from comparing the meeting's
 * date and time with the device clock, and from the job's videoId and state. Only a processing job
 * with a non-empty videoId makes the button clickable. A click records attendance through the view
 * model, and a successful attendance response opens LiveSessionDetailsActivity. The Firebase
 * listener and the view binding are both released in onDestroyView.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.livesession

import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.brilelor.oneapp.R
import com.brilelor.oneapp.common.Resource
import com.brilelor.oneapp.common.SecurePrefs
import com.brilelor.oneapp.common.Utils
import com.brilelor.oneapp.data.datastore.OneAppDataStore
import com.brilelor.oneapp.databinding.FragmentLiveSessionBinding
import com.brilelor.oneapp.feature.dashboard.DashboardActivity
import com.brilelor.oneapp.feature.dashboard.fragment.livesession.model.LiveSessionAttendanceRequest
import com.brilelor.oneapp.feature.dashboard.fragment.livesession.model.LiveSessionJobsData
import com.brilelor.oneapp.feature.dashboard.fragment.livesession.model.LiveSessionMeetingStatusResponse
import com.bumptech.glide.Glide
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.moengage.core.Properties
import com.moengage.core.analytics.MoEAnalyticsHelper
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class LiveSessionFragment : Hilt_LiveSessionFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView. Every use goes through the nullable
     * getter, so callbacks that arrive after the view is gone do nothing.
     */
    private var _binding: FragmentLiveSessionBinding? = null
    private val binding get() = _binding

    private val liveSessionVM by viewModels<LiveSessionVM>()
    /**
     * Set from the meeting-status Success emission and read by the Firebase callback and the
     * attendance observer. The button logic does nothing until this is non-null.
     */
    var meetingStatusInfo: LiveSessionMeetingStatusResponse? = null
    /**
     * Holds the last child decoded from the jobs snapshot; its videoId and state drive the button
     * and are passed to the details screen.
     */
    var liveSessionRealTimeData: LiveSessionJobsData? = null

    /**
     * Meeting date plus a time, in the "yyyy-MM-dd hh:mm" shape, rebuilt on every snapshot for the
     * minute-level comparisons.
     */
    private var meetingStatusInfoDateTime: String? = null

    private lateinit var dbRef: DatabaseReference
    private var jobsListener: ValueEventListener? = null

    @Inject
    lateinit var prefs: SecurePrefs

    @Inject
    lateinit var dataStore: OneAppDataStore

    /**
     * Key of the last jobs child seen, sent to the details screen as job_id.
     */
    var jobKeyValue: String? = null
    private lateinit var dbActivity: DashboardActivity

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast fails at attach time if the host is not DashboardActivity; both observers use
        // it for showProgress and hideProgress.
        dbActivity = activity as DashboardActivity
    }

    private var locationManager: LocationManager? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        _binding = FragmentLiveSessionBinding.inflate(inflater, container, false)
        // Returns null only if inflation left _binding unset; onViewCreated reaches the views
        // through the same nullable getter.
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.actionBar?.let {
            it.headerTxt.text = getString(R.string.title_live_session)
            it.ibBack.setOnClickListener {
                findNavController().popBackStack()
            }
        }

        // The fetch starts before the collectors are registered, so they see whatever state the
        // response flow holds when collection begins.
        liveSessionVM.getLiveSessionMeetingStatus()
        initObserver()
    }

    private fun gettingRealTimeDataFor(meetingStatusInfo: LiveSessionMeetingStatusResponse?) {
        // Removing the earlier listener first keeps a repeated Success emission from stacking
        // listeners on the node. jobsListener is only set after dbRef is assigned, so dbRef is
        // initialised whenever this removal runs.
        jobsListener?.let { dbRef.removeEventListener(it) }
        dbRef = FirebaseDatabase.getInstance("https://your-project-id-default-rtdb.firebaseio.com/").getReference("jobs")
        jobsListener = dbRef.addValueEventListener(object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) {
                if (snapshot.exists()) {
                    // Each child overwrites liveSessionRealTimeData and jobKeyValue and redraws
                    // the button. With several jobs, the screen ends up showing the last child in
                    // iteration order.
                    for (snp in snapshot.children) {
                        liveSessionRealTimeData = snp.getValue(LiveSessionJobsData::class.java)
                        jobKeyValue = snp.key

                        val date = Date()

                        val todayDate = SimpleDateFormat("yyyy-MM-dd")
                        val currentDate = todayDate.format(date)

                        // hh is the 12-hour field with no AM/PM marker, so 15:15 formats as 03:15,
                        // the same text as a morning 03:15. Both currentTime and this string use
                        // that field.
                        val currentTimeFormat = SimpleDateFormat("yyyy-MM-dd hh:mm", Locale.ENGLISH)
                        val currentDateTime = currentTimeFormat.format(date)

                        val tempDateFormat = SimpleDateFormat("hh:mm")
                        val currentTime = tempDateFormat.format(date)

                        if (this@LiveSessionFragment.meetingStatusInfo != null) {
                            // When the meeting has no time, the current clock time is used
                            // instead. For example, date D at clock 03:15 gives "D 03:15", which
                            // matches currentDateTime on the meeting day.
                            meetingStatusInfoDateTime =
                                if (this@LiveSessionFragment.meetingStatusInfo?.time == null) {
                                    "${this@LiveSessionFragment.meetingStatusInfo?.date} $currentTime"
                                } else {
                                    "${this@LiveSessionFragment.meetingStatusInfo?.date} ${this@LiveSessionFragment.meetingStatusInfo?.time}"
                                }

                            binding?.let {
                                // Button label and colour follow the meeting date/time and the live job state
                                it.liveSessionBtn.setOnClickListener(null)
                                // A null or empty meeting date skips every branch below and falls
                                // through to the orange coming-soon label at the end.
                                if (!(this@LiveSessionFragment.meetingStatusInfo?.date == null || this@LiveSessionFragment.meetingStatusInfo!!.date == "")) {

                                    // Checked first, so a live job wins over every date
                                    // comparison. A null liveSessionRealTimeData passes the
                                    // videoId test (null differs from "") but fails the state
                                    // test.
                                    if (liveSessionRealTimeData?.videoId != "" && liveSessionRealTimeData?.state == "processing") {
                                        val liveNow = resources.getString(R.string.live_now)
                                        setLiveSessionButtonStatusAndBGColor(liveNow, ContextCompat.getColor(requireActivity(), R.color.commission_summary_verified_color))

                                        // Only this branch installs a click handler. The listener
                                        // was cleared just above, so every other label leaves the
                                        // button without one.
                                        it.liveSessionBtn.setOnClickListener {
                                            Log.e("iddd",""+prefs.blockID)
                                            Log.e("iddd",""+this@LiveSessionFragment.meetingStatusInfo?.campain_id)
                                            // Attendance is submitted only when the stored blockID
                                            // differs from the meeting's campain_id; otherwise the
                                            // click does nothing.
                                            if (prefs.blockID != this@LiveSessionFragment.meetingStatusInfo?.campain_id) {
                                                    val properties = Properties()
                                                    properties.addAttribute("live session", "Join now")
                                                    MoEAnalyticsHelper.trackEvent(requireActivity(), "OA-Livesession-2", properties)

                                                    // The attendance observer reads this flag before
                                                    // opening the details screen, so it must be set
                                                    // before the request is submitted.
                                                    Utils.liveSessionDetailsFlag = true

                                                    val requestData = LiveSessionAttendanceRequest(
                                                        event = this@LiveSessionFragment.meetingStatusInfo?.speaker,
                                                        type = this@LiveSessionFragment.meetingStatusInfo?.type,
                                                        session_status = 1
                                                    )
                                                    liveSessionVM.submitUserLiveSessionAttendance(requestData)
                                            }
                                        }
                                    } else if (this@LiveSessionFragment.meetingStatusInfo?.speaker == "" && this@LiveSessionFragment.meetingStatusInfo!!.speaker_image_url == "") {
                                        val coming_soon = resources.getString(R.string.coming_soon)
                                        setLiveSessionButtonStatusAndBGColor(coming_soon, ContextCompat.getColor(requireActivity(), R.color.colorOrange))
                                    } else if (this@LiveSessionFragment.meetingStatusInfo?.date != null && Utils.compareDates(meetingStatusInfoDateTime!!, currentDateTime, "yyyy-MM-dd hh:mm") == 0) {
                                        val upcoming = resources.getString(R.string.upcoming)
                                        setLiveSessionButtonStatusAndBGColor(upcoming, ContextCompat.getColor(requireActivity(), R.color.colorRed))
                                    } else if (this@LiveSessionFragment.meetingStatusInfo?.date != null && Utils.compareDates(this@LiveSessionFragment.meetingStatusInfo?.date!!, currentDate, "yyyy-MM-dd") != 2 && Utils.compareDates(meetingStatusInfoDateTime!!, currentDateTime, "yyyy-MM-dd hh:mm") == 1) {
                                        val coming_soon = resources.getString(R.string.coming_soon)
                                        setLiveSessionButtonStatusAndBGColor(coming_soon, ContextCompat.getColor(requireActivity(), R.color.colorOrange))
                                    } else if (this@LiveSessionFragment.meetingStatusInfo?.date != null && (Utils.compareDates(this@LiveSessionFragment.meetingStatusInfo?.date!!, currentDate, "yyyy-MM-dd") == 2 && Utils.compareDates(meetingStatusInfoDateTime!!, currentDateTime, "yyyy-MM-dd hh:mm") == 1)) {
                                        // An empty videoId gives coming soon. A finished,
                                        // disconnected, completing or completed state with a
                                        // videoId gives completed. Any other state also falls back
                                        // to coming soon, and all three use orange.
                                        if (liveSessionRealTimeData?.videoId == "" || liveSessionRealTimeData?.state == "finished" || liveSessionRealTimeData?.state == "disconnected" || liveSessionRealTimeData?.state == "completing" || liveSessionRealTimeData?.state == "completed") {
                                            if (liveSessionRealTimeData?.videoId == "") {
                                                val coming_soon = resources.getString(R.string.coming_soon)
                                                setLiveSessionButtonStatusAndBGColor(coming_soon, ContextCompat.getColor(requireActivity(), R.color.colorOrange))
                                            } else {
                                                val completed = resources.getString(R.string.completed)
                                                setLiveSessionButtonStatusAndBGColor(completed, ContextCompat.getColor(requireActivity(), R.color.colorOrange))
                                            }
                                        } else {
                                            val coming_soon = resources.getString(R.string.coming_soon)
                                            setLiveSessionButtonStatusAndBGColor(coming_soon, ContextCompat.getColor(requireActivity(), R.color.colorOrange))
                                        }
                                    } else {
                                        val coming_soon = resources.getString(R.string.coming_soon)
                                        setLiveSessionButtonStatusAndBGColor(coming_soon, ContextCompat.getColor(requireActivity(), R.color.colorOrange))
                                    }
                                } else {
                                    val coming_soon = resources.getString(R.string.coming_soon)
                                    setLiveSessionButtonStatusAndBGColor(coming_soon, ContextCompat.getColor(requireActivity(), R.color.colorOrange))
                                }

                                // Glide is skipped only for a null URL; an empty string is still
                                // handed to it.
                                if (this@LiveSessionFragment.meetingStatusInfo?.speaker_image_url != null) {
                                    Glide.with(requireActivity()).load(this@LiveSessionFragment.meetingStatusInfo!!.speaker_image_url).into(
                                        it.speakerImage)
                                }

                                // Speaker and date are refreshed on every snapshot child, whatever
                                // label was chosen above.
                                it.speakerName.text = this@LiveSessionFragment.meetingStatusInfo?.speaker
                                it.sessionDate.text = this@LiveSessionFragment.meetingStatusInfo?.date
                            }
                        }
                    }
                }
            }

            override fun onCancelled(error: DatabaseError) {
                // context is null once the fragment is detached, so the toast is skipped then.
                context?.let { Toast.makeText(it, error.message, Toast.LENGTH_SHORT).show() }
            }
        })
    }

    private fun initObserver() {
        // Both collectors run only while the view is at least STARTED, and collection restarts
        // each time the view returns to that state.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                liveSessionVM.liveSessionMeetingResponse.collect {
                    // Progress is hidden for every emission and shown again only for Loading, so
                    // Success and Error both leave it hidden.
                    dbActivity.hideProgress()
                    when (it) {

                        is Resource.Loading -> {
                            dbActivity.showProgress()
                        }

                        is Resource.Success -> {
                            meetingStatusInfo = it.data
                            // The field is assigned before subscribing because the Firebase
                            // callback reads the field, not this argument.
                            gettingRealTimeDataFor(meetingStatusInfo)
                        }

                        is Resource.Error -> {
                        }

                        else -> {}
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                liveSessionVM.liveSessionAttendanceResponse.collect {
                    dbActivity.hideProgress()
                    when (it) {

                        is Resource.Loading -> {
                            dbActivity.showProgress()
                        }

                        is Resource.Success -> {
                            // Opens the details screen only after a click set the flag. The extras
                            // come from the current meetingStatusInfo, the last job child and its
                            // key.
                            if (Utils.liveSessionDetailsFlag) {
                                startActivity(
                                    Intent(requireActivity(), LiveSessionDetailsActivity::class.java).putExtra("video_id", liveSessionRealTimeData?.videoId)
                                        .putExtra("name", meetingStatusInfo?.name)
                                        .putExtra("time", meetingStatusInfo?.time)
                                        .putExtra("date", meetingStatusInfo?.date)
                                        .putExtra("campaign_id", meetingStatusInfo?.campain_id)
                                        .putExtra("video_id", liveSessionRealTimeData?.videoId)
                                        .putExtra("job_id", jobKeyValue)
                                        .putExtra("commentEnable", meetingStatusInfo?.enable_comments)
                                        .putExtra("INTERVAL_SECONDS", meetingStatusInfo?.loc_comment_duratation)
                                        .putStringArrayListExtra("restricted_words", meetingStatusInfo?.restricted ?: null)
                                )
                            }
                        }

                        is Resource.Error -> {
                        }

                        else -> {}
                    }
                }
            }
        }
    }

    /**
     * Sets only the text and background colour; the caller manages the click handler.
     */
    private fun setLiveSessionButtonStatusAndBGColor(liveStatus: String, bgColor: Int) {
        binding?.let {
            it.liveSessionBtn.text = liveStatus
            it.liveSessionBtn.setBackgroundColor(bgColor)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared first, so any Firebase callback that still arrives finds a null binding and
        // skips the UI updates.
        _binding = null
        // Removing the listener stops callbacks that would write to views. Resetting jobsListener
        // lets a recreated view subscribe without removing anything stale.
        jobsListener?.let { dbRef.removeEventListener(it) }
        jobsListener = null
    }
}
