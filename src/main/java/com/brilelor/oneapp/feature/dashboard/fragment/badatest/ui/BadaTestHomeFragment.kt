/*
 * Shows the test feature's home screen: a paged list of ongoing quizzes with a dot indicator,
 * lists of past and upcoming quizzes, and a header with language, back and assessment buttons.
 * When the view is created it asks the activity-scoped BadaTestVM to load the quiz lists, stats
 * and skill quiz, then builds three adapters. Their click callbacks either store the chosen quiz
 * and test type in the view model and navigate with a bundle of id, name, instruction and
 * duration, or request the quiz's video data. The video reply is observed from onResume and opens
 * a player activity once, after which the LiveData is reset to null.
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
import com.brilelor.oneapp.common.safeNavigate
import com.brilelor.oneapp.databinding.FragmentBadaTestHomeBinding
import com.brilelor.oneapp.feature.dashboard.DashboardActivity
import com.brilelor.oneapp.feature.dashboard.fragment.badatest.BadaTestVM
import com.brilelor.oneapp.feature.dashboard.fragment.badatest.adapter.BTOngoingTestAdapter
import com.brilelor.oneapp.feature.dashboard.fragment.badatest.adapter.BTPastTestAdapter
import com.brilelor.oneapp.feature.dashboard.fragment.badatest.adapter.BTUpcomingTestAdapter
import com.brilelor.oneapp.feature.dashboard.fragment.badatest.model.completedquiz.CompletedQuizDataResponse
import com.brilelor.oneapp.feature.dashboard.fragment.badatest.model.upcomingquiz.UpcomingQuizDataResposne
import com.moengage.core.Properties
import com.moengage.core.analytics.MoEAnalyticsHelper
import com.moengage.core.internal.utils.CoreUtils
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class BadaTestHomeFragment : Hilt_BadaTestHomeFragment() {
    /**
     * Set in onCreateView; every read goes through safe calls on the nullable binding getter.
     */
    private var _binding: FragmentBadaTestHomeBinding? = null
     /**
      * Scoped to the host activity, so the selected quiz, test type and language set here are
      * shared with other fragments of that activity.
      */
     val badaTestVM:BadaTestVM by activityViewModels()
    val binding get() = _binding
    /**
     * The three adapters are assigned in onCreateView; touching one earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var btOnGoingTestAdapter: BTOngoingTestAdapter
    lateinit var btPastTestAdapter: BTPastTestAdapter
    lateinit var btUpcomingTestAdapter: BTUpcomingTestAdapter
    lateinit var authActivity: DashboardActivity

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws ClassCastException if this fragment is hosted by any activity other than
        // DashboardActivity; the reference is used for the progress indicator.
        authActivity = requireActivity() as DashboardActivity
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        CustomizeFirebase.setFileName(javaClass.simpleName)
        _binding = FragmentBadaTestHomeBinding.inflate(inflater, container, false)

        // The requests are made in onCreateView, so each time the view is recreated, for example
        // when coming back from the back stack, all five loads run again.
        with(badaTestVM) {
            upcomingQuizData()
            ongoingQuizData()
            completedQuizData()
            getBadaTestStatsData()
            getSkillQuiz()
        }
        // Collection is tied to the view lifecycle set up in initObserver.
        initObserver()
        binding?.appBar?.headerTxt?.text = getString(R.string.bada_test_hadding)
        binding?.appBar?.langChange?.setOnClickListener {
            findNavController().navigate(R.id.action_btHomeFragment_to_btSelectLanguageFragment)

        }
            binding?.appBar?.ibBack?.setOnClickListener {
                findNavController().popBackStack()
            }

        // The language is read once here, with "en" as the fallback when selectedLanguage has no
        // value yet. A later language change does not reach this adapter instance.
        btOnGoingTestAdapter = BTOngoingTestAdapter(
            arrayListOf(), badaTestVM.selectedLanguage.value  ?: "en",
            { selectedQuiz ->
                badaTestVM.ongoingQuizDataResponse = selectedQuiz
                // Only the exact status "Attempted" opens the result screen; any other status,
                // including null, opens the quiz start screen.
                if (selectedQuiz.currectStatus == "Attempted"){

                    badaTestVM.testType = "Bada Test"
                    safeNavigate(findNavController(),
                        R.id.btHomeFragment,
                        R.id.btResultFragment,
                        bundleOf(
                            "BADA_TEST_QUZZ_ID" to badaTestVM.ongoingQuizDataResponse?._id
                        ))
                }else{
                    badaTestVM.testType = "Bada Test"
                    // The instruction sent is the first entry of the language's instruction list,
                    // or an empty string when the list or the quiz field is missing.
                    safeNavigate(findNavController(),
                        R.id.btHomeFragment,
                        R.id.btStartQuizzFragment,
                        bundleOf(
                            "BADA_TEST_QUZZ_ID" to badaTestVM.ongoingQuizDataResponse?._id,
                            "BADA_TEST_QUZZ_TEXT" to (badaTestVM.ongoingQuizDataResponse?.name?.getLangName(badaTestVM.selectedLanguage.value ?: "en")),
                            "BADA_TEST_QUZZ_INSTRUCTION" to ((badaTestVM.ongoingQuizDataResponse?.instruction?.getLangInstruction(badaTestVM.selectedLanguage.value ?: "en") ?: arrayListOf()).firstOrNull() ?: ""),
                            "BADA_TEST_QUZZ_TIME" to badaTestVM.ongoingQuizDataResponse?.duration?.minutes
                        ))

                        // The event is logged only on the start-quiz path, not when an attempted
                        // quiz opens its result.
                        MoEAnalyticsHelper.trackEvent(
                            requireContext(),
                            "Oa-Bada Test - 4",
                            Properties().apply {
                                addAttribute("Test Id",selectedQuiz._id)
                                addAttribute("Test Name",selectedQuiz.name.getLangName(badaTestVM.selectedLanguage.value ?: "en"))
                            },
                        )
                        }
                        }, playVideo = {selectedQuiz->
                            badaTestVM.getQuizVideoData(selectedQuiz._id)
                            MoEAnalyticsHelper.trackEvent(
                                requireContext(),
                                "Oa-Bada Test - 3",
                                Properties().apply {
                                    addAttribute("Test Id",selectedQuiz._id)
                                    addAttribute("Test Name",selectedQuiz.name.getLangName(badaTestVM.selectedLanguage.value ?: "en"))
                                },
                            )
                        })

        binding?.appBar?.ibcAssesment?.setOnClickListener {
            openAssessment()
        }


        binding?.onGoingRV?.adapter = btOnGoingTestAdapter
        binding?.indicator?.setViewPager(binding?.onGoingRV)
        // The double bang throws if the binding or indicator is null. Registering the observer
        // keeps the dots in step when the ongoing adapter's data changes.
        btOnGoingTestAdapter.registerDataSetObserver(binding?.indicator?.dataSetObserver!!)


        btPastTestAdapter = BTPastTestAdapter(requireActivity(), arrayListOf(), badaTestVM.selectedLanguage.value  ?: "en",
            object : BTPastTestAdapter.ItemDetailListener {
                override fun selectedCountryDetails(completedQuiz: CompletedQuizDataResponse) {

                    // Only asks for the video; opening the player happens in the quizVideoResponse
                    // observer set up in onResume.
                    badaTestVM.getQuizVideoData(completedQuiz._id)

                }

                override fun selectedViewAnswer(completedQuiz: CompletedQuizDataResponse) {

                    badaTestVM.testType = "Bada Test"
                    // Unlike the ongoing path, this navigates directly rather than through
                    // safeNavigate, and passes IS_RETRY_BTN alongside the quiz id.
                    findNavController().navigate(
                        R.id.action_btHomeFragment_to_btResultFragment, bundleOf(
                        "BADA_TEST_QUZZ_ID" to (completedQuiz._id),
                            "IS_RETRY_BTN" to 1)
                    )



                }

            }
            )

        btUpcomingTestAdapter = BTUpcomingTestAdapter(
            requireActivity(), arrayListOf(), badaTestVM.selectedLanguage.value  ?: "en",

            object : BTUpcomingTestAdapter.ItemDetailListener {
                override fun selectedCountryDetails(completedQuiz: UpcomingQuizDataResposne) {
                    // Upcoming quizzes can only request their video; there is no navigation from
                    // this list.
                    badaTestVM.getQuizVideoData(completedQuiz._id)
                }

            })
        binding?.pastTestRV?.adapter = btPastTestAdapter

        binding?.upcomingViewAllRV?.adapter = btUpcomingTestAdapter

        binding?.upcomingViewAllLayout?.setOnClickListener {
            findNavController().navigate(R.id.action_btHomeFragment_to_btUpcomingTestFragment)
            // The event is logged after navigation has been requested.
            MoEAnalyticsHelper.trackEvent(
                requireContext(),
                "Oa-Bada Test - 2",
                Properties().apply {
                    addAttribute("View More","View More")
                },
            )
        }

        binding?.pastViewAllLayout?.setOnClickListener {
            findNavController().navigate(R.id.action_btHomeFragment_to_btPastTestsFragment)
        }


        // The binding was assigned at the top of this method, so the returned root is the inflated
        // layout.
        return binding?.root

    }

    private fun initObserver() {
        // repeatOnLifecycle cancels collection when the view drops below STARTED and restarts it
        // when it comes back, so no updates arrive while the screen is stopped.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                collectInitObserverFlows()
            }
        }

    }

    override fun onResume() {
        super.onResume()

        // onResume runs on every return to this screen, so the old observers are removed before
        // re-adding to avoid duplicate callbacks. The owner is the fragment itself, not
        // viewLifecycleOwner.
        badaTestVM.selectedLanguage.removeObservers(this)
        badaTestVM.quizVideoResponse.removeObservers(this)
        badaTestVM.selectedLanguage.observe(this) { resource ->

            binding?.appBar?.langChange?.text = if (resource == "en") getString(R.string.aa_english) else getString(R.string.aa_hindi)

        }

        badaTestVM.quizVideoResponse.observe(this) { resource ->

            authActivity.hideProgress()

            // LiveData redelivers its last value to a new observer. The isObserved flag makes each
            // Resource act once, so re-registering on the next onResume does not reopen a player
            // or repeat an error.
            if (resource == null || resource.isObserved) return@observe

            resource.isObserved = true
            when (resource) {
                is Resource.Loading -> authActivity.showProgress()

                is Resource.Success -> {

                    // A null or empty list shows a toast. With three videos, only the first one at
                    // index 0 is opened.
                    when (resource.data?.videos?.size ?: 0) {
                        0 -> CoreUtils.showToast(requireContext(), "No Video Data found")

                        else -> {
                            val data = resource.data?.videos?.get(0)
                            data?.let { it ->
                                val intent = if (it.source  == "brightcove") {
                                    Intent(context, BadaTestBrightCoveVideoDetailsActivity::class.java)
                                } else {
                                    Intent(context, BadaTestYoutubeVideoDetailsActivity::class.java)
                                }
                                intent.putExtra("BADA_TEST_VIDEO_TITLE", it.title)
                                intent.putExtra("BADA_TEST_VIDEO_URL", it.url)
                                intent.putExtra("BADA_TEST_VIDEO_ID", it.doc_id)
                                intent.putExtra("BADA_TEST_VIDEO_DESCRIPTION", it.description)
                                intent.putExtra("BADA_TEST_VIDEO_AUTHOR_NAME", it.author_name)
                                intent.putExtra("BADA_TEST_VIDEO_DURATION", it.duration)
                                context?.startActivity(intent)
                                // Clearing the value means later observers hit the null check and
                                // return early instead of replaying this video.
                                badaTestVM.quizVideoResponse.postValue(null)
                            }
                        }
                    }
                }
                is Resource.Error -> Utils.handleError(
                    resource.code,
                    requireActivity(),
                    resource.message
                )
            }
        }
    }

    private fun openAssessment() {
        // "Skill Test" survives only on the not-attempted branch; the attempted branch overwrites
        // it with "Bada Test" before navigating.
        badaTestVM.testType = "Skill Test"
        // When no skill quiz response is loaded, the status defaults to "Attempted", so the result
        // screen opens with a null quiz id.
        val currectStatus = badaTestVM.skillQuizResponse.value?.data?.currectStatus ?: "Attempted"
        if (currectStatus == "Attempted") {
            badaTestVM.testType = "Bada Test"
            findNavController().navigate(
                R.id.action_btHomeFragment_to_btSkillResultFragment, bundleOf(
                "BADA_TEST_QUZZ_ID" to badaTestVM.skillQuizResponse.value?.data?._id)
            )
        } else {


            // Here the instruction can be null when the list is missing or empty, unlike the
            // ongoing-quiz path, which falls back to an empty string.
            findNavController().navigate(
                R.id.action_btHomeFragment_to_btSkillAssessmentHomeFragment, bundleOf(
                    "BADA_TEST_QUZZ_ID" to badaTestVM.skillQuizResponse.value?.data?._id,
                    "BADA_TEST_QUZZ_TEXT" to badaTestVM.skillQuizResponse.value?.data?.name?.getLangName(   badaTestVM.selectedLanguage.value ?: "en"),
                    "BADA_TEST_QUZZ_INSTRUCTION" to badaTestVM.skillQuizResponse.value?.data?.instruction?.getLangInstruction(
                        badaTestVM.selectedLanguage.value ?: "en")?.firstOrNull(),
                    "BADA_TEST_QUZZ_TIME" to badaTestVM.skillQuizResponse.value?.data?.duration?.minutes


                ))
            // The event records the skill quiz id under the attribute "Basic Details" and is sent
            // only when the assessment screen is opened.
            MoEAnalyticsHelper.trackEvent(
                requireContext(),
                "Oa-Bada Test - 5",
                Properties().apply {
                    addAttribute("Basic Details",badaTestVM.skillQuizResponse.value?.data?._id)
                },
            )
        }

    }
}
