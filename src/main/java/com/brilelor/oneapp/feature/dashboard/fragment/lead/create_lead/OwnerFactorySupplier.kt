/*
 * Picks a ViewModel factory by checking the lazily resolved owner's type: owners with a default
 * factory supply it, and any other owner uses the fragment's.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.lead.create_lead

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class OwnerFactorySupplier(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        // Reading the Lazy resolves the owner on the first call; later calls reuse that same
        // owner.
        val owner = ownerDelegate.value
        return when (owner) {
            is HasDefaultViewModelProviderFactory ->
                owner.defaultViewModelProviderFactory

            else -> fragment.defaultViewModelProviderFactory
        }
    }
}
