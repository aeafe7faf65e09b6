/*
 * Shows the redeem history as a list, using BBCoinVM for data and the hosting DashboardActivity
 * for the progress indicator. onAttach caches the activity and onCreateView inflates the binding.
 * onViewCreated then wires the back button and header, registers the observer, and only after that
 * asks the view model to load. Each emitted Resource first hides progress: Loading shows it again,
 * Success rebuilds the list, and Error goes to Utils.handleError.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.bbcoin.fragmenst

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager

import com.brilelor.oneapp.R
import com.brilelor.oneapp.common.Resource
import com.brilelor.oneapp.common.Utils
import com.brilelor.oneapp.databinding.FragmentRedeemHistoryBinding
import com.brilelor.oneapp.feature.dashboard.DashboardActivity
import com.brilelor.oneapp.feature.dashboard.fragment.bbcoin.adapter.RedeemHistoryListAdapter
import com.brilelor.oneapp.feature.dashboard.fragment.bbcoin.model.RedeemHistoryResponse
import com.brilelor.oneapp.feature.dashboard.fragment.bbcoin.viewmodel.BBCoinVM

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RedeemHistoryFragment : Hilt_RedeemHistoryFragment() {

    private var _binding: FragmentRedeemHistoryBinding? = null
    private val binding get() = _binding
    private val viewModel: BBCoinVM by viewModels()

    private lateinit var dbActivity: DashboardActivity

    override fun onAttach(context: Context) {
        super.onAttach(context)
       // The cast throws ClassCastException under any other host activity, and the observer relies
       // on this reference for its progress calls.
       dbActivity = activity as DashboardActivity
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        _binding = FragmentRedeemHistoryBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.let { binding->
            binding.topBar.ibBack.setOnClickListener {
                findNavController().popBackStack()
            }
            binding.topBar.headerTxt.text = resources.getString(R.string.redeem_history)
        }
        // The observer is registered before the load is requested and is tied to
        // viewLifecycleOwner, so it stops delivering once the view is destroyed.
        initObserver()
        viewModel.getRedeemHistory()
    }

    private fun initObserver() {
        viewModel.redeemHistoryListLivedata.observe(viewLifecycleOwner) { resource ->
            dbActivity.hideProgress()
            when (resource) {
                is Resource.Loading -> {
                    dbActivity.showProgress()
                }
                is Resource.Success -> {
                    // A Success whose data is null leaves the screen unchanged.
                    resource.data?.let { list ->
                        setRedeemHistory(list)
                    }
                }
                is Resource.Error -> {
                    Utils.handleError(
                        resource.code,
                        requireActivity(),
                        resource.message
                    )
                }
            }
        }
    }

    private fun setRedeemHistory(list: List<RedeemHistoryResponse>) {
        binding?.let { binding ->
            binding.recyclerView.setHasFixedSize(true)
            binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
            val adapter = RedeemHistoryListAdapter(list, requireContext())
            binding.recyclerView.adapter = adapter
            // With zero items, the RecyclerView is hidden and noDataMsg is shown. With one or more
            // items, the reverse happens.
            if (list.isNotEmpty()) {
                binding.noDataMsg.visibility = View.GONE
                binding.recyclerView.visibility = View.VISIBLE
            } else {
                binding.recyclerView.visibility = View.GONE
                binding.noDataMsg.visibility = View.VISIBLE
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
