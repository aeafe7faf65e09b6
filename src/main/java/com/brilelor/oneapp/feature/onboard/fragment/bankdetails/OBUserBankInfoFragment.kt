/*
 * Runs the bank-details onboarding screen. onViewCreated reads the onboarding arguments, refills
 * any saved account, wires the views and observers, and requests the bank list. State shared
 * across the screen lives in a few fields: selectedBankId, isAccountVerified, file and
 * isCancelChequeUploaded. These are written by the saved data, the bank dialog, the text watchers
 * and the observers, and checkAllFields reads them before submitting. Submitting chains through
 * the view models: the cheque upload, then submitBankDetails, then updateStep(10), and finally
 * navigation to the photo step. The progress indicator stays up across that chain.
 */
package com.brilelor.oneapp.feature.onboard.fragment.bankdetails

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.brilelor.oneapp.R
import com.brilelor.oneapp.common.Cache
import com.brilelor.oneapp.common.OnImageLoadedListener
import com.brilelor.oneapp.common.Resource
import com.brilelor.oneapp.common.ResultListener
import com.brilelor.oneapp.common.Utils
import com.brilelor.oneapp.common.hideKeyboard
import com.brilelor.oneapp.common.safeNavigate
import com.brilelor.oneapp.common.toast
import com.brilelor.oneapp.databinding.BankListCustomDialogBinding
import com.brilelor.oneapp.databinding.BankVerifyCustomDialogBinding
import com.brilelor.oneapp.databinding.FragmentObUserBankInfoBinding
import com.brilelor.oneapp.feature.dashboard.DashboardActivity
import com.brilelor.oneapp.feature.onboard.OBOnboardViewModel
import com.brilelor.oneapp.feature.onboard.OnboardActivity
import com.brilelor.oneapp.feature.onboard.fragment.bankdetails.adapter.OBBankListAdapter
import com.brilelor.oneapp.feature.onboard.fragment.bankdetails.model.OBBankListResponse
import com.brilelor.oneapp.feature.onboard.fragment.bankdetails.model.OBSubmitBankDetailsModel
import com.brilelor.oneapp.feature.onboard.model.OnBoardingResponse
import com.bumptech.glide.Glide
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Onboarding step 9: the bank account. The bank is picked from the server's list, the account
 * number and IFSC code are verified on the server, and a photo of a cancelled cheque is uploaded;
 * then the account is submitted, step 10 is recorded and the photo step opens.
 */
@AndroidEntryPoint
class OBUserBankInfoFragment : Hilt_OBUserBankInfoFragment(), OBBankListAdapter.BankDetailListener {

    /**
     * Non-null only between onCreateView and onDestroyView, so every use goes through the nullable
     * binding.
     */
    private var _binding: FragmentObUserBankInfoBinding? = null
    internal val binding get() = _binding

    internal lateinit var onboardActivity: OnboardActivity
    /**
     * Comes from the "onBoarding" argument and stays null when the argument is absent.
     */
    private var onBoardingData: OnBoardingResponse? = null

    @Inject
    lateinit var cache: Cache

    /** Both view models are fragment-scoped and made by the fragment's (Hilt) default factory. */
    private val bankOwnerDelegate = lazy(LazyThreadSafetyMode.NONE) {
        ViewModelsOwnerProducer(ViewModelsFragmentProducer(this)).invoke()
    }
    internal val viewModel: OBBankDetailsVM by createViewModelLazy(
        OBBankDetailsVM::class,
        ViewModelsStoreProducer(bankOwnerDelegate),
        ViewModelsExtrasProducer(null, bankOwnerDelegate),
        ViewModelsFactoryProducer(this, bankOwnerDelegate)
    )
    private val onboardOwnerDelegate = lazy(LazyThreadSafetyMode.NONE) {
        ViewModelsOwnerProducer(ViewModelsFragmentProducer(this)).invoke()
    }
    private val onBoardViewModel: OBOnboardViewModel by createViewModelLazy(
        OBOnboardViewModel::class,
        ViewModelsStoreProducer(onboardOwnerDelegate),
        ViewModelsExtrasProducer(null, onboardOwnerDelegate),
        ViewModelsFactoryProducer(this, onboardOwnerDelegate)
    )

