/*
 * Holds the display data for one coupon; isSelected and usedDate can be changed, and isSelected
 * defaults to false.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.bbcoin.fragmenst.coupon.model

data class BBCoupon(
    val coins: Int,
    val couponCode: String,
    val couponIcon: String,
    val couponId: Int,
    val description: String,
    val expiryDate: String,
    val startDate: String,
    var isSelected: Boolean = false,
    val title: String,
    var usedDate: String
)
