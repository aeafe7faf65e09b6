/*
 * Shows the coupons for one offer, lets the user toggle which ones are selected, and filters the
 * list by coupon code or title. onViewCreated reads the offer id from the arguments and asks the
 * view model for the "fresh" coupon list. It then builds the adapter in setUi, subscribes to the
 * view model's LiveData, and wires up the search bar. The observers and the search handlers all
 * use bbCouponAdapter, which is only set in setUi. Selection is kept on the injected application
 * object in two parallel lists, and each coupon's isSelected flag is kept in step with them.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.bbcoin.fragmenst.coupon

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brilelor.oneapp.R
import com.brilelor.oneapp.common.OneApplication
import com.brilelor.oneapp.common.Resource
import com.brilelor.oneapp.common.Utils
import com.brilelor.oneapp.common.safeNavigate
import com.brilelor.oneapp.common.toast
import com.brilelor.oneapp.databinding.FragmentCouponsBoxBinding
import com.brilelor.oneapp.feature.dashboard.DashboardActivity
import com.brilelor.oneapp.feature.dashboard.fragment.bbcoin.fragmenst.coupon.adapter.BBCouponsAdapter
import com.brilelor.oneapp.feature.dashboard.fragment.bbcoin.fragmenst.coupon.model.BBCoupon
import com.brilelor.oneapp.feature.dashboard.fragment.bbcoin.viewmodel.BBCoinVM
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class BBCouponsFragment : Hilt_BBCouponsFragment() {

    /**
     * Scoped to this fragment through viewModels(), so the coupon list and redeem results come
     * from this fragment's own instance.
     */
    private val viewModel: BBCoinVM by viewModels()
    private var binding: FragmentCouponsBoxBinding? = null
    private lateinit var dbActivity: DashboardActivity
    private var offerId = ""
    lateinit var bbCouponAdapter: BBCouponsAdapter

    @Inject
    lateinit var application: OneApplication
    /**
     * Holds the last non-empty list fetched. Search filters this list, and clearing the search
     * puts it back in the adapter.
     */
    val coupons = arrayListOf<BBCoupon>()
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws ClassCastException if the fragment is hosted by any other activity, so
        // this screen only works inside DashboardActivity.
        dbActivity = activity as DashboardActivity
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentCouponsBoxBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A missing "offerID" argument becomes an empty string, and that empty id is still sent to
        // getCouponList and passed on to the used-coupon screen.
        offerId = arguments?.getString("offerID").orEmpty()

        viewModel.getCouponList("fresh", offerId)
        setUi()
        initObserver()
        handleSearchFunctionality()
    }

    private fun initObserver() {
        viewModel.redeemCoupon.observe(viewLifecycleOwner) {
            // The progress indicator is hidden on every emission, including already-handled ones.
            // Only a fresh Loading shows it again.
            dbActivity.hideProgress()
            // The isObserved flag makes each Resource act once, so a value the LiveData delivers
            // again, for example after the view is recreated, does not repeat the progress, toast
            // or error handling.
            if (it != null && !it.isObserved) {
                it.isObserved = true
                when (it) {
                    is Resource.Loading -> {
                        dbActivity.showProgress()
                    }

                    is Resource.Success -> {
                    }

                    is Resource.Error -> {
                        Utils.handleError(it.code, requireActivity(), it.message)
                    }
                }
            }
        }
        viewModel.couponListResponse.observe(viewLifecycleOwner) {
            dbActivity.hideProgress()
            if (it != null && !it.isObserved) {
                it.isObserved = true

                when (it) {
                    is Resource.Loading -> {
                        dbActivity.showProgress()
                    }

                    is Resource.Success -> {
                        // A Success whose list is null or empty only shows a toast. The previously
                        // cached coupons and the adapter contents are left untouched.
                        if (it.data?.isNotEmpty() == true) {
                            it.data?.let {
                                coupons.clear()
                                coupons.addAll(it)
                                bbCouponAdapter.setList(coupons)
                                bbCouponAdapter.notifyDataSetChanged()
                            }
                        } else {
                            requireActivity().toast("No Coupon Found")
                        }
                    }

                    is Resource.Error -> {
                        Utils.handleError(it.code, requireActivity(), it.message)
                    }
                }
            }
        }
    }

    private fun handleSearchFunctionality() = binding?.run {
        bApply.setOnClickListener {
            findNavController().popBackStack()
        }

        // This restores the full cached list. Clearing the text also fires the text watcher, which
        // swaps the clear button back to the search button.
        searchBar.clearSearchButton.setOnClickListener {
            searchBar.searchET.text.clear()
            bbCouponAdapter.setList(coupons)
            bbCouponAdapter.notifyDataSetChanged()
        }
        searchBar.searchET.setOnEditorActionListener { v, actionId, event ->
            when (actionId) {
                EditorInfo.IME_ACTION_SEARCH -> {
                    // Matching ignores case and checks both code and title, so "ab" matches a
                    // coupon whose code is "XAB12". An empty term matches every coupon, because
                    // contains("") is always true.
                    val searchTerm = searchBar.searchET.text
                    // The filter runs on the main thread, where the list is also refilled and the
                    // adapter updated.
                    val filteredItems = coupons.filter {
                        it.couponCode.contains(
                            searchTerm,
                            true
                        ) || it.title.contains(searchTerm, true)
                    }
                    bbCouponAdapter.setList(filteredItems)
                    bbCouponAdapter.notifyDataSetChanged()
                    if (filteredItems.isEmpty()) {
                        requireActivity().toast("No Coupon Found")
                    }
                    // Returning true consumes the search action. Any other IME action returns
                    // false so the default handling still runs.
                    true
                }

                else -> false
            }
        }

        searchBar.searchET.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Non-empty text shows the clear button in place of the search button, and empty
                // text switches them back.
                if (s?.isNotEmpty() == true) {
                    searchBar.clearSearchButton.visibility = View.VISIBLE
                    searchBar.searchButton.visibility = View.GONE
                } else {
                    searchBar.clearSearchButton.visibility = View.GONE
                    searchBar.searchButton.visibility = View.VISIBLE
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
    }


    private fun setUi() = binding?.apply {
        actionBar.headerTxt.text = getString(R.string.coupon_box)

        actionBar.ibBack.setOnClickListener {
            findNavController().popBackStack()
        }
        bbCouponAdapter = BBCouponsAdapter(requireActivity(), "fresh", object :
            BBCouponsAdapter.OnCouponViewClickListener {
            // Selection is toggled by the id in selectedCouponIds. Tapping coupon id 7 once adds
            // the coupon, adds the id and sets the flag. Tapping it again removes all three, so
            // both lists end up as they were. Only the tapped row is rebound.
            override fun onClick(coupon: BBCoupon, couponId: Int, position: Int) {
                if (application.selectedCouponIds.contains(couponId)) {
                    application.selectedCoupons.remove(coupon)
                    application.selectedCouponIds.remove(couponId)
                    coupon.isSelected = false
                } else {
                    application.selectedCoupons.add(coupon)
                    application.selectedCouponIds.add(couponId)
                    coupon.isSelected = true
                }
                bbCouponAdapter.notifyItemChanged(position)
            }
        })

        rvCoupons.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        rvCoupons.adapter = bbCouponAdapter

        actionBar.usedCoupon.isVisible = true
        // Both selection lists are replaced with new empty lists before navigating to the
        // used-coupon screen, so any selection made here is dropped. The offer id goes along in
        // the bundle.
        actionBar.usedCoupon.setOnClickListener {
            application.selectedCoupons = arrayListOf()
            application.selectedCouponIds = arrayListOf()
            findNavController().safeNavigate(
                R.id.BBCouponsFragment,
                R.id.BBUsedCouponFragment,
                bundleOf("offerID" to offerId)
            )
        }
    }

    override fun onStop() {
        super.onStop()
        binding = null
    }
}
