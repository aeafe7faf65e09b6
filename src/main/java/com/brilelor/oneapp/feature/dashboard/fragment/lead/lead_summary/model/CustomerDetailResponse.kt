/*
 * Carries a customer's lead and payment details as plain values, with status held both as the
 * number lead_status and as the text leadStatus with its colorCode, and coupon_button_data as a
 * list of CouponButtonData.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.lead.lead_summary.model

/**
 * Only amount and amount_paid are nullable; every other property is declared non-null.
 */
data class CustomerDetailResponse(
    val amount: String?,
    val amount_paid: String?,
    val closed_by: String,
    val company: String,
    val customer_id: String,
    val customer_name: String,
    val email: String,
    val lead_id: Int,
    val lead_status: Int,
    val leadStatus: String,
    val colorCode: String,
    val mobile: String,
    val payment_id: String,
    val payment_proof: List<String>,
    val prd_type: Int,
    val product_name: String,
    val product_type: String,
    val py_date: String,
    val source_name: String,
    val status_name: String,
    val tl: String,
    val txnid: String,
    val payment_status: String,
    val product_id: String,
    val product_type_id: String,
    val std_code: String,
    val coupon_button_flag: String,
    val coupon_button_message: String,
    val ib_discount: String,
    val coupon_button_data: ArrayList<CouponButtonData>,
)
