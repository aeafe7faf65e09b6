/*
 * Runs the onboarding signature step. It shows any signature already attached in the onboarding
 * arguments, lets the user draw a new one on a SignaturePad, and uploads the chosen file through
 * OBOnboardViewModel. Two flags gate submission: isSignatured says a signature exists, and
 * savedSignature says the user confirmed it after the last stroke. A successful upload triggers
 * updateStep(4), and only when that succeeds is step 4 stored in OneAppDataStore and the user
 * agreement screen opened with the same bundle.
 */
package com.brilelor.oneapp.feature.onboard.fragment.signature

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.brilelor.oneapp.R
import com.brilelor.oneapp.common.Cache
import com.brilelor.oneapp.common.OnImageLoadedListener
import com.brilelor.oneapp.common.Resource
import com.brilelor.oneapp.common.Utils
import com.brilelor.oneapp.common.safeNavigate
import com.brilelor.oneapp.common.toast
import com.brilelor.oneapp.data.datastore.OneAppDataStore
import com.brilelor.oneapp.databinding.FragmentObUserSignaturePadBinding
import com.brilelor.oneapp.feature.onboard.OBOnboardViewModel
import com.brilelor.oneapp.feature.onboard.OnboardActivity
import com.brilelor.oneapp.feature.onboard.model.OnBoardingResponse
import com.bumptech.glide.Glide
import com.github.gcacace.signaturepad.views.SignaturePad
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint
class OBUserSignaturePadFragment : Hilt_OBUserSignaturePadFragment() {

    /**
     * Set to null in onDestroyView, and the binding getter returns this nullable value, so every
     * view access uses safe calls.
     */
    private var _binding: FragmentObUserSignaturePadBinding? = null
    /**
     * Assigned in onAttach by casting the host, so hosting this fragment in any other activity
     * throws ClassCastException there.
     */
    private lateinit var onboardActivity: OnboardActivity
    private val onBoardViewModel by viewModels<OBOnboardViewModel>()

    @Inject
    lateinit var oneAppDataStore: OneAppDataStore

    @Inject
    lateinit var cache: Cache
    /**
     * File that submit uploads: either the cached copy of the previously attached signature or the
     * pad bitmap saved to cache at submit time.
     */
    private var file: File? = null
    private var isSignatured: Boolean = false
    private var onBoardingData : OnBoardingResponse? = null
    /**
     * True when the current signature is confirmed. It is set for a loaded signature, reset by
     * each new stroke and set again by the save button.
     */
    private var savedSignature: Boolean = false

    private val binding get() = _binding

    override fun onAttach(context: Context) {
        super.onAttach(context)
        onboardActivity = activity as OnboardActivity
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentObUserSignaturePadBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // From API 33 the typed getParcelable overload is used; older versions fall back to the
        // untyped call.
        onBoardingData = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getParcelable("onBoarding", OnBoardingResponse::class.java)
        } else {
            arguments?.getParcelable("onBoarding")
        }

        // A null or empty signatureAttached means there is no prior signature, so the hint is
        // shown and the image hidden.
        if(onBoardingData?.step3?.signatureAttached.isNullOrEmpty()){
            isSignatured = false
            savedSignature = false
            binding?.signatureImg?.visibility = View.GONE
            binding?.signaturePadHintTxt?.visibility = View.VISIBLE
        } else {
            binding?.signatureImg?.visibility = View.VISIBLE
            binding?.signaturePadHintTxt?.visibility = View.GONE
            isSignatured = true
            savedSignature = true
            // file is filled only when the listener fires; until then a submit without new strokes
            // finds file null and uploads nothing.
            cache.getBitmapFromURL(requireContext(), onBoardingData?.step3?.signatureAttached, object : OnImageLoadedListener {
                override fun onResult(userImgFile: File?) {
                    file = userImgFile
                }
            })
            // Glide shows the remote image directly, independent of the cached file above.
            binding?.signatureImg?.let {
                Glide.with(requireActivity())
                    .load(onBoardingData?.step3?.signatureAttached)
                    .into(it)
            }
        }


        setHeader()
        initObserver()

