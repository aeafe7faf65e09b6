/*
 * Binds the invoice-approval layout: two TextViews for the phone number and countdown, a clickable
 * resend TextView, a Pinview and a submit button, all under a ConstraintLayout root. inflate
 * builds the tree and passes it to bind. bind resolves the five children in a fixed order and
 * throws a NullPointerException naming the first missing one. The binding only holds these
 * references; timing, resending and PIN checks happen wherever the fields are used.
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

import com.goodiebag.pinview.Pinview;

import com.brilelor.oneapp.R;

/**
 * Binds the invoice-approval sheet: the number the OTP goes to, the PIN entry, the resend link with
 * its countdown, and the submit button.
 */
public final class CommissionInvoiceApproveLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView otpTimer;

  @NonNull
  public final TextView phoneNumber;

  /**
   * A Pinview from the goodiebag pinview library, found by id like the standard views.
   */
  @NonNull
  public final Pinview pinView;

  @NonNull
  public final TextView resendOTP;

  @NonNull
  public final AppCompatButton submitButton;

  /**
   * Private, so instances come only from bind once all five views have been found.
   */
  private CommissionInvoiceApproveLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView otpTimer, @NonNull TextView phoneNumber, @NonNull Pinview pinView, @NonNull TextView resendOTP, @NonNull AppCompatButton submitButton) {
    this.rootView = rootView;
    this.otpTimer = otpTimer;
    this.phoneNumber = phoneNumber;
    this.pinView = pinView;
    this.resendOTP = resendOTP;
    this.submitButton = submitButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommissionInvoiceApproveLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and the root gets no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommissionInvoiceApproveLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent still shapes the root's layout params, but the view is attached only by the
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.commission_invoice_approve_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommissionInvoiceApproveLayoutBinding bind(@NonNull View rootView) {
    int id;
    // On a break, id names the first view that was not found.
    missingId: {
      // otpTimer is looked up first; if it and submitButton were both missing, only otpTimer would
      // be reported.
      id = R.id.otpTimer;
      TextView otpTimer = ViewBindings.findChildViewById(rootView, id);
      if (otpTimer == null) {
        break missingId;
      }

      id = R.id.phoneNumber;
      TextView phoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumber == null) {
        break missingId;
      }

      id = R.id.pinView;
      // The generic lookup checks the declared type on assignment, so a view of another class with
      // this id throws ClassCastException rather than breaking out.
      Pinview pinView = ViewBindings.findChildViewById(rootView, id);
      if (pinView == null) {
        break missingId;
      }

      id = R.id.resendOTP;
      TextView resendOTP = ViewBindings.findChildViewById(rootView, id);
      if (resendOTP == null) {
        break missingId;
      }

      id = R.id.submitButton;
      // Declared as AppCompatButton, so a plain Button with this id would fail the type check.
      AppCompatButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      // Reached only after all five lookups succeeded; a root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new CommissionInvoiceApproveLayoutBinding((ConstraintLayout) rootView, otpTimer, phoneNumber, pinView, resendOTP, submitButton);
    }
    // Produces a name of the form package:id/submitButton for the thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
