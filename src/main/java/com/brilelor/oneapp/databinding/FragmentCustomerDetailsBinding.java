/*
 * Gives typed access to the views of the fragment_customer_details layout, whose root is a
 * LinearLayout. The two inflate methods create the view tree and hand it to bind. bind looks up
 * each required view by id under the root, one after another, and builds the binding only once
 * every lookup has succeeded. The first lookup that fails ends the search, and the error names
 * that view's resource id. The topBar field differs from the rest: it holds a nested
 * ActionbarBinding built from the found view, not the view itself.
 */
package com.brilelor.oneapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilelor.oneapp.R;

/**
 * Instances are made only by bind, so a caller gets one from inflate or bind and then reads the
 * public final fields. Each field refers to a view in the single tree rooted at rootView.
 */
public final class FragmentCustomerDetailsBinding implements ViewBinding {
  /**
   * Holds the same object that was passed to bind, cast to LinearLayout. getRoot returns it
   * unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView amountPaid;

  @NonNull
  public final TextView closedBy;

  @NonNull
  public final TextView companyName;

  @NonNull
  public final ImageView copyLinkIcon;

  @NonNull
  public final Button couponButton;

  @NonNull
  public final TextView createPaymentLinkButton;

  @NonNull
  public final TextView currentStatus;

  @NonNull
  public final CardView currentStatusParent;

  @NonNull
  public final TextView customerEmail;

  @NonNull
  public final TextView customerName;

  @NonNull
  public final TextView customerPhone;

  @NonNull
  public final EditText enterAmountET;

  @NonNull
  public final TextView ibDiscount;

  @NonNull
  public final LinearLayout ibDiscountView;

  @NonNull
  public final TextView imagesData;

  @NonNull
  public final Button l2SupportBtn;

  @NonNull
  public final TextView leadStatus;

  @NonNull
  public final ImageView messageIcon;

  @NonNull
  public final TextView paymentID;

  @NonNull
  public final ImageView paymentImage;

  @NonNull
  public final RelativeLayout paymentLinkParent;

  @NonNull
  public final TextView paymentLinkTV;

  @NonNull
  public final TextView paymentStatus;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView sendPayment;

  @NonNull
  public final RelativeLayout sendPaymentLinkLayout;

  @NonNull
  public final ImageView shareIcon;

  @NonNull
  public final TextView source;

  @NonNull
  public final TextView teamLead;

  /**
   * Unlike the other fields, this holds a nested binding over the included action bar. The views
   * inside the bar are reached through it.
   */
  @NonNull
  public final ActionbarBinding topBar;

  @NonNull
  public final Button updatePaymentButton;

  @NonNull
  public final Button updateProductButton;

  @NonNull
  public final ImageView whatsappIcon;

  /**
   * Private, and called only at the end of bind once every value is known to be non-null. The
   * parameters follow the order of the lookups in bind, which is alphabetical by id. topBar is the
   * one exception: it is passed as the nested binding.
   */
  private FragmentCustomerDetailsBinding(@NonNull LinearLayout rootView, @NonNull TextView amount,
      @NonNull TextView amountPaid, @NonNull TextView closedBy, @NonNull TextView companyName,
      @NonNull ImageView copyLinkIcon, @NonNull Button couponButton,
      @NonNull TextView createPaymentLinkButton, @NonNull TextView currentStatus,
      @NonNull CardView currentStatusParent, @NonNull TextView customerEmail,
      @NonNull TextView customerName, @NonNull TextView customerPhone, @NonNull EditText enterAmountET,
      @NonNull TextView ibDiscount, @NonNull LinearLayout ibDiscountView,
      @NonNull TextView imagesData, @NonNull Button l2SupportBtn, @NonNull TextView leadStatus,
      @NonNull ImageView messageIcon, @NonNull TextView paymentID, @NonNull ImageView paymentImage,
      @NonNull RelativeLayout paymentLinkParent, @NonNull TextView paymentLinkTV,
      @NonNull TextView paymentStatus, @NonNull TextView productName, @NonNull TextView sendPayment,
      @NonNull RelativeLayout sendPaymentLinkLayout, @NonNull ImageView shareIcon,
      @NonNull TextView source, @NonNull TextView teamLead, @NonNull ActionbarBinding topBar,
      @NonNull Button updatePaymentButton, @NonNull Button updateProductButton,
      @NonNull ImageView whatsappIcon) {
    this.rootView = rootView;
    this.amount = amount;
    this.amountPaid = amountPaid;
    this.closedBy = closedBy;
    this.companyName = companyName;
    this.copyLinkIcon = copyLinkIcon;
    this.couponButton = couponButton;
    this.createPaymentLinkButton = createPaymentLinkButton;
    this.currentStatus = currentStatus;
    this.currentStatusParent = currentStatusParent;
    this.customerEmail = customerEmail;
    this.customerName = customerName;
    this.customerPhone = customerPhone;
    this.enterAmountET = enterAmountET;
    this.ibDiscount = ibDiscount;
    this.ibDiscountView = ibDiscountView;
    this.imagesData = imagesData;
    this.l2SupportBtn = l2SupportBtn;
    this.leadStatus = leadStatus;
    this.messageIcon = messageIcon;
    this.paymentID = paymentID;
    this.paymentImage = paymentImage;
    this.paymentLinkParent = paymentLinkParent;
    this.paymentLinkTV = paymentLinkTV;
    this.paymentStatus = paymentStatus;
    this.productName = productName;
    this.sendPayment = sendPayment;
    this.sendPaymentLinkLayout = sendPaymentLinkLayout;
    this.shareIcon = shareIcon;
    this.source = source;
    this.teamLead = teamLead;
    this.topBar = topBar;
    this.updatePaymentButton = updatePaymentButton;
    this.updateProductButton = updateProductButton;
    this.whatsappIcon = whatsappIcon;
  }

