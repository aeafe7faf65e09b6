/*
 * Feeds the view model's Saarthi service flow to SaarthiServiceCollector while the fragment view
 * is at least STARTED.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.profile

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch

internal suspend fun UserProfileFragment.observeSaarthiServiceData() {
    // Launch returns at once, and the job ends with the view lifecycle.
    viewLifecycleOwner.lifecycleScope.launch {
        repeatOnLifecycle(Lifecycle.State.STARTED) {
            dbViewModel.saarthiServiceData.collect(SaarthiServiceCollector)
        }
    }
}
