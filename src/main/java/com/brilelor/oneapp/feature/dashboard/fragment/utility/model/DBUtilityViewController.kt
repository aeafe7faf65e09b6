/*
 * Holds a given role string next to three fixed role-name string values.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.utility.model

class DBUtilityViewController(val role: String) {

    val IBC = "IBC"
    val International_IBC = "International_IBC"
    val CP = "CP"
}
