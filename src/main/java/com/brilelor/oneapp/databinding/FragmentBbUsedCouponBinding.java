/*
 * Binds the fragment_bb_used_coupon layout, a LinearLayout root holding an app bar under id
 * actionBar and a RecyclerView under id rvCoupons. inflate passes the parsed root to bind. bind
 * checks actionBar and then rvCoupons, and throws a NullPointerException with the resource name of
 * whichever is missing first.
 */
package com.brilelor.oneapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilelor.oneapp.R;

public final class FragmentBbUsedCouponBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the result of ActionbarBinding.bind over the view with id actionBar.
   */
  @NonNull
  public final ActionbarBinding actionBar;

  @NonNull
  public final RecyclerView rvCoupons;

  private FragmentBbUsedCouponBinding(@NonNull LinearLayout rootView,
      @NonNull ActionbarBinding actionBar, @NonNull RecyclerView rvCoupons) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.rvCoupons = rvCoupons;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBbUsedCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBbUsedCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root, which bind needs, rather than parent; attaching
    // is done by hand below.
    View root = inflater.inflate(R.layout.fragment_bb_used_coupon, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBbUsedCouponBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.actionBar;
      View actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }
      ActionbarBinding binding_actionBar = ActionbarBinding.bind(actionBar);

      id = R.id.rvCoupons;
      RecyclerView rvCoupons = ViewBindings.findChildViewById(rootView, id);
      if (rvCoupons == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout; another root type throws ClassCastException.
      return new FragmentBbUsedCouponBinding((LinearLayout) rootView, binding_actionBar, rvCoupons);
    }
    // If actionBar is present but rvCoupons is not, id is R.id.rvCoupons and the message ends in
    // com.brilelor.oneapp:id/rvCoupons.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
