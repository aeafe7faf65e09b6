package com.brilelor.oneapp.feature.dashboard.fragment.badatest.ui

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.brilelor.oneapp.R

/**
 * Holds only a static factory; the private constructor stops instances being made.
 */
class BadaTestResultFragmentDirections private constructor() {
    companion object {
        /**
         * Passes only the action id; no question index or quiz id is attached.
         */
        fun actionBtResultFragmentToBtQuizFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_btResultFragment_to_btQuizFragment)
    }
}
