/*
 * Wraps a layout whose binding exposes no child views, so it holds only the ConstraintLayout root.
 * bind therefore does no lookups: it checks rootView for null and casts it.
 */
package com.brilelor.oneapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brilelor.oneapp.R;

public final class CustomlinkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private CustomlinkBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomlinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomlinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching at inflate time keeps the return value as the inflated root; attaching, if
    // asked, uses addView below.
    View root = inflater.inflate(R.layout.customlink, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomlinkBinding bind(@NonNull View rootView) {
    // With no children to find, this explicit check is the only null handling; a null root throws
    // with the parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a ConstraintLayout.
    return new CustomlinkBinding((ConstraintLayout) rootView);
  }
}
