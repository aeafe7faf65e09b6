/*
 * Binds the fragment_calculator layout, which exposes no child views: the binding holds only the
 * root ConstraintLayout. inflate creates the tree and passes it to bind, which rejects a null root
 * and otherwise casts and wraps it without any lookups.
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

public final class FragmentCalculatorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private FragmentCalculatorBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCalculatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCalculatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_calculator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCalculatorBinding bind(@NonNull View rootView) {
    // With no children to look up there is no labeled block. This explicit check is the only
    // failure besides the cast, and its message is just the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentCalculatorBinding((ConstraintLayout) rootView);
  }
}
