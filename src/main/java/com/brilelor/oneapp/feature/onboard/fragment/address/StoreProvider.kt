/*
 * Returns the view model store of a lazily resolved owner, forcing that owner the first time it is
 * invoked.
 */
package com.brilelor.oneapp.feature.onboard.fragment.address

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class StoreProvider(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
