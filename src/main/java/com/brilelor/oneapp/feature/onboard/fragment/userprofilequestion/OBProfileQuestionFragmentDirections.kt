/*
 * Wraps the move from the profile-question screen to the thank-you screen as NavDirections; the
 * private constructor leaves only the companion factory.
 */
package com.brilelor.oneapp.feature.onboard.fragment.userprofilequestion

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.brilelor.oneapp.R

class OBProfileQuestionFragmentDirections private constructor() {
  companion object {
    fun actionOBProfileQuestionsFragmentToOBThankyouFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_OBProfileQuestionsFragment_to_OBThankyouFragment)
  }
}
