/*
 * Pairs a question id with a list of option strings.
 */
package com.brilelor.oneapp.feature.onboard.fragment.userprofilequestion.data

data class UserProfileQuestionAns(
    var questionId : String,
    var options : ArrayList<String>
)
