/*
 * Fetches four dashboard utility payloads through RetrofitClient's token API, built from the
 * injected SecurePrefs, and publishes each result as a Resource on its own observable holder.
 * Banner list, IBC effort details and coin banner go to LiveData through postValue, so these
 * suspend functions can run on any dispatcher. QAS status goes into a StateFlow. The calls share
 * no state with one another and can run in any order.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.utility

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.brilelor.oneapp.common.Resource
import com.brilelor.oneapp.common.SecurePrefs
import com.brilelor.oneapp.common.Utils
import com.brilelor.oneapp.di.RetrofitClient
import com.brilelor.oneapp.feature.dashboard.fragment.utility.model.BannerListResponse
import com.brilelor.oneapp.feature.dashboard.fragment.utility.model.bannermodel.CoinBannerResponse
import com.brilelor.oneapp.feature.dashboard.fragment.utility.model.ibceffectdetails.IbcEffectDetailsResposne
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class DBUtilityRepo @Inject constructor(private val prefs: SecurePrefs) {

    private val _bannerListLivedata = MutableLiveData<Resource<List<BannerListResponse>>>()
    private val _ibcEffortDetails = MutableLiveData<Resource<IbcEffectDetailsResposne>>()
    private val _coinBannerLiveData = MutableLiveData<Resource<CoinBannerResponse>>()
    /**
     * Holds null until getQASStatus first runs, so collectors must treat null as not yet
     * requested.
     */
    private val _qasStatusResponse = MutableStateFlow<Resource<String>?>(null)
    val qasStatusResponse: StateFlow<Resource<String>?> get() = _qasStatusResponse
    val bannerListLivedata: LiveData<Resource<List<BannerListResponse>>> get() = _bannerListLivedata
    val ibcEffortDetails: LiveData<Resource<IbcEffectDetailsResposne>> get() = _ibcEffortDetails
    val coinBannerLiveData: LiveData<Resource<CoinBannerResponse>> get() = _coinBannerLiveData

    suspend fun getBannerList() {
        _bannerListLivedata.postValue(Resource.Loading())
        try {
            RetrofitClient.getApiWithToken(prefs).getBannerList().let {
                // Success needs a 2xx status, a true success flag in the body and non-null data;
                // any miss falls to the Error branch, so the !! below cannot throw.
                if (it.isSuccessful && it.body()?.success == true && it.body()?.data != null) {
                    _bannerListLivedata.postValue(
                        Resource.Success(it.body()?.data!!)
                    )
                } else {
                    // The message comes from the body's message first, then the HTTP status
                    // message, then the fixed text.
                    _bannerListLivedata.postValue(
                        Resource.Error(
                            it.code(),
                            it.body()?.message ?: it.message() ?: "something went wrong"
                        )
                    )
                }
            }
        } catch (e: Exception) {
            // Thrown exceptions, such as network or parsing failures, are reported with code 0,
            // which keeps them apart from HTTP error codes.
            _bannerListLivedata.postValue(
                Resource.Error(
                    0,
                    Utils.handelException(e)
                )
            )
        }
    }

    /**
     * No Loading is posted before the request, so observers keep the previous value until the
     * result arrives.
     */
    suspend fun getIBCEffortDetails() {
        try {
            RetrofitClient.getApiWithToken(prefs).getIBCEffortDetails().let {
                if (it.isSuccessful && it.body()?.success == true && it.body()?.data != null) {
                    _ibcEffortDetails.postValue(Resource.Success(it.body()?.data!!))
                } else {
                    _ibcEffortDetails.postValue(
                        Resource.Error(
                            it.code(),
                            it.body()?.message ?: it.message() ?: "something went wrong"
                        )
                    )
                }
            }
        } catch (e: Exception) {
            _ibcEffortDetails.postValue(
                Resource.Error(
                    0,
                    Utils.handelException(e)
                )
            )
        }
    }

    suspend fun getCoinBanner() {
        _coinBannerLiveData.postValue(Resource.Loading())
        try {
            RetrofitClient.getApiWithToken(prefs).getCoinBanner().let {
                if (it.isSuccessful && it.body()?.success == true && it.body()?.data != null) {
                    _coinBannerLiveData.postValue(Resource.Success(it.body()?.data!!))
                } else {
                    _coinBannerLiveData.postValue(
                        Resource.Error(
                            it.code(),
                            it.body()?.message ?: it.message() ?: "something went wrong"
                        )
                    )
                }
            }
        } catch (e: Exception) {
            _coinBannerLiveData.postValue(
                Resource.Error(
                    0,
                    Utils.handelException(e)
                )
            )
        }
    }
    /**
     * Every outcome except a successful response with non-null data emits Success with an empty
     * string, HTTP failures and exceptions included, so this flow never carries an Error.
     */
    suspend fun getQASStatus() {
        // On a MutableStateFlow, emit does not suspend and replaces any earlier result with
        // Loading.
        _qasStatusResponse.emit(Resource.Loading())
        try {
            RetrofitClient.getApiWithToken(prefs).getQASStatus().let {
                if (it.isSuccessful && it.body()?.success == true && it.body()?.data != null) {
                    _qasStatusResponse.emit(Resource.Success(it.body()?.data ?: ""))
                } else {
                    _qasStatusResponse.emit(Resource.Success(""))

                }
            }
        } catch (e: Exception) {
            _qasStatusResponse.emit(Resource.Success(""))
        }
    }

}
