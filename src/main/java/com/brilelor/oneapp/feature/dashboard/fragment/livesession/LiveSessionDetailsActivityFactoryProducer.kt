/*
 * Supplies the activity's default ViewModelProvider.Factory as a no-argument function, reading the
 * property anew on every invoke rather than caching it.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.livesession

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

internal class LiveSessionDetailsActivityFactoryProducer(private val activity: ComponentActivity) :
    Function0<ViewModelProvider.Factory> {

    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
