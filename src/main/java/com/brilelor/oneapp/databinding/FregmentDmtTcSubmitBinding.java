/*
 * Holds typed references to the fregment_dmt_tc_submit layout: an action bar include and a start
 * TextView under a RelativeLayout root. inflate builds the tree and hands the root to bind. bind
 * finds the action bar first, then the start view, and throws a NullPointerException naming the
 * first id not found.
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

public final class FregmentDmtTcSubmitBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ActionbarBinding actionBar;

  @NonNull
  public final TextView startBtn;

  private FregmentDmtTcSubmitBinding(@NonNull RelativeLayout rootView,
      @NonNull ActionbarBinding actionBar, @NonNull TextView startBtn) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.startBtn = startBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FregmentDmtTcSubmitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FregmentDmtTcSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout takes its params from parent without being attached; addView below attaches it
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.fregment_dmt_tc_submit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FregmentDmtTcSubmitBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.actionBar;
      View actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }
      // The action bar view is wrapped in its own binding before startBtn is looked up.
      ActionbarBinding binding_actionBar = ActionbarBinding.bind(actionBar);

      id = R.id.startBtn;
      TextView startBtn = ViewBindings.findChildViewById(rootView, id);
      if (startBtn == null) {
        break missingId;
      }

      return new FregmentDmtTcSubmitBinding((RelativeLayout) rootView, binding_actionBar, startBtn);
    }
    // id holds the last id assigned before the break: R.id.actionBar if that lookup failed,
    // otherwise R.id.startBtn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
