/*
 * Gives DashboardActivity its dependency injection. The constructor registers a context-available
 * listener that calls inject, and inject uses a flag so the component fills the activity's members
 * at most once. The activity is cast to a component holder to reach its component, then to
 * DashboardActivity for the injector call.
 */
package com.brilelor.oneapp.feature.dashboard;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.brilelor.oneapp.common.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_DashboardActivity extends BaseActivity {
  /**
   * Makes inject idempotent across the listener and any direct calls from BaseActivity.
   */
  private boolean injected = false;

  Hilt_DashboardActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Registered at construction so injection waits until a context is attached.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        Hilt_DashboardActivity.this.inject();
      }
    });
  }

  @Override
  protected void inject() {
    if (!injected) {
      // Set before injecting, so a failed injection is not retried on a later call.
      injected = true;
      ((DashboardActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectDashboardActivity((DashboardActivity) UnsafeCasts.<DashboardActivity>unsafeCast(this));
    }
  }
}
