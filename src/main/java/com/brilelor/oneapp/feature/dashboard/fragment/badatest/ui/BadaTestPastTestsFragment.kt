/*
 * Shows the user's completed quizzes and lets them open a related video or the answers for one
 * quiz. On view creation it asks the activity-scoped view model to load completed quizzes, builds
 * the list adapter with two callbacks, and collects the completed-quiz flow while the view is at
 * least started, refreshing the adapter on success. Tapping an item's video action calls
 * getQuizVideoData, and the LiveData observer registered in onResume then picks a player activity
 * by the video's source and starts it with the video's details as extras. Both paths show the
 * host's progress indicator on Loading and hide it on every emission.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.badatest.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.brilelor.oneapp.R
import com.brilelor.oneapp.common.CustomizeFirebase
import com.brilelor.oneapp.common.Resource
import com.brilelor.oneapp.common.Utils
import com.brilelor.oneapp.databinding.FragmentBadaTestPastTestsBinding
import com.brilelor.oneapp.feature.dashboard.DashboardActivity
import com.brilelor.oneapp.feature.dashboard.fragment.badatest.BadaTestVM
import com.brilelor.oneapp.feature.dashboard.fragment.badatest.adapter.BTViewAllPastTestAdapter
import com.brilelor.oneapp.feature.dashboard.fragment.badatest.model.completedquiz.CompletedQuizDataResponse
import com.moengage.core.internal.utils.CoreUtils
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class BadaTestPastTestsFragment : Hilt_BadaTestPastTestsFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; binding exposes it as nullable, so
     * late callbacks do nothing instead of crashing.
     */
    private var _binding: FragmentBadaTestPastTestsBinding? = null
    private val binding get() = _binding

    /**
     * Set in onAttach by casting the host, so this fragment works only inside DashboardActivity;
     * any other host throws ClassCastException there.
     */
    lateinit var authActivity: DashboardActivity
    /**
     * Activity-scoped, so the quiz data, selected language and testType are shared with the other
     * fragments of the same activity.
     */
    val badaTestVM: BadaTestVM by activityViewModels()
    lateinit var btViewAllPastTestAdapter: BTViewAllPastTestAdapter

    override fun onAttach(context: Context) {
        super.onAttach(context)
        authActivity = requireActivity() as DashboardActivity
    }

    override fun onResume() {
        super.onResume()
        // Removing first stops each resume from adding another observer owned by this fragment,
        // which would start the player once per observer for a single result.
        badaTestVM.quizVideoResponse.removeObservers(this@BadaTestPastTestsFragment)
        badaTestVM.quizVideoResponse.observe(this@BadaTestPastTestsFragment) {
            authActivity.hideProgress()
            it?.let { response ->
                if (!response.isObserved) {
                    response.isObserved = true
                    when (response) {
                        is Resource.Success -> {
                            // A result with null data or zero videos gives size 0 and falls
                            // through to the toast; when there are several videos, only the first
                            // is used.
                            if (response.data?.videos?.size ?: 0 > 0) {
                                val quizVideo = response.data?.videos?.get(0)

                                if (quizVideo != null) {
                                    val intent: Intent
                                    // Only the source string "brightcove" routes to the Brightcove
                                    // player and adds the doc id; every other source, including
                                    // null, goes to the YouTube player without it.
                                    if (quizVideo.source == "brightcove") {
                                        intent = Intent(
                                            context,
                                            BadaTestBrightCoveVideoDetailsActivity::class.java
                                        )
                                        intent.putExtra(
                                            "BADA_TEST_VIDEO_ID", quizVideo.doc_id
                                        )
                                    } else {
                                        intent = Intent(
                                            context,
                                            BadaTestYoutubeVideoDetailsActivity::class.java
                                        )
                                    }

                                    // Clears the LiveData so the same result does not reopen the
                                    // player; the null that arrives later is skipped by the let
                                    // above.
                                    badaTestVM.quizVideoResponse.postValue(null)
                                    intent.putExtra("BADA_TEST_VIDEO_TITLE", quizVideo.title)
                                    intent.putExtra("BADA_TEST_VIDEO_URL", quizVideo.url)
                                    intent.putExtra(
                                        "BADA_TEST_VIDEO_DESCRIPTION",
                                        quizVideo.description
                                    )
                                    intent.putExtra(
                                        "BADA_TEST_VIDEO_AUTHOR_NAME",
                                        quizVideo.author_name
                                    )
                                    intent.putExtra(
                                        "BADA_TEST_VIDEO_DURATION",
                                        quizVideo.duration
                                    )

                                    // context is null once the fragment is detached, and then
                                    // nothing is started.
                                    context?.startActivity(intent)
                                }

                            } else {
                                CoreUtils.showToast(requireContext(), "No Video Data Found")

                            }
                        }

                        is Resource.Error -> {
                            Utils.handleError(
                                response.code, requireActivity(), response.message
                            )
                        }

                        is Resource.Loading -> {
                            authActivity.showProgress()
                        }
                    }
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Passes this class's simple name to CustomizeFirebase.setFileName before the view is
        // built.
        CustomizeFirebase.setFileName(javaClass.simpleName)
        _binding = FragmentBadaTestPastTestsBinding.inflate(inflater, container, false)
        // Runs on every view creation, so coming back from the result screen triggers a fresh
        // fetch.
        badaTestVM.completedQuizData()
        _binding?.appBar?.headerTxt?.text = getString(R.string.past_test)

        _binding?.appBar?.ibBack?.setOnClickListener {
            findNavController().popBackStack()
        }

        // The adapter starts empty and takes the selected language, defaulting to "en" when none
        // is set; the language is read once, so a later change does not reach this adapter.
        btViewAllPastTestAdapter =
            BTViewAllPastTestAdapter(ArrayList(), badaTestVM.selectedLanguage.value ?: "en",
                object : BTViewAllPastTestAdapter.ItemDetailListener {
                    override fun selectedCountryDetails(completedQuiz: CompletedQuizDataResponse) {
                        // Only requests the video; the player is opened by the onResume observer
                        // when the response arrives.
                        badaTestVM.getQuizVideoData(completedQuiz._id)
                    }

                    override fun selectedViewAnswer(completedQuiz: CompletedQuizDataResponse) {
                        // Set on the shared view model before navigating so the result screen can
                        // read it; the quiz id and IS_RETRY_BTN 1 travel as arguments.
                        badaTestVM.testType = "Bada Test"

                        findNavController().navigate(
                            R.id.action_btPastTestsFragment_to_btResultFragment, bundleOf(
                                "BADA_TEST_QUZZ_ID" to completedQuiz._id,
                                "IS_RETRY_BTN" to 1
                            )
                        )
                    }
                })
        binding?.pastTestRV?.adapter = btViewAllPastTestAdapter
        initObserver()

        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Must run after the adapter is assigned, because the collector writes into
     * btViewAllPastTestAdapter.
     */
    fun initObserver() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled when the view drops below STARTED and restarts when it
            // reaches STARTED again.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {


                launch {
                    /* This flow returns the list of completed quizzes shown on this screen */
                    badaTestVM.completedQuizResponse.collect {
                        authActivity.hideProgress()
                        when (it) {
                            is Resource.Success -> {
                                // An empty successful list leaves the adapter's current rows in
                                // place rather than clearing them.
                                if ((it.data?.size as Int) > 0) {
                                    btViewAllPastTestAdapter.mList = it.data
                                    // The whole list is redrawn because mList is replaced
                                    // wholesale rather than changed item by item.
                                    btViewAllPastTestAdapter.notifyDataSetChanged()
                                }
                            }

                            is Resource.Error -> {
                                Utils.handleError(
                                    it.code, requireActivity(), it.message
                                )
                            }

                            is Resource.Loading -> {
                                authActivity.showProgress()
                            }

                            else -> {}
                        }
                    }
                }

            }
        }
    }


}
