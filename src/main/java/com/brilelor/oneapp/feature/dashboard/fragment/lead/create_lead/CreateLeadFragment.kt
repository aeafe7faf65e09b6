/*
 * Runs a form that collects a new lead's contact, address, product and payment details and sends
 * them as one CreateLeadRequest through CreateLeadVM. When the view is created it requests
 * countries, states and the static pick lists. Each observer stores the returned list in a field
 * and rebuilds a non-cancelable picker dialog over it, and tapping a field shows that dialog only
 * once its list is non-empty. Picks write id fields and visible text, and some of them clear
 * dependent choices and fetch the next list, such as a state pick fetching its cities. Submit runs
 * checkValidation first. On success a popup appears, the screen pops and callAPILivedata is set on
 * the activity-scoped LeadSummaryVM.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.lead.create_lead

import android.app.DatePickerDialog
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brilelor.oneapp.R
import com.brilelor.oneapp.common.GenericTextWatcher
import com.brilelor.oneapp.common.Resource
import com.brilelor.oneapp.common.Utils
import com.brilelor.oneapp.data.datastore.OneAppDataStore
import com.brilelor.oneapp.databinding.FragmentCreateLeadBinding
import com.brilelor.oneapp.feature.auth.AuthViewModel
import com.brilelor.oneapp.feature.auth.fragment.member_register.adapter.CityAdapter
import com.brilelor.oneapp.feature.auth.fragment.member_register.adapter.StateAdapter
import com.brilelor.oneapp.feature.auth.fragment.member_register.model.City
import com.brilelor.oneapp.feature.auth.fragment.member_register.model.Country
import com.brilelor.oneapp.feature.auth.fragment.member_register.model.State
import com.brilelor.oneapp.feature.dashboard.DashboardActivity
import com.brilelor.oneapp.feature.dashboard.fragment.lead.create_lead.adapter.IBCListAdapter
import com.brilelor.oneapp.feature.dashboard.fragment.lead.create_lead.adapter.OfficeVisitListAdapter
import com.brilelor.oneapp.feature.dashboard.fragment.lead.create_lead.adapter.PaymentModeListAdapter
import com.brilelor.oneapp.feature.dashboard.fragment.lead.create_lead.adapter.PaymentStatusListAdapter
import com.brilelor.oneapp.feature.dashboard.fragment.lead.create_lead.adapter.UserLevelListAdapter
import com.brilelor.oneapp.feature.dashboard.fragment.lead.create_lead.model.CreateLeadRequest
import com.brilelor.oneapp.feature.dashboard.fragment.lead.create_lead.model.IBCListResponse
import com.brilelor.oneapp.feature.dashboard.fragment.lead.lead_summary.LeadSummaryVM
import com.brilelor.oneapp.feature.dashboard.fragment.lead.lead_summary.lead_remark_upload_client.LeadRemarkVM
import com.brilelor.oneapp.feature.dashboard.fragment.lead.lead_summary.lead_remark_upload_client.adapter.ProductsListAdapter
import com.brilelor.oneapp.feature.dashboard.fragment.lead.lead_summary.lead_remark_upload_client.adapter.ProductsTypeListAdapter
import com.brilelor.oneapp.feature.dashboard.fragment.lead.lead_summary.model.ProductList
import com.brilelor.oneapp.feature.dashboard.fragment.lead.lead_summary.update_product.model.LeadStatusData
import com.brilelor.oneapp.feature.dashboard.fragment.lead.lead_summary.update_product.model.PaymentModeData
import com.brilelor.oneapp.feature.dashboard.fragment.lead.lead_summary.update_product.model.ProductTypeData
import com.brilelor.oneapp.feature.dashboard.fragment.lead.lead_summary.update_product.model.StateOfficeData
import com.brilelor.oneapp.feature.dashboard.fragment.lead.lead_summary.update_product.model.UserLevelData
import com.moengage.core.Properties
import com.moengage.core.analytics.MoEAnalyticsHelper
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject

/**
 * Hilt injects oneAppDataStore into this fragment. All form state, meaning selected ids, loaded
 * lists and dialogs, lives in plain fields of the fragment rather than in a view model or the
 * saved-state Bundle, so it exists only as long as this fragment instance.
 */
@AndroidEntryPoint
class CreateLeadFragment : Hilt_CreateLeadFragment() {

    /**
     * binding returns the nullable _binding, so callers that use ?. skip their work once the view
     * is gone. The places that use !! instead require the view to still exist, and they throw a
     * NullPointerException after onDestroyView has set _binding to null.
     */
    private val binding get() = _binding
    private var _binding: FragmentCreateLeadBinding? = null
    /**
     * Built by showLeadCreatedPopUp near the end of onViewCreated. The createLeadLivedata observer
     * is registered earlier in that method, but it only receives values once the view lifecycle
     * has started, after onViewCreated returns, so the dialog exists by the time it is shown.
     */
    private lateinit var leadCreationDialog: Dialog

    //Search View
    private var dialogNoDataFound: TextView? = null
    /**
     * dialogUpdateSkipButton, dialogSearchView and dialogRecyclerView, along with
     * dialogNoDataFound above them, are reassigned by initDialogViews every time the state or city
     * dialog is built. The other pickers keep their views in locals or in the product-type and
     * product fields below.
     */
    private var dialogUpdateSkipButton: TextView? = null
    private var dialogSearchView: SearchView? = null
    private var dialogRecyclerView: RecyclerView? = null
    /**
     * Every picker dialog field is replaced with a new Dialog each time its list arrives. The
     * click listeners in initClickListener read the field at tap time, so a tap always shows the
     * most recently built instance. Each field stays null until its first list arrives, and
     * ?.show() tolerates that.
     */
    private var stateDialog: Dialog? = null
    private var cityDialog: Dialog? = null
    private var ibcListDialog: Dialog? = null
    private var userLevelDialog: Dialog? = null
    private var productTypeDialog: Dialog? = null
    /**
     * The product-type views are fields rather than locals because initProductTypeSearchView and
     * productTypeFilterList read them directly. The IBC, user level, payment and office pickers
     * instead pass their views as arguments.
     */
    private var productTypeDialogSearchView: SearchView? = null
    private var productTypeDialogCancelButton: TextView? = null
    private var productTypeDialogNoDataFound: TextView? = null
    private var productTypeDialogRV: RecyclerView? = null
    private var productDialogDetails: Dialog? = null
    /**
     * The product dialog follows the same pattern. initProductSearchView and productFilterList
     * read these fields, and initProductDialogViews overwrites them each time a non-empty product
     * list arrives.
     */
    private var productDialogSearchView: SearchView? = null
    private var productDialogNoDataFound: TextView? = null
    private var productDialogRecyclerView: RecyclerView? = null
    private var productDialogCancelButton: TextView? = null
    private var paymentStatusDialog: Dialog? = null
    private var paymentModeDialog: Dialog? = null
    private var officeVisitDialog: Dialog? = null

    //Adapter
    private var officeStateID = 0
    /**
     * Each adapter is assigned only when its dialog is built. The filter methods call
     * filterListData on these adapters, and they are reached through query listeners attached
     * during that same build, so the adapter is assigned before a filter uses it.
     */
    private lateinit var stateAdapter: StateAdapter
    private lateinit var cityAdapter: CityAdapter
    private lateinit var ibcListAdapter: IBCListAdapter
    private lateinit var userLevelListAdapter: UserLevelListAdapter
    private lateinit var productsTypeListAdapter: ProductsTypeListAdapter
    private lateinit var productsListAdapter: ProductsListAdapter
    private lateinit var paymentStatusListAdapter: PaymentStatusListAdapter
    private lateinit var paymentModeListAdapter: PaymentModeListAdapter
    private lateinit var officeVisitListAdapter: OfficeVisitListAdapter

