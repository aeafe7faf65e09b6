/*
 * Shows the DMT lead history list and a button to create a new lead. Setup runs in order: onAttach
 * stores the host DashboardActivity, onCreateView inflates the binding, and onViewCreated wires
 * the header, the list adapter and the button, asks the view model to fetch history, then starts
 * observing. Each response it observes drives the host's progress indicator, fills the adapter on
 * success or hands errors to Utils.handleError. UI updates go through the nullable binding, which
 * onDestroyView clears.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.dmt

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.brilelor.oneapp.R
import com.brilelor.oneapp.common.Resource
import com.brilelor.oneapp.common.Utils
import com.brilelor.oneapp.databinding.FragmentLeadHistoryDmtBinding
import com.brilelor.oneapp.feature.dashboard.DashboardActivity
import com.brilelor.oneapp.feature.dashboard.fragment.dmt.adaptor.DMTLeadHistoryAdaptor
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class DMTLeadHistoryFragment : Hilt_DMTLeadHistoryFragment() {
    private var _binding: FragmentLeadHistoryDmtBinding? = null
    private val binding get() = _binding
    private val viewModel: DMTViewModel by viewModels()
    /**
     * Set in onAttach, before any view callback reads it for progress handling.
     */
    private lateinit var dashActivity: DashboardActivity
    private lateinit var dmtLeadHistoryAdaptor: DMTLeadHistoryAdaptor

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws if the host activity is not a DashboardActivity.
        dashActivity = requireActivity() as DashboardActivity
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentLeadHistoryDmtBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.actionBar?.apply {
            headerTxt.text = getString(R.string.DMT)
            ibBack.setOnClickListener {
                findNavController().popBackStack()
            }
        }

        // Starts with an empty list so the RecyclerView has an adapter before data arrives; a
        // successful response replaces mList.
        dmtLeadHistoryAdaptor = DMTLeadHistoryAdaptor(mList = ArrayList())
        binding?.leadHistoryRV?.apply {

            adapter = dmtLeadHistoryAdaptor
        }

        // This runs on every onViewCreated, so returning to this screen from the back stack
        // fetches the history again.
        viewModel.fetchLeadHistory()

        binding?.createLeadBtn?.setOnClickListener {
            findNavController().navigate(R.id.action_navDMTLeadHistoryFregment_to_navDMTLeadOptionFregment)
        }

        initObserver()
    }

    private fun initObserver(){
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and restarts when it returns, so
            // no UI work runs while the screen is in the background.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.leadHistoryResponse.collect {
                        // Runs for every emission, including null or already-handled ones; a
                        // Loading emission hides the indicator and then shows it again.
                        dashActivity.hideProgress()
                        // Each resource is handled only once
                        if (it != null && !it.isObserved) {
                            it.isObserved = true
                            when (it) {
                                is Resource.Loading -> {
                                    dashActivity.showProgress()
                                }
                                is Resource.Success -> {
                                    binding?.let {binding->
                                        binding.noDataFound.visibility = if((it.data?.size ?: 0) > 0) View.GONE else View.VISIBLE
                                        dmtLeadHistoryAdaptor.mList = it.data
                                        dmtLeadHistoryAdaptor.notifyDataSetChanged()
                                    }
                                }
                                is Resource.Error -> {
                                    // Passes the response's code and message together with the
                                    // activity.
                                    Utils.handleError(it.code, requireActivity(), it.message)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is cleared on view destruction and is set again only by
        // onCreateView; until then the binding?. calls skip their UI updates.
        _binding = null
    }

}
