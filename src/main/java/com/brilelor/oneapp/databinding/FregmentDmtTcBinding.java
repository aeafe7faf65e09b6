/*
 * Holds typed references to the fregment_dmt_tc layout: an action bar include, a start TextView
 * and a RecyclerView under a RelativeLayout root. inflate builds the tree and hands the root to
 * bind. bind finds the three views in that order, wrapping the action bar in its own binding, and
 * returns one immutable object. The first missing view stops bind with a NullPointerException
 * naming its id.
 */
package com.brilelor.oneapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilelor.oneapp.R;

public final class FregmentDmtTcBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ActionbarBinding actionBar;

  @NonNull
  public final TextView startBtn;

  @NonNull
  public final RecyclerView tcRecylyView;

  private FregmentDmtTcBinding(@NonNull RelativeLayout rootView,
      @NonNull ActionbarBinding actionBar, @NonNull TextView startBtn,
      @NonNull RecyclerView tcRecylyView) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.startBtn = startBtn;
    this.tcRecylyView = tcRecylyView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FregmentDmtTcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FregmentDmtTcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false, so parent only gives layout params. Attaching happens in the next step and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fregment_dmt_tc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FregmentDmtTcBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each id is stored before its lookup, so the throw after the block can name whichever view
      // was missing.
      id = R.id.actionBar;
      View actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }
      ActionbarBinding binding_actionBar = ActionbarBinding.bind(actionBar);

      id = R.id.startBtn;
      TextView startBtn = ViewBindings.findChildViewById(rootView, id);
      if (startBtn == null) {
        break missingId;
      }

      id = R.id.tcRecylyView;
      RecyclerView tcRecylyView = ViewBindings.findChildViewById(rootView, id);
      if (tcRecylyView == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new FregmentDmtTcBinding((RelativeLayout) rootView, binding_actionBar, startBtn,
          tcRecylyView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
