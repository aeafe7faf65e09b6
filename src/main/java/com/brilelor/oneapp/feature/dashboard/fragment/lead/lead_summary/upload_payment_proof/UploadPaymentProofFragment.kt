/*
 * Lets the user attach a payment receipt image from the camera or gallery, enter an amount and a
 * reference ID, and hand them to the view model for upload against the lead named in the
 * arguments. Tapping the picker checks camera and storage permissions and then shows a chooser.
 * The choice is stored in viewModel.currentImagePicker before the intent launches, and the result
 * callback reads it back to decide whether to resolve a gallery URI or save the camera bitmap into
 * `file`. Submit validates the fields and requires `file`. The upload LiveData then drives the
 * progress indicator, a toast and back navigation, while onStart and onStop log page start and end
 * events.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.lead.lead_summary.upload_payment_proof

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.brilelor.oneapp.R
import com.brilelor.oneapp.common.Cache
import com.brilelor.oneapp.common.CustomizeFirebase
import com.brilelor.oneapp.common.ImageFilePath
import com.brilelor.oneapp.common.Resource
import com.brilelor.oneapp.common.ResultListener
import com.brilelor.oneapp.common.Utils
import com.brilelor.oneapp.common.toast
import com.brilelor.oneapp.databinding.FragmentUploadPaymentProofBinding
import com.brilelor.oneapp.feature.dashboard.DashboardActivity
import com.bumptech.glide.Glide
import com.moengage.core.Properties
import com.moengage.core.analytics.MoEAnalyticsHelper
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint
class UploadPaymentProofFragment : Hilt_UploadPaymentProofFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView; `binding` exposes it as nullable, so the
     * safe calls below do nothing once the view is gone.
     */
    private var _binding: FragmentUploadPaymentProofBinding? = null
    private val binding get() = _binding
    /**
     * Filled by a cast in onAttach, so hosting this fragment in any activity other than
     * DashboardActivity throws ClassCastException there.
     */
    private lateinit var dbActivity: DashboardActivity
    /**
     * Both IDs default to empty strings when the arguments lack them, and they are passed to the
     * upload unchanged.
     */
    private var leadId = ""
    private var productType = ""
    val viewModel: UploadPaymentProofVM by viewModels()
    /**
     * Written from the IO coroutine in the image result callback and read by submit; null means no
     * usable image has been picked yet.
     */
    private var file: File? = null

    @Inject
    lateinit var cache: Cache


    override fun onAttach(context: Context) {
        super.onAttach(context)
        dbActivity = activity as DashboardActivity
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        CustomizeFirebase.setFileName(this.javaClass.simpleName)
        _binding = FragmentUploadPaymentProofBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Read under the keys "leadId" and "leadType"; the second is stored as productType.
        leadId = arguments?.getString("leadId") ?: ""
        productType = arguments?.getString("leadType") ?: ""
        setData()
        handleClicks()
        initObserver()
    }


    private fun setData() {
        binding?.apply {
            actionBar.headerTxt.text = resources.getString(R.string.upload_payment_proof)
            imagePicker.tvPhotoDescription.text = resources.getString(R.string.camera_or_gallery)
            // Blanks the secondary label so only the camera-or-gallery description shows on the
            // picker.
            imagePicker.tvClickHere.text = ""

        }
    }

    private fun handleClicks() {
        binding?.apply {
            actionBar.ibBack.setOnClickListener { findNavController().popBackStack() }
            imagePicker.llImagePicker.setOnClickListener {
                checkCameraStoragePermission()

            }

            // Tapping the preview runs the same permission and picker flow, so a chosen image can
            // be replaced.
            imagePicker.ivSelected.setOnClickListener {
                checkCameraStoragePermission()
            }

            submitButton.setOnClickListener {
                // && short-circuits, so when the amount is empty the reference check and its
                // message are skipped.
                if (Utils.verifyEditText(amount, getString(R.string.amount_empty_msg))
                        && Utils.verifyEditText(
                        paymentReferenceID,
                        getString(R.string.reference_empty_msg)
                    )
                ) {
                    // Without an image nothing is uploaded; the else branch only shows a toast.
                    if (file != null) {


                        viewModel.uploadPaymentReceipt(
                            file!!,
                            paymentReferenceID.text.toString(),
                            leadId,
                            productType,
                            amount.text.toString()
                        )

                        // This analytics event is sent right after the upload is requested, before
                        // any result arrives, and "Payment Type" is the fixed string "image/jpg"
                        // whether the image came from the camera or the gallery.
                        val properties = Properties()
                        properties.addAttribute(
                            "reference Id",
                            paymentReferenceID.text.toString()
                        )
                        properties.addAttribute("Attachement", "Yes")
                        properties.addAttribute(
                            "Payment Type",
                            "image/jpg"
                        )
                        properties.addAttribute("Amount", amount.text.toString())

                        MoEAnalyticsHelper.trackEvent(requireContext(), "OA-Lead Summary-25", properties)


                    } else {
                        toast(context = requireActivity(), getString(R.string.image_empty_msg))
                    }
                }
            }


        }
    }


    private fun initObserver() {
        // Bound to viewLifecycleOwner, so updates stop when the view is destroyed and resume for a
        // new view.
        viewModel.uploadPaymentReceiptLivedata.observe(
            viewLifecycleOwner,
            { responseWrapper ->
                dbActivity.hideProgress()
                // The isObserved flag makes each Resource act once, so when the last value is
                // delivered again to a new view it does not repeat the toast or pop the back stack
                // a second time.
                if (responseWrapper != null && !responseWrapper.isObserved) {
                    responseWrapper.isObserved = true
                    when (responseWrapper) {
                        is Resource.Loading -> {
                            dbActivity.showProgress()
                        }

                        is Resource.Success -> {
                            // A Success whose data is null shows nothing and stays on this screen.
                            if(responseWrapper.data != null){
                                toast(context = requireActivity(), responseWrapper.message)

                                findNavController().popBackStack()
                            }

                        }

                        is Resource.Error -> {

                            // Error code and message are passed to Utils.handleError, which
                            // decides how to present them.
                            Utils.handleError(responseWrapper.code, requireActivity(), responseWrapper.message)
                        }
                    }
                }

            }
        )
    }


    /**
     * Registered in a property initializer so it exists before the fragment starts, as the
     * Activity Result API requires. The callback only warns on denial and does not open the picker
     * after a grant; the user taps again.
     */
    private val requestMultiplePermissions: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { permissions ->
            if (!permissions.isNullOrEmpty()) {
                // For example, {camera: true, storage: false} fails all(), so the permission
                // dialog is shown.
                if (!permissions.values.all { it == true }) {
                    Utils.showDialog(requireActivity(), resources.getString(R.string.storage_camera_permission_msg))
                }
            }
        }


    /**
     * The picker opens directly only when the permissions are already granted; otherwise this tap
     * just requests them.
     */
    private fun checkCameraStoragePermission() {
        if (Utils.checkCameraAndStoragePermission(requireActivity())) {
            openImagePicker()
        } else {
            Utils.requestCameraAndStoragePermissions(requestMultiplePermissions)
        }
    }

    private fun openImagePicker() {
        Utils.showChooseImageDialog(requireContext(), object : ResultListener {
            override fun onResult(type: String?) {
                if (!type.isNullOrEmpty()) {
                    // A null or empty choice launches nothing, and any unrecognised non-empty
                    // value falls back to the camera.
                    val intent = when (type) {
                        "camera" -> {
                            // Stored on the view model, which outlives configuration changes, so
                            // the result callback still knows the source after the activity is
                            // recreated.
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


    private val startForImageResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->

            val resultCode = result.resultCode
            val data: Intent? = result.data
            // Built from the current epoch milliseconds so each camera capture gets a new name;
            // the gallery branch does not use it.
            val filename = "IMG_${System.currentTimeMillis()}.png"


            if (resultCode == Activity.RESULT_OK) {


                CoroutineScope(Dispatchers.IO).launch {
                    try {

                        if (viewModel.currentImagePicker == "gallery") {
                            // The gallery URI is turned into a filesystem path by
                            // ImageFilePath.getPath and wrapped in a File.
                            data?.data?.let {
                                file = File(ImageFilePath.getPath(requireContext(), it))
                            }

                        } else {
                            // The camera returns its picture as a bitmap in the "data" extra
                            val imageBitmap: Bitmap? = data?.extras?.get("data") as Bitmap?

                            if (imageBitmap != null) {
                                // The bitmap is written through the injected cache under the
                                // generated name, and the File that comes back becomes the
                                // selection.
                                file = cache.saveToCacheAndGetFile(imageBitmap, filename, "")
                            }


                        }

                    } catch (e: Exception) {
                        e.printStackTrace()
                        // Any failure while reading clears the selection, so an earlier image is
                        // dropped and the placeholder returns below.
                        file = null
                    }

                    // View and Glide calls must run on the main thread. The placeholder stays
                    // visible and a message is shown when no file was produced.
                    launch(Dispatchers.Main) {

                        if (file == null) {
                            binding?.imagePicker?.llImagePicker?.visibility = View.VISIBLE
                            activity?.let { toast(it, getString(R.string.image_empty_msg)) }
                            return@launch
                        }

                        // Hiding the placeholder reveals ivSelected, which Glide fills next.
                        binding?.imagePicker?.llImagePicker?.visibility = View.GONE

                        try {
                            // Exceptions from Glide or the binding access are only printed, and
                            // the placeholder stays hidden.
                            Glide.with(requireContext())
                                .load(file)
                                .into(binding?.imagePicker!!.ivSelected)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }


                    }
                }
            } else if (resultCode == Activity.RESULT_CANCELED) {
                // Result codes other than OK and CANCELED are ignored silently.
                toast(requireActivity(), getString(R.string.task_cancelled))
            }
        }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding stops the fragment from holding view references while it has no
        // view.
        _binding = null
    }

    override fun onStart() {
        super.onStart()
        // Sent on every start, not only the first load, so returning from the picker or another
        // screen logs it again.
        val properties = Properties()

        properties.addAttribute("PageLoadtimestamp", Utils.getTimeStamp())

        MoEAnalyticsHelper.trackEvent(requireContext(), "OA-Lead Summary-24", properties)

    }

    override fun onStop() {
        super.onStop()
        val properties = Properties()
        properties.addAttribute("PageLoadEndtimestamp", Utils.getTimeStamp())

        // Pairs with the onStart event, carrying the end timestamp for each time the screen leaves
        // view.
        MoEAnalyticsHelper.trackEvent(requireContext(), "OA-Lead Summary-26", properties)
    }


}
