/*
 * Observes the stored designation for the fragment's view lifetime, caching each value in
 * userDesignation and requesting the IBC list whenever it matches IBC MANAGER, ignoring case.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.lead.create_lead

import androidx.lifecycle.asLiveData

import com.brilelor.oneapp.data.datastore.OneAppDataStore

fun CreateLeadFragment.observeDesignation() {
    val designation = oneAppDataStore.getString(OneAppDataStore.designation).asLiveData()
    designation.observe(viewLifecycleOwner) {
        userDesignation = it.toString()
        if (userDesignation.equals("IBC MANAGER", ignoreCase = true)) {
            // This runs on every emission, so a repeated matching value requests the list again.
            viewModel.getIBCList()
        }
    }
}
