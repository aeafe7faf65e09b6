/*
 * Connects the lead_summary_list layout to typed fields so callers can reach its views without
 * repeated lookups. Callers either inflate the layout through one of the two inflate methods,
 * which both end in bind, or pass an already inflated root straight to bind. bind looks up each
 * required child by id in a fixed order and builds the object only when all are found. Otherwise
 * it throws a NullPointerException naming the first absent id. Once built, the object does not
 * change: every field is final and set once in the private constructor.
 */
package com.brilelor.oneapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilelor.oneapp.R;
import com.google.android.material.card.MaterialCardView;

/**
 * Holds one MaterialCardView root and the views under it; instances come only from bind, since the
 * constructor is private.
 */
public final class LeadSummaryListBinding implements ViewBinding {
  /**
   * Same object as summaryCardView, because bind passes the root for both; getRoot returns it
   * typed as MaterialCardView.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView callButton;

  @NonNull
  public final TextView customerEmail;

  @NonNull
  public final TextView customerEmailHeading;

  @NonNull
  public final TextView customerName;

  @NonNull
  public final TextView customerNameHeading;

  @NonNull
  public final TextView customerPhone;

  @NonNull
  public final TextView customerPhoneHeading;

  @NonNull
  public final LinearLayout leadScoreLayout;

  @NonNull
  public final TextView leadScoreText;

  @NonNull
  public final TextView leadSource;

  @NonNull
  public final TextView leadSourceHeading;

  @NonNull
  public final TextView leadStatus;

  @NonNull
  public final TextView leadStatusHeading;

  @NonNull
  public final LinearLayout parentView;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView productNameHeading;

  @NonNull
  public final TextView pyDate;

  @NonNull
  public final ImageView remarkButton;

  @NonNull
  public final TextView reviewCount;

  @NonNull
  public final TextView source;

  @NonNull
  public final TextView sourceHeading;

  /**
   * Not found by id like the other fields: bind casts the root view itself into this slot, so it
   * is the same card that getRoot returns.
   */
  @NonNull
  public final MaterialCardView summaryCardView;

  @NonNull
  public final ImageView uploadClientInterest;

  @NonNull
  public final ImageView whatsappButton;

  /**
   * Only stores the references it is given; bind has already checked each looked-up view for null
   * before calling this.
   */
  private LeadSummaryListBinding(@NonNull MaterialCardView rootView, @NonNull ImageView callButton,
      @NonNull TextView customerEmail, @NonNull TextView customerEmailHeading,
      @NonNull TextView customerName, @NonNull TextView customerNameHeading,
      @NonNull TextView customerPhone, @NonNull TextView customerPhoneHeading,
      @NonNull LinearLayout leadScoreLayout, @NonNull TextView leadScoreText,
      @NonNull TextView leadSource, @NonNull TextView leadSourceHeading,
      @NonNull TextView leadStatus, @NonNull TextView leadStatusHeading,
      @NonNull LinearLayout parentView, @NonNull TextView productName,
      @NonNull TextView productNameHeading, @NonNull TextView pyDate,
      @NonNull ImageView remarkButton, @NonNull TextView reviewCount, @NonNull TextView source,
      @NonNull TextView sourceHeading, @NonNull MaterialCardView summaryCardView,
      @NonNull ImageView uploadClientInterest, @NonNull ImageView whatsappButton) {
    this.rootView = rootView;
    this.callButton = callButton;
    this.customerEmail = customerEmail;
    this.customerEmailHeading = customerEmailHeading;
    this.customerName = customerName;
    this.customerNameHeading = customerNameHeading;
    this.customerPhone = customerPhone;
    this.customerPhoneHeading = customerPhoneHeading;
    this.leadScoreLayout = leadScoreLayout;
    this.leadScoreText = leadScoreText;
    this.leadSource = leadSource;
    this.leadSourceHeading = leadSourceHeading;
    this.leadStatus = leadStatus;
    this.leadStatusHeading = leadStatusHeading;
    this.parentView = parentView;
    this.productName = productName;
    this.productNameHeading = productNameHeading;
    this.pyDate = pyDate;
    this.remarkButton = remarkButton;
    this.reviewCount = reviewCount;
    this.source = source;
    this.sourceHeading = sourceHeading;
    this.summaryCardView = summaryCardView;
    this.uploadClientInterest = uploadClientInterest;
    this.whatsappButton = whatsappButton;
  }

  /**
   * Returns the card that was passed to bind, whether or not it has been attached to a parent.
   */
  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is left
   * unattached; the caller must add it somewhere itself.
   */
  @NonNull
  public static LeadSummaryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent, because addView is called on it directly.
   */
  @NonNull
  public static LeadSummaryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while always giving false for attach lets the inflater build layout params
    // from the parent without adding the view yet; adding happens below only when asked.
    View root = inflater.inflate(R.layout.lead_summary_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if a child is missing this throws with the root possibly
    // already added to parent.
    return bind(root);
  }

