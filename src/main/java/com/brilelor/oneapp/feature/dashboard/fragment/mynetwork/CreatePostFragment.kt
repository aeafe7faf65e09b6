/*
 * Screen for composing a post made of text plus, at most, one picked image or one picked video,
 * which is then handed to MyNetworkVM for upload. The image picker result comes through the
 * registered launcher and the video picker result comes through onActivityResult. Each resolves
 * the content Uri to a file path on the IO dispatcher, then, on the main thread, sets its own file
 * field, clears the other one and shows the path in txtFileName. Submit picks a plain text request
 * or a multipart upload from which file field is set. An observer on userPostResponse drives the
 * progress indicator, the result toast and navigation back.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.mynetwork

import android.app.Activity.RESULT_OK
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.brilelor.oneapp.R
import com.brilelor.oneapp.common.Constants
import com.brilelor.oneapp.common.CustomizeFirebase
import com.brilelor.oneapp.common.ImageFilePath
import com.brilelor.oneapp.common.Resource
import com.brilelor.oneapp.common.Utils
import com.brilelor.oneapp.common.setSafeOnClickListener
import com.brilelor.oneapp.common.toast
import com.brilelor.oneapp.data.datastore.OneAppDataStore
import com.brilelor.oneapp.databinding.FragmentCreatePostBinding
import com.brilelor.oneapp.feature.dashboard.DashboardActivity
import com.brilelor.oneapp.feature.dashboard.fragment.mynetwork.model.UserPostRequest
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

@AndroidEntryPoint
class CreatePostFragment : Hilt_CreatePostFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView. Reads go through the nullable binding
     * property.
     */
    private var _binding: FragmentCreatePostBinding? = null
    /**
     * Cast in onAttach, so attaching to any other host activity throws ClassCastException. It is
     * used only to show and hide progress.
     */
    lateinit var dbActivity: DashboardActivity
    internal val networkVM: MyNetworkVM by viewModels()
    @Inject
    lateinit var oneAppDataStore: OneAppDataStore
    /**
     * Each picker result sets one of these fields and nulls the other, so the handlers never leave
     * both set. Submit relies on this to choose its branch.
     */
    var imageFile: File? = null
    var videoFile: File? = null
    private var postTxt: String = ""

    override fun onAttach(context: Context) {
        super.onAttach(context)
        dbActivity = activity as DashboardActivity
    }

    /**
     * Checked on every start, so a user who denied storage access is asked again each time the
     * screen returns to the foreground.
     */
    override fun onStart() {
        super.onStart()
        if (!Utils.checkStoragePermissions(requireActivity())) {
            Utils.requestStoragePermissions(requestMultiplePermissions)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        CustomizeFirebase.setFileName(this.javaClass.simpleName)
        _binding = FragmentCreatePostBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val title = resources.getString(R.string.create_post)
        binding?.apply {
            actionBar.headerTxt.text = title
            actionBar.ibBack.setOnClickListener { findNavController().popBackStack() }
        }

        //buttons
        binding?.apply {
            btnText.setSafeOnClickListener {
                Utils.showKeyBoard(etUserPost)
            }
            // The shown name and any earlier image are cleared before the chooser opens, so a
            // cancelled pick leaves no image selected. A previously picked video stays set until
            // an image is actually chosen.
            btnImage.setSafeOnClickListener {
                binding?.txtFileName?.text = ""
                imageFile = null
                val intent = Intent()
                intent.type = "image/*"
                intent.action = Intent.ACTION_GET_CONTENT
                launchSomeActivity.launch(intent)
            }
            btnVideo.setSafeOnClickListener {
                binding?.txtFileName?.text = ""
                videoFile = null
                // Started with a request code rather than a launcher, so its result arrives in
                // onActivityResult keyed by GALLERY_RESULT_VIDEO.
                val intent = Intent(Intent.ACTION_PICK)
                intent.setDataAndType(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "video/*")
                try {
                    startActivityForResult(intent, Constants.GALLERY_RESULT_VIDEO)
                } catch (e: ActivityNotFoundException) {
                    requireActivity().toast("No Gallery APP installed")
                }
            }
            // For example, text "hi" with no files sends UserPostRequest("hi"). A picked image
            // sends a multipart request with an "image" part and a "text" field. A picked video
            // does the same with a "video" part. Empty text with no files only shows the error
            // toast.
            btnPostSubmit.setSafeOnClickListener {
                postTxt = etUserPost.text.toString()
                if (postTxt.isEmpty() && imageFile == null && videoFile == null) {
                    requireActivity().toast(getString(R.string.upload_post_error_msg))
                } else if (postTxt.isNotEmpty() && imageFile == null && videoFile == null) {
                    val uploadPostData = UserPostRequest(postTxt)
                    networkVM.uploadUserPostData(uploadPostData)

                } else if (imageFile != null && videoFile == null) {
                    // The part is always labelled image/png, whatever the picked format is.
                    // asRequestBody reads the file only when the request body is written, so a
                    // missing file fails during the upload rather than here.
                    try {
                        imageFile?.let { fileName ->
                            val imageFile = MultipartBody.Part.createFormData(
                                "image", fileName.name,
                                fileName.asRequestBody(
                                    "image/png".toMediaTypeOrNull()
                                )
                            )
                            val map = HashMap<String, RequestBody>()
                            // The text field is sent even when it is empty, so a media-only post
                            // still carries a "text" entry.
                            map["text"] = postTxt.toRequestBody(MultipartBody.FORM)
                            networkVM.uploadUserPostImageAndVideo(imageFile, map)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else if (imageFile == null && videoFile != null) {
                    try {
                        // Mirrors the image branch, with the part named "video" and always
                        // labelled video/mp4.
                        videoFile?.let { fileName ->
                            val videoFile = MultipartBody.Part.createFormData(
                                "video", fileName.name,
                                fileName.asRequestBody(
                                    "video/mp4".toMediaTypeOrNull()
                                )
                            )
                            val map = HashMap<String, RequestBody>()
                            map["text"] = postTxt.toRequestBody(MultipartBody.FORM)
                            networkVM.uploadUserPostImageAndVideo(videoFile, map)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }

        initObserver()
    }

    /**
     * repeatOnLifecycle restarts the collection each time the view reaches STARTED and cancels it
     * at STOPPED.
     */
    private fun initObserver() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                networkVM.userPostResponse.collect { resource ->
                    dbActivity.hideProgress()
                    // Progress is hidden for every emission, and Loading shows it again. The
                    // isObserved flag marks a resource as handled, so re-collecting after a
                    // restart does not repeat the toast or the navigation for the same value.
                    if (resource != null && !resource.isObserved) {
                        resource.isObserved = true
                        when (resource) {
                            is Resource.Loading -> {
                                dbActivity.showProgress()
                            }
                            is Resource.Success -> {
                                // On success the server message is toasted and the screen pops
                                // back to the previous destination.
                                requireActivity().toast(resource.message)
                                findNavController().popBackStack()
                            }
                            is Resource.Error -> {
                                Utils.handleError(resource.code, requireActivity(), resource.message)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Registered as a property initializer, so registration happens during construction, before
     * the fragment reaches STARTED, as the Activity Result API requires.
     */
    private val launchSomeActivity =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == RESULT_OK) {
                val data: Intent? = result.data
                if (data != null && data.data != null) {
                    try {
                        // The context is captured on the main thread, because calling
                        // requireContext later on the IO coroutine would throw if the fragment had
                        // been detached by then.
                        val context = requireContext()
                        lifecycleScope.launch(Dispatchers.IO) {
                            // A null path from getPath is turned into "" by the elvis operator.
                            // mediaPath is therefore non-null whenever the Uri is, and imageFile
                            // is set to File("") in that case.
                            val mediaPath = data.data?.let {
                                ImageFilePath.getPath(
                                    context,
                                    it
                                ) ?: ""
                            }
                            // Field writes and view updates switch back to the main thread.
                            // binding is read with ?. because the view may have been destroyed
                            // while the path was being resolved.
                            launch(Dispatchers.Main) {
                                mediaPath?.let {
                                    imageFile = File(mediaPath)
                                    videoFile = null
                                }
                                try {
                                    binding?.txtFileName?.visibility = View.VISIBLE
                                    binding?.txtFileName?.text = imageFile.toString()
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                        }
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                }
            }
        }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // GALLERY_RESULT_VIDEO is the request code of the video picker started by btnVideo. Other
        // codes are passed to super only.
        if (resultCode == RESULT_OK && requestCode == Constants.GALLERY_RESULT_VIDEO) {

            // VIDEO_FILE_SIZE matches the 10 MB limit shown in the dialog. A video over the limit is rejected,
            // and videoFile stays null from the button handler.
            val isVideoSizeLarge =
                Utils.isVideoSizeLarge(requireActivity(), data!!.data, Constants.VIDEO_FILE_SIZE)
            if (isVideoSizeLarge.isVideoSizeLarge) {
                Utils.showCommonDialog(
                    requireContext(),
                    "Alert",
                    "Video file you trying to post must be less than 10 MB.", "Ok"
                ) { dialog: DialogInterface, _: Int -> dialog.dismiss() }
            } else {
                try {
                    val context = requireContext()
                    // Same path resolution as the image launcher, except that the result goes to
                    // videoFile.
                    lifecycleScope.launch(Dispatchers.IO) {

                        val mediaPath = data.data?.let {
                            ImageFilePath.getPath(
                                context,
                                it
                            ) ?: ""
                        }
                        launch(Dispatchers.Main) {
                            mediaPath?.let {
                                // The image is cleared so that submit takes the video branch.
                                videoFile = File(mediaPath)
                                imageFile = null
                            }
                            try {
                                binding?.txtFileName?.visibility = View.VISIBLE
                                binding?.txtFileName?.text = videoFile.toString()
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * An empty result map, as when the request is interrupted, shows nothing. If any single
     * permission is denied, the explanation dialog is shown.
     */
    private val requestMultiplePermissions =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
            if (permissions.isNotEmpty()) {
                val isDenied = !permissions.all { it.value }
                if (isDenied) {
                    Utils.showDialog(
                        requireActivity(),
                        resources.getString(R.string.storage_camera_permission_msg)
                    )
                }
            }
        }

    /**
     * This is null before onCreateView and after onDestroyView, which is why every use goes through ?.
     * access.
     */
    internal val binding: FragmentCreatePostBinding?
        get() = _binding

    /**
     * After this, late picker callbacks find binding null and skip their view updates, while still
     * setting the file fields.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
