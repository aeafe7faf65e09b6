/*
 * Shows one coin offer: the offer ID comes in through the fragment arguments, the view model is
 * asked for that offer's details, and the fragment collects the view model's response stream to
 * update the screen. Loading shows the host activity's progress indicator. Success fills the
 * title, banner, action buttons and description list. Errors go to the shared error handler. The
 * redeem button navigates on to the redeem screen with the same offer ID.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.bbcoin.fragmenst.offerdetails

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.brilelor.oneapp.R
import com.brilelor.oneapp.common.Resource
import com.brilelor.oneapp.common.Utils
import com.brilelor.oneapp.databinding.FragmentOfferDetailsBinding
import com.brilelor.oneapp.feature.dashboard.DashboardActivity
import com.brilelor.oneapp.feature.dashboard.fragment.bbcoin.fragmenst.offerdetails.adapter.OfferDescAdapter
import com.brilelor.oneapp.feature.dashboard.fragment.bbcoin.viewmodel.BBCoinVM
import com.bumptech.glide.Glide
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class OfferDetailsFragment : Hilt_OfferDetailsFragment() {
    private var binding: FragmentOfferDetailsBinding? = null
    private val offerVM: BBCoinVM by viewModels()
    private var offerID: String = ""

    private lateinit var dbActivity: DashboardActivity
    private lateinit var adapter: OfferDescAdapter

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws if the fragment is hosted by any activity other than DashboardActivity, since the
        // progress calls below rely on it.
        dbActivity = activity as DashboardActivity
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding =
            FragmentOfferDetailsBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.actionBar?.ibBack?.setOnClickListener {
            findNavController().popBackStack()
        }

        // A missing argument becomes an empty ID, and the details request is still made with it.
        offerID = arguments?.getString("offerID") ?: ""
        offerVM.getOfferDetails(offerID)

        initObserver()
    }

    private fun initObserver() {
        // Collection is tied to the view lifecycle, so it stops when the view is destroyed and
        // restarts each time the view reaches STARTED.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                offerVM.offerDetailsResponse.collect {
                    // Progress is hidden on every emission, including ones already handled; a
                    // Loading resource shows it again just below.
                    dbActivity.hideProgress()
                    // Each resource is handled only once
                    if (it != null && !(it.isObserved)){
                        // Marking the resource before handling it means that, when collection
                        // restarts and the same resource arrives again, the UI is not rebuilt and
                        // navigation is not rewired.
                        it.isObserved = true
                        when (it) {
                            is Resource.Loading -> {
                                dbActivity.showProgress()
                            }
                            is Resource.Success -> {

                                binding?.apply {
                                    offerTitle.text = it.data?.title
                                    actionBar.headerTxt.text = it.data?.title
                                    Glide.with(requireActivity()).load(it.data?.offerbanner)
                                        .into(bannerImg)

                                    // The need button is only made visible here and never hidden,
                                    // so otherwise it keeps the visibility set in the layout.
                                    if (it.data?.showNeedBtn == true) {
                                        needBtn.visibility = View.VISIBLE
                                        needBtn.text = "Need ${it.data?.needCoins} Coins To Redeem"
                                    }
                                    if (it.data?.showRedeemBtn == true) {
                                        // Redeeming needs both flags: showRedeemBtn must be true
                                        // and processRequest must equal "yes" ignoring case, so
                                        // "YES" passes but null or "no" leaves the button
                                        // untouched.
                                        if (it.data?.processRequest?.equals("yes",true) == true){
                                            reedemBtn.visibility = View.VISIBLE
                                            reedemBtn.text = "Redeem for ${it.data?.redeemCoins} Coins"
                                            reedemBtn.setOnClickListener {
                                                // Passes the offer ID on under the same "offerID"
                                                // key this fragment reads.
                                                findNavController().navigate(R.id.offerDetailsFragment_to_coinRedeemFragment,
                                                    bundleOf("offerID" to offerID)
                                                )
                                            }
                                        }
                                    }
                                    rvDesc.setHasFixedSize(true)
                                    rvDesc.layoutManager = LinearLayoutManager(requireActivity())
                                    // A null description list becomes an empty one, so the list
                                    // shows no rows instead of failing.
                                    adapter = OfferDescAdapter(it.data?.description ?: arrayListOf(),requireContext())
                                    rvDesc.adapter = adapter
                                }
                            }
                            is Resource.Error -> {
                                // Both the error code and the message are passed on, and the
                                // handling itself is left to Utils.
                                Utils.handleError(
                                    it.code,
                                    requireActivity(),
                                    it.message
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
