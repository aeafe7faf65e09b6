/*
 * Binds the fragment_lead_options layout to public fields: a RelativeLayout root holding an action
 * bar, a badge TextView, a RadioGroup, a LinearLayoutCompat and a start TextView. inflate creates
 * the tree and defers to bind, which resolves the five children by id in declaration order. bind
 * nests the action bar in an ActionbarBinding and stops with a NullPointerException at the first
 * absent child.
 */
package com.brilelor.oneapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilelor.oneapp.R;

public final class FragmentLeadOptionsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ActionbarBinding actionBar;

  @NonNull
  public final TextView badgeCount;

  @NonNull
  public final RadioGroup optionLayout;

  @NonNull
  public final LinearLayoutCompat rlFilterView;

  @NonNull
  public final TextView startBtn;

  private FragmentLeadOptionsBinding(@NonNull RelativeLayout rootView,
      @NonNull ActionbarBinding actionBar, @NonNull TextView badgeCount,
      @NonNull RadioGroup optionLayout, @NonNull LinearLayoutCompat rlFilterView,
      @NonNull TextView startBtn) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.badgeCount = badgeCount;
    this.optionLayout = optionLayout;
    this.rlFilterView = rlFilterView;
    this.startBtn = startBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLeadOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching, leaving the caller to add getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLeadOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here keeps the returned view as the layout root instead of parent; parent, when given,
    // only lends its layout params.
    View root = inflater.inflate(R.layout.fragment_lead_options, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLeadOptionsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.actionBar;
      View actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }
      // Built as soon as the action bar is found, so a later missing child throws before this
      // nested binding is ever used.
      ActionbarBinding binding_actionBar = ActionbarBinding.bind(actionBar);

      id = R.id.badgeCount;
      TextView badgeCount = ViewBindings.findChildViewById(rootView, id);
      if (badgeCount == null) {
        break missingId;
      }

      id = R.id.optionLayout;
      RadioGroup optionLayout = ViewBindings.findChildViewById(rootView, id);
      if (optionLayout == null) {
        break missingId;
      }

      id = R.id.rlFilterView;
      LinearLayoutCompat rlFilterView = ViewBindings.findChildViewById(rootView, id);
      if (rlFilterView == null) {
        break missingId;
      }

      id = R.id.startBtn;
      TextView startBtn = ViewBindings.findChildViewById(rootView, id);
      if (startBtn == null) {
        break missingId;
      }

      // Requires the layout root to be a RelativeLayout; any other type makes this cast throw a
      // ClassCastException.
      return new FragmentLeadOptionsBinding((RelativeLayout) rootView, binding_actionBar,
          badgeCount, optionLayout, rlFilterView, startBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
