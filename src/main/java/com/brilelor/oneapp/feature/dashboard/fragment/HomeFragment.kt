/*
 * Shows the dashboard home screen: a banner pager, a horizontal strip of season days and a list of
 * tasks for the selected day. After the view is created, banners are requested from the utility
 * view model, and each gamification value that is observed triggers a season-days request. The
 * days response picks a tab and requests that day's details. Each response arrives as a Resource
 * event, is handled only once through its isObserved flag, and drives the progress indicator of
 * the hosting DashboardActivity. Tapping a task maps its cta or redirection_page to a navigation
 * destination, an external link or a chat.
 */
package com.brilelor.oneapp.feature.dashboard.fragment

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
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
import com.brilelor.oneapp.common.Resource
import com.brilelor.oneapp.common.Utils
import com.brilelor.oneapp.common.safeNavigate
import com.brilelor.oneapp.data.datastore.OneAppDataStore
import com.brilelor.oneapp.databinding.FragmentHomeBinding
import com.brilelor.oneapp.feature.dashboard.DashboardActivity
import com.brilelor.oneapp.feature.dashboard.fragment.profile.model.Gamification
import com.brilelor.oneapp.feature.dashboard.fragment.scoring.adapter.DaysTabAdapter
import com.brilelor.oneapp.feature.dashboard.fragment.scoring.adapter.SeasonDayDetailsAdapter
import com.brilelor.oneapp.feature.dashboard.fragment.scoring.model.DayDetail
import com.brilelor.oneapp.feature.dashboard.fragment.scoring.model.SeasonDaysResponse
import com.brilelor.oneapp.feature.dashboard.fragment.utility.DBUtilityVM
import com.brilelor.oneapp.feature.dashboard.fragment.utility.adapter.DashboardUtilityAdapter
import com.brilelor.oneapp.feature.dashboard.fragment.utility.model.BannerListResponse
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

