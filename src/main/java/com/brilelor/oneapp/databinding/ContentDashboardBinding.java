/*
 * Binds a dashboard content layout whose ConstraintLayout root holds a bottom navigation view and
 * an included app bar layout. The app bar is exposed as its own nested DrawerAppbarBinding.
 * Inflation feeds bind, which resolves both children and throws with the first missing id.
 */
package com.brilelor.oneapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilelor.oneapp.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class ContentDashboardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding rather than a view: bind finds the included layout's root by id and delegates
   * to DrawerAppbarBinding.bind for its contents.
   */
  @NonNull
  public final DrawerAppbarBinding appBar;

  @NonNull
  public final BottomNavigationView bottomNavView;

  private ContentDashboardBinding(@NonNull ConstraintLayout rootView,
      @NonNull DrawerAppbarBinding appBar, @NonNull BottomNavigationView bottomNavView) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.bottomNavView = bottomNavView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching lets it supply layout parameters; attaching, if asked,
    // happens on the next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.content_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentDashboardBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.appBar;
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      // The nested bind runs before bottomNavView is looked up. Any failure inside the included
      // layout therefore surfaces first, as that class's exception, and a missing bottomNavView is
      // reported only once the app bar has bound.
      DrawerAppbarBinding binding_appBar = DrawerAppbarBinding.bind(appBar);

      id = R.id.bottomNavView;
      BottomNavigationView bottomNavView = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavView == null) {
        break missingId;
      }

      return new ContentDashboardBinding((ConstraintLayout) rootView, binding_appBar,
          bottomNavView);
    }
    // id still holds whichever lookup broke out, appBar or bottomNavView, and is turned into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
