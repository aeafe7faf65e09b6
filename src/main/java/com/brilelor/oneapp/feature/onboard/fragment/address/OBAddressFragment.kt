/*
 * Collects the user's address during onboarding and saves it through the view model. onViewCreated
 * reads the onBoarding argument, wires the field watchers and click handlers, starts observing,
 * refills any saved address, and then requests the state list and the device location. The state
 * and city pickers are dialogs rebuilt each time their list arrives. Picking a state clears the
 * city and fetches that state's cities. Submit runs the view model's full-page check and opens a
 * confirm sheet; a successful save sends step events and navigates on. Each Resource from the view
 * model is handled once through its isObserved flag.
 */
package com.brilelor.oneapp.feature.onboard.fragment.address

import android.Manifest
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.createViewModelLazy
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.brilelor.oneapp.R
import com.brilelor.oneapp.common.Resource
import com.brilelor.oneapp.common.Utils
import com.brilelor.oneapp.common.safeNavigate
import com.brilelor.oneapp.common.toast
import com.brilelor.oneapp.databinding.CustomDialogFragmentBinding
import com.brilelor.oneapp.databinding.FragmentObAddressBinding
import com.brilelor.oneapp.feature.auth.fragment.member_register.adapter.CityAdapter
import com.brilelor.oneapp.feature.auth.fragment.member_register.adapter.StateAdapter
import com.brilelor.oneapp.feature.auth.fragment.member_register.model.City
import com.brilelor.oneapp.feature.auth.fragment.member_register.model.State
import com.brilelor.oneapp.feature.dashboard.DashboardActivity
import com.brilelor.oneapp.feature.onboard.OnboardActivity
import com.brilelor.oneapp.feature.onboard.fragment.address.bottomsheet.AddressConfirmDialog
import com.brilelor.oneapp.feature.onboard.model.OnBoardingResponse
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import dagger.hilt.android.AndroidEntryPoint

/**
 * Onboarding step 1: the user's address. Address line, locality, state and city (picked from the
 * server's lists for the country), pin code and the device location are confirmed in a sheet and
 * saved with updateAddress; the signature step opens next with the same onBoarding argument.
 */
