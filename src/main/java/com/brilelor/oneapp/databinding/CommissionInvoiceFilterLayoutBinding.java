/*
 * Maps the commission_invoice_filter_layout resource onto eight typed fields, four ImageViews and
 * four TextViews. inflate creates the tree and defers to bind, which checks each id in a fixed
 * order. The binding is constructed only after all eight are found. The first absent id stops the
 * search and is reported by resource name, so views later in the order are never looked up.
 */
package com.brilelor.oneapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilelor.oneapp.R;

/**
 * Binds the invoice status filter sheet: one label per status and the tick shown beside the chosen
 * one.
 */
public final class CommissionInvoiceFilterLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView allImgView;

  @NonNull
  public final TextView allTxt;

  @NonNull
  public final ImageView approveImgView;

  @NonNull
  public final TextView approvedTxt;

  @NonNull
  public final TextView cancelTxt;

  @NonNull
  public final ImageView cancelledImgView;

  @NonNull
  public final ImageView pendingImgView;

  @NonNull
  public final TextView pendingTxt;

  private CommissionInvoiceFilterLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView allImgView, @NonNull TextView allTxt, @NonNull ImageView approveImgView, @NonNull TextView approvedTxt, @NonNull TextView cancelTxt, @NonNull ImageView cancelledImgView, @NonNull ImageView pendingImgView, @NonNull TextView pendingTxt) {
    this.rootView = rootView;
    this.allImgView = allImgView;
    this.allTxt = allTxt;
    this.approveImgView = approveImgView;
    this.approvedTxt = approvedTxt;
    this.cancelTxt = cancelTxt;
    this.cancelledImgView = cancelledImgView;
    this.pendingImgView = pendingImgView;
    this.pendingTxt = pendingTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommissionInvoiceFilterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: the root is returned detached, with no container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommissionInvoiceFilterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns this layout's root instead of parent; attaching happens
    // separately below, and parent only supplies layout params.
    View root = inflater.inflate(R.layout.commission_invoice_filter_layout, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommissionInvoiceFilterLayoutBinding bind(@NonNull View rootView) {
    int id;
    // On a break, id names the first view that was not found.
    missingId: {
      // Order decides the report: if allImgView and pendingTxt were both missing, the exception
      // names allImgView, because the walk stops at the first gap.
      id = R.id.allImgView;
      ImageView allImgView = ViewBindings.findChildViewById(rootView, id);
      if (allImgView == null) {
        break missingId;
      }

      id = R.id.allTxt;
      TextView allTxt = ViewBindings.findChildViewById(rootView, id);
      if (allTxt == null) {
        break missingId;
      }

      id = R.id.approveImgView;
      ImageView approveImgView = ViewBindings.findChildViewById(rootView, id);
      if (approveImgView == null) {
        break missingId;
      }

      id = R.id.approvedTxt;
      TextView approvedTxt = ViewBindings.findChildViewById(rootView, id);
      if (approvedTxt == null) {
        break missingId;
      }

      id = R.id.cancelTxt;
      TextView cancelTxt = ViewBindings.findChildViewById(rootView, id);
      if (cancelTxt == null) {
        break missingId;
      }

      id = R.id.cancelledImgView;
      ImageView cancelledImgView = ViewBindings.findChildViewById(rootView, id);
      if (cancelledImgView == null) {
        break missingId;
      }

      id = R.id.pendingImgView;
      ImageView pendingImgView = ViewBindings.findChildViewById(rootView, id);
      if (pendingImgView == null) {
        break missingId;
      }

      id = R.id.pendingTxt;
      TextView pendingTxt = ViewBindings.findChildViewById(rootView, id);
      if (pendingTxt == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameters. Several share a type, so swapping
      // two ImageViews or two TextViews would still compile and cross the views silently.
      return new CommissionInvoiceFilterLayoutBinding((ConstraintLayout) rootView, allImgView, allTxt, approveImgView, approvedTxt, cancelTxt, cancelledImgView, pendingImgView, pendingTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: a missing pendingTxt gives the message prefix followed by a name ending in
    // :id/pendingTxt.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
