/*
 * Observes the stored onboarding mode while the fragment's view is alive and feeds each value to
 * the shared OnBoardingModeObserver object, which holds no fragment reference.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.profile

import androidx.lifecycle.Observer
import androidx.lifecycle.asLiveData
import com.brilelor.oneapp.data.datastore.OneAppDataStore

class OnBoardingModeLoader(private val fragment: UserProfileFragment) {

    fun load() {
        return fragment.oneAppDataStore.getString(OneAppDataStore.onBoardingMode).asLiveData()
            .observe(fragment.viewLifecycleOwner, Observer(OnBoardingModeObserver))
    }
}
