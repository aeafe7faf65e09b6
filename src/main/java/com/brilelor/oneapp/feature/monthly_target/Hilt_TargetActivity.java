/*
 * Base for TargetActivity that performs member injection once, as soon as the activity gets a
 * context. The constructor registers a context-available listener that calls inject(). inject()
 * casts this activity to a component holder, takes its component as the TargetActivity injector,
 * and passes the activity to it.
 */
package com.brilelor.oneapp.feature.monthly_target;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.brilelor.oneapp.common.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_TargetActivity extends BaseActivity {
  /**
   * Set before injecting, so any later inject() call does nothing.
   */
  private boolean injected = false;

  Hilt_TargetActivity() {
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
      TargetActivity_GeneratedInjector injector = ((TargetActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent());
      TargetActivity_GeneratedInjector _injector = (TargetActivity_GeneratedInjector) injector;
      _injector.injectTargetActivity((TargetActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
