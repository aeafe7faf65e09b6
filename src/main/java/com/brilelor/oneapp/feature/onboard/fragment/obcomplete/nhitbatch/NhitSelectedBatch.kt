/*
 * Holds a chosen batch id as a String, unlike the Int ids.
 */
package com.brilelor.oneapp.feature.onboard.fragment.obcomplete.nhitbatch

data class NhitSelectedBatch(
    var batchId: String
)
