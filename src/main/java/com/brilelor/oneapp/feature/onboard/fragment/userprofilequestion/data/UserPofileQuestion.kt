/*
 * One question with its id, type, prompt and ordered options.
 */
package com.brilelor.oneapp.feature.onboard.fragment.userprofilequestion.data

data class UserPofileQuestion(
    val _id : String,
    val faqType : String,
    val name : String,
    val options : ArrayList<String>
)
