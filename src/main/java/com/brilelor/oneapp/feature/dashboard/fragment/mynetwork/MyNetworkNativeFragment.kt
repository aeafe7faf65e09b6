/*
 * Shows a feed of user posts in a RecyclerView and passes like, share and download taps to
 * MyNetworkVM. Posts are requested each time the fragment resumes, and the view model answers
 * through flows of Resource values. These are collected only while the view is at least STARTED;
 * they toggle the progress indicator on DashboardActivity and send errors to Utils.handleError. A
 * Success on the post list rebuilds the list through loadUserPost. A separate collector reads the
 * saved designation from OneAppDataStore and shows the create-post entry only for channel
 * partners.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.mynetwork

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.brilelor.oneapp.R
import com.brilelor.oneapp.common.CustomizeFirebase
import com.brilelor.oneapp.common.Resource
import com.brilelor.oneapp.common.Utils
import com.brilelor.oneapp.data.datastore.OneAppDataStore
import com.brilelor.oneapp.databinding.FragmentMyNetworkNativeBinding
import com.brilelor.oneapp.feature.dashboard.DashboardActivity
import com.brilelor.oneapp.feature.dashboard.fragment.mynetwork.adapter.PostDetailsAdapter
import com.brilelor.oneapp.feature.dashboard.fragment.mynetwork.model.PostDetailsResponse
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MyNetworkNativeFragment : Hilt_MyNetworkNativeFragment() {

    private var _binding: FragmentMyNetworkNativeBinding? = null
    /**
     * Null before onCreateView and after onDestroyView, so every access goes through a null check.
     */
    private val binding: FragmentMyNetworkNativeBinding? get() = _binding
    /**
     * Host activity, used by every collector to show and hide the shared progress indicator.
     */
    lateinit var dbActivity: DashboardActivity

    @Inject
    lateinit var oneAppDataStore: OneAppDataStore

    /**
     * Scoped to this fragment, so the view model and its flows outlive a view rebuild, such as on
     * rotation.
     */
    private val networkVM: MyNetworkVM by viewModels()

    /**
     * Assigned only in loadUserPost, so reading it before the first successful post list would
     * throw.
     */
    private lateinit var postDetailAdapter: PostDetailsAdapter
    /**
     * Latest designation read from the data store; it decides whether the create-post field is
     * shown.
     */
    var userSavedDesignation = ""

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws ClassCastException if this fragment is hosted by any other activity.
        dbActivity = activity as DashboardActivity
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        CustomizeFirebase.setFileName(javaClass.simpleName)
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentMyNetworkNativeBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val headerName = resources.getString(R.string.my_network_header_title)
        binding?.let {
            (it.actionBar.headerTxt.text) = headerName

            (it.actionBar.ibBack.setOnClickListener {
                // The header back button leaves this screen by popping the navigation back stack.
                findNavController().popBackStack()
            })
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection restarts each time the view reaches STARTED and is cancelled at STOPPED,
            // so the designation is read again when the screen returns to the foreground.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(state = Lifecycle.State.STARTED) {
                oneAppDataStore.getString(OneAppDataStore.designation)
                    .collect {
                        // toString turns a null emission into the text "null", which then falls
                        // through to the hidden case.
                        userSavedDesignation = it.toString()
                        // Exact, case-sensitive match; any other value, including an empty string,
                        // hides the create-post field.
                        if (userSavedDesignation == "Channel Partners") {
                            binding?.let {
                                it.edtCreatePost.visibility = View.VISIBLE
                                it.edtCreatePost.setOnClickListener {
                                    findNavController().navigate(R.id.createPostFragment)
                                }
                            }
                        } else {
                            binding?.edtCreatePost?.visibility = View.GONE
                        }
                    }
            }
        }

        // Runs alongside the designation collector above; the two coroutines do not wait for each
        // other.
        initObserver()
    }

    private fun initObserver() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // hideProgress runs on every emission before the checks, so even a null or already
                // handled value clears the spinner, and a Loading value shows it again right
                // after.
                networkVM.userPostList.collect { result ->
                    dbActivity.hideProgress()
                    // isObserved marks a Resource as handled. Each STARTED restart begins a new
                    // collection, so if the flow hands its latest value to the new collector, the
                    // flag stops an old error dialog or list reload from repeating.
                    if (result != null && !result.isObserved) {
                        result.isObserved = true
                        // A Success whose data is null loads an empty list, and the list is
                        // skipped entirely when the view has already been destroyed.
                        when (result) {
                            is Resource.Error -> Utils.handleError(
                                result.code,
                                requireActivity(),
                                result.message
                            )
                            is Resource.Loading -> dbActivity.showProgress()
                            is Resource.Success -> if (binding != null) loadUserPost(result.data ?: arrayListOf())
                        }
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Like and dislike responses drive only the progress indicator and the error path,
                // with the same handled-once check as the post list.
                networkVM.likeDislikeUserPostResponse.collect { result ->
                    dbActivity.hideProgress()
                    if (result != null && !result.isObserved) {
                        result.isObserved = true
                        when (result) {
                            is Resource.Error -> Utils.handleError(
                                result.code,
                                requireActivity(),
                                result.message
                            )
                            is Resource.Loading -> dbActivity.showProgress()
                            is Resource.Success -> binding
                        }
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Download responses follow the same progress and error handling as the like
                // responses.
                networkVM.downloadUserPostResponse.collect { result ->
                    dbActivity.hideProgress()
                    if (result != null && !result.isObserved) {
                        result.isObserved = true
                        when (result) {
                            is Resource.Error -> Utils.handleError(
                                result.code,
                                requireActivity(),
                                result.message
                            )
                            is Resource.Loading -> dbActivity.showProgress()
                            is Resource.Success -> binding
                        }
                    }
                }
            }
        }


        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Share responses follow the same progress and error handling as the like
                // responses.
                networkVM.shareUserPostResponse.collect { result ->
                    dbActivity.hideProgress()
                    if (result != null && !result.isObserved) {
                        result.isObserved = true
                        when (result) {
                            is Resource.Error -> Utils.handleError(
                                result.code,
                                requireActivity(),
                                result.message
                            )
                            is Resource.Loading -> dbActivity.showProgress()
                            is Resource.Success -> binding
                        }
                    }
                }
            }
        }

    }

    /**
     * Each call builds a new layout manager and a new adapter over the given list rather than
     * updating the existing ones. setHasFixedSize tells RecyclerView that changes to its items do
     * not change its own size.
     */
    internal fun loadUserPost(postList: List<PostDetailsResponse>) {
        binding?.let { it ->
            it.rvPostLayout.setHasFixedSize(true)
            it.rvPostLayout.layoutManager = LinearLayoutManager(requireActivity())

            postDetailAdapter = PostDetailsAdapter(
                postList,
                requireContext(),
                object : PostDetailsAdapter.PostInfoClickListener {
                    override fun selectedItemClickListener(
                        postId: String,
                        position: Int,
                        type: String
                    ) {
                        // The adapter reports the action as a type string, and only the post id is
                        // passed on. A type other than these three is ignored, and the position is
                        // not used.
                        when (type) {
                            "LikeDislikePost" -> {
                                networkVM.likeDislikeUserPost(
                                    postId
                                )
                            }
                            "SharePost" -> {
                                networkVM.shareUserPost(
                                    postId
                                )
                            }
                            "DownloadPost" -> {
                                networkVM.downloadUserPost(
                                    postId
                                )
                            }
                        }
                    }
                }
            )
            it.rvPostLayout.adapter = postDetailAdapter
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including when the user comes back from createPostFragment, so the
        // list is fetched again and the Loading emission shows the progress indicator.
        networkVM.getUserPostDetails()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is released here, once the view is destroyed.
        _binding = null
    }

}
