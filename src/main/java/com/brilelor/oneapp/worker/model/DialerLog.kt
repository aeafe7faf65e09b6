/*
 * Holds one call record, with every field defaulting to empty or zero.
 */
package com.brilelor.oneapp.worker.model

data class DialerLog (
    var dateTime: String = "",
    var duration: Int = 0,
    var name: String = "",
    var phoneNumber: String = "",
    var rawType: Int = 0,
    var timestamp: String = "",
    var type: String = ""
)
