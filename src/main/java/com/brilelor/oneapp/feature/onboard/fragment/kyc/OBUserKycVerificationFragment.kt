/*
 * Collects a 12-character Aadhaar number and front and back images, submits them through the view
 * model, and moves to the PAN card screen on success. onViewCreated reads the "onBoarding"
 * parcelable and prefills the number and images from its step7 data. Tapping a picker records the
 * slot in selectedFileType, checks permissions and opens a chooser, which sets currentImagePicker
 * before launching the intent. The result becomes a File on the IO dispatcher, and handleImage
 * stores it in imageFileOne or imageFileTwo on the main thread. Submitting requires both files,
 * and the view model's update results drive progress, error handling and navigation.
 */
package com.brilelor.oneapp.feature.onboard.fragment.kyc

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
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
import com.brilelor.oneapp.common.ImageFilePath
import com.brilelor.oneapp.common.OnImageLoadedListener
import com.brilelor.oneapp.common.Resource
import com.brilelor.oneapp.common.ResultListener
import com.brilelor.oneapp.common.Utils
import com.brilelor.oneapp.common.safeNavigate
import com.brilelor.oneapp.common.toast
import com.brilelor.oneapp.databinding.FragmentObUserKycVerificationBinding
import com.brilelor.oneapp.databinding.ItemImagePickerBinding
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

