/*
 * Injects KBBrightCovePlayerActivity's dependencies once a context is available: the constructor
 * registers a listener that calls inject(), which gets the component through
 * GeneratedComponentManagerHolder and passes the activity to its injector interface.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.knowledgebank;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.brilelor.oneapp.common.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_KBBrightCovePlayerActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_KBBrightCovePlayerActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // androidx ComponentActivity fires this listener during onCreate, so injected fields are unset
    // before super.onCreate runs.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    // Once this flag is set, later calls do nothing; the casts below throw ClassCastException
    // unless this object is both a KBBrightCovePlayerActivity and a
    // GeneratedComponentManagerHolder.
    if (!injected) {
      injected = true;
      ((KBBrightCovePlayerActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectKBBrightCovePlayerActivity((KBBrightCovePlayerActivity) UnsafeCasts.<Object>unsafeCast(this));
    }
  }
}
