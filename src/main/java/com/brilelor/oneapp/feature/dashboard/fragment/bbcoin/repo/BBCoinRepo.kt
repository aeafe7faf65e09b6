/*
 * Loads the coin screens' data (banners, current and upcoming offers, redeem history, coin
 * history, coupons and offer details) and submits coin redemptions, publishing each result into
 * its own observable holder. Every request asks RetrofitClient.getApiWithToken for the API,
 * passing prefs. Each method follows the same sequence: publish Loading, call the endpoint, then
 * publish either Success or Error into that method's holder only. Offer details go through a
 * StateFlow that starts out null, while every other result goes through LiveData.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.bbcoin.repo

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.brilelor.oneapp.common.Resource
import com.brilelor.oneapp.common.SecurePrefs
import com.brilelor.oneapp.common.Utils
import com.brilelor.oneapp.di.RetrofitClient
import com.brilelor.oneapp.feature.dashboard.fragment.bbcoin.coinhistory.data.CoinHistoryResponseItem
import com.brilelor.oneapp.feature.dashboard.fragment.bbcoin.fragmenst.coupon.model.BBCoupon
import com.brilelor.oneapp.feature.dashboard.fragment.bbcoin.fragmenst.coupon.model.RedeemCoins
import com.brilelor.oneapp.feature.dashboard.fragment.bbcoin.model.BBCoinBannerResponse
import com.brilelor.oneapp.feature.dashboard.fragment.bbcoin.model.OfferDetailsResponse
import com.brilelor.oneapp.feature.dashboard.fragment.bbcoin.model.OffersResponse
import com.brilelor.oneapp.feature.dashboard.fragment.bbcoin.model.RedeemHistoryResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * One instance holds all the streams, so every observer of the same repo instance sees results
 * from any caller's request.
 */
class BBCoinRepo @Inject constructor(private val prefs: SecurePrefs) {
    /**
     * The mutable backing holder is written only by getBBCoinBannerList; the public property below
     * exposes the same object typed as read-only LiveData.
     */
    private val _bbCoinBannerListLivedata =
        MutableLiveData<Resource<List<BBCoinBannerResponse>>>()
    val bbCoinBannerListLivedata: LiveData<Resource<List<BBCoinBannerResponse>>>
        get() = _bbCoinBannerListLivedata

    suspend fun getBBCoinBannerList() {
        // postValue can be called from any thread, but it applies the value later on the main
        // thread. If a second post arrives before that happens, only the last value is delivered,
        // so a fast response can mean observers never see Loading.
        _bbCoinBannerListLivedata.postValue(Resource.Loading())
        try {
            val response =
                RetrofitClient.getApiWithToken(prefs).getBBCoinBannerList()
            // Success needs all three checks. For example, HTTP 200 with success=false in the body
            // falls to the else branch and publishes Error(200, body message). The data null check
            // is what makes the !! below unable to throw on this path.
            if (response.isSuccessful && response.body()?.success == true && response.body()?.data != null) {
                _bbCoinBannerListLivedata.postValue(
                    Resource.Success(
                        response.body()?.data!!)
                )
            } else {
                // Error carries the HTTP code and prefers the server's body message, falling back
                // to the HTTP status message.
                _bbCoinBannerListLivedata.postValue(
                    Resource.Error(
                        response.code(),
                        response.body()?.message ?: response.message()
                        ?: "something went wrong"
                    )
                )

            }
        } catch (e: Exception) {
            // Code 0 marks a failure where no usable response was handled, such as a thrown
            // network or parsing exception. Utils.handelException supplies the message text.
            _bbCoinBannerListLivedata.postValue(
                Resource.Error(
                    0,
                    message = Utils.handelException(
                        e
                    )
                )
            )
        }
    }

    /**
     * This holder receives only the current offers, kept apart from the upcoming offers even
     * though both use the OffersResponse type.
     */
    private val _currentOfferListLivedata =
        MutableLiveData<Resource<List<OffersResponse>>>()
    val currentOfferListLivedata: LiveData<Resource<List<OffersResponse>>>
        get() = _currentOfferListLivedata

