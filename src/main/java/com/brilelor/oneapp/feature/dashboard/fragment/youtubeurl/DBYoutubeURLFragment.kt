/*
 * Shows a list of YouTube URLs from an activity-scoped view model and lets the user request a
 * shortened link for one row. Two LiveData observers drive the flow. The list stream refills the
 * backing list and rebuilds the RecyclerView adapter, while the short-URL stream writes the
 * returned URL into the remembered row. The adapter calls back through selectedShortURL, which
 * starts the request and records the tapped position. Progress display is delegated to the hosting
 * DashboardActivity.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.youtubeurl

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.brilelor.oneapp.R
import com.brilelor.oneapp.common.CustomizeFirebase
import com.brilelor.oneapp.common.Resource
import com.brilelor.oneapp.common.Utils
import com.brilelor.oneapp.databinding.FragmentDbYoutubeUrlBinding
import com.brilelor.oneapp.feature.dashboard.DashboardActivity
import com.brilelor.oneapp.feature.dashboard.fragment.youtubeurl.adapter.YoutubeURLListAdapter
import com.brilelor.oneapp.feature.dashboard.fragment.youtubeurl.model.ShortURLResponse
import com.brilelor.oneapp.feature.dashboard.fragment.youtubeurl.model.YoutubeURLResponse
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DBYoutubeURLFragment : Hilt_DBYoutubeURLFragment(), YoutubeURLListAdapter.ShortVideoURLListener {

    private var _binding: FragmentDbYoutubeUrlBinding? = null
    /**
     * Scoped to the activity, so the same view model and its LiveData values outlive this
     * fragment's view and are redelivered when observers re-register.
     */
    private val viewModel: DBYoutubeLinkVM by activityViewModels()

    private lateinit var adapter: YoutubeURLListAdapter
    private lateinit var dashboardActivity: DashboardActivity

    /**
     * Handed to the adapter by reference, so in-place edits here show up after the matching notify
     * call.
     */
    private val youtubeURLList = arrayListOf<YoutubeURLResponse>()
    /**
     * Null until a row is tapped; the short-URL observer then falls back to index 0.
     */
    private var selectedPosition: Int? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws if this fragment is hosted by any other activity.
        dashboardActivity = requireActivity() as DashboardActivity
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        CustomizeFirebase.setFileName(javaClass.simpleName)
        // Set binding
        _binding = FragmentDbYoutubeUrlBinding.inflate(inflater, container, false)
        return _binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        _binding?.let {
            it.topBar.headerTxt.text = resources.getString(R.string.youtube_url)
            it.topBar.ibBack.setOnClickListener { findNavController().popBackStack() }

            // Observers use viewLifecycleOwner, so they are removed when the view is destroyed and
            // re-added on the next onViewCreated.
            initObserver()
        }
    }

    private fun initObserver() {
        // Video List
        viewModel.youtubeURLListLivedata.observe(viewLifecycleOwner) { resource ->
            dashboardActivity.hideProgress()
            // Progress is hidden first for every state, so only a Loading state leaves it visible.
            when (resource) {
                is Resource.Loading -> dashboardActivity.showProgress()
                is Resource.Success -> {
                    // Null data keeps the previous list contents, but the RecyclerView is still
                    // rebuilt below.
                    resource.data?.let {
                        youtubeURLList.clear()
                        youtubeURLList.addAll(it)
                    }
                    // A new adapter is created on every successful list load.
                    initRecyclerView()
                }
                is Resource.Error -> Utils.handleError(
                    resource.code, requireActivity(), resource.message
                )
            }
        }

        // Shorten URL
        viewModel.shortURLLivedata.observe(viewLifecycleOwner) { resource ->
            dashboardActivity.hideProgress()
            when (resource) {
                is Resource.Loading -> dashboardActivity.showProgress()
                is Resource.Success -> {
                    // A null or empty URL leaves the row unchanged.
                    if (resource.data?.url?.isNotEmpty() == true) {
                        // For example, tapping row 3 sets selectedPosition to 3, so the returned
                        // URL is stored in youtubeURLList[3], and only that row is redrawn.
                        youtubeURLList[selectedPosition ?: 0].short_url =
                            resource.data?.url ?: ""
                        adapter.notifyItemChanged(selectedPosition ?: 0)
                    }
                }
                is Resource.Error -> Utils.handleError(
                    resource.code, requireActivity(), resource.message
                )
            }
        }
    }

    private fun initRecyclerView() {
        _binding?.let {
            with(it.recyclerView) {
                setHasFixedSize(true)
                layoutManager = LinearLayoutManager(requireActivity())
                this@DBYoutubeURLFragment.adapter =
                    YoutubeURLListAdapter(youtubeURLList, requireContext(), this@DBYoutubeURLFragment)
                this.adapter = this@DBYoutubeURLFragment.adapter
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view binding once the view is gone. The _binding?.let guards then skip any
        // work until a new view is inflated.
        _binding = null
    }

    override fun selectedShortURL(youtube_id: String, position: Int) {
        // The position is stored for the short-URL observer, which reads it once a Success result
        // arrives.
        viewModel.generateShortLink(youtube_id)
        selectedPosition = position
    }
}
