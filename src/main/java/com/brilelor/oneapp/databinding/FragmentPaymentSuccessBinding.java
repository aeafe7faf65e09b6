/*
 * Binds fragment_payment_success. inflate builds the tree and passes the root to bind. bind
 * resolves the action bar, wraps it with ActionbarBinding.bind, then finds the amount, date and
 * transaction-number text views in that order. The first absent id is thrown by name, and no
 * binding is constructed.
 */
package com.brilelor.oneapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilelor.oneapp.R;

/**
 * Holds the views of R.layout.fragment_payment_success under a LinearLayout. actionBar is an
 * included layout wrapped as ActionbarBinding.
 */
public final class FragmentPaymentSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ActionbarBinding actionBar;

  @NonNull
  public final TextView tvAmountPaid;

  @NonNull
  public final TextView tvTransactionDate;

  @NonNull
  public final TextView tvTransactionNumber;

  /**
   * Private; only bind constructs instances, after all four values are found.
   */
  private FragmentPaymentSuccessBinding(@NonNull LinearLayout rootView, @NonNull ActionbarBinding actionBar, @NonNull TextView tvAmountPaid, @NonNull TextView tvTransactionDate, @NonNull TextView tvTransactionNumber) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.tvAmountPaid = tvAmountPaid;
    this.tvTransactionDate = tvTransactionDate;
    this.tvTransactionNumber = tvTransactionNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Yields a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False returns the LinearLayout root, not parent, so the cast in bind matches; parent
    // supplies layout params only.
    View root = inflater.inflate(R.layout.fragment_payment_success, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentSuccessBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.actionBar;
      View actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }
      ActionbarBinding binding_actionBar = ActionbarBinding.bind(actionBar);

      // Lookups continue in order: a layout lacking both tvAmountPaid and tvTransactionNumber
      // reports tvAmountPaid.
      id = R.id.tvAmountPaid;
      TextView tvAmountPaid = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountPaid == null) {
        break missingId;
      }

      id = R.id.tvTransactionDate;
      TextView tvTransactionDate = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionDate == null) {
        break missingId;
      }

      id = R.id.tvTransactionNumber;
      TextView tvTransactionNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionNumber == null) {
        break missingId;
      }

      // The three TextView arguments share a type, so a swap compiles silently; keep the
      // constructor's order.
      return new FragmentPaymentSuccessBinding((LinearLayout) rootView, binding_actionBar, tvAmountPaid, tvTransactionDate, tvTransactionNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message names the missing view by resource name, for example one ending in
    // :id/tvTransactionDate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
