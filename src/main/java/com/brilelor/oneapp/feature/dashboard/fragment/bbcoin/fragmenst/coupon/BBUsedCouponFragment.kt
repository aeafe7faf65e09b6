/*
 * Shows the coupons in the "applied" state for the offer id passed in the "offerID" argument.
 * onViewCreated reads that id, asks BBCoinVM for the list, sets up the header and then observes
 * couponListResponse. Each Success that has items builds a vertical list backed by a
 * BBCouponsAdapter in "used" mode, and an empty result shows a toast. Loading and Error are routed
 * to the hosting DashboardActivity's progress indicator and to Utils.handleError. The binding is
 * non-null only between onCreateView and onDestroyView.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.bbcoin.fragmenst.coupon

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brilelor.oneapp.R
import com.brilelor.oneapp.common.Resource
import com.brilelor.oneapp.common.Utils
import com.brilelor.oneapp.common.toast
import com.brilelor.oneapp.databinding.FragmentBbUsedCouponBinding
import com.brilelor.oneapp.feature.dashboard.DashboardActivity
import com.brilelor.oneapp.feature.dashboard.fragment.bbcoin.fragmenst.coupon.adapter.BBCouponsAdapter
import com.brilelor.oneapp.feature.dashboard.fragment.bbcoin.fragmenst.coupon.model.BBCoupon
import com.brilelor.oneapp.feature.dashboard.fragment.bbcoin.viewmodel.BBCoinVM
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BBUsedCouponFragment : Hilt_BBUsedCouponFragment() {
    private var binding:FragmentBbUsedCouponBinding? = null
    /**
     * Set in onAttach by casting the host activity, so that cast throws ClassCastException if any
     * other activity hosts this fragment.
     */
    private lateinit var dbActivity:DashboardActivity
    private val viewModel:BBCoinVM by viewModels()
    private var offerId:String = ""
    private lateinit var bbCouponAdapter:BBCouponsAdapter
    override fun onAttach(context: Context) {
        super.onAttach(context)
        dbActivity = activity as DashboardActivity
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding = FragmentBbUsedCouponBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing bundle and a missing key both fall back to an empty id, which is still sent in
        // the request.
        offerId = arguments?.getString("offerID") ?: ""
        viewModel.getCouponList("applied", offerId)
        setUi()
        initObserver()
    }

    private fun initObserver(){
         // Tying the observer to viewLifecycleOwner stops updates once the view is destroyed.
         viewModel.couponListResponse.observe(viewLifecycleOwner,{
             // The progress indicator is hidden on every emission first. A Loading emission
             // therefore shows it again right away, while Success and Error leave it hidden.
             dbActivity.hideProgress()
             when(it){
                 is Resource.Success->{
                     // Null data counts as size 0, so both null and empty lists fall through to
                     // the toast.
                     if ((it.data?.size ?: 0) > 0) {
                         it.data?.let { APIcouponList ->
                             binding?.rvCoupons?.run {
                                 layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
                                 // A fresh adapter and layout manager are created on each Success,
                                 // which replaces the previous list instead of merging into it.
                                 bbCouponAdapter = BBCouponsAdapter(
                                     requireActivity(), "used", object :
                                         BBCouponsAdapter.OnCouponViewClickListener {
                                         override fun onClick(coupon: BBCoupon, couponId: Int, position: Int) {

                                         }
                                     }
                                 )
                                 adapter = bbCouponAdapter
                                 bbCouponAdapter.setList(APIcouponList)
                                 // Redraws every row so that the list passed to setList is
                                 // displayed.
                                 bbCouponAdapter.notifyDataSetChanged()
                             }
                         }
                     } else {
                         requireActivity().toast("No Coupon Found")
                     }
                 }
                 is Resource.Loading->{
                     dbActivity.showProgress()
                 }
                 is Resource.Error->{
                     Utils.handleError(it.code,requireActivity(),it.message)
                 }
             }
         })
    }

    private fun setUi(){
        binding?.run {
            actionBar.headerTxt.text = getString(R.string.used_coupons)
            actionBar.ibBack.setOnClickListener {
                // Back pops only this destination and returns to the previous screen.
                findNavController().popBackStack()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared after the view is gone so the fragment stops referencing it, and the ?. calls
        // elsewhere then do nothing.
        binding = null
    }

}
