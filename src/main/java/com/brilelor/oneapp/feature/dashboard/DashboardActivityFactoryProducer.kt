/*
 * Supplies a ViewModel factory lazily: each invoke returns the default factory the given activity
 * reports at that moment.
 */
package com.brilelor.oneapp.feature.dashboard

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DashboardActivityFactoryProducer(
	private val activity: ComponentActivity
) : Function0<ViewModelProvider.Factory> {
	public override fun invoke(): ViewModelProvider.Factory
			= activity.defaultViewModelProviderFactory
}
