/*
 * Gives typed access to the price_grid_categories_list layout: a RelativeLayout root containing a
 * plain View and a TextView. inflate builds the layout and calls bind. Bind resolves both children
 * by ID, casts the root and returns the holder, or throws naming the first ID not found.
 */
package com.brilelor.oneapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilelor.oneapp.R;

public final class PriceGridCategoriesListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as plain View, so bind accepts any view class carrying this ID.
   */
  @NonNull
  public final View bottomSelectedView;

  @NonNull
  public final TextView itemTittle;

  private PriceGridCategoriesListBinding(@NonNull RelativeLayout rootView,
      @NonNull View bottomSelectedView, @NonNull TextView itemTittle) {
    this.rootView = rootView;
    this.bottomSelectedView = bottomSelectedView;
    this.itemTittle = itemTittle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PriceGridCategoriesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PriceGridCategoriesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.price_grid_categories_list, parent, false);
    // Attaching is done here rather than by the inflater, so the view handed to bind is the layout
    // root even when attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PriceGridCategoriesListBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Lookups run bottomSelectedView first, then itemTittle, which fixes which ID is reported when
    // both are missing.
    missingId: {
      id = R.id.bottomSelectedView;
      View bottomSelectedView = ViewBindings.findChildViewById(rootView, id);
      if (bottomSelectedView == null) {
        break missingId;
      }

      id = R.id.itemTittle;
      TextView itemTittle = ViewBindings.findChildViewById(rootView, id);
      if (itemTittle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new PriceGridCategoriesListBinding((RelativeLayout) rootView, bottomSelectedView,
          itemTittle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
