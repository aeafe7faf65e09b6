/*
 * Shows a quiz result screen: it requests the result for a quiz id, then renders the answers list,
 * an optional downloadable certificate PDF and a retry button from the single result stream in the
 * activity-scoped view model. The certificate view pager downloads the file and calls back into
 * this fragment, which then attaches a page adapter and adds the pager to the layout. Back
 * navigation either returns to a self-learning video screen or just pops the stack.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.badatest.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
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
import com.brilelor.oneapp.databinding.FragmentBadaTestResultBinding
import com.brilelor.oneapp.feature.dashboard.DashboardActivity
import com.brilelor.oneapp.feature.dashboard.fragment.badatest.BadaTestVM
import com.brilelor.oneapp.feature.dashboard.fragment.badatest.adapter.BadaTestResultAnswerAdapter
import com.brilelor.oneapp.feature.dashboard.fragment.badatest.model.BTResultResponse
import com.brilelor.oneapp.feature.selflearning.videodetails.SLVideoDetailsActivity
import com.moengage.core.Properties
import com.moengage.core.analytics.MoEAnalyticsHelper
import com.moengage.core.internal.utils.currentMillis
import dagger.hilt.android.AndroidEntryPoint
import es.voghdev.pdfviewpager.library.RemotePDFViewPager
import es.voghdev.pdfviewpager.library.adapter.PDFPagerAdapter
import es.voghdev.pdfviewpager.library.remote.DownloadFile
import es.voghdev.pdfviewpager.library.util.FileUtil
import kotlinx.coroutines.launch

@AndroidEntryPoint
class BadaTestResultFragment : Hilt_BadaTestResultFragment(), DownloadFile.Listener {

    /**
     * Set in onAttach, so it is usable from onCreateView onward for showing and hiding progress.
     */
    lateinit var authActivity: DashboardActivity

    lateinit var badaTestResultAnswerAdapter: BadaTestResultAnswerAdapter

    private val badaTestVM: BadaTestVM by activityViewModels()
    private var pdfPagerAdapter: PDFPagerAdapter? = null
    var remotePDFViewPager: RemotePDFViewPager? = null
    /**
     * Resolved in onCreateView from the arguments, falling back to the view model's current quiz
     * id.
     */
    private var quizzId: String = ""
    var _binding: FragmentBadaTestResultBinding? = null
    var videoId: String? =null
    private var topicId: String? =null
    /**
     * When this is 1 the retry button is hidden even if the result would otherwise show it.
     */
    var retryBtnVal: Int =0

    override fun onAttach(context: Context) {
        super.onAttach(context)
        authActivity = requireActivity() as DashboardActivity
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        CustomizeFirebase.setFileName(BadaTestResultFragment::class.java.simpleName)
        _binding = FragmentBadaTestResultBinding.inflate(inflater, container, false)
        _binding?.appBar?.headerTxt?.text = getString(R.string.score)
        videoId=arguments?.getString("SELF_LEARNING_VIDEO_ID")
        topicId=arguments?.getString("SELF_LEARNING_TOPIC_ID")
        retryBtnVal=arguments?.getInt("IS_RETRY_BTN")?:0

        // The lambda reads quizzId when clicked, so it sees the value assigned just below rather
        // than the empty default.
        _binding?.appBar?.retry?.setOnClickListener {
            findNavController().navigate(R.id.action_btResultFragment_to_btQuizFragment, bundleOf("BADA_TEST_QUZZ_ID" to quizzId,"SELF_LEARNING_VIDEO_ID" to videoId,"SELF_LEARNING_TOPIC_ID" to topicId))
        }
        quizzId = arguments?.getString("BADA_TEST_QUZZ_ID") ?: badaTestVM.currentQuizId
        _binding?.appBar?.ibBack?.setOnClickListener { onBackPress() }

        // Shares the certificate string from the latest result, or an empty text if no result has
        // arrived, then logs an analytics event with the quiz id and test type.
        _binding?.shareIconBtn?.setOnClickListener {
            val sendIntent: Intent = Intent().apply {
                action = Intent.ACTION_SEND
                val certificate=badaTestVM.quizzResultResponse.value?.data?.certificate?:""
                putExtra(Intent.EXTRA_TEXT, certificate)
                type = "text/plain"
            }
            val shareIntent = Intent.createChooser(sendIntent, null)
            startActivity(shareIntent)
            val properties = Properties()
            properties.addAttribute("TimeStamp", currentMillis())
            properties.addAttribute("Test Id", quizzId)
            properties.addAttribute("Test Type", badaTestVM.testType)
            MoEAnalyticsHelper.trackEvent(requireContext(), "Oa-Bada Test - 11", properties)
        }

        // Starts with an empty list and is filled when a successful result arrives; language falls
        // back to "en" when none is selected.
        badaTestResultAnswerAdapter = BadaTestResultAnswerAdapter(ArrayList(), badaTestVM.selectedLanguage.value ?: "en")
        _binding?.resultAnswerRv?.adapter = badaTestResultAnswerAdapter
        // Triggers the fetch before the observer starts; the result is delivered through the
        // shared quizzResultResponse stream.
        badaTestVM.getBadaTestQuizzResult(quizzId)
        initObserver()

        // Bound to the view lifecycle, so the system back press and the toolbar back button run
        // the same logic only while this view exists.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            onBackPress()
        }
        return _binding?.root
    }

    private fun onBackPress(){
        // With a video id, the video details screen is opened with both ids, and this fragment is
        // still popped afterwards.
        if (!videoId.isNullOrEmpty()){
            val intent = Intent(requireContext(), SLVideoDetailsActivity::class.java)
            intent.putExtra("SELF_LEARNING_VIDEO_ID",videoId)
            intent.putExtra("SELF_LEARNING_TOPIC_ID",topicId)
            startActivity(intent)
        }
         findNavController().popBackStack()
    }

    fun initObserver() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection restarts each time the view reaches STARTED, so the same emission can be
            // seen again; the isObserved flag makes each resource handled once.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                badaTestVM.quizzResultResponse.collect { resource ->
                    authActivity.hideProgress()
                    if (resource != null && !resource.isObserved) {
                        resource.isObserved = true

                        when (resource) {
                            is Resource.Loading -> authActivity.showProgress()
                            is Resource.Success -> {
                                val badaTestQuizzResultRes: BTResultResponse? = resource.data

                                // A null result or an empty certificate hides the PDF area.
                                if (badaTestQuizzResultRes?.certificate.isNullOrEmpty())
                                    _binding?.pdfLayout?.visibility=View.GONE
                                else{
                                    _binding?.pdfLayout?.visibility=View.VISIBLE
                                    // Creating the pager starts the remote download; this fragment
                                    // is the listener, and onSuccess attaches the adapter later.
                                    remotePDFViewPager= RemotePDFViewPager(requireActivity(),badaTestQuizzResultRes?.certificate.toString(),
                                        this@BadaTestResultFragment)

                                }

                                badaTestResultAnswerAdapter.mList = badaTestQuizzResultRes?.detail

                                badaTestResultAnswerAdapter.notifyDataSetChanged()
                                // Clears the stored user answers once the result is shown.
                                badaTestVM.clearUserResponse()

                                // Example: a result of type "is_generic", or any non-empty video
                                // id, shows retry; if retryBtnVal is 1 the next check hides it
                                // again, so that flag wins.
                                val isGeneric = badaTestQuizzResultRes?.type.equals("is_generic")
                                if (isGeneric || !videoId.isNullOrEmpty())
                                    _binding?.appBar?.retry?.visibility=View.VISIBLE
                                if (retryBtnVal==1)
                                    _binding?.appBar?.retry?.visibility=View.GONE
                            }
                            is Resource.Error ->{
                                Utils.handleError(resource.code, requireActivity(), resource.message)
                            }
                        }
                    }
                }
            }
        }
    }


    override fun onSuccess(url: String, destinationPath: String) {
        // The download can finish after the fragment is no longer visible, in which case the file
        // is ignored.
        if (isVisible) {
            val localFileName = FileUtil.extractFileNameFromURL(url)
            // Closes any earlier adapter before replacing it, so a repeated download does not
            // leave the old one open.
            pdfPagerAdapter?.close()
            pdfPagerAdapter = PDFPagerAdapter(requireActivity(), localFileName)
            remotePDFViewPager?.adapter = pdfPagerAdapter
            updateLayout()
        }
    }

    private fun updateLayout() {
        // Only adds the pager when it has no parent, so a second success callback does not add the
        // same view twice.
        if(remotePDFViewPager?.parent==null)
            _binding?.pdfLayout?.addView(
            remotePDFViewPager,
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }

    override fun onProgressUpdate(progress: Int, total: Int) {
    }

    override fun onDestroy() {
        super.onDestroy()
        // Closes the PDF adapter when the fragment is destroyed.
        pdfPagerAdapter?.close()
    }

    override fun onFailure(e: Exception?) {
    }

}
