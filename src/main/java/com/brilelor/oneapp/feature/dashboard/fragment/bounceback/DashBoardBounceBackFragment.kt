/*
 * Builds a screen where the user picks an event and a ticket from searchable pop-up lists, then
 * creates a payment link, an event link or a digital link through DBBounceBackViewModel and shares
 * the result. Clicks in the view call ViewModel methods. The results come back as LiveData, and
 * the observers set up in onViewCreated turn them into list updates, field text, progress display
 * or error handling. Choosing an event sets selectedEventLD, whose observer then asks for that
 * event's tickets, and choosing a ticket fills the amount field with its price. The last link
 * received is kept in the ViewModel's link property, which the copy, WhatsApp and share icons
 * read.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.bounceback

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.brilelor.oneapp.R
import com.brilelor.oneapp.common.Resource
import com.brilelor.oneapp.common.Utils
import com.brilelor.oneapp.common.view.BBPopDialog
import com.brilelor.oneapp.databinding.FragmentDashBoardBounceBackBinding
import com.brilelor.oneapp.feature.dashboard.DashboardActivity
import com.brilelor.oneapp.feature.dashboard.fragment.bounceback.adapter.BBEventAdapter
import com.brilelor.oneapp.feature.dashboard.fragment.bounceback.adapter.BBTicketAdapter
import com.brilelor.oneapp.feature.dashboard.fragment.bounceback.model.Event
import com.brilelor.oneapp.feature.dashboard.fragment.bounceback.model.Ticket
import com.moengage.core.internal.utils.CoreUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DashBoardBounceBackFragment : Hilt_DashBoardBounceBackFragment() {
    /**
     * Host activity that shows and hides the shared progress indicator; it is set in onAttach, so
     * it exists before any observer fires.
     */
    private lateinit var authActivity: DashboardActivity
    private var _binding: FragmentDashBoardBounceBackBinding? = null
    /**
     * Null after onDestroyView, so every binding?. call made after the view is gone does nothing
     * instead of touching a destroyed view.
     */
    private val binding get() = _binding
    /**
     * Scoped to this fragment by viewModels(), so its LiveData and the stored link outlive a
     * recreated view.
     */
    private val dbBounceBackViewModel : DBBounceBackViewModel by viewModels()
    private lateinit var ticketLevelDialog: BBPopDialog
    private lateinit var eventLevelDialog: BBPopDialog
    private lateinit var eventAdapter : BBEventAdapter
    private lateinit var ticketAdapter : BBTicketAdapter

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws ClassCastException if this fragment is placed in any activity other than
        // DashboardActivity.
        authActivity = requireActivity() as DashboardActivity
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentDashBoardBounceBackBinding.inflate(inflater,container,false)
        // Dialogs and adapters are built before the event list is requested, so the list observers
        // have adapters to fill.
        initDialog()
        // The requested events arrive through eventListLD, which is observed in onViewCreated.
        dbBounceBackViewModel.getEventList()


        binding?.selectEventTV?.setOnClickListener {
            openEventPopUp()
        }
        binding?.selectTicketTV?.setOnClickListener {
            openTicketPopUp()
        }

        binding?.tvSubTitle?.setText(R.string.createTickatPaymantLink)
        binding?.submitBtn?.setOnClickListener {
           // The three fields are trimmed and passed on with no check here, so empty strings reach
           // createEventLink as they are.
           val name = binding?.nameET?.text?.trim().toString()
            val emailId =  binding?.emailIDET?.text?.trim().toString()
            val mobileNumber =binding?.phoneNumberET?.text?.trim().toString()
            dbBounceBackViewModel.createEventLink(name,emailId,mobileNumber)
        }

        binding?.getDigitalDukanLinkBtn?.setOnClickListener {
            dbBounceBackViewModel.createDigitalLink()

        }

        binding?.createPaymentLink?.setOnClickListener {
            val etText = binding?.amountEditText?.text?.trim().toString()
            if (etText.isNotEmpty()){
                var amount = 0.0
                try {
                    amount = etText.toDouble()
                }catch (e:Exception){

                }
                dbBounceBackViewModel.createBounceBackPaymentLink(amount)
            }else{
                dbBounceBackViewModel.msgLD.postValue("Please enter some amount ")
            }


        }

        binding?.copyLinkIcon?.setOnClickListener {
            // All three share actions use the link stored by the last successful digital link or
            // payment link response.
            copyUrl(dbBounceBackViewModel.link)
        }

        binding?.whatsappIcon?.setOnClickListener {
            shareOverWhatApp(dbBounceBackViewModel.link)
        }

        binding?.shareIcon?.setOnClickListener {
            shareUrl(dbBounceBackViewModel.link)

        }

        binding?.ibBack?.setOnClickListener {
            // Returns to the previous destination on the navigation back stack.
            findNavController().popBackStack()
        }


        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each resource observer hides the progress first and shows it again only for Loading, so
        // it stays visible only while a request is pending.
        dbBounceBackViewModel.eventListLD.observe(viewLifecycleOwner) { it ->
            it?.let {
                authActivity.hideProgress()
                when (it) {
                    is Resource.Loading -> {
                        authActivity.showProgress()
                    }
                    is Resource.Success -> {
                        // A null data list is replaced by an empty one, which leaves the adapter
                        // empty.
                        eventAdapter.filterListData(it.data?: arrayListOf())
                    }
                    is Resource.Error -> {
                        Utils.handleError(it.code, requireActivity(), it.message)
                    }
                }
            }
        }

        dbBounceBackViewModel.ticketListLD.observe(viewLifecycleOwner) { it ->
            it?.let {
                authActivity.hideProgress()
                when (it) {
                    is Resource.Loading -> {
                        authActivity.showProgress()
                    }
                    is Resource.Success -> {
                        ticketAdapter.filterListData(it.data?: arrayListOf())
                    }
                    is Resource.Error -> {
                        Utils.handleError(it.code, requireActivity(), it.message)
                    }
                }
            }
        }

        dbBounceBackViewModel.eventDigitalDukaanLinkLD.observe(viewLifecycleOwner) { it ->
            it?.let {
                authActivity.hideProgress()
                when (it) {
                    is Resource.Loading -> {
                        authActivity.showProgress()
                    }
                    is Resource.Success -> {
                        binding?.shortVideoURLLayout?.visibility = View.VISIBLE
                        binding?.shortVideoURL?.text = it.data?.url
                        // Stores the URL so that the share icons send the same text that is
                        // displayed; a null URL becomes "".
                        dbBounceBackViewModel.link = it.data?.url?:""
                    }
                    is Resource.Error -> {
                        Utils.handleError(it.code, requireActivity(), it.message)
                    }
                }
            }
        }

        dbBounceBackViewModel.eventPaymentLinkLD.observe(viewLifecycleOwner) { it ->
            it?.let {
                authActivity.hideProgress()
                when (it) {
                    is Resource.Loading -> {
                        authActivity.showProgress()
                    }
                    is Resource.Success -> {
                        binding?.shortVideoURLLayout?.visibility = View.VISIBLE
                        // Here the payload itself is the link string, while the digital link
                        // response wraps it in a url field.
                        binding?.shortVideoURL?.text = it.data

                        dbBounceBackViewModel.link = it.data?:""
                    }
                    is Resource.Error -> {
                        Utils.handleError(it.code, requireActivity(), it.message)
                    }
                }
            }
        }

        dbBounceBackViewModel.msgLD.observe(viewLifecycleOwner) {
            // Null and empty messages are ignored, so posting "" shows no toast.
            if (!it.isNullOrEmpty())
            CoreUtils.showToast(requireContext(), it)
        }

        // Search results from the dialog's text filter replace the adapter's list; data must be
        // non-null here, since !! throws otherwise.
        dbBounceBackViewModel.filterEventListLD.observe(viewLifecycleOwner) {
            it?.let {
                eventAdapter.filterListData(it.data!!)
            }
        }

        dbBounceBackViewModel.filterTicketListLD.observe(viewLifecycleOwner) {
            it?.let {
                ticketAdapter.filterListData(it.data!!)
            }
        }

        dbBounceBackViewModel.selectedEventLD.observe(viewLifecycleOwner) {
            it?.let {
                binding?.selectEventTV?.text = it.name
                // Picking an event loads that event's tickets, which arrive through ticketListLD.
                dbBounceBackViewModel.getTicketList()
            } ?: kotlin.run {
                binding?.selectEventTV?.text = getString(R.string.please_select_event)
            }
        }

        dbBounceBackViewModel.selectedTicketLD.observe(viewLifecycleOwner) {
            it?.let {
                binding?.selectTicketTV?.text = it.product_name
                // The ticket's gst_amount is written into the amount field, so createPaymentLink
                // sends it unless the user edits it.
                val price = it.gst_amount.toString()
                binding?.amountEditText?.setText(price)
            } ?: kotlin.run {
                binding?.selectTicketTV?.text = getString(R.string.please_select_ticket)
            }
        }
    }

    private fun initDialog(){
        eventLevelDialog = BBPopDialog(requireContext())
        // The adapters are lateinit and are used by the observers registered in onViewCreated, so
        // they have to be built here, before onViewCreated runs.
        eventAdapter =  BBEventAdapter(
            arrayListOf(),
            object : BBEventAdapter.ItemDetailListener {
                // Forwards the chosen item and closes the dialog; the visible change then comes
                // from the selectedEventLD observer.
                override fun selectedCountryDetails(item: Event) {
                    dbBounceBackViewModel.onEventSelected(item)
                    eventLevelDialog.dismiss()
                }
            }

        )
        eventLevelDialog.init(eventAdapter, getString(R.string.searchEvent)) {
            // Each search text goes to filterEvent, and its results come back through
            // filterEventListLD.
            dbBounceBackViewModel.filterEvent(it)
        }

        ticketLevelDialog = BBPopDialog(requireContext())
        ticketAdapter =  BBTicketAdapter(
            arrayListOf(),
            object : BBTicketAdapter.ItemDetailListener {
                override fun selectedCountryDetails(item: Ticket) {
                    dbBounceBackViewModel.onTicketSelected(item)
                    ticketLevelDialog.dismiss()
                }
            }
        )
        // Wired the same way as the event dialog, with the results coming back through
        // filterTicketListLD.
        ticketLevelDialog.init(ticketAdapter, getString(R.string.searchTicket)) { text ->
            dbBounceBackViewModel.filterTicket(text)
        }
    }

    private fun openEventPopUp() {
        eventLevelDialog.show()
    }

    private fun openTicketPopUp(){
        ticketLevelDialog.show()
    }
    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding so that the fragment keeps no reference to the destroyed view tree.
        _binding = null
    }


    private fun shareUrl(url:String){
        val sendIntent = Intent()
        sendIntent.action = Intent.ACTION_SEND
        sendIntent.putExtra(Intent.EXTRA_TEXT, url)
        sendIntent.type = "text/plain"
        // A null title gives the system chooser its default title.
        val shareIntent = Intent.createChooser(sendIntent, null)
        context?.startActivity(shareIntent)
    }

    private fun copyUrl(url: String){
        // The clip label is empty; paste targets receive only the URL text.
        val clipboard = context?.getSystemService(Context.CLIPBOARD_SERVICE)as ClipboardManager
        val clip = ClipData.newPlainText("",url)
        clipboard.setPrimaryClip(clip)
        Toast.makeText(context, "Link copied!", Toast.LENGTH_SHORT).show()
    }

    // sharing on whatApp
    private fun shareOverWhatApp(url: String) {
        // startActivity throws ActivityNotFoundException when no installed app matches the
        // package, and the catch turns that into a toast.
        try {
            val whatsappIntent = Intent(Intent.ACTION_MAIN)
            whatsappIntent.action = Intent.ACTION_SEND
            whatsappIntent.type = "text/plain"
            whatsappIntent.putExtra(Intent.EXTRA_TEXT, url)
            whatsappIntent.putExtra("jid", "7****@s.whatsapp.net")
            // setPackage limits the intent to that one package, so no chooser is shown.
            whatsappIntent.setPackage("com.whatsapp")
            context?.startActivity(whatsappIntent)

        } catch (ee: Exception) {
            ee.printStackTrace()
            Toast.makeText(context, "Whatsapp is not Installed", Toast.LENGTH_SHORT).show()
        }
    }

}
