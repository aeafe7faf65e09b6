/*
 * Lets the user turn the invoice passed in the "invoice" argument into a consumer or
 * GST-registered invoice and submit it. On view creation the invoice summary is shown, the state
 * list is fetched for a fixed country and observers are attached. Each successful state or city
 * list response builds a fresh picker dialog, which opens only when the user taps the matching
 * field. Picking a state stores its id, clears the city and fetches that state's cities, so a city
 * can only be picked after a state. The registered path fills address, state and city from a GST
 * verification response instead, and both submit paths send an InvoiceRequest and move to the
 * thank-you screen on success.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.invoiceHistory

import android.app.Dialog
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brilelor.oneapp.R
import com.brilelor.oneapp.common.Resource
import com.brilelor.oneapp.common.Utils.Companion.handleError
import com.brilelor.oneapp.databinding.FragmentModifyInvoiceBinding
import com.brilelor.oneapp.feature.auth.AuthViewModel
import com.brilelor.oneapp.feature.auth.fragment.member_register.adapter.CityAdapter
import com.brilelor.oneapp.feature.auth.fragment.member_register.adapter.StateAdapter
import com.brilelor.oneapp.feature.auth.fragment.member_register.model.City
import com.brilelor.oneapp.feature.auth.fragment.member_register.model.State
import com.brilelor.oneapp.feature.dashboard.DashboardActivity
import com.brilelor.oneapp.feature.dashboard.fragment.invoiceHistory.model.Invoice
import com.brilelor.oneapp.feature.dashboard.fragment.invoiceHistory.model.InvoiceRequest
import com.brilelor.oneapp.feature.dashboard.fragment.invoiceHistory.viewmodels.InvoiceHistoryVM
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList
import java.util.Locale

/**
 * Implements both adapter listener interfaces so that taps on picker rows call back into
 * selectedStateDetails and selectedCityDetails.
 */
