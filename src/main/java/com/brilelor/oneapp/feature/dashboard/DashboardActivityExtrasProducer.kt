package com.brilelor.oneapp.feature.dashboard

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Turns an optional, possibly null-returning extras producer into one that always returns extras.
 */
class DashboardActivityExtrasProducer(
	private val extrasProducer: Function0<CreationExtras?>?,
	private val activity: ComponentActivity
) : Function0<CreationExtras> {
	// Falls back to the activity's default extras when no producer is given or it yields null
	public override fun invoke(): CreationExtras = extrasProducer?.invoke() ?:
			activity.defaultViewModelCreationExtras
}
