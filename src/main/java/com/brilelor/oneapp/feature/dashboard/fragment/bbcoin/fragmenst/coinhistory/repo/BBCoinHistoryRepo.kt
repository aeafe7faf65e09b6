/*
 * Fetches BB coin banners, current and upcoming offers, redeem history and single-offer details
 * from the token-carrying API and publishes each outcome as a Resource. Each fetch first publishes
 * Loading, then either Success with the response data or Error with a status code and message.
 * Each result goes into its own private holder, which callers read through a read-only property.
 * The four list fetches post to LiveData, while offer details go to a StateFlow. The fetch methods
 * return nothing, so callers see results only by observing or collecting those properties.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.bbcoin.fragmenst.coinhistory.repo

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.brilelor.oneapp.common.Resource
import com.brilelor.oneapp.common.Utils
import com.brilelor.oneapp.data.remote.OneAppAPIs
import com.brilelor.oneapp.di.qualifiers.WithToken
import com.brilelor.oneapp.feature.dashboard.fragment.bbcoin.model.BBCoinBannerResponse
import com.brilelor.oneapp.feature.dashboard.fragment.bbcoin.model.OfferDetailsResponse
import com.brilelor.oneapp.feature.dashboard.fragment.bbcoin.model.OffersResponse
import com.brilelor.oneapp.feature.dashboard.fragment.bbcoin.model.RedeemHistoryResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * One instance holds the latest state of every fetch, so all observers of the same repo share
 * those results.
 */
class BBCoinHistoryRepo @Inject constructor(@WithToken private val apiUrls: OneAppAPIs) {

    private val _bbCoinBannerListLivedata = MutableLiveData<Resource<List<BBCoinBannerResponse>>>()
    private val _currentOfferListLivedata = MutableLiveData<Resource<List<OffersResponse>>>()
    private val _upComingOfferListLivedata = MutableLiveData<Resource<List<OffersResponse>>>()
    private val _redeemHistoryListLivedata = MutableLiveData<Resource<List<RedeemHistoryResponse>>>()
    /**
     * Starts as null, meaning no offer details have been requested yet, since a StateFlow must
     * always hold a value.
     */
    private val _offerDetailsLiveData = MutableStateFlow<Resource<OfferDetailsResponse>?>(null)

    /**
     * Exposes the mutable holder as read-only LiveData, so only this class can publish new states.
     */
    val bbCoinBannerListLivedata: LiveData<Resource<List<BBCoinBannerResponse>>> get() = _bbCoinBannerListLivedata
    val currentOfferListLivedata: LiveData<Resource<List<OffersResponse>>> get() = _currentOfferListLivedata
    val upComingOfferListLivedata: LiveData<Resource<List<OffersResponse>>> get() = _upComingOfferListLivedata
    val redeemHistoryListLivedata: LiveData<Resource<List<RedeemHistoryResponse>>> get() = _redeemHistoryListLivedata
    val offerDetailsResponse: StateFlow<Resource<OfferDetailsResponse>?> get() = _offerDetailsLiveData

    /**
     * Sends a Loading state before the request and finishes with exactly one Success or Error for
     * each call.
     */
    suspend fun getBBCoinBannerList() {
        // postValue can be called off the main thread, but pending posts are merged. If the result
        // is posted before the main thread handles Loading, observers may see only the result.
        _bbCoinBannerListLivedata.postValue(Resource.Loading())
        try {
            val response = apiUrls.getBBCoinBannerList()
            // All three checks must pass. For example, an HTTP 200 whose body has success=false,
            // or has success=true but null data, goes to the error branch with code 200.
            if (response.isSuccessful && response.body()?.success == true && response.body()?.data != null) {
                _bbCoinBannerListLivedata.postValue(Resource.Success(response.body()!!.data!!))
            } else {
                // The message falls back from the body's message to the HTTP status message, and
                // then to a fixed text.
                _bbCoinBannerListLivedata.postValue(Resource.Error(
                    response.code(),
                    response.body()?.message ?: response.message() ?: "something went wrong"
                ))
            }

        } catch (e: Exception) {
            // Code 0 marks a thrown exception, such as a network or parsing failure, rather than
            // an HTTP status from the server.
            _bbCoinBannerListLivedata.postValue(Resource.Error(0, Utils.handelException(e)))
        }
    }

    /**
     * Follows the same Loading, Success or Error sequence as the banner fetch, but for current
     * offers.
     */
    suspend fun getCurrentOfferList() {
        _currentOfferListLivedata.postValue(Resource.Loading())
        try {
            val response = apiUrls.getCurrentOfferList()
            if (response.isSuccessful && response.body()?.success == true && response.body()?.data != null) {
                _currentOfferListLivedata.postValue(Resource.Success(response.body()!!.data!!))
            } else {
                _currentOfferListLivedata.postValue(Resource.Error(
                    response.code(),
                    response.body()?.message ?: response.message() ?: "something went wrong"
                ))
            }

        } catch (e: Exception) {
            _currentOfferListLivedata.postValue(Resource.Error(0, Utils.handelException(e)))
        }
    }

    /**
     * Same flow as the other list fetches, applied to upcoming offers.
     */
    suspend fun geUpComingOfferList() {
        _upComingOfferListLivedata.postValue(Resource.Loading())
        try {
            val response = apiUrls.getUpComingOfferList()
            if (response.isSuccessful && response.body()?.success == true && response.body()?.data != null) {
                _upComingOfferListLivedata.postValue(Resource.Success(response.body()!!.data!!))
            } else {
                _upComingOfferListLivedata.postValue(Resource.Error(
                    response.code(),
                    response.body()?.message ?: response.message() ?: "something went wrong"
                ))
            }

        } catch (e: Exception) {
            _upComingOfferListLivedata.postValue(Resource.Error(0, Utils.handelException(e)))
        }
    }

    /**
     * Same flow, publishing the user's redeem history list.
     */
    suspend fun getRedeemHistoryList() {
        _redeemHistoryListLivedata.postValue(Resource.Loading())
        try {
            val response = apiUrls.getRedeemHistoryList()
            if (response.isSuccessful && response.body()?.success == true && response.body()?.data != null) {
                _redeemHistoryListLivedata.postValue(Resource.Success(response.body()!!.data!!))
            } else {
                _redeemHistoryListLivedata.postValue(Resource.Error(
                    response.code(),
                    response.body()?.message ?: response.message() ?: "something went wrong"
                ))
            }

        } catch (e: Exception) {
            _redeemHistoryListLivedata.postValue(Resource.Error(0, Utils.handelException(e)))
        }
    }

    /**
     * Emits into a StateFlow instead of LiveData, and its Success also carries the body's message.
     */
    suspend fun getOfferDetails(offer_id: String) {
        _offerDetailsLiveData.emit(Resource.Loading())
        try {
            val response = apiUrls.getOfferDetails(offer_id)
            if (response.isSuccessful && response.body()?.success == true && response.body()?.data != null) {
                // If the body message is null, toString() turns it into the text "null" rather
                // than passing null.
                _offerDetailsLiveData.emit(Resource.Success(response.body()!!.data!!, response.body()?.message.toString()))
            } else {
                _offerDetailsLiveData.emit(Resource.Error(
                    response.code(),
                    response.body()?.message ?: response.message() ?: "something went wrong"
                ))
            }

        } catch (e: Exception) {
            // As in the list fetches, code 0 separates exceptions from HTTP error codes.
            _offerDetailsLiveData.emit(Resource.Error(0, Utils.handelException(e)))
        }
    }

}
