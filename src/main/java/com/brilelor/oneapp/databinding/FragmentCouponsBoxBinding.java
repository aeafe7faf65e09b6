/*
 * Wraps the coupons box layout so callers get typed references to its action bar, apply button,
 * coupon list, search bar and empty-state text. Both inflate overloads end in bind, which looks up
 * each required child by ID in a fixed order and builds the wrapper only when every one is found.
 * The action bar and search bar are wrapped in turn by their own binding classes.
 */
package com.brilelor.oneapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilelor.oneapp.R;

public final class FragmentCouponsBoxBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ActionbarBinding actionBar;

  @NonNull
  public final Button bApply;

  @NonNull
  public final RecyclerView rvCoupons;

  @NonNull
  public final CommonSearchBarBinding searchBar;

  @NonNull
  public final TextView tvNoData;

  private FragmentCouponsBoxBinding(@NonNull ConstraintLayout rootView,
      @NonNull ActionbarBinding actionBar, @NonNull Button bApply,
      @NonNull RecyclerView rvCoupons, @NonNull CommonSearchBarBinding searchBar,
      @NonNull TextView tvNoData) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.bApply = bApply;
    this.rvCoupons = rvCoupons;
    this.searchBar = searchBar;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCouponsBoxBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCouponsBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below rather than by the inflater, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_coupons_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCouponsBoxBinding bind(@NonNull View rootView) {
    // Holds the ID most recently looked up, so after a break it names the first child that was not
    // found.
    int id;
    // Any missing child breaks out of this labeled block; reaching the return inside it means all
    // five lookups succeeded.
    missingId: {
      id = R.id.actionBar;
      View actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }
      ActionbarBinding binding_actionBar = ActionbarBinding.bind(actionBar);

      id = R.id.bApply;
      Button bApply = ViewBindings.findChildViewById(rootView, id);
      if (bApply == null) {
        break missingId;
      }

      id = R.id.rvCoupons;
      RecyclerView rvCoupons = ViewBindings.findChildViewById(rootView, id);
      if (rvCoupons == null) {
        break missingId;
      }

      id = R.id.searchBar;
      View searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }
      CommonSearchBarBinding binding_searchBar = CommonSearchBarBinding.bind(searchBar);

      id = R.id.tvNoData;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      // The cast requires the layout's root view to be a ConstraintLayout.
      return new FragmentCouponsBoxBinding((ConstraintLayout) rootView, binding_actionBar, bApply,
          rvCoupons, binding_searchBar, tvNoData);
    }
    // For example, if bApply is absent, id still equals R.id.bApply, and its full resource name
    // goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
