/*
 * Holds the file path returned in a response for the user agreement PDF.
 */
package com.brilelor.oneapp.feature.onboard.fragment.useragreement.data

data class AgreementPdfResponse(
    val filePath: String,
)
