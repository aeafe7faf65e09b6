/*
 * Wraps the inflated dashboard layout so callers get typed view references without repeated
 * findViewById calls. inflate builds the view tree and hands it to bind. bind looks up the
 * included content view and the navigation view, wraps the content in its own
 * ContentDashboardBinding and stores everything in final fields. The root is reused as
 * drawerLayout.
 */
package com.brilelor.oneapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilelor.oneapp.R;
import com.google.android.material.navigation.NavigationView;

/**
 * Holds the views of R.layout.activity_dashboard: the drawer root, the included content_dashboard
 * (app bar, navigation host and bottom navigation) and the drawer's NavigationView.
 */
public final class ActivityDashboardBinding implements ViewBinding {
  /**
   * The same object as drawerLayout: bind casts the root once for each of the two fields.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final ContentDashboardBinding content;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final NavigationView navView;

  private ActivityDashboardBinding(@NonNull DrawerLayout rootView,
      @NonNull ContentDashboardBinding content, @NonNull DrawerLayout drawerLayout,
      @NonNull NavigationView navView) {
    this.rootView = rootView;
    this.content = content;
    this.drawerLayout = drawerLayout;
    this.navView = navView;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params are built for it, but attaching is always
    // left to the addView below; a true attachToParent with a null parent throws
    // NullPointerException there.
    View root = inflater.inflate(R.layout.activity_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDashboardBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The content is looked up before navView, so when both are missing only content is
      // reported.
      id = R.id.content;
      View content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }
      ContentDashboardBinding binding_content = ContentDashboardBinding.bind(content);

      // The root is the drawer itself, so it needs no lookup; a root of any other type throws
      // ClassCastException here.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.navView;
      NavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      return new ActivityDashboardBinding((DrawerLayout) rootView, binding_content, drawerLayout,
          navView);
    }
    // For a missing navView, the message is the fixed prefix followed by a name of the form
    // package:id/navView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
