package com.brilelor.oneapp.worker

import com.brilelor.oneapp.data.remote.OneAppAPIs
import com.brilelor.oneapp.di.qualifiers.WithToken
import com.brilelor.oneapp.worker.model.CallsLog
import javax.inject.Inject

/** Sends the call log of the signed-in user (gamification/call-record). */
class CallLogRepo @Inject constructor(@WithToken private val apisWithToken: OneAppAPIs) {

    /** True when the server stored the entries. */
    suspend fun updateCallLog(callsLog: CallsLog): Boolean {
        val response = apisWithToken.updateCallLog(callsLog)
        return response.isSuccessful && response.body()?.success == true
    }
}
