/*
 * Holds the onboarding address form: the setters post each field's text into private LiveData, the
 * verify methods check those texts and publish a flag per field, and submitAddress sends the
 * address to obRepo, reporting Loading then Success or Error through obAddressUploadLivedata. The
 * state and city lists come from LiveData owned by authRepo. getStateList keys on selectedCountry
 * and getCityList on selectedState, so a state id has to be chosen before its cities are fetched.
 * The filter methods narrow whichever list is loaded by a case-insensitive substring match.
 */
package com.brilelor.oneapp.feature.onboard.fragment.address

import android.annotation.SuppressLint
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.brilelor.oneapp.common.Resource
import com.brilelor.oneapp.common.Utils
import com.brilelor.oneapp.common.base.BaseViewModel
import com.brilelor.oneapp.feature.auth.AuthRepo
import com.brilelor.oneapp.feature.auth.fragment.member_register.model.City
import com.brilelor.oneapp.feature.auth.fragment.member_register.model.Country
import com.brilelor.oneapp.feature.auth.fragment.member_register.model.State
import com.brilelor.oneapp.feature.onboard.OBOnboardRepo
import com.brilelor.oneapp.feature.onboard.fragment.address.data.OBAddressRequest
import com.brilelor.oneapp.feature.onboard.model.AddressLocationRequest

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.json.JSONObject