  /**
   * Works on any view whose children carry the expected ids, for example one inflated elsewhere.
   * The root must itself be a MaterialCardView, or the cast throws ClassCastException once all
   * earlier lookups succeed.
   */
  @NonNull
  public static LeadSummaryListBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id set.
    int id;
    // The fixed order of lookups decides which id is reported: if callButton is found but
    // customerEmail is not, the block is left at the second check and the message names
    // customerEmail, even when later views are also absent.
    missingId: {
      id = R.id.callButton;
      ImageView callButton = ViewBindings.findChildViewById(rootView, id);
      if (callButton == null) {
        break missingId;
      }

      id = R.id.customerEmail;
      TextView customerEmail = ViewBindings.findChildViewById(rootView, id);
      if (customerEmail == null) {
        break missingId;
      }

      id = R.id.customerEmailHeading;
      TextView customerEmailHeading = ViewBindings.findChildViewById(rootView, id);
      if (customerEmailHeading == null) {
        break missingId;
      }

      id = R.id.customerName;
      TextView customerName = ViewBindings.findChildViewById(rootView, id);
      if (customerName == null) {
        break missingId;
      }

      id = R.id.customerNameHeading;
      TextView customerNameHeading = ViewBindings.findChildViewById(rootView, id);
      if (customerNameHeading == null) {
        break missingId;
      }

      id = R.id.customerPhone;
      TextView customerPhone = ViewBindings.findChildViewById(rootView, id);
      if (customerPhone == null) {
        break missingId;
      }

      id = R.id.customerPhoneHeading;
      TextView customerPhoneHeading = ViewBindings.findChildViewById(rootView, id);
      if (customerPhoneHeading == null) {
        break missingId;
      }

      id = R.id.leadScoreLayout;
      LinearLayout leadScoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (leadScoreLayout == null) {
        break missingId;
      }

      id = R.id.leadScoreText;
      TextView leadScoreText = ViewBindings.findChildViewById(rootView, id);
      if (leadScoreText == null) {
        break missingId;
      }

      id = R.id.leadSource;
      TextView leadSource = ViewBindings.findChildViewById(rootView, id);
      if (leadSource == null) {
        break missingId;
      }

      id = R.id.leadSourceHeading;
      TextView leadSourceHeading = ViewBindings.findChildViewById(rootView, id);
      if (leadSourceHeading == null) {
        break missingId;
      }

      id = R.id.leadStatus;
      TextView leadStatus = ViewBindings.findChildViewById(rootView, id);
      if (leadStatus == null) {
        break missingId;
      }

      id = R.id.leadStatusHeading;
      TextView leadStatusHeading = ViewBindings.findChildViewById(rootView, id);
      if (leadStatusHeading == null) {
        break missingId;
      }

      id = R.id.parentView;
      LinearLayout parentView = ViewBindings.findChildViewById(rootView, id);
      if (parentView == null) {
        break missingId;
      }

      id = R.id.productName;
      TextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.productNameHeading;
      TextView productNameHeading = ViewBindings.findChildViewById(rootView, id);
      if (productNameHeading == null) {
        break missingId;
      }

      id = R.id.pyDate;
      TextView pyDate = ViewBindings.findChildViewById(rootView, id);
      if (pyDate == null) {
        break missingId;
      }

      id = R.id.remarkButton;
      ImageView remarkButton = ViewBindings.findChildViewById(rootView, id);
      if (remarkButton == null) {
        break missingId;
      }

      id = R.id.reviewCount;
      TextView reviewCount = ViewBindings.findChildViewById(rootView, id);
      if (reviewCount == null) {
        break missingId;
      }

      id = R.id.source;
      TextView source = ViewBindings.findChildViewById(rootView, id);
      if (source == null) {
        break missingId;
      }

      id = R.id.sourceHeading;
      TextView sourceHeading = ViewBindings.findChildViewById(rootView, id);
      if (sourceHeading == null) {
        break missingId;
      }

      // No lookup or null check for this slot: the root is reused, so it can never be the view
      // reported as missing.
      MaterialCardView summaryCardView = (MaterialCardView) rootView;

      id = R.id.uploadClientInterest;
      ImageView uploadClientInterest = ViewBindings.findChildViewById(rootView, id);
      if (uploadClientInterest == null) {
        break missingId;
      }

      id = R.id.whatsappButton;
      ImageView whatsappButton = ViewBindings.findChildViewById(rootView, id);
      if (whatsappButton == null) {
        break missingId;
      }

      // Reached only when all 23 lookups returned non-null; the root is passed twice, once as
      // rootView and once as summaryCardView.
      return new LeadSummaryListBinding((MaterialCardView) rootView, callButton, customerEmail,
          customerEmailHeading, customerName, customerNameHeading, customerPhone,
          customerPhoneHeading, leadScoreLayout, leadScoreText, leadSource, leadSourceHeading,
          leadStatus, leadStatusHeading, parentView, productName, productNameHeading, pyDate,
          remarkButton, reviewCount, source, sourceHeading, summaryCardView, uploadClientInterest,
          whatsappButton);
    }
    // Reached only through a break, so id holds the resource id of the first absent view;
    // getResourceName turns it into the full resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException so a broken layout fails at bind time instead of leaving a
    // null field to be hit later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
