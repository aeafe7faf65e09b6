/*
 * Holds the user's query text for a skill video search.
 */
package com.brilelor.oneapp.feature.selflearning.searchList.data

data class SkillVideoSearchRequest (val userQuery: String)
