/*
 * Holds an ANR log with model name, version and mobile number, all mutable.
 */
package com.brilelor.oneapp.feature.auth.model

class ANRData(
    var anrlogdata: String, var modelname: String,
    var version: String, var mobileNumber: String
)
