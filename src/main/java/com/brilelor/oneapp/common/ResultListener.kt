package com.brilelor.oneapp.common

interface ResultListener {
    /**
     * The single callback gets a plain string, or null when nothing was chosen.
     */
    fun onResult(type: String?)
}
