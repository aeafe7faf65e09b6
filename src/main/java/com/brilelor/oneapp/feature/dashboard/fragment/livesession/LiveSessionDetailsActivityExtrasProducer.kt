package com.brilelor.oneapp.feature.dashboard.fragment.livesession

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

internal class LiveSessionDetailsActivityExtrasProducer(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val activity: ComponentActivity
) :
    Function0<CreationExtras> {

    // Falls back to the activity's default extras when no producer is given or it yields null.
    override fun invoke(): CreationExtras {
        // The local copy lets the nullable property be safely called once.
        val extrasProducer = extrasProducer
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
