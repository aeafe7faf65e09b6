/*
 * Resolves creation extras by priority, taking the producer's non-null result first, then defaults
 * from an owner that offers them, and empty extras otherwise.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.lead.create_lead

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class OwnerExtrasSupplier(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        extrasProducer?.invoke()?.let { return it }

        // Reading the Lazy resolves the owner at this point; later calls reuse the same owner.
        val owner = ownerDelegate.value
        // An owner without HasDefaultViewModelProviderFactory has no defaults to give, so
        // CreationExtras.Empty is returned.
        return when (owner) {
            is HasDefaultViewModelProviderFactory -> owner.defaultViewModelCreationExtras
            else -> CreationExtras.Empty
        }
    }
}
