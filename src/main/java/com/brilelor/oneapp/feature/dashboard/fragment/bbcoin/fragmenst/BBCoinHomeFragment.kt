/*
 * Shows the coin screen, with the user's coin balance, a banner pager and two offer lists (current
 * and upcoming). onViewCreated asks two view models for their data, and initObserver renders each
 * Resource as it arrives through LiveData. The balance and banner observers mark each Resource as
 * handled, so a replayed value is not processed twice. The two offer observers share the host
 * activity's progress indicator. The banner pager advances itself every 3000 ms through a Handler,
 * and every page selection restarts that timer.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.bbcoin.fragmenst

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2
import com.brilelor.oneapp.R
import com.brilelor.oneapp.common.Resource
import com.brilelor.oneapp.common.Utils
import com.brilelor.oneapp.common.numberWithCommas
import com.brilelor.oneapp.common.safeNavigate
import com.brilelor.oneapp.common.toast
import com.brilelor.oneapp.databinding.FragmentBbcoinHomeBinding
import com.brilelor.oneapp.feature.dashboard.DashboardActivity
import com.brilelor.oneapp.feature.dashboard.fragment.bbcoin.adapter.BBCoinBannerAdapter
import com.brilelor.oneapp.feature.dashboard.fragment.bbcoin.adapter.OffersListAdapter
import com.brilelor.oneapp.feature.dashboard.fragment.bbcoin.model.BBCoinBannerResponse
import com.brilelor.oneapp.feature.dashboard.fragment.bbcoin.model.OffersResponse
import com.brilelor.oneapp.feature.dashboard.fragment.bbcoin.viewmodel.BBCoinVM
import com.brilelor.oneapp.feature.dashboard.fragment.utility.DBUtilityVM
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import dagger.hilt.android.AndroidEntryPoint
import kotlin.math.abs

@AndroidEntryPoint
class BBCoinHomeFragment : Hilt_BBCoinHomeFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so binding is null outside the view's
     * lifetime; late callbacks such as the pending runnable then find nothing to update.
     */
    private var _binding: FragmentBbcoinHomeBinding? = null
    private val binding get() = _binding

    private val viewModel: BBCoinVM by viewModels()
    private val utilityViewModel: DBUtilityVM by viewModels()

    private lateinit var adapter: BBCoinBannerAdapter
    /**
     * Raw coin string from the balance response, passed on to the coin history screen; it stays
     * empty until the balance arrives, so an early click sends an empty value.
     */
    private var bbCoin = ""
    /**
     * Parsed balance, starting at 0; it keeps its last parsed value when a new string cannot be
     * parsed.
     */
    var bbInt = 0

    /**
     * Created in initViewPager, which also registers the only callback that uses it, so it is set
     * before first use.
     */
    private lateinit var handler: Handler
    private lateinit var dbActivity: DashboardActivity

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Hosting this fragment in any activity other than DashboardActivity throws
        // ClassCastException here.
        dbActivity = activity as DashboardActivity
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentBbcoinHomeBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            topBar.ibBack.setOnClickListener { findNavController().popBackStack() }
            topBar.headerTxt.text = "BB Coins"
        }
        // All requests start before the observers attach; LiveData hands the latest value to an
        // observer when it attaches, so results that arrive first are still rendered.
        utilityViewModel.getCoinBanner()
        viewModel.getBanner()
        viewModel.getCurrentOfferList()
        viewModel.getUpComingOfferList()
        initObserver()
        setData()
        clickListeners()
    }

    private fun setData() {
        binding?.apply {
            val name = Utils.userProfile?.name
            tvUserName.text = name
            if (!name.isNullOrEmpty()) {
                // With a null or empty name, tvUserName2 keeps its text from the layout.
                tvUserName2.text = "Hello $name !!\nYour Balance"
            }
            // The same drawable shows while the picture loads and if loading fails.
            val options: RequestOptions = RequestOptions()
                .placeholder(R.drawable.profile_place_holder)
                .error(R.drawable.profile_place_holder)

            Glide.with(requireContext())
                .load(Utils.userProfile?.ad_profile)
                .apply(options)
                .into(profilePicture)
        }
    }

    private fun clickListeners() {
        binding?.apply {
            buttonRedeemHistory.setOnClickListener {
                findNavController().navigate(R.id.action_BBCoinHomeFragment_to_redeemHistoryFragment)
            }

            buttonCoinsHistory.setOnClickListener {
                findNavController().navigate(
                    R.id.action_BBCoinHomeFragment_to_bbCoinHistoryFragment,
                    bundleOf("bbCoin" to bbCoin)
                )
            }
        }
    }

    private fun initObserver() {

        utilityViewModel.coinBannerLiveData.observe(viewLifecycleOwner) {
            // Each resource is handled only once
            if (it != null && !it.isObserved) {
                it.isObserved = true
                when (it) {
                    is Resource.Loading -> {}
                    is Resource.Success -> {
                        it.data?.let { response ->
                            bbCoin = response.coin ?: "0"

                            try {
                                if (bbCoin.isNotEmpty()) {
                                    bbInt = bbCoin.toInt()
                                }
                            } catch (e: NumberFormatException) {
                            }
                            binding?.tvUserCoin?.text = bbInt.numberWithCommas()
                            binding?.tvTotalPoints?.text = bbInt.numberWithCommas()
                        }
                    }

                    is Resource.Error -> {}
                }
            }
        }

        viewModel.bbCoinBannerListLivedata.observe(viewLifecycleOwner) { dataEvent ->
            if (dataEvent != null && !dataEvent.isObserved) {
                dataEvent.isObserved = true
                // The pager is built and shown only on success; Loading does nothing.
                when (dataEvent) {
                    is Resource.Loading -> {
                    }

                    is Resource.Success -> {
                        dataEvent.data?.let {
                            initViewPager(it)
                            binding?.viewPager2?.visibility = View.VISIBLE
                        }
                    }

                    is Resource.Error -> {
                        Utils.handleError(dataEvent.code, requireActivity(), dataEvent.message)
                    }
                }
            }
        }
        // This observer has no handled flag, so a replayed value renders again. It hides the
        // shared progress indicator on every emission and shows it again only for Loading, so
        // whichever offer observer emits last decides whether the indicator shows.
        viewModel.currentOfferListLivedata.observe(viewLifecycleOwner) {
            dbActivity.hideProgress()
            when (it) {
                is Resource.Loading -> dbActivity.showProgress()

                is Resource.Success -> {
                    it.data?.let { list ->
                        if (list.isNotEmpty()) {
                            binding?.currentOfferView?.visibility = View.VISIBLE
                            setCurrentOfferData(list)
                        } else {
                            binding?.currentOfferView?.visibility = View.GONE
                        }
                    }

                }

                is Resource.Error -> {
                    Utils.handleError(it.code, requireActivity(), it.message)
                }
            }
        }

        viewModel.upComingOfferListLivedata.observe(viewLifecycleOwner) {
            dbActivity.hideProgress()
            when (it) {
                is Resource.Loading -> dbActivity.showProgress()

                is Resource.Success -> {
                    it.data?.let { list ->
                        if (list.isNotEmpty()) {
                            binding?.upComingOfferView?.visibility = View.VISIBLE
                            setUpComingOfferData(list)
                        } else {
                            binding?.upComingOfferView?.visibility = View.GONE
                        }
                    }
                }

                is Resource.Error -> {
                    Utils.handleError(it.code, requireActivity(), it.message)
                }
            }
        }
    }

    private fun initViewPager(data: List<BBCoinBannerResponse>) {
        binding?.apply {

            // The observer runs on the main thread, so the handler posts to the main looper; on a
            // thread without a looper the !! would throw.
            handler = Handler(Looper.myLooper()!!)

            // The cast needs the list to be an ArrayList at runtime; any other List type throws
            // ClassCastException.
            adapter = BBCoinBannerAdapter(
                data as ArrayList<BBCoinBannerResponse>, viewPager2, requireContext(),
                object : BBCoinBannerAdapter.OnBannerClick {
                    override fun onClick(offerID: String) {
                        if (offerID.isNotEmpty()) {
                            // Navigation is asked for with this screen's destination id as well as
                            // the target, and offerID travels in the arguments.
                            findNavController().safeNavigate(
                                R.id.BBCoinHomeFragment,
                                R.id.offerDetailsFragment,
                                bundleOf("offerID" to offerID)
                            )
                        } else {
                            requireActivity().toast("Invalid offer id")
                        }
                    }
                })

            viewPager2.adapter = adapter

            // Keeping up to three pages on each side laid out, with clipping off, lets
            // neighbouring banners show beside the current one.
            viewPager2.offscreenPageLimit = 3
            viewPager2.clipToPadding = false
            viewPager2.clipChildren = false
            // Child 0 is ViewPager2's internal RecyclerView; this turns off its overscroll effect.
            viewPager2.getChildAt(0).overScrollMode = RecyclerView.OVER_SCROLL_NEVER

            val compositePageTransformer = CompositePageTransformer()
            compositePageTransformer.addTransformer(MarginPageTransformer(0))
            compositePageTransformer.addTransformer { page, position ->
                val r = 1 - abs(position)
                // Pages shrink vertically with distance from the centre: position 0 gives r = 1
                // and scaleY 0.99, position 0.5 gives 0.92, and position ±1 or farther gives 0.85
                // or less.
                page.scaleY = 0.85f + r * 0.14f
            }

            viewPager2.setPageTransformer(compositePageTransformer)
            // Restart the auto-scroll timer whenever a page is selected
            viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // Each selection cancels the pending advance and schedules a new one. A manual
                    // swipe therefore restarts the 3000 ms wait, and the runnable's own page
                    // change keeps the loop going.
                    handler.removeCallbacks(runnable)
                    handler.postDelayed(runnable, 3000)
                }
            })
        }
    }

    /**
     * Moves one page forward. ViewPager2 limits the index to the last item, and if the page does
     * not change, onPageSelected is not called and no further advance is scheduled.
     */
    private val runnable = Runnable {
        binding?.let {
            it.viewPager2.currentItem =
                it.viewPager2.currentItem + 1
        }
    }

    private fun setCurrentOfferData(list: List<OffersResponse>) {
        binding?.apply {
            rvCurrentOffer.setHasFixedSize(true)
            rvCurrentOffer.layoutManager = LinearLayoutManager(requireContext())
            // Current offers pass true as the third argument and upcoming offers pass false;
            // otherwise the two lists are built the same way.
            val adapter = OffersListAdapter(
                list,
                requireContext(),
                true,
            )
            rvCurrentOffer.adapter = adapter
        }
    }

    private fun setUpComingOfferData(list: List<OffersResponse>) {
        binding?.apply {
            // Each success replaces the layout manager and adapter, so the list shows only the
            // latest data.
            rvUpcomingOffer.setHasFixedSize(true)
            rvUpcomingOffer.layoutManager = LinearLayoutManager(requireContext())
            val adapter = OffersListAdapter(
                list,
                requireContext(),
                false,
            )
            rvUpcomingOffer.adapter = adapter
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references; observers bound to viewLifecycleOwner stop together with the
        // view.
        _binding = null
    }
}
