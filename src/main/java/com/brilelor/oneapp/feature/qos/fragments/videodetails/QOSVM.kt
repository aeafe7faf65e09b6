/*
 * Injectable view model that holds a nullable step count and designation name, both null until a
 * caller sets them.
 */
package com.brilelor.oneapp.feature.qos.fragments.videodetails

import com.brilelor.oneapp.common.base.BaseViewModel

import javax.inject.Inject

class QOSVM @Inject constructor() : BaseViewModel() {
    var stepCount: Int? = null
    var designationName: String? = null

    fun getData() {

    }
}
