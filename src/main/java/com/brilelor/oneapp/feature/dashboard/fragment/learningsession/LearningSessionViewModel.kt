/*
 * Hands the repository's session list flow to the UI and runs fetches on viewModelScope with the
 * IO dispatcher. A type-0 call starts a polling loop that is stored in pollJob. Every call cancels
 * the stored loop first, so at most one stored loop is running. Attendance logging runs and is not
 * tracked; its result reaches only the repository's attendance flow.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.learningsession

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brilelor.oneapp.common.Resource
import com.brilelor.oneapp.feature.dashboard.fragment.learningsession.model.LearningSession
import com.brilelor.oneapp.feature.game.matchthefollowing.repo.GameRepo
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class LearningSessionViewModel @Inject constructor(
    private val repo: LearningSessionRepo,
    private val repository: GameRepo
) : ViewModel() {
    /**
     * The polling loop reads this flag on an IO thread while later calls may write it from another
     * thread, so writes must be visible across threads.
     */
    @Volatile
    var repeatStatus = true

    private var pollJob: Job? = null


    /**
     * Both polling and one-shot fetches publish to this same flow, so the last emission wins
     * whatever type produced it.
     */
    fun getLearningSessionResponse(): StateFlow<Resource<List<LearningSession>>?> = repo.learningSessions


    fun getLearningSessions(type: Int) {
        // Because delay can be cancelled, a loop that is waiting between fetches stops at once
        // instead of finishing its 30-second wait.
        pollJob?.cancel()
        val job = viewModelScope.launch(Dispatchers.IO) {
            // Type 0 keeps polling every 30 seconds until repeatStatus is cleared
            if (type == 0) {
                repeatStatus = true
                while (repeatStatus) {
                    repo.getLearningSessions(type)
                    delay(30000)
                }
            } else {
                // Clearing the flag, with the poll job cancelled above, stops a running type-0
                // loop.
                repeatStatus = false
                repo.getLearningSessions(type)
            }

        }
        // One-shot jobs are not stored, so a later call never cancels them and they always finish
        // their single fetch.
        if (type == 0) pollJob = job
    }


    fun logAttendance(sessionId: String, type: String) {
        viewModelScope.launch(Dispatchers.IO) {
            repo.logAttendance(sessionId, type)
        }
    }

}
