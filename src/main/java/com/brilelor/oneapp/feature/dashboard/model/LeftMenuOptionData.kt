/*
 * Holds a single liveSession flag; as a data class, two instances are equal when their flags
 * match.
 */
package com.brilelor.oneapp.feature.dashboard.model

data class LeftMenuOptionData(
        val liveSession: Boolean
)
