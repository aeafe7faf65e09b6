/*
 * Builds the lead report screen, where the user picks a date range, a lead status and a product
 * type, then requests an emailed report. Each choice is written onto LeadReportViewModel fields as
 * it is made: the range from a Material date-range picker, the status and product from two
 * BBPopDialog lists. onCreateView inflates the view, asks the view model for both lists, wires the
 * click listeners and builds the dialogs. onResume attaches the LiveData observers that fill the
 * dialog adapters, toggle the host's progress indicator and show toast messages.
 */
package com.brilelor.oneapp.feature.leadreport

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.util.Pair
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.brilelor.oneapp.R
import com.brilelor.oneapp.common.Resource
import com.brilelor.oneapp.common.Utils
import com.brilelor.oneapp.common.view.BBPopDialog
import com.brilelor.oneapp.data.datastore.OneAppDataStore
import com.brilelor.oneapp.databinding.FragmentLeadReportBinding
import com.brilelor.oneapp.feature.dashboard.DashboardActivity
import com.brilelor.oneapp.feature.leadreport.adapter.LeadDispositionAdapter
import com.brilelor.oneapp.feature.leadreport.adapter.ProductTypeAdapter
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.MaterialDatePicker
import com.moengage.core.internal.utils.CoreUtils
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import javax.inject.Inject

@AndroidEntryPoint
class LeadReportFragment : Hilt_LeadReportFragment() {

    /**
     * Nullable backing field for the view binding, so every access goes through a safe call.
     */
    private var _binding: FragmentLeadReportBinding? = null
    private val binding get() = _binding
    private val leadReportViewModel: LeadReportViewModel by viewModels()

    @Inject
    lateinit var oneAppDataStore: OneAppDataStore
    private lateinit var leadDispositionDialog: BBPopDialog
    private lateinit var leadDispositionAdapter: LeadDispositionAdapter
    private lateinit var productDialog: BBPopDialog
    private lateinit var productAdapter: ProductTypeAdapter

    /**
     * Host activity, used for its progress indicator. It is set in onAttach by a cast, so hosting
     * this fragment in any other activity throws ClassCastException.
     */
    private lateinit var authActivity: DashboardActivity
    override fun onAttach(context: Context) {
        super.onAttach(context)
        authActivity = requireActivity() as DashboardActivity
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Makes the configuration locale the JVM default, which formatUtcDate relies on through
        // Locale.getDefault().
        Locale.setDefault(resources.configuration.locale)
        _binding = FragmentLeadReportBinding.inflate(inflater, container, false)
        leadReportViewModel.getDispositionStatusList()
        leadReportViewModel.getProductTypes()
        binding?.btnDateRangePicker?.setOnClickListener {
            datePicker()
        }

        binding?.emailReportBtn?.setOnClickListener {
            leadReportViewModel.getLeadReport()
        }

        binding?.actionBar?.headerTxt?.text = getString(R.string.lead_report)
        binding?.yourLeadStatusET?.setOnClickListener {
            openLeadDispositionDialog()
        }

        binding?.productTypeET?.setOnClickListener {
            openProductDialog()
        }

        binding?.actionBar?.ibBack?.setOnClickListener {
            findNavController().popBackStack()
        }

        binding?.restZoom?.setOnClickListener {
            findNavController().navigate(R.id.action_navLeadReport_to_navZoomSdk)
        }

        intiDialog()
        return binding?.root
    }

    override fun onResume() {
        super.onResume()
        // msgLD is the last LiveData observed below, so if it already has an observer the whole
        // set is in place and registering again would duplicate callbacks on every resume.
        if (leadReportViewModel.msgLD.hasObservers()) return

        leadReportViewModel.filterDispositionListResponseLD.observe(viewLifecycleOwner, Observer {
            if (it != null) {
                // A null data payload is turned into an empty list, which clears the dialog rather
                // than keeping stale items.
                leadDispositionAdapter.filterListData(it.data ?: arrayListOf())
            }
        })

        leadReportViewModel.filterProductTypeListLD.observe(viewLifecycleOwner) {
            if (it != null) {
                // Unlike the full product list, an empty filter result is passed through, so a
                // filter with no matches empties the list.
                productAdapter.filterListData(it)
            }
        }

        leadReportViewModel.dispositionListResponseLD.observe(viewLifecycleOwner, Observer {
            // The indicator is hidden on every emission and shown again only for Loading, so it
            // stays visible just while the request is in flight.
            authActivity.hideProgress()
            when (it) {
                is Resource.Loading -> {
                    // show progress bar
                    authActivity.showProgress()
                }
                is Resource.Success -> {
                    leadDispositionAdapter.filterListData(it.data ?: arrayListOf())
                }
                is Resource.Error -> {
                    Utils.handleError(it.code, requireActivity(), it.message)
                }
            }
        })

        leadReportViewModel.productTypeListLD.observe(viewLifecycleOwner) {
            // Empty or null product lists are ignored, leaving the adapter's current items in
            // place.
            if (it != null && it.isNotEmpty()) {
                productAdapter.filterListData(it)
            }

        }

        leadReportViewModel.msgLD.observe(viewLifecycleOwner) {
            if (it != null) {
                CoreUtils.showToast(requireContext(), it)
            }

        }
    }

