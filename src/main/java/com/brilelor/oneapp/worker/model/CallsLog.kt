/*
 * Holds the call log entries gathered for one CRM identifier.
 */
package com.brilelor.oneapp.worker.model

import java.util.ArrayList

data class CallsLog(
    val crm_id:String,
    val dailer_log:ArrayList<DialerLog>
)
