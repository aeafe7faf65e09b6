/*
 * Binds the black actionbar layout to typed fields for its title text, back button and sync
 * button. inflate creates the tree from the layout and hands it to bind. bind takes the root as
 * headerTitle, then finds the three children by id and stops at the first one missing.
 */
package com.brilelor.oneapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilelor.oneapp.R;

public final class ActionbarBlackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout headerTitle;

  @NonNull
  public final TextView headerTxt;

  @NonNull
  public final AppCompatImageButton ibBack;

  @NonNull
  public final AppCompatImageButton ibSync;

  /**
   * Only bind calls this, after all three children have been found.
   */
  private ActionbarBlackBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout headerTitle, @NonNull TextView headerTxt,
      @NonNull AppCompatImageButton ibBack, @NonNull AppCompatImageButton ibSync) {
    this.rootView = rootView;
    this.headerTitle = headerTitle;
    this.headerTxt = headerTxt;
    this.ibBack = ibBack;
    this.ibSync = ibSync;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionbarBlackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionbarBlackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false, so the parent only lends layout params. Passing true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.actionbar_black, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionbarBlackBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The root is cast first, so a root of another type throws ClassCastException before any
      // child is checked.
      ConstraintLayout headerTitle = (ConstraintLayout) rootView;

      id = R.id.headerTxt;
      TextView headerTxt = ViewBindings.findChildViewById(rootView, id);
      if (headerTxt == null) {
        break missingId;
      }

      id = R.id.ibBack;
      AppCompatImageButton ibBack = ViewBindings.findChildViewById(rootView, id);
      if (ibBack == null) {
        break missingId;
      }

      id = R.id.ibSync;
      AppCompatImageButton ibSync = ViewBindings.findChildViewById(rootView, id);
      if (ibSync == null) {
        break missingId;
      }

      return new ActionbarBlackBinding((ConstraintLayout) rootView, headerTitle, headerTxt, ibBack,
          ibSync);
    }
    // The message carries the full resource name of the missing id, such as
    // com.brilelor.oneapp:id/ibSync.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a layout missing ibBack passes the headerTxt check and leaves with id still set
    // to R.id.ibBack, so ibSync is never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
