/*
 * Shows one lead's customer details and remark history, and lets the user move the lead to the
 * "DP" or "IBC" line, pick a product (and for DP a product type), enter a remark and submit.
 * onViewCreated reads the navigation arguments, fills the header, requests the remarks and the
 * product type list, and applies the starting radio choice. Four LiveData streams from
 * LeadRemarkVM feed back into the fragment: remarks fill the history list, the type and product
 * lists rebuild two picker dialogs, and a successful update closes the screen. The dialogs report
 * picks through the two listener callbacks, which set the ids that updateProductRequest checks and
 * sends.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.lead.lead_summary.update_product

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brilelor.oneapp.R
import com.brilelor.oneapp.common.CustomizeFirebase
import com.brilelor.oneapp.common.Resource
import com.brilelor.oneapp.common.Utils
import com.brilelor.oneapp.common.toast
import com.brilelor.oneapp.databinding.FragmentLsUpdateProductBinding
import com.brilelor.oneapp.feature.dashboard.DashboardActivity
import com.brilelor.oneapp.feature.dashboard.fragment.lead.lead_summary.lead_remark_upload_client.LeadRemarkVM
import com.brilelor.oneapp.feature.dashboard.fragment.lead.lead_summary.lead_remark_upload_client.adapter.LeadSummaryRemarkListAdapter
import com.brilelor.oneapp.feature.dashboard.fragment.lead.lead_summary.lead_remark_upload_client.adapter.ProductsListAdapter
import com.brilelor.oneapp.feature.dashboard.fragment.lead.lead_summary.lead_remark_upload_client.adapter.ProductsTypeListAdapter
import com.brilelor.oneapp.feature.dashboard.fragment.lead.lead_summary.model.ProductList
import com.brilelor.oneapp.feature.dashboard.fragment.lead.lead_summary.model.RemarkListRequest
import com.brilelor.oneapp.feature.dashboard.fragment.lead.lead_summary.model.RemarksListResponse
import com.brilelor.oneapp.feature.dashboard.fragment.lead.lead_summary.update_product.model.ProductTypeData
import com.brilelor.oneapp.feature.dashboard.fragment.lead.lead_summary.update_product.model.UpdateProductRequest
import com.moengage.core.Properties
import com.moengage.core.analytics.MoEAnalyticsHelper
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList

/**
 * Implements both adapter listener interfaces so the two picker dialogs can hand the chosen row
 * back to this fragment.
 */
