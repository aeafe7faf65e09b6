/*
 * Names the coupon by its code, not a mapping id, alongside product, customer and coupon type.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.lead.lead_summary.customer_details.model

data class RemoveCouponRequest(
    val coupon_code:String,
    val product_id:String,
    val customer_id:String,
    val customer_type:String,
    val coupon_type:String
)
