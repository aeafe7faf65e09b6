/*
 * Wraps an owner-producing lambda as a function object, calling it anew on each invoke.
 */
package com.brilelor.oneapp.feature.onboard.fragment.pan

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerProducer(private val ownerProducer: () -> ViewModelStoreOwner) :
    () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
