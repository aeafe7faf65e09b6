/*
 * Supplies the CreationExtras used to build a ViewModel: the explicit producer's result when it is
 * non-null, else the owner's default extras, else CreationExtras.Empty.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.lead.create_lead

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import kotlin.Lazy

class ExtrasProducer(
    private val extrasProducer: Function0<CreationExtras?>?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        val producer: Function0<CreationExtras?>? = this.extrasProducer
        val creationExtras: CreationExtras? = producer?.invoke()
        if (creationExtras != null) {
            return creationExtras
        } else {
            // Use the owner's default extras, or empty extras if it has none
            val owner = this.ownerDelegate.value
            val factoryOwner = owner as? HasDefaultViewModelProviderFactory
            val defaultExtras: CreationExtras? =
                if (factoryOwner != null) factoryOwner.defaultViewModelCreationExtras else null
            return defaultExtras ?: CreationExtras.Empty
        }
    }
}