    /**
     * Assigned in onAttach. Every observer uses it for showProgress and hideProgress.
     */
    private lateinit var dbActivity: DashboardActivity

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The as cast requires the host activity to be a DashboardActivity; any other host throws
        // ClassCastException when the fragment attaches.
        dbActivity = activity as DashboardActivity
    }

    @Inject
    lateinit var oneAppDataStore: OneAppDataStore
    /**
     * Scoped to the activity, so it is shared with other fragments of the same activity and
     * outlives this one. The create-lead success path sets its callAPILivedata to true. The three
     * view models below are scoped to this fragment and are cleared with it.
     */
    private val parentViewModel: LeadSummaryVM by activityViewModels()
    private val viewModelAuth: AuthViewModel by viewModels()
    internal val viewModel: CreateLeadVM by viewModels()
    private val viewModelProduct: LeadRemarkVM by viewModels()

    //Country State Data List
    private var countryData: List<Country>? = null
    /**
     * States for countryCodeId, replaced by each stateListResponse success. The country change
     * listener empties it, so tapping stateName does nothing until the new list arrives.
     */
    private var stateData = ArrayList<State>()
    /**
     * Cities for the last picked state, replaced by each cityListResponse success. It stays empty
     * until a state is picked, so tapping cityName does nothing before that.
     */
    private var cityData = ArrayList<City>()

    //List Type Items
    private var userLevelList = arrayListOf<UserLevelData>()
    /**
     * Each list below is replaced by the list object from a successful response and then given to
     * a freshly built adapter. productsList is also emptied in place with clear() by the user
     * level and product type pickers and by an empty product response. checkValidation uses
     * whether it is empty to decide if a product is required.
     */
    private var productsTypeList = arrayListOf<ProductTypeData>()
    private var productsList = arrayListOf<ProductList>()
    private var paymentStatusList = arrayListOf<LeadStatusData>()
    private var paymentModeList = arrayListOf<PaymentModeData>()
    private var officeVisitList = arrayListOf<StateOfficeData>()
    private var ibcList = arrayListOf<IBCListResponse>()

    //Selected values
    private var currentLeadSource = ""
    /**
     * Holds the picked user level id as text, or "" when none is picked. It is built from an Int
     * with toString(), so the toInt() calls in the user level picker always parse.
     */
    private var userLevelID = ""
    /**
     * 0 until a product type is picked; sent as typeOfProduct.
     */
    private var productTypeID = 0
    /**
     * The product picker clears this list before adding to it, so it holds zero or one id. It is
     * sent as productOrOffer.
     */
    private var productID = arrayListOf<Int>()
    /**
     * Payment status id as text, "" until picked. The validation rules read the visible
     * paymentStatus text, not this id.
     */
    private var paymentStatusID = ""
    /**
     * Reset to 0 whenever a new payment status is picked, so a mode chosen under an earlier status
     * is not sent.
     */
    private var paymentModeID = 0
    /**
     * "" until an IBC entry is picked from ibcListDialog; the picked Int id is then stored as
     * text.
     */
    private var ibcId = ""
    /**
     * Starts at "1", the tag handleRadioButtons gives rbMale. rbFemale carries "2" and rbOthers
     * carries "0".
     */
    private var selectedGenderValue = "1"
    /**
     * Starting country id; onViewCreated fetches states for it before any country is chosen. The
     * country change listener replaces it with the id of the country whose countryName equals the
     * picker's selected name. It is sent as countryId.
     */
    private var countryCodeId = 100
    /**
     * State and city ids as text, "" until picked. Picking a state resets cityId, and a country
     * change or clearValues resets both.
     */
    private var stateId = ""
    private var cityId = ""

    internal var userDesignation = ""

    //Date Picker
    private val cal: Calendar = Calendar.getInstance()
    /**
     * Fires when the user confirms a date in the picker that openDatePicker builds, and writes the
     * formatted date into dobTxt. submitCreateLeadRequest sends that text as dateOfBirth. cal is
     * read but never updated, so the picker always opens on the date this fragment was created
     * rather than on the last picked date.
     */
    private val dateSetListener =
        DatePickerDialog.OnDateSetListener { _, year, monthOfYear, dayOfMonth ->
            val mon = if (monthOfYear+1 < 10) {
                "0" + (monthOfYear + 1).toString()
            } else {
                (monthOfYear + 1).toString()
            }
            val date = if (dayOfMonth < 10){
                "0$dayOfMonth"
            }else{
                "" + dayOfMonth.toString()
            }
            // monthOfYear is zero-based, so index 8 becomes "09". Days below 10 are padded, so 3
            // becomes "03". The text is year, "/", month, "/", day.
            binding?.dobTxt?.setText( year.toString() + "/" + mon + "/" + date)
        }

    /**
     * Inflates with attachToParent false because the fragment manager adds the returned root view
     * to the container itself.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentCreateLeadBinding.inflate(inflater, container, false)
        return binding?.root
    }

    /**
     * Order matters here. initObservers runs before any request so each result has an observer
     * waiting. handleLeadSource then runs with the digital product string, so the form starts
     * cleared, with watchers attached and the product type field shown.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.topBar?.apply {
            headerTxt.text = getString(R.string.create_lead)
            // Same steps as the system back handler in onActivityCreated: leave the screen, then
            // log OA-CreateLead-5.
            ibBack.setOnClickListener {
                findNavController().popBackStack()
                backPressEvent()
            }
        }
        initObservers()
        observeDesignation()
        initClickListener()
        // This is the same string handleRadioButtons puts on rbDigitalProduct's tag, so
        // comparisons between currentLeadSource and the resource string agree whichever path set
        // it.
        currentLeadSource = resources.getString(R.string.digital_product)
        handleLeadSource(currentLeadSource)
        // These three requests feed the country, state and static-list observers. The state result
        // builds stateDialog, and the static result builds five dialogs.
        viewModelAuth.getCountryList()
        viewModelAuth.fetchStateList(countryCodeId.toString())
        viewModelProduct.getStaticLeadList()
        // Runs after handleLeadSource, so the rbMale.isChecked call inside clearValues happens
        // before the radioGroup listener exists; clearValues sets selectedGenderValue to "1"
        // directly at that point. Later clearValues runs reach both paths, and both give "1".
        handleRadioButtons()
        // Builds leadCreationDialog once per view. Only the create-lead success path shows it.
        showLeadCreatedPopUp()
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            }
        }
    }

    /**
     * Every observer follows one pattern. It hides the progress indicator on each emission, skips
     * null or already handled resources and marks the resource handled. It then shows progress for
     * Loading, uses the data for Success, or passes the code and message to Utils.handleError for
     * Error.
     */
    private fun initObservers() {

        viewModel.getIBCListLivedata.observe(viewLifecycleOwner) { resource ->
            dbActivity.hideProgress()
            // isObserved is stored on the Resource object itself. When LiveData hands its last
            // value to a new observer, such as after the view is recreated, that same object
            // arrives with the flag already set and is ignored. As a result a list is not rebuilt
            // and the success popup is not shown again.
            if (resource != null && !resource.isObserved) {
                resource.isObserved = true
                if (resource is Resource.Loading) {
                    dbActivity.showProgress()
                } else if (resource is Resource.Success) {
                    if (resource.data != null) {
                        // The cast requires the data to be an ArrayList; any other List type
                        // throws ClassCastException. The dialog is built here but not shown. The
                        // user opens it through rlSelectProductButton, which becomes visible at
                        // the same time.
                        ibcList = (resource.data as ArrayList<IBCListResponse>)
                        showIBCListDialog()
                        binding?.rlSelectProductButton?.visibility = View.VISIBLE
                    }
                } else if (resource is Resource.Error) {
                    Utils.handleError(resource.code, requireActivity(), resource.message)
                }
            }
        }

        // Unlike the other observers, this one never shows the progress indicator for Loading. The
        // country list is kept only for matching names in the country change listener, and no
        // dialog is built from it.
        viewModelAuth.countryListResponse.observe(viewLifecycleOwner) { resource ->
            dbActivity.hideProgress()
            if (resource != null && !resource.isObserved) {
                resource.isObserved = true
                if (resource !is Resource.Loading) {
                    if (resource is Resource.Success) {
                        if (resource.data != null) {
                            countryData = resource.data
                        }
                    } else if (resource is Resource.Error) {
                        Utils.handleError(resource.code, requireActivity(), resource.message)
                    }
                }
            }
        }

        // Receives the first request from onViewCreated and another after each country change.
        // Each Success replaces stateData and builds a new stateDialog, which stays hidden until
        // stateName is tapped.
        viewModelAuth.stateListResponse.observe(viewLifecycleOwner) { resource ->
            dbActivity.hideProgress()
            if (resource != null && !resource.isObserved) {
                resource.isObserved = true
                if (resource is Resource.Loading) {
                    dbActivity.showProgress()
                } else if (resource is Resource.Success) {
                    if (resource.data != null) {
                        stateData = (resource.data as ArrayList<State>)
                        showCustomDialog("1")
                    }
                } else if (resource is Resource.Error) {
                    Utils.handleError(resource.code, requireActivity(), resource.message)
                }
            }
        }

        // A request follows each state pick. Success replaces cityData and rebuilds cityDialog
        // through showCustomDialog("2"), which also repoints the shared dialog view fields at the
        // new city dialog.
        viewModelAuth.cityListResponse.observe(viewLifecycleOwner) { resource ->
            dbActivity.hideProgress()
            if (resource != null && !resource.isObserved) {
                resource.isObserved = true
                if (resource is Resource.Loading) {
                    dbActivity.showProgress()
                } else if (resource is Resource.Success) {
                    if (resource.data != null) {
                        cityData = (resource.data as ArrayList<City>)
                        showCustomDialog("2")
                    }
                } else if (resource is Resource.Error) {
                    Utils.handleError(resource.code, requireActivity(), resource.message)
                }
            }
        }

        // One response fills five lists and builds one dialog per list, in the order user level,
        // product type, payment status, payment mode and office. Each cast requires an ArrayList,
        // as above. No dialog is shown here; each one waits for a tap on its field.
        viewModelProduct.staticLeadLivedata.observe(viewLifecycleOwner) { resource ->
            dbActivity.hideProgress()
            if (resource != null && !resource.isObserved) {
                resource.isObserved = true
                if (resource is Resource.Loading) {
                    dbActivity.showProgress()
                } else if (resource is Resource.Success) {
                    val data = resource.data
                    if (data != null) {
                        userLevelList = data.userLevelData as ArrayList<UserLevelData>
                        showUserLevelDialog()

                        productsTypeList = data.productTypeData as ArrayList<ProductTypeData>
                        showProductTypeDialog()

                        paymentStatusList = data.leadStatusData as ArrayList<LeadStatusData>
                        showPaymentStatusDialog()

                        paymentModeList = data.paymentModeData as ArrayList<PaymentModeData>
                        showPaymentModeDialog()

                        officeVisitList = data.stateOfficeData as ArrayList<StateOfficeData>
                        showOfficeVisitDialog()
                    }
                } else if (resource is Resource.Error) {
                    Utils.handleError(resource.code, requireActivity(), resource.message)
                }
            }
        }

        // Product lists arrive after the IBC lead source is chosen and after user level or product
        // type picks. A non-empty list rebuilds the product dialog and shows productInput. An
        // empty list clears productsList and hides productInput, and checkValidation then stops
        // requiring a product.
        viewModelProduct.leadProductListLivedata.observe(viewLifecycleOwner) { resource ->
            dbActivity.hideProgress()
            if (resource != null && !resource.isObserved) {
                resource.isObserved = true
                if (resource is Resource.Loading) {
                    dbActivity.showProgress()
                } else if (resource is Resource.Success) {
                    val data = resource.data
                    if (data != null) {
                        if (data.product.isNotEmpty()) {
                            productsList = (data.product as ArrayList<ProductList>)
                            showProductDialog()
                            // binding is set whenever this runs, because LiveData delivers to this
                            // observer only while the view lifecycle is at least started.
                            binding!!.productInput.visibility = View.VISIBLE
                        } else {
                            productsList.clear()
                            binding!!.productInput.visibility = View.GONE
                        }
                    }
                } else if (resource is Resource.Error) {
                    Utils.handleError(resource.code, requireActivity(), resource.message)
                }
            }
        }

        viewModel.createLeadLivedata.observe(viewLifecycleOwner) { resource ->
            dbActivity.hideProgress()
            if (resource != null && !resource.isObserved) {
                resource.isObserved = true
                if (resource is Resource.Loading) {
                    dbActivity.showProgress()
                } else if (resource is Resource.Success) {
                    if (resource.data != null) {
                        // leadCreationDialog is not cancelable, so it stays up for the 2000 ms
                        // delay. After that, once this screen is resumed, it closes and the
                        // screen pops; if the screen is left first, the dialog is still closed.
                        // Either way callAPILivedata is set on the activity-scoped
                        // LeadSummaryVM, which outlives this fragment.
                        leadCreationDialog.show()
                        // The view model and lifecycle owner are read into locals before
                        // launching. The finally block can run while the view is being torn down,
                        // and with the locals it does not read the fragment's viewLifecycleOwner
                        // again.
                        val summaryVM = parentViewModel
                        val owner = viewLifecycleOwner
                        owner.lifecycleScope.launch {
                            try {
                                delay(2000)
                                // repeatOnLifecycle suspends until the view lifecycle is
                                // destroyed. Its block runs once the screen reaches RESUMED and
                                // pops the back stack. The pop destroys the view,
                                // repeatOnLifecycle then ends or is cancelled, and only then does
                                // the finally block run.
                                owner.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                                    leadCreationDialog.cancel()
                                    findNavController().popBackStack()
                                }
                            } finally {
                                leadCreationDialog.dismiss()
                                summaryVM.callAPILivedata.value = true
                            }
                        }
                    }
                } else if (resource is Resource.Error) {
                    Utils.handleError(resource.code, requireActivity(), resource.message)
                }
            }
        }

    }

    /**
     * Lead Created popUp show
     **/
    private fun showLeadCreatedPopUp() {
        // Non-cancelable, so back presses and outside taps do not close it. The transparent window
        // background leaves only the lead_creation_dialog layout visible.
        leadCreationDialog = Dialog(requireContext())
        leadCreationDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        leadCreationDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        leadCreationDialog.setCancelable(false)
        leadCreationDialog.setContentView(R.layout.lead_creation_dialog)
    }


    /**
     * Click Listener for all Views
     **/
    private fun initClickListener() {

        // Every picker tap checks that its list is non-empty before showing the dialog, and
        // ?.show() handles a dialog field that is still null. A tap while the list is empty
        // therefore does nothing and shows no message.
        binding?.apply {

            stateName.setOnClickListener {
                if (stateData.size > 0) {
                    stateDialog?.show()
                }
            }

            cityName.setOnClickListener {
                if (cityData.size > 0) {
                    cityDialog?.show()
                }
            }

            // Opens a new date picker on every tap. The chosen date reaches dobTxt through
            // dateSetListener.
            dobTxt.setOnClickListener {
                openDatePicker()
            }

            rlSelectProductButton.setOnClickListener {
                if (ibcList.isNotEmpty()) {
                    ibcListDialog?.show()
                }
            }

            userLevel.setOnClickListener {
                if (userLevelList.isNotEmpty()) {
                    userLevelDialog?.show()
                }
            }

            productType.setOnClickListener {
                if (productsTypeList.isNotEmpty()) {
                    productTypeDialog?.show()
                }
            }

            product.setOnClickListener {
                if (productsList.isNotEmpty()) {
                    productDialogDetails?.show()
                }
            }

            paymentStatus.setOnClickListener {
                if (paymentStatusList.isNotEmpty()) {
                    paymentStatusDialog?.show()
                }
            }

            paymentMode.setOnClickListener {
                if (paymentModeList.isNotEmpty()) {
                    paymentModeDialog?.show()
                }
            }

            visitOffice.setOnClickListener {
                if (officeVisitList.isNotEmpty()) {
                    officeVisitDialog?.show()
                }
            }

            // Nothing is sent unless checkValidation passes. A failing check stops at the first
            // bad field, so a tap reports at most one problem.
            submitButton.setOnClickListener {
                if (checkValidation()) {
                    submitCreateLeadRequest()
                }
            }

            userPhoneNumberLayout.userPhoneInput.hint =
                resources.getString(R.string.enter_your_customer_mobile_number)
            // Does nothing until the country list has loaded. The loop checks every country, and
            // the last one with a matching name wins. With no match, countryCodeId keeps its old
            // value, yet state and city are still cleared and states are fetched again for that
            // old id. For example, a name matching an entry with id 12 fetches states for "12".
            userPhoneNumberLayout.ccp.setOnCountryChangeListener {
                if (countryData != null && countryData!!.isNotEmpty()) {
                    for (i in countryData!!) {
                        if (i.countryName == userPhoneNumberLayout.ccp.selectedCountryName) {
                            countryCodeId = i.id
                        }
                    }
                    stateId = ""
                    cityId = ""
                    stateName.setText("")
                    cityName.setText("")
                    // Emptying both lists disables the stateName and cityName taps until new
                    // states arrive and a state is picked. The old dialogs remain in their fields
                    // but cannot be opened in the meantime.
                    stateData.clear()
                    cityData.clear()
                    viewModelAuth.fetchStateList(countryCodeId.toString())
                }

            }
        }
    }

    /**
     * Handle Radio buttons
     **/
    private fun handleRadioButtons() {
        // Each radio button carries its value in its tag, and the group listeners read the tag of
        // the checked button. The values that get sent are therefore defined here, not by the
        // button ids.
        binding?.apply {
            rbMale.tag = "1"
            rbFemale.tag = "2"
            rbOthers.tag = "0"
            radioGroup.setOnCheckedChangeListener { group, checkedId ->
                val selectedRadioButton = group.findViewById<RadioButton>(checkedId)
                selectedGenderValue = selectedRadioButton.tag.toString()
            }
            rbDigitalProduct.tag = resources.getString(R.string.digital_product)
            rbIBC.tag = resources.getString(R.string.ibc_new)
            // Switching lead type calls handleLeadSource. That runs clearValues, which wipes
            // everything typed or picked so far, and then shows the product fields for the new
            // type.
            rgLeadType.setOnCheckedChangeListener { group, checkedId ->
                val selectedRadioButton = group.findViewById<RadioButton>(checkedId)
                currentLeadSource = selectedRadioButton.tag.toString()
                handleLeadSource(currentLeadSource)
            }
            rbVisitOffice.setOnClickListener {
                // The visibility of visitOfficeInput is the toggle state, and checkValidation
                // requires an office only while it is visible. Hiding it resets officeStateID to 0
                // and clears the office text.
                if (visitOfficeInput.visibility == View.VISIBLE) {
                    officeStateID = 0
                    visitOffice.setText("")
                    visitOfficeInput.visibility = View.GONE
                    rbVisitOffice.background = ContextCompat.getDrawable(
                        requireActivity(),
                        R.drawable.black_circle
                    )
                } else {
                    visitOfficeInput.visibility = View.VISIBLE
                    rbVisitOffice.background = ContextCompat.getDrawable(
                        requireActivity(),
                        R.drawable.checked_icon
                    )
                }
            }
            // The TDS text is cleared on every tap, both when the field opens and when it closes.
            // checkValidation requires a TDS number only while claimTDSInput is visible.
            rbClaimTDS.setOnClickListener {
                claimTDS.setText("")
                if (claimTDSInput.visibility == View.VISIBLE) {
                    claimTDSInput.visibility = View.GONE
                    rbClaimTDS.background = ContextCompat.getDrawable(
                        requireActivity(),
                        R.drawable.black_circle
                    )
                } else {
                    claimTDSInput.visibility = View.VISIBLE
                    rbClaimTDS.background = ContextCompat.getDrawable(
                        requireActivity(),
                        R.drawable.checked_icon
                    )
                }
            }
            // Works like the TDS toggle: the remark is cleared on every tap. While rlAddRemark is
            // visible, checkValidation requires a remark of one to ten words.
            rbAddRemark.setOnClickListener {
                etAddRemark.setText("")
                if (rlAddRemark.visibility == View.VISIBLE) {
                    rlAddRemark.visibility = View.GONE
                    rbAddRemark.background = ContextCompat.getDrawable(
                        requireActivity(),
                        R.drawable.black_circle
                    )
                } else {
                    rlAddRemark.visibility = View.VISIBLE
                    rbAddRemark.background = ContextCompat.getDrawable(
                        requireActivity(),
                        R.drawable.checked_icon
                    )
                }
            }
        }
    }

    /**
     * Handle Digital product and IBC business visibility
     **/
    private fun handleLeadSource(leadSource: String) {
        // clearValues runs first for both sources. The digital branch shows only the product type
        // field and fetches nothing here, because its products depend on the user level and
        // product type picks. The IBC branch requests its product list at once.
        binding?.apply {
            clearValues()
            if (leadSource == resources.getString(R.string.digital_product)) {
                productTypeInput.visibility = View.VISIBLE
                productInput.visibility = View.GONE
                selectProductTypeEvent("Digital Product")
            } else {
                // Asks for IBC products with typeOfProduct "1" and user level 1 before any user
                // level is picked. A later user level pick asks again with the picked level. The
                // product list observer then shows or hides productInput depending on whether
                // products come back.
                viewModelProduct.getLeadProductList(
                    leadType = "IBC", typeOfProduct = "1", userLevelId = 1
                )
                productTypeInput.visibility = View.GONE
                productInput.visibility = View.VISIBLE
                selectProductTypeEvent("IBC")
            }
        }
    }

    /**
     * Submit Create Lead Request
     **/

    private fun submitCreateLeadRequest() {
        binding?.apply {
            // Text fields are sent exactly as typed. Ids not yet picked keep their cleared values:
            // "" for state, city, user level, payment status and ibc_id; 0 for product type,
            // payment mode and office; and an empty list for product. sourceOfLead is 99 for every
            // lead sent from this screen.
            val createLeadRequest = CreateLeadRequest(
                name = userName.text.toString(),
                emailId = userEmail.text.toString(),
                countryCode = userPhoneNumberLayout.ccp.selectedCountryCode,
                countryId = countryCodeId,
                phoneNo = userPhoneNumberLayout.userPhoneNumber.text.toString(),
                addressLine1 = userAddress.text.toString(),
                locality = userLocality.text.toString(),
                stateId = stateId,
                cityId = cityId,
                pincode = pinCode.text.toString(),
                dateOfBirth = dobTxt.text.toString(),
                gender = selectedGenderValue,
                UserLevel = userLevelID,
                typeOfProduct = productTypeID,
                productOrOffer = productID,
                status = paymentStatusID,
                payMode = paymentModeID,
                amount = amount.text.toString(),
                transactionNumber = transactionNumber.text.toString(),
                officeState = officeStateID,
                tdsNumber = claimTDS.text.toString(),
                remarks = etAddRemark.text.toString(),
                leadType = currentLeadSource,
                sourceOfLead = 99,
                ibcId = ibcId
            )
            // The request goes out before the analytics event below. The event is logged on every
            // submit that passes validation, whether or not the server later accepts the lead.
            viewModel.createLead(createLeadRequest)

            /**
             * Moengage='Submit' Button Click event
             **/

            val properties = Properties()
            // Disposition is the visible payment status name, or "" when none was picked.
            properties.addAttribute("Disposition", paymentStatus.text.toString())
            // Any lead source that is not IBC, ignoring case, is logged as Digital with Lead
            // Number 2. The same test later picks the event name: OA-CreateLead-4 for IBC and
            // OA-CreateLead-3 otherwise.
            if (currentLeadSource.equals("IBC", ignoreCase = true)) {
                properties.addAttribute("Lead Number", "1")
                properties.addAttribute("Product", "IBC")
            } else {
                properties.addAttribute("Lead Number", "2")
                properties.addAttribute("Product", "Digital")
            }
            properties.addAttribute("Amount", amount.text.toString())
            properties.addAttribute("Submit", "True")
            if (currentLeadSource.equals("IBC", ignoreCase = true)) {
                properties.addAttribute("Product Type", "Submit IBC")
                MoEAnalyticsHelper.trackEvent(requireContext(), "OA-CreateLead-4", properties)
            } else {
                properties.addAttribute("Product Type", "Submit Digital")
                MoEAnalyticsHelper.trackEvent(requireContext(), "OA-CreateLead-3", properties)
            }

        }
    }

    /**
     * Resets every typed value and picked id, hides the three optional sections and unticks their
     * toggles. The country picker, countryCodeId, stateData and cityData are kept, so the state
     * picker still works without a new request.
     */
    private fun clearValues() {
        binding?.apply {
            userName.setText("")
            userEmail.setText("")
            val countryCode = userPhoneNumberLayout.ccp.selectedCountryCode
            userPhoneNumberLayout.userPhoneNumber.setText("")

            userAddress.setText("")

            userLocality.setText("")
            // The ids are reset together with their visible names, so the id fields and the
            // visible text stay in step.
            stateId = ""
            cityId = ""
            stateName.setText("")
            cityName.setText("")
            pinCode.setText("")
            dobTxt.setText("")

            // The gender value that gets sent and the checked button in radioGroup are both reset
            // to male.
            selectedGenderValue = "1"
            rbMale.isChecked = true
            // The user level, product type and product ids go back to "", 0 and an empty list,
            // matching the cleared texts below.
            userLevelID = ""
            productTypeID = 0
            productID.clear()
            userLevel.setText("")
            productType.setText("")
            product.setText("")

            // paymentModeInput keeps its current visibility. Because the payment status text is
            // emptied, checkValidation's Approval Pending rules stop applying.
            paymentStatus.setText("")
            paymentMode.setText("")
            paymentStatusID = ""
            paymentModeID = 0

            amount.setText("")
            transactionNumber.setText("")
            officeStateID = 0
            visitOffice.setText("")
            claimTDS.setText("")
            etAddRemark.setText("")

            // With these sections hidden, checkValidation skips the office, TDS and remark checks,
            // since those checks test visibility.
            visitOfficeInput.visibility = View.GONE
            claimTDSInput.visibility = View.GONE
            rlAddRemark.visibility = View.GONE

            // The toggles go back to unchecked and to the black_circle background, which the
            // toggle listeners use for the closed state.
            rbVisitOffice.isChecked = false
            rbVisitOffice.background = ContextCompat.getDrawable(
                requireActivity(), R.drawable.black_circle
            )
            rbClaimTDS.isChecked = false
            rbClaimTDS.background = ContextCompat.getDrawable(
                requireActivity(), R.drawable.black_circle
            )
            rbAddRemark.isChecked = false
            rbAddRemark.background = ContextCompat.getDrawable(
                requireActivity(), R.drawable.black_circle
            )

            // These watchers are added after the fields are emptied above, so this pass's setText
            // calls reach only watchers added by earlier runs of clearValues. GenericTextWatcher
            // receives each field with its input layout, and the payment status picker adds the
            // same pairs for paymentMode and transactionNumber.
            userName.addTextChangedListener(
                GenericTextWatcher(
                    userName, userNameInput
                )
            )
            userEmail.addTextChangedListener(
                GenericTextWatcher(
                    userEmail, userEmailInput
                )
            )
            userPhoneNumberLayout.userPhoneNumber.addTextChangedListener(
                GenericTextWatcher(
                    userPhoneNumberLayout.userPhoneNumber, userPhoneNumberLayout.userPhoneInput
                )
            )
            pinCode.addTextChangedListener(
                GenericTextWatcher(
                    pinCode, pinCodeInput
                )
            )
            userLevel.addTextChangedListener(
                GenericTextWatcher(
                    userLevel, userLevelInput
                )
            )
            product.addTextChangedListener(
                GenericTextWatcher(
                    product, productInput
                )
            )
            paymentMode.addTextChangedListener(
                GenericTextWatcher(
                    paymentMode, paymentModeInput
                )
            )
            transactionNumber.addTextChangedListener(
                GenericTextWatcher(
                    transactionNumber, transactionNumberInput
                )
            )

        }
    }

    /**
     * Check All Validation
     **/
    private fun checkValidation(): Boolean {
        // Checks run top to bottom and return false at the first failure, so one tap reports one
        // field. A return inside the inline apply block leaves checkValidation itself. If binding
        // is null the block is skipped and the method returns true.
        binding?.apply {

            if (!Utils.verifyEditText(userName, resources.getString(R.string.name_validation))) {
                return false
            }

            if (!Utils.verifyEditText(userEmail, resources.getString(R.string.email_validation))) {
                return false
            }

            // Runs after verifyEditText has checked the same field. It sets its own error on
            // userEmail when text is present but is not shaped like an address.
            if (!isValidEmail(userEmail.text.toString())) {
                userEmail.error = resources.getString(R.string.email_validation)
                return false
            }

            if (!Utils.verifyEditText(
                    userPhoneNumberLayout.userPhoneNumber,
                    resources.getString(R.string.phone_validation)
                )
            ) {
                return false
            }

            if (!Utils.verifyEditText(
                    pinCode,
                    resources.getString(R.string.pincode_error_msg)
                )
            ) {
                return false
            }

            if (!Utils.verifyEditText(
                    userLevel,
                    resources.getString(R.string.select_valid_user_level)
                )
            ) {
                return false
            }

            // A product is required only while productsList holds items. That follows the last
            // product list response and the clears done by the user level and product type
            // pickers.
            if (productsList.isNotEmpty()) {
                if (!Utils.verifyEditText(
                        product,
                        resources.getString(R.string.select_valid_product_new)
                    )
                ) {
                    return false
                }
            }
            // When the status is Approval Pending, || stops at the first failing check, so a
            // missing payment mode is reported before the transaction number is checked.
            if (paymentStatus.text.toString().equals("Approval Pending", ignoreCase = true)) {
                if (!Utils.verifyEditText(
                        paymentMode,
                        resources.getString(R.string.select_valid_payment_mode)
                    ) || !Utils.verifyEditText(
                        transactionNumber,
                        resources.getString(R.string.enter_valid_transaction)
                    )
                ) {
                    // Invalid payment details only block non-IBC leads here
                    if (currentLeadSource != "IBC") {
                        return false
                    }
                }
            }

            // Only a source exactly equal to "IBC" gets this check, and it requires just a payment
            // mode. Example with Approval Pending and a mode picked but no transaction number: any
            // other source fails at the check above, while "IBC" passes.
            if (currentLeadSource == "IBC") {
                if (paymentStatus.text.toString().equals("Approval Pending", ignoreCase = true)) {
                    if (!Utils.verifyEditText(
                            paymentMode,
                            resources.getString(R.string.select_valid_payment_mode)
                        )
                    ) {
                        return false
                    }
                }
            }

            // An office name is required only while the visit office section is open; while it is
            // closed, officeStateID is 0.
            if (visitOfficeInput.visibility == View.VISIBLE) {
                if (!Utils.verifyEditText(
                        visitOffice,
                        resources.getString(R.string.choose_office_name)
                    )
                ) {
                    return false
                }
            }

            if (claimTDSInput.visibility == View.VISIBLE) {
                if (!Utils.verifyEditText(
                        claimTDS,
                        resources.getString(R.string.claim_tds_number)
                    )
                ) {
                    return false
                }
            }

            // A remark must first be non-empty and then pass checkTenWordValidation. The same
            // string resource serves as the message for the empty case.
            if (rlAddRemark.visibility == View.VISIBLE) {
                if (!Utils.verifyEditText(
                        etAddRemark,
                        resources.getString(R.string.min_and_max_word_validation)
                    )
                ) {
                    return false
                } else {
                    if (!checkTenWordValidation(etAddRemark.text.toString())) {
                        return false
                    }
                }
            }
        }
        return true
    }

    private fun checkTenWordValidation(value: String): Boolean {
        // Words are counted by splitting the trimmed text on runs of whitespace. "" gives [""]
        // and fails, "one two" gives 2 and passes, and eleven words fail. Two spaces in a row
        // count as one separator, so "a  b" counts as 2.
        val list = value.trim().split(Regex("\\s+"))
        return if (list.size == 1) {
            list[0] != ""
        } else {
            list.size <= 10
        }
    }

    /**
     * Empty text is rejected before the pattern runs. matches() needs the whole text to fit
     * Patterns.EMAIL_ADDRESS, so leading or trailing spaces make it fail.
     */
    private fun isValidEmail(target: CharSequence): Boolean {
        return if (TextUtils.isEmpty(target)) {
            false
        } else {
            Patterns.EMAIL_ADDRESS.matcher(target.toString()).matches()
        }
    }

    /**
     *Open DatePicker from Date Tag
     **/
    private fun openDatePicker() {
        // Setting maxDate to now stops future dates from being picked. Earlier dates have no lower
        // bound here.
        val datePickerDialog = DatePickerDialog(
            requireActivity(),
            dateSetListener,
            cal.get(Calendar.YEAR),
            cal.get(Calendar.MONTH),
            cal.get(Calendar.DAY_OF_MONTH)
        )
        datePickerDialog.datePicker.maxDate = System.currentTimeMillis()
        datePickerDialog.show()
    }

    /**
     *Dialog of IBCList
     **/
    private fun showIBCListDialog() {
        // The dialog is 98% of the screen width, so a 1080-pixel-wide screen gives 1058.4, which
        // toInt() cuts to 1058. Because it is non-cancelable, it closes only through its cancel
        // button or a pick. The IBC, user level, product type, product, payment and office pickers
        // all share the layout bank_list_custom_dialog.
        ibcListDialog = Dialog(requireActivity())
        val width = (resources.displayMetrics.widthPixels * 0.98).toInt()
        ibcListDialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        ibcListDialog?.setCancelable(false)
        ibcListDialog?.setContentView(R.layout.bank_list_custom_dialog)
        ibcListDialog!!.window?.setLayout(width, LinearLayout.LayoutParams.WRAP_CONTENT)
        initIBCListDialogViews(ibcListDialog!!)
    }

    /**
     *Dialog Recyclerview of IBCList
     **/
    private fun initIBCListDialogViews(dialog: Dialog) {
        // The views are found in this dialog's own layout and kept in locals. They are then passed
        // to iBCListSearchView, so the filter acts on this dialog.
        val dialogRV = dialog.findViewById<View>(R.id.recyclerView) as RecyclerView
        val dialogSearchView = dialog.findViewById<View>(R.id.searchView) as SearchView
        dialogSearchView.queryHint = resources.getString(R.string.choose_ibc)
        val dialogButton = dialog.findViewById<View>(R.id.cancelButton) as TextView
        val dialogNoDataFound = dialog.findViewById<View>(R.id.noDataFound) as TextView
        dialogButton.setOnClickListener {
            dialog.dismiss()
        }
        dialogRV.setHasFixedSize(true)
        dialogRV.layoutManager = LinearLayoutManager(requireActivity())
        ibcListAdapter = IBCListAdapter(ibcList,
            object : IBCListAdapter.ProductsTypeListener {
                // A pick closes the dialog, clears any error and focus on userLevel, shows the
                // name in tvSelectedIBC and stores the id as text in ibcId.
                override fun selectedProductType(
                    selectedName: String, selectedId: Int
                ) {
                    binding?.apply {
                        ibcListDialog?.dismiss()
                        userLevel.error = null
                        userLevel.clearFocus()
                        tvSelectedIBC.text = selectedName
                        ibcId = selectedId.toString()
                    }
                }
            })
        dialogRV.adapter = ibcListAdapter
        iBCListSearchView(dialogSearchView, dialogRV, dialogNoDataFound)
    }

    /**
     * On Search Query Listener for IBCList Dialog
     **/
    private fun iBCListSearchView(
        dialogSearchView: SearchView, dialogRV: RecyclerView, dialogNoDataFound: TextView
    ) {
        // onQueryTextSubmit returns false, which leaves submits to the SearchView itself, while
        // every text change refilters straight away.
        dialogSearchView.setOnQueryTextListener(object :
            SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                return false
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                iBCListFilterList(newText, dialogRV, dialogNoDataFound)
                return true
            }
        })
    }

    /**
     * IBCList Data Search By Query
     **/
    private fun iBCListFilterList(
        query: String?, dialogRV: RecyclerView, dialogNoDataFound: TextView
    ) {
        // A null query leaves the list untouched. Each name is lowercased and contains() ignores
        // case, so "ab" keeps "ABC Ltd", and an empty query keeps every entry. With no match, the
        // list is hidden and noDataFound is shown, and the adapter keeps its previous rows for
        // when a later query matches.
        if (query != null) {
            val filteredList = ArrayList<IBCListResponse>()
            for (i in ibcList) {
                if (i.name.lowercase(Locale.ROOT).contains(query, ignoreCase = true)) {
                    filteredList.add(i)
                }
            }
            if (filteredList.isEmpty()) {
                dialogRV.visibility = View.GONE
                dialogNoDataFound.visibility = View.VISIBLE
            } else {
                dialogRV.visibility = View.VISIBLE
                dialogNoDataFound.visibility = View.GONE
                ibcListAdapter.filterListData(filteredList)
            }
        }
    }

    /**
     *Dialog of User Level
     **/
    private fun showUserLevelDialog() {
        // Built whenever the static lists arrive, with the same width and non-cancelable setup as
        // the IBC dialog.
        userLevelDialog = Dialog(requireActivity())
        val width = (resources.displayMetrics.widthPixels * 0.98).toInt()
        userLevelDialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        userLevelDialog?.setCancelable(false)
        userLevelDialog?.setContentView(R.layout.bank_list_custom_dialog)
        userLevelDialog!!.window?.setLayout(width, LinearLayout.LayoutParams.WRAP_CONTENT)
        initUserLevelDialogViews(userLevelDialog!!)
    }

    /**
     *Dialog Recyclerview of User Level
     **/
    private fun initUserLevelDialogViews(dialog: Dialog) {
        val dialogRV = dialog.findViewById<View>(R.id.recyclerView) as RecyclerView
        val dialogSearchView = dialog.findViewById<View>(R.id.searchView) as SearchView
        dialogSearchView.queryHint = resources.getString(R.string.choose_a_user_level)
        val dialogButton = dialog.findViewById<View>(R.id.cancelButton) as TextView
        val dialogNoDataFound = dialog.findViewById<View>(R.id.noDataFound) as TextView
        dialogButton.setOnClickListener {
            dialog.dismiss()
        }
        dialogRV.setHasFixedSize(true)
        dialogRV.layoutManager = LinearLayoutManager(requireActivity())
        userLevelListAdapter = UserLevelListAdapter(userLevelList,
            object : UserLevelListAdapter.ProductsTypeListener {
                override fun selectedProductType(
                    selectedName: String, selectedId: Int
                ) {
                    // Picking a level first drops everything that depends on it: the product id,
                    // product type, loaded products, and the product, product type and amount
                    // texts. It then stores the level and asks for products of type "1" at that
                    // level, as Digital or IBC depending on currentLeadSource.
                    binding?.apply {
                        userLevelDialog?.dismiss()
                        userLevel.error = null
                        userLevel.clearFocus()
                        productID.clear()
                        productTypeID = 0
                        productsList.clear()
                        product.setText("")
                        productType.setText("")
                        amount.setText("")
                        userLevelID = selectedId.toString()
                        userLevel.setText(selectedName)
                        // currentLeadSource holds the tag of the checked lead type button, so
                        // comparing it with the digital_product string selects the Digital
                        // request. Any other value is sent as IBC.
                        if (currentLeadSource == resources.getString(R.string.digital_product)) {
                            viewModelProduct.getLeadProductList(
                                leadType = "Digital",
                                typeOfProduct = "1",
                                userLevelId = userLevelID.toInt()
                            )
                        } else {
                            viewModelProduct.getLeadProductList(
                                leadType = "IBC",
                                typeOfProduct = "1",
                                userLevelId = userLevelID.toInt()
                            )
                        }
                    }
                }
            })
        dialogRV.adapter = userLevelListAdapter
        userLevelSearchView(dialogSearchView, dialogRV, dialogNoDataFound)
    }

    /**
     * On Search Query Listener for User Level Dialog
     **/
    private fun userLevelSearchView(
        dialogSearchView: SearchView, dialogRV: RecyclerView, dialogNoDataFound: TextView
    ) {
        dialogSearchView.setOnQueryTextListener(object :
            SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                return false
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                userLevelFilterList(newText, dialogRV, dialogNoDataFound)
                return true
            }
        })
    }

    /**
     * User Level Data Search By Query
     **/
    private fun userLevelFilterList(
        query: String?, dialogRV: RecyclerView, dialogNoDataFound: TextView
    ) {
        if (query != null) {
            val filteredList = ArrayList<UserLevelData>()
            for (i in userLevelList) {
                if (i.name.lowercase(Locale.ROOT).contains(query, ignoreCase = true)) {
                    filteredList.add(i)
                }
            }
            if (filteredList.isEmpty()) {
                dialogRV.visibility = View.GONE
                dialogNoDataFound.visibility = View.VISIBLE
            } else {
                dialogRV.visibility = View.VISIBLE
                dialogNoDataFound.visibility = View.GONE
                userLevelListAdapter.filterListData(filteredList)
            }
        }
    }

    /**
     *Dialog of ProductType
     **/
    private fun showProductTypeDialog() {
        productTypeDialog = Dialog(requireActivity())
        val width = (resources.displayMetrics.widthPixels * 0.98).toInt()
        productTypeDialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        productTypeDialog?.setCancelable(false)
        productTypeDialog?.setContentView(R.layout.bank_list_custom_dialog)
        productTypeDialog!!.window?.setLayout(width, LinearLayout.LayoutParams.WRAP_CONTENT)
        initProductTypeDialogViews(productTypeDialog!!)
    }

    /**
     *Dialog Recyclerview of ProductType
     **/
    private fun initProductTypeDialogViews(dialog: Dialog) {
        // Stored in fields because the search listener and productTypeFilterList read them later.
        // Each build replaces them.
        productTypeDialogRV = dialog.findViewById<View>(R.id.recyclerView) as RecyclerView
        productTypeDialogSearchView = dialog.findViewById<View>(R.id.searchView) as SearchView
        productTypeDialogSearchView!!.queryHint = resources.getString(R.string.choose_a_product_type)
        productTypeDialogCancelButton = dialog.findViewById<View>(R.id.cancelButton) as TextView
        productTypeDialogNoDataFound = dialog.findViewById<View>(R.id.noDataFound) as TextView
        productTypeDialogCancelButton?.setOnClickListener {
            dialog.dismiss()
        }
        productTypeDialogRV?.setHasFixedSize(true)
        productTypeDialogRV?.layoutManager = LinearLayoutManager(requireActivity())
        productsTypeListAdapter =
            ProductsTypeListAdapter(productsTypeList, object :
                ProductsTypeListAdapter.ProductsTypeListener {
                override fun selectedProductType(
                    selectedName: String, selectedId: Int
                ) {
                    // A new product type drops the chosen product, loaded products, product text
                    // and amount. Products are requested again only when a user level is picked
                    // and the userLevel text is exactly "Entrepreneur"; that request uses the
                    // picked type and user level 1. Otherwise productsList stays empty after the
                    // clear.
                    productID.clear()
                    productTypeID = selectedId
                    productTypeDialog?.dismiss()
                    productsList.clear()
                    binding!!.product.setText("")
                    binding!!.amount.setText("")
                    binding!!.productType.setText(selectedName)
                    if (userLevelID.isNotEmpty()) {
                        if (binding!!.userLevel.text.toString() == "Entrepreneur") {
                            viewModelProduct.getLeadProductList(
                                leadType = "Digital",
                                typeOfProduct = selectedId.toString(),
                                userLevelId = 1
                            )
                        }
                    }
                }
            })
        productTypeDialogRV?.adapter = productsTypeListAdapter
        initProductTypeSearchView()
    }

    /**
     * On Search Query Listener for ProductType Dialog
     **/
    private fun initProductTypeSearchView() {
        productTypeDialogSearchView?.setOnQueryTextListener(object :
            SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                return false
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                productTypeFilterList(newText)
                return true
            }
        })
    }

    /**
     * ProductType Data Search By Query
     **/
    private fun productTypeFilterList(query: String?) {
        // Same matching as the IBC filter, applied to productsTypeList, acting on the product-type
        // views held in fields.
        if (query != null) {
            val filteredList = ArrayList<ProductTypeData>()
            for (i in productsTypeList) {
                if (i.name.lowercase(Locale.ROOT).contains(query, ignoreCase = true)) {
                    filteredList.add(i)
                }
            }
            if (filteredList.isEmpty()) {
                productTypeDialogRV?.visibility = View.GONE
                productTypeDialogNoDataFound?.visibility = View.VISIBLE
            } else {
                productTypeDialogRV?.visibility = View.VISIBLE
                productTypeDialogNoDataFound?.visibility = View.GONE
                productsTypeListAdapter.filterListData(filteredList)
            }
        }
    }

    /**
     *Dialog of Product
     **/
    private fun showProductDialog() {
        productDialogDetails = Dialog(requireActivity())
        val width = (resources.displayMetrics.widthPixels * 0.98).toInt()
        productDialogDetails?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        productDialogDetails?.setCancelable(false)
        productDialogDetails?.setContentView(R.layout.bank_list_custom_dialog)
        productDialogDetails!!.window?.setLayout(width, LinearLayout.LayoutParams.WRAP_CONTENT)
        initProductDialogViews(productDialogDetails!!)
    }

    /**
     *Dialog Recyclerview of Product
     **/
    private fun initProductDialogViews(dialog: Dialog) {
        productDialogRecyclerView = dialog.findViewById<View>(R.id.recyclerView) as RecyclerView
        productDialogSearchView = dialog.findViewById<View>(R.id.searchView) as SearchView
        productDialogSearchView!!.queryHint = resources.getString(R.string.choose_a_product)
        productDialogCancelButton = dialog.findViewById<View>(R.id.cancelButton) as TextView
        productDialogNoDataFound = dialog.findViewById<View>(R.id.noDataFound) as TextView
        productDialogCancelButton?.setOnClickListener {
            dialog.dismiss()
        }
        productDialogRecyclerView?.setHasFixedSize(true)
        productDialogRecyclerView?.layoutManager = LinearLayoutManager(requireActivity())
        productsListAdapter = ProductsListAdapter(productsList, object :
            ProductsListAdapter.ProductsListener {
            override fun selectedProduct(
                selectedName: String, selectedId: Int, amount: String, amount_usd: String
            ) {
                // A pick keeps only this product's id, shows its name and copies its amount into
                // the amount field. Submit sends that field as typed, so a later edit of the field
                // changes the amount sent.
                binding!!.apply {
                    product.error = null
                    product.clearFocus()
                    productID.clear()
                    productID.add(selectedId)
                    product.setText(selectedName)
                    this.amount.setText(amount)
                    productDialogDetails?.dismiss()
                }
            }
        })
        productDialogRecyclerView?.adapter = productsListAdapter
        initProductSearchView()
    }

    /**
     * On Search Query Listener for Product Dialog
     **/
    private fun initProductSearchView() {
        productDialogSearchView?.setOnQueryTextListener(object :
            SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                return false
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                productFilterList(newText)
                return true
            }
        })
    }

    /**
     * Same matching as the other filters, applied to productsList, using the product dialog views
     * held in fields.
     */
    private fun productFilterList(query: String?) {
        if (query != null) {
            val filteredList = ArrayList<ProductList>()
            for (i in productsList) {
                if (i.name.lowercase(Locale.ROOT).contains(query, ignoreCase = true)) {
                    filteredList.add(i)
                }
            }
            if (filteredList.isEmpty()) {
                productDialogRecyclerView?.visibility = View.GONE
                productDialogNoDataFound?.visibility = View.VISIBLE
            } else {
                productDialogRecyclerView?.visibility = View.VISIBLE
                productDialogNoDataFound?.visibility = View.GONE
                productsListAdapter.filterListData(filteredList)
            }
        }
    }

    /**
     *Dialog of Payment Status
     **/
    private fun showPaymentStatusDialog() {
        paymentStatusDialog = Dialog(requireActivity())
        val width = (resources.displayMetrics.widthPixels * 0.98).toInt()
        paymentStatusDialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        paymentStatusDialog?.setCancelable(false)
        paymentStatusDialog?.setContentView(R.layout.bank_list_custom_dialog)
        paymentStatusDialog!!.window?.setLayout(width, LinearLayout.LayoutParams.WRAP_CONTENT)
        initPaymentStatusDialogViews(paymentStatusDialog!!)
    }

    /**
     *Dialog Recyclerview of Payment Status
     **/
    private fun initPaymentStatusDialogViews(dialog: Dialog) {
        val dialogRV = dialog.findViewById<View>(R.id.recyclerView) as RecyclerView
        val dialogSearchView = dialog.findViewById<View>(R.id.searchView) as SearchView
        dialogSearchView.queryHint = resources.getString(R.string.choose_a_payment_status)
        val dialogButton = dialog.findViewById<View>(R.id.cancelButton) as TextView
        val dialogNoDataFound = dialog.findViewById<View>(R.id.noDataFound) as TextView
        dialogButton.setOnClickListener {
            dialog.dismiss()
        }
        dialogRV.setHasFixedSize(true)
        dialogRV.layoutManager = LinearLayoutManager(requireActivity())
        paymentStatusListAdapter = PaymentStatusListAdapter(paymentStatusList,
            object : PaymentStatusListAdapter.ProductsTypeListener {
                override fun selectedProductType(
                    selectedName: String, selectedId: Int
                ) {
                    // A new status empties payment mode and transaction number and adds watchers
                    // on both again. paymentModeID goes back to 0 and the new id is stored as
                    // text. Only Approval Pending, ignoring case, shows paymentModeInput, and that
                    // is the status that makes checkValidation require a mode.
                    binding?.apply {
                        paymentMode.setText("")
                        paymentMode.addTextChangedListener(
                            GenericTextWatcher(
                                paymentMode, paymentModeInput
                            )
                        )
                        transactionNumber.setText("")
                        transactionNumber.addTextChangedListener(
                            GenericTextWatcher(
                                transactionNumber,
                                transactionNumberInput
                            )
                        )
                    }
                    paymentModeID = 0
                    paymentStatusID = selectedId.toString()
                    binding!!.paymentStatus.setText(selectedName)
                    paymentStatusDialog?.dismiss()
                    binding?.apply {
                        if (selectedName.equals("Approval Pending", ignoreCase = true)) {
                            paymentModeInput.visibility = View.VISIBLE
                        } else {
                            paymentModeInput.visibility = View.GONE
                            transactionNumber.setText("")
                            transactionNumber.addTextChangedListener(
                                GenericTextWatcher(
                                    transactionNumber, transactionNumberInput
                                )
                            )
                        }
                    }
                }
            })
        dialogRV.adapter = paymentStatusListAdapter
        paymentStatusSearchView(dialogSearchView, dialogRV, dialogNoDataFound)
    }

    /**
     * On Search Query Listener for Payment Status Dialog
     **/
    private fun paymentStatusSearchView(
        dialogSearchView: SearchView, dialogRV: RecyclerView, dialogNoDataFound: TextView
    ) {
        dialogSearchView.setOnQueryTextListener(object :
            SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                return false
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                paymentStatusFilterList(newText, dialogRV, dialogNoDataFound)
                return true
            }
        })
    }

    /**
     * Payment Status Data Search By Query
     **/
    private fun paymentStatusFilterList(
        query: String?, dialogRV: RecyclerView, dialogNoDataFound: TextView
    ) {
        if (query != null) {
            val filteredList = ArrayList<LeadStatusData>()
            for (i in paymentStatusList) {
                if (i.name.lowercase(Locale.ROOT).contains(query, ignoreCase = true)) {
                    filteredList.add(i)
                }
            }
            if (filteredList.isEmpty()) {
                dialogRV.visibility = View.GONE
                dialogNoDataFound.visibility = View.VISIBLE
            } else {
                dialogRV.visibility = View.VISIBLE
                dialogNoDataFound.visibility = View.GONE
                paymentStatusListAdapter.filterListData(filteredList)
            }
        }
    }

    /**
     *Dialog of Payment Mode
     **/
    private fun showPaymentModeDialog() {
        paymentModeDialog = Dialog(requireActivity())
        val width = (resources.displayMetrics.widthPixels * 0.98).toInt()
        paymentModeDialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        paymentModeDialog?.setCancelable(false)
        paymentModeDialog?.setContentView(R.layout.bank_list_custom_dialog)
        paymentModeDialog!!.window?.setLayout(width, LinearLayout.LayoutParams.WRAP_CONTENT)
        initPaymentModeDialogViews(paymentModeDialog!!)
    }

    /**
     *Dialog Recyclerview of Payment Mode
     **/
    private fun initPaymentModeDialogViews(dialog: Dialog) {
        val dialogRV = dialog.findViewById<View>(R.id.recyclerView) as RecyclerView
        val dialogSearchView = dialog.findViewById<View>(R.id.searchView) as SearchView
        dialogSearchView.queryHint = resources.getString(R.string.choose_a_payment_mode)
        val dialogButton = dialog.findViewById<View>(R.id.cancelButton) as TextView
        val dialogNoDataFound = dialog.findViewById<View>(R.id.noDataFound) as TextView
        dialogButton.setOnClickListener {
            dialog.dismiss()
        }
        dialogRV.setHasFixedSize(true)
        dialogRV.layoutManager = LinearLayoutManager(requireActivity())
        paymentModeListAdapter = PaymentModeListAdapter(paymentModeList,
            object : PaymentModeListAdapter.ProductsTypeListener {
                override fun selectedProductType(
                    selectedName: String, selectedId: Int
                ) {
                    // A mode pick clears any error on the field, stores the Int id and shows the
                    // name. paymentModeID keeps this value until the next status pick resets it.
                    binding!!.paymentMode.error = null
                    binding!!.paymentMode.clearFocus()
                    paymentModeID = selectedId
                    binding!!.paymentMode.setText(selectedName)
                    paymentModeDialog?.dismiss()
                }
            })
        dialogRV.adapter = paymentModeListAdapter
        paymentModeSearchView(dialogSearchView, dialogRV, dialogNoDataFound)
    }

    /**
     * On Search Query Listener for Payment Mode Dialog
     **/
    private fun paymentModeSearchView(
        dialogSearchView: SearchView, dialogRV: RecyclerView, dialogNoDataFound: TextView
    ) {
        dialogSearchView.setOnQueryTextListener(object :
            SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                return false
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                paymentModeFilterList(newText, dialogRV, dialogNoDataFound)
                return true
            }
        })
    }

    /**
     * Payment Mode Data Search By Query
     **/
    private fun paymentModeFilterList(
        query: String?, dialogRV: RecyclerView, dialogNoDataFound: TextView
    ) {
        if (query != null) {
            val filteredList = ArrayList<PaymentModeData>()
            for (i in paymentModeList) {
                if (i.name.lowercase(Locale.ROOT).contains(query, ignoreCase = true)) {
                    filteredList.add(i)
                }
            }
            if (filteredList.isEmpty()) {
                dialogRV.visibility = View.GONE
                dialogNoDataFound.visibility = View.VISIBLE
            } else {
                dialogRV.visibility = View.VISIBLE
                dialogNoDataFound.visibility = View.GONE
                paymentModeListAdapter.filterListData(filteredList)
            }
        }
    }

    /**
     *Dialog of OfficeVisit
     **/
    private fun showOfficeVisitDialog() {
        officeVisitDialog = Dialog(requireActivity())
        val width = (resources.displayMetrics.widthPixels * 0.98).toInt()
        officeVisitDialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        officeVisitDialog?.setCancelable(false)
        officeVisitDialog?.setContentView(R.layout.bank_list_custom_dialog)
        officeVisitDialog!!.window?.setLayout(width, LinearLayout.LayoutParams.WRAP_CONTENT)
        initOfficeVisitDialogViews(officeVisitDialog!!)
    }

    /**
     *Dialog Recyclerview of OfficeVisit
     **/
    private fun initOfficeVisitDialogViews(dialog: Dialog) {
        val dialogRV = dialog.findViewById<View>(R.id.recyclerView) as RecyclerView
        val dialogSearchView = dialog.findViewById<View>(R.id.searchView) as SearchView
        dialogSearchView.queryHint = resources.getString(R.string.select_office_hint)
        val dialogButton = dialog.findViewById<View>(R.id.cancelButton) as TextView
        val dialogNoDataFound = dialog.findViewById<View>(R.id.noDataFound) as TextView
        dialogButton.setOnClickListener {
            dialog.dismiss()
        }
        dialogRV.setHasFixedSize(true)
        dialogRV.layoutManager = LinearLayoutManager(requireActivity())
        officeVisitListAdapter = OfficeVisitListAdapter(officeVisitList,
            object : OfficeVisitListAdapter.ProductsTypeListener {
                override fun selectedProductType(
                    selectedName: String, selectedId: Int
                ) {
                    // An office pick stores the id in officeStateID. The visit office toggle and
                    // clearValues reset it to 0.
                    binding!!.visitOffice.error = null
                    binding!!.visitOffice.clearFocus()
                    officeStateID = selectedId
                    binding!!.visitOffice.setText(selectedName)
                    officeVisitDialog?.dismiss()
                }
            })
        dialogRV.adapter = officeVisitListAdapter
        officeVisitSearchView(dialogSearchView, dialogRV, dialogNoDataFound)
    }

    /**
     * On Search Query Listener for Office Visit Dialog
     **/
    private fun officeVisitSearchView(
        dialogSearchView: SearchView, dialogRV: RecyclerView, dialogNoDataFound: TextView
    ) {
        dialogSearchView.setOnQueryTextListener(object :
            SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                return false
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                officeVisitFilterList(newText, dialogRV, dialogNoDataFound)
                return true
            }
        })
    }

    /**
     * Office Visit Data Search By Query
     **/
    private fun officeVisitFilterList(
        query: String?, dialogRV: RecyclerView, dialogNoDataFound: TextView
    ) {
        if (query != null) {
            val filteredList = ArrayList<StateOfficeData>()
            for (i in officeVisitList) {
                if (i.name.lowercase(Locale.ROOT).contains(query, ignoreCase = true)) {
                    filteredList.add(i)
                }
            }
            if (filteredList.isEmpty()) {
                dialogRV.visibility = View.GONE
                dialogNoDataFound.visibility = View.VISIBLE
            } else {
                dialogRV.visibility = View.VISIBLE
                dialogNoDataFound.visibility = View.GONE
                officeVisitListAdapter.filterListData(filteredList)
            }
        }
    }

    /**
     * Search View 2 type dialog show (for States and Cities)
     **/
    private fun showCustomDialog(dialogFlag: String) {
        // "1" builds stateDialog and "2" builds cityDialog, both on custom_dialog_fragment at 98%
        // of the screen width. Any other flag builds nothing.
        if (dialogFlag == "1") {
            stateDialog = Dialog(requireActivity())
            val width = (resources.displayMetrics.widthPixels * 0.98).toInt()
            stateDialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
            stateDialog?.setCancelable(false)
            stateDialog?.setContentView(R.layout.custom_dialog_fragment)
            stateDialog!!.window?.setLayout(width, LinearLayout.LayoutParams.WRAP_CONTENT)
            initDialogViews(stateDialog, dialogFlag)
        } else if (dialogFlag == "2") {
            cityDialog = Dialog(requireActivity())
            val width = (resources.displayMetrics.widthPixels * 0.98).toInt()
            cityDialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
            cityDialog?.setCancelable(false)
            cityDialog?.setContentView(R.layout.custom_dialog_fragment)
            cityDialog!!.window?.setLayout(width, LinearLayout.LayoutParams.WRAP_CONTENT)
            initDialogViews(cityDialog, dialogFlag)
        }
    }

    /**
     * Dialog Recyclerview of State/City List
     **/
    private fun initDialogViews(dialog: Dialog?, flag: String) {

        if (dialog != null) {
            // dialogRecyclerView, dialogSearchView, dialogNoDataFound and dialogUpdateSkipButton
            // are fields shared by the state and city dialogs. After this runs they point at the
            // views of whichever dialog was built last, and the city selection and filter code
            // below acts on those views; the state code looks up its own dialog's views.
            dialogRecyclerView = dialog.findViewById<View>(R.id.recyclerView) as RecyclerView
            dialogSearchView = dialog.findViewById<View>(R.id.searchView) as SearchView
            dialogUpdateSkipButton = dialog.findViewById<View>(R.id.cancelButton) as TextView
            dialogNoDataFound = dialog.findViewById<View>(R.id.noDataFound) as TextView
            dialogUpdateSkipButton?.setOnClickListener {
                dialog.dismiss()
            }
        }
        // Both callers pass the dialog they have just built, so the shared fields are set before
        // these lines use them.
        dialogRecyclerView?.setHasFixedSize(true)
        dialogRecyclerView?.layoutManager = LinearLayoutManager(requireActivity())

        if (flag == "1") {
            dialogSearchView!!.queryHint = resources.getString(R.string.choose_a_state)
            stateAdapter = StateAdapter(stateData,
                object : StateAdapter.StateDetailListener {
                    // A state pick stores its id and drops the city id and name. It clears the
                    // query on stateDialog's own search view, looked up through stateDialog rather
                    // than the shared fields. fetchCityList then leads to a new cityDialog through
                    // the city observer.
                    override fun selectedStateDetails(itemName: String, itemId: Int) {
                        stateId = itemId.toString()
                        cityId = ""
                        if (stateDialog?.isShowing == true) {
                            stateDialog?.dismiss()
                            stateDialog?.findViewById<SearchView>(R.id.searchView)?.setQuery("", false)
                            stateDialog?.findViewById<SearchView>(R.id.searchView)?.clearFocus()
                        }
                        binding?.apply {
                            stateName.setText(itemName)
                            cityName.setText("")
                        }
                        viewModelAuth.fetchCityList(stateId)
                    }
                })
            dialogRecyclerView?.adapter = stateAdapter
            initSearchView("1")
        } else if (flag == "2") {
            cityAdapter = CityAdapter(cityData,
                object : CityAdapter.CityDetailListener {
                    // A city pick stores the id as text and shows the name. The query reset goes
                    // through the shared dialogSearchView field.
                    override fun selectedCityDetails(itemName: String, itemId: Int) {
                        cityId = itemId.toString()
                        if (cityDialog?.isShowing == true) {
                            cityDialog?.dismiss()
                            dialogSearchView?.setQuery("", false)
                            dialogSearchView?.clearFocus()
                        }
                        binding?.apply {
                            cityName.setText(itemName)
                        }
                    }
                })
            dialogSearchView!!.queryHint = resources.getString(R.string.choose_a_city)
            dialogRecyclerView?.adapter = cityAdapter
            initSearchView("2")
        }
    }

    /**
     * On Search Query Listener for General Dialog
     **/
    private fun initSearchView(filterFlag: String) {
        // Attaches to whatever dialogSearchView holds at call time, which initDialogViews has just
        // set to the dialog being built. The flag is fixed at that moment and chooses between the
        // state and city filters.
        dialogSearchView?.setOnQueryTextListener(object :
            SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                return false
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                if (filterFlag == "1") {
                    filterStateList(newText)
                } else if (filterFlag == "2") {
                    filterCityList(newText)
                }
                return true
            }
        })
    }

    /**
     * States Data Search By Query
     **/
    internal fun filterStateList(query: String?) {
        if (query != null) {
            val filteredList = ArrayList<State>()
            for (i in stateData) {
                // As in the other list filters, the state name is lowercased and contains()
                // ignores case, so matching is case-insensitive. An empty query keeps every state.
                if (i.stateName.lowercase(Locale.ROOT).contains(query, ignoreCase = true)) {
                    filteredList.add(i)
                }
            }
            // The state filter looks up its views through stateDialog each time instead of using
            // the shared fields, so it keeps acting on the state dialog after a city dialog has
            // been built.
            if (filteredList.isEmpty()) {
                stateDialog?.findViewById<View>(R.id.recyclerView)?.visibility = View.GONE
                stateDialog?.findViewById<View>(R.id.noDataFound)?.visibility = View.VISIBLE
            } else {
                stateDialog?.findViewById<View>(R.id.recyclerView)?.visibility = View.VISIBLE
                stateDialog?.findViewById<View>(R.id.noDataFound)?.visibility = View.GONE
                stateAdapter.filterListData(filteredList)
            }
        }
    }

    /**
     * Cities Data Search By Query
     **/
    internal fun filterCityList(query: String?) {
        if (query != null) {
            val filteredList = ArrayList<City>()
            for (i in cityData) {
                // Same rule as the state filter: contains() ignores case, so matching is
                // case-insensitive.
                if (i.cityName.lowercase(Locale.ROOT).contains(query, ignoreCase = true)) {
                    filteredList.add(i)
                }
            }
            // The city filter uses the shared fields, which point at whichever dialog was built
            // last.
            if (filteredList.isEmpty()) {
                dialogRecyclerView?.visibility = View.GONE
                dialogNoDataFound?.visibility = View.VISIBLE
            } else {
                dialogRecyclerView?.visibility = View.VISIBLE
                dialogNoDataFound?.visibility = View.GONE
                cityAdapter.filterListData(filteredList)
            }
        }
    }

    /**
     * Only the binding is released. The dialogs, lists and picked ids stay in their fields on the
     * fragment instance.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Logs OA-Home-1 with a timestamp every time the fragment starts, including on return from the
     * background, not only on first entry.
     */
    override fun onStart() {
        super.onStart()
        /**
         * Moengage='Create Lead' Screen Start event
         **/
        val properties = Properties()
        properties.addAttribute("PageLoadtimestamp", Utils.getTimeStamp())
        MoEAnalyticsHelper.trackEvent(requireContext(), "OA-Home-1", properties)
    }

    /**
     * Pairs with onStart: each stop logs OA-CreateLead-6 with an end timestamp.
     */
    override fun onStop() {
        super.onStop()
        /**
         * Moengage='Create Lead' Screen Stop event
         **/
        val properties = Properties()
        properties.addAttribute("PageLoadEndtimestamp", Utils.getTimeStamp())
        MoEAnalyticsHelper.trackEvent(requireContext(), "OA-CreateLead-6", properties)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Enabled from creation, so while this view is alive back presses come here instead of
        // getting the default handling. Because it is registered with viewLifecycleOwner, the
        // callback is removed when the view is destroyed.
        val callback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Handle the back button event
                findNavController().popBackStack()
                backPressEvent()
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
    }

    /**
     * Shared by the toolbar back button and the system back callback. requireContext throws if the
     * fragment is no longer attached when it runs.
     */
    private fun backPressEvent() {
        /**
         * Moengage='Create Lead' Screen Click Event 'Back'
         **/
        val properties = Properties()
        properties.addAttribute("Button Click", "Back")
        MoEAnalyticsHelper.trackEvent(requireContext(), "OA-CreateLead-5", properties)
    }

    /**
     * Called from handleLeadSource with "Digital Product" or "IBC", so it fires when the form
     * opens and on every lead type change.
     */
    private fun selectProductTypeEvent(type: String) {
        /**
         * Moengage='Create Lead' Screen Click Event 'Digital Product/IBC'
         **/
        val properties = Properties()
        properties.addAttribute("Page Name", type)
        MoEAnalyticsHelper.trackEvent(requireContext(), "OA-CreateLead-2", properties)
    }
}
