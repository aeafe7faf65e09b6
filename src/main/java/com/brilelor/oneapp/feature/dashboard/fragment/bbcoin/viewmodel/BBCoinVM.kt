/*
 * Exposes the coin program's banners, offers, redeem history, offer details and coupons to the UI,
 * and starts coupon redemption. Each fetch method launches a coroutine on Dispatchers.IO in
 * viewModelScope and returns at once, so results arrive only through the matching LiveData or
 * StateFlow getter. Each getter reads the repository's holder on every access. Callers should
 * observe a getter before calling its fetch method, and pending work is cancelled when the
 * ViewModel is cleared.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.bbcoin.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.brilelor.oneapp.common.Resource
import com.brilelor.oneapp.feature.dashboard.fragment.bbcoin.fragmenst.coupon.model.BBCoupon
import com.brilelor.oneapp.feature.dashboard.fragment.bbcoin.fragmenst.coupon.model.RedeemCoins
import com.brilelor.oneapp.feature.dashboard.fragment.bbcoin.model.BBCoinBannerResponse
import com.brilelor.oneapp.feature.dashboard.fragment.bbcoin.model.OfferDetailsResponse
import com.brilelor.oneapp.feature.dashboard.fragment.bbcoin.model.OffersResponse
import com.brilelor.oneapp.feature.dashboard.fragment.bbcoin.model.RedeemHistoryResponse
import com.brilelor.oneapp.feature.dashboard.fragment.bbcoin.repo.BBCoinRepo

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class BBCoinVM @Inject constructor(
    private val repository: BBCoinRepo
) : ViewModel() {
    fun getBanner() {
        viewModelScope.launch(Dispatchers.IO) {
            repository.getBBCoinBannerList()
        }

    }

    fun getCurrentOfferList() {
        viewModelScope.launch(Dispatchers.IO) {
            repository.getCurrentOfferList()
        }
    }

    fun getUpComingOfferList() {
        viewModelScope.launch(Dispatchers.IO) {
            repository.geUpComingOfferList()
        }
    }

    fun getRedeemHistory() {
        viewModelScope.launch(Dispatchers.IO) {
            repository.getRedeemHistoryList()
        }

    }

    fun getOfferDetails(offerId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.getOfferDetails(offerId)
        }
    }

    /**
     * The result is published through couponListResponse, which reads the repository's
     * couponListLivedata.
     */
    fun getCouponList(type: String, id: String) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.getCouponDetails(type, id)
        }
    }

    /**
     * This getter and the ones after it hold no state of their own, so every screen sharing this
     * repository sees the same values.
     */
    val bbCoinBannerListLivedata: LiveData<Resource<List<BBCoinBannerResponse>>>
        get() = repository.bbCoinBannerListLivedata

    val currentOfferListLivedata: LiveData<Resource<List<OffersResponse>>>
        get() = repository.currentOfferListLivedata

    val upComingOfferListLivedata: LiveData<Resource<List<OffersResponse>>>
        get() = repository.upComingOfferListLivedata

    val redeemHistoryListLivedata: LiveData<Resource<List<RedeemHistoryResponse>>>
        get() = repository.redeemHistoryListLivedata


    /**
     * The type is nullable, so collectors must handle null as well as a Resource.
     */
    val offerDetailsResponse: StateFlow<Resource<OfferDetailsResponse>?>
        get() = repository.offerDetailsResponse

    val couponListResponse: LiveData<Resource<List<BBCoupon>>>
        get() = repository.couponListLivedata

    val redeemCoupon: LiveData<Resource<RedeemCoins>>
        get() = repository.redeemCoins

    /**
     * The outcome is published through redeemCoupon, not returned here.
     */
    fun fetchRedeemCoins(offerId: String, couponIds: ArrayList<Int>, orderId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.redeemCoins(offerId, couponIds, orderId)
        }

    }

    /**
     * No method in this class writes this; callers set it and observe it here.
     */
    val filteredList = MutableLiveData<List<BBCoupon>?>()

}
