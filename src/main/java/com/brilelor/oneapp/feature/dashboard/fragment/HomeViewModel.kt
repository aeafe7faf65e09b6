package com.brilelor.oneapp.feature.dashboard.fragment

import androidx.lifecycle.viewModelScope
import com.brilelor.oneapp.common.Resource
import com.brilelor.oneapp.common.base.BaseViewModel
import com.brilelor.oneapp.feature.dashboard.fragment.scoring.BenefitsRepo
import com.brilelor.oneapp.feature.dashboard.fragment.scoring.model.GetDayDetailsResponse
import com.brilelor.oneapp.feature.dashboard.fragment.scoring.model.SeasonDaysResponse
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class HomeViewModel @Inject constructor(private val repo: BenefitsRepo) : BaseViewModel() {
    /**
     * Both start at -1, outside any list index, until the screen assigns them.
     */
    var currentDatePosition = -1
    var currentSelectedTab = -1
    val gamificationGetDayDetailsResponse: StateFlow<Resource<GetDayDetailsResponse>?> get() = repo.gamificationGetDayDetailsResponse
    val gamificationSeasonDaysResponse: StateFlow<Resource<List<SeasonDaysResponse>>?> get() = repo.gamificationGetSeasonDaysDetailsResponse

    /**
     * Runs on the IO dispatcher without returning a result; the outcome arrives through
     * gamificationSeasonDaysResponse, and the job is cancelled when the ViewModel is cleared.
     */
    fun getSeasonDays(seasonId: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            repo.getGamificationSeasonDaysDetailsData(seasonId)
        }
    }
    /**
     * Same pattern as getSeasonDays; the result arrives through
     * gamificationGetDayDetailsResponse.
     */
    fun getDayDetails(dayId:Int, seasonId:Int) {
        viewModelScope.launch(Dispatchers.IO) {
            repo.getGamificationGetDayDetailsData(dayId,seasonId)
        }
    }
}
