/*
 * Wraps seven token-authenticated API calls for a lead: remarks, remark submission, disposition
 * statuses, client interest upload, lead products, static leads and product update. Each call
 * reports its outcome through its own LiveData stream. Every suspend method follows the same path:
 * post Loading, build the API from the injected SecurePrefs, make the request, then post Success
 * or Error. Success is posted only when the HTTP call succeeded, the body's success flag is true
 * and its data is non-null. The methods share no state except the prefs, so they can run in any
 * order or concurrently, each touching only its own stream.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.lead.lead_summary.lead_remark_upload_client

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.brilelor.oneapp.common.Resource
import com.brilelor.oneapp.common.SecurePrefs
import com.brilelor.oneapp.common.Utils
import com.brilelor.oneapp.di.RetrofitClient
import com.brilelor.oneapp.feature.dashboard.fragment.lead.lead_summary.model.AddRemarkRequest
import com.brilelor.oneapp.feature.dashboard.fragment.lead.lead_summary.model.DispositionListResponse
import com.brilelor.oneapp.feature.dashboard.fragment.lead.lead_summary.model.LeadProductListResponse
import com.brilelor.oneapp.feature.dashboard.fragment.lead.lead_summary.model.RemarkListRequest
import com.brilelor.oneapp.feature.dashboard.fragment.lead.lead_summary.model.RemarksListResponse
import com.brilelor.oneapp.feature.dashboard.fragment.lead.lead_summary.model.UploadClientInterestRequest
import com.brilelor.oneapp.feature.dashboard.fragment.lead.lead_summary.update_product.model.StaticLeadResponse
import com.brilelor.oneapp.feature.dashboard.fragment.lead.lead_summary.update_product.model.UpdateProductRequest

import javax.inject.Inject

import org.json.JSONObject

/**
 * SecurePrefs is used only to build the tokened API client inside each call, so each request reads
 * the token held in prefs at call time.
 */