  /**
   * Returns the root that bind received, typed as LinearLayout. A fragment can return this from
   * its view-creation step.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. The root view then gets no layout parameters
   * from a container.
   */
  @NonNull
  public static FragmentCustomerDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Delegates the lookups to bind, so both inflate paths and a direct bind call give the same
   * result.
   */
  @NonNull
  public static FragmentCustomerDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here, whatever attachToParent says. The parent only supplies layout
    // parameters, and the attach is done on the next lines. A parent is needed whenever
    // attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_customer_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches all descendants of rootView, not only its direct children. Each view found must also
   * match the declared type: the generic lookup returns whatever view has that id, so a TextView
   * where a Button is expected would fail the assignment.
   */
  @NonNull
  public static FragmentCustomerDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // With 34 views to look up, a layout that lacks several of them reports only the first in
      // this order. For example, with amount and whatsappIcon both missing, the message names
      // amount.
      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.amountPaid;
      TextView amountPaid = ViewBindings.findChildViewById(rootView, id);
      if (amountPaid == null) {
        break missingId;
      }

      id = R.id.closedBy;
      TextView closedBy = ViewBindings.findChildViewById(rootView, id);
      if (closedBy == null) {
        break missingId;
      }

      id = R.id.companyName;
      TextView companyName = ViewBindings.findChildViewById(rootView, id);
      if (companyName == null) {
        break missingId;
      }

      id = R.id.copyLinkIcon;
      ImageView copyLinkIcon = ViewBindings.findChildViewById(rootView, id);
      if (copyLinkIcon == null) {
        break missingId;
      }

      id = R.id.couponButton;
      Button couponButton = ViewBindings.findChildViewById(rootView, id);
      if (couponButton == null) {
        break missingId;
      }

      id = R.id.createPaymentLinkButton;
      TextView createPaymentLinkButton = ViewBindings.findChildViewById(rootView, id);
      if (createPaymentLinkButton == null) {
        break missingId;
      }

      id = R.id.currentStatus;
      TextView currentStatus = ViewBindings.findChildViewById(rootView, id);
      if (currentStatus == null) {
        break missingId;
      }

      // The status card must be a CardView from the androidx cardview library.
      id = R.id.currentStatusParent;
      CardView currentStatusParent = ViewBindings.findChildViewById(rootView, id);
      if (currentStatusParent == null) {
        break missingId;
      }

      id = R.id.customerEmail;
      TextView customerEmail = ViewBindings.findChildViewById(rootView, id);
      if (customerEmail == null) {
        break missingId;
      }

      id = R.id.customerName;
      TextView customerName = ViewBindings.findChildViewById(rootView, id);
      if (customerName == null) {
        break missingId;
      }

      id = R.id.customerPhone;
      TextView customerPhone = ViewBindings.findChildViewById(rootView, id);
      if (customerPhone == null) {
        break missingId;
      }

      id = R.id.enterAmountET;
      EditText enterAmountET = ViewBindings.findChildViewById(rootView, id);
      if (enterAmountET == null) {
        break missingId;
      }

      id = R.id.ibDiscount;
      TextView ibDiscount = ViewBindings.findChildViewById(rootView, id);
      if (ibDiscount == null) {
        break missingId;
      }

      // This id belongs to a LinearLayout, while the similarly named ibDiscount above is a
      // TextView.
      id = R.id.ibDiscountView;
      LinearLayout ibDiscountView = ViewBindings.findChildViewById(rootView, id);
      if (ibDiscountView == null) {
        break missingId;
      }

