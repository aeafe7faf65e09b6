/*
 * Exposes the repository's state flows to the UI and forwards each game request to the repository
 * in a coroutine on viewModelScope using Dispatchers.IO. None of the request methods return a
 * value, so a caller sees the outcome only by collecting one of the exposed flows. Jobs launched
 * here are cancelled when the ViewModel is cleared.
 */
package com.brilelor.oneapp.feature.game.matchthefollowing.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brilelor.oneapp.common.Resource
import com.brilelor.oneapp.feature.game.matchthefollowing.model.network.answers.GameAnswersList
import com.brilelor.oneapp.feature.game.matchthefollowing.model.network.question.GameQuestionList
import com.brilelor.oneapp.feature.game.matchthefollowing.repo.GameRepo
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class GameVM @Inject constructor(
    private val repository: GameRepo,
) : ViewModel() {

    /**
     * These getters return the repository's own flow objects, so every collector shares one state
     * and this class keeps no copy.
     */
    fun getQuestionLivedata(): StateFlow<Resource<GameQuestionList>> = repository.questionFlow
    fun getMtfAnswerFlow(): StateFlow<Resource<String>> = repository.mtfAnswerFlow
    fun getFlipAnswerFlow(): StateFlow<Resource<String>> = repository.flipAnswerFlow
    fun getSendGameLivedata(): StateFlow<Resource<String>> = repository.sendGameLivedata

    // API calls
    fun getGameActivity(
        categoryID: String
    ) {
        // The IO dispatcher keeps the repository call off the main thread, and the launch returns
        // at once without waiting.
        viewModelScope.launch(Dispatchers.IO) {
            repository.getGameActivity(categoryID)
        }
    }

    fun sendMTFAnswer(answer: GameAnswersList) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.sendMTFAnswer(answer)
        }
    }

    fun sendFlipAnswer(answer: GameAnswersList) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.sendFlipAnswer(answer)
        }
    }

    fun sendGameData(
        gameResponse: GameAnswersList
    ){
        viewModelScope.launch(Dispatchers.IO) {
            repository.sendGameData(gameResponse)
        }
    }
}
