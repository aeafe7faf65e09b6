/*
 * Feeds the view model's user profile flow to UserProfileCollector while the fragment view is at
 * least STARTED.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.profile

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch

internal suspend fun UserProfileFragment.observeUserProfile() {
    viewLifecycleOwner.lifecycleScope.launch {
        // Collection is cancelled on each stop and begins anew on each start.
        repeatOnLifecycle(Lifecycle.State.STARTED) {
            dbViewModel.userProfileResponseData.collect(UserProfileCollector)
        }
    }
}
