/*
 * Shows a season scoring screen: green days and run rate, a road map, and a horizontal row of day
 * tabs whose selected day lists task cards. onViewCreated builds the three adapters, then starts
 * four collectors on the ViewModel's response flows. When season days arrive, one tab is selected
 * and that day's details are requested; the result fills the task list, locked for days after the
 * current one. The selected tab and the current day's position live in the ViewModel, while
 * daysList holds the tab items that the adapter and the tab click share.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.scoring

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.brilelor.oneapp.R
import com.brilelor.oneapp.common.Resource
import com.brilelor.oneapp.common.Utils
import com.brilelor.oneapp.common.safeNavigate
import com.brilelor.oneapp.data.datastore.OneAppDataStore
import com.brilelor.oneapp.databinding.FragmentBusinessClubBinding
import com.brilelor.oneapp.feature.dashboard.DashboardActivity
import com.brilelor.oneapp.feature.dashboard.fragment.scoring.adapter.DaysTabAdapter
import com.brilelor.oneapp.feature.dashboard.fragment.scoring.adapter.RoadMapAdapter
import com.brilelor.oneapp.feature.dashboard.fragment.scoring.adapter.SeasonDayDetailsAdapter
import com.brilelor.oneapp.feature.dashboard.fragment.scoring.model.DayDetail
import com.brilelor.oneapp.feature.dashboard.fragment.scoring.model.GreenDaysResponse
import com.brilelor.oneapp.feature.dashboard.fragment.scoring.model.SeasonDaysResponse
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * Bada Business Club scoring (from Benefits): green days and the run rate of the season, its road
 * map, and the season-day tabs with each day's task cards, whose buttons open their screens.
 */
