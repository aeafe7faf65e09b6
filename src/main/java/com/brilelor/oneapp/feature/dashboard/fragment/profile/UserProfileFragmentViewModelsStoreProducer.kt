/*
 * Yields the ViewModelStore of a lazily resolved owner; the first call initializes the Lazy, and
 * later calls read its stored value.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.profile

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

private class UserProfileFragmentViewModelsStoreProducer(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        val owner = ownerDelegate.value
        return owner.viewModelStore
    }
}
