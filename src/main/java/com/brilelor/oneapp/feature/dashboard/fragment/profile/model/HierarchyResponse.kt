/*
 * Hierarchy entries for HierarchyAdapter, plus a showHierarchy flag that the adapter itself never
 * reads.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.profile.model

data class HierarchyResponse(
    val hierarchyData: List<HierarchyList>,
    val showHierarchy: Boolean
)