@AndroidEntryPoint
class LSUpdateProductFragment : Hilt_LSUpdateProductFragment(), ProductsListAdapter.ProductsListener,
    ProductsTypeListAdapter.ProductsTypeListener {
    /**
     * Scoped to this fragment by viewModels(), so its LiveData lives as long as this fragment
     * instance.
     */
    private val viewModel: LeadRemarkVM by viewModels()
    /**
     * Non-null only between onCreateView and onDestroyView; the observers are bound to
     * viewLifecycleOwner, so they stop before it is cleared.
     */
    private var _binding: FragmentLsUpdateProductBinding? = null
    private lateinit var dbActivity: DashboardActivity

    private var leadId: String = ""
    private var customerId: String = ""
    /**
     * Target line the user has chosen. It starts as the argument value and is replaced by the
     * radio buttons, and it is sent as the new type on submit.
     */
    var leadType: String = ""
    /**
     * Argument value kept unchanged. It is used by the remark request, by the update request and
     * by the "Old Product" analytics attribute.
     */
    private var oldLeadType: String = ""
    private var productTypeID: String = ""
    /**
     * Id of the product picked in the product dialog, stored as a string. An empty value means
     * nothing is picked, which blocks submit for both lines.
     */
    private var productId: String = ""
    /**
     * Type id picked in the type dialog. Only selectedProductType sets it, and a DP submit
     * requires it.
     */
    private var productTypeIDNew: String = ""

    private lateinit var adapter: LeadSummaryRemarkListAdapter
    /**
     * The same list object is handed to the remark adapter, so it is cleared and refilled in place
     * rather than replaced.
     */
    private val remarkDataList: ArrayList<RemarksListResponse> = arrayListOf()

    private lateinit var productsListAdapter: ProductsListAdapter
    /**
     * Rebuilt on every product list result and shown only from the select product row. It is kept
     * so selectedProduct and onDestroyView can dismiss it.
     */
    private var productDialogDetails: Dialog? = null
    private var productDialogSearchView: SearchView? = null
    private var productDialogRecyclerView: RecyclerView? = null
    private var productDialogCancelButton: TextView? = null
    private var productDialogNoDataFound: TextView? = null
    /**
     * Full, unfiltered product list for the current type. The search filter reads it, and it must
     * be non-empty before the dialog can open.
     */
    private var productsList: ArrayList<ProductList> = arrayListOf()

    private lateinit var productsTypeListAdapter: ProductsTypeListAdapter
    private var productTypeDialog: Dialog? = null
    private var productTypeDialogSearchView: SearchView? = null
    private var productTypeDialogRV: RecyclerView? = null
    private var productTypeDialogCancelButton: TextView? = null
    private var productTypeDialogNoDataFound: TextView? = null
    /**
     * Full product type list, replaced on each static lead result.
     */
    private var productsTypeList: ArrayList<ProductTypeData> = arrayListOf()
    private var CustomerName: String = ""
    private var productName: String = ""
    private var mobile: String = ""
    private var email: String = ""
    private var leadStatus: String = ""
    private var sourceName: String = ""
    private var leadAmount: String = ""
    private var leadDate: String = ""

    /**
     * Casts the host once at attach, so a host other than DashboardActivity throws
     * ClassCastException here. Every observer drives the progress indicator through this
     * reference.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.dbActivity = activity as DashboardActivity
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        CustomizeFirebase.setFileName(javaClass.simpleName)
        _binding = FragmentLsUpdateProductBinding.inflate(inflater, container, false)
        return _binding?.root
    }

    /**
     * Order matters: getData must fill the ids before the remark request is built.
     * handleRadioButton runs after initObserver, although LiveData would still deliver an earlier
     * value once observed.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        _binding?.apply {
            actionBar.headerTxt.text = getString(R.string.update_product)
            actionBar.ibBack.setOnClickListener {
                findNavController().popBackStack()
            }
        }

        getData()

        // Built with oldLeadType before handleRadioButton rewrites leadType, so the remark query
        // uses the type exactly as it was passed in.
        val remarkListRequest = RemarkListRequest(leadId, oldLeadType, customerId)

        viewModel.getRemarksList(remarkListRequest)
        // Requested whatever the starting type is. handleConditions requests it again on the DP
        // path, so a DP start makes two calls.
        viewModel.getStaticLeadList()
        initObserver()
        handleRadioButton()
        handleClicks()

    }

    /**
     * Missing keys become empty strings through orEmpty, so nothing downstream sees null. If
     * arguments is null, every field keeps its empty default and setData still runs.
     */
    private fun getData()
    {
        arguments?.let {
            leadId = it.getString("leadId").orEmpty()
            leadType = it.getString("productType").orEmpty()
            oldLeadType = leadType
            customerId = it.getString("customerId").orEmpty()
            CustomerName = it.getString("customer_name").orEmpty()
            productName = it.getString("product_name").orEmpty()
            mobile = it.getString("mobile").orEmpty()
            email = it.getString("email").orEmpty()
            leadStatus = it.getString("leadStatus").orEmpty()
            sourceName = it.getString("source_name").orEmpty()
            productTypeID = it.getString("productTypeID").orEmpty()
            leadAmount = it.getString("leadAmount").orEmpty()
            leadDate = it.getString("leadDate").orEmpty()
        }
        setData()

    }

    /**
     * Each value is shown with a leading ": ", so an empty argument shows only the colon and a
     * space.
     */
    private fun setData()
    {
        _binding?.apply{
            tvCustomerName.text =": $CustomerName"
            tvProductName.text =": $productName"
            tvCustomerPhone.text =": $mobile"
            tvCustomerEmail.text =": $email"
            tvLeadStatus.text =": $leadStatus"
            tvLeadSource.text =": $sourceName"

        }

    }

    /**
     * All four observers follow one pattern. Progress is hidden first, and each Resource is
     * handled once through isObserved. Loading shows progress again, and Error goes to
     * Utils.handleError with the code and message.
     */
    private fun initObserver() {
        viewModel.remarksListLivedata.observe(viewLifecycleOwner, Observer {
            dbActivity.hideProgress()
            it?.let { resource ->
                if (!resource.isObserved) {
                    resource.isObserved = true
                    when (resource) {
                        is Resource.Success -> {
                            resource.data.let {
                                if (it != null) {
                                    // A null payload leaves the screen as it was. The non-null
                                    // assertion relies on the observer being bound to the view
                                    // lifecycle.
                                    _binding!!.remarkDateView.visibility = View.VISIBLE
                                    remarkDataList.clear()
                                    remarkDataList.addAll(it)
                                    // Builds a fresh adapter each time rather than notifying the
                                    // old one.
                                    initRecyclerView()
                                }

                            }
                        }
                        is Resource.Loading -> {
                            dbActivity.showProgress()
                        }
                        is Resource.Error -> {
                            Utils.handleError(
                                resource.code,
                                requireActivity(),
                                resource.message
                            )
                        }

                    }
                }
            }

        })

        viewModel.updateProductLivedata.observe(viewLifecycleOwner, Observer {
            dbActivity.hideProgress()
            it?.let { resource ->
                if (!resource.isObserved) {
                    resource.isObserved = true
                    when (resource) {
                        is Resource.Success -> {
                            resource.data.let {
                                if (it != null) {
                                    // Only a non-null payload closes the screen. The toast text
                                    // comes from the Resource message, not from a local string.
                                    requireActivity().toast(resource.message)
                                    findNavController().popBackStack()
                                }

                            }
                        }
                        is Resource.Loading -> {
                            dbActivity.showProgress()
                        }
                        is Resource.Error -> {
                            Utils.handleError(
                                resource.code,
                                requireActivity(),
                                resource.message
                            )
                        }

                    }
                }
            }

        })

        viewModel.leadProductListLivedata.observe(viewLifecycleOwner, Observer {
            dbActivity.hideProgress()
            it?.let { resource ->
                if (!resource.isObserved) {
                    resource.isObserved = true
                    when (resource) {
                        is Resource.Success -> {
                            resource.data.let {
                                if (it != null) {
                                    it.let {
                                        // Replaces the list object, so the dialog built next
                                        // starts from the new products.
                                        productsList = it.product as ArrayList<ProductList>
                                        // Builds the dialog but does not show it; the user opens
                                        // it from the select product row.
                                        showProductDialog()
                                    }
                                }

                            }
                        }
                        is Resource.Loading -> {
                            dbActivity.showProgress()
                        }
                        is Resource.Error -> {
                            Utils.handleError(
                                resource.code,
                                requireActivity(),
                                resource.message
                            )
                        }

                    }
                }
            }

        })

        viewModel.staticLeadLivedata.observe(viewLifecycleOwner, Observer {
            dbActivity.hideProgress()
            it?.let { resource ->
                if (!resource.isObserved) {
                    resource.isObserved = true
                    when (resource) {
                        is Resource.Success -> {
                            resource.data.let {
                                if (it != null) {
                                    it.let {
                                        // Replaces the type list; the dialog built next starts
                                        // from it.
                                        productsTypeList = it.productTypeData as ArrayList<ProductTypeData>
                                        // Builds the type dialog without showing it; the select
                                        // product type row opens it.
                                        showProductTypeDialog()
                                    }
                                }

                            }
                        }
                        is Resource.Loading -> {
                            dbActivity.showProgress()
                        }
                        is Resource.Error -> {
                            Utils.handleError(
                                resource.code,
                                requireActivity(),
                                resource.message
                            )
                        }

                    }
                }
            }

        })


    }

    /**
     * The remark and history buttons swap their orange and blue text colors and toggle between the
     * remark entry view and the history list.
     */
    private fun handleClicks()
    {
        _binding?.apply{
            reMarkButton.setOnClickListener {

                reMarkButton.setTextColor(
                    ContextCompat.getColor(
                        requireActivity(),
                        R.color.colorOrange
                    )
                )
                remarkHistoryButton.setTextColor(
                    ContextCompat.getColor(
                        requireActivity(),
                        R.color.blue_color
                    )
                )
                remarkView.visibility = View.VISIBLE
                recyclerView.visibility = View.GONE

            }

            remarkHistoryButton.setOnClickListener {
                remarkHistoryButton.setTextColor(
                    ContextCompat.getColor(
                        requireActivity(),
                        R.color.colorOrange
                    )
                )
                reMarkButton.setTextColor(
                    ContextCompat.getColor(
                        requireActivity(),
                        R.color.blue_color
                    )
                )
                remarkView.visibility = View.GONE
                recyclerView.visibility = View.VISIBLE
            }

            submitRemarkButton.setOnClickListener {
                updateProductRequest()
            }

            // Does nothing until a product list result has arrived with items. After
            // selectedProductType clears the list, taps are ignored until the new list comes in.
            rlSelectProductButton.setOnClickListener {
                if (productsList.isNotEmpty()) productDialogDetails?.show()
            }

            rlSelectProductTypeButton.setOnClickListener {
                // Does nothing until a non-empty type list has arrived.
                if (productsTypeList.isNotEmpty()) productTypeDialog?.show()
            }
        }
    }


    /**
     * Creates a new Dialog on each call and replaces the one in the field. Width is 98% of the
     * screen: a 1080 px screen gives (1080 * 0.98).toInt() = 1058 px. The dialog is not
     * cancelable, so only the cancel button or a pick closes it.
     */
    private fun showProductDialog() {
        productDialogDetails = Dialog(requireActivity())
        val width = (resources.displayMetrics.widthPixels * 0.98).toInt()

        productDialogDetails?.apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setCancelable(false)

            val view = LayoutInflater.from(requireContext())
                .inflate(R.layout.bank_list_custom_dialog, null, false)
            setContentView(view)
            window?.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT)
            initProductDialogViews(productDialogDetails,view)
        }
    }

    /**
     * Reuses the bank list dialog layout and changes only the search hint. The adapter gets
     * productsList as its starting data, and filtering hands it separate lists so productsList
     * stays the full set.
     */
    private fun initProductDialogViews(dialog: Dialog?, view: View) {
        productDialogRecyclerView = view.findViewById(R.id.recyclerView)
        productDialogSearchView = view.findViewById(R.id.searchView)
        productDialogSearchView?.queryHint = view.resources.getString(R.string.choose_a_product)
        productDialogCancelButton = view.findViewById(R.id.cancelButton)
        productDialogNoDataFound = view.findViewById(R.id.noDataFound)
        productDialogCancelButton?.setOnClickListener {
            dialog?.dismiss()
        }

        productDialogRecyclerView?.setHasFixedSize(true)
        productDialogRecyclerView?.layoutManager = LinearLayoutManager(requireActivity())
        productsListAdapter = ProductsListAdapter(productsList,this)
        productDialogRecyclerView?.adapter = productsListAdapter
        initProductSearchView()
    }

    /**
     * Filters on every keystroke. Submit returns false, so the SearchView keeps its default submit
     * handling.
     */
    private fun initProductSearchView() {
        productDialogSearchView?.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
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
     * Null text does nothing, and empty text matches every item because every string contains "".
     * Matching is a case-insensitive substring test: the query "ta" matches the name "Beta". When
     * nothing matches, the list is hidden and the no-data label is shown, and the adapter's data
     * is left unchanged.
     */
    private fun productFilterList(text: String?) {
        text?.let {
            val filteredList = ArrayList<ProductList>()
            for (item in productsList) {
                if (item.name.lowercase().contains(text, true)) {
                    filteredList.add(item)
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
     * Same dialog setup as showProductDialog, but wired to the product type list.
     */
    private fun showProductTypeDialog() {
        productTypeDialog = Dialog(requireActivity())
        val width = (resources.displayMetrics.widthPixels * 0.98).toInt()

        productTypeDialog?.apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setCancelable(false)

            val view = LayoutInflater.from(requireContext())
                .inflate(R.layout.bank_list_custom_dialog, null, false)
            setContentView(view)
            window?.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT)
            initProductTypeDialogViews(productTypeDialog,view)
        }
    }

    /**
     * Mirrors initProductDialogViews, but uses the product type hint, list and adapter.
     */
    private fun initProductTypeDialogViews(dialog: Dialog?, view: View) {
        productTypeDialogRV = view.findViewById(R.id.recyclerView)
        productTypeDialogSearchView = view.findViewById(R.id.searchView)
        productTypeDialogSearchView?.queryHint = view.resources.getString(R.string.choose_a_product_type)
        productTypeDialogCancelButton = view.findViewById(R.id.cancelButton)
        productTypeDialogNoDataFound = view.findViewById(R.id.noDataFound)
        productTypeDialogCancelButton?.setOnClickListener {
            dialog?.dismiss()
        }

        productTypeDialogRV?.setHasFixedSize(true)
        productTypeDialogRV?.layoutManager = LinearLayoutManager(requireActivity())
        productsTypeListAdapter = ProductsTypeListAdapter(productsTypeList,this)
        productTypeDialogRV?.adapter = productsTypeListAdapter
        initProductTypeSearchView()
    }

    /**
     * Filters the type list on each keystroke; submit falls back to the default handling.
     */
    private fun initProductTypeSearchView() {
        productTypeDialogSearchView?.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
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
     * Same rules as productFilterList, applied to productsTypeList.
     */
    private fun productTypeFilterList(text: String?) {
        text?.let {
            val filteredList = ArrayList<ProductTypeData>()
            for (item in productsTypeList) {
                if (item.name.lowercase().contains(text, true)) {
                    filteredList.add(item)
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
     * Called by ProductsListAdapter when a row is picked. It stores the id as a string, shows the
     * name and closes the dialog; submit later checks productId.
     */
    override fun selectedProduct(
        selectedName: String,
        selectedId: Int,
        amount: String,
        amount_usd: String
    ) {
        productId = selectedId.toString()
        _binding?.tvSelectedProduct?.text = selectedName
        productDialogDetails?.dismiss()
    }

    /**
     * Picking a new type makes any earlier product invalid. productId and productsList are
     * cleared, and the product row shows its hint until the new list arrives. That list is
     * requested with the fixed arguments "Digital" and 1, and its result rebuilds the product
     * dialog.
     */
    override fun selectedProductType(selectedName: String, selectedId: Int) {
        productId = ""
        productTypeIDNew = selectedId.toString()
        productTypeDialog?.dismiss()
        productsList.clear()
        _binding?.apply {
            tvSelectedProduct.text = ""
            tvSelectedProduct.hint = resources.getString(R.string.please_select_product_2)
            tvSelectedProductType.text = selectedName
        }
        viewModel.getLeadProductList("Digital",selectedId.toString(),1)
    }

    /**
     * Shows the first entry of remarkDataList as the remark header, with its date passed through
     * Utils.handleDateTime. It then attaches a new adapter over the list. With an empty list the
     * header keeps its previous text.
     */
    @SuppressLint("SetTextI18n")
    private fun initRecyclerView() {
        _binding?.apply {
            if (remarkDataList.size > 0)
            {
                remarkDate.text =
                    resources.getString(R.string.remark) + " " + Utils.handleDateTime(
                        remarkDataList[0].remarkDate
                    )
                remarkMsg.text = remarkDataList[0].remark
            }

            recyclerView.setHasFixedSize(true)
            recyclerView.layoutManager = LinearLayoutManager(requireActivity())
            adapter = LeadSummaryRemarkListAdapter(remarkDataList,requireContext())
            recyclerView.adapter = adapter
        }

    }

    /**
     * Applies the starting type from the arguments once, then lets the two buttons switch between
     * "DP" and "IBC"; each switch runs handleConditions again.
     */
    private fun handleRadioButton()
    {
        _binding?.apply {

            handleConditions(leadType)

            rbDigital.setOnClickListener {
                leadType = "DP"
                handleConditions(leadType)}
            rbIBC.setOnClickListener {
                leadType = "IBC"
                handleConditions(leadType) }
        }
    }

    /**
     * Both branches clear the chosen product, the argument product type id and the type picked in
     * the dialog. Any value other
     * than "DP" (case ignored), including an empty argument, takes the IBC branch. Afterwards
     * leadType is exactly "DP" or "IBC", so the checks in updateProductRequest cover every case.
     * productTypeIDNew is cleared here, so DP needs a type picked again in the dialog.
     */
    private fun handleConditions(leadTypeNew: String) {
        _binding?.apply {
            productTypeIDNew = ""
            if (leadTypeNew.equals("DP", true))
            {
                productId = ""
                productTypeID = ""
                productsList.clear()
                tvSelectedProductType.text = ""
                tvSelectedProduct.text = ""
                leadType = "DP"
                rbDigital.isSelected = true
                rbIBC.isSelected = false
                // Only DP needs a product type, so the type row is shown here and hidden in the
                // IBC branch.
                rlSelectProductTypeButton.visibility = View.VISIBLE

                rbIBC.background =
                    ContextCompat.getDrawable(requireActivity(), R.drawable.inactiv_radio_button)
                rbDigital.background =
                    ContextCompat.getDrawable(requireActivity(), R.drawable.active_radio_button_new)
                // Fetches the type list; its result rebuilds the type dialog through
                // staticLeadLivedata.
                viewModel.getStaticLeadList()
            }
            else{
                productId = ""
                productTypeID = ""
                tvSelectedProductType.text = ""
                tvSelectedProduct.text = ""
                leadType = "IBC"
                rbDigital.isSelected = false
                rbIBC.isSelected = true
                // IBC has no type step, so the type row is hidden and the product list is
                // requested directly below.
                rlSelectProductTypeButton.visibility = View.GONE
                rbIBC.background =
                    ContextCompat.getDrawable(requireActivity(), R.drawable.active_radio_button_new)
                rbDigital.background =
                    ContextCompat.getDrawable(requireActivity(), R.drawable.inactiv_radio_button)
            }

            // Runs only for IBC. productTypeID was cleared just above, so this request always
            // carries an empty type id.
            if (leadType == "IBC") viewModel.getLeadProductList("IBC",productTypeID,1)
        }
    }

    /**
     * Checks the remark first, then the product picks for the current type. The analytics event is
     * sent right after the request is dispatched, before any server result, so it is recorded even
     * when the update later fails.
     */
    private fun updateProductRequest()
    {

        _binding!!.apply {

            // Continues only when Utils.verifyEditText returns true for the remark field.
            if (Utils.verifyEditText(etrRemark, resources.getString(R.string.remark_required_msg)))
            {
                if (leadType == "IBC") {
                    // IBC needs only a product: an empty productId shows the toast and stops.
                    if (productId.isEmpty()) {
                        requireActivity().toast(
                            resources.getString(R.string.select_valid_product)
                        )
                        return
                    }
                } else if (leadType == "DP") {
                    // DP needs both a product and a type from the dialogs. For example, productId
                    // "12" with an empty productTypeIDNew is refused.
                    if (productId.isEmpty() || productTypeIDNew.isEmpty()) {
                        requireActivity().toast(
                            resources.getString(R.string.select_valid_product)
                        )
                        return
                    }
                }

                // Sends both the new and the original type along with the remark text as typed.
                val updateProductRequest =
                    UpdateProductRequest(leadId,leadType, oldLeadType, productId,productTypeIDNew, etrRemark.text.toString())

                viewModel.updateProduct(updateProductRequest)

                val properties = Properties()
                properties.addAttribute("Old Product", oldLeadType)
                properties.addAttribute("New Product", leadType)
                properties.addAttribute("Disposition", leadStatus)
                // The mobile number goes under the "Lead Number" key, and leadDate fills the
                // follow-up time key.
                properties.addAttribute("Lead Number", mobile)
                properties.addAttribute("Lead Email", email)
                properties.addAttribute("Schedule Follow Up - Time", leadDate)
                properties.addAttribute("Amount", leadAmount)

                    MoEAnalyticsHelper.trackEvent(
                        requireContext(),
                        "OA-Lead Summary-28",
                        properties
                    )

            }

        }


    }

    /**
     * Dismisses both dialogs before the view is destroyed, so their windows don't outlive it. The
     * binding is cleared last.
     */
    override fun onDestroyView() {
        productDialogDetails?.dismiss()
        productTypeDialog?.dismiss()
        super.onDestroyView()
        _binding = null
    }

    /**
     * Paired with onStop: each time the screen becomes visible, an event is sent with the current
     * timestamp.
     */
    override fun onStart() {
        super.onStart()
        var properties = Properties()
        properties.addAttribute(
            "PageLoadtimestamp",
            Utils.getTimeStamp()
        )
        MoEAnalyticsHelper.trackEvent(
            requireContext(),
            "OA-Lead Summary-27",
            properties
        )
    }

    /**
     * Sends the matching end event with its own name each time the screen stops being visible.
     */
    override fun onStop() {
        super.onStop()
        val properties = Properties()
        properties.addAttribute(
            "PageLoadEndtimestamp",
            Utils.getTimeStamp()
        )
        MoEAnalyticsHelper.trackEvent(
            requireContext(),
            "OA-Lead Summary-29",
            properties
        )
    }




    }
