package com.brilelor.oneapp.feature.onboard.fragment.pan

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * invoke never returns null: an owner without default extras yields CreationExtras.Empty.
 */
class CreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val extrasProducer = extrasProducer
        // Fall back to the owner's default extras when no producer is given or it yields nothing
        return extrasProducer?.invoke() ?: run {
            // The lazy owner is resolved only when the fallback is needed.
            val owner = ownerDelegate.value
            (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                ?: CreationExtras.Empty
        }
    }
}