@AndroidEntryPoint
class HomeFragment : Hilt_HomeFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so every access goes through safe calls
     * and does nothing while no view exists.
     */
    private var _binding: FragmentHomeBinding? = null
    private val binding get() = _binding
    private val utilityViewModel: DBUtilityVM by viewModels()
    internal val homeViewModel: HomeViewModel by viewModels()

    @Inject
    lateinit var dataStore: OneAppDataStore
    /**
     * Assigned in onAttach, so the host must be a DashboardActivity or the cast throws before any
     * observer runs.
     */
    private lateinit var dbActivity: DashboardActivity
    private lateinit var dayDetailsAdapter: SeasonDayDetailsAdapter
    private lateinit var adapter: DashboardUtilityAdapter
    private lateinit var tabsAdapter: DaysTabAdapter
    /**
     * Day tabs shared by the tab click handler and showDays. The isSelected flags on its entries
     * mark the highlighted tab, and tabsAdapter is handed this same list after each change.
     */
    private val daysList = ArrayList<SeasonDaysResponse>()
    private var handler: Handler? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentHomeBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the view hierarchy be released while the fragment itself stays
        // alive, for example on the back stack.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initViews must run before initObserver because the observers use dayDetailsAdapter and
        // tabsAdapter, which are lateinit and would throw if the adapters were not yet created.
        initViews()
        initObserver()
        utilityViewModel.getBannerList()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        dbActivity = requireActivity() as DashboardActivity
    }

    private fun initViews() {
        _binding?.apply {

            // A tapped task row is passed on to handleRedirection with its DayDetail.
            dayDetailsAdapter = SeasonDayDetailsAdapter(object :
                SeasonDayDetailsAdapter.AdapterClickListener {
                override fun onClick(position: Int, details: DayDetail) {
                    handleRedirection(details)
                }
            })

            rvDayDetails.apply {
                layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
                adapter = dayDetailsAdapter
                setHasFixedSize(true)
            }

            // On a tab tap, the previous tab is unflagged (skipped when lastSelectedPosition is
            // negative), the new tab is flagged and stored in the view model, and then its details
            // are requested. For example, moving from tab 2 to tab 4 clears daysList[2], sets
            // daysList[4] and makes currentSelectedTab 4.
            tabsAdapter = DaysTabAdapter(requireContext(), object : DaysTabAdapter.TabAdapterClickListener {
                override fun onClick(lastSelectedPosition: Int, position: Int) {
                    homeViewModel.currentSelectedTab = position
                    if (lastSelectedPosition >= 0) {
                        daysList[lastSelectedPosition].apply {
                            isSelected = false
                        }
                    }
                    daysList[position].apply {
                        isSelected = true
                    }
                    tabsAdapter.setList(daysList)
                    Utils.gamification.value?.apply {
                        // season_id comes from the gamification value through the apply receiver,
                        // so no request is made while that value is null.
                        homeViewModel.getDayDetails(daysList[position].id, season_id)
                    }
                }
            })

            rvDaysTab.apply {
                layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
                adapter = tabsAdapter
                setHasFixedSize(true)
            }

        }
    }

    /**
     * The checks run in order and the first one that matches decides the target. cta values are
     * compared ignoring case, while the redirection_page checks on the next line are exact after
     * trimming.
     */
    private fun handleRedirection(details: DayDetail) {
        if (details.cta.trim()
                .equals("Create Lead", true) || details.cta.equals("Generate Revenue", true)
        ) {
            safeNavigate(
                findNavController(),
                HomeFragmentDirections.actionNavMyOfficeToCreateLeadFragment()
            )
        } else {
            if (details.redirection_page.trim() == "nhit-training" || details.redirection_page.trim() == "nhit-learning" || details.redirection_page.trim() == "daily-learning")
                safeNavigate(
                    findNavController(),
                    HomeFragmentDirections.actionNavMyOfficeToNavLearningSession()
                )
            else
                if (details.redirection_page.trim() == "Consumer Video Watch") {
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("https://links.example/?utm_campaign=" + Utils.crmId + "%2FOneApp&apn=com.example.app&ibi=com.example.app&isi=YOUR_APP_STORE_ID&link=https%3A%2F%2Flinks.example%2FRtQw%3Ffrom%3DOneApp%26reffredby%3D" + Utils.crmId)
                        )
                    )
                } else if (details.cta.trim()
                        .equals("Revenue Collection", true) || details.cta.trim()
                        .equals("Call Now", true)
                )
                    safeNavigate(
                        findNavController(),
                        HomeFragmentDirections.actionNavMyOfficeToNavLeadSummaryFragment()
                    )
                else if (details.cta.trim().equals("Bada Test", true) || details.cta.trim()
                        .equals("Nhit", true)
                )
                    findNavController().navigate(HomeFragmentDirections.actionNavMyOfficeToBtSelectLanguageFragment())
                else if (details.cta.trim().equals("Watch Video", true))
                    safeNavigate(
                        findNavController(),
                        HomeFragmentDirections.actionNavMyOfficeToSelfLearningFragment()
                    )
                else if (details.redirection_page.trim()
                        .equals("nhit-training", true) || details.redirection_page.trim()
                        .equals("nhit-learning", true) || details.cta.trim()
                        .equals("nhit-learning", true)
                )
                    safeNavigate(
                        findNavController(),
                        HomeFragmentDirections.actionNavMyOfficeToNavLearningSession()
                    )
                else if (details.redirection_page.trim().equals("Collection", true))
                    safeNavigate(
                        findNavController(),
                        HomeFragmentDirections.actionNavMyOfficeToNavPaymentLink()
                    )
                else if (details.redirection_page.trim().equals("ritimis-webinar", true))
                    safeNavigate(
                        findNavController(),
                        HomeFragmentDirections.actionNavMyOfficeToNavLiveSession()
                    )
                else if (details.redirection_page.trim()
                        .equals("content-marketing", true) || details.redirection_page.trim()
                        .equals("daily-webinar", true) || details.redirection_page.trim()
                        .equals("weekly-webinar", true)
                )
                    findNavController().navigate(HomeFragmentDirections.actionNavMyOfficeToNavKnowledgeBank())
                else if (details.redirection_page.trim()
                        .equals("consulting-sarthi-search", true)
                ) {
                    // The stored token is read once and the chat is started with it, and an empty
                    // string is passed when no token is stored.
                    lifecycleScope.launch {
                        // first takes the value that is currently stored and stops collecting, so
                        // the chat starts only once.
                        val token = dataStore.getString(OneAppDataStore.fcmToken).first()
                        Utils.startChat("YOUR_CHAT_BOT_ID", token ?: "", requireActivity(), "")
                    }
                }
        }
    }

    private fun initObserver() {
        // Each gamification value reloads the season days for its season_id, which in turn leads
        // to the day-details request in showDays.
        Utils.gamification.observe(viewLifecycleOwner) { gamification ->
            homeViewModel.getSeasonDays(gamification.season_id)
        }

        utilityViewModel.bannerListResponse.observe(viewLifecycleOwner) { event ->
            dbActivity.hideProgress()
            // Marking the event as observed stops a redelivered value from being handled twice,
            // for example when a recreated view observes this LiveData again.
            if (event != null && !event.isObserved) {
                event.isObserved = true
                when (event) {
                    is Resource.Loading -> {
                        dbActivity.showProgress()
                    }

                    is Resource.Success -> {
                        if (event.data != null) {
                            initViewPager(event.data!!)
                            binding?.viewPager?.visibility = View.VISIBLE
                        }
                    }

                    is Resource.Error -> {
                        Utils.handleError(event.code, requireActivity(), event.message)
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the view is at least STARTED and restarts after each
            // stop, and the isObserved check keeps a restarted collector from handling the same
            // event again.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                homeViewModel.gamificationGetDayDetailsResponse.collect { event ->
                    dbActivity.hideProgress()
                    if (event != null && !event.isObserved) {
                        event.isObserved = true
                        when (event) {
                            is Resource.Loading -> {
                                dbActivity.showProgress()
                            }

                            is Resource.Success -> {
                                // The list is cleared first, and a new ArrayList is then submitted
                                // so the adapter receives a fresh list instance.
                                dayDetailsAdapter.submitList(null)
                                val dayDetails = ArrayList<DayDetail>()
                                dayDetails.addAll(event.data?.day_detail ?: ArrayList())
                                // Rows are disabled only when both indices are valid and the
                                // selected tab comes after the current day. For example, with the
                                // current day at 2, tab 4 gives 4 <= 2 false, so the rows are
                                // disabled, while tab 1 leaves them enabled.
                                dayDetailsAdapter.setIsDisable(
                                    !(homeViewModel.currentDatePosition < 0 || homeViewModel.currentSelectedTab < 0 || homeViewModel.currentSelectedTab <= homeViewModel.currentDatePosition)
                                )
                                dayDetailsAdapter.submitList(dayDetails)
                            }

                            is Resource.Error -> {
                                Utils.handleError(event.code, requireActivity(), event.message)
                            }
                        }

                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                homeViewModel.gamificationSeasonDaysResponse.collect { event ->
                    dbActivity.hideProgress()
                    if (event != null && !event.isObserved) {
                        event.isObserved = true
                        when (event) {
                            is Resource.Loading -> {
                                dbActivity.showProgress()
                            }

                            is Resource.Success -> {
                                // Success data goes to showDays, which ignores a null or empty
                                // list.
                                showDays(event.data)
                            }

                            is Resource.Error -> {
                                Utils.handleError(event.code, requireActivity(), event.message)
                            }
                        }

                    }
                }
            }
        }

    }

    /**
     * Builds the banner pager from the response list and opens a banner's cta_path when it is
     * tapped.
     */
    private fun initViewPager(data: List<BannerListResponse>) {
        _binding?.apply {
            handler = Handler(Looper.myLooper()!!)
            val banners = data as ArrayList<BannerListResponse>
            adapter = DashboardUtilityAdapter(
                banners, viewPager, requireContext(),
                object : DashboardUtilityAdapter.OnBannerClick {
                    override fun onClick(position: Int) {
                        try {
                            // Every # is removed before parsing, so a path a#b becomes ab. Null or
                            // empty paths do nothing, and any exception raised while looking up or
                            // launching the banner is caught, so the tap has no effect.
                            val path = data[position]?.cta_path?.replace("#", "")
                            if (!path.isNullOrEmpty()) {
                                val i = Intent(Intent.ACTION_VIEW)
                                i.data = Uri.parse(path)
                                startActivity(i)
                            }
                        } catch (e: Exception) {
                        }
                    }
                }
            )
            viewPager.apply {
                adapter = this@HomeFragment.adapter
            }
            // Up to three pages on each side stay laid out, and turning off clipping lets
            // neighbouring pages show beside the current one.
            viewPager.offscreenPageLimit = 3
            viewPager.setClipToPadding(false)
            viewPager.setClipChildren(false)
            // Disable overscroll on the pager's inner RecyclerView
            viewPager.getChildAt(0).overScrollMode = View.OVER_SCROLL_NEVER

        }
    }

    /**
     * Replaces the tabs with the new days, chooses which tab to select and requests details for
     * it. A null or empty list leaves the existing tabs unchanged.
     */
    private fun showDays(data: List<SeasonDaysResponse>?) {
        if (!data.isNullOrEmpty()) {
            daysList.clear()
            daysList.addAll(data)
            // indexOfFirst returns -1 when no day is marked current, and the lines below then fall
            // back to the first day. For example, with days [false, true, false] the result is 1.
            homeViewModel.currentDatePosition = data.indexOfFirst { it.is_current }

            var selectedId: Int = -1
            if (homeViewModel.currentDatePosition < 0) {
                homeViewModel.currentDatePosition = 0
            }

            // A negative tab means no selection has been made yet, so the current day is selected.
            // Otherwise the tab kept in the view model, which outlives this view, is restored if
            // it is still in range. If it is out of range, the current day is selected as well.
            if (homeViewModel.currentSelectedTab < 0 || homeViewModel.currentSelectedTab >= daysList.size) {
                // Example: with five days, a current day of 1 and a stored tab of -1 or 7, tab 1
                // is selected and its id becomes selectedId.
                daysList[homeViewModel.currentDatePosition].apply {
                    isSelected = true
                }
                homeViewModel.currentSelectedTab = homeViewModel.currentDatePosition
                selectedId = data[homeViewModel.currentDatePosition].id
            } else if (homeViewModel.currentSelectedTab < daysList.size) {
                // A stored tab from an earlier view, such as 3 out of five days, is kept, so
                // returning to the screen shows the same day.
                daysList[homeViewModel.currentSelectedTab].apply {
                    isSelected = true
                }
                selectedId = data[homeViewModel.currentSelectedTab].id
            }

            Utils.gamification.value?.apply {
                // Day details are requested only when a gamification value is present, since
                // season_id comes from it.
                homeViewModel.getDayDetails(selectedId, season_id)
            }

            tabsAdapter.setList(daysList)

            binding?.rvDaysTab?.apply {
                // Scrolls the strip so that the selected tab, whether restored or defaulted, comes
                // into view.
                this.scrollToPosition(homeViewModel.currentSelectedTab)
            }
        }
    }
}
