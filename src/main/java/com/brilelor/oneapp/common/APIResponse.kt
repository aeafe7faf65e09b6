/*
 * Generic envelope for server replies, with JSON keys mapped to properties through Gson's
 * @SerializedName; data and invoice_path share the type parameter T, so both are read as the same
 * type.
 */
package com.brilelor.oneapp.common

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class APIResponse<T>(
    @SerializedName("success")
    var success:Boolean?,
    @SerializedName("message")
    var message:String?=null,
    @SerializedName("responseCode")
    var responseCode:Int?,
    @SerializedName("data")
    var data:T?=null,
    @SerializedName("agreement_download")
    var agreement_download:String?,
    @SerializedName("invoice_path")
    var invoice_path:T?=null,
    @SerializedName("status")
    var status:Boolean?,
    @Expose
    @SerializedName("message-note")
    val message_note:String,
    ){
}
