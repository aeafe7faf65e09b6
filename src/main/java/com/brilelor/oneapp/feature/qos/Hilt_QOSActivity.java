/*
 * Injects QOSActivity's dependencies through Hilt once the activity's context becomes available.
 * The constructor registers a listener that calls inject(). inject() then asks the activity's
 * component for a QOSActivity_GeneratedInjector and hands it this activity.
 */
package com.brilelor.oneapp.feature.qos;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.brilelor.oneapp.common.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_QOSActivity extends BaseActivity {
  /**
   * Set before the injector runs, so any later call to inject(), including one made during
   * injection, returns at once.
   */
  private boolean injected = false;

  Hilt_QOSActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        Hilt_QOSActivity.this.inject();
      }
    });
  }

  // Injects the activity's members only once, when its context first becomes available.
  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((QOSActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectQOSActivity((QOSActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
