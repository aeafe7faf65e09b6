/*
 * Binds the dmt_t_and_c_item layout, a LinearLayout root holding another LinearLayout and a text
 * view, into a two-field holder. inflate produces the view tree and passes it to bind, which
 * resolves both children by id before any binding object is created.
 */
package com.brilelor.oneapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilelor.oneapp.R;

public final class DmtTAndCItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout parentView;

  @NonNull
  public final TextView pointTV;

  /**
   * Only bind calls this, and only after both lookups have succeeded.
   */
  private DmtTAndCItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout parentView,
      @NonNull TextView pointTV) {
    this.rootView = rootView;
    this.parentView = parentView;
    this.pointTV = pointTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DmtTAndCItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DmtTAndCItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params here. Attaching is left to the
    // attachToParent check, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dmt_t_and_c_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DmtTAndCItemBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.parentView;
      LinearLayout parentView = ViewBindings.findChildViewById(rootView, id);
      if (parentView == null) {
        break missingId;
      }

      id = R.id.pointTV;
      TextView pointTV = ViewBindings.findChildViewById(rootView, id);
      if (pointTV == null) {
        break missingId;
      }

      // rootView and parentView are separate views: parentView comes from a search among the
      // root's children. The root must itself be a LinearLayout for the cast to pass.
      return new DmtTAndCItemBinding((LinearLayout) rootView, parentView, pointTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
