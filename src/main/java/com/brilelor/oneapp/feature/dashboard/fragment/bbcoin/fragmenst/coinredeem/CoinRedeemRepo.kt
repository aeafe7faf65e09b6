/*
 * Runs two coin redeem API calls and publishes each call's state to its own LiveData, posting
 * Loading first and then Success or Error. Each call builds an authenticated client from the
 * stored prefs. It counts as a success only when the HTTP status is successful, the body's success
 * flag is true, and data is present. Otherwise it posts an Error with the HTTP code, and any
 * thrown exception posts an Error with code 0. postValue lets these suspend functions run off the
 * main thread.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.bbcoin.fragmenst.coinredeem

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.brilelor.oneapp.common.Resource
import com.brilelor.oneapp.common.SecurePrefs
import com.brilelor.oneapp.common.Utils
import com.brilelor.oneapp.di.RetrofitClient
import com.brilelor.oneapp.feature.dashboard.fragment.bbcoin.fragmenst.coinredeem.redeemcoinmodel.CoinDetailResponse
import com.brilelor.oneapp.feature.dashboard.fragment.bbcoin.fragmenst.coinredeem.redeemcoinmodel.RedeemCoinDetail
import com.brilelor.oneapp.feature.dashboard.fragment.bbcoin.fragmenst.coupon.model.CouponRequest
import javax.inject.Inject

class CoinRedeemRepo@Inject constructor(
    private val prefs: SecurePrefs
) {

    private val _redeemCoin = MutableLiveData<Resource<CoinDetailResponse>>()
    val redeemCoin: LiveData<Resource<CoinDetailResponse>> get() = _redeemCoin

    private val _redeemCoinDetail = MutableLiveData<Resource<RedeemCoinDetail>>()
    val redeemCoinDetail: LiveData<Resource<RedeemCoinDetail>> get() = _redeemCoinDetail

    suspend fun submitRedeemCoin(request: CouponRequest) {
        _redeemCoin.postValue(Resource.Loading())
        try {
            val api = RetrofitClient.getApiWithToken(prefs)
            val response = api.submitRedeem(request)

            // A 2xx reply with success false or null data falls through to the error branch below
            // and keeps its HTTP code.
            if (response.isSuccessful && response.body()?.success == true) {
                val data = response.body()?.data
                if (data != null) {
                    val message = response.body()?.message ?: ""
                    _redeemCoin.postValue(Resource.Success(data, message))
                    // The return keeps the shared error post below from also running.
                    return
                }
            }

            val code = response.code()
            // The body's message wins, then the HTTP status message. For example, a 200 reply with
            // success false and no message posts the status text.
            val errorMsg = response.body()?.message ?: response.message() ?: "something went wrong"
            _redeemCoin.postValue(Resource.Error(code, errorMsg))

        } catch (e: Exception) {
            val message = Utils.handelException(e)
            // Code 0 marks a failure caught as an exception rather than an HTTP reply.
            _redeemCoin.postValue(Resource.Error(0, message))
        }
    }

    suspend fun redeemCoinDisplay(request: CouponRequest) {
        _redeemCoinDetail.postValue(Resource.Loading())
        try {
            val api = RetrofitClient.getApiWithToken(prefs)
            val response = api.getRedeemCoinDisplay(request)

            if (response.isSuccessful && response.body()?.success == true) {
                val data = response.body()?.data
                if (data != null) {
                    // Unlike submitRedeemCoin, no message is passed along with this success.
                    _redeemCoinDetail.postValue(Resource.Success(data))
                    return
                }
            }

            val code = response.code()
            val errorMsg = response.body()?.message ?: response.message() ?: "something went wrong"
            _redeemCoinDetail.postValue(Resource.Error(code, errorMsg))

        } catch (e: Exception) {
            val message = Utils.handelException(e)
            _redeemCoinDetail.postValue(Resource.Error(0, message))
        }
    }
}
