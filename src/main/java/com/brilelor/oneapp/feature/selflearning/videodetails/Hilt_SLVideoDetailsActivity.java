/*
 * Wires injection into SLVideoDetailsActivity. The constructor registers a context listener, and
 * its callback calls inject(). inject() casts the activity to GeneratedComponentManagerHolder,
 * takes its component, casts that to the activity's injector interface and calls
 * injectSLVideoDetailsActivity with the activity itself.
 */
package com.brilelor.oneapp.feature.selflearning.videodetails;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.brilelor.oneapp.common.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Generated base class that injects SLVideoDetailsActivity once a context is available.
 */
public abstract class Hilt_SLVideoDetailsActivity extends BaseActivity {
  /**
   * Set before the injector call, so a repeated or reentrant inject() returns without injecting a
   * second time.
   */
  private boolean injected = false;

  Hilt_SLVideoDetailsActivity() {
    super();
    // Runs in the constructor so the listener exists before any context becomes available.
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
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
      ((SLVideoDetailsActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectSLVideoDetailsActivity(UnsafeCasts.<SLVideoDetailsActivity>unsafeCast(this));
    }
  }
}
