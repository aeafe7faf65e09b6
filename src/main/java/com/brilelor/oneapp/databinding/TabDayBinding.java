/*
 * Binds the tab_day layout, rooted at a ConstraintLayout, to typed fields. The tab field is the
 * root itself, while tvTabTitle, vCircle and vIndicator are found by ID. The inflate overloads
 * inflate the layout, optionally attach it by hand, and then call bind. bind throws a
 * NullPointerException naming the first of those three views that is missing.
 */
package com.brilelor.oneapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilelor.oneapp.R;

public final class TabDayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout tab;

  @NonNull
  public final TextView tvTabTitle;

  /**
   * vCircle and vIndicator are plain Views, so any widget-specific call needs a cast.
   */
  @NonNull
  public final View vCircle;

  @NonNull
  public final View vIndicator;

  private TabDayBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout tab,
      @NonNull TextView tvTabTitle, @NonNull View vCircle, @NonNull View vIndicator) {
    this.rootView = rootView;
    this.tab = tab;
    this.tvTabTitle = tvTabTitle;
    this.vCircle = vCircle;
    this.vIndicator = vIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabDayBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabDayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attaching is done manually, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.tab_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabDayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A root that is not a ConstraintLayout throws ClassCastException here, before any lookup.
      ConstraintLayout tab = (ConstraintLayout) rootView;
      // The field tvTabTitle is found by the ID tv_tab_title, so renaming that layout ID means
      // changing this line. If it is missing, id still holds it when the break runs, and vCircle
      // and vIndicator are not checked.
      id = R.id.tv_tab_title;
      TextView tvTabTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTabTitle == null) {
        break missingId;
      }

      id = R.id.vCircle;
      View vCircle = ViewBindings.findChildViewById(rootView, id);
      if (vCircle == null) {
        break missingId;
      }

      id = R.id.vIndicator;
      View vIndicator = ViewBindings.findChildViewById(rootView, id);
      if (vIndicator == null) {
        break missingId;
      }

      return new TabDayBinding((ConstraintLayout) rootView, tab, tvTabTitle, vCircle, vIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
