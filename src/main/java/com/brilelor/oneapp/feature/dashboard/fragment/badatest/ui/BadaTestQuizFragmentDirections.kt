package com.brilelor.oneapp.feature.dashboard.fragment.badatest.ui

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.brilelor.oneapp.R

/**
 * Holds only a static factory; the private constructor stops instances being made.
 */
class BadaTestQuizFragmentDirections private constructor() {
    companion object {
        /**
         * Carries no arguments, so the review screen's video and topic ids read as null.
         */
        fun actionBtQuizFragmentToBtReviewAnsFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_btQuizFragment_to_btReviewAnsFragment)
    }
}
