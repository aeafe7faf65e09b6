/*
 * Lists upcoming quizzes and, when one is tapped, loads that quiz's video and opens a player
 * screen for it. onCreateView asks the activity-scoped BadaTestVM for the upcoming list, builds
 * the adapter so that a tap requests the quiz's video data, and collects the list while the view
 * is at least STARTED. onResume observes the video response, picks the Brightcove or YouTube
 * player by the video's source, then clears the value. The progress indicator belongs to the
 * hosting DashboardActivity, which onAttach requires.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.badatest.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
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
import com.brilelor.oneapp.databinding.FragmentBadaTestUpcomingTestBinding
import com.brilelor.oneapp.feature.dashboard.DashboardActivity
import com.brilelor.oneapp.feature.dashboard.fragment.badatest.BadaTestVM
import com.brilelor.oneapp.feature.dashboard.fragment.badatest.adapter.BTViewAllUpcomingTestAdapter
import com.brilelor.oneapp.feature.dashboard.fragment.badatest.model.upcomingquiz.UpcomingQuizDataResposne
import com.moengage.core.internal.utils.CoreUtils
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class BadaTestUpcomingTestFragment : Hilt_BadaTestUpcomingTestFragment() {
    /**
     * Nullable view, so every access below goes through safe calls.
     */
    private val binding get() = _binding
    private var _binding: FragmentBadaTestUpcomingTestBinding?=null
    /**
     * Assigned in onAttach by casting the host, so hosting this fragment in any other activity
     * throws ClassCastException there.
     */
    internal lateinit var authActivity: DashboardActivity
    internal lateinit var btUpcomingTestAdapter: BTViewAllUpcomingTestAdapter
    /**
     * Scoped to the activity, so its held responses outlive this fragment's view and are seen
     * again when it is recreated.
     */
    internal val badaTestVM: BadaTestVM by activityViewModels()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        authActivity=requireActivity() as DashboardActivity
    }

    override fun onResume() {
        super.onResume()
        // Without removing first, each resume would add another observer, and one response would
        // open the player several times.
        badaTestVM.quizVideoResponse.removeObservers(this)
        badaTestVM.quizVideoResponse.observe(this) { response ->
            authActivity.hideProgress()
            // Each resource is handled only once; a cleared (null) value is ignored
            response?.let {
                if (it.isObserved) return@observe
                it.isObserved = true
            }
            when (response) {

                is Resource.Loading -> {
                    authActivity.showProgress()
                }

                is Resource.Success -> {

                    // Null videos and an empty list both end in the toast; only the first video is
                    // ever opened.
                    if((response.data?.videos?.size ?: 0)>0){
                        val video= response.data?.videos?.get(0)

                        if (video != null) {
                            // Exact match only: any other source, including null, opens the
                            // YouTube screen.
                            var intent= if(video.source=="brightcove")
                                Intent(this.context, BadaTestBrightCoveVideoDetailsActivity::class.java)
                            else
                                Intent(this.context, BadaTestYoutubeVideoDetailsActivity::class.java)

                            intent.putExtra("BADA_TEST_VIDEO_TITLE", video.title)
                            intent.putExtra("BADA_TEST_VIDEO_URL", video.url)
                            intent.putExtra("BADA_TEST_VIDEO_ID", video.doc_id)
                            intent.putExtra("BADA_TEST_VIDEO_DESCRIPTION", video.description)
                            intent.putExtra("BADA_TEST_VIDEO_AUTHOR_NAME", video.author_name)
                            intent.putExtra("BADA_TEST_VIDEO_DURATION", video.duration)

                            context?.startActivity(intent)
                            // LiveData replays its last value to a new observer, so clearing it
                            // stops the next onResume from reopening the same video; null then
                            // falls to the else branch.
                            badaTestVM.quizVideoResponse.postValue(null)
                        }

                    }else{
                        CoreUtils.showToast(requireContext(),"No Video Data Found")
                    }

                }

                is Resource.Error -> {
                    // Error code and message are passed as received; the handling is left to
                    // Utils.
                    Utils.handleError(response.code,requireActivity(),response.message)

                }

                else -> {}

            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        CustomizeFirebase.setFileName(javaClass.simpleName)
        _binding = FragmentBadaTestUpcomingTestBinding.inflate(inflater, container, false)
        // Runs on every view creation, so returning to this screen fetches the list again.
        badaTestVM.upcomingAllQuizData()
        binding?.appBar?.headerTxt?.text=getString(R.string.upcoming_test)

        btUpcomingTestAdapter = BTViewAllUpcomingTestAdapter(
            ArrayList(),badaTestVM.selectedLanguage.value?:"en",object : BTViewAllUpcomingTestAdapter.ItemDetailListener {
                override fun selectedCountryDetails(completedQuiz: UpcomingQuizDataResposne) {
                    // Only the quiz id is passed on; the result arrives through quizVideoResponse
                    // in onResume.
                    badaTestVM.getQuizVideoData(completedQuiz._id)
                }
            })

        binding?.upcoomingTestRV?.adapter = btUpcomingTestAdapter
        binding?.appBar?.headerTxt?.text=getString(R.string.upcoming_test)
        binding?.appBar?.ibBack?.setOnClickListener {
            findNavController().popBackStack()
        }
        initObserver()
        return binding?.root
    }

    fun initObserver(){
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled below STARTED and restarts on return, so the flow's current
            // value is handled again each time.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    badaTestVM.upcomingAllQuizResponse.collect{
                        authActivity.hideProgress()
                        when(it){
                            is Resource.Loading->authActivity.showProgress()
                            is Resource.Success->{
                                it.data?.let { list->
                                    if(list.size>0){
                                        btUpcomingTestAdapter.mList = list
                                        btUpcomingTestAdapter.notifyDataSetChanged()
                                    }

                                }

                            }
                            is Resource.Error->Utils.handleError(it.code,requireActivity(),it.message)
                            else -> {}

                        }
                    }
                }
            }
        }
    }
}
