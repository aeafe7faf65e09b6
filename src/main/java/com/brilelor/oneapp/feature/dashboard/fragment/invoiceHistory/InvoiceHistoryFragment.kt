/*
 * Shows the user's invoices from InvoiceHistoryVM and lets them filter, open, modify, cancel or
 * share each one. Every filter change (tab, status popup, date range) writes a field on the view
 * model and then calls getInvoiceList; the invoiceList observer then fills the adapter or shows
 * the empty view. A successful cancel triggers the same reload. Sharing downloads the PDF with
 * DownloadManager into Download/OneApp unless that file already exists; the onComplete receiver
 * then scans the file and opens a share chooser. The fields uri and pendingScanPath carry state
 * between the download request and the completion broadcast.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.invoiceHistory

import android.annotation.SuppressLint
import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter

import androidx.appcompat.widget.ListPopupWindow
import androidx.core.content.FileProvider
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager

import com.brilelor.oneapp.R
import com.brilelor.oneapp.common.CustomizeFirebase
import com.brilelor.oneapp.common.Resource
import com.brilelor.oneapp.common.Utils
import com.brilelor.oneapp.common.toast
import com.brilelor.oneapp.databinding.FragmentInvoiceHistoryBinding
import com.brilelor.oneapp.feature.dashboard.DashboardActivity
import com.brilelor.oneapp.feature.dashboard.fragment.invoiceHistory.adapter.InvoiceAdapter
import com.brilelor.oneapp.feature.dashboard.fragment.invoiceHistory.viewmodels.InvoiceHistoryVM
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.tabs.TabLayout

import dagger.hilt.android.AndroidEntryPoint

import java.io.File
import java.util.ArrayList
import java.util.Date
import java.util.HashMap

@AndroidEntryPoint
class InvoiceHistoryFragment : Hilt_InvoiceHistoryFragment()
{
    /**
     * Assigned in onCreateView; reading binding before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var _binding: FragmentInvoiceHistoryBinding
    private val binding get() = _binding
    private val viewModel: InvoiceHistoryVM by viewModels()
    private lateinit var invoiceAdapter: InvoiceAdapter
    /**
     * Set in onAttach by casting the host activity, so hosting this fragment in any other activity
     * throws ClassCastException. Used for the progress indicator and the storage permission check.
     */
    private lateinit var dbActivity: DashboardActivity
    /**
     * Becomes true once a range is confirmed, so the picker reopens with the view model's range
     * preselected. Viewing or sending a row sets it back to false, and the next picker then opens
     * empty.
     */
    private var isDateSelected = false
    /**
     * Holds the last share target: a FileProvider uri when the file already exists, or the
     * DownloadManager uri after a download completes.
     */
    lateinit var uri: Uri
    /**
     * Keeps onComplete from being registered more than once; it is registered lazily on the first
     * share.
     */
    private var isReceiverRegistered = false
    /**
     * Set when a download is enqueued and cleared by onComplete after the media scan is started.
     */
    private var pendingScanPath: String? = null

    override fun onAttach(context: Context)
    {
        super.onAttach(context)
        dbActivity = activity as DashboardActivity
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View
    {
        CustomizeFirebase.setFileName(this::class.java.simpleName)
        _binding = FragmentInvoiceHistoryBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        initObservers()
        // Observers are attached first, so the Loading and result emissions of this first load are
        // handled.
        viewModel.getInvoiceList()
    }

    private fun initViews()
    {
        binding.appBar.ibFilter.visibility = View.VISIBLE
        binding.appBar.headerTxt.text = getString(R.string.title_invoice_history)
        binding.appBar.ibFilter.setOnClickListener { showFilterPopup() }
        binding.appBar.ibBack.setOnClickListener { findNavController().popBackStack() }
        binding.tvDate.setOnClickListener { datePicker() }
        binding.tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener
        {
            override fun onTabSelected(tab: TabLayout.Tab?)
            {
                // Position 0 maps to "IBC" and any other position to "Digital"; the other filters
                // held by the view model are kept.
                viewModel.invoiceType = if (binding.tabs.selectedTabPosition == 0) "IBC" else "Digital"
                viewModel.getInvoiceList()
            }

            override fun onTabUnselected(tab: TabLayout.Tab?)
            {
            }

            override fun onTabReselected(tab: TabLayout.Tab?)
            {
            }
        })

        invoiceAdapter = InvoiceAdapter(requireContext(), object : InvoiceAdapter.AdapterClickListener
        {
            override fun onViewClick(position: Int)
            {
                val invoiceUrl = invoiceAdapter.currentList[position].invoiceUrl
                if (!invoiceUrl.isNullOrEmpty() && invoiceUrl.contains(".pdf"))
                {
                    isDateSelected = false
                    // The invoice URL is encoded so its own query characters stay inside the
                    // viewer's url parameter; the raw URL is passed separately as pdf_url.
                    val computedUrl = "https://docs.google.com/gview?embedded=true&url=${Uri.encode(invoiceUrl)}"
                    findNavController().navigate(R.id.action_navInvoiceHistory_to_navWebView, bundleOf(Pair("web_url", computedUrl), Pair("pdf_url", invoiceUrl), Pair("title", resources.getString(R.string.invoice_detail))))
                }
                else
                {
                    requireActivity().toast(getString(R.string.no_invoice_alert_msg))
                }
            }

            override fun onModifyClick(position: Int)
            {
                val bundle = bundleOf("invoice" to invoiceAdapter.currentList[position])
                findNavController().navigate(R.id.action_navInvoiceHistory_to_modifyInvoiceFragment, bundle)
            }

            override fun onCancelClick(position: Int)
            {
                val invoice = invoiceAdapter.currentList[position]
                // A null invoiceType is sent as "", and a null invoiceId becomes the text "null"
                // through the string template.
                viewModel.cancelInvoice(invoice.invoiceType ?: "", "${invoice.invoiceId}")
            }

            override fun onSendClick(position: Int)
            {
                val invoiceUrl = invoiceAdapter.currentList[position].invoiceUrl
                if (invoiceUrl.isNullOrEmpty().not())
                {
                    isDateSelected = false
                    shareInvoice(invoiceUrl!!)
                }
                else
                {
                    requireActivity().toast(getString(R.string.no_invoice_alert_msg))
                }
            }

        })

        binding.rvInvoice.run {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            adapter = invoiceAdapter
        }
    }

    private fun initObservers()
    {
        viewModel.invoiceList.observe(viewLifecycleOwner) {
            // Progress is hidden on every emission, including already handled ones; a Loading
            // result shows it again right after.
            dbActivity.hideProgress()
            // The isObserved flag makes each Resource take effect once, so a value delivered again
            // to a new observer is ignored.
            if (it != null && it.isObserved.not())
            {
                it.isObserved = true
                when (it)
                {
                    is Resource.Loading -> dbActivity.showProgress()

                    is Resource.Success ->
                    {
                        // Clears the adapter first, so the new list is not shown merged with rows
                        // from the previous filter.
                        invoiceAdapter.submitList(null)
                        // When data is null the check is false and the else branch runs,
                        // submitting null: the list stays empty and the recycler stays visible.
                        if (it.data?.isEmpty() == true)
                        {
                            binding.tvEmpty.visibility = View.VISIBLE
                            binding.rvInvoice.visibility = View.GONE
                        }
                        else
                        {
                            invoiceAdapter.submitList(it.data)
                            binding.tvEmpty.visibility = View.GONE
                            binding.rvInvoice.visibility = View.VISIBLE
                        }
                    }

                    is Resource.Error -> Utils.handleError(it.code, requireActivity(), it.message)
                }
            }
        }

        viewModel.cancelInvoiceResponse.observe(viewLifecycleOwner) {
            if (it != null && it.isObserved.not())
            {
                it.isObserved = true
                when (it)
                {
                    is Resource.Loading -> {}
                    is Resource.Success -> {
                        // Reloads with the current type, status and date filters so the cancelled
                        // invoice shows its new state.
                        viewModel.getInvoiceList()
                    }

                    is Resource.Error -> Utils.handleError(it.code, requireActivity(), it.message)
                }
            }
        }
    }

    private fun showFilterPopup()
    {
        val popup = ListPopupWindow(requireContext())
        popup.anchorView = binding.appBar.ibFilter
        val menu = ArrayList<HashMap<String, String>>()
        val hashMap = HashMap<String, String>()
        hashMap["Generated"] = "Sent"
        hashMap["Generated"] = "Pending for creation"
        menu.add(hashMap)
        // The item order here must match the listener: position 0 ("Sent") sets invoiceStatus
        // "sent" and position 1 sets "pending".
        popup.setAdapter(ArrayAdapter(requireContext(), R.layout.simple_list_item,
            arrayOf("Sent", "Pending for creation")))
        // ListPopupWindow width is in pixels, so the popup's physical size varies with screen
        // density.
        popup.width = 650
        popup.setOnItemClickListener { parent, view, position, id ->
            viewModel.invoiceStatus = if (position == 0) "sent" else "pending"
            viewModel.getInvoiceList()
            popup.dismiss()
        }
        popup.show()
    }


    @SuppressLint("RestrictedApi")
    private fun datePicker()
    {
        // DateValidatorPointBackward.now() disables every day after today.
        val constraintBuilder = CalendarConstraints.Builder().setValidator(DateValidatorPointBackward.now())
        val builder = MaterialDatePicker.Builder.dateRangePicker().apply {
            setTheme(R.style.MaterialCalendarTheme)
            constraintBuilder.let { it -> setCalendarConstraints(it.build()) }
            if (isDateSelected)
            {
                // Converts the stored dates with Utils.localDayToPicker; a null start or end date
                // leaves that end of the selection null.
                setSelection(androidx.core.util.Pair(viewModel.startDate?.time?.let(Utils::localDayToPicker), viewModel.endDate?.time?.let(Utils::localDayToPicker)))
            }
        }
        builder.build().apply {
            show(parentFragmentManager, this.toString())
            // The selection is a Pair of Long day values. Each is passed through
            // Utils.pickerDayToLocal, the counterpart of the conversion used when preselecting,
            // before being wrapped in Date.
            addOnPositiveButtonClickListener { selection ->
                val datePair = selection as androidx.core.util.Pair<*, *>
                isDateSelected = true
                val date1 = Date(Utils.pickerDayToLocal(datePair.first as Long))
                val date2 = Date(Utils.pickerDayToLocal(datePair.second as Long))
                handleSelectedDate(date1, date2)
            }
        }
    }

    private fun handleSelectedDate(startDate: Date, endDate: Date)
    {
        viewModel.startDate = startDate
        viewModel.endDate = endDate
        viewModel.getInvoiceList()
    }

    //region Download and Share Invoice

    private fun shareInvoice(path: String)
    {
        // Both callers only pass non-empty URLs, so the else branch is reached only by a direct
        // call with "".
        if (path.isNotEmpty())
        {
            if (dbActivity.checkWriteExternalPermission(requireActivity()))
            {
                try
                {
                    // A false result shows the toast, but the receiver is still registered below.
                    if (!downloadFileFromUrl(path))
                    {
                        requireActivity().toast(getString(R.string.no_invoice_alert_msg))
                    }
                    if (!isReceiverRegistered)
                    {
                        requireContext().registerReceiver(onComplete, IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE))
                        isReceiverRegistered = true
                    }
                }
                catch (ex: Exception)
                {
                    ex.printStackTrace()
                }
            }
            else
            {
                Utils.openAlertDialogPermission(requireActivity(), getString(R.string.storage_permission_msg))
            }
        }
        else
        {
            requireActivity().toast(getString(R.string.not_data_available_msg))
        }
    }

    private fun downloadFileFromUrl(path: String): Boolean
    {
        // Paths not starting with "http" are rejected before any directory or download work.
        if (!path.startsWith("http"))
        {
            return false
        }
        try
        {
            val dir = File(Environment.getExternalStorageDirectory(), "Download/OneApp")
            if (!dir.exists())
            {
                dir.mkdirs()
            }
            val sourceString = path.substring(path.lastIndexOf('/') + 1)
            val file = File(dir.absolutePath + File.separator + sourceString)
            // An existing file with the same name is shared directly without downloading again, so
            // two URLs ending in the same segment share one local file.
            if (!file.exists())
            {
                val downloadManager = requireContext().getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
                // Downloads may use Wi-Fi or mobile data, and the system notification stays
                // visible after completion.
                val request = DownloadManager.Request(Uri.parse(path)).setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI or DownloadManager.Request.NETWORK_MOBILE)
                    .setDestinationUri(Uri.fromFile(file)).setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                downloadManager.enqueue(request)
                requireActivity().toast(getString(R.string.sharing_start_msg))
                // The file is scanned once the download completes, making it visible to other apps.
                pendingScanPath = file.toString()
            }
            else
            {
                // The authority packageName + ".provider" must match a FileProvider declared with
                // that authority, or getUriForFile throws and the catch returns false.
                uri = FileProvider.getUriForFile(requireContext(), requireContext().packageName + ".provider", file)
                shareFile(uri, "")
            }
            // True means either a download was enqueued or the existing file was handed to the
            // share chooser.
            return true
        }
        catch (ex: Exception)
        {
            ex.printStackTrace()
            return false
        }
    }

    private val onComplete = object : BroadcastReceiver()
    {
        override fun onReceive(context: Context, intent: Intent)
        {
            if (intent.action == DownloadManager.ACTION_DOWNLOAD_COMPLETE)
            {
                val downloadReference: Long
                val extras = intent.extras
                if (extras != null)
                {
                    // getUriForDownloadedFile returns null for a download that did not succeed;
                    // the handler then returns early, leaving pendingScanPath set and sharing
                    // nothing.
                    downloadReference = extras.getLong(DownloadManager.EXTRA_DOWNLOAD_ID)
                    val downloadManager = requireActivity().getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
                    uri = downloadManager.getUriForDownloadedFile(downloadReference) ?: return
                    // Scanning the finished file makes it visible to other apps; the scan callback
                    // is ignored.
                    pendingScanPath?.let { MediaScannerConnection.scanFile(context, arrayOf(it), null) { _: String?, _: Uri? -> } }
                    pendingScanPath = null
                    shareFile(uri, "")
                }
            }
        }
    }

    /**
     * The MIME type is fixed to application/pdf; both callers in this class pass "" as shareDesc.
     */
    private fun shareFile(path: Uri, shareDesc: String)
    {
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "application/pdf"
        intent.putExtra(Intent.EXTRA_STREAM, path)
        intent.putExtra(Intent.EXTRA_TEXT, shareDesc)
        startActivity(Intent.createChooser(intent, "share"))
    }

    /**
     * unregisterReceiver throws IllegalArgumentException when no share ever registered the
     * receiver; the catch absorbs that case.
     */
    override fun onDestroy()
    {
        super.onDestroy()
        try
        {
            requireActivity().unregisterReceiver(onComplete)
        }
        catch (ex: Exception)
        {
            ex.printStackTrace()
        }
    }

    //endregion

}
