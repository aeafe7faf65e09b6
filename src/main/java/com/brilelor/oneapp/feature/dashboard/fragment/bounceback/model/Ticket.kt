/*
 * Immutable ticket record holding price and GST amount as separate Doubles.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.bounceback.model

data class Ticket(
    val id: Int,
    val product_id: Int,
    val event_id: Int,
    val product_name: String,
    val price: Double,
    val gst_amount: Double
)