    /**
     * It follows the same Loading, request, then Success or Error sequence as the banner loader,
     * against the current-offers endpoint.
     */
    suspend fun getCurrentOfferList() {
        _currentOfferListLivedata.postValue(Resource.Loading())
        try {
            val response =
                RetrofitClient.getApiWithToken(prefs).getCurrentOfferList()
            if (response.isSuccessful && response.body()?.success == true && response.body()?.data != null) {
                _currentOfferListLivedata.postValue(
                    Resource.Success(
                        response.body()?.data!!)
                )
            } else {
                _currentOfferListLivedata.postValue(
                    Resource.Error(
                        response.code(),
                        response.body()?.message ?: response.message()
                        ?: "something went wrong"
                    )
                )

            }
        } catch (e: Exception) {
            _currentOfferListLivedata.postValue(
                Resource.Error(
                    0,
                    message = Utils.handelException(
                        e
                    )
                )
            )
        }
    }

    /**
     * This holder is separate from the current-offers holder, so loading upcoming offers never
     * overwrites the current list.
     */
    private val _upComingOfferListLivedata =
        MutableLiveData<Resource<List<OffersResponse>>>()
    val upComingOfferListLivedata: LiveData<Resource<List<OffersResponse>>>
        get() = _upComingOfferListLivedata

    /**
     * Its result is published only to upComingOfferListLivedata.
     */
    suspend fun geUpComingOfferList() {
        _upComingOfferListLivedata.postValue(Resource.Loading())
        try {
            val response =
                RetrofitClient.getApiWithToken(prefs).getUpComingOfferList()
            if (response.isSuccessful && response.body()?.success == true && response.body()?.data != null) {
                _upComingOfferListLivedata.postValue(
                    Resource.Success(
                        response.body()?.data!!)
                )
            } else {
                _upComingOfferListLivedata.postValue(
                    Resource.Error(
                        response.code(),
                        response.body()?.message ?: response.message()
                        ?: "something went wrong"
                    )
                )

            }
        } catch (e: Exception) {
            _upComingOfferListLivedata.postValue(
                Resource.Error(
                    0,
                    message = Utils.handelException(
                        e
                    )
                )
            )
        }
    }

    /**
     * This holder carries the redemption history list.
     */
    private val _redeemHistoryListLivedata =
        MutableLiveData<Resource<List<RedeemHistoryResponse>>>()
    val redeemHistoryListLivedata: LiveData<Resource<List<RedeemHistoryResponse>>>
        get() = _redeemHistoryListLivedata

    /**
     * The rules match the banner loader: Success only on an HTTP success with success=true and
     * non-null data; otherwise Error with the HTTP code; and code 0 on an exception.
     */
    suspend fun getRedeemHistoryList() {
        _redeemHistoryListLivedata.postValue(Resource.Loading())
        try {
            val response =
                RetrofitClient.getApiWithToken(prefs).getRedeemHistoryList()
            if (response.isSuccessful && response.body()?.success == true && response.body()?.data != null) {
                _redeemHistoryListLivedata.postValue(
                    Resource.Success(
                        response.body()?.data!!)
                )
            } else {
                _redeemHistoryListLivedata.postValue(
                    Resource.Error(
                        response.code(),
                        response.body()?.message ?: response.message()
                        ?: "something went wrong"
                    )
                )

            }
        } catch (e: Exception) {
            _redeemHistoryListLivedata.postValue(
                Resource.Error(
                    0,
                    message = Utils.handelException(
                        e
                    )
                )
            )
        }
    }

    /**
     * The initial null means nothing has been requested yet, so collectors must handle null before
     * the first call.
     */
    private val _offerDetailsLiveData: MutableStateFlow<Resource<OfferDetailsResponse>?> =
        MutableStateFlow(null)

    /**
     * This exposes the same flow typed as read-only StateFlow.
     */
    val offerDetailsResponse: StateFlow<Resource<OfferDetailsResponse>?>
        get() = _offerDetailsLiveData

    /**
     * offer_id is forwarded unchanged to the endpoint; the result replaces whatever earlier
     * offer's details the flow held.
     */
    suspend fun getOfferDetails(offer_id: String) {
        // emit on a MutableStateFlow sets the value immediately and does not suspend. A collector
        // may still only see the later value if the request finishes before it runs.
        _offerDetailsLiveData.emit(Resource.Loading())
        try {
            val response = RetrofitClient.getApiWithToken(prefs).getOfferDetails(offer_id)

            if (response.isSuccessful && response.body()?.success == true && response.body()?.data != null) {

                // Unlike the other loaders, Success here also carries the body message. If that
                // message is null, toString() produces the text "null" rather than an empty value.
                _offerDetailsLiveData.emit(
                    Resource.Success(
                        response.body()?.data!!, response.body()?.message.toString()
                    )
                )
            } else {
                // The same error fallback as the LiveData loaders applies, with the HTTP code
                // taken from the response.
                _offerDetailsLiveData.emit(
                    Resource.Error(
                        response.code(),
                        response.body()?.message ?: response.message() ?: "something went wrong"
                    )
                )
            }
        } catch (e: Exception) {
            // A thrown exception replaces Loading with Error(0, …), so the flow never stays stuck
            // on Loading after this method returns normally.
            _offerDetailsLiveData.emit(
                Resource.Error(
                    0,
                    message = Utils.handelException(e)
                )
            )
        }
    }

