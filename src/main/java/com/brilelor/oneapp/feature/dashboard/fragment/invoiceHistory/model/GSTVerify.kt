/*
 * Carries a GST verification result in fields that are all nullable, so any value may be absent.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.invoiceHistory.model

data class GSTVerify (
    val lgnm: String?,
    val tradeNam: String?,
    val address: String?,
    val city: String?,
    val city_id: String?,
    val state: String?,
    val state_id: String?,
    val zipcode: String?,
    val status: Int?
)
