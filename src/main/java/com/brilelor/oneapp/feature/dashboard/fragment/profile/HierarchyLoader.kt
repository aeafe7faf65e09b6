/*
 * Suspends while the hierarchy flow feeds a new HierarchyCollector, until the flow ends or the
 * coroutine is cancelled.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.profile

class HierarchyLoader(private val fragment: UserProfileFragment) {

    suspend fun load() {
        fragment.viewModel.hierarchyList.collect(HierarchyCollector(fragment))
    }
}