@AndroidEntryPoint
class ScoringFragment : Hilt_ScoringFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView; every UI update goes through binding?, so
     * it does nothing once the view is gone.
     */
    private var _binding: FragmentBusinessClubBinding? = null
    private val binding get() = _binding
    /**
     * Scoped to the fragment, so currentSelectedTab and currentDatePosition survive view
     * recreation while this fragment lives.
     */
    private val viewModel: ScoringVM by viewModels()

    /**
     * Filled during super.onAttach, where the base class injects; used only for the chat branch of
     * handleRedirection.
     */
    @Inject
    lateinit var dataStore: OneAppDataStore
    /**
     * Set in onAttach; the cast throws ClassCastException under any other host.
     */
    private lateinit var dbActivity: DashboardActivity
    private lateinit var roadMapAdapter: RoadMapAdapter
    private lateinit var dayDetailsAdapter: SeasonDayDetailsAdapter
    private lateinit var tabsAdapter: DaysTabAdapter
    /**
     * Items are mutated in place: isSelected is set on them directly, and showDays replaces the
     * contents on each new response.
     */
    private val daysList = ArrayList<SeasonDaysResponse>()

    override fun onAttach(context: Context) {
        // super.onAttach runs the base class's injection, so it has to come first.
        super.onAttach(context)
        // The host must be DashboardActivity, which shows the progress.
        dbActivity = requireActivity() as DashboardActivity
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentBusinessClubBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Adapters are created before the collectors start, because the collectors submit to them.
        initViews()
        initObserver()
    }

    private fun initViews() {
        binding?.apply {
            appBar.headerTxt.text = getString(R.string.title_bada_business_club)
            appBar.ibBack.setOnClickListener { findNavController().popBackStack() }

            roadMapAdapter = RoadMapAdapter(requireContext())
            rvRoadMap.layoutManager = LinearLayoutManager(requireContext())
            rvRoadMap.adapter = roadMapAdapter

            dayDetailsAdapter = SeasonDayDetailsAdapter(object :
                SeasonDayDetailsAdapter.AdapterClickListener {
                override fun onClick(position: Int, details: DayDetail) {
                    handleRedirection(details)
                }
            })
            rvDayDetails.layoutManager = LinearLayoutManager(requireContext())
            rvDayDetails.adapter = dayDetailsAdapter

            tabsAdapter = DaysTabAdapter(requireContext(), object : DaysTabAdapter.TabAdapterClickListener {
                // lastSelectedPosition is negative when no tab was selected before, so only a real
                // previous tab is cleared. Example: moving from tab 2 to tab 4 clears daysList[2],
                // flags daysList[4], redraws the tabs and requests day 4's details.
                override fun onClick(lastSelectedPosition: Int, position: Int) {
                    viewModel.currentSelectedTab = position
                    if (lastSelectedPosition >= 0) daysList[lastSelectedPosition].isSelected = false
                    daysList[position].isSelected = true
                    tabsAdapter.setList(daysList)
                    viewModel.getDayDetails(daysList[position].id)
                }
            })
            rvDaysTab.layoutManager =
                LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            rvDaysTab.adapter = tabsAdapter
        }
    }

    private fun initObserver() {
        // The four child collectors run only while the view is at least STARTED; stopping cancels
        // them and starting again relaunches them.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.gamificationGreenDaysResponse.collect { event ->
                        if (event != null && !event.isObserved) {
                            // The event is marked before it is acted on, so if a restarted
                            // collection receives the same event again, progress and errors are
                            // not shown twice.
                            event.isObserved = true
                            when (event) {
                                is Resource.Loading -> dbActivity.showProgress()
                                is Resource.Success -> {
                                    dbActivity.hideProgress()
                                    // A success with null data hides progress and leaves the
                                    // previous figures on screen.
                                    event.data?.let { showGreenDays(it) }
                                }
                                is Resource.Error -> {
                                    dbActivity.hideProgress()
                                    Utils.handleError(event.code, requireActivity(), event.message)
                                }
                            }
                        }
                    }
                }
                launch {
                    // Only Success is handled here; loading, errors and null values leave the road
                    // map as it is.
                    viewModel.gamificationRoadMapResponse.collect { event ->
                        if (event is Resource.Success && !event.isObserved) {
                            event.isObserved = true
                            val steps = event.data ?: emptyList()
                            // Null data counts as empty and hides the whole road map block.
                            binding?.llRoadMap?.visibility = if (steps.isEmpty()) View.GONE else View.VISIBLE
                            // Steps are shown in ascending rank, whatever order they arrive in.
                            roadMapAdapter.submitList(steps.sortedBy { it.rank })
                        }
                    }
                }
                launch {
                    viewModel.gamificationSeasonDaysResponse.collect { event ->
                        if (event != null && !event.isObserved) {
                            event.isObserved = true
                            // Loading of season days shows no progress and changes nothing.
                            when (event) {
                                is Resource.Success -> showDays(event.data)
                                is Resource.Error ->
                                    Utils.handleError(event.code, requireActivity(), event.message)
                                is Resource.Loading -> {}
                            }
                        }
                    }
                }
                launch {
                    viewModel.gamificationGetDayDetailsResponse.collect { event ->
                        if (event != null && !event.isObserved) {
                            event.isObserved = true
                            when (event) {
                                is Resource.Loading -> dbActivity.showProgress()
                                is Resource.Success -> {
                                    dbActivity.hideProgress()
                                    // A null body or day_points prints 0 before the points label.
                                    binding?.tvCumulativePoints?.text =
                                        "${event.data?.day_points ?: 0} ${getString(R.string.points)}"
                                    // Days after the current one are shown but locked.
                                    dayDetailsAdapter.submitList(null)
                                    // Rows are locked only when both positions are set and the
                                    // selected tab lies after the current day. Example: current
                                    // day 2, selected tab 4 gives 4 <= 2 false, so the list is
                                    // disabled. Selected tab 1 is enabled, and so is any case
                                    // where either position is still negative.
                                    dayDetailsAdapter.setIsDisable(
                                        !(viewModel.currentDatePosition < 0 || viewModel.currentSelectedTab < 0 ||
                                                viewModel.currentSelectedTab <= viewModel.currentDatePosition)
                                    )
                                    // The list is emptied before the lock state changes and
                                    // refilled afterwards, so rows bind again with the new state.
                                    // A null day_detail gives an empty list.
                                    dayDetailsAdapter.submitList(ArrayList(event.data?.day_detail ?: emptyList()))
                                }
                                is Resource.Error -> dbActivity.hideProgress()
                            }
                        }
                    }
                }
            }
        }
    }

    /** Green days out of the season's days, the daily average against the required run rate. */
    private fun showGreenDays(data: GreenDaysResponse) {
        binding?.apply {
            tvGreenDays.text = "${data.greenDays}/${data.totalDays}"
            // Counts arrive as strings; anything that is not an integer counts as 0.
            val green = data.greenDays.toIntOrNull() ?: 0
            val total = data.totalDays.toIntOrNull() ?: 0
            mfProgressBar.max = 100
            // Integer percentage, e.g. 12 green of 30 total gives 1200 / 30 = 40. A total of 0
            // shows 0 instead of dividing by zero.
            mfProgressBar.progress = if (total > 0) green * 100 / total else 0
            tvRunRate.text = "${getString(R.string.average_score)}: ${data.dailyAverage} / ${data.requiredRunRate}"
            tvDayPass.text = "${data.daysLeft} ${getString(R.string.days_left)}"
        }
    }

    private fun showDays(data: List<SeasonDaysResponse>?) {
        // Null or empty data hides the tabs block and keeps daysList and the selection as they
        // were.
        if (data.isNullOrEmpty()) {
            binding?.clDays?.visibility = View.GONE
            return
        }
        binding?.clDays?.visibility = View.VISIBLE
        daysList.clear()
        daysList.addAll(data)
        // With no day flagged current, indexOfFirst gives -1, which becomes 0, so the first tab
        // counts as today.
        viewModel.currentDatePosition = data.indexOfFirst { it.is_current }.coerceAtLeast(0)
        // A selection kept from an earlier response is reused only if it is still in range.
        // Example: tab 7 with 5 days falls back to the current day.
        if (viewModel.currentSelectedTab < 0 || viewModel.currentSelectedTab >= daysList.size) {
            viewModel.currentSelectedTab = viewModel.currentDatePosition
        }
        daysList[viewModel.currentSelectedTab].isSelected = true
        tabsAdapter.setList(daysList)
        // Scrolls the horizontal row so the selected tab is visible, e.g. after view recreation.
        binding?.rvDaysTab?.scrollToPosition(viewModel.currentSelectedTab)
        viewModel.getDayDetails(daysList[viewModel.currentSelectedTab].id)
    }

    /** A task card's button opens its screen, as on the My Office home. */
    private fun handleRedirection(details: DayDetail) {
        // Both fields are trimmed, so stray spaces from the response do not stop a match.
        val cta = details.cta.trim()
        val page = details.redirection_page.trim()
        val navController = findNavController()
        // The first matching branch wins. Example: cta "Watch Video" with page "daily-learning"
        // opens the learning session, not self learning. If no branch matches, the tap does
        // nothing.
        when {
            // cta is compared ignoring case in every branch.
            cta.equals("Create Lead", true) || cta.equals("Generate Revenue", true) ->
                safeNavigate(navController, ScoringFragmentDirections.actionScoringFragmentToCreateLeadFragment())
            // These page values must match exactly, case included, unlike the page checks further
            // down, which ignore case.
            page == "nhit-training" || page == "nhit-learning" || page == "daily-learning" ||
                    cta.equals("nhit-learning", true) ->
                safeNavigate(navController, ScoringFragmentDirections.actionScoringFragmentToNavLearningSession())
            // Exact, case-sensitive match. Utils.crmId is inserted twice into the URL, and
            // startActivity throws ActivityNotFoundException if no app handles the view intent.
            page == "Consumer Video Watch" -> startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://links.example/?utm_campaign=" + Utils.crmId + "%2FOneApp&apn=com.example.app&ibi=com.example.app&isi=YOUR_APP_STORE_ID&link=https%3A%2F%2Flinks.example%2FRtQw%3Ffrom%3DOneApp%26reffredby%3D" + Utils.crmId)
                )
            )
            cta.equals("Revenue Collection", true) || cta.equals("Call Now", true) ->
                safeNavigate(navController, ScoringFragmentDirections.actionScoringFragmentToNavLeadSummaryFragment())
            cta.equals("Bada Test", true) || cta.equals("Nhit", true) ->
                safeNavigate(navController, ScoringFragmentDirections.actionScoringFragmentToBtSelectLanguageFragment())
            cta.equals("Watch Video", true) ->
                safeNavigate(navController, ScoringFragmentDirections.actionScoringFragmentToSelfLearningFragment())
            page.equals("Collection", true) ->
                safeNavigate(navController, ScoringFragmentDirections.actionScoringFragmentToNavPaymentLink())
            page.equals("ritimis-webinar", true) ->
                safeNavigate(navController, ScoringFragmentDirections.actionScoringFragmentToNavLiveSession())
            page.equals("content-marketing", true) || page.equals("daily-webinar", true) ||
                    page.equals("weekly-webinar", true) ->
                safeNavigate(navController, ScoringFragmentDirections.actionScoringFragmentToNavKnowledgeBank())
            // Runs in the view's lifecycle scope, so reading the token is cancelled if the view is
            // destroyed first.
            page.equals("consulting-sarthi-search", true) ->
                viewLifecycleOwner.lifecycleScope.launch {
                    // first() takes the stored value and stops collecting. A missing token is
                    // passed on as an empty string.
                    val token = dataStore.getString(OneAppDataStore.fcmToken).first()
                    Utils.startChat("YOUR_CHAT_BOT_ID", token ?: "", requireActivity(), "")
                }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the destroyed view hierarchy be freed while the fragment
        // itself lives on.
        _binding = null
    }
}
