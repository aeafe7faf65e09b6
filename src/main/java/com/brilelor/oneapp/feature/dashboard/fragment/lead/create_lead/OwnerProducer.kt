/*
 * Calls the wrapped producer anew on each invoke and returns its owner unchanged.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.lead.create_lead

import androidx.lifecycle.ViewModelStoreOwner

class OwnerProducer(
    private val ownerProducer: Function0<ViewModelStoreOwner>
) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer.invoke() as ViewModelStoreOwner
    }
}