      id = R.id.imagesData;
      TextView imagesData = ViewBindings.findChildViewById(rootView, id);
      if (imagesData == null) {
        break missingId;
      }

      id = R.id.l2SupportBtn;
      Button l2SupportBtn = ViewBindings.findChildViewById(rootView, id);
      if (l2SupportBtn == null) {
        break missingId;
      }

      id = R.id.leadStatus;
      TextView leadStatus = ViewBindings.findChildViewById(rootView, id);
      if (leadStatus == null) {
        break missingId;
      }

      id = R.id.messageIcon;
      ImageView messageIcon = ViewBindings.findChildViewById(rootView, id);
      if (messageIcon == null) {
        break missingId;
      }

      id = R.id.paymentID;
      TextView paymentID = ViewBindings.findChildViewById(rootView, id);
      if (paymentID == null) {
        break missingId;
      }

      id = R.id.paymentImage;
      ImageView paymentImage = ViewBindings.findChildViewById(rootView, id);
      if (paymentImage == null) {
        break missingId;
      }

      // Two RelativeLayouts are required, this one and sendPaymentLinkLayout. A layout missing
      // either one makes bind throw rather than return a partial binding.
      id = R.id.paymentLinkParent;
      RelativeLayout paymentLinkParent = ViewBindings.findChildViewById(rootView, id);
      if (paymentLinkParent == null) {
        break missingId;
      }

      id = R.id.paymentLinkTV;
      TextView paymentLinkTV = ViewBindings.findChildViewById(rootView, id);
      if (paymentLinkTV == null) {
        break missingId;
      }

      id = R.id.paymentStatus;
      TextView paymentStatus = ViewBindings.findChildViewById(rootView, id);
      if (paymentStatus == null) {
        break missingId;
      }

      id = R.id.productName;
      TextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.sendPayment;
      TextView sendPayment = ViewBindings.findChildViewById(rootView, id);
      if (sendPayment == null) {
        break missingId;
      }

      id = R.id.sendPaymentLinkLayout;
      RelativeLayout sendPaymentLinkLayout = ViewBindings.findChildViewById(rootView, id);
      if (sendPaymentLinkLayout == null) {
        break missingId;
      }

      id = R.id.shareIcon;
      ImageView shareIcon = ViewBindings.findChildViewById(rootView, id);
      if (shareIcon == null) {
        break missingId;
      }

      id = R.id.source;
      TextView source = ViewBindings.findChildViewById(rootView, id);
      if (source == null) {
        break missingId;
      }

      id = R.id.teamLead;
      TextView teamLead = ViewBindings.findChildViewById(rootView, id);
      if (teamLead == null) {
        break missingId;
      }

      // Looked up as a plain View, because only the nested binding below needs its concrete type.
      id = R.id.topBar;
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }
      // The nested bind runs before the remaining three lookups. Whatever it throws leaves this
      // method before any later view is checked.
      ActionbarBinding binding_topBar = ActionbarBinding.bind(topBar);

      id = R.id.updatePaymentButton;
      Button updatePaymentButton = ViewBindings.findChildViewById(rootView, id);
      if (updatePaymentButton == null) {
        break missingId;
      }

      id = R.id.updateProductButton;
      Button updateProductButton = ViewBindings.findChildViewById(rootView, id);
      if (updateProductButton == null) {
        break missingId;
      }

      // This is the last lookup. Reaching the return means all 34 views were found.
      id = R.id.whatsappIcon;
      ImageView whatsappIcon = ViewBindings.findChildViewById(rootView, id);
      if (whatsappIcon == null) {
        break missingId;
      }

      // The cast to LinearLayout assumes the root passed in is a LinearLayout. A root of any other
      // type throws ClassCastException here, even after every lookup has succeeded.
      return new FragmentCustomerDetailsBinding((LinearLayout) rootView, amount, amountPaid,
          closedBy, companyName, copyLinkIcon, couponButton, createPaymentLinkButton, currentStatus,
          currentStatusParent, customerEmail, customerName, customerPhone, enterAmountET,
          ibDiscount, ibDiscountView, imagesData, l2SupportBtn, leadStatus, messageIcon,
          paymentID, paymentImage, paymentLinkParent, paymentLinkTV, paymentStatus, productName,
          sendPayment, sendPaymentLinkLayout, shareIcon, source, teamLead, binding_topBar,
          updatePaymentButton, updateProductButton, whatsappIcon);
    }
    // Turns the numeric id into its full name, for example
    // "com.brilelor.oneapp:id/whatsappIcon", so the message names the view that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
