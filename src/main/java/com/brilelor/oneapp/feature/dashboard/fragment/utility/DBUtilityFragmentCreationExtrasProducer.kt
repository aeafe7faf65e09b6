/*
 * Supplies the CreationExtras for a view model lookup: a given producer wins, then the owner's
 * default extras if it has a default factory, otherwise the empty extras.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.utility

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class DBUtilityFragmentCreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        // The owner is resolved only when no producer exists or the producer returns null.
        return extrasProducer?.invoke() ?:
                (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?:
                CreationExtras.Empty
    }
}