    private fun datePicker() {
        // DateValidatorPointBackward.now() disables every date after today.
        val constraintsBuilder = CalendarConstraints.Builder().setValidator(

            DateValidatorPointBackward.now()
        )
        val builder = MaterialDatePicker.Builder.dateRangePicker()
        builder.setTheme(R.style.MaterialCalendarTheme)
        builder.setCalendarConstraints(constraintsBuilder.build())

        val picker: MaterialDatePicker<Pair<Long, Long>> = builder.build()

        picker.show(parentFragmentManager, picker.toString())

        // The selection Pair holds the start and end days as epoch milliseconds.
        picker.addOnPositiveButtonClickListener {
            //use the Selected Date ,Perform task
            // selected start Date in epoch one
            val startTimeOne = it.first
            // selected end Date in epoch one
            val endTimeOne = it.second

            // The picker reports each day as milliseconds at UTC midnight, so formatting in UTC
            // keeps the chosen day. For example, 0 gives 01/01/1970, while a zone west of UTC
            // would show 31/12/1969.
            val startDateText = formatUtcDate("dd/MM/yyyy", startTimeOne)
            val endDateText = formatUtcDate("dd/MM/yyyy", endTimeOne)
            binding?.apply {
                selectedDateTxt.visibility = View.VISIBLE
                selectedDateTxt.text = "From: $startDateText - To $endDateText"
            }
            // The view model receives ISO-style yyyy-MM-dd text, while the label above uses
            // dd/MM/yyyy.
            val startDate = formatUtcDate("yyyy-MM-dd", startTimeOne)
            val endDate = formatUtcDate("yyyy-MM-dd", endTimeOne)
            leadReportViewModel.startData = startDate
            leadReportViewModel.endDate = endDate
        }
    }

    /**
     * Builds a new formatter on each call, so no formatter state is shared between calls.
     */
    private fun formatUtcDate(pattern: String, millis: Long): String {
        val format = SimpleDateFormat(pattern, Locale.getDefault())
        format.timeZone = TimeZone.getTimeZone("UTC")
        return format.format(Date(millis))
    }

    /**
     * Parses dd/MM/yyyy text with the default locale and time zone.
     */
    private fun getFormattedDate(date: String): Date {
        val smpdf = SimpleDateFormat("dd/MM/yyyy")
        return smpdf.parse(date)

    }

    private fun openLeadDispositionDialog() {
        leadDispositionDialog.show()
    }

    private fun openProductDialog() {
        productDialog.show()
    }


    /**
     * Both adapters start empty and are filled later by the observers in onResume. This runs from
     * onCreateView, so the lateinit dialogs and adapters exist before any click can open them.
     */
    private fun intiDialog() {
        leadDispositionDialog = BBPopDialog(requireContext())
        leadDispositionAdapter =
            LeadDispositionAdapter(arrayListOf(), object : LeadDispositionAdapter.LeadDispositionListener {
                // The id is stored for the report request, while the name only fills the text
                // field.
                override fun selectedLeadDisposition(itemName: String, itemId: Int) {
                    leadReportViewModel.selectedLeadDisposition = itemId
                    binding?.yourLeadStatusET?.setText(itemName)
                    leadDispositionDialog.dismiss()


                }
            })
        // The dialog's callback value is passed to filterLead, and the result arrives through
        // filterDispositionListResponseLD.
        leadDispositionDialog.init(leadDispositionAdapter, getString(R.string.lead_status)) {
            leadReportViewModel.filterLead(it)
        }

        productDialog = BBPopDialog(requireContext())
        productAdapter = ProductTypeAdapter(arrayListOf(), object : ProductTypeAdapter.ProductTypeListener {
            // Product types have no id, so the name itself is stored as the selection.
            override fun selectedProductType(itemName: String) {
                leadReportViewModel.selectedProductType = itemName
                binding?.productTypeET?.setText(itemName)
                productDialog.dismiss()
            }
        })
        // Filter results come back through filterProductTypeListLD.
        productDialog.init(productAdapter, getString(R.string.please_select_product_type)) {
            leadReportViewModel.filterProductType(it)
        }
    }

}
