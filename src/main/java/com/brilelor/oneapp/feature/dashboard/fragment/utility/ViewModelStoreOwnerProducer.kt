/*
 * Turns any producer into a ViewModelStoreOwner producer by casting its result on each call.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.utility

import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreOwnerProducer(private val ownerProducer: () -> Any?) :
    () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        // If the result is null or not a ViewModelStoreOwner, the cast throws.
        return ownerProducer() as ViewModelStoreOwner
    }
}
