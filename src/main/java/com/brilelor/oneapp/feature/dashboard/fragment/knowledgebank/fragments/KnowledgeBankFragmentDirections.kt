/*
 * Supplies navigation directions from the knowledge bank screen, each a NavDirections that carries
 * only an action id and no arguments.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.knowledgebank.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.brilelor.oneapp.R

/**
 * The private constructor leaves the companion factories as the only entry points.
 */
class KnowledgeBankFragmentDirections private constructor() {
    companion object {
        fun actionKnowledgeBankFragmentToSelectedCategoryFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_knowledgeBankFragment_to_selectedCategoryFragment)

        fun actionKnowledgeBankFragmentToKBSearchCategoryFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_knowledgeBankFragment_to_KBSearchCategoryFragment)
    }
}
