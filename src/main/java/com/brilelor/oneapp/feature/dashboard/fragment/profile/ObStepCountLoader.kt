/*
 * Observes the stored obStepCount value as LiveData tied to the fragment's view lifecycle and
 * forwards each value to ObStepCountObserver.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.profile

import androidx.lifecycle.Observer
import androidx.lifecycle.asLiveData
import com.brilelor.oneapp.data.datastore.OneAppDataStore

class ObStepCountLoader(private val fragment: UserProfileFragment) {

    fun load() {
        return fragment.oneAppDataStore.getInt(OneAppDataStore.obStepCount).asLiveData()
            .observe(fragment.viewLifecycleOwner, Observer(ObStepCountObserver(fragment)))
    }
}
