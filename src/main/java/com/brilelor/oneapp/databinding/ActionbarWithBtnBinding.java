/*
 * Binds the actionbar-with-button layout to typed fields: the title text, the back and sync
 * buttons, a divider view and a retry text. inflate turns the layout into views and passes the
 * root to bind. bind reuses the root as headerTitle and looks up the five children in order,
 * throwing on the first one that is absent.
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

public final class ActionbarWithBtnBinding implements ViewBinding {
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

  @NonNull
  public final View lineView;

  @NonNull
  public final TextView retry;

  /**
   * Private. bind is the only caller, and it passes the root twice, as rootView and as
   * headerTitle.
   */
  private ActionbarWithBtnBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout headerTitle, @NonNull TextView headerTxt,
      @NonNull AppCompatImageButton ibBack, @NonNull AppCompatImageButton ibSync,
      @NonNull View lineView, @NonNull TextView retry) {
    this.rootView = rootView;
    this.headerTitle = headerTitle;
    this.headerTxt = headerTxt;
    this.ibBack = ibBack;
    this.ibSync = ibSync;
    this.lineView = lineView;
    this.retry = retry;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionbarWithBtnBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes have no container to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionbarWithBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the layout itself. addView below does that when asked, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.actionbar_with_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionbarWithBtnBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Cast first, so a root that is not a ConstraintLayout throws ClassCastException rather than
      // the missing-view error.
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

      // lineView is found as a plain View, so a view of any type with this id satisfies the check.
      id = R.id.lineView;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.retry;
      TextView retry = ViewBindings.findChildViewById(rootView, id);
      if (retry == null) {
        break missingId;
      }

      // Each reassignment of id above records which lookup is running, so after a break, id names
      // the view that failed. Reaching this line means no check broke out.
      return new ActionbarWithBtnBinding((ConstraintLayout) rootView, headerTitle, headerTxt, ibBack,
          ibSync, lineView, retry);
    }
    // The resource name, such as com.brilelor.oneapp:id/retry, shows which required view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
