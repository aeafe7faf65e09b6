/*
 * Turns each navigation out of the utility screen into a NavDirections that carries only an action
 * id from the generated R class and no arguments. Callers hand the result to a NavController's
 * navigate, which looks the id up in the navigation graph. An id that cannot be reached from the
 * current destination fails there at navigation time, not when the directions are built.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.utility

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.brilelor.oneapp.R

/**
 * The private constructor means no instances are made; only the companion's functions are used.
 */
class DBUtilityFragmentDirections private constructor() {
    companion object {
        /**
         * Each call builds a fresh ActionOnlyNavDirections whose arguments bundle is empty, so
         * destinations reached this way receive no arguments.
         */
        fun actionNavigationUtilityToWebView(): NavDirections = ActionOnlyNavDirections(R.id.action_navigationUtility_to_webView)

        fun actionNavigationUtilityToInvoiceFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_navigationUtility_to_invoiceFragment)

        fun actionNavigationUtilityToSummaryFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_navigationUtility_to_summaryFragment)

        fun actionNavigationUtilityToCreateLeadFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_navigationUtility_to_createLeadFragment)

        fun actionNavigationUtilityToNavBounceBack(): NavDirections = ActionOnlyNavDirections(R.id.action_navigationUtility_to_navBounceBack)

        fun actionNavigationUtilityToNavPaymentLink(): NavDirections = ActionOnlyNavDirections(R.id.action_navigationUtility_to_navPaymentLink)

        fun actionNavigationUtilityToPriceGridFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_navigationUtility_to_priceGridFragment)

        fun actionNavigationUtilityToLeadSummaryFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_navigationUtility_to_leadSummaryFragment)

        fun actionNavigationUtilityToSelfLearningFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_navigationUtility_to_selfLearningFragment)

        fun actionNavigationUtilityToCalculatorFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_navigationUtility_to_calculatorFragment)

        fun actionNavigationUtilityToHiltDBYoutubeURLFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_navigationUtility_to_hilt_DBYoutubeURLFragment)

        /**
         * From here on the action ids use the navUtility prefix instead of navigationUtility. Each
         * reference must match its graph id exactly, or R.id will not compile.
         */
        fun actionNavUtilityToBtSelectLanguageFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_navUtility_to_btSelectLanguageFragment)

        fun actionNavUtilityToNavDMTLeadHistoryFregment(): NavDirections = ActionOnlyNavDirections(R.id.action_navUtility_to_navDMTLeadHistoryFregment)

        fun actionNavUtilityToSelectedCategoryFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_navUtility_to_selectedCategoryFragment)

        fun actionNavUtilityToNavDigitalDukan(): NavDirections = ActionOnlyNavDirections(R.id.action_navUtility_to_navDigitalDukan)

        fun actionNavUtilityToNavKnowledgeBank(): NavDirections = ActionOnlyNavDirections(R.id.action_navUtility_to_navKnowledgeBank)

        fun actionNavUtilityToNavDashBoardWebViewFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_navUtility_to_navDashBoardWebViewFragment)

        fun actionNavUtilityToNavProfile(): NavDirections = ActionOnlyNavDirections(R.id.action_navUtility_to_navProfile)

        fun actionNavUtilityToNavLearningSession(): NavDirections = ActionOnlyNavDirections(R.id.action_navUtility_to_navLearningSession)

        fun actionNavUtilityToBBCoinHomeFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_navUtility_to_BBCoinHomeFragment)

        /**
         * Adding an action needs a matching action id in the navigation graph, or the R.id
         * reference here will not compile.
         */
        fun actionNavUtilityToNavDigitalNHIT(): NavDirections = ActionOnlyNavDirections(R.id.action_navUtility_to_navDigitalNHIT)
    }
}
