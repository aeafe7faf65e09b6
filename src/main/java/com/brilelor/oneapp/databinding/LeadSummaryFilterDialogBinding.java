/*
 * Gives typed access to the lead_summary_filter_dialog layout: two RecyclerViews, three TextViews,
 * an ImageView and the LinearLayout root. inflate builds the tree and then delegates to bind,
 * which also works on a tree inflated elsewhere. bind checks the six children one by one and
 * constructs the binding only when every lookup succeeds. The first failed lookup throws a
 * NullPointerException that carries that view's resource name, so a returned binding has every
 * field set.
 */
package com.brilelor.oneapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilelor.oneapp.R;

public final class LeadSummaryFilterDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView resetButton;

  @NonNull
  public final RecyclerView rvChild;

  @NonNull
  public final RecyclerView rvParent;

  @NonNull
  public final TextView submitButton;

  @NonNull
  public final TextView totalSelected;

  private LeadSummaryFilterDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backButton, @NonNull TextView resetButton,
      @NonNull RecyclerView rvChild, @NonNull RecyclerView rvParent,
      @NonNull TextView submitButton, @NonNull TextView totalSelected) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.resetButton = resetButton;
    this.rvChild = rvChild;
    this.rvParent = rvParent;
    this.submitButton = submitButton;
    this.totalSelected = totalSelected;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LeadSummaryFilterDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeadSummaryFilterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means parent only sets up layout params for the root. The addView call below
    // does the attaching and throws if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.lead_summary_filter_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeadSummaryFilterDialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    // A break skips the return below and falls through to build the error message from the current
    // id.
    missingId: {
      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.resetButton;
      TextView resetButton = ViewBindings.findChildViewById(rootView, id);
      if (resetButton == null) {
        break missingId;
      }

      // The checks run in this order: back, reset, child list, parent list, submit, total. When
      // several views are missing, only the first in this order is reported.
      id = R.id.rvChild;
      RecyclerView rvChild = ViewBindings.findChildViewById(rootView, id);
      if (rvChild == null) {
        break missingId;
      }

      id = R.id.rvParent;
      RecyclerView rvParent = ViewBindings.findChildViewById(rootView, id);
      if (rvParent == null) {
        break missingId;
      }

      id = R.id.submitButton;
      TextView submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.totalSelected;
      TextView totalSelected = ViewBindings.findChildViewById(rootView, id);
      if (totalSelected == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after all children
      // have been found.
      return new LeadSummaryFilterDialogBinding((LinearLayout) rootView, backButton, resetButton,
          rvChild, rvParent, submitButton, totalSelected);
    }
    // Example: if everything up to rvChild is found but rvParent is missing, id holds the rvParent
    // id, and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
