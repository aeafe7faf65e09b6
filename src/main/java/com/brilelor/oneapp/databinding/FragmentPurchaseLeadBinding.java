/*
 * Holds typed references to the views of the fragment_purchase_lead layout: one button and seven
 * text views under a RelativeLayout root. Both inflate overloads inflate the layout and pass its
 * root to bind. bind looks up each required child by ID and calls the private constructor only
 * after all eight are found, so an instance never exists with a missing view. Callers read the
 * public final fields directly.
 */
package com.brilelor.oneapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilelor.oneapp.R;

public final class FragmentPurchaseLeadBinding implements ViewBinding {
  /**
   * bind casts the root to RelativeLayout, so a layout whose top-level view is another type fails
   * there with ClassCastException before this field is set.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnPay;

  @NonNull
  public final TextView tvAmountToBePaid;

  @NonNull
  public final TextView tvGST;

  @NonNull
  public final TextView tvNumberOfLeads;

  @NonNull
  public final TextView tvOrderId;

  @NonNull
  public final TextView tvPricePerLead;

  @NonNull
  public final TextView tvTotalAmount;

  @NonNull
  public final TextView tvTotalTaxableAmount;

  /**
   * Only bind calls this, and only after every lookup returned non-null, so the annotations hold
   * for each argument.
   */
  private FragmentPurchaseLeadBinding(@NonNull RelativeLayout rootView, @NonNull Button btnPay,
      @NonNull TextView tvAmountToBePaid, @NonNull TextView tvGST,
      @NonNull TextView tvNumberOfLeads, @NonNull TextView tvOrderId,
      @NonNull TextView tvPricePerLead, @NonNull TextView tvTotalAmount,
      @NonNull TextView tvTotalTaxableAmount) {
    this.rootView = rootView;
    this.btnPay = btnPay;
    this.tvAmountToBePaid = tvAmountToBePaid;
    this.tvGST = tvGST;
    this.tvNumberOfLeads = tvNumberOfLeads;
    this.tvOrderId = tvOrderId;
    this.tvPricePerLead = tvPricePerLead;
    this.tvTotalAmount = tvTotalAmount;
    this.tvTotalTaxableAmount = tvTotalTaxableAmount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPurchaseLeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPurchaseLeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so the parent only supplies layout params here and the
    // add happens just below. Passing attachToParent true with a null parent fails at addView with
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_purchase_lead, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPurchaseLeadBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the ID in id before its lookup, so a break out of this labeled block leaves
    // id naming the first missing view. Lookups run in field order, so if btnPay and tvGST are
    // both absent, btnPay is the one reported.
    missingId: {
      id = R.id.btnPay;
      Button btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.tvAmountToBePaid;
      TextView tvAmountToBePaid = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountToBePaid == null) {
        break missingId;
      }

      id = R.id.tvGST;
      TextView tvGST = ViewBindings.findChildViewById(rootView, id);
      if (tvGST == null) {
        break missingId;
      }

      id = R.id.tvNumberOfLeads;
      TextView tvNumberOfLeads = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberOfLeads == null) {
        break missingId;
      }

      id = R.id.tvOrderId;
      TextView tvOrderId = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderId == null) {
        break missingId;
      }

      id = R.id.tvPricePerLead;
      TextView tvPricePerLead = ViewBindings.findChildViewById(rootView, id);
      if (tvPricePerLead == null) {
        break missingId;
      }

      id = R.id.tvTotalAmount;
      TextView tvTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      id = R.id.tvTotalTaxableAmount;
      TextView tvTotalTaxableAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalTaxableAmount == null) {
        break missingId;
      }

      return new FragmentPurchaseLeadBinding((RelativeLayout) rootView, btnPay, tvAmountToBePaid,
          tvGST, tvNumberOfLeads, tvOrderId, tvPricePerLead, tvTotalAmount,
          tvTotalTaxableAmount);
    }
    // Turns the numeric ID back into its full resource name so the exception message names the
    // missing view instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