class OBAddressViewModel @Inject constructor(
    val obRepo: OBOnboardRepo,
    val authRepo: AuthRepo
) : BaseViewModel() {

    /**
     * Assigned only inside the submitAddress coroutine, so reading it before a submit throws.
     */
    private lateinit var addressRequest: OBAddressRequest

    private val _obAddressUploadLivedata = MutableLiveData<Resource<String>>()
    val obAddressUploadLivedata: MutableLiveData<Resource<String>>
        get() = _obAddressUploadLivedata

    /**
     * One flag per field, written only by the verify methods: true when the field passed its last
     * check, false when it failed.
     */
    val isAddress1VerifyLD = MutableLiveData<Boolean>()
    val isAddress2VerifyLD = MutableLiveData<Boolean>()
    val isAddressStateVerifyLD = MutableLiveData<Boolean>()
    val isAddressCityVerifyLD = MutableLiveData<Boolean>()
    val isAddressZipcodeVerifyLD = MutableLiveData<Boolean>()

    private val isFormValid = MutableLiveData<Boolean>()
    private val address1LD = MutableLiveData("")
    private val address2LD = MutableLiveData("")
    private val addressStateLD = MutableLiveData("")
    private val addressCityLD = MutableLiveData("")
    private val addressZipcodeLD = MutableLiveData("")

    /**
     * Private and never reassigned here, so getStateList always asks for the states of country id
     * 100.
     */
    private var selectedCountry = 100
    /**
     * Set from outside before getCityList and submitAddress; stays 0 until then. It is sent as the
     * state id, for example 12 becomes "12".
     */
    var selectedState = 0
    var selectedCity = 0

    val countryListResponse: LiveData<Resource<List<Country>>>
        get() = authRepo.countryListLivedata

    val stateListResponse: LiveData<Resource<List<State>>>
        get() = authRepo.stateListLivedata

    val filterStateListResponse = MutableLiveData<Resource<List<State>>>()

    val cityListResponse: LiveData<Resource<List<City>>>
        get() = authRepo.cityListLivedata

    val filterCityListResponse = MutableLiveData<Resource<List<City>>>()

    val userLocationResponse: LiveData<Resource<JSONObject>>
        get() = obRepo.addressLocationResponse

    fun getStateList() {
        viewModelScope.launch(Dispatchers.IO) {
            authRepo.gettingStateList(selectedCountry.toString())
        }
    }

    fun getCityList() {
        viewModelScope.launch(Dispatchers.IO) {
            authRepo.gettingCityList(selectedState.toString())
        }
    }

    @SuppressLint("NullSafeMutableLiveData")
    fun submitAddress() {

        // Posted before the coroutine starts, so observers see Loading even while the request is
        // still being built.
        _obAddressUploadLivedata.postValue(Resource.Loading())
        isProgress.postValue(true)

        viewModelScope.launch(Dispatchers.IO) {

            // Only the state and city ids go into the request, not the typed state and city texts.
            // A null LiveData value would be sent as the text "null".
            addressRequest = OBAddressRequest(
                address_1 = address1LD.value.toString(),
                address_2 = address2LD.value.toString(),
                address_state = selectedState.toString(),
                address_city = selectedCity.toString(),
                lat = Utils.latitude,
                lng = Utils.longitude,
                address_zipcode = addressZipcodeLD.value.toString(),
            )

            //sending request for save address data
            val response = obRepo.updateAddress(addressRequest)

            // A null response, which means no answer came, is an Error with code 0.
            response?.let { response ->
                if (response.isSuccessful && response.body()?.success == true && response.body()?.data != null) {

                    //success of save address data
                    _obAddressUploadLivedata.postValue(
                        Resource.Success(
                            response.body()?.message ?: "",
                            response.body()?.message ?: ""
                        )
                    )

                    // Returning here skips the error post below and the second progress reset.
                    isProgress.postValue(false)
                    return@launch
                }

                //error of save address data
                _obAddressUploadLivedata.postValue(
                    Resource.Error(
                        response.code(),
                        response.body()?.message ?: response.message() ?: "something went wrong"
                    )
                )
            } ?: _obAddressUploadLivedata.postValue(Resource.Error(0, "something went wrong"))

            // Reached after an error response or a null response, so progress is cleared in both
            // cases.
            isProgress.postValue(false)
        }
    }

    fun verifyFullPage(): Boolean {
        // The && chain stops at the first failed check, so the fields after it keep their previous
        // flags. For example, an empty first line posts only isAddress1VerifyLD = false.
        return if (verifyAddressLine1() &&
            verifyAddressLine2() &&
            verifyState() &&
            verifyCity() &&
            verifyZipCode()
        ) {
            isFormValid.postValue(true)
            true
        } else {
            isFormValid.postValue(false)
            false
        }
    }

    private fun verifyAddressLine1(): Boolean {

        // Only the empty string fails, since ignoring case changes nothing for it. A text of only
        // spaces passes.
        return ((!(address1LD.value ?: "").equals("", true)).also {

            isAddress1VerifyLD.postValue(it)
        })
    }

    private fun verifyAddressLine2(): Boolean {

        return ((!(address2LD.value ?: "").equals("", true)).also {

            isAddress2VerifyLD.postValue(it)
        })
    }

    private fun verifyState(): Boolean {

        return ((!(addressStateLD.value ?: "").equals("", true)).also {

            isAddressStateVerifyLD.postValue(it)
        })
    }

    private fun verifyCity(): Boolean {

        return ((!(addressCityLD.value ?: "").equals("", true)).also {

            isAddressCityVerifyLD.postValue(it)
        })
    }

    private fun verifyZipCode(): Boolean {

        // The length must be exactly 6, so "12345" fails and "123456" passes. Any six characters
        // pass, not only digits, and the empty check inside never fails once the length is 6.
        if ((addressZipcodeLD.value ?: "").length == 6) {
            return ((!(addressZipcodeLD.value ?: "")
                .equals("", true))
                .also {

                    isAddressZipcodeVerifyLD.postValue(it)
                })
        } else {
            isAddressZipcodeVerifyLD.postValue(false)
            return false
        }

    }

    fun setAddressLine1(text: String) {
        // postValue applies the text on the main thread later, so a verify call in the same
        // main-thread turn still reads the previous text.
        address1LD.postValue(text)

    }

    fun setAddressLine2(text: String) {
        address2LD.postValue(text)
    }

    fun setStateText(text: String) {
        addressStateLD.postValue(text)
    }

    fun setCityText(text: String) {
        addressCityLD.postValue(text)
    }

    fun setZipCode(text: String) {
        addressZipcodeLD.postValue(text)
    }

    fun filterStateList(text: String) {
        // If the state list has not loaded yet, filtering gives an empty list, and that is still
        // posted as Success.
        val stateList = stateListResponse.value?.data ?: listOf<State>()
        // The match is case-insensitive, so "new" matches "New York". An empty text keeps every
        // state.
        val filterList = stateList.filter { state: State ->
            state.stateName.contains(text, true)
        }

        filterStateListResponse.postValue(Resource.Success(filterList, ""))
    }

    fun filterCityList(text: String) {
        // Works like filterStateList, but on the city list loaded for selectedState.
        val cityList = cityListResponse.value?.data ?: listOf<City>()
        val filterList = cityList.filter { city: City ->
            city.cityName.contains(text, true)
        }

        filterCityListResponse.postValue(Resource.Success(filterList, ""))
    }

    private fun sendUserLocationRequest(locationRequest: AddressLocationRequest) {

        // The result reaches observers through userLocationResponse, which reads
        // obRepo.addressLocationResponse.
        viewModelScope.launch(Dispatchers.IO) {

            obRepo.sendUserLocationRequest(locationRequest)
        }

    }

}
