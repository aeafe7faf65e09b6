/*
 * Supplies the CreationExtras for a lazily created view model: an explicit producer wins,
 * otherwise the owner's default extras are used.
 */
package com.brilelor.oneapp.feature.onboard.fragment.bankdetails

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

// Part of FragmentViewModelLazyKt
internal class ViewModelsExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // The owner delegate is resolved only when extrasProducer is null; an owner without
        // defaults yields CreationExtras.Empty.
        return extrasProducer?.invoke()
            ?: ownerDelegate.value.let {
                if (it is HasDefaultViewModelProviderFactory) {
                    it.defaultViewModelCreationExtras
                } else {
                    CreationExtras.Empty
                }
            }
    }
}
