/*
 * Picks the factory for creating a ViewModel. It uses the owner's default factory when the owner
 * implements HasDefaultViewModelProviderFactory, and otherwise the fragment's own default factory.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.lead.create_lead

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import kotlin.Lazy

class ViewModelFactoryProducer(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // Forces the Lazy, which resolves the owner on first use and returns the same instance
        // afterwards.
        val owner = ownerDelegate.value
        val factoryOwner = owner as? HasDefaultViewModelProviderFactory
        val ownerFactory = if (factoryOwner != null) {
            factoryOwner.defaultViewModelProviderFactory
        } else {
            null
        }
        // Fall back to the fragment's own factory when the owner provides none
        return ownerFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
