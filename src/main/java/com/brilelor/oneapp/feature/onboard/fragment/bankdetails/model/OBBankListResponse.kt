/*
 * One bank entry: a nullable name and its id.
 */
package com.brilelor.oneapp.feature.onboard.fragment.bankdetails.model

data class OBBankListResponse(

    val bank_name:String?,
    val id: Int

)
