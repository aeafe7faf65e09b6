/*
 * Lets an onboarding user pick a photo from the camera or gallery, preview it and upload it, then
 * moves onboarding on to step 11. Tapping the empty layout checks camera and storage permissions,
 * opens a chooser dialog and launches the matching intent. The result is turned into a File on an
 * IO coroutine and passed to OBUploadPhotoViewModel.selectImage on the main thread. The view
 * model's LiveData then drives the screen: selectedImageFile switches between the empty and
 * preview layouts, and isImageUploaded shows progress or errors. A successful upload asks
 * OBOnboardViewModel to update the step, and that result saves the step count and navigates to the
 * profile questions screen.
 */
package com.brilelor.oneapp.feature.onboard.fragment.useruploadphoto

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.brilelor.oneapp.R
import com.brilelor.oneapp.common.Cache
import com.brilelor.oneapp.common.CustomizeFirebase
import com.brilelor.oneapp.common.ImageFilePath
import com.brilelor.oneapp.common.Resource
import com.brilelor.oneapp.common.ResultListener
import com.brilelor.oneapp.common.Utils
import com.brilelor.oneapp.common.toast
import com.brilelor.oneapp.data.datastore.OneAppDataStore
import com.brilelor.oneapp.databinding.FragmentObUploadPhotoBinding
import com.brilelor.oneapp.feature.dashboard.DashboardActivity
import com.brilelor.oneapp.feature.onboard.OBOnboardViewModel
import com.brilelor.oneapp.feature.onboard.OnboardActivity
import com.bumptech.glide.Glide
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint
class OBUploadPhotoFragment : Hilt_OBUploadPhotoFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so binding returns null whenever no view
     * exists and most accesses go through safe calls.
     */
    private var _binding: FragmentObUploadPhotoBinding? = null
    private val binding get() = _binding

    /**
     * Both view models come from viewModels(), so each is scoped to this fragment rather than
     * shared with the host activity.
     */
    private val onBoardViewModel by viewModels<OBOnboardViewModel>()
    private val viewModel by viewModels<OBUploadPhotoViewModel>()

    private lateinit var onboardActivity: OnboardActivity

    @Inject
    lateinit var oneAppDataStore: OneAppDataStore

    @Inject
    lateinit var cache: Cache

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws unless the fragment is hosted by OnboardActivity, whose progress methods
        // the upload observers call.
        onboardActivity = activity as OnboardActivity
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        CustomizeFirebase.setFileName(javaClass.simpleName)
        _binding = FragmentObUploadPhotoBinding.inflate(inflater, container, false)

        // The home shortcut appears only when either flag is set; it finishes the host activity,
        // so going back from the dashboard does not return to onboarding.
        if (Utils.isHomeEnable || Utils.isForceHomeEnable) {
            binding?.topHeader?.let {
                it.homeIcon.visibility = View.VISIBLE
                it.homeIcon.setOnClickListener {
                    startActivity(Intent(requireActivity(), DashboardActivity::class.java))
                    requireActivity().finish()
                }
            }
        }
        binding?.topHeader?.tvTitle?.text = getString(R.string.userUploadPhotoTitle)
        binding?.topHeader?.tvSubTitle?.text = getString(R.string.userUploadPhotoSubTitle)

        // Both buttons start the upload; the selectedImageFile observer keeps only one of them
        // visible, depending on whether an image is selected.
        binding?.submitButton?.setOnClickListener {
            viewModel.uploadImage()
        }

        binding?.finisedBtn?.setOnClickListener {
            viewModel.uploadImage()

        }

        binding?.emptyImageLayout?.setOnClickListener {
            checkCameraStoragePermission()
        }

        binding?.deleteImageBtn?.setOnClickListener {
            viewModel.deleteImage()
        }

        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * When permissions are missing, this only sends the request; the result callback reacts only
     * to denials, so the chooser opens on a later tap.
     */
    private fun checkCameraStoragePermission() {
        if (Utils.checkCameraAndStoragePermission(requireActivity())) {
            openImageChooser()
        } else
            Utils.requestCameraAndStoragePermissions(requestMultiplePermissions)
    }

    private fun openImageChooser() {
        Utils.showChooseImageDialog(requireContext(), object : ResultListener {
            override fun onResult(result: String?) {
                val intent: Intent?
                if (!result.isNullOrEmpty()) {
                    if (result == "camera") {
                        viewModel.currentImagePicker = "camera"
                        intent = Utils.getCameraIntent()
                    } else if (result == "gallery") {
                        viewModel.currentImagePicker = "gallery"
                        intent = Utils.getGalleryIntent()
                    } else {
                        viewModel.currentImagePicker = "camera"
                        intent = Utils.getCameraIntent()
                    }
                    startForImageResult.launch(intent)
                }
            }
        })
    }

    /**
     * Registered in a property initializer so the launcher exists before the fragment starts, as
     * registerForActivityResult requires; the dialog appears if any requested permission was
     * denied, and an empty result map shows nothing.
     */
    private val requestMultiplePermissions =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
            if (permissions.isNotEmpty() && !permissions.entries.all { it.value }) {
                Utils.showDialog(
                    requireActivity(),
                    resources.getString(R.string.storage_camera_permission_msg)
                )
            }
        }

    private val startForImageResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val resultCode = result.resultCode
            val data = result.data
            // Built for every result, but only used by the camera branch, for example IMG_1234.png
            // when the clock reads 1234 ms.
            val imgName = "IMG_${System.currentTimeMillis()}.png"
            when (resultCode) {
                Activity.RESULT_OK -> {
                    // Written on the IO coroutine and read in the nested main-thread launch, which
                    // runs only after the try block has finished assigning it.
                    var filePathFile: File? = null
                    CoroutineScope(Dispatchers.IO).launch {
                        try {
                            // Gallery results carry a content URI that ImageFilePath resolves to a
                            // path, and camera results carry a thumbnail Bitmap under the "data"
                            // extra that is written to the cache.
                            if (viewModel.currentImagePicker == "gallery") {
                                data?.data?.let { uri ->
                                    filePathFile = File(
                                        ImageFilePath.getPath(
                                            requireContext(),
                                            uri
                                        ) ?: ""
                                    )
                                }
                            } else {
                                // Camera
                                (data?.extras?.get("data") as? Bitmap)?.let { bitmap ->
                                    filePathFile = cache.saveToCacheAndGetFile(
                                        bitmap, imgName, ""
                                    )
                                }
                            }
                        } catch (e: Exception) {
                            // Any failure leaves filePathFile null, so no image is selected and
                            // the screen stays unchanged.
                            e.printStackTrace()
                        }
                        // Hands the file to the view model on the main thread; a null file skips
                        // selectImage entirely.
                        launch(Dispatchers.Main) {
                            try {
                                filePathFile?.let {
                                    viewModel.selectImage(it)
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                }

                // Only OK and cancelled results are handled; any other result code does nothing.
                Activity.RESULT_CANCELED -> {
                    requireActivity().toast(getString(R.string.task_cancelled))
                }
            }

        }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A null file means no image is selected or it was deleted, which restores the empty
        // layout and the submit button.
        viewModel.selectedImageFile.observe(viewLifecycleOwner) {
            if (it != null) {
                binding?.selectedImageLayout?.visibility = View.VISIBLE
                binding?.emptyLayout?.visibility = View.GONE

                // Glide loads the local file into the preview, and its file name is shown beneath
                // it.
                Glide.with(requireContext()).load(it).into(binding!!.selectedImageView)
                binding?.imageText?.text = it.name

                binding?.submitButton?.visibility = View.GONE
                binding?.finisedBtn?.visibility = View.VISIBLE

                binding?.topHeader?.tvTitle?.text = getString(R.string.userPhotoTitle)
                binding?.topHeader?.tvSubTitle?.text = getString(R.string.userUploadPhotoVarifySubTitle)
            } else {
                binding?.selectedImageLayout?.visibility = View.GONE
                binding?.emptyLayout?.visibility = View.VISIBLE

                binding?.submitButton?.visibility = View.VISIBLE
                binding?.finisedBtn?.visibility = View.GONE
                binding?.submitButton?.setCompoundDrawables(null, null, null, null)

                binding?.topHeader?.tvTitle?.text = getString(R.string.userUploadPhotoTitle)
                binding?.topHeader?.tvSubTitle?.text = getString(R.string.userUploadPhotoVarifySubTitle)
            }
        }

        viewModel.isImageUploaded.observe(viewLifecycleOwner, Observer {
            // Each Resource is acted on once, even when it is redelivered to an observer
            // registered again when the view is recreated.
            if (it != null && !it.isObserved) {
                it.isObserved = true
                when (it) {
                    is Resource.Loading -> {
                        // The progress shown here is not hidden on upload success; it stays
                        // visible until the step update below reports success or an error.
                        onboardActivity.showProgress()
                    }

                    is Resource.Success -> {
                        // 11 is the onboarding step this screen completes; its outcome arrives
                        // through updateStepLivedata.
                        onBoardViewModel.updateStep(11)
                    }

                    is Resource.Error -> {
                        onboardActivity.hideProgress()
                        Utils.handleError(
                            it.code,
                            requireActivity(),
                            it.message
                        )
                    }
                }
            }
        })

        // Step 11 success records step 11 in analytics and the data store, then posts the message
        // and navigates on.
        onBoardViewModel.updateStepLivedata.observe(viewLifecycleOwner, Observer {
            if (it != null && !it.isObserved) {
                it.isObserved = true
                when (it) {
                    is Resource.Loading -> {
                    }

                    is Resource.Success -> {
                        onboardActivity.hideProgress()
                        // Both analytics calls report the same step 11, once as a stage number and
                        // once as a step label.
                        Utils.stageNumberEvent(requireActivity(), "11")
                        Utils.sendStepCountEvent(requireActivity(), "STEP 11")
                        // The step count is saved on a separate IO scope that is not tied to the
                        // fragment's lifecycle, so navigation goes ahead without waiting for the
                        // write.
                        CoroutineScope(Dispatchers.IO).launch {
                            oneAppDataStore.putInt(
                                OneAppDataStore.obStepCount,
                                11
                            )
                        }
                        // postValue delivers the message asynchronously, after this observer
                        // returns.
                        onBoardViewModel.msgLD.postValue("Step Complete")
                        findNavController().navigate(R.id.OBProfileQuestionsFragment)
                    }

                    is Resource.Error -> {
                        onboardActivity.hideProgress()
                        Utils.handleError(
                            it.code,
                            requireActivity(),
                            it.message
                        )
                    }
                }
            }
        })


        // Null messages are ignored, and context? skips the toast when the fragment is detached.
        viewModel.msgLD.observe(viewLifecycleOwner) { message ->
            if (message != null) context?.toast(message)
        }
    }


}
