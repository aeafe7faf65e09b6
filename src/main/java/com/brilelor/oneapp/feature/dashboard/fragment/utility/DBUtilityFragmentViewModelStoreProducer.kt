/*
 * Returns the ViewModelStore of the lazily resolved owner, so view models are kept for as long as
 * that owner lives.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.utility

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class DBUtilityFragmentViewModelStoreProducer(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
