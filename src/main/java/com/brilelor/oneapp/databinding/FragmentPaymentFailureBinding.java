/*
 * inflate builds the fragment_payment_failure tree and passes its root to bind. bind resolves the
 * action bar and then btnTryAgain, and throws a NullPointerException named after the first absent
 * id.
 */
package com.brilelor.oneapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilelor.oneapp.R;

/**
 * Holds the views of R.layout.fragment_payment_failure under a LinearLayout. actionBar is an
 * included layout wrapped as ActionbarBinding.
 */
public final class FragmentPaymentFailureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ActionbarBinding actionBar;

  @NonNull
  public final Button btnTryAgain;

  /**
   * Private; bind is the only caller.
   */
  private FragmentPaymentFailureBinding(@NonNull LinearLayout rootView, @NonNull ActionbarBinding actionBar, @NonNull Button btnTryAgain) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.btnTryAgain = btnTryAgain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentFailureBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns the root detached, with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentFailureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False makes inflate return this layout's root instead of parent, which bind needs for its
    // cast to LinearLayout.
    View root = inflater.inflate(R.layout.fragment_payment_failure, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentFailureBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.actionBar;
      View actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }
      // The action bar's binding is built before btnTryAgain is checked, so it is built even when
      // that button is missing.
      ActionbarBinding binding_actionBar = ActionbarBinding.bind(actionBar);

      id = R.id.btnTryAgain;
      Button btnTryAgain = ViewBindings.findChildViewById(rootView, id);
      if (btnTryAgain == null) {
        break missingId;
      }

      return new FragmentPaymentFailureBinding((LinearLayout) rootView, binding_actionBar, btnTryAgain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: a missing btnTryAgain yields a message ending in :id/btnTryAgain.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