        binding?.let {
            it.signatureView.setOnSignedListener(object : SignaturePad.OnSignedListener {
                override fun onStartSigning() {
                    binding?.signaturePadHintTxt?.visibility = View.GONE
                }

                // A new stroke invalidates any earlier save, so submit asks the user to save
                // again.
                override fun onSigned() {
                    isSignatured = true
                    savedSignature = false
                }

                override fun onClear() {
                }

            })
            it.signatureSubmit.setOnClickListener { _ ->
                if(isSignatured) {
                    if(savedSignature){
                        // Strokes on the pad replace the loaded file with the pad bitmap. For
                        // example, a user with an attached signature who draws nothing submits the
                        // cached copy from getBitmapFromURL.
                        if (!it.signatureView.isEmpty) file = cache.saveToCacheAndGetFile(it.signatureView.signatureBitmap, "Signature")
                        file?.let { file ->
                            onBoardViewModel.updateSignature(file)
                        }
                    } else {
                        requireActivity().toast(resources.getString(R.string.save_sign_error_msg))
                    }
                } else {
                    requireActivity().toast(resources.getString(R.string.signature_error_msg))
                }
            }

            // Clearing drops file and isSignatured and restores the hint; it does nothing when
            // there is no signature.
            it.buttonClear.setOnClickListener { _ ->
                if (isSignatured) {
                    file = null
                    isSignatured = false
                    it.signatureView.clear()
                    binding?.signatureImg?.visibility = View.GONE
                    binding?.signaturePadHintTxt?.visibility = View.VISIBLE
                }
            }
            // Saving only marks the current drawing as confirmed; no file is written until submit.
            it.saveSign.setOnClickListener {
                if (isSignatured) {
                    savedSignature = true
                    requireActivity().toast(getString(R.string.save_sign_msg))
                } else {
                    requireActivity().toast(resources.getString(R.string.signature_error_msg))
                }
            }
        }
    }

    private fun initObserver() {
        onBoardViewModel.signatureLivedata.observe(viewLifecycleOwner) { result ->
            result?.let {
                // isObserved marks a Resource as consumed, so a value LiveData redelivers to a new
                // view lifecycle is not handled twice.
                if (!result.isObserved) {
                    it.isObserved = true
                    when (it) {
                        is Resource.Loading -> {
                            onboardActivity.showProgress()
                        }
                        is Resource.Success -> {
                            // Progress stays visible after upload success because the flow
                            // continues into updateStep(4), whose observer hides it.
                            Utils.sendStepCountEvent(requireActivity(), "STEP 4")
                            onBoardViewModel.updateStep(4)
                            requireActivity().toast(it.message)
                        }
                        is Resource.Error -> {
                            onboardActivity.hideProgress()
                            Utils.handleError(it.code, requireActivity(), it.message)
                        }
                    }
                }
            }
        }

        onBoardViewModel.updateStepLivedata.observe(viewLifecycleOwner) { result ->
            onboardActivity.hideProgress()
            result?.let {
                if(!result.isObserved){
                    it.isObserved = true
                    when (it){
                        is Resource.Loading ->{
                        }
                        is Resource.Success ->{
                            // The DataStore write runs in its own IO scope, so the navigation
                            // below does not wait for it.
                            CoroutineScope(Dispatchers.IO).launch {
                                oneAppDataStore.putInt(OneAppDataStore.obStepCount, 4)
                            }
                            Utils.stageNumberEvent(requireActivity(), "4")
                            // The same onBoardingData is passed on so the agreement step gets the
                            // "onBoarding" argument it reads.
                            val bundle = bundleOf("onBoarding" to onBoardingData)
                            findNavController().safeNavigate(
                                R.id.OBSignaturePadFragment,
                                R.id.OBUserAgreementFragment,
                                bundle
                            )
                        }
                        is Resource.Error ->{
                            Utils.handleError(it.code, requireActivity(), it.message)
                        }
                    }
                }
            }
        }
    }

    private fun setHeader() {
        binding?.topHeader?.tvTitle?.text = resources.getString(R.string.heading_signature)
        binding?.topHeader?.tvSubTitle?.text = resources.getString(R.string.step_signature)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The pad is cleared before the binding is dropped, only when a signature is present.
        if(isSignatured) {
            binding?.signatureView?.clear()
        }
        _binding = null
    }
}
