/*
 * Wraps one inflated dmt_lead_history_item view tree in a holder whose twelve public fields point
 * at its children: eleven text views and a LinearLayout named parentView, all under a CardView
 * root. inflate builds the tree and always finishes through bind, which fetches the children by id
 * in a fixed order and stops at the first absent one. Callers then read or set the views through
 * the fields. The binding keeps no other state, and its references never change after
 * construction.
 */
package com.brilelor.oneapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilelor.oneapp.R;

public final class DmtLeadHistoryItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView amountSpandTV;

  @NonNull
  public final TextView countOfLeadTV;

  @NonNull
  public final TextView customerEmailHeading;

  @NonNull
  public final TextView customerPhoneHeading;

  @NonNull
  public final TextView dateOfLeadReceivedTV;

  @NonNull
  public final TextView dateOfPurcheseTV;

  @NonNull
  public final TextView leadLeftToAllocatedTV;

  @NonNull
  public final TextView leadRecivedTV;

  @NonNull
  public final TextView leadSourceHeading;

  /**
   * Found by a search among the card's descendants, so it is a child view and a different object
   * from rootView.
   */
  @NonNull
  public final LinearLayout parentView;

  @NonNull
  public final TextView purchaseTypeTV;

  @NonNull
  public final TextView roiRevenueTV;

  /**
   * Private, so the only way to get an instance is through bind, which passes a non-null value for
   * every argument.
   */
  private DmtLeadHistoryItemBinding(@NonNull CardView rootView, @NonNull TextView amountSpandTV,
      @NonNull TextView countOfLeadTV, @NonNull TextView customerEmailHeading,
      @NonNull TextView customerPhoneHeading, @NonNull TextView dateOfLeadReceivedTV,
      @NonNull TextView dateOfPurcheseTV, @NonNull TextView leadLeftToAllocatedTV,
      @NonNull TextView leadRecivedTV, @NonNull TextView leadSourceHeading,
      @NonNull LinearLayout parentView, @NonNull TextView purchaseTypeTV,
      @NonNull TextView roiRevenueTV) {
    this.rootView = rootView;
    this.amountSpandTV = amountSpandTV;
    this.countOfLeadTV = countOfLeadTV;
    this.customerEmailHeading = customerEmailHeading;
    this.customerPhoneHeading = customerPhoneHeading;
    this.dateOfLeadReceivedTV = dateOfLeadReceivedTV;
    this.dateOfPurcheseTV = dateOfPurcheseTV;
    this.leadLeftToAllocatedTV = leadLeftToAllocatedTV;
    this.leadRecivedTV = leadRecivedTV;
    this.leadSourceHeading = leadSourceHeading;
    this.parentView = parentView;
    this.purchaseTypeTV = purchaseTypeTV;
    this.roiRevenueTV = roiRevenueTV;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DmtLeadHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the card gets no parent-generated layout params; a container
    // that adds it later supplies its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DmtLeadHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params here. Attaching is left to the
    // attachToParent check, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.dmt_lead_history_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order, from amountSpandTV to roiRevenueTV. The first one that returns
   * null leaves the labelled block, so only that id is named in the exception and later views are
   * not searched.
   */
  @NonNull
  public static DmtLeadHistoryItemBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.amountSpandTV;
      TextView amountSpandTV = ViewBindings.findChildViewById(rootView, id);
      if (amountSpandTV == null) {
        break missingId;
      }

      id = R.id.countOfLeadTV;
      TextView countOfLeadTV = ViewBindings.findChildViewById(rootView, id);
      if (countOfLeadTV == null) {
        break missingId;
      }

      id = R.id.customerEmailHeading;
      TextView customerEmailHeading = ViewBindings.findChildViewById(rootView, id);
      if (customerEmailHeading == null) {
        break missingId;
      }

      id = R.id.customerPhoneHeading;
      TextView customerPhoneHeading = ViewBindings.findChildViewById(rootView, id);
      if (customerPhoneHeading == null) {
        break missingId;
      }

      id = R.id.dateOfLeadReceivedTV;
      TextView dateOfLeadReceivedTV = ViewBindings.findChildViewById(rootView, id);
      if (dateOfLeadReceivedTV == null) {
        break missingId;
      }

      id = R.id.dateOfPurcheseTV;
      TextView dateOfPurcheseTV = ViewBindings.findChildViewById(rootView, id);
      if (dateOfPurcheseTV == null) {
        break missingId;
      }

      id = R.id.leadLeftToAllocatedTV;
      TextView leadLeftToAllocatedTV = ViewBindings.findChildViewById(rootView, id);
      if (leadLeftToAllocatedTV == null) {
        break missingId;
      }

      id = R.id.leadRecivedTV;
      TextView leadRecivedTV = ViewBindings.findChildViewById(rootView, id);
      if (leadRecivedTV == null) {
        break missingId;
      }

      id = R.id.leadSourceHeading;
      TextView leadSourceHeading = ViewBindings.findChildViewById(rootView, id);
      if (leadSourceHeading == null) {
        break missingId;
      }

      id = R.id.parentView;
      LinearLayout parentView = ViewBindings.findChildViewById(rootView, id);
      if (parentView == null) {
        break missingId;
      }

      id = R.id.purchaseTypeTV;
      TextView purchaseTypeTV = ViewBindings.findChildViewById(rootView, id);
      if (purchaseTypeTV == null) {
        break missingId;
      }

      id = R.id.roiRevenueTV;
      TextView roiRevenueTV = ViewBindings.findChildViewById(rootView, id);
      if (roiRevenueTV == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded. The cast needs the inflated root to be a
      // CardView, or it throws ClassCastException.
      return new DmtLeadHistoryItemBinding((CardView) rootView, amountSpandTV, countOfLeadTV,
          customerEmailHeading, customerPhoneHeading, dateOfLeadReceivedTV, dateOfPurcheseTV,
          leadLeftToAllocatedTV, leadRecivedTV, leadSourceHeading, parentView, purchaseTypeTV,
          roiRevenueTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if the layout lacks dateOfPurcheseTV, the five earlier lookups succeed, id holds
    // R.id.dateOfPurcheseTV, and the message ends with its full resource name in the form
    // package:id/dateOfPurcheseTV.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
