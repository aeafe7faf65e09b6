/*
 * Handles SMS Retriever broadcasts and hands each outcome to one optional listener. On success the
 * consent intent from the extras goes to onSuccess, and on timeout onFailure is called. The
 * listener must be set before the broadcast arrives, or the result is lost.
 */
package com.brilelor.oneapp.common

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status

class SMSBroadcastReceiver : BroadcastReceiver() {

    private var smsBroadcastReceiverListener: SmsBroadcastReceiverListener? = null

    fun setSmsBroadcastReceiverListener(listener: SmsBroadcastReceiverListener?) {
        smsBroadcastReceiverListener = listener
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        val extras = intent?.extras
        if (SmsRetriever.SMS_RETRIEVED_ACTION == intent?.action) {

            val status = extras?.get(SmsRetriever.EXTRA_STATUS) as Status

            // Status codes other than SUCCESS and TIMEOUT fall through with no callback.
            when (status.statusCode) {
                CommonStatusCodes.SUCCESS -> {
                    // Intent asking the user for consent to read the message
                    val messageIntent =
                        extras!!.getParcelable<Intent>(SmsRetriever.EXTRA_CONSENT_INTENT)
                    // A missing consent intent, or no listener set, drops the result.
                    messageIntent?.let { smsBroadcastReceiverListener?.onSuccess(it) }
                }
                CommonStatusCodes.TIMEOUT -> {

                    smsBroadcastReceiverListener?.onFailure()

                }
            }
        }
    }

    /**
     * onSuccess receives the consent intent. onFailure carries no data, since only a timeout
     * reaches it.
     */
    interface SmsBroadcastReceiverListener {
        fun onSuccess(messageIntent: Intent)
        fun onFailure()
    }
}
