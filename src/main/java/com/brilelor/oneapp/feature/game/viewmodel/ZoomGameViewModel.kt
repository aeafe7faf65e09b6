/*
 * Holds the game repository, the auth repository and a LiveData for a selected question list; it
 * makes no calls itself, so callers drive both repositories directly.
 */
package com.brilelor.oneapp.feature.game.viewmodel

import androidx.lifecycle.MutableLiveData
import com.brilelor.oneapp.common.base.BaseViewModel
import com.brilelor.oneapp.feature.auth.AuthRepo
import com.brilelor.oneapp.feature.game.matchthefollowing.model.network.question.GameQuestionList
import javax.inject.Inject

class ZoomGameViewModel @Inject constructor(
    val obRepo: ZoomGameRepo,
    val authRepo: AuthRepo
) : BaseViewModel() {
    /**
     * Created with no value, so observers get nothing until a value is set or posted.
     */
    val selectedEventLD=MutableLiveData<GameQuestionList>()
}
