/*
 * Adapts an owner-producing lambda to Function0; every invoke calls the lambda afresh, leaving any
 * caching to the caller.
 */
package com.brilelor.oneapp.feature.onboard.fragment.bankdetails

import androidx.lifecycle.ViewModelStoreOwner

// Part of FragmentViewModelLazyKt
internal class ViewModelsOwnerProducer(
    private val ownerProducer: () -> ViewModelStoreOwner
) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
