/*
 * Holds one address proof option that Gson fills from the JSON keys id, name and
 * upload_fileRequired.
 */
package com.brilelor.oneapp.feature.onboard.fragment.addressproof.model

import com.google.gson.annotations.SerializedName

data class AddressProof(
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("upload_fileRequired")
    val uploadFileRequired: Int
)
