/*
 * Picks the ViewModelProvider.Factory for a lazily created view model from the resolved owner's
 * default factory.
 */
package com.brilelor.oneapp.feature.onboard.fragment.bankdetails

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

// Part of FragmentViewModelLazyKt
internal class ViewModelsFactoryProducer(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return ownerDelegate.value.let {
            // An owner without a default factory, such as a plain ViewModelStoreOwner, falls back
            // to the fragment's own default, so a factory is always returned.
            if (it is HasDefaultViewModelProviderFactory) {
                it.defaultViewModelProviderFactory
            } else {
                fragment.defaultViewModelProviderFactory
            }
        }
    }
}
