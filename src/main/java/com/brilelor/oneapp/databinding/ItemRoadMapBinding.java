/*
 * Inflates or wraps the item_road_map layout and hands back typed references to its RelativeLayout
 * root and four child views. Both inflate overloads lead into bind, which does every lookup and
 * the cast of the root, so a binding object exists only once all four children have been found.
 * Callers then reach the children through the public final fields and the root through getRoot.
 */
package com.brilelor.oneapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilelor.oneapp.R;

/**
 * Instances are built only by bind because the constructor is private, so no binding holds a
 * partial set of views.
 */
public final class ItemRoadMapBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View centerView;

  @NonNull
  public final View downSideView;

  @NonNull
  public final LinearLayoutCompat lineLayout;

  @NonNull
  public final View upSideView;

  private ItemRoadMapBinding(@NonNull RelativeLayout rootView, @NonNull View centerView,
      @NonNull View downSideView, @NonNull LinearLayoutCompat lineLayout,
      @NonNull View upSideView) {
    this.rootView = rootView;
    this.centerView = centerView;
    this.downSideView = downSideView;
    this.lineLayout = lineLayout;
    this.upSideView = upSideView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoadMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoadMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build the root's layout params from the parent
    // without attaching it; attachment is done below by hand. When attachToParent is true, parent
    // must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_road_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoadMapBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.centerView;
      View centerView = ViewBindings.findChildViewById(rootView, id);
      if (centerView == null) {
        break missingId;
      }

      id = R.id.downSideView;
      View downSideView = ViewBindings.findChildViewById(rootView, id);
      if (downSideView == null) {
        break missingId;
      }

      id = R.id.lineLayout;
      LinearLayoutCompat lineLayout = ViewBindings.findChildViewById(rootView, id);
      if (lineLayout == null) {
        break missingId;
      }

      id = R.id.upSideView;
      View upSideView = ViewBindings.findChildViewById(rootView, id);
      if (upSideView == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout's root is not a RelativeLayout, even
      // after all four children were found.
      return new ItemRoadMapBinding((RelativeLayout) rootView, centerView, downSideView, lineLayout,
          upSideView);
    }
    // id still holds the id whose lookup failed. If centerView is absent this reads
    // "com.brilelor.oneapp:id/centerView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
