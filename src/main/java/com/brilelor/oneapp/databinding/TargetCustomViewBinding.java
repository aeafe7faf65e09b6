/*
 * Gives typed access to the target_custom_view layout, rooted at a LinearLayout that is also
 * exposed as llParent. Both inflate overloads inflate the layout, add it to a parent by hand only
 * on request, and call bind. bind looks up amountEt, currencyIV, llAdd and rbTitle1 by ID, and
 * casts the root for llParent. It throws a NullPointerException naming the first required view
 * that is absent.
 */
package com.brilelor.oneapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilelor.oneapp.R;

public final class TargetCustomViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText amountEt;

  @NonNull
  public final ImageView currencyIV;

  @NonNull
  public final LinearLayout llAdd;

  /**
   * Holds the same object as rootView, exposed publicly under this name.
   */
  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final RadioButton rbTitle1;

  private TargetCustomViewBinding(@NonNull LinearLayout rootView, @NonNull EditText amountEt,
      @NonNull ImageView currencyIV, @NonNull LinearLayout llAdd, @NonNull LinearLayout llParent,
      @NonNull RadioButton rbTitle1) {
    this.rootView = rootView;
    this.amountEt = amountEt;
    this.currencyIV = currencyIV;
    this.llAdd = llAdd;
    this.llParent = llParent;
    this.rbTitle1 = rbTitle1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TargetCustomViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TargetCustomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. A manual addView follows, which throws if
    // attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.target_custom_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TargetCustomViewBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break carries the failing ID to the throw. For
    // example, a missing currencyIV leaves id as R.id.currencyIV, and llAdd and rbTitle1 are never
    // checked.
    missingId: {
      id = R.id.amountEt;
      EditText amountEt = ViewBindings.findChildViewById(rootView, id);
      if (amountEt == null) {
        break missingId;
      }

      id = R.id.currencyIV;
      ImageView currencyIV = ViewBindings.findChildViewById(rootView, id);
      if (currencyIV == null) {
        break missingId;
      }

      id = R.id.llAdd;
      LinearLayout llAdd = ViewBindings.findChildViewById(rootView, id);
      if (llAdd == null) {
        break missingId;
      }

      // This cast runs after three successful lookups and sets no id, because llParent is the root
      // rather than a child. A root that is not a LinearLayout throws ClassCastException here,
      // before rbTitle1 is checked.
      LinearLayout llParent = (LinearLayout) rootView;

      id = R.id.rbTitle1;
      RadioButton rbTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (rbTitle1 == null) {
        break missingId;
      }

      // Runs only after rbTitle1 is found. Both the first argument and llParent are the same root
      // object.
      return new TargetCustomViewBinding((LinearLayout) rootView, amountEt, currencyIV, llAdd,
          llParent, rbTitle1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
