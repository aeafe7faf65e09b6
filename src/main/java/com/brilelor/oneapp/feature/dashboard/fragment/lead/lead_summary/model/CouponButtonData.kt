/*
 * Holds one coupon's fields as strings, so min_purchase_amount needs parsing before any
 * arithmetic.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.lead.lead_summary.model

data class CouponButtonData(
    val coupon_mapping_id: String,
    val id: String,
    val coupon_type: String,
    val min_purchase_amount: String,
    val coupon_code: String
)
