/*
 * Shows a searchable list of skill videos and opens a details screen for the one tapped. The
 * search button or the keyboard search action passes the typed text to the view model. Each resume
 * requests "top" and observes the view model's video LiveData. Loading, success and error states
 * are shown through the host activity's progress indicator, the adapter, an empty-state view, a
 * count label and a shared error handler. Tapping a row starts the video details activity with two
 * extras.
 */
package com.brilelor.oneapp.feature.selflearning.searchList

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.brilelor.oneapp.R
import com.brilelor.oneapp.common.CustomizeFirebase
import com.brilelor.oneapp.common.Resource
import com.brilelor.oneapp.common.Utils
import com.brilelor.oneapp.data.datastore.OneAppDataStore
import com.brilelor.oneapp.databinding.FragmentSelfLearningSearchBinding
import com.brilelor.oneapp.feature.dashboard.DashboardActivity
import com.brilelor.oneapp.feature.selflearning.data.SkillVideo
import com.brilelor.oneapp.feature.selflearning.searchList.adaptor.SearchResultAdaptor
import com.brilelor.oneapp.feature.selflearning.videodetails.SLVideoDetailsActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SelfLearningSearchFragment : Hilt_SelfLearningSearchFragment() {

    private var _binding: FragmentSelfLearningSearchBinding? = null
    /**
     * Nullable, so every use below goes through a safe call and silently does nothing when no view
     * is bound.
     */
    private val binding get() = _binding

    private lateinit var authActivity: DashboardActivity

    private val sLearningSearchViewModel : SelfLearningSearchViewModel by viewModels()

    @Inject
    lateinit var oneAppDataStore : OneAppDataStore

    private lateinit var searchResultAdaptor: SearchResultAdaptor

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The cast throws if the fragment is hosted by any other activity; the observer in
        // onResume needs this reference to show and hide progress.
        authActivity = requireActivity() as DashboardActivity
    }



    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        CustomizeFirebase.setFileName(this::class.java.simpleName)
        _binding = FragmentSelfLearningSearchBinding.inflate(inflater, container, false)

        binding?.apply {

            searchButton.setOnClickListener{
                sLearningSearchViewModel.getSearchVideo(searchET.text.toString())
            }

            // Returns true only for the search action, which marks the event as consumed; any
            // other editor action returns false and gets the default handling.
            searchET.setOnEditorActionListener { _, actionID, _ ->
                if (actionID == EditorInfo.IME_ACTION_SEARCH) {
                    sLearningSearchViewModel.getSearchVideo(searchET.text.toString())
                    return@setOnEditorActionListener true
                }
                return@setOnEditorActionListener  false
            }

        }


        searchResultAdaptor = SearchResultAdaptor {

            val intent = Intent(requireContext(), SLVideoDetailsActivity::class.java)
            // These string keys must match the ones SLVideoDetailsActivity reads, or it receives
            // no values.
            intent.putExtra("SELF_LEARNING_VIDEO_ID", it.videoUrl)
            intent.putExtra("SELF_LEARNING_TOPIC_ID", it.topic_id)
            startActivity(intent)
        }

        binding?.ibBack?.setOnClickListener {
            findNavController().popBackStack()
        }

        binding?.listView?.adapter = searchResultAdaptor

        return binding?.root
    }

    override fun onResume() {
        super.onResume()

        // This runs on every resume, including on return from the details activity, so the "top"
        // query is requested again each time.
        sLearningSearchViewModel.getSearchVideo("top")
        // Clearing first keeps repeated resumes from stacking observers, which would otherwise
        // handle each emission more than once.
        sLearningSearchViewModel.skillVideoListLD.removeObservers(viewLifecycleOwner)
        sLearningSearchViewModel.skillVideoListLD.observe(viewLifecycleOwner) {
            it ?: return@observe
            // Progress is hidden on every emission, so only Loading shows it again and Success or
            // Error leave it hidden.
            authActivity.hideProgress()
            when (it) {
                is Resource.Loading -> authActivity.showProgress()
                is Resource.Success<ArrayList<SkillVideo>> -> {
                    // Null data becomes an empty list. An empty result shows the empty-state view
                    // and sets the count text with 0.
                    searchResultAdaptor.data = it.data ?: arrayListOf()
                    searchResultAdaptor.notifyDataSetChanged()
                    binding?.emtyyUpcomingTestView?.visibility =
                        if ((it.data?.size ?: 0) == 0) View.VISIBLE else View.GONE

                    // The count is read from the adapter after the assignment, so it matches the
                    // rows on screen.
                    val videoCount = getString(R.string.totalVideo, searchResultAdaptor.data.size)
                    binding?.videoCount?.text = videoCount
                }

                is Resource.Error -> {
                    Utils.handleError(it.code, requireActivity(), it.message)
                }
            }
        }
    }

}
