/*
 * Bank account fields to submit, with the bank given by its numeric bank_id.
 */
package com.brilelor.oneapp.feature.onboard.fragment.bankdetails.model

data class OBSubmitBankDetailsModel(
    val ac_holder_name: String,
    val account_no: String,
    val bank_id: Int,
    val branch_name: String,
    val ifsc_code: String
)
