/*
 * Shows the signed-in user's profile screen and redraws every label, image and button from the
 * shared Utils.userProfile each time the dashboard profile flow emits. onCreateView creates the
 * binding and onViewCreated may request fresh data, starts the observers and draws once.
 * onDestroyView clears the binding, so every view access goes through a nullable binding. Tapping
 * the avatar runs a permission check, then a camera or gallery chooser, then an activity result
 * that copies the image to a cache file on IO and returns to Main to show and upload it. The
 * internal members are visible module-wide, so the loader and observer classes built with this
 * fragment can reach them.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.profile

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.brilelor.oneapp.R
import com.brilelor.oneapp.common.Cache
import com.brilelor.oneapp.common.CustomizeFirebase
import com.brilelor.oneapp.common.ResultListener
import com.brilelor.oneapp.common.Utils
import com.brilelor.oneapp.common.toast
import com.brilelor.oneapp.data.datastore.OneAppDataStore
import com.brilelor.oneapp.databinding.FragmentUserProfileBinding
import com.brilelor.oneapp.feature.dashboard.DBViewModel
import com.brilelor.oneapp.feature.dashboard.DashboardActivity
import com.brilelor.oneapp.feature.dashboard.fragment.profile.adapter.HierarchyAdapter
import com.brilelor.oneapp.feature.dashboard.fragment.profile.model.HierarchyList
import com.brilelor.oneapp.feature.dashboard.model.UserShortProfileDataResponse
import com.brilelor.oneapp.feature.onboard.OnboardActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class UserProfileFragment : Hilt_UserProfileFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView. The getter stays nullable, so every
     * binding?. call does nothing once the view is gone.
     */
    private var _binding: FragmentUserProfileBinding? = null
    internal val binding get() = _binding
    internal val viewModel: UserProfileVM by viewModels()

    /**
     * Set in onAttach by casting the host activity, so hosting this fragment in any other activity
     * throws ClassCastException there.
     */
    internal lateinit var dbActivity : DashboardActivity
    @Inject lateinit var oneAppDataStore: OneAppDataStore
    @Inject lateinit var cache: Cache

    /**
     * Compared with 11 in showDownloadAndOnBoardingButton and passed to OnboardActivity as the
     * "StepCount" extra.
     */
    internal var onBoardStepCount: Int = 0
    /**
     * Matched against the exact strings "IBC MANAGER", "IBC" and "Teacher Preuner". The empty
     * default matches none of them, so both the onboarding and certificate views stay hidden and
     * the non-manager bank and score rules apply.
     */
    internal var userSavedDesignation = ""
    /**
     * viewModels() scopes this instance to the fragment, not to the host activity.
     */
    internal val dbViewModel: DBViewModel by viewModels()
    private lateinit var adapter : HierarchyAdapter
    /**
     * Refreshed on every setUserProfileData call. An empty value makes the certificate button show
     * a toast instead of downloading.
     */
    private var agreementUrl = ""

    override fun onAttach(context: Context) {
        super.onAttach(context)
        dbActivity = activity as DashboardActivity
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Passes this class's simple name to CustomizeFirebase each time the view is created.
        CustomizeFirebase.setFileName(this::class.java.simpleName)
        // attachToParent is false because the fragment manager adds the returned root itself.
        _binding = FragmentUserProfileBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Requests the dashboard data only while Utils.crmId is empty. Otherwise the screen draws
        // from whatever Utils already holds.
        if(Utils.crmId.isEmpty()) dbViewModel.getSaarthiServiceAndProfileAndShortProfileData()
        // Observers start before the first draw so that an emission from the request above is
        // collected. setUserProfileData then draws at once from the current Utils values, so
        // fields appear empty when the profile is still null.
        initObserver()
        setUserProfileData()

        binding?.actionBar?.headerTxt?.text = resources.getString(R.string.title_my_profile)
        binding?.actionBar?.ibBack?.setOnClickListener {
            findNavController().popBackStack()
        }
        binding?.dayOfScoreView?.setOnClickListener {
            findNavController().navigate(R.id.action_navProfile_to_benefitsFragment)
        }

        binding?.userProfileImg?.setOnClickListener {
            checkCameraStoragePermission()
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start. If camera and storage are not both granted, it asks again and the
        // answer arrives in requestMultiplePermissions.
        if (!Utils.checkCameraAndStoragePermission(requireActivity())) {
            Utils.requestCameraAndStoragePermissions(requestMultiplePermissions)
        }
    }

    /**
     * Registered as a field initializer because the Activity Result API needs registration before
     * the fragment is started. The dialog shows only when some permission was denied:
     * {camera=true, storage=false} shows it, while an empty map shows nothing.
     */
    private val requestMultiplePermissions =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
            val isGranted = permissions.entries.all { it.value }
            if(permissions.isNotEmpty() && !isGranted)
            {
                Utils.showDialog(requireActivity(), resources.getString(R.string.storage_camera_permission_msg))
            }
        }


    /**
     * Opens the chooser only when both permissions are held. Otherwise it requests them, and the
     * user has to tap again after granting.
     */
    private fun checkCameraStoragePermission() {
        if (Utils.checkCameraAndStoragePermission(requireActivity())) {
            openImageChooser()
        } else {
            Utils.requestCameraAndStoragePermissions(requestMultiplePermissions)
        }
    }

    private val startForImageResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val resultCode = result.resultCode
            val data = result.data

            // The millisecond timestamp gives each pick its own name of the form IMG_<millis>.png
            // in the cache directory.
            val fileName = "IMG_" + System.currentTimeMillis() + ".png"
            var imageFile: File? = null
            if (resultCode == Activity.RESULT_OK) {
                CoroutineScope(Dispatchers.IO).launch {
                    // Copy the picked or captured image into a local file
                    val file = File(requireContext().cacheDir, fileName)
                    // A gallery pick returns a content URI. A camera capture with no URI falls to
                    // the else branch, which reads a Bitmap from the "data" extra and writes it as
                    // PNG, a format for which the quality value is ignored.
                    val uri = data?.data
                    if (uri != null) {
                        try {
                            requireContext().contentResolver.openInputStream(uri)?.use { input ->
                                file.outputStream().use { output -> input.copyTo(output) }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            // Deleting the partial file makes its length 0, so the check below
                            // drops it and nothing is shown or uploaded.
                            file.delete()
                        }
                    } else {
                        val bitmap = data?.extras?.get("data") as? Bitmap
                        bitmap?.let { image ->
                            file.outputStream().use { output ->
                                image.compress(Bitmap.CompressFormat.PNG, 100, output)
                            }
                        }
                    }
                    // length() is 0 for a missing file too, so a null URI with no bitmap also ends
                    // with imageFile null.
                    if (file.length() > 0) {
                        imageFile = file
                    }
                    // handleImage touches views, so it runs on Main. The image is shown locally
                    // first, and then the upload starts.
                    withContext(Dispatchers.Main) {
                        imageFile?.let { handleImage(it); viewModel.uploadProfileImage(it) }
                    }
                }
            }else if(resultCode == Activity.RESULT_CANCELED){
                requireActivity().toast(getString(R.string.task_cancelled))
            }
        }


    private fun initObserver() {

        // The dashboard data (profile, short profile, service ids) updates Utils; the screen is
        // then redrawn from Utils.userProfile each time the profile flow emits.
        viewLifecycleOwner.lifecycleScope.launch { observeUserProfile() }
        viewLifecycleOwner.lifecycleScope.launch { observeUserShortProfile() }
        viewLifecycleOwner.lifecycleScope.launch { observeSaarthiServiceData() }
        viewLifecycleOwner.lifecycleScope.launch {
            // repeatOnLifecycle cancels the collection at stop and restarts it at start, so
            // redraws happen only while the view is visible.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                dbViewModel.userProfileResponseData.collect {
                    setUserProfileData()
                }
            }
        }

        // The saved designation and onboarding step decide which buttons show.
        DesignationLoader(this).load()
        ObStepCountLoader(this).load()
        OnBoardingModeLoader(this).load()
        // load() sits inside repeatOnLifecycle, so it is called again each time the view returns
        // to STARTED.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                HierarchyLoader(this@UserProfileFragment).load()
            }
        }

        // Two observers watch the same LiveData. The second loads resource.data as an image URL
        // into userProfileImg1 whenever it is non-null.
        viewModel.profileImageFlow.observe(viewLifecycleOwner, Observer(ProfileImageObserver(this)))
        viewModel.profileImageFlow.observe(viewLifecycleOwner){ resource ->
            resource.data?.let { imageUrl ->
                binding?.userProfileImg1?.let { imageView ->
                    Glide.with(requireContext()).load(imageUrl).into(imageView)
                }
            }
        }

    }

    /**
     * Reads every value from the shared Utils.userProfile rather than from a parameter. It runs on
     * every profile emission and replaces the click listeners each time.
     */
    private fun setUserProfileData() {

        agreementUrl = Utils.userProfile?.agreementDownload?.toString() ?: ""

        binding?.userName?.text = Utils.userProfile?.name?:""
        binding?.location?.text = Utils.userProfile?.city_name?:""
        binding?.ibcId?.text = "IBC: "+ Utils.userProfile?.ibc_id
        binding?.designation?.text = Utils.userProfile?.gamification?.club_name?:""

        // Show user details in views
        binding?.apply {

            userDetailsInfo.visibility = View.VISIBLE


            // The certificate row shows only when status is exactly true, so null or false hides
            // it. On tap, an empty certificate URL shows a toast, a missing storage permission
            // triggers a request, and otherwise the download starts.
            if(Utils.userProfile?.nhit_download?.status == true)
            {
                nhitDownloadView.visibility = View.VISIBLE
                nhitDownloadTxt.text = Utils.userProfile?.nhit_download?.message
                nhitPdfDownload.setOnClickListener {
                    if (!Utils.userProfile?.nhit_download?.certificate.isNullOrEmpty())
                    {
                        if (Utils.checkStoragePermissions(requireActivity()))
                        {
                            try {
                                // Any exception from the download or the completion call is
                                // printed and swallowed, so the user sees no error.
                                dbActivity.downloadFileFromUrl(Utils.userProfile?.nhit_download?.certificate?:"",requireActivity())
                                dbActivity.onDownloadComplete()
                            } catch (e: java.lang.Exception) {
                                e.printStackTrace()
                            }

                        }else{
                            Utils.requestStoragePermissions(requestMultiplePermissions)
                        }
                    }else{
                        requireActivity().toast(getString(R.string.certificate_not_available_msg))
                    }
                }
            }else{ nhitDownloadView.visibility = View.GONE }

            // A locally picked file set by handleImage wins over the server ad_profile URL, so a
            // fresh pick survives later redraws. When both are null, the image view is left as it
            // was.
            if (Utils.userProfileImageFile != null) {

                Glide.with(requireContext()).load(Utils.userProfileImageFile)
                    .into(userProfileImg1)
            } else {

                if (Utils.userProfile?.ad_profile != null) {
                    val options = RequestOptions()
                        .centerCrop()
                        .error(R.drawable.ic_default_user_img)

                    Glide.with(requireActivity())
                        .load(Utils.userProfile?.ad_profile)
                        .apply(options)
                        .into(userProfileImg1)
                }

            }
            editImg.visibility = View.VISIBLE


            if (Utils.userProfile?.name != null) {
                userNameView.textView.text = "Name: " + Utils.userProfile?.name
            } else {
                userNameView.textView.text = "Name: "
            }

            if (Utils.userProfile?.email != null) {
                userEmailView.textView.text = "Email: " + Utils.userProfile?.email
            } else {
                userEmailView.textView.text = "Email: "
            }

            // A null number clears the whole label, unlike name and email, which keep their
            // prefix.
            if (Utils.userProfile?.ad_mobile != null) {
                userPhoneNumberView.textView.text =
                    "Phone Number: +91-" + Utils.userProfile?.ad_mobile
            } else {
                userPhoneNumberView.textView.text = ""
            }

            if (Utils.userProfile?.crm_id != null) {
                crmId.text = "CRM Id: " + Utils.userProfile!!.crm_id
            } else {
                crmId.text = ""
            }
            setImage(R.drawable.ic_user, userNameView.imageView)
            setImage(R.drawable.ic_email, userEmailView.imageView)

            setImage(R.drawable.ic_call, userPhoneNumberView.imageView)
            // Only the exact designation "IBC MANAGER" hides both the bank and score sections. For
            // everyone else, a season_id of 0 hides bank details and disables the score tap. Any
            // other value, including null when gamification is missing, takes the else branch and
            // fills the ranks.
            if (userSavedDesignation != "IBC MANAGER") {
                if (Utils.userProfile?.gamification?.season_id == 0) {
                    bankDetailsLayout.visibility = View.GONE
                    dayOfScoreView.isClickable = false
                    dayOfScore.text = getString(R.string.day_of_score_txt)
                } else {
                    dayOfScoreView.isClickable = true
                    airRankCount.text = Utils.userProfile?.gamification?.air.toString()
                    zonalRankCount.text = Utils.userProfile?.gamification?.zonal_rank.toString()
                    ibcScoreCount.text = Utils.userProfile?.gamification?.score.toString()
                    dayOfScore.text = Utils.userProfile?.gamification?.button_text

                    // The bank section is hidden only when all three fields are exactly "". A null
                    // field counts as not empty and goes to the visible branch.
                    if (Utils.userProfile?.bank_name == "" && Utils.userProfile?.ifsc_code == "" && Utils.userProfile?.account_number == "") {
                        bankDetailsLayout.visibility = View.GONE
                    } else {
                        bankDetailsLayout.visibility = View.VISIBLE

                        bankNameView.textView.text = "Bank Name: " + Utils.userProfile?.bank_name
                        ifscCodeView.textView.text = "IFSC Code: " + Utils.userProfile?.ifsc_code
                        accountNumberView.textView.text =
                            "Account Number: " + Utils.userProfile?.account_number

                        setImage(R.drawable.ic_bank, bankNameView.imageView)
                        setImage(R.drawable.ic_bank, ifscCodeView.imageView)
                        setImage(R.drawable.ic_account, accountNumberView.imageView)

                        // As with the bank fields, only an exact "" hides the GST row.
                        if (Utils.userProfile?.gst_number == "") {
                            gstNumberView.llView.visibility = View.GONE
                        } else {
                            gstNumberView.llView.visibility = View.VISIBLE
                            gstNumberView.textView.text =
                                "GST Number: " + Utils.userProfile?.gst_number

                            setImage(R.drawable.ic_gst, gstNumberView.imageView)
                        }
                    }
                }
            } else {
                bankDetailsLayout.visibility = View.GONE
                gamificationView.visibility = View.GONE
            }

            // Runs at the end of every redraw, so the buttons reflect the designation and step
            // count held at that moment.
            showDownloadAndOnBoardingButton()

        }

        // Dials only for a non-empty number and passes a "tel:" URI to showDialler.
        binding?.userPhoneNumberView?.textView?.setOnClickListener {

            if(!Utils.userProfile?.ad_mobile.isNullOrEmpty())
            {
                showDialler("tel:" + Utils.userProfile?.ad_mobile)
            }
        }
    }

    internal fun updateMoengageUserData(userProfile: UserShortProfileDataResponse) {
    }

    /**
     * Hides both views first, then shows at most one. For example, with "IBC" and step 7 the
     * onboarding button shows. With step 11 or higher the certificate download shows. Any other
     * designation leaves both hidden.
     */
    internal fun showDownloadAndOnBoardingButton() {

        binding?.apply {
            onBoardStepProcessView.visibility = View.GONE
            downloadCertificateView.visibility = View.GONE

            if (userSavedDesignation == "IBC" || userSavedDesignation == "Teacher Preuner") {

                if (onBoardStepCount < 11) {
                    onBoardStepProcessView.visibility = View.VISIBLE

                    btnOBStartSubmit.setOnClickListener {
                        // obState "UserProfile" is sent together with the current step count.
                        startActivity(Intent(requireActivity(), OnboardActivity::class.java)
                            .putExtra("StepCount", onBoardStepCount).putExtra("obState","UserProfile"))
                    }

                } else {
                    downloadCertificateView.visibility = View.VISIBLE
                    btnPdfDownload.setOnClickListener {
                        if (agreementUrl.isNotEmpty() ) {
                            if (Utils.checkStoragePermissions(requireActivity())) {
                                try {
                                    dbActivity.downloadFileFromUrl(agreementUrl,requireActivity())
                                    dbActivity.onDownloadComplete()
                                } catch (e: java.lang.Exception) {
                                    e.printStackTrace()
                                }

                            }else{
                                Utils.requestStoragePermissions(requestMultiplePermissions)
                            }

                        } else {
                            requireActivity().toast(getString(R.string.certificate_not_available_msg))
                        }
                    }
                }
            } else {
                onBoardStepProcessView.visibility = View.GONE
                downloadCertificateView.visibility = View.GONE
            }
        }
    }


    /**
     * Each call builds a new layout manager and adapter, replacing the previous list. When the
     * view is gone it does nothing. The call callback ignores empty numbers.
     */
    fun setHierarchyData(hierarchyList: List<HierarchyList>) {
        binding?.apply {
            rvHierarchy.setHasFixedSize(true)
            rvHierarchy.layoutManager = LinearLayoutManager(requireActivity())
            adapter = HierarchyAdapter(hierarchyList, requireContext(), object : HierarchyAdapter.CallButtonListener {
                override fun callOnNumber(phoneNumber: String, position: Int) {
                    if(phoneNumber.isNotEmpty()){
                        showDialler("tel:" + phoneNumber)
                    }
                }
            })
            rvHierarchy.adapter = adapter
        }
    }

    /**
     * Checks SIM support through Utils before asking the activity to dial. Any exception is
     * printed and swallowed.
     */
    private fun showDialler(number: String) {
        try {
            if(Utils.isSimSupport(requireContext()))
            {
                dbActivity.showDialler(number)
            }else{
                requireActivity().toast("SIM not available")
            }
        } catch (e: Exception) {
           e.printStackTrace()
        }

    }

    /**
     * "camera" and "gallery" pick their intents, any other non-empty answer falls back to the
     * camera, and null or empty does nothing. The chosen source is stored on the view model before
     * launch.
     */
    private fun openImageChooser() {

        Utils.showChooseImageDialog(requireContext(), object : ResultListener {
            override fun onResult(type: String?) {
                if (!type.isNullOrEmpty()) {
                    val takeCameraImageIntent = if (type == "camera") {
                        viewModel.currentImagePicker = "camera"
                        Utils.getCameraIntent()
                    } else if (type == "gallery") {
                        viewModel.currentImagePicker = "gallery"
                        Utils.getGalleryIntent()
                    } else {
                        viewModel.currentImagePicker = "camera"
                        Utils.getCameraIntent()
                    }
                     startForImageResult.launch(takeCameraImageIntent)
                }
            }
        })
    }



    /**
     * Utils.userProfileImageFile is set inside binding?.apply, so with no view the file is neither
     * stored nor shown. Once stored, later redraws keep preferring it over the server image.
     */
    fun handleImage(file: File){
        binding?.apply {
            Utils.userProfileImageFile = file
            Glide.with(requireContext()).load(file).into(userProfileImg1)
            editImg.visibility = View.VISIBLE
        }
    }


    /**
     * AppCompatResources loads the drawable, including vector drawables, in a way that works
     * across API levels.
     */
    private fun setImage(img: Int, v: AppCompatImageView) {
        v.setImageDrawable(
            AppCompatResources.getDrawable(
                requireActivity(),
                img
            )
        )
    }

    override fun onStop() {
        super.onStop()

        // unregisterReceiver throws if the receiver is not registered. That exception is printed
        // and ignored so that stopping never crashes.
        if (dbActivity.onComplete != null) {
            try {
                dbActivity.unregisterReceiver(dbActivity.onComplete)
            } catch (e: Exception){
                e.printStackTrace()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding releases the views once they are destroyed, and later binding?.
        // calls become no-ops.
        _binding = null
    }
}
