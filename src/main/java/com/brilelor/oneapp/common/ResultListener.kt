package com.brilelor.oneapp.common

interface ResultListener {
    /**
     * The single callback gets a plain string, with no fixed set of values here.
     */
    fun onResult(type: String?)
}
