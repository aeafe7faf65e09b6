/*
 * Returns the ViewModelStore of the lazily resolved owner; reading the delegate's value resolves
 * the owner when it is first needed.
 */
package com.brilelor.oneapp.feature.onboard.fragment.bankdetails

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

// Part of FragmentViewModelLazyKt
internal class ViewModelsStoreProducer(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
