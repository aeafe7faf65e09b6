package com.brilelor.oneapp.common

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/**
 * Reports connectivity changes (CONNECTIVITY_ACTION, registered at runtime) to the screen that set
 * itself as the listener.
 */
class ConnectivityReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent?) {
        connectivityReceiverListener?.onNetworkConnectionChanged(Utils.isInternetAvailable(context))
    }

    interface ConnectivityReceiverListener {
        fun onNetworkConnectionChanged(isConnected: Boolean)
    }

    companion object {
        var connectivityReceiverListener: ConnectivityReceiverListener? = null
    }
}