    /**
     * This holder carries the coin transaction history returned by getCoinHistoryAPI.
     */
    private val _bbCoinHistoryListLivedata =
        MutableLiveData<Resource<List<CoinHistoryResponseItem>>>()
    val bbCoinHistoryListLivedata: LiveData<Resource<List<CoinHistoryResponseItem>>>
        get() = _bbCoinHistoryListLivedata

    /**
     * Its result is published only to bbCoinHistoryListLivedata.
     */
    suspend fun getBBCoinHistoryList() {
        _bbCoinHistoryListLivedata.postValue(Resource.Loading())
        try {
            val response =
                RetrofitClient.getApiWithToken(prefs).getCoinHistoryAPI()
            if (response.isSuccessful && response.body()?.success == true && response.body()?.data != null) {
                _bbCoinHistoryListLivedata.postValue(
                    Resource.Success(
                        response.body()?.data!!)
                )
            } else {
                _bbCoinHistoryListLivedata.postValue(
                    Resource.Error(
                        response.code(),
                        response.body()?.message ?: response.message()
                        ?: "something went wrong"
                    )
                )

            }
        } catch (e: Exception) {
            _bbCoinHistoryListLivedata.postValue(
                Resource.Error(
                    0,
                    message = Utils.handelException(
                        e
                    )
                )
            )
        }
    }

    /**
     * Despite the method name getCouponDetails, this holder carries a list of BBCoupon.
     */
    private val _couponListLivedata =
        MutableLiveData<Resource<List<BBCoupon>>>()
    val couponListLivedata: LiveData<Resource<List<BBCoupon>>>
        get() = _couponListLivedata

    /**
     * type and id are forwarded unchanged to the endpoint. Each call replaces the previous list,
     * so observers see only the latest query's coupons.
     */
    suspend fun getCouponDetails(type: String, id: String) {
        _couponListLivedata.postValue(Resource.Loading())
        try {
            val response =
                RetrofitClient.getApiWithToken(prefs).getCouponDetails(type, id)
            if (response.isSuccessful && response.body()?.success == true && response.body()?.data != null) {
                _couponListLivedata.postValue(
                    Resource.Success(
                        response.body()?.data!!)
                )
            } else {
                _couponListLivedata.postValue(
                    Resource.Error(
                        response.code(),
                        response.body()?.message ?: response.message()
                        ?: "something went wrong"
                    )
                )

            }
        } catch (e: Exception) {
            _couponListLivedata.postValue(
                Resource.Error(
                    0,
                    message = Utils.handelException(
                        e
                    )
                )
            )
        }
    }

    /**
     * The holder shares its name with the redeemCoins function below, which Kotlin allows; it
     * carries a single RedeemCoins result rather than a list.
     */
    private val _redeemCoins =
        MutableLiveData<Resource<RedeemCoins>>()
    val redeemCoins: LiveData<Resource<RedeemCoins>>
        get() = _redeemCoins

    /**
     * offerId, couponIds and orderId are passed straight to getRedeemCoins. The request is not
     * retried here, so calling this twice sends two redemption requests.
     */
    suspend fun redeemCoins(offerId: String, couponIds: ArrayList<Int>, orderId: String) {
        _redeemCoins.postValue(Resource.Loading())
        try {
            val response =
                RetrofitClient.getApiWithToken(prefs).getRedeemCoins(offerId, couponIds, orderId)
            // A redemption counts as successful only under the same three-part check. An HTTP 200
            // whose body says success=false is reported as Error.
            if (response.isSuccessful && response.body()?.success == true && response.body()?.data != null) {
                _redeemCoins.postValue(
                    Resource.Success(
                        response.body()?.data!!)
                )
            } else {
                _redeemCoins.postValue(
                    Resource.Error(
                        response.code(),
                        response.body()?.message ?: response.message()
                        ?: "something went wrong"
                    )
                )

            }
        } catch (e: Exception) {
            // If the request throws, the app does not know whether the server processed the
            // redemption; Error with code 0 is published either way.
            _redeemCoins.postValue(
                Resource.Error(
                    0,
                    message = Utils.handelException(
                        e
                    )
                )
            )
        }
    }
}
