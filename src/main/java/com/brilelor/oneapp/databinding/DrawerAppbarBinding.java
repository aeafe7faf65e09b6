/*
 * Binds the drawer_appbar layout, whose root is an AppBarLayout holding a menu image view and a
 * Toolbar. inflate creates the tree and always finishes in bind. bind exposes the root twice,
 * through getRoot and as ablContainer, and looks up the two children by id.
 */
package com.brilelor.oneapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilelor.oneapp.R;
import com.google.android.material.appbar.AppBarLayout;

public final class DrawerAppbarBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  /**
   * Same object as rootView, so changes made through either reference affect the one view.
   */
  @NonNull
  public final AppBarLayout ablContainer;

  @NonNull
  public final AppCompatImageView ibMenu;

  @NonNull
  public final Toolbar toolbar;

  private DrawerAppbarBinding(@NonNull AppBarLayout rootView, @NonNull AppBarLayout ablContainer,
      @NonNull AppCompatImageView ibMenu, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.ablContainer = ablContainer;
    this.ibMenu = ibMenu;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawerAppbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawerAppbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.drawer_appbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawerAppbarBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be reported by name.
    int id;
    missingId: {
      // The container is the root itself, taken by cast with no id lookup or null check. A root of
      // another type throws ClassCastException here, before id is first assigned, so that failure
      // never reaches the missing-view message below.
      AppBarLayout ablContainer = (AppBarLayout) rootView;

      id = R.id.ibMenu;
      AppCompatImageView ibMenu = ViewBindings.findChildViewById(rootView, id);
      if (ibMenu == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Both casts of rootView yield the same AppBarLayout, whose type was already checked at the
      // top of the block.
      return new DrawerAppbarBinding((AppBarLayout) rootView, ablContainer, ibMenu, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
