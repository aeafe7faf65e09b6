/*
 * Runs the onboarding step where the user verifies a PAN number and, optionally, a GST number,
 * attaches an image for each and submits them before moving on to the bank details screen. Values
 * prefilled from the onboarding response mark the numbers as verified and load their images, while
 * any edit to a number clears its verified flag. An image pick passes a permission check, a
 * camera-or-gallery chooser and an activity result that copies the image into the cache directory
 * and routes it by the view model's selectedFileType. Verification and upload results arrive
 * through four observers collected while the view is STARTED. The submit result arrives through
 * updateStepLivedata, which navigates on success.
 */
package com.brilelor.oneapp.feature.onboard.fragment.pan

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.brilelor.oneapp.R
import com.brilelor.oneapp.common.Cache
import com.brilelor.oneapp.common.CustomizeFirebase
import com.brilelor.oneapp.common.OnImageLoadedListener
import com.brilelor.oneapp.common.Resource
import com.brilelor.oneapp.common.ResultListener
import com.brilelor.oneapp.common.Utils
import com.brilelor.oneapp.common.hideKeyboard
import com.brilelor.oneapp.common.safeNavigate
import com.brilelor.oneapp.common.toast
import com.brilelor.oneapp.databinding.FragmentObUserPanCardInfoBinding
import com.brilelor.oneapp.feature.dashboard.DashboardActivity
import com.brilelor.oneapp.feature.onboard.OnboardActivity
import com.brilelor.oneapp.feature.onboard.model.OnBoardingResponse
import com.bumptech.glide.Glide
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Keeps the screen's state in PanCardGSTViewModel, not in the fragment, so the verified flags,
 * chosen files and selectedFileType outlive view recreation.
 */
@AndroidEntryPoint
class OBUserPanCardInfoFragment : Hilt_OBUserPanCardInfoFragment() {

    /**
     * Set by Hilt injection, so it can only be used once the fragment is attached.
     */
    @Inject
    lateinit var cache: Cache

    private var _binding: FragmentObUserPanCardInfoBinding? = null
    /**
     * Null between onDestroyView and the next onCreateView, which is why every use goes through
     * binding?. so that late callbacks do nothing instead of crashing.
     */
    internal val binding get() = _binding

