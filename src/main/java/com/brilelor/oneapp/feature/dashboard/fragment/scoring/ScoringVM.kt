/*
 * Loads the scoring screen's gamification data in the background on creation and fetches day
 * details on demand. It re-exposes the repository's state flows, so screens collect results there.
 * It also holds two UI selection indices that outlive the views.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.scoring

import androidx.lifecycle.viewModelScope
import com.brilelor.oneapp.common.Resource
import com.brilelor.oneapp.common.Utils
import com.brilelor.oneapp.common.base.BaseViewModel
import com.brilelor.oneapp.feature.dashboard.fragment.scoring.model.GetDayDetailsResponse
import com.brilelor.oneapp.feature.dashboard.fragment.scoring.model.GreenDaysResponse
import com.brilelor.oneapp.feature.dashboard.fragment.scoring.model.RoadMapResponse
import com.brilelor.oneapp.feature.dashboard.fragment.scoring.model.SeasonDaysResponse
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.StateFlow

class ScoringVM @Inject constructor(private val repo: BenefitsRepo) : BaseViewModel() {
    /**
     * These start at -1 until a caller assigns a position, and this class never reads either
     * index.
     */
    var currentDatePosition: Int = -1
    var currentSelectedTab: Int = -1

    init {
        viewModelScope.launch(Dispatchers.IO) {

            repo.getGamificationGreenDaysData()
            repo.getGamificationRoadMapData()
            // This runs only after the two calls above return. It is skipped when
            // Utils.gamification holds null, since the season id comes from it.
            Utils.gamification.value?.let { repo.getGamificationSeasonDaysDetailsData(it.season_id) }
        }
    }

    val gamificationRoadMapResponse: StateFlow<Resource<List<RoadMapResponse>>?> get() =
        repo.gamificationRoadMapResponse

    val gamificationGetDayDetailsResponse: StateFlow<Resource<GetDayDetailsResponse>?> get() =
        repo.gamificationGetDayDetailsResponse

    val gamificationSeasonDaysResponse: StateFlow<Resource<List<SeasonDaysResponse>>?> get() =
        repo.gamificationGetSeasonDaysDetailsResponse

    val gamificationGreenDaysResponse: StateFlow<Resource<GreenDaysResponse>?> get() =
        repo.gamificationGetGreenDaysResponse

    /**
     * Does nothing when Utils.gamification is null. The result arrives through
     * gamificationGetDayDetailsResponse.
     */
    fun getDayDetails(dayId: Int) {
        // Utils.gamification is read inside the coroutine, so the season id used is the one
        // current when the work runs, not when the method was called.
        viewModelScope.launch(Dispatchers.IO) {
            Utils.gamification.value?.let {
                repo.getGamificationGetDayDetailsData(
                    dayId,
                    it.season_id
                )
            }
        }
    }
}
