/*
 * Shows a paged list of self-learning videos for the topic id passed in the fragment arguments.
 * onCreateView builds the paging adapter, which opens the video details activity when an item is
 * tapped. It also adds a load-state listener that updates the empty view and the count label, and
 * wires the search and back buttons. startVideoListJob observes the view model's LiveData with the
 * view lifecycle and hands each PagingData to the adapter. The binding exists only between
 * onCreateView and onDestroyView, so all UI access goes through the nullable binding.
 */
package com.brilelor.oneapp.feature.selflearning.viewallvideos

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.brilelor.oneapp.R
import com.brilelor.oneapp.common.CustomizeFirebase
import com.brilelor.oneapp.data.datastore.OneAppDataStore
import com.brilelor.oneapp.databinding.FragmentSelfLearningViewAllBinding
import com.brilelor.oneapp.feature.dashboard.DashboardActivity
import com.brilelor.oneapp.feature.selflearning.videodetails.SLVideoDetailsActivity
import com.brilelor.oneapp.feature.selflearning.viewallvideos.adaptor.ViewAllResultAdaptor
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SelfLearningViewAllFragment : Hilt_SelfLearningViewAllFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so the fragment holds no view hierarchy
     * after its view is destroyed.
     */
    private var _binding: FragmentSelfLearningViewAllBinding? = null
    internal val binding get() = _binding
    private val selfLearningViewAllViewModel: SelfLearningViewAllViewModel by viewModels()
    private var authActivity: DashboardActivity? = null
    private var videoListJob: Job? = null

    lateinit var viewAllResultAdaptor: ViewAllResultAdaptor

    @Inject
    lateinit var oneAppDataStore: OneAppDataStore

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws ClassCastException if the fragment is hosted by any activity other than
        // DashboardActivity.
        authActivity = requireActivity() as DashboardActivity
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        CustomizeFirebase.setFileName(javaClass.simpleName)
        // Inflate the layout for this fragment
        _binding = FragmentSelfLearningViewAllBinding.inflate(inflater, container, false)

        // The tapped item's videoUrl goes under the video id key and its topic_id under the topic
        // id key for the details activity.
        viewAllResultAdaptor = ViewAllResultAdaptor({
            val topicDetailIntent = Intent(requireContext(), SLVideoDetailsActivity::class.java)
            topicDetailIntent.putExtra("SELF_LEARNING_VIDEO_ID", it.videoUrl)
            topicDetailIntent.putExtra("SELF_LEARNING_TOPIC_ID", it.topic_id)
            startActivity(topicDetailIntent)
        })

        // This runs on every load-state change, so the label and empty view follow itemCount after
        // each page load or refresh; for example, 0 items shows the empty view.
        viewAllResultAdaptor.addLoadStateListener {
            val videoCount = getString(R.string.totalVideo, viewAllResultAdaptor.itemCount).toString()

            if (viewAllResultAdaptor.itemCount > 0) {
                binding?.emtyyUpcomingTestView?.visibility = View.GONE
            } else {
                binding?.emtyyUpcomingTestView?.visibility = View.VISIBLE
            }
            binding?.videoCount?.text = videoCount
        }


        // If the argument is absent, toString on the null result gives the text "null", which is
        // then used as the topic id.
        val topicId = arguments?.getString("SELF_LEARNING_TOPIC_ID").toString()
        selfLearningViewAllViewModel.getAllVideo(topicId)

        binding?.listView?.adapter = viewAllResultAdaptor

        binding?.searchText?.setOnClickListener {
            findNavController()
                .navigate(R.id.action_navSelfLearningViewAll_to_navSelfLearningSearchPage)
        }

        startVideoListJob(topicId)

        binding?.ibBack?.setOnClickListener {
            findNavController().popBackStack()
        }


        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Because the binding is nulled here, every UI access uses binding?., and listener
        // callbacks that fire later change nothing.
        _binding = null
    }

    private fun startVideoListJob(topicId: String) {
        // The previous job is cancelled before a new one is launched and stored.
        videoListJob?.cancel()
        videoListJob = lifecycleScope.launch {
            // Observing with viewLifecycleOwner stops delivery once the view is destroyed, and
            // submitData takes the fragment lifecycle to scope its paging collection.
            selfLearningViewAllViewModel.getAllVideo(topicId).observe(viewLifecycleOwner) {
                viewAllResultAdaptor.submitData(lifecycle, it)
            }
        }
    }
}
