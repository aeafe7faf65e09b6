/*
 * Shows the onboarding user agreement step. It asks a view model for the agreement PDF, downloads
 * it and shows it in a pager, and lets the user tick a box and submit. The checkbox state lives in
 * OBUserAgreementViewModel, and submit only asks OBOnboardViewModel to record step 5 when that
 * state says the terms are accepted. Both view models report through LiveData of Resource,
 * observed from onResume. A successful step update moves to the acknowledgement screen with the
 * same onBoarding argument.
 */
package com.brilelor.oneapp.feature.onboard.fragment.useragreement

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.brilelor.oneapp.R
import com.brilelor.oneapp.common.Resource
import com.brilelor.oneapp.common.Utils
import com.brilelor.oneapp.common.safeNavigate
import com.brilelor.oneapp.common.toast
import com.brilelor.oneapp.data.datastore.OneAppDataStore
import com.brilelor.oneapp.databinding.FragmentObUserAgreementBinding
import com.brilelor.oneapp.feature.onboard.OBOnboardViewModel
import com.brilelor.oneapp.feature.onboard.OnboardActivity
import com.brilelor.oneapp.feature.onboard.model.OnBoardingResponse
import dagger.hilt.android.AndroidEntryPoint
import es.voghdev.pdfviewpager.library.RemotePDFViewPager
import es.voghdev.pdfviewpager.library.adapter.PDFPagerAdapter
import es.voghdev.pdfviewpager.library.remote.DownloadFile
import es.voghdev.pdfviewpager.library.util.FileUtil
import javax.inject.Inject

@AndroidEntryPoint
class OBUserAgreementFragment : Hilt_OBUserAgreementFragment(), DownloadFile.Listener {

    /**
     * Set in onCreateView and cleared in onDestroyView, so every access goes through the nullable
     * binding getter with null-checked calls.
     */
    private var _binding: FragmentObUserAgreementBinding? = null
    private val binding: FragmentObUserAgreementBinding? get() = _binding
    private lateinit var onboardActivity: OnboardActivity
    private val onBoardViewModel: OBOnboardViewModel by viewModels()
    /**
     * Read from the onBoarding argument and passed on unchanged to the next screen.
     */
    private var onBoardingData: OnBoardingResponse? = null

    @Inject
    lateinit var oneAppDataStore: OneAppDataStore
    private val obUserAgreementViewModel: OBUserAgreementViewModel by viewModels()
    private var pdfPagerAdapter: PDFPagerAdapter? = null
    /**
     * Created when the agreement resource succeeds; it downloads the file and calls back onSuccess
     * on this fragment.
     */
    private var remotePDFViewPager: RemotePDFViewPager? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws ClassCastException if the host is not OnboardActivity, which the
        // progress calls below rely on.
        onboardActivity = activity as OnboardActivity
    }

    @Suppress("DEPRECATION")
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentObUserAgreementBinding.inflate(inflater, container, false)
        // The typed getParcelable overload exists from API 33; older versions use the deprecated
        // untyped call, hence the suppression.
        onBoardingData = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getParcelable(
                "onBoarding",
                OnBoardingResponse::class.java
            )
        } else {
            arguments?.getParcelable("onBoarding")
        }
        binding?.checkBox?.setOnCheckedChangeListener { _, isChecked ->
            obUserAgreementViewModel.onCheckClick(isChecked)
        }
        binding?.submitButton?.setOnClickListener {
            // Only the flag kept through onCheckClick decides; with the box unchecked a toast is
            // shown and no step update is sent.
            if (obUserAgreementViewModel.isConditionAccepted) {
                onboardActivity.showProgress()
                onBoardViewModel.updateStep(5)
            } else {
                requireActivity().toast("Please accept terms & Condition")
            }
        }
        binding?.topHeader?.tvTitle?.text = getString(R.string.userAgreementTitle)
        binding?.topHeader?.tvSubTitle?.text = getString(R.string.userAgreementSubTitle)
        // Starts loading the agreement; its result arrives through agreementPdfResponseLD, which
        // is observed in onResume.
        obUserAgreementViewModel.getData()
        return binding?.root
    }


    override fun onResume() {
        super.onResume()
        // Removing first keeps each resume from stacking another observer on the same view
        // lifecycle.
        obUserAgreementViewModel.agreementPdfResponseLD.removeObservers(viewLifecycleOwner)
        onBoardViewModel.updateStepLivedata.removeObservers(viewLifecycleOwner)
        obUserAgreementViewModel.agreementPdfResponseLD.observe(viewLifecycleOwner) { resource ->
            if (resource != null && !resource.isObserved) {
                resource.isObserved = true
                // Any earlier spinner is hidden first; the Loading branch turns it back on.
                onboardActivity.hideProgress()
                when (resource) {
                    is Resource.Loading -> {
                        onboardActivity.showProgress()
                    }

                    is Resource.Success -> {
                        // Passing this makes the fragment the download listener; the pager is only
                        // added to the layout in onSuccess.
                        remotePDFViewPager = RemotePDFViewPager(
                            requireActivity(), resource.data?.filePath.toString(), this
                        )
                    }

                    is Resource.Error -> {
                        onboardActivity.hideProgress()
                        Utils.handleError(resource.code, requireActivity(), resource.message)
                    }
                }
            }
        }

        onBoardViewModel.updateStepLivedata.observe(viewLifecycleOwner) { resource ->
            if (resource != null && !resource.isObserved) {
                resource.isObserved = true
                when (resource) {
                    is Resource.Loading -> {
                        onboardActivity.showProgress()
                    }

                    is Resource.Success -> {
                        onboardActivity.hideProgress()
                        Utils.stageNumberEvent(requireActivity(), "5")
                        Utils.sendStepCountEvent(requireActivity(), "STEP 5")
                        onBoardViewModel.msgLD.postValue("Step Complete")
                        // Moves from this destination to the acknowledgement screen, forwarding
                        // the onboarding data read from the arguments.
                        findNavController().safeNavigate(
                            R.id.OBUserAgreementFragment,
                            R.id.OBUserAcknowledgementFragment,
                            bundleOf("onBoarding" to onBoardingData)
                        )
                    }

                    is Resource.Error -> {
                        onboardActivity.hideProgress()
                        Utils.handleError(resource.code, requireActivity(), resource.message)
                    }
                }
            }
        }
    }

    override fun onSuccess(url: String?, destinationPath: String?) {
        // The download can finish after the fragment is hidden or its view is gone; in that case
        // the callback does nothing.
        if (isVisible) {
            // The adapter opens the downloaded file by the name taken from the URL.
            pdfPagerAdapter =
                PDFPagerAdapter(requireActivity(), FileUtil.extractFileNameFromURL(url))
            remotePDFViewPager!!.adapter = pdfPagerAdapter
            updateLayout()
        }
    }

    private fun updateLayout() {
        remotePDFViewPager?.let {
            // addView throws if the view already has a parent, so a repeated callback must not add
            // it twice.
            if (it.parent == null) {
                binding?.pdfLayout?.addView(it, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            }
        }
    }

    override fun onFailure(e: Exception?) {

    }

    override fun onProgressUpdate(progress: Int, total: Int) {

    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the adapter's PDF resources; it is still null if no download reached onSuccess
        // while visible.
        pdfPagerAdapter?.close()
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view reference so the destroyed hierarchy is not kept; later binding reads
        // yield null.
        _binding = null
    }
}
