package com.brilelor.oneapp.feature.dashboard.fragment.badatest.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Calls requireActivity, which throws unless the fragment is attached. Invoke it only after
 * attachment, not at construction.
 */
class ActivityCreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment
) : Function0<CreationExtras> {
    // Extras for the ViewModel should come from: (1) the parameter passed to activityViewModels() else (2) the parent activity
    override fun invoke(): CreationExtras =
        extrasProducer?.let { it() } ?: fragment.requireActivity().defaultViewModelCreationExtras
}
