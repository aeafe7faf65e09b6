/*
 * Holds one product's listing details as plain strings, with only the user type id numeric.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.price.model

/**
 * Data-class equality compares all ten fields.
 */
data class PGProductListResponse(
    val price: String,
    val product_category: String,
    val product_commission: String,
    val product_expiry: String,
    val product_id: String,
    val product_image: String,
    val product_name: String,
    val tooltip: String,
    val user_type: String,
    val user_type_id: Int
)
