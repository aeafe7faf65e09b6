/*
 * Gson-mapped upload result holding the server path of the stored file.
 */
package com.brilelor.oneapp.feature.onboard.fragment.addressproof.model

import com.google.gson.annotations.SerializedName

data class UploadImageResponse(
    @SerializedName("filePath")
    val filePath: String
)
