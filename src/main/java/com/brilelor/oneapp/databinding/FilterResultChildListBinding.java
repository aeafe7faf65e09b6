/*
 * Binds the filter_result_child_list layout: a LinearLayout root with a check box, a radio button
 * and a heading text view. inflate builds the tree and hands it to bind, which requires all three
 * children and throws naming the first one that is missing. The fields of the resulting holder
 * stay fixed for its lifetime.
 */
package com.brilelor.oneapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilelor.oneapp.R;

public final class FilterResultChildListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final RadioButton radioButton;

  @NonNull
  public final TextView tvHeading;

  /**
   * Private constructor; bind is its only caller, after each lookup has succeeded.
   */
  private FilterResultChildListBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkBox,
      @NonNull RadioButton radioButton, @NonNull TextView tvHeading) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.radioButton = radioButton;
    this.tvHeading = tvHeading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterResultChildListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterResultChildListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. attachToParent controls the addView below and
    // then requires a non-null parent.
    View root = inflater.inflate(R.layout.filter_result_child_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterResultChildListBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be reported by name.
    int id;
    // Checks run in the order checkBox, radioButton, tvHeading. If checkBox and tvHeading were
    // both absent, only checkBox would be reported, because the block exits at the first null.
    missingId: {
      id = R.id.checkBox;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.radioButton;
      RadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      id = R.id.tvHeading;
      TextView tvHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvHeading == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout.
      return new FilterResultChildListBinding((LinearLayout) rootView, checkBox, radioButton,
          tvHeading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
