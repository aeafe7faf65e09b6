/*
 * Drives a dashboard screen where the user picks an event, then one of its tickets, and asks a
 * repository for share, digital-store and payment links. The choices are held in selectedEventLD
 * and selectedTicketLD. Each request method first runs a private validator that reads them, and
 * only then launches a coroutine that builds the request from the same choices. Results go to
 * per-call LiveData for the screen to observe, while messages for the user go to msgLD from the
 * base class. The code expects this order: load events, select an event, load tickets, select a
 * ticket, then create links; the filters work on whatever list was last delivered.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.bounceback

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.brilelor.oneapp.common.Resource
import com.brilelor.oneapp.common.Utils
import com.brilelor.oneapp.common.base.BaseViewModel
import com.brilelor.oneapp.feature.auth.AuthRepo
import com.brilelor.oneapp.feature.dashboard.fragment.bounceback.model.BBPaymentLinkRequest
import com.brilelor.oneapp.feature.dashboard.fragment.bounceback.model.BounceBackRequest
import com.brilelor.oneapp.feature.dashboard.fragment.bounceback.model.CustomLinkResponse
import com.brilelor.oneapp.feature.dashboard.fragment.bounceback.model.Event
import com.brilelor.oneapp.feature.dashboard.fragment.bounceback.model.Ticket
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * Each network call posts Loading, then Success or Error, to its own LiveData from the IO
 * dispatcher; a call that got no response at all (the repository's null) is an Error with code 0.
 * A failed validation posts only to msgLD and starts no request.
 */
class DBBounceBackViewModel @Inject constructor(val obRepo: BounceBackRepo, val authRepo: AuthRepo):BaseViewModel() {
    /**
     * Set on the main thread by onEventSelected. Its id gates every call except getEventList, and
     * an id of 0 or below counts as nothing selected.
     */
    val selectedEventLD=MutableLiveData<Event>()
    /**
     * Cleared whenever a new event is chosen, so a ticket counts only for the event picked before
     * it.
     */
    val selectedTicketLD=MutableLiveData<Ticket>()
    private val eventLinkLD=MutableLiveData<Resource<JSONObject>>()
    val eventPaymentLinkLD=MutableLiveData<Resource<String>>()
    val eventDigitalDukaanLinkLD=MutableLiveData<Resource<CustomLinkResponse>>()
    val eventListLD=MutableLiveData<Resource<ArrayList<Event>>>()
    val ticketListLD=MutableLiveData<Resource<ArrayList<Ticket>>>()
    /**
     * Filled by filterEvent from eventListLD and never from the network; filterTicketListLD is
     * filled the same way from ticketListLD.
     */
    val filterEventListLD=MutableLiveData<Resource<List<Event>>>()
    val filterTicketListLD=MutableLiveData<Resource<List<Ticket>>>()

    var link:String=""

    /**
     * Success needs an HTTP success code, a body success flag equal to true and non-null data, all
     * at once. Anything short of that becomes an Error with the HTTP code and the body's message,
     * or the HTTP status message when the body has none.
     */
    fun getEventList(){
        viewModelScope.launch(Dispatchers.IO) {
            // Only this call catches exceptions; a thrown one becomes an Error with code 0 and the
            // text from Utils.handelException.
            try{
                eventListLD.postValue(Resource.Loading())
                val response= obRepo.getBounceBackEvents()
                if(response!=null){
                    if(response.isSuccessful && response.body()?.success==true && response.body()?.data!=null){
                        response.body()?.data?.let {
                            eventListLD.postValue(Resource.Success(it))
                            return@launch
                        }
                    }
                    val msg=response.body()?.message?:response.message()
                    eventListLD.postValue(Resource.Error(response.code(),msg?:"something went wrong"))
                } else eventListLD.postValue(Resource.Error(0, "something went wrong"))
            }catch (ex:Exception){
                val error= Utils.handelException(ex)
                eventListLD.postValue(Resource.Error(0, error))
            }
        }
    }

