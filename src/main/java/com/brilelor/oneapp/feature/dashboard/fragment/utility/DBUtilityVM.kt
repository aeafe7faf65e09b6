/*
 * A ViewModel for the dashboard utility screen that hands out the repository's LiveData and
 * StateFlow streams as its own properties and starts each repository fetch in a coroutine on the
 * IO dispatcher. The fetch methods return nothing; results reach the UI only through those shared
 * streams, so callers observe a stream and then call the matching get method. It also builds the
 * list of navigation cards: a fixed set of options, minus whatever getRemovableOptions returns for
 * the given role, matched by view ID.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.utility

import android.os.Build
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brilelor.oneapp.R
import com.brilelor.oneapp.common.Resource
import com.brilelor.oneapp.feature.dashboard.fragment.utility.model.BannerListResponse
import com.brilelor.oneapp.feature.dashboard.fragment.utility.model.DBUtilityViewController
import com.brilelor.oneapp.feature.dashboard.fragment.utility.model.bannermodel.CoinBannerResponse
import com.brilelor.oneapp.feature.dashboard.fragment.utility.model.ibceffectdetails.IbcEffectDetailsResposne
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class DBUtilityVM @Inject constructor(
    private val repository: DBUtilityRepo,
) : ViewModel() {

    private var dbUtilityViewController: DBUtilityViewController = DBUtilityViewController("")

    /**
     * A custom getter, so each read goes straight to the repository's field and this ViewModel
     * keeps no copy of its own.
     */
    val bannerListResponse: LiveData<Resource<List<BannerListResponse>>> get() = repository.bannerListLivedata

    /**
     * Delivers the results of getIBCInfo, which only starts the fetch.
     */
    val ibcEffortDetails: LiveData<Resource<IbcEffectDetailsResposne>> get() = repository.ibcEffortDetails


    /**
     * Delivers the results of getCoinBanner.
     */
    val coinBannerLiveData: LiveData<Resource<CoinBannerResponse>> get() = repository.coinBannerLiveData

    /**
     * This is a custom getter, so repository.qasStatusResponse is read on every read, not once
     * at construction.
     */
    val qasServiceStatus: StateFlow<Resource<String>?> get() = repository.qasStatusResponse

    fun getIBCInfo() {
        // Runs in viewModelScope, so the work is cancelled when the ViewModel is cleared.
        // Dispatchers.IO keeps the repository call off the main thread, and the caller does not
        // wait for it to finish.
        viewModelScope.launch(Dispatchers.IO) {
            repository.getIBCEffortDetails()
        }
    }

    fun getBannerList() {
        // Fire-and-forget; the outcome appears on bannerListResponse rather than being returned
        // here.
        viewModelScope.launch(Dispatchers.IO) {
            repository.getBannerList()
        }
    }

    fun getCoinBanner() {
        viewModelScope.launch(Dispatchers.IO) {
            repository.getCoinBanner()
        }
    }

    fun getCustomerServiceQASStatus() {
        viewModelScope.launch(Dispatchers.IO) {
            // The result is published through qasServiceStatus, which is null until the repository
            // sets it.
            repository.getQASStatus()
        }
    }

    /**
     * Returns a new list on each call, so callers can change it freely. Entries keep the order
     * they are added in, 18 before filtering. Removal goes by viewID only, so two cards that share
     * an icon, such as lead_summary_icon for the lead summary and learning session cards, are
     * still told apart.
     */
    fun getOptions(role: String): ArrayList<NavigationOptions> {

        val options = arrayListOf<NavigationOptions>()

        options.add(
            NavigationOptions(
                R.drawable.dashboard_icon,
                R.string.dashboard,
                R.id.dashboardInclude
            )
        )
        options.add(
            NavigationOptions(
                R.drawable.ic_knowledge_bank,
                R.string.knowledge_bank,
                R.id.knowledgeBankInclude
            )
        )
        options.add(
            NavigationOptions(
                R.drawable.ic_digital_dukan,
                R.string.title_digital_dukan,
                R.id.digitalDukaanInclude
            )
        )
        options.add(
            NavigationOptions(
                R.drawable.ic_create_lead,
                R.string.create_lead,
                R.id.createLeadInclude
            )
        )
        options.add(
            NavigationOptions(
                R.drawable.price_grid_icon,
                R.string.price_grid,
                R.id.priceGridInclude
            )
        )
        options.add(
            NavigationOptions(
                R.drawable.lead_summary_icon,
                R.string.lead_summary,
                R.id.leadSummaryInclude
            )
        )
        options.add(
            NavigationOptions(
                R.drawable.ic_payment_link,
                R.string.payment_link,
                R.id.paymentLinkInclude
            )
        )

        options.add(
            NavigationOptions(
                R.drawable.ic_youtube_link,
                R.string.youtube_url_new,
                R.id.youtubeURLInclude
            )
        )
        options.add(
            NavigationOptions(
                R.drawable.bounce_back_icon,
                R.string.bounce_back,
                R.id.bounceBackInclude
            )
        )
        options.add(
            NavigationOptions(
                R.drawable.commission_summary_icon,
                R.string.commission_summary,
                R.id.commissionSummaryInclude
            )
        )
        options.add(
            NavigationOptions(
                R.drawable.commission_invoice_icon,
                R.string.commission_invoice,
                R.id.commissionInvoiceInclude
            )
        )
        options.add(
            NavigationOptions(
                R.drawable.bada_test_icon,
                R.string.bada_test,
                R.id.badaTestInclude
            )
        )
        options.add(
            NavigationOptions(
                R.drawable.lead_summary_icon,
                R.string.learning_session,
                R.id.learningSessionInclude
            )
        )
        options.add(
            NavigationOptions(
                R.drawable.self_learning_icon,
                R.string.self_learning,
                R.id.selfLearningInclude
            )
        )
        options.add(
            NavigationOptions(
                R.drawable.learning_sarathi_icon,
                R.string.learning_sarathi,
                R.id.learningSarathiInclude
            )
        )
        options.add(
            NavigationOptions(
                R.drawable.service_sarathi_icon,
                R.string.sales_support,
                R.id.salesSupportInclude
            )
        )
        options.add(
            NavigationOptions(
                R.drawable.consulting_sarathi_icon,
                R.string.consulting_sarathi,
                R.id.consultingSarahiInclude
            )
        )
        options.add(
            NavigationOptions(
                R.drawable.service_sarathi_icon,
                R.string.customer_service,
                R.id.customerServiceInclude
            )
        )


        //remove cards on demand
        getRemovableOptions(role).forEach { removeCard ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // removeIf only exists from API 24 (N) on, and it drops every entry whose viewID
                // matches.
                options.removeIf { it.viewID == removeCard.viewID }
            } else {
                // This path for older APIs removes only the first match, and first throws
                // NoSuchElementException if no option has that viewID. Since each added viewID is
                // distinct, both branches give the same result for IDs that are in the list.
                options.remove(options.first { it.viewID == removeCard.viewID })
            }
        }
        return options
    }

    /**
     * getOptions reads only the viewID of each returned entry, so the icon and title values here
     * do not affect removal.
     */
    private fun getRemovableOptions(role: String): List<NavigationOptions> {
        val removeOptions = arrayListOf<NavigationOptions>()

        // Roles are matched as exact, case-sensitive strings, and a role not listed here matches
        // no branch.
        when (role) {
            "FOS",
            "VBO",
            "IBC",
            "COO",
            "SALES COUNSELOR",
            "SENIOR SALES COUNSELOR",
            "REGIONAL MANAGER",
            "ZONAL MANAGER",
            "Regional Head",
            "Channel Partners",
            "International IBC",
            "Marg IBC",
            "Others",
            "Knowledge Center" -> {

            }
            "SENIOR TEAM LEADER",
            "TEAM LEADER",
            "IBC MANAGER" -> {

            }
        }
        return removeOptions
    }
}
