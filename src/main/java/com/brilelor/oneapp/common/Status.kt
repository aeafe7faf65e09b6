package com.brilelor.oneapp.common

/**
 * Status of a resource.
 */
enum class Status {
    /**
     * This is a resource load state, unrelated to the Play services Status used for SMS.
     */
    SUCCESS,
    ERROR,
    LOADING
}