    fun getTicketList(){
       // Uses the digital-store validator because listing tickets needs only a selected event, not
       // a ticket.
       if (validateDigitalDukanRequest()) {
           viewModelScope.launch(Dispatchers.IO) {
               ticketListLD.postValue(Resource.Loading())
               // The id is read inside the coroutine, so it is the selection at the time the
               // request is built; if no event is set then, 0 is sent.
               val response = obRepo.getBounceBackTickets(selectedEventLD.value?.id?:0)
               if (response != null) {
                   if (response.isSuccessful && response.body()?.success == true && response.body()?.data != null) {
                       response.body()?.data?.let {
                           ticketListLD.postValue(Resource.Success(it))
                           return@launch
                       }
                   }
                   val msg = response.body()?.message ?: response.message()
                   ticketListLD.postValue(
                       Resource.Error(
                           response.code(),
                           msg ?: "something went wrong"
                       )
                   )
               } else ticketListLD.postValue(Resource.Error(0, "something went wrong"))
           }
       }
    }

    fun createDigitalLink(){
        if (validateDigitalDukanRequest()) {
            viewModelScope.launch(Dispatchers.IO) {
                eventDigitalDukaanLinkLD.postValue(Resource.Loading())
                val response = obRepo.getDigitalDukaan(selectedEventLD.value?.id?:0)
                if (response != null) {
                    if (response.isSuccessful && response.body()?.success == true && response.body()?.data != null) {
                        response.body()?.data?.let {
                            eventDigitalDukaanLinkLD.postValue(Resource.Success(it))
                            // The server's message is posted to msgLD along with the link; when
                            // the body has no message, an empty string is posted.
                            msgLD.postValue(response.body()?.message?:"")
                            return@launch
                        }
                    }
                    val msg = response.body()?.message ?: response.message()
                    eventDigitalDukaanLinkLD.postValue(
                        Resource.Error(
                            response.code(),
                            msg ?: "something went wrong"
                        )
                    )
                } else eventDigitalDukaanLinkLD.postValue(Resource.Error(0, "something went wrong"))
            }
        }
    }

    fun createEventLink(name:String,emailId:String,phoneNumber:String){
        if (validateBounceBack(name, emailId, phoneNumber)) {
            viewModelScope.launch(Dispatchers.IO) {
                eventLinkLD.postValue(Resource.Loading())

                // The request carries a one-element list with the selected ticket's product_id,
                // and typeOfProduct takes the ticket's event_id rather than the selected event's
                // id.
                val idList=ArrayList<Int>()
                idList.add(selectedTicketLD.value?.product_id?:0 )

                val request= BounceBackRequest()
                request.name =name
                request.phoneNo =phoneNumber
                request.emailId =emailId
                request.productOrOffer =idList
                request.typeOfProduct =selectedTicketLD.value?.event_id ?:0

                val response = obRepo.bounceBackSubmitApi(request)
                if (response != null) {
                    if (response.isSuccessful && response.body()?.success == true && response.body()?.data != null) {
                        response.body()?.data?.let {
                            eventLinkLD.postValue(Resource.Success(it))
                           val msg=response.body()?.message?:""
                            msgLD.postValue(msg)
                            return@launch
                        }
                    }
                    val msg = response.body()?.message ?: response.message()
                    eventLinkLD.postValue(
                        Resource.Error(
                            response.code(),
                            msg ?: "something went wrong"
                        )
                    )
                } else eventLinkLD.postValue(Resource.Error(0, "something went wrong"))
            }
        }
    }

