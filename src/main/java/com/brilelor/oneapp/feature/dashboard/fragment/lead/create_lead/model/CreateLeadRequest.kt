/*
 * Holds the details for creating a lead as one immutable value, with equality, hashing and copy
 * generated by the data class.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.lead.create_lead.model

/**
 * Every property is non-null with no default, so callers must supply each one; productOrOffer is
 * List<Any>, so its element types are not checked here.
 */
data class CreateLeadRequest(
    val name: String,
    val emailId: String,
    val countryCode: String,
    val countryId: Int,
    val phoneNo: String,
    val addressLine1: String,
    val locality: String,
    val stateId: String,
    val cityId: String,
    val pincode: String,
    val dateOfBirth: String,
    val gender: String,
    val UserLevel: String,
    val typeOfProduct: Int,
    val productOrOffer: List<Any>,
    val status: String,
    val payMode: Int,
    val amount: String,
    val transactionNumber: String,
    val officeState: Int,
    val tdsNumber: String,
    val remarks: String,
    val leadType: String,
    val sourceOfLead: Int,
    val ibcId: String
)
