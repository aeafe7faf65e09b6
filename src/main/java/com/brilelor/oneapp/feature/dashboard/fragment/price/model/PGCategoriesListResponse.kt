/*
 * Holds one category entry: an integer id and a name.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.price.model

data class PGCategoriesListResponse(
    val id: Int,
    val name: String
)
