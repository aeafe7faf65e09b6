/*
 * Wraps the token-qualified OneAppAPIs client and passes the game id straight through, returning
 * the raw Retrofit Response so callers must check success and unwrap the APIResponse body
 * themselves.
 */
package com.brilelor.oneapp.feature.game.viewmodel

import com.brilelor.oneapp.common.APIResponse
import com.brilelor.oneapp.data.remote.OneAppAPIs
import com.brilelor.oneapp.di.qualifiers.WithToken
import com.brilelor.oneapp.feature.game.matchthefollowing.model.network.question.GameQuestionList
import javax.inject.Inject
import retrofit2.Response

class ZoomGameRepo @Inject constructor(@WithToken private val apiUrls: OneAppAPIs) {
    suspend fun getNHITGame(id : String): Response<APIResponse<GameQuestionList>> = apiUrls.getNHITGame(id)
}
