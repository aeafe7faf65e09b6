/*
 * Gives AuthActivity its dependency injection. The constructor registers a listener that calls
 * inject once the activity's context is available, and a flag makes sure injection runs only once.
 */
package com.brilelor.oneapp.feature.auth;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.brilelor.oneapp.common.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_AuthActivity extends BaseActivity {
  /**
   * Guards inject so that repeated calls from the listener or from BaseActivity inject members
   * only once.
   */
  private boolean injected = false;

  Hilt_AuthActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Registered in the constructor, so injection happens when a context is attached instead of
    // during object construction.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        Hilt_AuthActivity.this.inject();
      }
    });
  }

  @Override
  protected void inject() {
    if (!injected) {
      // Set before the injection call, so if injection throws, a later inject call does not retry
      // it.
      injected = true;
      ((AuthActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectAuthActivity((AuthActivity) UnsafeCasts.<AuthActivity>unsafeCast(this));
    }
  }
}
