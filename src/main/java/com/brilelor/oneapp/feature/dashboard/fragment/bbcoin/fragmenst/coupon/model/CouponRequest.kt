/*
 * Carries an offer id and a list of coupon ids, with an optional order id.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.bbcoin.fragmenst.coupon.model

import java.util.ArrayList

data class CouponRequest(
    var orderId: String? = null,
    var offerId: String,
    var couponIds: ArrayList<Int>
)
