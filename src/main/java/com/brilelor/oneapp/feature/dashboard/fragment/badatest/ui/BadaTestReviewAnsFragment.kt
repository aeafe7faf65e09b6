/*
 * Shows the quiz answer review screen and submits the answers, using data from a BadaTestVM scoped
 * to the activity and shared with the other quiz screens. onCreateView inflates the binding, which
 * onViewCreated then needs to fill in the attempt count and time spent, set up the answers list
 * and start the observer. Tapping a listed answer goes back to the quiz at that question. Next
 * submits only when at least one question was attempted. The observer turns the submit result into
 * a progress spinner, a move to a result screen or error handling.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.badatest.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.brilelor.oneapp.R
import com.brilelor.oneapp.common.CustomizeFirebase
import com.brilelor.oneapp.common.Resource
import com.brilelor.oneapp.common.Utils
import com.brilelor.oneapp.databinding.FragmentBadaTestReviewAnsBinding
import com.brilelor.oneapp.feature.dashboard.DashboardActivity
import com.brilelor.oneapp.feature.dashboard.fragment.badatest.BadaTestVM
import com.brilelor.oneapp.feature.dashboard.fragment.badatest.adapter.BadaTestReviewAnswerAdapter
import com.moengage.core.internal.utils.CoreUtils
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class BadaTestReviewAnsFragment : Hilt_BadaTestReviewAnsFragment(){

    /**
     * Set in onCreateView; the safe-call blocks in onViewCreated skip their work if it is still
     * null.
     */
    private  var _binding: FragmentBadaTestReviewAnsBinding? = null
    /**
     * Scoped to the activity, so this fragment reads the same answers, quiz id and test type that
     * the quiz screen filled in.
     */
    private val badaTestVM: BadaTestVM by activityViewModels()
    /**
     * Used to show and hide the progress spinner while the submit request is pending.
     */
    lateinit var authActivity: DashboardActivity
    /**
     * Taken from the arguments and passed on unchanged to the quiz and result screens; whether it
     * is empty also picks the result action.
     */
    var videoId: String? = null
    var topicId: String? = null
    private lateinit var badaTestReviewAnswerAdapter: BadaTestReviewAnswerAdapter

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException if the fragment is hosted by any activity other than
        // DashboardActivity.
        authActivity = requireActivity() as DashboardActivity
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        _binding?.apply {
            attamptCountTV.text = "" + badaTestVM.getAttemptCount()
            appBar.headerTxt.text = getString(R.string.all_answers)
            appBar.ibBack.setOnClickListener {
                findNavController().popBackStack()
            }
            minTV.text = "" + badaTestVM.totalTimeSpant()
            btnNext.setOnClickListener {
                // With 0 attempts only the toast appears and nothing is submitted; with 1 or more
                // the view model sends the answers, and the result arrives through initObserver.
                if (badaTestVM.getAttemptCount() >= 1) {
                    badaTestVM.submitQuizAns()
                } else {
                    CoreUtils.showToast(requireContext(), "Attempt at least one question")
                }
            }
        }

        // These are the same keys this screen forwards to the quiz and result screens, so the ids
        // stay with the user across the flow.
        videoId = arguments?.getString("SELF_LEARNING_VIDEO_ID")
        topicId = arguments?.getString("SELF_LEARNING_TOPIC_ID")

        // The question list is read once, when the view is created, so later changes to
        // quizQuestionResponse do not reach this adapter. The language falls back to "en" when
        // none is selected.
        badaTestReviewAnswerAdapter = BadaTestReviewAnswerAdapter(
            badaTestVM.quizQuestionResponse.value?.data,
            badaTestVM.selectedLanguage.value ?: "en",
            object : BadaTestReviewAnswerAdapter.ItemDetailListener {
                // Despite its name, the callback receives the tapped question's index. It reopens
                // the quiz at that question, along with the quiz id and both self-learning ids.
                override fun selectedCountryDetails(questionIndex: Int) {
                    findNavController().navigate(
                        R.id.action_btReviewAnsFragment_to_btQuizFragment, bundleOf(
                            "BADA_TEST_QUESTION_INDEX" to questionIndex,
                            "BADA_TEST_QUZZ_ID" to badaTestVM.currentQuizId,
                            "SELF_LEARNING_VIDEO_ID" to videoId,
                            "SELF_LEARNING_TOPIC_ID" to topicId
                        )
                    )

                }
            })

        _binding?.apply {
            reviewAnsRV.adapter = badaTestReviewAnswerAdapter
        }

        // Called after the adapter is attached, so a result that arrives at once can navigate away
        // with the list already set up.
        initObserver()

    }



    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        CustomizeFirebase.setFileName(this::class.java.simpleName)
        _binding = FragmentBadaTestReviewAnsBinding.inflate(inflater, container, false)
        return _binding?.root
    }

    fun initObserver() {

        viewLifecycleOwner.lifecycleScope.launch {

            // Collection stops below STARTED and starts again on return, which delivers the last
            // stored state again; the isObserved check below handles that.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                badaTestVM.badaTestQizzSubmitResponse.collect {
                    // Runs for every emission before filtering, so the spinner shown for Loading
                    // is cleared when Success or Error arrives.
                    authActivity.hideProgress()
                    // Each state acts once, so coming back from the result screen does not open
                    // it again.
                    if (it == null || it.isObserved) return@collect
                    it.isObserved = true
                    when (it) {

                        is Resource.Loading -> {
                            authActivity.showProgress()
                        }
                        is Resource.Success -> {

                            // Exact string comparison; any other testType, or null, goes to the
                            // regular result screen.
                            if (badaTestVM.testType == "Skill Test") {
                                findNavController().navigate(
                                    R.id.action_btReviewAnsFragment_to_btSkillResultFragment,
                                    bundleOf(
                                        "SELF_LEARNING_VIDEO_ID" to videoId,
                                        "SELF_LEARNING_TOPIC_ID" to topicId
                                    )
                                )
                            } else {
                                // For example, a null or "" videoId uses
                                // action_btReviewAnsFragment_to_btResultFragment, while "abc" uses
                                // the action_btReviewAnsFragment2 route. Both pass the same
                                // bundle.
                                if (videoId.isNullOrEmpty()) {
                                    findNavController().navigate(
                                        R.id.action_btReviewAnsFragment_to_btResultFragment,
                                        bundleOf(
                                            "SELF_LEARNING_VIDEO_ID" to videoId,
                                            "SELF_LEARNING_TOPIC_ID" to topicId
                                        )
                                    )
                                } else {
                                    findNavController().navigate(
                                        R.id.action_btReviewAnsFragment2_to_btResultFragment,
                                        bundleOf(
                                            "SELF_LEARNING_VIDEO_ID" to videoId,
                                            "SELF_LEARNING_TOPIC_ID" to topicId
                                        )
                                    )
                                }
                            }
                        }
                        is Resource.Error -> {
                            // The error code and message from the failed submit are passed to the
                            // shared handler together with the host activity.
                            Utils.handleError(it.code, requireActivity(), it.message)
                        }
                        else -> {

                        }
                    }
                }
            }
        }
    }

}
