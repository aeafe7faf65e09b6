/*
 * Callback for an item position, a submission whose answers may be null, and closing.
 */
package com.brilelor.oneapp.common

import com.brilelor.oneapp.feature.game.matchthefollowing.model.network.answers.GameAnswersList

interface OnAdapterItemClickListener {
    fun onClick(position: Int)
    fun onSubmit(gameResponse: GameAnswersList?)
    fun onClose()
}
