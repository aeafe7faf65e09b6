/*
 * Wraps the commission_invoice_list resource, a row with three buttons and three text views, in
 * typed references. inflate builds the row, optionally attaches it, and hands the root to bind.
 * bind resolves btnApprove, btnDecline, btnView, txtDate, txtInvoiceNo and txtStatusType in that
 * order, and returns a binding only if all six exist.
 */
package com.brilelor.oneapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilelor.oneapp.R;

/**
 * Binds one commission invoice row: number, date, status and the approve, decline and view
 * buttons.
 */
public final class CommissionInvoiceListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnApprove;

  @NonNull
  public final AppCompatButton btnDecline;

  @NonNull
  public final AppCompatButton btnView;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtInvoiceNo;

  @NonNull
  public final TextView txtStatusType;

  /**
   * Reached only from bind, so no field is ever null.
   */
  private CommissionInvoiceListBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btnApprove, @NonNull AppCompatButton btnDecline, @NonNull AppCompatButton btnView, @NonNull TextView txtDate, @NonNull TextView txtInvoiceNo, @NonNull TextView txtStatusType) {
    this.rootView = rootView;
    this.btnApprove = btnApprove;
    this.btnDecline = btnDecline;
    this.btnView = btnView;
    this.txtDate = txtDate;
    this.txtInvoiceNo = txtInvoiceNo;
    this.txtStatusType = txtStatusType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommissionInvoiceListBinding inflate(@NonNull LayoutInflater inflater) {
    // Yields a detached row with no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommissionInvoiceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with false gives the row parent-derived layout params while
    // returning the row itself; with true, inflate would return parent instead.
    View root = inflater.inflate(R.layout.commission_invoice_list, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommissionInvoiceListBinding bind(@NonNull View rootView) {
    int id;
    // On a break, id names the first view that was not found.
    missingId: {
      // Lookups run top-down and stop at the first miss: a row lacking both btnDecline and txtDate
      // reports btnDecline.
      id = R.id.btnApprove;
      AppCompatButton btnApprove = ViewBindings.findChildViewById(rootView, id);
      if (btnApprove == null) {
        break missingId;
      }

      id = R.id.btnDecline;
      AppCompatButton btnDecline = ViewBindings.findChildViewById(rootView, id);
      if (btnDecline == null) {
        break missingId;
      }

      id = R.id.btnView;
      AppCompatButton btnView = ViewBindings.findChildViewById(rootView, id);
      if (btnView == null) {
        break missingId;
      }

      id = R.id.txtDate;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtInvoiceNo;
      TextView txtInvoiceNo = ViewBindings.findChildViewById(rootView, id);
      if (txtInvoiceNo == null) {
        break missingId;
      }

      id = R.id.txtStatusType;
      TextView txtStatusType = ViewBindings.findChildViewById(rootView, id);
      if (txtStatusType == null) {
        break missingId;
      }

      // The three buttons share one type, as do the three text views, so a swapped argument here
      // compiles silently; keep the constructor's order.
      return new CommissionInvoiceListBinding((ConstraintLayout) rootView, btnApprove, btnDecline, btnView, txtDate, txtInvoiceNo, txtStatusType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown NullPointerException carries the id's resource name rather than its number.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
