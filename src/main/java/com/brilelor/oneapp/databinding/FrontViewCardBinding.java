/*
 * Holds a typed reference to the single TextView in the front_view_card layout, whose root is a
 * LinearLayout. inflate builds the tree and hands its root to bind, which finds the TextView or
 * throws a NullPointerException naming its id.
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

public final class FrontViewCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtCategoryCardfront;

  private FrontViewCardBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtCategoryCardfront) {
    this.rootView = rootView;
    this.txtCategoryCardfront = txtCategoryCardfront;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrontViewCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrontViewCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only layout params come from parent here. Attaching is done by addView below, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.front_view_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrontViewCardBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      TextView txtCategoryCardfront = ViewBindings.findChildViewById(rootView, R.id.txtCategory_cardfront);
      if (txtCategoryCardfront == null) {
        // The resource name is resolved only on the failing path, so the success path does no name
        // lookup.
        missingId = rootView.getResources().getResourceName(R.id.txtCategory_cardfront);
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new FrontViewCardBinding((LinearLayout) rootView, txtCategoryCardfront);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
