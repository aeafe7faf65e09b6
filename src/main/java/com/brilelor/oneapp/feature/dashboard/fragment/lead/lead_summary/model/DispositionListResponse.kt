/*
 * Describes one disposition entry; Gson reads the JSON key "disposition.name", dot included, into
 * disposition_name.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.lead.lead_summary.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class DispositionListResponse(
    val code: String,
    val description: String,
    @Expose
    @SerializedName("disposition.name")
    val disposition_name: String,
    val id: Int,
    val remark_require: String
)