    /** The cancelled-cheque image to upload: picked, captured, or the one saved before. */
    internal var file: File? = null
    internal var isCancelChequeUploaded = false

    /**
     * Replaced on every successful load. While it is empty, tapping the bank field refetches
     * instead of opening the dialog.
     */
    private var bankList: List<OBBankListResponse> = listOf()
    /**
     * 0 means no bank is chosen, and checkAllFields rejects it. A saved bankId of null also
     * becomes 0.
     */
    private var selectedBankId = 0
    /**
     * Set to true by saved details or by a verify success. Any edit to the account number or IFSC
     * field clears it, and so does a verify error.
     */
    private var isAccountVerified = false
    /**
     * Rebuilt after each successful bank list load; onDestroyView dismisses it.
     */
    private var bankDialog: Dialog? = null
    private var bankDialogBinding: BankListCustomDialogBinding? = null
    private var bankListAdapter: OBBankListAdapter? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must be OnboardActivity; its progress indicator is shown and hidden from here.
        onboardActivity = activity as OnboardActivity
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentObUserBankInfoBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // From API 33 the typed getParcelable overload is used; older releases fall back to the
        // deprecated untyped one.
        onBoardingData = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getParcelable("onBoarding", OnBoardingResponse::class.java)
        } else {
            @Suppress("DEPRECATION")
            arguments?.getParcelable("onBoarding")
        }
        setHeader()
        // This must run before initViews. The text watchers are attached there, after these
        // setText calls, so refilling the fields does not clear isAccountVerified. Swapping the
        // two calls would mark saved details as unverified.
        fillSavedBankDetails()
        initViews()
        initObservers()
        // Requested on every view creation. On success the saved bankId is matched so the bank
        // name can be shown.
        viewModel.getBankList()
    }

    private fun setHeader() {
        binding?.apply {
            topHeader.tvTitle.text = getString(R.string.heading_bank_detail_bi)
            topHeader.tvSubTitle.text = getString(R.string.step_9_11_bi)
            imagePicker.tvPhotoDescription.text = getString(R.string.upload_cancel_cheque_bi)
            // The home icon appears only when either flag is set. It opens the dashboard and
            // finishes the onboarding activity.
            if (Utils.isHomeEnable || Utils.isForceHomeEnable) {
                topHeader.homeIcon.visibility = View.VISIBLE
                topHeader.homeIcon.setOnClickListener {
                    startActivity(Intent(requireActivity(), DashboardActivity::class.java))
                    requireActivity().finish()
                }
            }
        }
    }

    /**
     * Bank details saved before (step 9 of the onboarding data) fill the form again; they count as
     * verified until the account number or IFSC code is changed.
     */
    private fun fillSavedBankDetails() {
        val saved = onBoardingData?.step9 ?: return
        // Without saved details or a saved account number nothing is filled, and the screen starts
        // unverified with no bank chosen.
        if (saved.accountNumber.isNullOrEmpty()) return
        binding?.apply {
            userName.setText(saved.accountName)
            bankAccountNumber.setText(saved.accountNumber)
            bankAccountNumberConfirm.setText(saved.accountNumber)
            bankBranchName.setText(saved.branchName)
            bankIFSCCode.setText(saved.ifscCode)
        }
        selectedBankId = saved.bankId ?: 0
        isAccountVerified = true
        if (!saved.cancelCheque.isNullOrEmpty()) {
            // The saved cheque is fetched from its URL through Cache. The callback stores the
            // resulting file and shows it.
            cache.getBitmapFromURL(requireContext(), saved.cancelCheque, object : OnImageLoadedListener {
                override fun onResult(file: File?) {
                    this@OBUserBankInfoFragment.file = file
                    refreshImageOnMain()
                }
            })
        }
    }

    private fun initViews() {
        binding?.apply {
            bankName.setOnClickListener {
                // Before a list has loaded, a tap retries the fetch. The dialog itself is only
                // built in the bank list success branch.
                if (bankList.isNotEmpty()) bankDialog?.show() else viewModel.getBankList()
            }

            // A changed account number or IFSC code has to be verified again.
            val resetVerification = object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // This fires for every change, including setText calls made after the watcher
                    // is attached.
                    isAccountVerified = false
                    verifyAccountButton.visibility = View.VISIBLE
                }
                override fun afterTextChanged(s: Editable?) {}
            }
            bankAccountNumber.addTextChangedListener(resetVerification)
            bankIFSCCode.addTextChangedListener(resetVerification)
            // When saved details were refilled, the verify button starts hidden.
            if (isAccountVerified) verifyAccountButton.visibility = View.GONE

            verifyAccountButton.setOnClickListener { view ->
                if (checkAccountFields()) {
                    hideKeyboard(view)
                    // Trimmed and uppercased before sending, so "abcd0123456" goes out as
                    // "ABCD0123456".
                    viewModel.verifyUserAccount(
                        bankAccountNumber.text.toString().trim(),
                        bankIFSCCode.text.toString().trim().uppercase()
                    )
                }
            }

            // Both the empty picker area and the image already shown reopen the chooser.
            imagePicker.llImagePicker.setOnClickListener { checkCameraStoragePermission() }
            imagePicker.ivSelected.setOnClickListener { checkCameraStoragePermission() }

            submitButton.setOnClickListener {
                if (checkAllFields()) {
                    // The cheque goes up first; its success submits the account (finalAPI).
                    file?.let { viewModel.uploadCancelCheque(it) }
                }
            }
        }
    }

    /**
     * Account number (9 to 18 digits), its confirmation and the IFSC code; each failing field
     * shows its error.
     */
    private fun checkAccountFields(): Boolean {
        val b = binding ?: return false
        val accountNumber = b.bankAccountNumber.text.toString().trim()
        val ifscCode = b.bankIFSCCode.text.toString().trim()
        var isValid = true
        // matches requires the whole string to fit. "12345678" (8 digits) fails, "123456789"
        // passes, and any letter or inner space fails.
        if (!accountNumber.matches(Regex("\\d{9,18}"))) {
            b.bankAccountNumberInput.error = getString(R.string.enter_valid_account_number)
            isValid = false
        } else {
            b.bankAccountNumberInput.error = null
        }
        // The confirmation must equal the trimmed account number exactly.
        if (b.bankAccountNumberConfirm.text.toString().trim() != accountNumber) {
            b.bankAccountNumberConfirmInput.error = getString(R.string.account_nunber_mismatch)
            isValid = false
        } else {
            b.bankAccountNumberConfirmInput.error = null
        }
        // Only the length is checked here: any 11 characters pass, and "ABCD012345" (10) fails.
        if (ifscCode.length != 11) {
            b.bankIFSCCodeInput.error = getString(R.string.enter_valid_ifsc_code)
            isValid = false
        } else {
            b.bankIFSCCodeInput.error = null
        }
        return isValid
    }

    private fun checkAllFields(): Boolean {
        val b = binding ?: return false
        var isValid = true
        // Name, bank and branch are checked together so that all their errors show at once.
        if (b.userName.text.toString().trim().isEmpty()) {
            b.userNameInput.error = getString(R.string.enter_valid_bame_bi)
            isValid = false
        } else {
            b.userNameInput.error = null
        }
        if (selectedBankId == 0) {
            b.bankNameInput.error = getString(R.string.select_vallid_bank)
            isValid = false
        } else {
            b.bankNameInput.error = null
        }
        if (b.bankBranchName.text.toString().trim().isEmpty()) {
            b.bankBranchNameInput.error = getString(R.string.enter_valid_branch_name)
            isValid = false
        } else {
            b.bankBranchNameInput.error = null
        }
        // checkAccountFields runs even when earlier fields failed, so its errors also appear.
        // Verification and the cheque are checked only after every field passes, and only the
        // first failing one gets a toast.
        if (!checkAccountFields()) return false
        if (!isValid) return false
        if (!isAccountVerified) {
            requireActivity().toast(getString(R.string.account_verfiy_error_msg))
            return false
        }
        if (!isCancelChequeUploaded || file == null) {
            requireActivity().toast(getString(R.string.upload_cheque_error_msg))
            return false
        }
        return true
    }

    private fun initObservers() {
        viewModel.bankListLivedata.observe(viewLifecycleOwner, ObserverFunctionAdapter { resource ->
            if (resource == null || resource.isObserved) return@ObserverFunctionAdapter
            resource.isObserved = true
            when (resource) {
                is Resource.Loading -> onboardActivity.showProgress()
                is Resource.Success -> {
                    onboardActivity.hideProgress()
                    // Null data becomes an empty list, so the next tap on the bank field
                    // refetches.
                    bankList = resource.data ?: listOf()
                    // Restores the saved bank's name by id once the list arrives. With no match
                    // the field is left as it is.
                    bankList.firstOrNull { it.id == selectedBankId }?.let {
                        binding?.bankName?.setText(it.bank_name)
                    }
                    // A fresh dialog replaces the previous one after each successful load.
                    createBankDialog()
                }

                is Resource.Error -> {
                    onboardActivity.hideProgress()
                    Utils.handleError(resource.code, requireActivity(), resource.message)
                }
            }
        })

        viewModel.verifyUserAccountLiveData.observe(viewLifecycleOwner, ObserverFunctionAdapter { resource ->
            if (resource == null || resource.isObserved) return@ObserverFunctionAdapter
            resource.isObserved = true
            when (resource) {
                is Resource.Loading -> onboardActivity.showProgress()
                is Resource.Success -> {
                    onboardActivity.hideProgress()
                    // Once verified, the button stays hidden until the account number or IFSC code
                    // changes.
                    isAccountVerified = true
                    binding?.verifyAccountButton?.visibility = View.GONE
                    showVerifiedDialog(resource.message)
                }

                is Resource.Error -> {
                    onboardActivity.hideProgress()
                    // Rejected details must be verified again before checkAllFields will pass.
                    isAccountVerified = false
                    Utils.handleError(resource.code, requireActivity(), resource.message)
                }
            }
        })

        viewModel.submitBankDetailsLiveData.observe(viewLifecycleOwner, ObserverFunctionAdapter { resource ->
            if (resource == null || resource.isObserved) return@ObserverFunctionAdapter
            resource.isObserved = true
            // On success the progress indicator is left up. updateStep(10) starts next, and its
            // Success or Error branch hides it.
            when (resource) {
                is Resource.Loading -> onboardActivity.showProgress()
                is Resource.Success -> onBoardViewModel.updateStep(10)
                is Resource.Error -> {
                    onboardActivity.hideProgress()
                    Utils.handleError(resource.code, requireActivity(), resource.message)
                }
            }
        })

        onBoardViewModel.updateStepLivedata.observe(viewLifecycleOwner, ObserverFunctionAdapter { resource ->
            if (resource == null || resource.isObserved) return@ObserverFunctionAdapter
            resource.isObserved = true
            // Loading does nothing here because the progress indicator is still showing from the
            // submit.
            when (resource) {
                is Resource.Loading -> Unit
                is Resource.Success -> {
                    onboardActivity.hideProgress()
                    // Both events report the step just reached, "10".
                    Utils.stageNumberEvent(requireActivity(), "10")
                    Utils.sendStepCountEvent(requireActivity(), "STEP 10")
                    findNavController().safeNavigate(
                        OBUserBankInfoFragmentDirections.actionOBUserBankInfoFragmentToOBUploadPhotoFragment()
                    )
                }

                is Resource.Error -> {
                    onboardActivity.hideProgress()
                    Utils.handleError(resource.code, requireActivity(), resource.message)
                }
            }
        })

        // Collection starts each time the view reaches STARTED and is cancelled when it drops
        // below STARTED. The scope belongs to the view lifecycle, so it ends with the view.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                collectCancelCheque()
            }
        }
    }

    /**
     * Called once the cancelled cheque is uploaded: submits the account as entered.
     */
    internal fun finalAPI() {
        // Without a view nothing is submitted.
        val b = binding ?: return
        // Fields are re-read with the same trimming and uppercasing used for verification. Because
        // edits clear isAccountVerified, the submitted number and IFSC code are the ones that
        // passed verification.
        viewModel.submitBankDetails(
            OBSubmitBankDetailsModel(
                ac_holder_name = b.userName.text.toString().trim(),
                account_no = b.bankAccountNumber.text.toString().trim(),
                bank_id = selectedBankId,
                branch_name = b.bankBranchName.text.toString().trim(),
                ifsc_code = b.bankIFSCCode.text.toString().trim().uppercase()
            )
        )
    }

    private fun createBankDialog() {
        val dialogBinding = BankListCustomDialogBinding.inflate(layoutInflater)
        bankDialogBinding = dialogBinding
        val dialog = Dialog(requireActivity())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Back and outside taps do not close the dialog; only the cancel button or picking a bank
        // does.
        dialog.setCancelable(false)
        dialog.setContentView(dialogBinding.root)
        // The width is 98% of the screen, so a 1080 px screen gives int(1058.4) = 1058 px.
        dialog.window?.setLayout(
            (resources.displayMetrics.widthPixels * 0.98).toInt(),
            WindowManager.LayoutParams.WRAP_CONTENT
        )
        dialogBinding.cancelButton.setOnClickListener { dialog.dismiss() }
        dialogBinding.searchView.queryHint = getString(R.string.bank_name_bi)
        dialogBinding.recyclerView.layoutManager = LinearLayoutManager(requireActivity())
        // The adapter starts with the full list, and taps call back into selectedBankDetails.
        bankListAdapter = OBBankListAdapter(bankList, this)
        dialogBinding.recyclerView.adapter = bankListAdapter
        dialogBinding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean = false

            override fun onQueryTextChange(newText: String?): Boolean {
                // This is a case-insensitive substring match: "ex" matches "Example Bank". A null
                // query acts as "", which matches every bank with a name. Banks whose name is null
                // never match.
                val filtered = bankList.filter {
                    it.bank_name?.contains(newText ?: "", ignoreCase = true) == true
                }
                // An empty result hides the list and shows noDataFound instead.
                dialogBinding.recyclerView.visibility = if (filtered.isEmpty()) View.GONE else View.VISIBLE
                dialogBinding.noDataFound.visibility = if (filtered.isEmpty()) View.VISIBLE else View.GONE
                bankListAdapter?.filterListData(filtered)
                return true
            }
        })
        bankDialog = dialog
    }

    override fun selectedBankDetails(bankName: String, bandID: Int) {
        bankDialog?.dismiss()
        // The search box is emptied so the next opening starts without the old query.
        bankDialogBinding?.searchView?.setQuery("", false)
        selectedBankId = bandID
        binding?.bankName?.setText(bankName)
        // Clears any error left on the bank field by checkAllFields.
        binding?.bankNameInput?.error = null
    }

    /**
     * Tells the user the account was verified, with the server's message.
     */
    private fun showVerifiedDialog(message: String) {
        val dialogBinding = BankVerifyCustomDialogBinding.inflate(layoutInflater)
        dialogBinding.successMsg.text = message
        val dialog = Dialog(requireActivity())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(dialogBinding.root)
        dialogBinding.topHeader.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }

    private fun checkCameraStoragePermission() {
        // When permission is missing, only the request is made. The chooser opens on a later tap
        // once permission has been granted.
        if (Utils.checkCameraAndStoragePermission(requireActivity())) {
            openImageChooser()
        } else {
            Utils.requestCameraAndStoragePermissions(requestMultiplePermissions)
        }
    }

    /**
     * Registered in a field initializer, which runs during construction; the Activity Result API
     * requires registration before the fragment is created.
     */
    private val requestMultiplePermissions =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
            if (permissions.isNotEmpty() && !permissions.values.all { it }) {
                Utils.showDialog(requireActivity(), getString(R.string.storage_camera_permission_msg))
            }
        }

    private fun openImageChooser() {
        Utils.showChooseImageDialog(requireContext(), object : ResultListener {
            override fun onResult(type: String?) {
                // A null or empty choice does nothing. Any value other than "gallery" is treated
                // as the camera.
                if (!type.isNullOrEmpty()) {
                    val intent = if (type == "gallery") {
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

    private val startForImageResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // Names the file "IMG_" followed by the current milliseconds and ".png". Result
                // codes other than OK and CANCELED are ignored.
                handleImageResult(lifecycleScope, result.data, "IMG_" + System.currentTimeMillis() + ".png")
            } else if (result.resultCode == Activity.RESULT_CANCELED) {
                requireActivity().toast(getString(R.string.task_cancelled))
            }
        }

    /**
     * Shows the cheque image the fragment now holds, if any.
     */
    internal fun refreshImageOnMain() {
        // A null file leaves the picker as it is.
        if (file != null) {
            showSelectedImage()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dismissed so the dialog window is not left showing after the view is gone. The binding
        // is dropped afterwards, and the nullable uses above then become no-ops.
        bankDialog?.dismiss()
        _binding = null
    }
}
