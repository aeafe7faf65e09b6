/*
 * Shows a skill test's result: it works out which quiz to load, asks the activity-scoped
 * BadaTestVM for that quiz's result, and fills a list with the returned skill set along with an
 * obtained/total score. Results come back through a flow collected only while the view is at least
 * STARTED. Each Resource is handled once, using its isObserved flag. Retry reopens the quiz with
 * the same ids, the improve button opens self learning, and both the back icon and system back pop
 * the back stack.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.badatest.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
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
import com.brilelor.oneapp.databinding.FragmentSkilResultBinding
import com.brilelor.oneapp.feature.dashboard.DashboardActivity
import com.brilelor.oneapp.feature.dashboard.fragment.badatest.BadaTestVM
import com.brilelor.oneapp.feature.dashboard.fragment.badatest.adapter.BadaTestSkillResultAnswerAdapter
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class BTSkilTestResultFragment : Hilt_BTSkilTestResultFragment() {
    private var _binding: FragmentSkilResultBinding? = null
    /**
     * Set in onAttach and later used by the observer to show and hide progress; the cast throws if
     * the host is not a DashboardActivity.
     */
    private lateinit var authActivity: DashboardActivity
    private var topicId: String? = null
    private var videoId: String? = null
    /**
     * Scoped to the activity, so currentQuizId and quizzResultResponse are shared with other
     * fragments and outlive this one.
     */
    private val badaTestVM: BadaTestVM by activityViewModels()
    /**
     * Taken from the BADA_TEST_QUZZ_ID argument when present, otherwise from
     * badaTestVM.currentQuizId; it stays empty until onCreateView runs.
     */
    private var quizzId: String = ""
    private lateinit var badaTestResultAnswerAdapter: BadaTestSkillResultAnswerAdapter

    override fun onAttach(context: Context) {
        super.onAttach(context)
        authActivity = requireActivity() as DashboardActivity
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        CustomizeFirebase.setFileName(javaClass.simpleName)
        _binding = FragmentSkilResultBinding.inflate(inflater, container, false)
        _binding?.appBar?.headerTxt?.text = getString(R.string.skill_test_score)

        // Get Test Quzz Bundle data
        quizzId = if(arguments?.getString("BADA_TEST_QUZZ_ID") != null) arguments?.getString("BADA_TEST_QUZZ_ID").toString() else badaTestVM.currentQuizId
        videoId = arguments?.getString("SELF_LEARNING_VIDEO_ID")
        topicId = arguments?.getString("SELF_LEARNING_TOPIC_ID")

        _binding?.appBar?.retry?.setOnClickListener{
            // Passes the same three values back so the quiz restarts with the same quiz and
            // learning context; videoId and topicId may be null.
            findNavController().navigate(R.id.action_btResultFragment_to_btQuizFragment, bundleOf("BADA_TEST_QUZZ_ID" to quizzId,
                "SELF_LEARNING_VIDEO_ID" to videoId,
                "SELF_LEARNING_TOPIC_ID" to topicId))
        }

        _binding?.appBar?.ibBack?.setOnClickListener{
            onBackPress()
        }
        // Starts empty and is filled on success; the language is read once here and falls back to
        // "en" when unset.
        badaTestResultAnswerAdapter = BadaTestSkillResultAnswerAdapter(
            arrayListOf(),
            badaTestVM.selectedLanguage.value ?: "en"
        )

        _binding?.improveBtn?.setOnClickListener {
            findNavController().navigate(R.id.action_btSkillResultFragment_to_navSelfLearning)
        }
        _binding?.resultAnswerRv?.adapter = badaTestResultAnswerAdapter
        // Call API
        badaTestVM.getBadaTestQuizzResult(quizzId)
        initObserver()

        // Tied to viewLifecycleOwner, so the callback is removed when the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            onBackPress()
        }

        return _binding?.root
    }


    private fun onBackPress() {
        findNavController().popBackStack()
    }

    fun initObserver() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                badaTestVM.quizzResultResponse.collect {
                    // Runs on every emission before the check, so an already-observed item just
                    // clears the spinner, and Loading hides it and then shows it again.
                    authActivity.hideProgress()
                    if (it != null && !it.isObserved) {
                        // Marks the resource as consumed, so the same value collected again, for
                        // example after the view returns to STARTED, is not rendered twice.
                        it.isObserved = true
                        when (it) {
                            is Resource.Loading -> authActivity.showProgress()
                            is Resource.Success -> {
                                badaTestResultAnswerAdapter.mList = it.data?.skillSet
                                badaTestResultAnswerAdapter.notifyDataSetChanged()
                                badaTestVM.clearUserResponse()

                                // Both labels show the same text; for example, 7 obtained out of
                                // 10 gives "7/10", and a missing field prints as "null".
                                _binding?.leakSkillTV?.text =
                                    "${it.data?.totalSkillScore?.totalSkillObtain}/${it.data?.totalSkillScore?.totalSkill}"
                                _binding?.totalSkillTV?.text =
                                    "${it.data?.totalSkillScore?.totalSkillObtain}/${it.data?.totalSkillScore?.totalSkill}"
                            }
                            is Resource.Error -> {
                                // The error code and message go to Utils.handleError with the host
                                // activity.
                                Utils.handleError(
                                    it.code,
                                    requireActivity(),
                                    it.message
                                )
                            }
                        }
                    }
                    }
            }
        }
    }

    fun onBackButton() {
    }
}
