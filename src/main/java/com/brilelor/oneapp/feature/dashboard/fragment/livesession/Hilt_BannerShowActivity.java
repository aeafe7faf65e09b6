/*
 * Base class that has the Hilt component inject a BannerShowActivity once a context is available.
 * The constructor registers a listener, and the listener calls inject. inject reaches the
 * component through GeneratedComponentManagerHolder and passes this activity to
 * injectBannerShowActivity.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.livesession;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.brilelor.oneapp.common.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_BannerShowActivity extends BaseActivity {
  Hilt_BannerShowActivity() {
    super();

    // Registered in the constructor so the listener is in place before the activity receives its
    // context.
    _initHiltInternal();
  }

  /**
   * Makes injection run at most once, even though inject can be reached from both the listener and
   * any BaseActivity caller.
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
      // Set before the component call, so a repeated call during injection does nothing.
      injected = true;
      ((BannerShowActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectBannerShowActivity(UnsafeCasts.<BannerShowActivity>unsafeCast(this));
    }
  }
}
