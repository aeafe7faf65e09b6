/*
 * Base class that has the Hilt component inject a LiveSessionDetailsActivity once a context is
 * available. The constructor adds a listener that calls inject. The injected flag limits injection
 * to one pass through the component's injectLiveSessionDetailsActivity.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.livesession;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.brilelor.oneapp.common.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_LiveSessionDetailsActivity extends BaseActivity {
  Hilt_LiveSessionDetailsActivity() {
    super();

    // Runs during construction, so the listener exists before the activity can receive a context.
    _initHiltInternal();
  }

  /**
   * Guards against a second injection when inject is invoked again after the listener has run.
   */
  private boolean injected = false;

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
      // Flipped before the component call, so a repeated call while fields are being set returns
      // immediately.
      injected = true;
      ((LiveSessionDetailsActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectLiveSessionDetailsActivity(UnsafeCasts.<LiveSessionDetailsActivity>unsafeCast(this));
    }
  }
}
