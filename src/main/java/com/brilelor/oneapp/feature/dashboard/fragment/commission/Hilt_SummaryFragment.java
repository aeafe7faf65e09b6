/*
 * Abstract base that lets SummaryFragment receive Hilt injection. Attaching wraps the host context
 * a single time and then has the component from a FragmentComponentManager, created on first use,
 * inject the concrete fragment. getContext returns that wrapped context and views made by the
 * fragment's inflater see it. Hilt's factory stands in for the default view model factory.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.commission;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SummaryFragment extends Fragment implements GeneratedComponentManagerHolder {
  // The host's context wrapped by FragmentComponentManager (a
  // ViewComponentManager.FragmentContextWrapper), so views inflated from it can reach this
  // fragment's component.
  private ContextWrapper componentContext;

  /**
   * Set with componentContext at first attach and never changed afterwards.
   */
  private boolean disableGetContextFix;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_SummaryFragment() {
    super();
  }

  Hilt_SummaryFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    // With an Activity host, super.onAttach(Context) runs onAttach(Activity) first, so both calls
    // below then return without work.
    super.onAttach(context);
    initializeComponentContext();
    // inject() runs only once, whichever onAttach reaches it first.
    inject();
  }

  @Override
  @SuppressWarnings("deprecation")
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // componentContext is never cleared, so attaching again under a different activity fails this
    // check with the message shown.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      // super.getContext() is used, since the overridden getContext calls
      // initializeComponentContext.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Once detached, the fragment has no context unless the application turned the fix off.
    if (super.getContext() == null && !disableGetContextFix) {
      // A fragment that was never attached still has the flag false, so it returns null here.
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Every call builds a new wrapper of the inflater's context, apart from componentContext.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Created on first use, once, even if two threads ask at the same time.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          // This is the only place createComponentManager is called, under the lock, so it runs
          // once per instance.
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      // Set before the injector runs, so injection happens once per instance no matter how many
      // times onAttach is reached.
      injected = true;
      ((SummaryFragment_GeneratedInjector) this.generatedComponent()).injectSummaryFragment(UnsafeCasts.<SummaryFragment>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // by viewModels() gets the factory that builds @HiltViewModel classes from ViewModelC.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
