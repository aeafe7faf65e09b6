/*
 * Wires Hilt injection into BadaTestBrightCoveVideoDetailsActivity's setup. The constructor
 * registers a listener, and once the activity's context becomes available, that listener runs
 * inject(). inject() fetches the Hilt component and injects the concrete activity.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.badatest.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.brilelor.oneapp.common.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_BadaTestBrightCoveVideoDetailsActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_BadaTestBrightCoveVideoDetailsActivity() {
    super();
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
    // The flag keeps injection to once per instance, even if inject() is called again.
    if (!injected) {
      injected = true;
      ((BadaTestBrightCoveVideoDetailsActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectBadaTestBrightCoveVideoDetailsActivity(UnsafeCasts.<BadaTestBrightCoveVideoDetailsActivity>unsafeCast(this));
    }
  }
}
