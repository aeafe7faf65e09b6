/*
 * Supplies the one navigation action from the language screen to the test rules screen, as an
 * argument-free NavDirections built by a companion factory.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.badatest.ui

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.brilelor.oneapp.R

class SelectLanguageFragmentDirections private constructor() {
    companion object {
        fun actionBtSelectLanguageFragmentToBtTestRulesFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_btSelectLanguageFragment_to_btTestRulesFragment)
    }
}
