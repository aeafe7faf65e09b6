/*
 * Binds the fragment_lead_history_dmt layout to typed fields so callers reach its views without
 * their own id lookups. Either inflate overload builds the tree from that layout and passes its
 * root to bind. bind finds each required child by id, wraps the action bar child in an
 * ActionbarBinding and hands everything to the private constructor. A missing child makes bind
 * throw a NullPointerException naming that view's resource, so a returned binding always has all
 * six children set.
 */
package com.brilelor.oneapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilelor.oneapp.R;

public final class FragmentLeadHistoryDmtBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ActionbarBinding actionBar;

  @NonNull
  public final TextView badgeCount;

  @NonNull
  public final LinearLayoutCompat createLeadBtn;

  @NonNull
  public final RecyclerView leadHistoryRV;

  @NonNull
  public final TextView noDataFound;

  @NonNull
  public final TextView roi;

  /**
   * Only bind calls this, after checking each argument for null, so no field here is ever null.
   */
  private FragmentLeadHistoryDmtBinding(@NonNull LinearLayout rootView,
      @NonNull ActionbarBinding actionBar, @NonNull TextView badgeCount,
      @NonNull LinearLayoutCompat createLeadBtn, @NonNull RecyclerView leadHistoryRV,
      @NonNull TextView noDataFound, @NonNull TextView roi) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.badgeCount = badgeCount;
    this.createLeadBtn = createLeadBtn;
    this.leadHistoryRV = leadHistoryRV;
    this.noDataFound = noDataFound;
    this.roi = roi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLeadHistoryDmtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLeadHistoryDmtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so it returns the layout's own root rather
    // than the parent, while still using parent for layout params; attaching happens below
    // instead.
    View root = inflater.inflate(R.layout.fragment_lead_history_dmt, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; otherwise this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLeadHistoryDmtBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.actionBar;
      View actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }
      ActionbarBinding binding_actionBar = ActionbarBinding.bind(actionBar);

      id = R.id.badgeCount;
      TextView badgeCount = ViewBindings.findChildViewById(rootView, id);
      if (badgeCount == null) {
        break missingId;
      }

      id = R.id.createLeadBtn;
      LinearLayoutCompat createLeadBtn = ViewBindings.findChildViewById(rootView, id);
      if (createLeadBtn == null) {
        break missingId;
      }

      id = R.id.leadHistoryRV;
      RecyclerView leadHistoryRV = ViewBindings.findChildViewById(rootView, id);
      if (leadHistoryRV == null) {
        break missingId;
      }

      id = R.id.noDataFound;
      TextView noDataFound = ViewBindings.findChildViewById(rootView, id);
      if (noDataFound == null) {
        break missingId;
      }

      id = R.id.roi;
      TextView roi = ViewBindings.findChildViewById(rootView, id);
      if (roi == null) {
        break missingId;
      }

      // The layout's top element must be a LinearLayout, or this cast throws a ClassCastException.
      return new FragmentLeadHistoryDmtBinding((LinearLayout) rootView, binding_actionBar,
          badgeCount, createLeadBtn, leadHistoryRV, noDataFound, roi);
    }
    // Reached only through a break, so id names the first absent view in lookup order; with
    // createLeadBtn and roi both missing, the message names createLeadBtn, in package:type/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
