/*
 * Runs the address proof step of onboarding: the user picks a proof type from a dropdown, attaches
 * one or two cropped images and submits them through OBAddressProofViewModel. If an
 * OnBoardingResponse comes in the arguments, the screen instead shows that response's saved step2
 * proof and images read-only, and the button reads "Skip". The proof list arrives through
 * addressProofsFlow, and the dropdown is built only after that. A tap on a picker records "front"
 * or "back" in the view model before the chooser opens, so the result callback knows which slot to
 * fill. Selection, chosen files and the proof list live in the view model, so they outlast view
 * recreation.
 */
package com.brilelor.oneapp.feature.onboard.fragment.addressproof

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.ListPopupWindow
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.brilelor.oneapp.R
import com.brilelor.oneapp.common.Resource
import com.brilelor.oneapp.common.Utils
import com.brilelor.oneapp.common.toast
import com.brilelor.oneapp.databinding.FragmentObAddressProofBinding
import com.brilelor.oneapp.feature.dashboard.DashboardActivity
import com.brilelor.oneapp.feature.onboard.OnboardActivity
import com.brilelor.oneapp.feature.onboard.model.OnBoardingResponse
import com.bumptech.glide.Glide
import com.github.dhaval2404.imagepicker.ImagePicker
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@Suppress("DEPRECATION")
@AndroidEntryPoint
class OBAddressProofFragment : Hilt_OBAddressProofFragment() {
    /**
     * Holds the proof list, the chosen proof and its position, the active slot and both picked
     * files, so all of them outlast the fragment's view.
     */
    private val viewModel: OBAddressProofViewModel by viewModels()
    /**
     * Set in onCreateView and cleared in onDestroyView; every access goes through binding?. so
     * callbacks that arrive after the view is gone change nothing.
     */
    private var _binding: FragmentObAddressProofBinding? = null
    private val binding get() = _binding
    /**
     * Created only in setAddressProofDropdown, so the dropdown click checks isInitialized and does
     * nothing before the proof list has loaded.
     */
    private lateinit var addressProofPopup: ListPopupWindow
    lateinit var onboardActivity: OnboardActivity
    /**
     * Prefilled onboarding data; when it is non-null the fragment runs in read-only review mode
     * instead of edit mode.
     */
    var response: OnBoardingResponse? = null


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws ClassCastException if the fragment is attached to any activity other
        // than OnboardActivity.
        onboardActivity = activity as OnboardActivity
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentObAddressProofBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The home shortcut appears only when Utils.isHomeEnable allows it.
        if (Utils.isHomeEnable)
            binding?.appBar?.homeIcon?.run {
                visibility = View.VISIBLE
                setOnClickListener {
                    startActivity(
                        Intent(
                            requireActivity(),
                            DashboardActivity::class.java
                        )
                    )
                }
            }
        // From API 33 the typed getParcelable overload is used; older versions need the untyped
        // one, which is deprecated, hence the class-level suppression.
        this.response = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getParcelable(
                "onBoarding",
                OnBoardingResponse::class.java
            )
        } else {
            arguments?.getParcelable("onBoarding")
        }
        // Any non-null response relabels the button, and the submit listener compares against that
        // same label to skip uploading.
        this.response?.let {
            binding?.submitButton?.text = "Skip"
        }
        initViews()
        initObservers()
    }

    private fun initViews() {
        binding?.run {
            // The second picker stays hidden until the selected proof requires more than one file;
            // see handleImageContainerAccordingToSelection.
            layoutImagePickerTwo.container.visibility = View.GONE
            layoutImagePickerOne.tvPhotoDescription.text =
                resources.getString(R.string.title_upload_first_image)
            layoutImagePickerTwo.tvPhotoDescription.text =
                resources.getString(R.string.title_upload_second_image)
            appBar.tvTitle.text = resources.getString(R.string.title_address_proof)
            appBar.tvSubTitle.text = resources.getString(R.string.title_step_of)
            // Both the empty picker area and the preview image reopen the chooser, so the slot
            // must be recorded first for handleImage to route the result.
            layoutImagePickerOne.llImagePicker.setOnClickListener {
                viewModel.selectedFileType = "front"
                openImageChooser()
            }
            layoutImagePickerTwo.llImagePicker.setOnClickListener {
                viewModel.selectedFileType = "back"
                openImageChooser()
            }
            layoutImagePickerOne.ivSelected.setOnClickListener {
                viewModel.selectedFileType = "front"
                openImageChooser()
            }

            layoutImagePickerTwo.ivSelected.setOnClickListener {
                viewModel.selectedFileType = "back"
                openImageChooser()
            }

            submitButton.setOnClickListener {
                // The literal must match the label set in onViewCreated; in review mode tapping
                // the button sends nothing.
                if (submitButton.text != "Skip") {
                    val imageFileOne = viewModel.imageFileOne
                    val selectedAddressProof = viewModel.selectedAddressProof
                    if (imageFileOne != null && selectedAddressProof != null) {
                        // A uploadFileRequired of 0 or 1 needs only the first image; with 2, both
                        // images are required or a toast is shown. imageFileTwo is passed as is,
                        // possibly null.
                        if (selectedAddressProof.uploadFileRequired <= 1 || (selectedAddressProof.uploadFileRequired > 1 && viewModel.imageFileTwo != null)) {
                            viewModel.onSubmit(
                                imageFileOne, viewModel.imageFileTwo, selectedAddressProof.id
                            )
                        } else {
                            requireContext().toast(getString(R.string.address_proof_img))
                        }
                    } else {
                        requireContext().toast(getString(R.string.address_proof_img_msg))
                    }
                }
            }

            spAddressProof.setOnClickListener {
                if (::addressProofPopup.isInitialized) addressProofPopup.show()
            }
        }
    }

    /**
     * The popup items are the names in the same order as viewModel.addressProofs, so a clicked
     * position indexes that list directly.
     */
    fun setAddressProofDropdown(names: ArrayList<String>) {
        addressProofPopup = ListPopupWindow(requireContext())
        addressProofPopup.anchorView = binding?.spAddressProof
        addressProofPopup.setBackgroundDrawable(
            ContextCompat.getDrawable(requireContext(), R.drawable.bg_white_selectable)
        )
        addressProofPopup.setAdapter(ArrayAdapter(requireContext(), R.layout.item_dropdown, names))
        addressProofPopup.setOnItemClickListener { _, _, position, _ ->
            if (position >= 0 && position < viewModel.addressProofs.size && !isRecreating) {
                viewModel.imageFileOne = null
                viewModel.imageFileTwo = null
                binding?.run {
                    layoutImagePickerOne.ivSelected.visibility = View.GONE
                    layoutImagePickerTwo.ivSelected.visibility = View.GONE
                    layoutImagePickerOne.llImagePicker.visibility = View.VISIBLE
                    layoutImagePickerTwo.llImagePicker.visibility = View.VISIBLE
                    viewModel.selectedAddressProofPosition = position
                    viewModel.selectedAddressProof = viewModel.addressProofs[position]
                    spAddressProof.text = viewModel.selectedAddressProof?.name
                    // Shows or hides the second picker according to how many files the newly
                    // picked type requires.
                    handleImageContainerAccordingToSelection(viewModel.selectedAddressProof?.uploadFileRequired)
                }

            }
            // The popup closes even when the click is ignored.
            addressProofPopup.dismiss()
        }
    }

    @Suppress("DEPRECATION")
    private fun openImageChooser() {
        // The picker crops, compresses with a size limit of 700, caps output at 1080 by 1080 and
        // saves into the cache dir; the intent goes through the launcher below rather than being
        // started directly.
        ImagePicker.with(requireActivity()).saveDir(requireContext().cacheDir).crop()
            .compress(700).maxResultSize(1080, 1080).createIntent { intent ->
                @Suppress("DEPRECATION") startForImageResult.launch(intent)
            }
    }

    /**
     * Registered as a field initializer because a result launcher must be registered before the
     * fragment reaches STARTED.
     */
    private val startForImageResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            val resultCode = result.resultCode
            val data = result.data
            when (resultCode) {
                // On success the returned URI's path is wrapped as a File and passed to
                // handleImage; a picker error shows the library's message, and any other code
                // counts as a cancel.
                Activity.RESULT_OK -> {
                    val fileUri = data?.data
                    handleImage(File(fileUri?.path!!))
                }

                ImagePicker.RESULT_ERROR -> {
                    requireActivity().toast(ImagePicker.getError(data))
                }

                else -> {
                    requireActivity().toast("Task Cancelled")
                }
            }
        }

    /**
     * Results are dropped while no proof is selected; "front" fills slot one and any other slot
     * value fills slot two.
     */
    private fun handleImage(file: File) {
        if (viewModel.selectedAddressProof != null) {
            viewModel.let {
                binding?.run {
                    if (it.selectedFileType == "front") {
                        layoutImagePickerOne.ivSelected.visibility = View.VISIBLE
                        it.imageFileOne = file
                        layoutImagePickerOne.llImagePicker.visibility = View.GONE
                        Glide.with(requireContext()).load(file).into(layoutImagePickerOne.ivSelected)
                    } else {
                        layoutImagePickerTwo.ivSelected.visibility = View.VISIBLE
                        it.imageFileTwo = file
                        layoutImagePickerTwo.llImagePicker.visibility = View.GONE
                        Glide.with(requireContext()).load(file).into(layoutImagePickerTwo.ivSelected)
                    }
                }
            }
        }
    }

    private fun initObservers() {
        // The collector restarts each time the view reaches STARTED, so each Resource's isObserved
        // flag makes its handling run once; the list copy and hideProgress above that check run on
        // every emission.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.addressProofsFlow.collect {
                    // An empty list is ignored, so the previous proof list is kept.
                    it.data?.also { addressProof ->
                        if (addressProof.isNotEmpty()) {
                            viewModel.addressProofs.clear()
                            viewModel.addressProofs.addAll(addressProof)
                        }
                    }
                    onboardActivity.hideProgress()
                    if (it.isObserved.not()) {
                        it.isObserved = true
                        when (it) {
                            is Resource.Loading -> Unit
                            is Resource.Success -> {
                                // Launched in the fragment's own scope rather than the view's
                                // collector scope.
                                this@OBAddressProofFragment.lifecycleScope.launch {
                                    // Review mode: the proof whose id equals step2.ibcProofId is
                                    // shown by name, the dropdown is disabled and the stored
                                    // attachments are loaded read-only.
                                    if (this@OBAddressProofFragment.response?.step2 != null) {
                                        val selectedAddressProof =
                                            viewModel.addressProofs.filter {
                                                it.id == this@OBAddressProofFragment.response?.step2?.ibcProofId
                                            }
                                        if (selectedAddressProof.isNotEmpty() && binding != null) {
                                            binding?.spAddressProof?.text =
                                                selectedAddressProof[0].name
                                            binding?.spAddressProof?.isEnabled = false
                                            // A one-file proof shows only the first attachment;
                                            // otherwise the second container is revealed and the
                                            // second attachment loads when the list has more than
                                            // one entry.
                                            if (selectedAddressProof[0].uploadFileRequired == 1) {
                                                this@OBAddressProofFragment.loadFirstImage()
                                            } else {
                                                this@OBAddressProofFragment.loadFirstImage()
                                                this@OBAddressProofFragment.handleImageContainerAccordingToSelection(
                                                    selectedAddressProof[0].uploadFileRequired
                                                )
                                                if (this@OBAddressProofFragment.response?.step2?.ibcProofAtteched?.size!! > 1) {
                                                    Glide.with(requireContext())
                                                        .load(this@OBAddressProofFragment.response?.step2?.ibcProofAtteched?.get(
                                                            1
                                                        ))
                                                        .into(binding!!.layoutImagePickerTwo.ivSelected)
                                                    binding?.layoutImagePickerTwo?.ivSelected?.isEnabled =
                                                        false
                                                    binding?.layoutImagePickerTwo?.tvPhotoDescription?.visibility =
                                                        View.INVISIBLE
                                                }
                                            }
                                        }
                                    } else {
                                        // Edit mode: the dropdown is built from the proof names in
                                        // list order.
                                        val names = arrayListOf<String>()
                                        for (proof in viewModel.addressProofs) {
                                            names.add(proof.name)
                                        }
                                        launch(Dispatchers.Main) {
                                            setAddressProofDropdown(names)
                                            // A saved position of 0 or more restores the previous
                                            // choice; otherwise the first proof becomes the
                                            // default at position 0, or -1 when the list is empty.
                                            if (viewModel.selectedAddressProofPosition >= 0) {
                                                binding?.spAddressProof?.text =
                                                    viewModel.selectedAddressProof?.name
                                            } else {
                                                viewModel.selectedAddressProof =
                                                    viewModel.addressProofs.firstOrNull()
                                                viewModel.selectedAddressProofPosition =
                                                    if (viewModel.selectedAddressProof != null) 0 else -1
                                                binding?.spAddressProof?.text =
                                                    viewModel.selectedAddressProof?.name
                                            }
                                            this@OBAddressProofFragment.handleImageContainerAccordingToSelection(
                                                viewModel.selectedAddressProof?.uploadFileRequired
                                            )
                                            // After view recreation the files are still in the
                                            // view model but the image views are new, so the
                                            // previews are loaded again.
                                            viewModel.imageFileOne?.run {
                                                Glide.with(requireContext()).load(this)
                                                    .into(binding!!.layoutImagePickerOne.ivSelected)
                                            }
                                            viewModel.imageFileTwo?.run {
                                                Glide.with(requireContext()).load(this)
                                                    .into(binding!!.layoutImagePickerTwo.ivSelected)
                                            }
                                        }
                                    }
                                }
                            }

                            is Resource.Error -> {
                                Utils.handleError(it.code, this@OBAddressProofFragment.requireActivity(), it.message)
                            }
                        }
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Submit status: hideProgress runs on every emission, then a Loading that has not
                // been handled yet shows the progress again.
                viewModel.addressUpdate.collect {
                    onboardActivity.hideProgress()
                    if (it.isObserved.not()) {
                        it.isObserved = true
                        when (it) {
                            is Resource.Loading -> onboardActivity.showProgress()
                            is Resource.Success -> Unit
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

        // Step update results only surface errors; loading and success need no UI here.
        viewModel.updateStepLivedata.observe(viewLifecycleOwner) {
            if (it != null && it.isObserved.not()) {
                it.isObserved = true
                when (it) {
                    is Resource.Loading -> Unit
                    is Resource.Success -> Unit
                    is Resource.Error -> {
                        Utils.handleError(it.code, requireActivity(), it.message)
                    }

                    else -> {}
                }
            }
        }
    }

    private var isRecreating = false

    /**
     * Shows the first saved attachment in slot one, disables its click and hides its description,
     * so the slot cannot be changed.
     */
    fun loadFirstImage() {
        binding?.run {
            Glide.with(requireContext()).load(this@OBAddressProofFragment.response?.step2?.ibcProofAtteched?.get(
                0
            ))
                .into(layoutImagePickerOne.ivSelected)
            layoutImagePickerOne.ivSelected.isEnabled = false
            layoutImagePickerOne.tvPhotoDescription.visibility = View.INVISIBLE
        }
    }

    fun handleImageContainerAccordingToSelection(uploadFileRequired: Int?) {
        // Null counts as 0; for example 2 shows the second picker, while 1, 0 or null hide it.
        if ((uploadFileRequired ?: 0) > 1) {
            binding?.layoutImagePickerTwo?.container?.visibility = View.VISIBLE
        } else {
            binding?.layoutImagePickerTwo?.container?.visibility = View.GONE
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view binding so the fragment does not keep the destroyed view alive.
        _binding = null
    }
}