class LeadRemarkRepo @Inject constructor(
    private val prefs: SecurePrefs,

    ) {

    /**
     * Each stream has a private mutable backing field for the repo and a read-only public view for
     * observers. LiveData keeps the last posted value, so a new observer immediately receives the
     * latest Loading, Success or Error.
     */
    private val _remarksListLivedata = MutableLiveData<Resource<List<RemarksListResponse>>>()
    val remarksListLivedata: LiveData<Resource<List<RemarksListResponse>>> get() = _remarksListLivedata

    private val _submitRemarkLivedata = MutableLiveData<Resource<JSONObject>>()
    val submitRemarkLivedata: LiveData<Resource<JSONObject>> get() = _submitRemarkLivedata

    private val _dispositionListLivedata = MutableLiveData<Resource<List<DispositionListResponse>>>()
    val dispositionListLivedata: LiveData<Resource<List<DispositionListResponse>>> get() = _dispositionListLivedata


    private val _uploadClientInterestLivedata = MutableLiveData<Resource<JSONObject>>()
    val uploadClientInterestLivedata: LiveData<Resource<JSONObject>> get() = _uploadClientInterestLivedata

    private val _leadProductListLivedata = MutableLiveData<Resource<LeadProductListResponse>>()
    val leadProductListLivedata: LiveData<Resource<LeadProductListResponse>> get() = _leadProductListLivedata

    private val _staticLeadLivedata = MutableLiveData<Resource<StaticLeadResponse>>()
    val staticLeadLivedata: LiveData<Resource<StaticLeadResponse>> get() = _staticLeadLivedata


    private val _updateProductLivedata = MutableLiveData<Resource<JSONObject>>()
    val updateProductLivedata: LiveData<Resource<JSONObject>> get() = _updateProductLivedata



    /**
     * Posts to remarksListLivedata and returns nothing. Callers observe the stream rather than
     * reading a return value.
     */
    suspend fun getRemarksList(request:RemarkListRequest){
        // Loading is posted before the try, so observers see it even when building the client or
        // sending the request throws. postValue hands off to the main thread, and rapid successive
        // posts may reach observers only as the last one.
        _remarksListLivedata.postValue(Resource.Loading())
        try {
            // The client is fetched on every call rather than cached in a field.
            RetrofitClient.getApiWithToken(prefs)
                .getRemarksListRequest(request).also {response->
                    if (response.isSuccessful && response.body()?.success==true && response.body()?.data!=null)
                        // The `!!` cannot fail here because the condition has just checked data.
                        // Any other outcome posts Error with the HTTP code and the body message,
                        // falling back to the HTTP status message. For example, HTTP 200 with
                        // success=false and message "X" becomes Error(200, "X"), and HTTP 500 with
                        // no body uses the status message.
                        _remarksListLivedata.postValue(Resource.Success(response.body()?.data!!))
                    else
                        _remarksListLivedata.postValue(Resource.Error(response.code(),response.body()?.message?:response.message()?:"something went wrong"))

                }

        }catch (e:Exception){
            // Code 0 marks a thrown exception, such as no network or a parse failure, rather than
            // an HTTP status. Utils.handelException supplies the text.
            _remarksListLivedata.postValue(Resource.Error(0, Utils.handelException(e)))
        }
    }


    /**
     * Same flow as getRemarksList. The Success payload is the body's data object posted to
     * submitRemarkLivedata.
     */
    suspend fun submitRemark(add_remark: AddRemarkRequest){
        _submitRemarkLivedata.postValue(Resource.Loading())
        try {
            RetrofitClient.getApiWithToken(prefs)
                .submitRemarkRequest(add_remark).also {response->
                    if (response.isSuccessful && response.body()?.success==true && response.body()?.data!=null)
                        _submitRemarkLivedata.postValue(Resource.Success(response.body()?.data!!))
                    else
                        _submitRemarkLivedata.postValue(Resource.Error(response.code(),response.body()?.message?:response.message()?:"something went wrong"))

                }

        }catch (e:Exception){
            _submitRemarkLivedata.postValue(Resource.Error(0, Utils.handelException(e)))
        }
    }



    /**
     * Takes no arguments and fills dispositionListLivedata with the list from the response data.
     */
    suspend fun getDispositionStatusList(){
        _dispositionListLivedata.postValue(Resource.Loading())
        try {
            RetrofitClient.getApiWithToken(prefs)
                .getDispositionListRequest().also {response->
                    if (response.isSuccessful && response.body()?.success==true && response.body()?.data!=null)
                        _dispositionListLivedata.postValue(Resource.Success(response.body()?.data!!))
                    else
                        _dispositionListLivedata.postValue(Resource.Error(response.code(),response.body()?.message?:response.message()?:"something went wrong"))

                }

        }catch (e:Exception){
            _dispositionListLivedata.postValue(Resource.Error(0, Utils.handelException(e)))
        }
    }



    suspend fun uploadClientInterest(request:UploadClientInterestRequest){
        _uploadClientInterestLivedata.postValue(Resource.Loading())
        try {
            RetrofitClient.getApiWithToken(prefs)
                .uploadClientInterestRequest(request).also {response->
                    if (response.isSuccessful && response.body()?.success==true && response.body()?.data!=null)
                        // Unlike the list calls, Success also carries the body's message. If
                        // success is true and data is present but message is null, the `!!` throws
                        // inside the try. The catch then posts Error with code 0 instead of
                        // Success.
                        _uploadClientInterestLivedata.postValue(Resource.Success(response.body()?.data!!,response.body()?.message!!))
                    else
                        _uploadClientInterestLivedata.postValue(Resource.Error(response.code(),response.body()?.message?:response.message()?:"something went wrong"))

                }

        }catch (e:Exception){
            _uploadClientInterestLivedata.postValue(Resource.Error(0, Utils.handelException(e)))
        }
    }


    /**
     * The three arguments are passed to the API call unchanged. The result is a single
     * LeadProductListResponse, not a list.
     */
    suspend fun getLeadProductList(
        leadType:String,
        typeOfProduct:String,
        userLevelId:Int
    ){
        _leadProductListLivedata.postValue(Resource.Loading())
        try {
            RetrofitClient.getApiWithToken(prefs)
                .getLeadProductListRequest(leadType,typeOfProduct,userLevelId).also {response->
                    if (response.isSuccessful && response.body()?.success==true && response.body()?.data!=null)
                        _leadProductListLivedata.postValue(Resource.Success(response.body()?.data!!))
                    else
                        _leadProductListLivedata.postValue(Resource.Error(response.code(),response.body()?.message?:response.message()?:"something went wrong"))

                }

        }catch (e:Exception){
            _leadProductListLivedata.postValue(Resource.Error(0, Utils.handelException(e)))
        }
    }



    /**
     * Takes no arguments and posts the StaticLeadResponse to staticLeadLivedata.
     */
    suspend fun getStaticLeadList(){
        _staticLeadLivedata.postValue(Resource.Loading())
        try {
            RetrofitClient.getApiWithToken(prefs)
                .getStaticLeadListRequest().also {response->
                    if (response.isSuccessful && response.body()?.success==true && response.body()?.data!=null)
                        _staticLeadLivedata.postValue(Resource.Success(response.body()?.data!!))
                    else
                        _staticLeadLivedata.postValue(Resource.Error(response.code(),response.body()?.message?:response.message()?:"something went wrong"))

                }

        }catch (e:Exception){
            _staticLeadLivedata.postValue(Resource.Error(0, Utils.handelException(e)))
        }
    }


    /**
     * Mirrors uploadClientInterest. Success needs data and a non-null message, and a null message
     * also ends as an Error with code 0 via the catch.
     */
    suspend fun updateProduct(request:UpdateProductRequest){
        _updateProductLivedata.postValue(Resource.Loading())
        try {
            RetrofitClient.getApiWithToken(prefs)
                .updateProductRequest(request).also {response->
                    if (response.isSuccessful && response.body()?.success==true && response.body()?.data!=null)
                        _updateProductLivedata.postValue(Resource.Success(response.body()?.data!!,response.body()?.message!!))

                    else
                        _updateProductLivedata.postValue(Resource.Error(response.code(),response.body()?.message?:response.message()?:"something went wrong"))

                }

        }catch (e:Exception){
            // Only exceptions thrown while requesting or handling this response land here. Earlier
            // calls have already posted their own results.
            _updateProductLivedata.postValue(Resource.Error(0, Utils.handelException(e)))
        }
    }



}
