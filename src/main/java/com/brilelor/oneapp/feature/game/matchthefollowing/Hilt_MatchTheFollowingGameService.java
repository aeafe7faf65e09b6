/*
 * Injects MatchTheFollowingGameService's fields through
 * MatchTheFollowingGameService_GeneratedInjector at the start of onCreate. It gets the component
 * from a ServiceComponentManager that is created lazily and only once. No context wrapping happens
 * here.
 */
package com.brilelor.oneapp.feature.game.matchthefollowing;

import android.app.Service;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MatchTheFollowingGameService extends Service implements GeneratedComponentManagerHolder {
  /**
   * volatile so the unlocked first check in componentManager never sees a half-built manager.
   */
  private volatile ServiceComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set before the injector runs, so any later inject call returns at once, even if the first
   * injection threw.
   */
  private boolean injected = false;

  Hilt_MatchTheFollowingGameService() {
    super();
  }

  @CallSuper
  @Override
  public void onCreate() {
    // Fields are injected before the service's own onCreate code runs.
    inject();
    super.onCreate();
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  /**
   * Called at most once, from componentManager; subclasses may override it to return a different
   * manager.
   */
  protected ServiceComponentManager createComponentManager() {
    return new ServiceComponentManager(this);
  }

  @Override
  public final ServiceComponentManager componentManager() {
    // Created on first use, once, even if two threads ask at the same time.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((MatchTheFollowingGameService_GeneratedInjector) this.generatedComponent()).injectMatchTheFollowingGameService(UnsafeCasts.<MatchTheFollowingGameService>unsafeCast(this));
    }
  }
}
