/*
 * Supplies CreationExtras when a view model is created: caller extras first, then the owner's
 * default extras, otherwise an empty set.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.profile

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

private class UserProfileFragmentViewModelsExtrasProducer(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // A producer that returns null falls through to the owner, as if no producer were given.
        extrasProducer?.invoke()?.let { return it }
        val owner = ownerDelegate.value
        return when {
            owner is HasDefaultViewModelProviderFactory -> owner.defaultViewModelCreationExtras
            else -> CreationExtras.Empty
        }
    }
}
