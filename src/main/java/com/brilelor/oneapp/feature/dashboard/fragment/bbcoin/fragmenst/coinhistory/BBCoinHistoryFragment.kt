/*
 * Shows a coin balance passed as the "bbCoin" argument and a grouped coin history list loaded
 * through BBCoinHistoryVM. onViewCreated parses the balance, sets up the adapter and back button,
 * then requests the history and starts observing the view model's LiveData. Each Success result is
 * regrouped by prossessData before it reaches the adapter. The binding exists only between
 * onCreateView and onDestroyView, so every access goes through the nullable binding.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.bbcoin.fragmenst.coinhistory

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.brilelor.oneapp.R
import com.brilelor.oneapp.common.Resource
import com.brilelor.oneapp.common.Utils
import com.brilelor.oneapp.common.numberWithCommas
import com.brilelor.oneapp.databinding.FragmentCoinHistoryBinding
import com.brilelor.oneapp.feature.dashboard.DashboardActivity
import com.brilelor.oneapp.feature.dashboard.fragment.bbcoin.coinhistory.adapter.BBCoinHistoryAdapter
import com.brilelor.oneapp.feature.dashboard.fragment.bbcoin.coinhistory.data.CoinHistoryListItem
import com.brilelor.oneapp.feature.dashboard.fragment.bbcoin.coinhistory.data.CoinHistoryResponseItem
import com.brilelor.oneapp.feature.dashboard.fragment.bbcoin.fragmenst.coinhistory.viewmodel.BBCoinHistoryVM
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BBCoinHistoryFragment : Hilt_BBCoinHistoryFragment() {

    private lateinit var dbActivity: DashboardActivity
    private var _binding: FragmentCoinHistoryBinding? = null
    /**
     * Yields null after onDestroyView, so late observer callbacks must use safe calls.
     */
    private val binding get() = _binding

    private val viewModel: BBCoinHistoryVM by viewModels()
    private lateinit var adaptor: BBCoinHistoryAdapter
    private var bbCoin: String = ""
    private var bbInt: Int = 0

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws if the host is not a DashboardActivity; the observer needs it for
        // showing and hiding progress.
        dbActivity = activity as DashboardActivity
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentCoinHistoryBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A missing argument becomes an empty string, which skips parsing and leaves bbInt at 0.
        bbCoin = arguments?.getString("bbCoin") ?: ""

        try {
            if (bbCoin.isNotEmpty()) {
                bbInt = bbCoin.toInt()
            }
        } catch (e: NumberFormatException) {
            // A non-numeric balance leaves bbInt unchanged.
        }

        // Starts with no rows; the observer fills it once history arrives.
        adaptor = BBCoinHistoryAdapter(requireActivity(), arrayListOf())

        binding?.apply {
            topBar.ibBack.setOnClickListener {
                findNavController().popBackStack()
            }
            topBar.headerTxt.text = getString(R.string.coins_history)

            coinTV.text = bbInt.numberWithCommas()

            homeCoinHRV.apply {
                adapter = adaptor
            }
            tvBBCoinBalance?.text = getString(R.string.bb_coin_balance_txt, bbInt.numberWithCommas())
        }
        // The request is issued before the observer is attached.
        viewModel.getCoinHistory()
        intiOb()
    }

    private fun intiOb() {
        viewModel.bbCoinHistoryListLivedata.observe(viewLifecycleOwner) { result ->
            dbActivity.hideProgress()
            when (result) {
                is Resource.Loading -> dbActivity.showProgress()
                is Resource.Success -> {
                    result.data?.let { dataList ->
                        adaptor.setData(prossessData(dataList))
                        adaptor.notifyDataSetChanged()

                        // Tests the raw list rather than the grouped one; both are empty together,
                        // because a non-empty input always yields at least one group.
                        if (dataList.isNotEmpty()) {
                            binding?.emtyyHistoryFoundView?.visibility = View.GONE
                        } else {
                            binding?.emtyyHistoryFoundView?.visibility = View.VISIBLE
                        }
                    }
                }

                is Resource.Error -> Utils.handleError(
                    result.code,
                    requireActivity(),
                    result.message
                )
            }
        }
    }

    // Groups consecutive items that share the same group label.
    private fun prossessData(
        listItem: List<CoinHistoryResponseItem>
    ): ArrayList<CoinHistoryListItem> {

        val recordList = ArrayList<CoinHistoryListItem>()
        var dataArray: MutableList<CoinHistoryResponseItem> = ArrayList()
        if (listItem.isNotEmpty()) {
            // Labels A, A, B, A give three groups, A with 2 items, B with 1 and A with 1, so equal
            // labels are merged only when they are adjacent.
            var groupLabels = listItem[0].groupLabel

            for (data in listItem) {
                if (groupLabels != data.groupLabel) {
                    recordList.add(CoinHistoryListItem(groupLabels, dataArray))
                    // A new list is needed rather than clearing the old one, because the group
                    // just added still holds a reference to it.
                    dataArray = ArrayList()
                    groupLabels = data.groupLabel
                }

                dataArray.add(data)
            }
            // Adds the last group, which the loop never closes itself because no label change
            // follows it.
            if (dataArray.size > 0) {
                recordList.add(CoinHistoryListItem(groupLabels, dataArray))
            }
        }
        return recordList
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view binding so the fragment does not keep the destroyed view hierarchy alive.
        _binding = null
    }
}