    /**
     * amount goes into the request as given; only the event and ticket selection are checked.
     */
    fun createBounceBackPaymentLink(amount:Double){
        if (validatePaymentRequest()) {
            viewModelScope.launch(Dispatchers.IO) {
                eventPaymentLinkLD.postValue(Resource.Loading())
                // The ticket's id, not its product_id, is what this request sends with the amount.
                val request= BBPaymentLinkRequest(selectedTicketLD.value?.id?:0,amount)
                val response = obRepo.createBounceBackPaymentLink(request)
                if (response != null) {
                    if (response.isSuccessful && response.body()?.success == true && response.body()?.data != null) {
                        response.body()?.data?.let {
                            eventPaymentLinkLD.postValue(Resource.Success(it))
                            val msg=response.body()?.message?:""
                            msgLD.postValue(msg)
                            return@launch
                        }
                    }
                    val msg = response.body()?.message ?: response.message()
                    eventPaymentLinkLD.postValue(
                        Resource.Error(
                            response.code(),
                            msg ?: "something went wrong"
                        )
                    )
                } else eventPaymentLinkLD.postValue(Resource.Error(0, "something went wrong"))
            }
        }
    }

    fun onEventSelected(event: Event){
        // setValue means this must run on the main thread. Clearing the ticket forces a fresh
        // ticket choice, so validateBounceBack and validatePaymentRequest fail with the ticket
        // message until one is picked.
        selectedEventLD.value=event
        selectedTicketLD.value=null
    }

    fun onTicketSelected(ticket: Ticket){
        selectedTicketLD.value=ticket
    }

    /**
     * Reads the last value delivered to eventListLD, so a list that has been posted but not yet
     * dispatched is not seen; with no list data it posts an empty Success. Matching is a
     * case-insensitive substring test on name: "fest" matches "Summer FEST", and empty text
     * matches every event.
     */
    fun filterEvent(text:String){
         (eventListLD.value?.data ?: emptyList<Event>()).filter {
            it.name.contains(text,ignoreCase = true)
        }.let {
             filterEventListLD.postValue(Resource.Success(it, ""))
         }
    }

    /**
     * Works like filterEvent, but matches product_name against the last list delivered to
     * ticketListLD.
     */
    fun filterTicket(text:String){
        (ticketListLD.value?.data ?: emptyList<Ticket>()).filter {
            it.product_name.contains(text,ignoreCase = true)
        }.let {
            filterTicketListLD.postValue(Resource.Success(it, ""))
        }
    }

    /**
     * Checks run in order and stop at the first failure, so each call posts at most one message.
     * The name check uses isEmpty, so a name made of spaces passes, while email and phone use
     * isBlank. A phone such as "98765" (5 characters) fails the length check, and any string of 10
     * or more characters passes, digits or not.
     */
    private fun validateBounceBack(name:String,emailId:String,phoneNumber:String):Boolean{
        val eventId=selectedEventLD.value?.id?:0
        val ticketId=selectedTicketLD.value?.id?:0
        return if (eventId <=0) {
            msgLD.postValue("Please Select any event")
             false
        }else if (ticketId <=0) {
            msgLD.postValue("Please Select any event ticket")
             false
        }else if(name.isEmpty()){
            msgLD.postValue("Please Enter Name")
            false
        }else if (emailId.isBlank()){
            msgLD.postValue("Please Enter email id")
            false
        }else if (phoneNumber.isBlank()){
            msgLD.postValue("Please Enter phone number")
            false
        }else if (phoneNumber.length <10){
            msgLD.postValue("Please Right phone number")
            false
        }else {
             true
        }
    }

    /**
     * Requires both an event id and a ticket id above 0; no contact fields are checked.
     */
    private fun validatePaymentRequest():Boolean{
        val eventId=selectedEventLD.value?.id?:0
        val ticketId=selectedTicketLD.value?.id?:0
        return if (eventId <=0) {
            msgLD.postValue("Please Select any event")
            false
        }else if (ticketId <=0) {
            msgLD.postValue("Please Select any event ticket")
            false
        }else {
            true
        }
    }

    /**
     * Requires only an event id above 0.
     */
    private fun validateDigitalDukanRequest():Boolean{
        val eventId=selectedEventLD.value?.id?:0
       return if (eventId <=0) {
            msgLD.postValue("Please Select any event")
            false
        }else {
            true
        }
    }
}
