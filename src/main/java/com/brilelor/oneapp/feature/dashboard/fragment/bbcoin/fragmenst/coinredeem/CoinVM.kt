/*
 * Exposes the repository's redeem LiveData to the UI and starts the two redeem requests on the IO
 * dispatcher inside viewModelScope, so they end when the ViewModel is cleared. Each request is a
 * CouponRequest built from the given ids plus the coupon ids held by the application object.
 * Results come back only through the two LiveData properties, never as return values.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.bbcoin.fragmenst.coinredeem

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.brilelor.oneapp.common.OneApplication
import com.brilelor.oneapp.common.Resource
import com.brilelor.oneapp.feature.dashboard.fragment.bbcoin.fragmenst.coinredeem.redeemcoinmodel.CoinDetailResponse
import com.brilelor.oneapp.feature.dashboard.fragment.bbcoin.fragmenst.coinredeem.redeemcoinmodel.RedeemCoinDetail
import com.brilelor.oneapp.feature.dashboard.fragment.bbcoin.fragmenst.coupon.model.CouponRequest

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CoinVM @Inject constructor(
    private val coinRedeemRepo: CoinRedeemRepo, var application: OneApplication
) : ViewModel() {

    /**
     * Custom getter rather than a stored copy: each access returns the repository's current
     * LiveData object.
     */
    val redeemCoin: LiveData<Resource<CoinDetailResponse>>
        get() = coinRedeemRepo.redeemCoin

    val redeemCoinDetail: LiveData<Resource<RedeemCoinDetail>>
        get() = coinRedeemRepo.redeemCoinDetail

    fun submitRedeemCoin(orderId : String, offerId : String) {
        viewModelScope.launch(Dispatchers.IO) {

            val request = CouponRequest(
                orderId,
                offerId,
                application.getSelectedCouponIds()
            )

            coinRedeemRepo.submitRedeemCoin(request)

        }
    }

    fun fetchRedeemCoinDisplay(offerId : String) {
        viewModelScope.launch(Dispatchers.IO) {
            // This display request passes null as the order id, unlike submitRedeemCoin.
            val request = CouponRequest(
                null,
                offerId,
                application.getSelectedCouponIds()
            )
            coinRedeemRepo.redeemCoinDisplay(request)
        }
    }
}
