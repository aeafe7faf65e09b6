/*
 * Calls the monthly-target endpoints and publishes each outcome as a Resource in one LiveData per
 * endpoint. Each method posts Loading, gets the API from RetrofitClient using prefs, and then
 * posts Success or Error based on the HTTP status and the body's success flag. Exceptions are
 * caught and turned into Error with code 0, so callers only watch the LiveData and never handle a
 * throw.
 */
package com.brilelor.oneapp.feature.monthly_target

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.brilelor.oneapp.common.APIResponse
import com.brilelor.oneapp.common.Resource
import com.brilelor.oneapp.common.SecurePrefs
import com.brilelor.oneapp.common.Utils
import com.brilelor.oneapp.di.RetrofitClient
import com.brilelor.oneapp.feature.monthly_target.model.edittarget.AddEditMonthlyTargetRequest
import com.brilelor.oneapp.feature.monthly_target.model.targetgoal.MonthlyTargetGoalResponse
import com.brilelor.oneapp.feature.monthly_target.model.targetlist.MonthlyTargetListResponse
import javax.inject.Inject

class TargetRepo @Inject constructor(private var prefs: SecurePrefs) {

    private val _monthlyTargetList = MutableLiveData<Resource<MonthlyTargetListResponse>>()
    val monthlyTargetList: LiveData<Resource<MonthlyTargetListResponse>> get() = _monthlyTargetList

    private val _addEditMonthlyTargetResponse = MutableLiveData<Resource<String>>()
    val addEditMonthlyTargetResponse: LiveData<Resource<String>> get() = _addEditMonthlyTargetResponse

    private val _monthlyTargetGoalResponse = MutableLiveData<Resource<MonthlyTargetGoalResponse>>()
    val monthlyTargetGoalResponse: LiveData<Resource<MonthlyTargetGoalResponse>> get() = _monthlyTargetGoalResponse

    /**
     * Because postValue hands values to the main thread, a Loading posted just before a fast
     * result may be replaced before observers see it.
     */
    suspend fun getMonthlyTargetList() {
        _monthlyTargetList.postValue(Resource.Loading())
        try {
            val api = RetrofitClient.getApiWithToken(prefs)
            val apiResponse = api.getMonthlyTargetList()

            // Success needs a 2xx status, success == true in the body and non-null data. A 2xx
            // reply with success false or no data is reported as an error carrying the HTTP code.
            if (apiResponse.isSuccessful && apiResponse.body()?.success == true && apiResponse.body()?.data != null) {
                _monthlyTargetList.postValue(Resource.Success(apiResponse.body()!!.data!!))
            } else
                _monthlyTargetList.postValue(
                    Resource.Error(
                        apiResponse.code(),
                        apiResponse.body()?.message ?: apiResponse.message() ?: "something went wrong"
                    )
                )
        } catch (e: Exception) {
            // Code 0 marks a failure that has no HTTP response, such as a network or parsing
            // exception, unlike the status codes used above.
            _monthlyTargetList.postValue(Resource.Error(0, Utils.handelException(e)))
        }
    }

    suspend fun getAddEditMonthlyTargetResponse(request: AddEditMonthlyTargetRequest) {
        _addEditMonthlyTargetResponse.postValue(Resource.Loading())
        try {
            val api = RetrofitClient.getApiWithToken(prefs)
            val apiResponse = api.getAddEditTargetResponse(request)

            // Unlike the list and goal calls, no data is required here. The success value is the
            // server's message, or a default text when the body has none.
            if (apiResponse.isSuccessful && apiResponse.body()?.success == true)
                _addEditMonthlyTargetResponse.postValue(Resource.Success(apiResponse.body()?.message ?: "Data inserted successfully"))
            else
                _addEditMonthlyTargetResponse.postValue(
                    Resource.Error(
                        apiResponse.code(),
                        apiResponse.body()?.message ?: apiResponse.message() ?: "something went wrong"
                    )
                )
        } catch (e: Exception) {
            _addEditMonthlyTargetResponse.postValue(Resource.Error(0, Utils.handelException(e)))
        }
    }

    suspend fun getMonthlyTargetGoal() {
        _monthlyTargetGoalResponse.postValue(Resource.Loading())
        try {
            val api = RetrofitClient.getApiWithToken(prefs)
            val apiResponse = api.getMonthlyTargetGoal()

            // This uses the same success rule as the list call, but the error message below goes
            // straight to the literal text without trying the HTTP status message.
            if (apiResponse.isSuccessful && apiResponse.body()?.success == true && apiResponse.body()?.data != null)
                _monthlyTargetGoalResponse.postValue(Resource.Success(apiResponse.body()!!.data!!))
            else
                _monthlyTargetGoalResponse.postValue(
                    Resource.Error(
                        apiResponse.code(),
                        apiResponse.body()?.message ?: "something went wrong"
                    )
                )
        } catch (e: Exception) {
            _monthlyTargetGoalResponse.postValue(Resource.Error(0, Utils.handelException(e)))
        }
    }
}
