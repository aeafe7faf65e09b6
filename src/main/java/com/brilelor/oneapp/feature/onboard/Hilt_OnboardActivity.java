/*
 * Base for OnboardActivity that performs member injection once, as soon as the activity gets a
 * context. The constructor registers a context-available listener that calls inject(). inject()
 * casts this activity to a component holder, takes its component as the OnboardActivity injector,
 * and passes the activity to it.
 */
package com.brilelor.oneapp.feature.onboard;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.brilelor.oneapp.common.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_OnboardActivity extends BaseActivity {
  /**
   * Set before injecting, so any later inject() call does nothing.
   */
  private boolean injected = false;

  Hilt_OnboardActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    this.addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      OnboardActivity_GeneratedInjector injector = ((OnboardActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent());
      OnboardActivity_GeneratedInjector _injector = (OnboardActivity_GeneratedInjector) injector;
      _injector.injectOnboardActivity((OnboardActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
