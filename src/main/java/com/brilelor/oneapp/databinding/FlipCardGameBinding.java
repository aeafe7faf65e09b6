/*
 * Wraps the inflated flip_card_game layout in typed, final references to its RelativeLayout root
 * and seven children, two of which are nested bindings for included layouts. Either inflate method
 * builds the view tree and hands it to bind, which looks up each child by id in a fixed order and
 * passes the results to the private constructor. bind can also be called on a tree inflated
 * elsewhere, as long as it holds every required id.
 */
package com.brilelor.oneapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilelor.oneapp.R;
import com.wajahatkarim3.easyflipview.EasyFlipView;

public final class FlipCardGameBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnFlip;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final EasyFlipView flipView;

  /**
   * Holds the nested binding built from the included back-card view rather than the raw included
   * View.
   */
  @NonNull
  public final BackCardViewBinding includeBackCardView;

  @NonNull
  public final FrontViewCardBinding includeFrontCardView;

  @NonNull
  public final FrameLayout topHeader;

  @NonNull
  public final TextView tvTime;

  private FlipCardGameBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnFlip,
      @NonNull ImageButton closeButton, @NonNull EasyFlipView flipView,
      @NonNull BackCardViewBinding includeBackCardView,
      @NonNull FrontViewCardBinding includeFrontCardView, @NonNull FrameLayout topHeader,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.btnFlip = btnFlip;
    this.closeButton = closeButton;
    this.flipView = flipView;
    this.includeBackCardView = includeBackCardView;
    this.includeFrontCardView = includeFrontCardView;
    this.topHeader = topHeader;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlipCardGameBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and gives it no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlipCardGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater derive the root's layout params
    // from parent without adding it, so the add happens separately below.
    View root = inflater.inflate(R.layout.flip_card_game, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlipCardGameBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btnFlip;
      // findChildViewById returns null when no view under rootView has this id.
      ImageView btnFlip = ViewBindings.findChildViewById(rootView, id);
      if (btnFlip == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.flipView;
      EasyFlipView flipView = ViewBindings.findChildViewById(rootView, id);
      if (flipView == null) {
        break missingId;
      }

      id = R.id.includeBackCardView;
      View includeBackCardView = ViewBindings.findChildViewById(rootView, id);
      if (includeBackCardView == null) {
        break missingId;
      }
      BackCardViewBinding binding_includeBackCardView = BackCardViewBinding.bind(includeBackCardView);

      id = R.id.includeFrontCardView;
      View includeFrontCardView = ViewBindings.findChildViewById(rootView, id);
      if (includeFrontCardView == null) {
        break missingId;
      }
      FrontViewCardBinding binding_includeFrontCardView = FrontViewCardBinding.bind(includeFrontCardView);

      id = R.id.topHeader;
      FrameLayout topHeader = ViewBindings.findChildViewById(rootView, id);
      if (topHeader == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new FlipCardGameBinding((RelativeLayout) rootView, btnFlip, closeButton, flipView,
          binding_includeBackCardView, binding_includeFrontCardView, topHeader, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // If btnFlip and closeButton are found but flipView is not, id still holds R.id.flipView, so
    // the message names flipView and no later view is checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
