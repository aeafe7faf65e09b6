/*
 * Triggers a single benefits fetch in the background when the view model is created, and
 * re-exposes the repository's benefits state flow for observers to collect.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.scoring

import androidx.lifecycle.viewModelScope
import com.brilelor.oneapp.common.Resource
import com.brilelor.oneapp.common.base.BaseViewModel
import com.brilelor.oneapp.feature.dashboard.fragment.scoring.model.BenefitsResponse
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.StateFlow

class BenefitsVM @Inject constructor(private val repo: BenefitsRepo) : BaseViewModel() {

    init {
        viewModelScope.launch(Dispatchers.IO) {
            repo.getGamificationBenefitsData()
        }
    }

    /**
     * Each read returns the repository's own flow, so this view model keeps no copy or state of
     * its own.
     */
    val gamificationBenefitsResponse: StateFlow<Resource<List<BenefitsResponse>>?> get() =
        repo.gamificationBenefitsResponse
}
