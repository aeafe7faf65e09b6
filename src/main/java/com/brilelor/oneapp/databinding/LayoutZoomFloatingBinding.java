/*
 * Wraps the layout_zoom_floating layout, which exposes only its RelativeLayout root and no child
 * views. inflate builds the tree and hands it to bind, which just checks for null and casts, so no
 * child lookup can fail.
 */
package com.brilelor.oneapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brilelor.oneapp.R;

public final class LayoutZoomFloatingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private LayoutZoomFloatingBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutZoomFloatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutZoomFloatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here. Attaching happens below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_zoom_floating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutZoomFloatingBinding bind(@NonNull View rootView) {
    // This is bind's only guard. A null root throws with the message rootView before the cast
    // runs.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a RelativeLayout.
    return new LayoutZoomFloatingBinding((RelativeLayout) rootView);
  }
}
