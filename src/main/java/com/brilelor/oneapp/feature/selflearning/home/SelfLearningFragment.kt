/*
 * Runs the self-learning home screen. onCreateView inflates the binding, builds a list adaptor
 * whose callbacks open video details or the view-all page, wires the search bar and back button,
 * and asks the view model for skill videos. onResume observes the view model's LiveData, shows or
 * hides the host activity's progress indicator, and puts the loaded list into the adaptor. The
 * steps depend on order: onAttach sets authActivity, and onCreateView creates the adaptor, before
 * the observer uses either.
 */
package com.brilelor.oneapp.feature.selflearning.home

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.brilelor.oneapp.R
import com.brilelor.oneapp.common.CustomizeFirebase
import com.brilelor.oneapp.common.Resource
import com.brilelor.oneapp.common.Utils
import com.brilelor.oneapp.data.datastore.OneAppDataStore
import com.brilelor.oneapp.databinding.FragmentSelfLearningBinding
import com.brilelor.oneapp.feature.dashboard.DashboardActivity
import com.brilelor.oneapp.feature.selflearning.home.adaptor.SLParentListAdaptor
import com.brilelor.oneapp.feature.selflearning.videodetails.SLVideoDetailsActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SelfLearningFragment : Hilt_SelfLearningFragment() {

    private val selfLearningViewModel: SelfLearningViewModel by viewModels()
    /**
     * Set in onAttach. The cast throws if the host is not DashboardActivity, so this fragment only
     * works inside that activity.
     */
    private lateinit var authActivity: DashboardActivity

    override fun onAttach(context: Context) {
        super.onAttach(context)
        authActivity = requireActivity() as DashboardActivity
    }

    @Inject
    lateinit var oneAppDataStore: OneAppDataStore
    /**
     * Holds the binding only from onCreateView to onDestroyView. Because the getter is nullable,
     * the ?. calls do nothing once the view is gone.
     */
    private var _binding: FragmentSelfLearningBinding? = null

    private val binding get() = _binding
    private lateinit var adaptor: SLParentListAdaptor

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        CustomizeFirebase.setFileName(javaClass.simpleName)
        _binding = FragmentSelfLearningBinding.inflate(inflater, container, false)
        // Starts empty and is filled by the Success branch in onResume. A video tap starts
        // SLVideoDetailsActivity, passing the item's videoUrl under the video-id key and its
        // topic_id under the topic-id key. A heading tap goes to the view-all screen and passes
        // the skill's skillId under the topic-id key.
        adaptor = SLParentListAdaptor(requireActivity(),
            arrayListOf(),
            videoClick = {
                val intent = Intent(requireContext(), SLVideoDetailsActivity::class.java)
                intent.putExtra(
                    "SELF_LEARNING_VIDEO_ID",
                    it.videoUrl
                )
                intent.putExtra(
                    "SELF_LEARNING_TOPIC_ID",
                    it.topic_id
                )
                startActivity(intent)
            },
            hadingClick = {
                findNavController().navigate(
                    R.id.action_navSelfLearning_to_navSelfLearningViewAll,
                    bundleOf("SELF_LEARNING_TOPIC_ID" to it.skillId)
                )
            })

        // The text and its surrounding layout both open the search page, so a tap anywhere on the
        // bar navigates.
        binding?.searchText?.setOnClickListener {
            findNavController().navigate(
                R.id.action_navSelfLearning_to_navSelfLearningSearchPage
            )

        }
        binding?.searchLayout?.setOnClickListener {
            findNavController().navigate(
                R.id.action_navSelfLearning_to_navSelfLearningSearchPage
            )

        }

        binding?.listView?.adapter = adaptor
        // Runs each time the view is created, so coming back to this screen from the back stack
        // requests the list again.
        selfLearningViewModel.getSkillsVideo()
        binding?.appBar?.apply {
            headerTxt.text = getString(R.string.self_learning)
            ibBack.setOnClickListener {
                findNavController().popBackStack()
            }
        }


        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onResume() {
        super.onResume()

        // Clearing first stops repeated resumes from stacking observers that would each handle
        // every emission.
        selfLearningViewModel.skillVideoListLD.removeObservers(this)
        selfLearningViewModel.skillVideoListLD.observe(this) {
            it?.let { resource ->
                authActivity.hideProgress()
                when (resource) {
                    is Resource.Loading -> {
                        authActivity.showProgress()
                    }

                    is Resource.Success -> {
                        // A null payload becomes an empty list, which clears the rows instead of
                        // keeping the old ones.
                        adaptor.data = resource.data ?: arrayListOf()
                        adaptor.notifyDataSetChanged()
                    }

                    is Resource.Error -> {
                        // Passes the error code and message to the shared handler, with the host
                        // activity as context.
                        Utils.handleError(
                            resource.code,
                            requireActivity(),
                            resource.message
                        )
                    }
                }

            }
        }
    }

}
