package com.brilelor.oneapp.feature.dashboard.fragment.lead.create_lead.model

/**
 * One IBC of the manager's team, offered in the create-lead IBC picker.
 */
data class IBCListResponse(
    val id: Int,
    val name: String
)
