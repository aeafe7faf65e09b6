package com.brilelor.oneapp.feature.onboard.fragment.signature.model

/**
 * Answer of the signature upload: where the server keeps the uploaded signature image.
 */
data class SignatureResponse(
    val filePath: String? = null
)
