/*
 * Wraps a list of question-answer pairs under resultSet.
 */
package com.brilelor.oneapp.feature.onboard.fragment.userprofilequestion.data

data class UserProfileQuestionResponse(
    var resultSet : ArrayList<UserProfileQuestionAns>
)
