/*
 * Lazily supplies the given activity's ViewModelStore, read on each invoke, so ViewModels stay
 * scoped to that activity.
 */
package com.brilelor.oneapp.feature.dashboard

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class DashboardActivityStoreProducer(
	private val activity: ComponentActivity
) : Function0<ViewModelStore> {
	public override fun invoke(): ViewModelStore = activity.viewModelStore
}