@AndroidEntryPoint
class ModifyInvoiceFragment : Hilt_ModifyInvoiceFragment(), StateAdapter.StateDetailListener,
    CityAdapter.CityDetailListener {

    /**
     * Holds the view binding only between onCreateView and onDestroyView, where it is set back to
     * null.
     */
    private var _binding: FragmentModifyInvoiceBinding? = null
    /**
     * Throws if read outside that window, so it must only be used while the view exists.
     */
    private val binding get() = _binding!!
    /**
     * Set in onAttach by casting the host, so this fragment must be hosted by a DashboardActivity.
     * It is used to show and hide the progress indicator.
     */
    private lateinit var dashboardActivity: DashboardActivity

    /**
     * Fragment-scoped models: authModel supplies the state and city lists, and viewModel handles
     * GST verification and invoice generation.
     */
    private val viewModel by viewModels<InvoiceHistoryVM>()
    private val authModel by viewModels<AuthViewModel>()

    /**
     * Rebuilt on every successful list response, replacing the previous instance. Both stay null
     * until their first list arrives, so taps before that open nothing.
     */
    private var stateDialog: Dialog? = null
    private var cityDialog: Dialog? = null

    /**
     * Latest lists from the server. They are also the unfiltered source that the search filters
     * read from.
     */
    private var stateData: List<State>? = null
    private var cityData: List<City>? = null

    private lateinit var stateAdapter: StateAdapter
    private lateinit var cityAdapter: CityAdapter

    /**
     * Point at the views of whichever dialog was built most recently. The filter functions look
     * views up on their own dialog instead of using these.
     */
    private var dialogRecyclerView: RecyclerView? = null
    private var dialogSearchView: SearchView? = null
    private var dialogUpdateSkipButton: TextView? = null
    private var dialogNoDataFound: TextView? = null

    /**
     * Ids chosen in the consumer pickers. cityId is reset to null whenever a new state is picked.
     */
    private var stateId: String? = null
    private var cityId: String? = null
    /**
     * Country id passed to the state list fetch in onViewCreated.
     */
    private val selectedDefaultCountry = "100"

    private var invoiceData: Invoice? = null
    /**
     * Legal name from the last GST verification, read by the registered submit. The consumer
     * submit uses a local of the same name taken from its own text field.
     */
    var companyName = ""

    /**
     * State and city ids from the last GST verification. They stay empty strings if no
     * verification succeeded, and the registered submit sends them as they are.
     */
    private var city_id: String = ""
    private var state_id: String = ""

    override fun onAttach(context: Context) {
        super.onAttach(context)
        dashboardActivity = requireActivity() as DashboardActivity
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentModifyInvoiceBinding.inflate(inflater)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        handlingUIView()

        // API 33 and later use the typed getParcelable, and older versions use the untyped
        // overload. The argument is read twice: once to keep for the requests and once to display.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            invoiceData = (arguments?.getParcelable("invoice", Invoice::class.java));
            setData(arguments?.getParcelable("invoice", Invoice::class.java))
        } else {
            invoiceData = (arguments?.getParcelable("invoice"));
            setData(arguments?.getParcelable("invoice"))
        }
        // The state fetch is started before the observers are attached. Its result is handled by
        // the state observer, which builds the state picker.
        loadStateListOnCountryIdBasis(selectedDefaultCountry)
        initObserver()
    }

    private fun initObserver() {
        // All four observers follow one pattern. They hide progress on every emission and skip
        // null or already consumed Resources. They mark the Resource observed so a value delivered
        // again when observers reattach is ignored. Then they show progress on Loading, act on
        // Success and pass Error to handleError.
        authModel.stateListResponse.observe(viewLifecycleOwner) {
            dashboardActivity.hideProgress()
            if (it == null || it.isObserved) return@observe
            it.isObserved = true

            if (it is Resource.Loading) {
                dashboardActivity.showProgress()
            } else if (it is Resource.Success) {
                // A null list does nothing: stateData keeps its old value and no dialog is built.
                it.data?.let { list ->
                    stateData = list
                    showCustomUpdateDialog("2")
                }
            } else if (it is Resource.Error) {
                handleError(it.code, requireActivity(), it.message)
            }
        }

        authModel.cityListResponse.observe(viewLifecycleOwner) {
            dashboardActivity.hideProgress()
            if (it == null || it.isObserved) return@observe
            it.isObserved = true

            if (it is Resource.Loading) {
                dashboardActivity.showProgress()
            } else if (it is Resource.Success) {
                it.data?.let { list ->
                    cityData = list
                    // Clears the error a failed consumer submit may have left on the city field,
                    // since a city can now be picked.
                    binding.layoutConsumer.cityName.error = null
                    showCustomUpdateDialog("3")
                }
            } else if (it is Resource.Error) {
                handleError(it.code, requireActivity(), it.message)
            }
        }

        viewModel.generateInvoiceResponse.observe(viewLifecycleOwner) {
            dashboardActivity.hideProgress()
            if (it == null || it.isObserved) return@observe
            it.isObserved = true
            if (it is Resource.Loading) {
                dashboardActivity.showProgress()
            } else if (it is Resource.Success) {
                // Only a successful generation leaves this screen. Errors keep the user on the
                // form.
                findNavController().navigate(R.id.action_modifyInvoiceFragment_to_invoiceHistoryThankuFragment)
            } else if (it is Resource.Error) {
                handleError(it.code, requireActivity(), it.message)
            }
        }

        viewModel.gstVerifyList.observe(viewLifecycleOwner) {
            dashboardActivity.hideProgress()
            if (it == null || it.isObserved) return@observe
            it.isObserved = true
            if (it is Resource.Loading) {
                dashboardActivity.showProgress()
            } else if (it is Resource.Success) {
                // Fills the registered form from the verification and stores the name and ids that
                // the registered submit sends. Missing fields become empty strings.
                binding.layoutRegistered.let { layout ->
                    companyName = it.data?.lgnm ?: ""
                    state_id = it.data?.state_id ?: ""
                    city_id = it.data?.city_id ?: ""

                    layout.address.setText(it.data?.address ?: "")
                    layout.stateName.setText(it.data?.state ?: "")
                    layout.cityName.setText(it.data?.city ?: "")
                    layout.zipCode.setText(it.data?.zipcode ?: "")
                }
            } else if (it is Resource.Error) {
                handleError(it.code, requireActivity(), it.message)
            }
        }
    }

    /**
     * Shows nothing when the argument is null. The amount is formatted through a string resource.
     */
    private fun setData(invoice: Invoice?) {
        invoice?.let {
            binding.tvCustomerName.text = invoice.customerName
            binding.tvCustomerEmail.text = invoice.email
            binding.tvCustomerNumber.text = invoice.mobile
            binding.tvCity.text = invoice.city
            binding.tvDate.text = invoice.invoiceDate
            binding.tvTransactionValue.text = getString(R.string.transaction_value_, invoice.amount)
        }
    }

    /**
     * Wires the back button, both tab headers, both submit buttons, the GST verify button and the
     * two consumer picker fields to the shared clickListener.
     */
    private fun handlingUIView() {
        binding.appBar.headerTxt.text = getString(R.string.title_invoice_history)
        binding.appBar.ibBack.setOnClickListener {
            findNavController().popBackStack()
        }
        binding.llConsumer.setOnClickListener(clickListener)
        binding.llRegistered.setOnClickListener(clickListener)
        binding.layoutConsumer.memberSubmitBtn.setOnClickListener(clickListener)
        binding.layoutRegistered.registerSubmitBtn.setOnClickListener(clickListener)
        binding.layoutRegistered.verifyGSTButton.setOnClickListener(clickListener)
        binding.layoutConsumer.stateName.setOnClickListener(clickListener)
        binding.layoutConsumer.cityName.setOnClickListener(clickListener)
    }

    /**
     * Dispatches on the clicked view's id, so every view registered in handlingUIView must have a
     * distinct id covered here.
     */
    private val clickListener = View.OnClickListener { itemView ->
        when (itemView.id) {
            R.id.llConsumer -> {
                // The tab indicators use INVISIBLE so they keep their space, while the forms use
                // GONE so only one takes space.
                binding.viewRegisterSelected.visibility = View.INVISIBLE
                binding.viewConsumerSelected.visibility = View.VISIBLE
                binding.layoutConsumer.consumerRoot.visibility = View.VISIBLE
                binding.layoutRegistered.registerRoot.visibility = View.GONE
            }

            R.id.llRegistered -> {
                binding.viewConsumerSelected.visibility = View.INVISIBLE
                binding.viewRegisterSelected.visibility = View.VISIBLE
                binding.layoutConsumer.consumerRoot.visibility = View.GONE
                binding.layoutRegistered.registerRoot.visibility = View.VISIBLE
            }

            // Every field is checked before deciding, so all missing-field errors appear at once
            // rather than one per tap.
            R.id.memberSubmitBtn -> {
                val companyName = binding.layoutConsumer.companyName.text.toString()
                val address = binding.layoutConsumer.address.text.toString()
                val state = binding.layoutConsumer.stateName.text.toString()
                val city = binding.layoutConsumer.cityName.text.toString()
                val zipCode = binding.layoutConsumer.zipCode.text.toString()
                var isValidate = true

                if (companyName.isEmpty()) {
                    isValidate = false
                    binding.layoutConsumer.companyName.error =
                        resources.getString(R.string.company_name_error_msg)
                }
                if (address.isEmpty()) {
                    isValidate = false
                    binding.layoutConsumer.address.error =
                        resources.getString(R.string.address_error_msg)
                }
                // An error is shown only when both the picked id and the field text are missing.
                // The send check below needs both to be present.
                if (stateId == null && state.isEmpty()) {
                    isValidate = false
                    binding.layoutConsumer.stateName.error =
                        resources.getString(R.string.searchState)
                }
                if (cityId == null && city.isEmpty()) {
                    isValidate = false
                    binding.layoutConsumer.cityName.error =
                        resources.getString(R.string.select_city)
                }
                if (zipCode.isEmpty()) {
                    isValidate = false
                    binding.layoutConsumer.zipCode.error =
                        resources.getString(R.string.pincode_error_msg)
                }
                // A request is sent only if validation passed, both texts are non-empty, both ids
                // are set and invoiceData exists; otherwise nothing is sent. The consumer request
                // passes an empty string in the slot that the registered path fills with the GST
                // number.
                if (isValidate && state.isNotEmpty() && city.isNotEmpty() && stateId != null && cityId != null) {
                    invoiceData?.let {
                        val request = InvoiceRequest(
                            it.invoiceType?.lowercase() ?: "",
                            it.invoiceId.toString(),
                            companyName,
                            address,
                            stateId!!,
                            cityId!!,
                            zipCode,
                            "",
                            it.customerId.toString(),
                        )
                        viewModel.generateInvoice(request)
                    }

                }
            }

            // Only the GST field is checked here. The name and ids come from the last
            // verification, and the address and zip code come from the form.
            R.id.registerSubmitBtn -> {
                binding.layoutRegistered.let {
                    if (it.gstInputTxt.text.toString().isNotEmpty()) {

                        invoiceData?.let { data ->
                            val request = InvoiceRequest(
                                data.invoiceType?.lowercase() ?: "",
                                data.invoiceId.toString(),
                                companyName,
                                it.address.text.toString(),
                                state_id,
                                city_id,
                                it.zipCode.text.toString(),
                                it.gstInputTxt.text.toString(),
                                data.customerId.toString(),
                            )

                            viewModel.generateInvoice(request)
                        }
                    } else {
                        it.gstInputTxt.error =
                            resources.getString(R.string.gst_error_msg)
                    }
                }
            }

            // Verification sends the typed GST number and the invoice type, lowercased or empty.
            // Its result fills the registered form through the gstVerifyList observer.
            R.id.verifyGSTButton -> {
                binding.layoutRegistered.let {
                    val gst = it.gstInputTxt.text.toString()
                    if (gst.isNotEmpty()) {
                        viewModel.verifyGst(
                            gst,
                            invoiceData?.invoiceType?.lowercase() ?: ""
                        )
                    } else {
                        it.gstInputTxt.error =
                            resources.getString(R.string.gst_error_msg)
                    }
                }
            }

            R.id.stateName -> {
                // Opens only after a non-empty list has arrived, which is also when its dialog was
                // built.
                if ((stateData?.size ?: 0) > 0) stateDialog?.show()
            }

            R.id.cityName -> {
                if ((cityData?.size ?: 0) > 0) cityDialog?.show()
            }
        }
    }

    // Flag "2" builds the state picker, any other flag the city picker.
    private fun showCustomUpdateDialog(dialogFlag: String) {
        // The dialog is 98% of the screen width with wrapped height; for example, 1080 px gives
        // 1058 px. It is not cancelable, so it closes only through its cancel button or a
        // selection.
        if (dialogFlag == "2") {
            stateDialog = Dialog(requireActivity())
            val dialogWidth = (resources.displayMetrics.widthPixels * 0.98).toInt()
            val dialogHeight = ViewGroup.LayoutParams.WRAP_CONTENT
            stateDialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
            stateDialog?.setCancelable(false)
            stateDialog?.setContentView(R.layout.custom_dialog_fragment)
            val window: Window? = stateDialog!!.window
            window?.setLayout(dialogWidth, dialogHeight)
            initDialogViews(stateDialog, dialogFlag, "State")
        } else {
            cityDialog = Dialog(requireActivity())
            val dialogWidth = (resources.displayMetrics.widthPixels * 0.98).toInt()
            val dialogHeight = ViewGroup.LayoutParams.WRAP_CONTENT
            cityDialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
            cityDialog?.setCancelable(false)
            cityDialog?.setContentView(R.layout.custom_dialog_fragment)
            val window: Window? = cityDialog!!.window
            window?.setLayout(dialogWidth, dialogHeight)
            initDialogViews(cityDialog, dialogFlag, "City")
        }
    }

    /**
     * Looks up the shared dialog views, makes the cancel button dismiss the dialog and sets a hint
     * such as "Select State". It then attaches the matching adapter and search listener.
     */
    private fun initDialogViews(dialog: Dialog?, flag: String, type: String) {
        dialog?.let {
            dialogRecyclerView = dialog.findViewById(R.id.recyclerView)
            dialogSearchView = dialog.findViewById(R.id.searchView)
            dialogUpdateSkipButton = dialog.findViewById(R.id.cancelButton)
            dialogNoDataFound = dialog.findViewById(R.id.noDataFound)

            dialogUpdateSkipButton?.setOnClickListener {
                dialog.dismiss()
            }
            dialogSearchView?.queryHint = "Select $type"
        }
        dialogRecyclerView?.setHasFixedSize(true)
        dialogRecyclerView?.layoutManager = LinearLayoutManager(requireActivity())
        // Requires the matching list to be non-null. The observers only build dialogs after
        // storing a non-null Success list.
        if (flag == "2") {
            stateAdapter = StateAdapter(stateData!!, this)
            dialogRecyclerView?.adapter = stateAdapter
            initSearchView("2")
        } else {
            cityAdapter = CityAdapter(cityData!!, this)
            dialogRecyclerView?.adapter = cityAdapter
            initSearchView("3")
        }
    }

    /**
     * Installs the listener on the most recently built dialog's SearchView, so this must run right
     * after initDialogViews has set dialogSearchView.
     */
    private fun initSearchView(filterFlag: String) {
        dialogSearchView?.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                return false
            }

            // Every keystroke refilters the list, and returning true marks the change as handled.
            // Submit returns false, which leaves it to the default handling.
            override fun onQueryTextChange(newText: String?): Boolean {
                if (filterFlag == "2") {
                    filterStateList(newText)
                } else {
                    filterCityList(newText)
                }
                return true
            }
        })
    }

    /**
     * Matches stateName as a case-insensitive substring using Locale.ROOT; for example, "ORTH"
     * keeps "North Valley". An empty query matches every entry and restores the full list, while a
     * null query does nothing.
     */
    private fun filterStateList(query: String?) {
        if (query != null) {
            val filteredList = ArrayList<State>()
            for (i in stateData!!) {
                if (i.stateName.lowercase(Locale.ROOT).contains(query.lowercase(Locale.ROOT))) {
                    filteredList.add(i)
                }
            }
            val recyclerView = stateDialog?.findViewById<RecyclerView>(R.id.recyclerView)
            val noDataFound = stateDialog?.findViewById<TextView>(R.id.noDataFound)
            // With no match, the list is hidden and noDataFound is shown. The adapter keeps its
            // previous items until a later query matches again.
            if (filteredList.isEmpty()) {
                recyclerView?.visibility = View.GONE
                noDataFound?.visibility = View.VISIBLE
            } else {
                recyclerView?.visibility = View.VISIBLE
                noDataFound?.visibility = View.GONE
                stateAdapter.filterListData(filteredList)
            }
        }
    }

    /**
     * Same matching as filterStateList, applied to cityName in the city dialog. An empty query
     * restores every city, and a query with no match shows noDataFound and leaves the adapter's
     * items unchanged.
     */
    private fun filterCityList(query: String?) {
        if (query != null) {
            val filteredList = ArrayList<City>()
            for (i in cityData!!) {
                if (i.cityName.lowercase(Locale.ROOT).contains(query.lowercase(Locale.ROOT))) {
                    filteredList.add(i)
                }
            }
            val recyclerView = cityDialog?.findViewById<RecyclerView>(R.id.recyclerView)
            val noDataFound = cityDialog?.findViewById<TextView>(R.id.noDataFound)
            if (filteredList.isEmpty()) {
                recyclerView?.visibility = View.GONE
                noDataFound?.visibility = View.VISIBLE
            } else {
                recyclerView?.visibility = View.VISIBLE
                noDataFound?.visibility = View.GONE
                cityAdapter.filterListData(filteredList)
            }
        }
    }

    /**
     * Called by StateAdapter when a row is tapped, with the row's name and numeric id.
     */
    override fun selectedStateDetails(itemName: String, itemId: Int) {
        stateId = itemId.toString()
        if (stateDialog?.isShowing == true) {
            stateDialog?.dismiss()
            // Clearing the query and focus means the picker does not reopen with the old search
            // text in its box.
            stateDialog?.findViewById<SearchView>(R.id.searchView)?.setQuery("", false)
            stateDialog?.findViewById<SearchView>(R.id.searchView)?.clearFocus()
        }
        binding.layoutConsumer.let { consumerBinding ->
            consumerBinding.stateName.setText(itemName)
            binding.layoutConsumer.stateName.error = null
            // A city picked earlier belongs to the previous state, so its text and id are cleared
            // before the new state's cities are fetched. That response replaces cityDialog.
            consumerBinding.cityName.setText("")
            cityId = null
            loadCityListOnStateIdBasis(stateId!!)
        }
    }

    /**
     * Called by CityAdapter when a row is tapped. It stores the id the consumer submit sends and
     * shows the name in the city field.
     */
    override fun selectedCityDetails(itemName: String, itemId: Int) {
        cityId = itemId.toString()
        if (cityDialog?.isShowing == true) {
            cityDialog?.dismiss()
            cityDialog?.findViewById<SearchView>(R.id.searchView)?.setQuery("", false)
            cityDialog?.findViewById<SearchView>(R.id.searchView)?.clearFocus()
        }
        binding.layoutConsumer.let { consumerBinding ->
            consumerBinding.cityName.setText(itemName)
        }
    }

    private fun loadStateListOnCountryIdBasis(countryId: String) {
        // The state list result arrives through authModel.stateListResponse, handled in
        // initObserver.
        authModel.fetchStateList(countryId)
    }

    private fun loadCityListOnStateIdBasis(stateId: String) {
        // The city list result arrives through authModel.cityListResponse, which builds a new city
        // picker.
        authModel.fetchCityList(stateId)
    }
}
