/*
 * Holds one inflated commission_summary_emi_layout tree together with typed references to its
 * twelve child views, so callers can reach them without repeated lookups. Each inflate overload
 * builds the tree and passes its root to bind; bind can also be called directly on a tree that was
 * inflated elsewhere. bind resolves every child by id in a fixed order and creates an instance
 * only when all twelve are found. The first absent id stops binding with a NullPointerException
 * that names that resource, so no instance ever has a null field.
 */
package com.brilelor.oneapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilelor.oneapp.R;

/**
 * Instances never change: every reference is set once in the private constructor, and only bind
 * calls that constructor.
 */
public final class CommissionSummaryEmiLayoutBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot. bind casts its argument to ConstraintLayout
   * only after all children are found, so a root of another type fails at that point with
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView amountTxt;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final View bottomLine2;

  @NonNull
  public final ConstraintLayout commissionLayout;

  @NonNull
  public final AppCompatTextView emiTxt;

  @NonNull
  public final TextView enterCommentTxt;

  @NonNull
  public final View horizontalView;

  @NonNull
  public final View horizontalViewTop;

  /**
   * This binding only finds the RecyclerView and sets nothing on it, such as an adapter.
   */
  @NonNull
  public final RecyclerView rvEMIDetails;

  @NonNull
  public final AppCompatTextView statusTxt;

  @NonNull
  public final View verticalLine1;

  @NonNull
  public final View verticalLine2;

  private CommissionSummaryEmiLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView amountTxt, @NonNull View bottomLine, @NonNull View bottomLine2,
      @NonNull ConstraintLayout commissionLayout, @NonNull AppCompatTextView emiTxt,
      @NonNull TextView enterCommentTxt, @NonNull View horizontalView,
      @NonNull View horizontalViewTop, @NonNull RecyclerView rvEMIDetails,
      @NonNull AppCompatTextView statusTxt, @NonNull View verticalLine1,
      @NonNull View verticalLine2) {
    this.rootView = rootView;
    this.amountTxt = amountTxt;
    this.bottomLine = bottomLine;
    this.bottomLine2 = bottomLine2;
    this.commissionLayout = commissionLayout;
    this.emiTxt = emiTxt;
    this.enterCommentTxt = enterCommentTxt;
    this.horizontalView = horizontalView;
    this.horizontalViewTop = horizontalViewTop;
    this.rvEMIDetails = rvEMIDetails;
    this.statusTxt = statusTxt;
    this.verticalLine1 = verticalLine1;
    this.verticalLine2 = verticalLine2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommissionSummaryEmiLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommissionSummaryEmiLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for that parent and leaves
    // attaching to the explicit addView below.
    View root = inflater.inflate(R.layout.commission_summary_emi_layout, parent, false);
    // When attachToParent is true, parent must be non-null; otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order, so when several ids are absent only the earliest one in that order
   * is reported.
   */
  @NonNull
  public static CommissionSummaryEmiLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view still in "id".
    int id;
    missingId: {
      id = R.id.amountTxt;
      AppCompatTextView amountTxt = ViewBindings.findChildViewById(rootView, id);
      if (amountTxt == null) {
        break missingId;
      }

      id = R.id.bottomLine;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.bottomLine2;
      View bottomLine2 = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine2 == null) {
        break missingId;
      }

      id = R.id.commissionLayout;
      ConstraintLayout commissionLayout = ViewBindings.findChildViewById(rootView, id);
      if (commissionLayout == null) {
        break missingId;
      }

      id = R.id.emiTxt;
      AppCompatTextView emiTxt = ViewBindings.findChildViewById(rootView, id);
      if (emiTxt == null) {
        break missingId;
      }

      id = R.id.enterCommentTxt;
      TextView enterCommentTxt = ViewBindings.findChildViewById(rootView, id);
      if (enterCommentTxt == null) {
        break missingId;
      }

      id = R.id.horizontalView;
      View horizontalView = ViewBindings.findChildViewById(rootView, id);
      if (horizontalView == null) {
        break missingId;
      }

      id = R.id.horizontalViewTop;
      View horizontalViewTop = ViewBindings.findChildViewById(rootView, id);
      if (horizontalViewTop == null) {
        break missingId;
      }

      id = R.id.rvEMIDetails;
      RecyclerView rvEMIDetails = ViewBindings.findChildViewById(rootView, id);
      if (rvEMIDetails == null) {
        break missingId;
      }

      id = R.id.statusTxt;
      AppCompatTextView statusTxt = ViewBindings.findChildViewById(rootView, id);
      if (statusTxt == null) {
        break missingId;
      }

      id = R.id.verticalLine1;
      View verticalLine1 = ViewBindings.findChildViewById(rootView, id);
      if (verticalLine1 == null) {
        break missingId;
      }

      id = R.id.verticalLine2;
      View verticalLine2 = ViewBindings.findChildViewById(rootView, id);
      if (verticalLine2 == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned views, which is why every field can be
      // marked non-null.
      return new CommissionSummaryEmiLayoutBinding((ConstraintLayout) rootView, amountTxt,
          bottomLine, bottomLine2, commissionLayout, emiTxt, enterCommentTxt, horizontalView,
          horizontalViewTop, rvEMIDetails, statusTxt, verticalLine1, verticalLine2);
    }
    // Example: if amountTxt and bottomLine are found but bottomLine2 is absent, id still holds
    // R.id.bottomLine2, and the message ends with that id's full resource name in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
