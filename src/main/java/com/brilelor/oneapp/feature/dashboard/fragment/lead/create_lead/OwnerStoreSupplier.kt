/*
 * Returns the ViewModelStore of the lazily resolved owner, resolving the owner on the first call
 * and reusing it afterwards.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.lead.create_lead

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class OwnerStoreSupplier(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore =
        ownerDelegate.value.viewModelStore
}
