/*
 * Passes ViewModelStoreOwner requests straight to the given producer through delegation, adding no
 * behavior.
 */
package com.brilelor.oneapp.feature.onboard.fragment.address

import androidx.lifecycle.ViewModelStoreOwner

class OwnerProvider(private val ownerProducer: Function0<ViewModelStoreOwner>) : Function0<ViewModelStoreOwner> by ownerProducer
