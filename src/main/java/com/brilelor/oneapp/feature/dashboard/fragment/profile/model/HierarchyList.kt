/*
 * One hierarchy row; HierarchyAdapter shows its call icon only when mobile is non-empty.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.profile.model

data class HierarchyList(
    val displayText: String,
    val mobile: String,
    val name: String
)
