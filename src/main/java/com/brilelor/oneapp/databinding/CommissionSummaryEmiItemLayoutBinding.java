/*
 * Produces typed access to the three text views of commission_summary_emi_item_layout. inflate
 * creates the row and passes its root to bind. bind finds amountValue, emiValue and statusValue in
 * that order and stops at the first absent one with a NullPointerException naming it.
 */
package com.brilelor.oneapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilelor.oneapp.R;

/**
 * Binds one EMI row of the commission summary sheet: date, amount and status.
 */
public final class CommissionSummaryEmiItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView amountValue;

  @NonNull
  public final AppCompatTextView emiValue;

  @NonNull
  public final AppCompatTextView statusValue;

  /**
   * Only bind constructs instances, so every stored view has passed a null check.
   */
  private CommissionSummaryEmiItemLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView amountValue, @NonNull AppCompatTextView emiValue, @NonNull AppCompatTextView statusValue) {
    this.rootView = rootView;
    this.amountValue = amountValue;
    this.emiValue = emiValue;
    this.statusValue = statusValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommissionSummaryEmiItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached row; the caller attaches it if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommissionSummaryEmiItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view the row's root, so bind receives the ConstraintLayout; parent
    // still informs its layout params.
    View root = inflater.inflate(R.layout.commission_summary_emi_item_layout, parent, false);
    if (attachToParent) {
      // parent must not be null when this branch runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommissionSummaryEmiItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // On a break, id names the first view that was not found.
    missingId: {
      // If amountValue is missing, emiValue and statusValue are never looked up.
      id = R.id.amountValue;
      AppCompatTextView amountValue = ViewBindings.findChildViewById(rootView, id);
      if (amountValue == null) {
        break missingId;
      }

      id = R.id.emiValue;
      AppCompatTextView emiValue = ViewBindings.findChildViewById(rootView, id);
      if (emiValue == null) {
        break missingId;
      }

      id = R.id.statusValue;
      AppCompatTextView statusValue = ViewBindings.findChildViewById(rootView, id);
      if (statusValue == null) {
        break missingId;
      }

      // All three arguments are AppCompatTextView, so swapping two would still compile; keep the
      // constructor's order.
      return new CommissionSummaryEmiItemLayoutBinding((ConstraintLayout) rootView, amountValue, emiValue, statusValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: a missing statusValue gives a message ending in :id/statusValue.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
