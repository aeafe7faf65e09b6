/*
 * Inflates or wraps the item_selected_coupon layout, a LinearLayout root holding four text views,
 * and exposes them as typed final fields. Both inflate methods end in bind, which finds the four
 * children in a fixed order and throws on the first one missing. Callers therefore get either a
 * complete binding or an exception.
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

public final class ItemSelectedCouponBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvApplied;

  @NonNull
  public final TextView tvCouponApplied;

  @NonNull
  public final TextView tvCouponCode;

  @NonNull
  public final TextView tvRemove;

  private ItemSelectedCouponBinding(@NonNull LinearLayout rootView, @NonNull TextView tvApplied,
      @NonNull TextView tvCouponApplied, @NonNull TextView tvCouponCode,
      @NonNull TextView tvRemove) {
    this.rootView = rootView;
    this.tvApplied = tvApplied;
    this.tvCouponApplied = tvCouponApplied;
    this.tvCouponCode = tvCouponCode;
    this.tvRemove = tvRemove;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectedCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectedCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root gets layout params from parent but stays detached. It is attached below only if
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_selected_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectedCouponBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.tvApplied;
      // The order of the lookups decides which id is reported. If tvApplied and tvRemove are both
      // absent, only tvApplied is named.
      TextView tvApplied = ViewBindings.findChildViewById(rootView, id);
      if (tvApplied == null) {
        break missingId;
      }

      id = R.id.tvCouponApplied;
      TextView tvCouponApplied = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponApplied == null) {
        break missingId;
      }

      id = R.id.tvCouponCode;
      TextView tvCouponCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponCode == null) {
        break missingId;
      }

      id = R.id.tvRemove;
      TextView tvRemove = ViewBindings.findChildViewById(rootView, id);
      if (tvRemove == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a LinearLayout.
      return new ItemSelectedCouponBinding((LinearLayout) rootView, tvApplied, tvCouponApplied,
          tvCouponCode, tvRemove);
    }
    // getResourceName returns the "package:type/entry" form. For example,
    // "com.brilelor.oneapp:id/tvRemove" when only tvRemove is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as an unchecked NullPointerException carrying the resource name, so
    // callers of bind or inflate need no throws clause.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