    internal val viewModel: PanCardGSTViewModel by viewModels()
    private var response: OnBoardingResponse? = null
    /**
     * Internal rather than private, so the observer classes in this package can reach it along
     * with binding, viewModel and handleImage.
     */
    internal lateinit var onboardActivity: OnboardActivity
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The fragment must be hosted by OnboardActivity, or this cast throws ClassCastException.
        onboardActivity = activity as OnboardActivity
    }

    private val requestMultiplePermissions =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
            if (permissions.isNotEmpty()) {
                // A single denied permission counts as a refusal; for example, camera granted and
                // storage denied shows the dialog. An empty result map shows nothing.
                val isAllPermissionGranted = permissions.all { it.value }
                if (!isAllPermissionGranted) {
                    // Denial only explains the need for the permissions; the chooser is not opened
                    // from here, so the user has to tap the picker again once the permissions are
                    // granted.
                    Utils.showDialog(
                        requireActivity(),
                        getString(R.string.storage_camera_permission_msg)
                    )
                }
            }
        }

    private val startForImageResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val resultCode = result.resultCode
            val data = result.data
            // The millisecond timestamp keeps each pick's file name distinct, such as
            // IMG_1700000000000.png, so a new pick does not overwrite an earlier image in the
            // cache directory.
            val imageName: String = "IMG_" + System.currentTimeMillis() + ".png"
            var imageFile: File? = null
            if (resultCode == Activity.RESULT_OK) {
                // Copy the picked or captured image into a cache file, then show it on the main thread.
                val appContext = requireContext().applicationContext
                // This runs in the fragment's scope, not the view's, so the copy can finish after
                // the view is gone; handleImage then does nothing because binding is null.
                lifecycleScope.launch(Dispatchers.IO) {
                    val file = File(appContext.cacheDir, imageName)
                    // A result with a URI is copied byte for byte; without one, the code falls
                    // back to a Bitmap under the "data" extra.
                    val uri = data?.data
                    if (uri != null) {
                        try {
                            appContext.contentResolver.openInputStream(uri)?.use { input ->
                                file.outputStream().use { output -> input.copyTo(output) }
                            }
                        } catch (e: Exception) {
                            // Removing the partial file makes the exists check below fail, so a
                            // broken copy is never shown or stored in the view model.
                            file.delete()
                        }
                    } else {
                        @Suppress("DEPRECATION")
                        val bitmap = data?.extras?.get("data") as? Bitmap
                        // A missing bitmap leaves no file, so nothing is handled. PNG is lossless,
                        // so the quality argument of 100 has no effect on the output.
                        bitmap?.let { image ->
                            file.outputStream().use { output ->
                                image.compress(Bitmap.CompressFormat.PNG, 100, output)
                            }
                        }
                    }
                    // Only a file that really got written is passed on; otherwise imageFile stays
                    // null and the UI is left unchanged.
                    if (file.exists()) {
                        imageFile = file
                    }
                    // handleImage touches views and Glide, so it has to run on the main thread.
                    withContext(Dispatchers.Main) {
                        imageFile?.let { handleImage(it) }
                    }
                }
            } else if (resultCode == Activity.RESULT_CANCELED) {
                requireActivity().toast(getString(R.string.task_cancelled))
            }
        }


    /**
     * Routes a picked image by selectedFileType: "front" fills the PAN slot and anything else,
     * such as "back", fills the GST slot. Each slot swaps its picker placeholder for the preview
     * and stores the file that submit later sends.
     */
    internal fun handleImage(file: File) {
        binding?.apply {
            if (viewModel.selectedFileType == "front") {
                viewModel.panImage = file
                layoutImagePan.ivSelected.visibility = View.VISIBLE
                layoutImagePan.llImagePicker.visibility = View.GONE
                Glide.with(requireContext())
                    .load(file)
                    .into(layoutImagePan.ivSelected)
            } else {
                layoutImageGst.ivSelected.visibility = View.VISIBLE
                layoutImageGst.llImagePicker.visibility = View.GONE
                viewModel.gstImage = file
                Glide.with(requireContext())
                    .load(file)
                    .into(layoutImageGst.ivSelected)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        CustomizeFirebase.setFileName(javaClass.simpleName)
        _binding = FragmentObUserPanCardInfoBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // API 33 added the type-safe getParcelable overload; older releases need the deprecated
        // untyped call under the same "onBoarding" key.
        response =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arguments?.getParcelable("onBoarding", OnBoardingResponse::class.java)
            } else {
                @Suppress("DEPRECATION")
                arguments?.getParcelable("onBoarding")
            }

        // The home shortcut appears if either flag is set and finishes this activity, so back does
        // not return into onboarding.
        if(Utils.isHomeEnable||Utils.isForceHomeEnable){
            binding?.appBar?.let {
                it.homeIcon.visibility = View.VISIBLE
                it.homeIcon.setOnClickListener {
                    startActivity(
                        Intent(requireActivity(), DashboardActivity::class.java)
                    )
                    requireActivity().finish()
                }
            }
        }

        binding?.apply {
            // These prefill steps run before setClickListeners adds the TextWatchers, so setText
            // here does not trigger onTextChanged and the verified flags stay true. Moving
            // initViews above this block would clear them.
            if(!response?.step8?.ibcPanNo.isNullOrEmpty()){
                etPanNumber.setText(response?.step8?.ibcPanNo)
                bVerifyPan.visibility = View.GONE
                viewModel.isPanVerified= true

                val panUrl =  response?.step8?.ibcPanAttechment

                // The image is downloaded to a file for submission while Glide shows the URL
                // straight away. Until onResult fires, panImage stays null and submit asks for an
                // upload.
                cache.getBitmapFromURL(requireContext(),panUrl,object : OnImageLoadedListener{
                    override fun onResult(file:File?) {
                        viewModel.panImage = file
                    }

                })

                Glide.with(requireContext())
                    .load(panUrl)
                    .into(layoutImagePan.ivSelected)

                // GST is prefilled only inside the PAN branch, so a saved GST number without a
                // saved PAN number is never restored.
                if(!response?.step8?.ibcGst.isNullOrEmpty()){
                    etGst.setText(response?.step8?.ibcGst)
                    bVerifyGst.visibility = View.GONE
                    viewModel.isGstVerified= true
                    val gstUrl = response?.step8?.ibcGstAttechment

                    cache.getBitmapFromURL(requireContext(),gstUrl,object : OnImageLoadedListener{
                        override fun onResult(file:File?) {
                            viewModel.gstImage = file
                        }

                    })
                    Glide.with(requireContext())
                        .load(gstUrl)
                        .into(layoutImageGst.ivSelected)
                }
            }
        }
        initObserver()
        initViews();
    }

    private fun initViews() {
        setHeader();
        setClickListeners();
    }


    private fun setClickListeners() {
        binding?.apply {
            etPanNumber.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                // Any change to the text, even retyping the same value, clears verification and
                // shows the verify button again, so an edited number cannot be submitted
                // unverified.
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    viewModel.isPanVerified = false
                    bVerifyPan.visibility = View.VISIBLE
                }

                override fun afterTextChanged(s: Editable?) {}

            })

            etGst.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    viewModel.isGstVerified = false
                    bVerifyGst.visibility = View.VISIBLE

                }

                override fun afterTextChanged(s: Editable?) {

                }

            })
            // Rejects text shorter than six characters; for example, "ABC12", with five, shows the
            // error and makes no verification call.
            bVerifyPan.setOnClickListener { view ->
                if (etPanNumber.text.toString().isEmpty()||etPanNumber.text.toString().length< 6) {
                    panInput.error = getString(R.string.enter_valid_pan_number)
                } else {
                    hideKeyboard(view)
                    viewModel.verifyPanCardInfo(etPanNumber.text.toString())
                }
            }

            // This is the GST verify handler before the checkbox is first toggled.
            // handleGstFields(true) replaces it with one using Utils.verifyEditText, and
            // handleGstFields(false) removes it.
            bVerifyGst.setOnClickListener { view ->
                if (etGst.text.toString().isEmpty()) {
                    etGst.error = getString(R.string.enter_valid_gst_number)
                } else {
                    hideKeyboard(view)
                    viewModel.verifyGSTNumberInfo(etGst.text.toString())
                }
            }

            // Picking is allowed only after PAN verification. Setting "front" before the
            // permission check makes handleImage store the result as the PAN image.
            layoutImagePan.llImagePicker.setOnClickListener {
                if (viewModel.isPanVerified) {
                    viewModel.selectedFileType = "front"
                    checkCameraStoragePermission()
                } else {
                    requireContext().toast(getString(R.string.verify_pan_error_msg))
                }
            }

            layoutImagePan.ivSelected.setOnClickListener {
                if (viewModel.isPanVerified) {
                    viewModel.selectedFileType = "front"
                    checkCameraStoragePermission()
                } else {
                    requireContext().toast(getString(R.string.verify_pan_error_msg))
                }
            }

            // Records whether GST is mandatory for submit and enables or clears the GST inputs to
            // match.
            cbGst.setOnCheckedChangeListener { _, isChecked ->
                if(response?.step8?.ibcGst?.isEmpty() == true) {
                    bSubmit.text = getString(R.string.submit)
                    bVerifyPan.isEnabled = true
                    layoutImageGst.ivSelected.isEnabled = true
                }
                viewModel.isGstMandatory = isChecked
                handleGstFields(isChecked)
            }



            bSubmit.setOnClickListener {
                // Both branches apply the same GST rule: a mandatory GST must be verified and
                // have an image.
                if (!response?.step8?.ibcPanNo.isNullOrEmpty()) {
                    // Checks run in a fixed order: PAN verified, then PAN image, then the GST
                    // rule. An unverified PAN puts the error on the input and focuses it before
                    // any image check.
                    if (viewModel.isPanVerified) {
                        if (viewModel.panImage == null) {
                            requireActivity().toast("Upload pan card image")
                        } else {
                            // With GST mandatory, a verified number but no image still blocks
                            // submit; with GST not mandatory, neither check applies and gstImage
                            // may be null.
                            if (viewModel.isGstMandatory && (!viewModel.isGstVerified || viewModel.gstImage == null)) {
                                requireContext().toast(getString(R.string.gst_error_msg))
                            } else {
                                // The outcome comes back through updateStepLivedata, handled in
                                // initObserver.
                                viewModel.onSubmit(viewModel.panImage,viewModel.gstImage)
                            }
                        }
                    } else {
                        panInput.error = getString(R.string.error_please_verify_pan)
                        etPanNumber.requestFocus()
                    }
                } else {
                    if (viewModel.isPanVerified) {
                        if (viewModel.panImage == null) {
                            requireActivity().toast("Upload pan card image")
                        } else {
                            // A mandatory GST needs both a verified number and an image.
                            if (viewModel.isGstMandatory && (!viewModel.isGstVerified || viewModel.gstImage == null)) {
                                requireContext().toast(getString(R.string.gst_error_msg))
                            } else {
                                viewModel.onSubmit(viewModel.panImage,viewModel.gstImage)
                            }
                        }
                    } else {
                        panInput.error = getString(R.string.error_please_verify_pan)
                        etPanNumber.requestFocus()
                    }
                }
            }
        }
    }


    /**
     * Enabling only unlocks the field and attaches the listeners; it does not reset any state.
     * Disabling wipes the GST number, image and verified flag, so turning GST back on requires
     * verifying and uploading again.
     */
    private fun handleGstFields(isEnable: Boolean) {
        binding?.apply {
            if (isEnable) {
                etGst.isClickable = true
                etGst.isFocusable = true
                etGst.isFocusableInTouchMode = true

                bVerifyGst.setOnClickListener {
                    if (Utils.verifyEditText(etGst, getString(R.string.valid_gst_error_msg)))
                        viewModel.verifyGSTNumberInfo(etGst.text.toString())
                }

                layoutImageGst.llImagePicker.setOnClickListener {
                    if (viewModel.isGstVerified) {
                        // "back" makes handleImage store the next picked image as the GST image.
                        viewModel.selectedFileType = "back"
                        checkCameraStoragePermission()
                    } else {
                        requireContext().toast(getString(R.string.verify_gst_number_msg))
                    }
                }

                layoutImageGst.ivSelected.setOnClickListener {
                    if (viewModel.isGstVerified) {
                        viewModel.selectedFileType = "back"
                        checkCameraStoragePermission()
                    } else {
                        requireContext().toast(getString(R.string.verify_gst_number_msg))
                    }
                }

            } else {
                etGst.isClickable = false
                etGst.isFocusableInTouchMode = false
                etGst.isFocusable = false

                layoutImageGst.ivSelected.visibility = View.GONE
                layoutImageGst.llImagePicker.visibility = View.VISIBLE
                layoutImageGst.llImagePicker.setOnClickListener(null)
                bVerifyGst.setOnClickListener(null)
                viewModel.gstImage = null
                // Clearing the text also fires the GST TextWatcher, which shows bVerifyGst again
                // even though its click listener is now removed.
                etGst.setText("")
                viewModel.isGstVerified = false
            }
        }
    }

    /**
     * Null or empty choices do nothing, and any type other than "camera" or "gallery" falls back
     * to the camera. The choice is stored in currentImagePicker before the intent is launched.
     */
    private fun openImageChooser() {
        Utils.showChooseImageDialog(requireContext(), object : ResultListener {
            override fun onResult(type: String?) {
                if (!type.isNullOrEmpty()) {
                    val intent =
                        when (type) {
                            "camera" -> {
                                viewModel.currentImagePicker = "camera"
                                Utils.getCameraIntent()
                            }
                            "gallery" -> {
                                viewModel.currentImagePicker = "gallery"
                                Utils.getGalleryIntent()
                            }
                            else -> {
                                viewModel.currentImagePicker = "camera"
                                Utils.getCameraIntent()
                            }
                        }


                    startForImageResult.launch(intent)
                }
            }
        })
    }

    private fun checkCameraStoragePermission() {
        // The chooser opens only when the permissions are already held; otherwise the request runs
        // and its callback handles a denial.
        if (Utils.checkCameraAndStoragePermission(requireActivity())) {
            openImageChooser()
        } else {
            Utils.requestCameraAndStoragePermissions(requestMultiplePermissions)
        }
    }

    private fun setHeader() {
        binding?.apply {
            appBar.tvTitle.text = resources.getString(R.string.heading_kyc_gst)
            appBar.tvSubTitle.text = resources
                .getString(R.string.title_step_8_11_gst)

            layoutImagePan.tvPhotoDescription.text = resources
                .getString(R.string.title_upload_pan_image)

            layoutImageGst.tvPhotoDescription.text = resources
                .getString(R.string.title_upload_gst_image)

        }
    }

    /**
     * The observers get the fragment itself and are collected on the view lifecycle, so they stop
     * in onStop and restart with new collections on the next onStart.
     */
    private fun initObserver() {
        // PAN and GST verification and the two image uploads are each collected by their own
        // observer while the view is at least STARTED.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { VerifyPanObserver(this@OBUserPanCardInfoFragment).observe() }
                launch { VerifyGstObserver(this@OBUserPanCardInfoFragment).observe() }
                launch { PanImageObserver(this@OBUserPanCardInfoFragment).observe() }
                launch { GstImageObserver(this@OBUserPanCardInfoFragment).observe() }
            }
        }

        viewModel.updateStepLivedata.observe(viewLifecycleOwner) {
            // Progress is hidden for every emission and shown again only for Loading, so Success
            // and Error leave it hidden.
            onboardActivity.hideProgress()
            // LiveData hands the last value to a new observer after the view is recreated. The
            // isObserved flag makes each event act once, so an old Success does not navigate a
            // second time.
            if (it != null && !it.isObserved) {
                it.isObserved = true
                when (it) {
                    is Resource.Loading -> {
                        if(onboardActivity.isProgressShowing()==false)
                        onboardActivity.showProgress()
                    }

                    is Resource.Success -> {
                        // Success records stage "9" and "STEP 9", then passes the same onboarding
                        // response under "onBoarding" to the bank info screen.
                        Utils.stageNumberEvent(requireActivity(),"9")
                        Utils.sendStepCountEvent(requireActivity(),"STEP 9")
                        findNavController().safeNavigate(
                                R.id.OBUserPanCardInfoFragment,
                                R.id.OBUserBankInfoFragment,
                                bundleOf("onBoarding" to response)
                            )
                    }

                    is Resource.Error -> {
                        Utils.handleError(it.code, requireActivity(), it.message)
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here keeps the fragment from holding destroyed views, and later
        // binding?. calls become no-ops.
        _binding = null
    }

}
