/*
 * Builds the argument-free navigation action
 * R.id.action_OBUserBankInfoFragment_to_OBUploadPhotoFragment. The private constructor leaves the
 * companion function as the only entry point.
 */
package com.brilelor.oneapp.feature.onboard.fragment.bankdetails

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.brilelor.oneapp.R

class OBUserBankInfoFragmentDirections private constructor() {
    companion object {
        fun actionOBUserBankInfoFragmentToOBUploadPhotoFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_OBUserBankInfoFragment_to_OBUploadPhotoFragment)
    }
}