@AndroidEntryPoint
class OBUserKycVerificationFragment : Hilt_OBUserKycVerificationFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView. The getter stays nullable, so every view
     * access goes through ?. and does nothing once the view is gone.
     */
    private var _binding: FragmentObUserKycVerificationBinding? = null
    private val binding get() = _binding
    /**
     * Assigned by casting the host activity, which throws ClassCastException if the host is not an
     * OnboardActivity. It is used only to show and hide progress.
     */
    private lateinit var onboardActivity: OnboardActivity
    /**
     * Read from the arguments in onViewCreated and passed unchanged to the next destination under
     * the same "onBoarding" key.
     */
    private var response: OnBoardingResponse? = null

    private val viewModel: OBKYCViewModel by viewModels()

    /**
     * Hilt injects this. It turns prefilled image URLs into local files and saves camera bitmaps
     * to files.
     */
    @Inject
    lateinit var cache: Cache

    override fun onAttach(context: Context) {
        super.onAttach(context)
        onboardActivity = activity as OnboardActivity
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        CustomizeFirebase.setFileName(this@OBUserKycVerificationFragment.javaClass.simpleName)
        _binding = FragmentObUserKycVerificationBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // API 33 and above use the typed getParcelable overload, and older versions use the
        // untyped one. Both give null when there are no arguments.
        response = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getParcelable("onBoarding", OnBoardingResponse::class.java)
        } else {
            arguments?.getParcelable("onBoarding")
        }
        // The home icon appears when either flag is true, and tapping it opens the dashboard and
        // finishes the host activity.
        if (Utils.isHomeEnable || Utils.isForceHomeEnable) {
            binding?.appBar?.let { appBar ->
                appBar.homeIcon.visibility = View.VISIBLE
                appBar.homeIcon.setOnClickListener {
                    startActivity(Intent(requireActivity(), DashboardActivity::class.java))
                    requireActivity().finish()
                }
            }
        }

        // Images are prefilled only inside this branch, so saved attachments are ignored when the
        // saved number is null or empty.
        if (!response?.step7?.ibcAadhaarNo.isNullOrEmpty()) {
            binding?.let { binding ->
                binding.etAadharNumber.setText(response?.step7?.ibcAadhaarNo)
                if (!response?.step7?.ibcAadhaarAttechment.isNullOrEmpty()) {
                    val imgUrl = response?.step7?.ibcAadhaarAttechment?.get(0)
                    // Converting the URL to a file fills imageFileOne, so the user can submit
                    // without picking again. If the callback gives null, submit stays blocked
                    // until an image is picked. Glide loads the same URL separately just for
                    // display.
                    cache.getBitmapFromURL(requireContext(), imgUrl, object : OnImageLoadedListener {
                        override fun onResult(file: File?) {
                            viewModel.imageFileOne = file
                        }
                    })
                    Glide.with(requireContext()).load(imgUrl)
                        .into(binding.layoutImagePickerOne.ivSelected)

                    // The back image is prefilled only when the list has at least two entries.
                    // With one entry, imageFileTwo stays null and submit shows the missing-images
                    // toast.
                    if ((response?.step7?.ibcAadhaarAttechment?.size ?: 0) > 1) {
                        val imgUrl2 = response?.step7?.ibcAadhaarAttechment?.get(1)
                        cache.getBitmapFromURL(requireContext(), imgUrl2, object : OnImageLoadedListener {
                            override fun onResult(file: File?) {
                                viewModel.imageFileTwo = file
                            }
                        })
                        Glide.with(requireContext()).load(imgUrl2)
                            .into(binding.layoutImagePickerTwo.ivSelected)
                    }

                }
            }
        }
        initViews()
        initObservers()
    }

    /**
     * Registered as a property initializer so the launcher exists before the fragment starts,
     * which registerForActivityResult requires.
     */
    private val startForImageResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val resultCode = result.resultCode
            val data = result.data
            // The timestamped name is used only by the camera branch, when the bitmap is saved to
            // the cache.
            val filename = "IMG_" + System.currentTimeMillis() + ".png"
            var file: File? = null
            if (resultCode == Activity.RESULT_OK) {
                // File conversion runs on the IO dispatcher. Any exception is printed and leaves
                // file null, so nothing is shown.
                CoroutineScope(Dispatchers.IO).launch {
                    try {
                        // This relies on currentImagePicker being set by openImageChooser before
                        // launch. Any value other than "gallery" is read as a camera result
                        // carrying a Bitmap in the "data" extra.
                        if (viewModel.currentImagePicker == "gallery") {
                            data?.data?.let {
                                file = ImageFilePath.getPath(requireContext(), it)?.let { path -> File(path) }
                            }
                        } else {
                            val bitmap = data?.extras?.get("data")
                            if (null != bitmap) {
                                file = cache.saveToCacheAndGetFile(
                                    (bitmap as Bitmap), filename, ""
                                )
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    // The result moves back to the main thread because handleImage touches views.
                    // It is called only when a file was produced.
                    launch(Dispatchers.Main) {
                        try {
                            if (null != file) {
                                handleImage(file!!)
                            }

                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            } else if (resultCode == Activity.RESULT_CANCELED) {
                // A cancelled pick only shows a toast. Other non-OK result codes are ignored.
                requireActivity().toast(getString(R.string.task_cancelled))
            }
        }

    private fun initObservers() {
        // Collection runs only while the view is at least STARTED and restarts after each stop.
        // The isObserved flag ensures an emission that is seen again does not repeat progress or
        // error handling.
        this.viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.aadhaarInfoResponse.collect {
                    if (!it.isObserved) {
                        it.isObserved = true
                        when (it) {
                            is Resource.Loading -> onboardActivity.showProgress()
                            is Resource.Success -> {
                                onboardActivity.hideProgress()
                            }
                            is Resource.Error -> {
                                onboardActivity.hideProgress()
                                Utils.handleError(it.code, requireActivity(), it.message)
                            }
                            else -> {}
                        }
                    }
                }
            }
        }

        // Only a successful step update advances the flow. Loading does nothing here, and errors
        // go to Utils.handleError.
        viewModel.updateStepLivedata.observe(viewLifecycleOwner) { resource ->
            if (null != resource && !resource.isObserved) {
                resource.isObserved = true
                when (resource) {

                    is Resource.Loading -> {

                    }
                    is Resource.Success -> {
                        // Stage "8" and "STEP 8" events are sent before navigating, so they fire
                        // on every successful update.
                        Utils.stageNumberEvent(requireActivity(), "8")
                        Utils.sendStepCountEvent(requireActivity(), "STEP 8")
                        // The current destination id is passed along with the target so
                        // safeNavigate can check where the controller is before moving.
                        findNavController().safeNavigate(
                            R.id.OBUserKycVerificationFragment,
                            R.id.OBUserPanCardInfoFragment,
                            bundleOf(
                                "onBoarding" to response
                            )
                        )
                    }
                    is Resource.Error -> {
                        Utils.handleError(
                            resource.code, requireActivity(), resource.message
                        )
                    }
                }
            }
        }

    }

    private fun initViews() {
        binding?.let { binding ->
            binding.layoutImagePickerOne.tvPhotoDescription.text =
                resources.getString(R.string.title_upload_aadhar_front)
            binding.layoutImagePickerTwo.tvPhotoDescription.text =
                resources.getString(R.string.title_upload_aadhar_back)

            binding.appBar.tvTitle.text = resources.getString(R.string.kyc_verification)
            binding.appBar.tvSubTitle.text = resources.getString(R.string.title_step_of)

            // Both the placeholder and the selected image of each picker set the slot first.
            // handleImage reads selectedFileType later to decide where the returned file goes.
            binding.layoutImagePickerOne.llImagePicker.setOnClickListener {
                viewModel.selectedFileType = "front"
                checkCameraStoragePermission()
            }
            binding.layoutImagePickerTwo.llImagePicker.setOnClickListener {
                viewModel.selectedFileType = "back"
                checkCameraStoragePermission()
            }
            binding.layoutImagePickerOne.ivSelected.setOnClickListener {
                viewModel.selectedFileType = "front"
                checkCameraStoragePermission()
            }
            binding.layoutImagePickerTwo.ivSelected.setOnClickListener {
                viewModel.selectedFileType = "back"
                checkCameraStoragePermission()
            }

            binding.submitButton.setOnClickListener {
                // Only length is checked: the trimmed-free text must be exactly 12 characters. For
                // example, "1234 5678 9012" has 14 characters and shows the error.
                if (!binding.etAadharNumber.text.isNullOrEmpty() && binding.etAadharNumber.text.toString().length == 12) {
                    binding.inputAadharCard.error = null
                    // Both files are required here, even though the second is passed to
                    // updateAadhaarInfo as nullable.
                    if (null != viewModel.imageFileOne && null != viewModel.imageFileTwo) {
                        viewModel.updateAadhaarInfo(
                            viewModel.imageFileOne!!,
                            viewModel.imageFileTwo,
                            binding.etAadharNumber.text.toString()
                        )
                    } else {
                        requireContext().toast(getString(R.string.error_kyc_images))
                    }
                } else {
                    binding.inputAadharCard.error = getString(R.string.aadhaar_card_error_msg)
                }
            }
        }
    }


    /**
     * When permission is missing, only the request is made. The permission callback does not open
     * the chooser, so the user taps again after granting.
     */
    private fun checkCameraStoragePermission() {
        when {
            Utils.checkCameraAndStoragePermission(requireActivity()) -> {
                openImageChooser()
            }

            else -> {
                Utils.requestCameraAndStoragePermissions(requestMultiplePermissions)
            }
        }
    }

    /**
     * The dialog appears when any requested permission was denied. An empty result map, such as
     * from an interrupted request, does nothing.
     */
    private val requestMultiplePermissions =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
            // Show an explanation when any permission was rejected
            if (permissions.isNotEmpty()) {
                if (!permissions.values.all { it }) {
                    Utils.showDialog(
                        requireActivity(),
                        resources.getString(R.string.storage_camera_permission_msg)
                    )
                }
            }
        }

    /**
     * "gallery" selects the gallery intent. "camera" and any other non-empty type fall back to the
     * camera, and a null or empty type launches nothing.
     */
    private fun openImageChooser() {
        Utils.showChooseImageDialog(requireContext(), object : ResultListener {
            override fun onResult(type: String?) {
                if (!type.isNullOrEmpty()) {
                    var intent = if (type == "camera") {
                        viewModel.currentImagePicker = "camera"
                        Utils.getCameraIntent()
                    } else if (type == "gallery") {
                        viewModel.currentImagePicker = "gallery"
                        Utils.getGalleryIntent()
                    } else {
                        viewModel.currentImagePicker = "camera"
                        Utils.getCameraIntent()
                    }
                    startForImageResult.launch(intent)
                }
            }
        })
    }

    /**
     * "front" fills the first slot. Any other value, including null, fills the second. The
     * placeholder is hidden and the chosen file replaces any prefilled one.
     */
    private fun handleImage(file: File) {
        binding?.let { binding ->
            if (viewModel.selectedFileType == "front") {
                binding.layoutImagePickerOne.ivSelected.visibility = View.VISIBLE
                binding.layoutImagePickerOne.llImagePicker.visibility = View.GONE
                viewModel.imageFileOne = file
                Glide.with(requireContext()).load(file).into(binding.layoutImagePickerOne.ivSelected)
            } else {
                binding.layoutImagePickerTwo.ivSelected.visibility = View.VISIBLE
                binding.layoutImagePickerTwo.llImagePicker.visibility = View.GONE
                viewModel.imageFileTwo = file
                Glide.with(requireContext()).load(file).into(binding.layoutImagePickerTwo.ivSelected)
            }
        }
    }

    /**
     * Clearing the binding releases the destroyed view. Later callbacks such as handleImage then
     * find it null and skip their UI updates.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun getFileUsingUrl(
        layoutImagePickerOne: ItemImagePickerBinding,
        imgUrl: String?,
        imageFileOne: File?
    ) {
    }
}
