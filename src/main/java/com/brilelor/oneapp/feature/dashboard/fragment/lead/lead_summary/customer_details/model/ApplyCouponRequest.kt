/*
 * Holds the coupon, campaign, customer and product identifiers and a minimum purchase amount, each
 * as a non-null string.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.lead.lead_summary.customer_details.model

data class ApplyCouponRequest(
    val coupon_mapping_id:String,
    val coupon_campaign_id:String,
    val coupon_type:String,
    val customer_id:String,
    val customer_type:String,
    val product_id:String,
    val min_purchase_amount:String

)
