/*
 * Binds item_radio_btn, whose whole layout is a single RadioButton, so the root and radioBtn are
 * the same view.
 */
package com.brilelor.oneapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brilelor.oneapp.R;

public final class ItemRadioBtnBinding implements ViewBinding {
  @NonNull
  private final RadioButton rootView;

  @NonNull
  public final RadioButton radioBtn;

  private ItemRadioBtnBinding(@NonNull RadioButton rootView, @NonNull RadioButton radioBtn) {
    this.rootView = rootView;
    this.radioBtn = radioBtn;
  }

  @Override
  @NonNull
  public RadioButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRadioBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRadioBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_radio_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRadioBtnBinding bind(@NonNull View rootView) {
    // This explicit null check takes the place of child lookups: with no children to find, a null
    // root is the only failure reported here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No id lookup is needed because the root is cast directly, so the layout root must be a
    // RadioButton or the cast fails.
    RadioButton radioBtn = (RadioButton) rootView;

    return new ItemRadioBtnBinding((RadioButton) rootView, radioBtn);
  }
}