@AndroidEntryPoint
class OBAddressFragment : Hilt_OBAddressFragment(), StateAdapter.StateDetailListener,
    CityAdapter.CityDetailListener {

    private var _binding: FragmentObAddressBinding? = null
    /**
     * Null before onCreateView and after onDestroyView, so every use goes through ?. and does
     * nothing at those times.
     */
    private val binding get() = _binding

    /**
     * Set in onAttach. The observers that use it are registered later, in onViewCreated.
     */
    private lateinit var onboardActivity: OnboardActivity
    /**
     * Null when the argument is missing. fillSavedAddress then fills nothing, and the next step
     * receives a null onBoarding.
     */
    private var onBoardingData: OnBoardingResponse? = null

    /**
     * Fragment-scoped view model, resolved through this fragment's store, extras and (Hilt) factory.
     */
    private val ownerDelegate = lazy(LazyThreadSafetyMode.NONE) {
        // NONE takes no lock, so the first read has to happen on a single thread.
        OwnerProvider(FragmentProvider(this)).invoke()
    }
    /**
     * Created on first access. initViews in onViewCreated is the first place that touches it.
     */
    private val viewModel: OBAddressViewModel by createViewModelLazy(
        OBAddressViewModel::class,
        StoreProvider(ownerDelegate),
        ExtrasProvider(null, ownerDelegate),
        FactoryProvider(this, ownerDelegate)
    )

    // State and city pickers
    private var stateDialog: Dialog? = null
    private var cityDialog: Dialog? = null
    private var stateDialogBinding: CustomDialogFragmentBinding? = null
    private var cityDialogBinding: CustomDialogFragmentBinding? = null
    private var stateAdapter: StateAdapter? = null
    private var cityAdapter: CityAdapter? = null
    /**
     * An empty list means "not loaded yet". A tap on the field then requests the list instead of
     * opening a picker.
     */
    private var stateData: List<State> = listOf()
    private var cityData: List<City> = listOf()

    /**
     * If the host is not an OnboardActivity, the cast below throws ClassCastException during
     * attach.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must be OnboardActivity; its progress indicator is shown and hidden from here.
        onboardActivity = activity as OnboardActivity
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentObAddressBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // API 33 (TIRAMISU) and later use the typed getParcelable; older releases use the untyped
        // call. Both give null when the arguments or the key are missing.
        onBoardingData = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getParcelable("onBoarding", OnBoardingResponse::class.java)
        } else {
            @Suppress("DEPRECATION")
            arguments?.getParcelable("onBoarding")
        }

        // initViews runs before fillSavedAddress, so the setText calls there already reach the
        // view model through the watchers. fillSavedAddress sets the saved ids before
        // getStateList, so the list handler can match the saved state's name.
        setHeader()
        initViews()
        initObservers()
        fillSavedAddress()
        viewModel.getStateList()
        fetchLocation()
    }

    private fun setHeader() {
        binding?.topHeader?.let { appBar ->
            appBar.tvTitle.text = getString(R.string.address_proof_tool_title_ob)
            appBar.tvSubTitle.text = getString(R.string.address_proof_tool_sub_title_ob)
            // The home icon is shown when either flag is set. Tapping it opens the dashboard and
            // finishes the onboarding activity.
            if (Utils.isHomeEnable || Utils.isForceHomeEnable) {
                appBar.homeIcon.visibility = View.VISIBLE
                appBar.homeIcon.setOnClickListener {
                    startActivity(Intent(requireActivity(), DashboardActivity::class.java))
                    requireActivity().finish()
                }
            }
        }
    }

    private fun initViews() {
        binding?.apply {
            // Each field writes its text to the view model as it changes: "1" address, "2"
            // locality, "3" state, "4" city, anything else the pin code.
            yourAddressET.addTextChangedListener(FieldTextWatcher("1", viewModel))
            yourLocalityET.addTextChangedListener(FieldTextWatcher("2", viewModel))
            yourStateET.addTextChangedListener(FieldTextWatcher("3", viewModel))
            yourCityET.addTextChangedListener(FieldTextWatcher("4", viewModel))
            yourPinET.addTextChangedListener(FieldTextWatcher("5", viewModel))

            yourStateET.setOnClickListener {
                if (stateData.isNotEmpty()) {
                    stateDialog?.show()
                } else {
                    // After this fetch the picker is not shown. The list handler only builds the
                    // dialog, so the user has to tap again.
                    viewModel.getStateList()
                }
            }
            yourCityET.setOnClickListener {
                // A selectedState of 0 means no state is chosen. The city field then shows the
                // state error instead of opening.
                if (viewModel.selectedState == 0) {
                    yourStateIT.error = getString(R.string.please_select_state)
                } else if (cityData.isNotEmpty()) {
                    cityDialog?.show()
                } else {
                    viewModel.getCityList()
                }
            }

            submitButton.setOnClickListener {
                // The confirm sheet opens only when verifyFullPage returns true.
                if (viewModel.verifyFullPage()) {
                    showConfirmDialog()
                }
            }
        }
    }

    /**
     * The address saved before (step 1 of the onboarding data) fills the form again. State and
     * city come as ids; their names are filled in when the lists arrive.
     */
    private fun fillSavedAddress() {
        // Without step1 nothing is refilled and no city list is requested here.
        val savedAddress = onBoardingData?.step1 ?: return
        binding?.apply {
            // Null parts become empty text. Each setText also fires that field's watcher, so the
            // view model receives the saved values.
            yourAddressET.setText(savedAddress.address_1 ?: "")
            yourLocalityET.setText(savedAddress.address_2 ?: "")
            yourPinET.setText(savedAddress.address_zipcode ?: "")
        }
        viewModel.selectedState = savedAddress.address_state
        viewModel.selectedCity = savedAddress.address_city
        // A state id of 0 means none was saved, so no cities are fetched.
        if (viewModel.selectedState != 0) {
            viewModel.getCityList()
        }
    }

    private fun initObservers() {
        // Each field shows its error while its check fails and clears it once it passes.
        viewModel.isAddress1VerifyLD.observe(viewLifecycleOwner, FunctionObserver { valid ->
            binding?.yourAddressTI?.error = if (valid) null else getString(R.string.address_erro_msg)
        })
        viewModel.isAddress2VerifyLD.observe(viewLifecycleOwner, FunctionObserver { valid ->
            binding?.yourLocalityTI?.error = if (valid) null else getString(R.string.locality_error_msg)
        })
        viewModel.isAddressStateVerifyLD.observe(viewLifecycleOwner, FunctionObserver { valid ->
            binding?.yourStateIT?.error = if (valid) null else getString(R.string.please_select_state)
        })
        viewModel.isAddressCityVerifyLD.observe(viewLifecycleOwner, FunctionObserver { valid ->
            binding?.yourCityTI?.error = if (valid) null else getString(R.string.please_select_city)
        })
        viewModel.isAddressZipcodeVerifyLD.observe(viewLifecycleOwner, FunctionObserver { valid ->
            binding?.yourPinTI?.error = if (valid) null else getString(R.string.pincode_error_msg)
        })

        viewModel.isProgress.observe(viewLifecycleOwner, FunctionObserver { isProgress ->
            if (isProgress) onboardActivity.showProgress() else onboardActivity.hideProgress()
        })

        // LiveData hands its latest value to each new observer, for example after the view is
        // recreated. The isObserved flag turns such a repeat into a no-op.
        viewModel.stateListResponse.observe(viewLifecycleOwner, FunctionObserver { resource ->
            if (resource == null || resource.isObserved) return@FunctionObserver
            resource.isObserved = true
            when (resource) {
                is Resource.Loading -> onboardActivity.showProgress()
                is Resource.Success -> {
                    onboardActivity.hideProgress()
                    // Null data counts as an empty list, so the next tap on the state field
                    // requests the list again.
                    stateData = resource.data ?: listOf()
                    // Finds the selected id in the list to show its name. With no match the field
                    // is left as it is.
                    stateData.firstOrNull { it.id == viewModel.selectedState }?.let {
                        binding?.yourStateET?.setText(it.stateName)
                    }
                    // A new dialog and adapter are built on every successful load and replace the
                    // previous references.
                    createStateDialog()
                }

                is Resource.Error -> {
                    onboardActivity.hideProgress()
                    Utils.handleError(resource.code, requireActivity(), resource.message)
                }
            }
        })

        viewModel.cityListResponse.observe(viewLifecycleOwner, FunctionObserver { resource ->
            if (resource == null || resource.isObserved) return@FunctionObserver
            resource.isObserved = true
            when (resource) {
                is Resource.Loading -> onboardActivity.showProgress()
                is Resource.Success -> {
                    onboardActivity.hideProgress()
                    cityData = resource.data ?: listOf()
                    // Same matching as for states: a city id saved or picked earlier gets its name
                    // once the list arrives.
                    cityData.firstOrNull { it.id == viewModel.selectedCity }?.let {
                        binding?.yourCityET?.setText(it.cityName)
                    }
                    createCityDialog()
                }

                is Resource.Error -> {
                    onboardActivity.hideProgress()
                    Utils.handleError(resource.code, requireActivity(), resource.message)
                }
            }
        })

        // The pickers' search boxes filter through the view model.
        viewModel.filterStateListResponse.observe(viewLifecycleOwner, FunctionObserver { resource ->
            val list = resource?.data ?: listOf()
            stateDialogBinding?.let { showFilterResult(it, list.isEmpty()) }
            if (list.isNotEmpty()) stateAdapter?.filterListData(list)
        })
        viewModel.filterCityListResponse.observe(viewLifecycleOwner, FunctionObserver { resource ->
            val list = resource?.data ?: listOf()
            cityDialogBinding?.let { showFilterResult(it, list.isEmpty()) }
            if (list.isNotEmpty()) cityAdapter?.filterListData(list)
        })

        viewModel.obAddressUploadLivedata.observe(viewLifecycleOwner, FunctionObserver { resource ->
            if (resource == null || resource.isObserved) return@FunctionObserver
            resource.isObserved = true
            when (resource) {
                is Resource.Loading -> onboardActivity.showProgress()
                is Resource.Success -> {
                    onboardActivity.hideProgress()
                    // The stage and step events are sent before navigating.
                    Utils.stageNumberEvent(requireActivity(), "2")
                    Utils.sendStepCountEvent(requireActivity(), "STEP 2")
                    requireActivity().toast(resource.message)
                    findNavController().safeNavigate(
                        R.id.OBAddressFragment,
                        R.id.action_OBAddressFragment_to_OBSignaturePadFragment,
                        bundleOf("onBoarding" to onBoardingData)
                    )
                }

                is Resource.Error -> {
                    onboardActivity.hideProgress()
                    Utils.handleError(resource.code, requireActivity(), resource.message)
                }
            }
        })
    }

    /**
     * Asks the user to confirm the address as it will be saved; OK saves it.
     */
    private fun showConfirmDialog() {
        // Joins address, locality, city and state, each trimmed, with ", ", then appends " - " and
        // the pin code untrimmed. For example: "12 Main St, Riverside, Springfield, Ohio -
        // 123456". With no binding, no sheet is shown.
        val addressText = binding?.run {
            listOf(yourAddressET, yourLocalityET, yourCityET, yourStateET)
                .joinToString(", ") { it.text.toString().trim() } + " - " + yourPinET.text.toString()
        } ?: return
        // lateinit lets the listener object refer to the sheet it is passed into, so OK can
        // dismiss it before submitting.
        lateinit var confirmDialog: AddressConfirmDialog
        confirmDialog = AddressConfirmDialog(
            getString(R.string.address_proof_tool_title_ob),
            addressText,
            object : AddressConfirmDialog.OnOkBtnClickListener {
                override fun onOkClick() {
                    confirmDialog.dismiss()
                    viewModel.submitAddress()
                }
            })
        confirmDialog.show(childFragmentManager, "AddressConfirmDialog")
    }

    private fun createStateDialog() {
        val dialogBinding = CustomDialogFragmentBinding.inflate(layoutInflater)
        stateDialogBinding = dialogBinding
        stateDialog = createPickerDialog(dialogBinding, getString(R.string.select_state)) { query ->
            viewModel.filterStateList(query)
        }
        // This fragment is the listener, so a pick comes back through selectedStateDetails.
        stateAdapter = StateAdapter(stateData, this)
        dialogBinding.recyclerView.adapter = stateAdapter
    }

    private fun createCityDialog() {
        val dialogBinding = CustomDialogFragmentBinding.inflate(layoutInflater)
        cityDialogBinding = dialogBinding
        cityDialog = createPickerDialog(dialogBinding, getString(R.string.searchCity)) { query ->
            viewModel.filterCityList(query)
        }
        // A pick from this list comes back through selectedCityDetails.
        cityAdapter = CityAdapter(cityData, this)
        dialogBinding.recyclerView.adapter = cityAdapter
    }

    /**
     * A list picker in a plain dialog, nearly as wide as the screen, closed by its cancel button or
     * by a pick.
     */
    private fun createPickerDialog(
        dialogBinding: CustomDialogFragmentBinding,
        hint: String,
        onQuery: (String) -> Unit
    ): Dialog {
        val dialog = Dialog(requireActivity())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Not cancelable, so Back and outside taps leave it open.
        dialog.setCancelable(false)
        dialog.setContentView(dialogBinding.root)
        dialog.window?.setLayout(
            (resources.displayMetrics.widthPixels * 0.98).toInt(),
            WindowManager.LayoutParams.WRAP_CONTENT
        )
        dialogBinding.cancelButton.setOnClickListener { dialog.dismiss() }
        dialogBinding.searchView.queryHint = hint
        dialogBinding.recyclerView.setHasFixedSize(true)
        dialogBinding.recyclerView.layoutManager = LinearLayoutManager(requireActivity())
        dialogBinding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // Returning false leaves submit to the SearchView's default handling. Filtering
            // happens on every change instead.
            override fun onQueryTextSubmit(query: String?): Boolean = false

            override fun onQueryTextChange(newText: String?): Boolean {
                // A null query is passed as "", so clearing the box filters with an empty query.
                onQuery(newText ?: "")
                return true
            }
        })
        return dialog
    }

    /**
     * With no match the list is hidden and "no data" shows instead.
     */
    private fun showFilterResult(dialogBinding: CustomDialogFragmentBinding, isEmpty: Boolean) {
        dialogBinding.recyclerView.visibility = if (isEmpty) View.GONE else View.VISIBLE
        dialogBinding.noDataFound.visibility = if (isEmpty) View.VISIBLE else View.GONE
    }

    /**
     * Dismisses the picker if it is open and empties its search box without submitting, so the
     * next open starts with a blank search.
     */
    private fun closePicker(dialog: Dialog?, dialogBinding: CustomDialogFragmentBinding?) {
        if (dialog?.isShowing == true) {
            dialog.dismiss()
        }
        dialogBinding?.searchView?.setQuery("", false)
        dialogBinding?.searchView?.clearFocus()
    }

    override fun selectedStateDetails(itemName: String, itemId: Int) {
        closePicker(stateDialog, stateDialogBinding)
        // A new state empties the city, whose list depends on it.
        viewModel.selectedState = itemId
        // The previous city belongs to the old state. City id 0 means none, and the emptied list
        // makes a tap on the city field fetch again rather than show stale cities.
        viewModel.selectedCity = 0
        cityData = listOf()
        binding?.apply {
            yourStateET.setText(itemName)
            yourStateIT.error = null
            yourCityET.setText("")
        }
        // Fetches cities for the new state; the Success handler rebuilds the city picker.
        viewModel.getCityList()
    }

    override fun selectedCityDetails(itemName: String, itemId: Int) {
        closePicker(cityDialog, cityDialogBinding)
        viewModel.selectedCity = itemId
        binding?.yourCityET?.setText(itemName)
        binding?.yourCityTI?.error = null
    }

    /**
     * The device location goes with the address; without the permission it is asked for first.
     */
    private fun fetchLocation() {
        // Either fine or coarse location is enough to ask for a fix.
        if (ContextCompat.checkSelfPermission(
                requireContext(), Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED ||
            ContextCompat.checkSelfPermission(
                requireContext(), Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            requestCurrentLocation()
        } else {
            requestLocationPermission.launch(
                arrayOf(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                )
            )
        }
    }

    /**
     * Registered as a property initializer, while the fragment is being constructed. The Activity
     * Result API requires registration before the fragment is created.
     */
    private val requestLocationPermission =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
            if (permissions.values.any { it }) {
                requestCurrentLocation()
            } else {
                Utils.showDialog(requireActivity(), getString(R.string.location_enable_msg))
            }
        }

    /**
     * Both callers reach this only after a location permission has been granted, which is why the
     * lint check is suppressed.
     */
    @SuppressLint("MissingPermission")
    private fun requestCurrentLocation() {
        val locationUpdateHandler = LocationUpdateHandler(this)
        // Asks once for a high-accuracy fix. The success listener is bound to the activity and is
        // removed when the activity stops. The location it receives may be null and is handed on
        // as is.
        LocationServices.getFusedLocationProviderClient(requireActivity())
            .getCurrentLocation(Priority.PRIORITY_HIGH_ACCURACY, NonCancellingToken())
            .addOnSuccessListener(requireActivity()) { location ->
                locationUpdateHandler.invoke(location)
            }
    }

    /**
     * The pickers are dismissed so they do not outlive the view. The binding is cleared, so later
     * callbacks see null.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        stateDialog?.dismiss()
        cityDialog?.dismiss()
        _binding = null
    }
}
