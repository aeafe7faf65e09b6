/*
 * Exposes the activity's ViewModelStore as a no-argument function, read from the activity each
 * time it is invoked.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.livesession

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal class LiveSessionDetailsActivityStoreProducer(private val activity: ComponentActivity) :
    Function0<ViewModelStore> {

    override fun invoke(): ViewModelStore = activity.viewModelStore
}
