/*
 * Binds the fragment_bada_test_start_quiz layout, which exposes no child views, so the binding
 * only holds and returns its FrameLayout root. inflate hands the inflated root to bind, which
 * makes no id lookups at all.
 */
package com.brilelor.oneapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brilelor.oneapp.R;

public final class FragmentBadaTestStartQuizBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentBadaTestStartQuizBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBadaTestStartQuizBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBadaTestStartQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_bada_test_start_quiz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBadaTestStartQuizBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, this check alone stops a null rootView; casting null
    // succeeds, so without it the binding would silently hold a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentBadaTestStartQuizBinding((FrameLayout) rootView);
  }
}
