/*
 * Binds a screen that has a RelativeLayout root, an included action bar wrapped as an
 * ActionbarBinding, a pay button and eight text views. inflate inflates the layout and sends its
 * root to bind. bind resolves each view in field order and only then calls the private
 * constructor. The first missing view stops the lookups, and bind throws NullPointerException
 * carrying that view's resource name.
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

public final class FragmentDmtLeadSummaryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the included bar's own binding, which gives typed access to its children.
   */
  @NonNull
  public final ActionbarBinding actionBar;

  @NonNull
  public final Button btnPay;

  @NonNull
  public final TextView tvAmountToBePaid;

  @NonNull
  public final TextView tvGST;

  @NonNull
  public final TextView tvNumberOfLeads;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvOrderId;

  @NonNull
  public final TextView tvPricePerLead;

  @NonNull
  public final TextView tvTotalAmount;

  @NonNull
  public final TextView tvTotalTaxableAmount;

  /**
   * Called only from bind after every lookup has succeeded, so it stores the arguments without
   * checks.
   */
  private FragmentDmtLeadSummaryBinding(@NonNull RelativeLayout rootView,
      @NonNull ActionbarBinding actionBar, @NonNull Button btnPay,
      @NonNull TextView tvAmountToBePaid, @NonNull TextView tvGST,
      @NonNull TextView tvNumberOfLeads, @NonNull TextView tvOrder, @NonNull TextView tvOrderId,
      @NonNull TextView tvPricePerLead, @NonNull TextView tvTotalAmount,
      @NonNull TextView tvTotalTaxableAmount) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.btnPay = btnPay;
    this.tvAmountToBePaid = tvAmountToBePaid;
    this.tvGST = tvGST;
    this.tvNumberOfLeads = tvNumberOfLeads;
    this.tvOrder = tvOrder;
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
  public static FragmentDmtLeadSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDmtLeadSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the layout root itself, which bind needs.
    // Attaching happens separately and throws NullPointerException if attachToParent is true with
    // a null parent.
    View root = inflater.inflate(R.layout.fragment_dmt_lead_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDmtLeadSummaryBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.actionBar;
      // Looked up as a plain View, and ActionbarBinding.bind runs only after the null check. The
      // outer error message names actionBar only when this view itself is absent.
      View actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }
      ActionbarBinding binding_actionBar = ActionbarBinding.bind(actionBar);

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

      id = R.id.tvOrder;
      TextView tvOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvOrder == null) {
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

      // Requires the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new FragmentDmtLeadSummaryBinding((RelativeLayout) rootView, binding_actionBar, btnPay,
          tvAmountToBePaid, tvGST, tvNumberOfLeads, tvOrder, tvOrderId, tvPricePerLead,
          tvTotalAmount, tvTotalTaxableAmount);
    }
    // For example, when tvGST is the first view not found, id holds R.id.tvGST and the message
    // reads "Missing required view with ID:" followed by a name ending in :id/tvGST.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
