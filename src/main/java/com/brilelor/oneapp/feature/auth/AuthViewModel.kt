/*
 * Connects the auth screens to the repositories: the LiveData getters pass the repositories' state
 * through, and the action methods start repository calls in the background. The view model stores
 * no state of its own. Each action is launched in viewModelScope on Dispatchers.IO. Such calls are
 * cancelled when the view model is cleared, and their results reach the UI only through the
 * exposed LiveData.
 */
package com.brilelor.oneapp.feature.auth

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brilelor.oneapp.common.Resource
import com.brilelor.oneapp.feature.auth.fragment.login.model.LoginAuthRequest
import com.brilelor.oneapp.feature.auth.fragment.login.model.LoginResponse
import com.brilelor.oneapp.feature.auth.fragment.member_register.model.City
import com.brilelor.oneapp.feature.auth.fragment.member_register.model.Country
import com.brilelor.oneapp.feature.auth.fragment.member_register.model.MemberRegisterRequest
import com.brilelor.oneapp.feature.auth.fragment.member_register.model.State
import com.brilelor.oneapp.feature.auth.model.AppInitResponse
import com.brilelor.oneapp.feature.onboard.OBOnboardRepo
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject

class AuthViewModel @Inject constructor(
    private val authRepo: AuthRepo,
    private val repository: OBOnboardRepo,
) : ViewModel() {

    /**
     * Each custom getter reads the repository's property on every access instead of caching it, so
     * observers attach to whatever LiveData the repository holds.
     */
    val appInitResponse: LiveData<Resource<AppInitResponse>> get() = authRepo.appInitLivedata

    val loginResponse: LiveData<Resource<LoginResponse>> get() = authRepo.loginLiveData

    val countryListResponse: LiveData<Resource<List<Country>>>
        get() = authRepo.countryListLivedata
    val stateListResponse: LiveData<Resource<List<State>>>
        get() = authRepo.stateListLivedata
    val cityListResponse: LiveData<Resource<List<City>>>
        get() = authRepo.cityListLivedata
    val memberRegisterResponse: LiveData<Resource<JSONObject>>
        get() = authRepo.memberRegisterLiveData

    /**
     * Unlike the other actions, this one goes to the onboarding repository rather than authRepo.
     */
    fun updateStep(step: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.updateStep(step)
        }
    }

    fun appInit(version: String) {
        viewModelScope.launch(Dispatchers.IO) {
            authRepo.appInit(version)
        }
    }

    fun removeLoginData() {
        viewModelScope.launch(Dispatchers.IO) {
            authRepo.removeAuthData()
        }
    }

    fun sendLoginData(loginAuthData: LoginAuthRequest) {
        viewModelScope.launch(Dispatchers.IO) {
            authRepo.userLoginData(loginAuthData)
        }
    }

    fun sendMemberRegisterData(registerData: MemberRegisterRequest) {
        viewModelScope.launch(Dispatchers.IO) {
            authRepo.userMemberRegisterData(registerData)
        }
    }

    /**
     * updateLocation runs on the caller's thread before the launch, so the app-init request starts
     * only after it returns. That request passes a fixed version string, not one from the caller
     * as appInit does.
     */
    fun updateLocation(lat: Double, lon: Double) {
        authRepo.updateLocation(lat, lon)
        viewModelScope.launch(Dispatchers.IO) {
            authRepo.appInit("6.1.8")
        }
    }

    fun getCountryList() {
        viewModelScope.launch(Dispatchers.IO) {
            authRepo.gettingCountryList()
        }
    }

    /**
     * Every call starts a separate coroutine, so repeated calls for different ids are neither
     * cancelled nor serialized here.
     */
    fun fetchStateList(countryId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            authRepo.gettingStateList(countryId)
        }
    }

    fun fetchCityList(stateId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            authRepo.gettingCityList(stateId)
        }
    }
}
