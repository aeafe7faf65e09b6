/*
 * Adapts a lambda to a Function0 of ViewModelStoreOwner and calls the lambda again on every
 * invocation.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.profile

import androidx.lifecycle.ViewModelStoreOwner

private class UserProfileFragmentViewModelsOwnerProducer(
    private val ownerProducer: () -> ViewModelStoreOwner
) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer.invoke()
    }
}
