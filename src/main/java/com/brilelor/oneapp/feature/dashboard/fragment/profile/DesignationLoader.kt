/*
 * Reads the stored designation from the data store as LiveData and hands each value to
 * DesignationObserver while the fragment's view lifecycle is active.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.profile

import androidx.lifecycle.Observer
import androidx.lifecycle.asLiveData
import com.brilelor.oneapp.data.datastore.OneAppDataStore

class DesignationLoader(private val fragment: UserProfileFragment) {

    fun load() {
        return fragment.oneAppDataStore.getString(OneAppDataStore.designation).asLiveData()
            .observe(fragment.viewLifecycleOwner, Observer(DesignationObserver(fragment)))
    }
}
