/*
 * Returns the ViewModelStore of a lazily resolved owner; the owner is created on the first invoke
 * and reused afterwards.
 */
package com.brilelor.oneapp.feature.onboard.fragment.pan

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider(private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        val owner = ownerDelegate.value
        return owner.viewModelStore
    }
}
