/*
 * Binds one commission_summary_list_item tree and exposes its thirty child views as final fields.
 * The two inflate overloads build the tree and pass its root to bind, or a caller can bind a tree
 * it already has. bind looks up each id in turn and stops at the first missing one, throwing a
 * NullPointerException with that resource name. Otherwise it passes every found view, plus the
 * root cast to ConstraintLayout, to the private constructor, so each instance is fully populated
 * and never changes.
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
 * All public fields are final and non-null, so code that uses a binding needs no null checks on
 * them; each field refers to a view inside the tree that getRoot returns.
 */
public final class CommissionSummaryListItemBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView codeReversal;

  @NonNull
  public final AppCompatTextView codeReversalTxt;

  @NonNull
  public final AppCompatTextView commissionAbleSale;

  @NonNull
  public final AppCompatTextView commissionAbleSaleTxt;

  @NonNull
  public final AppCompatTextView commissionGenerated;

  @NonNull
  public final AppCompatTextView commissionGeneratedTxt;

  @NonNull
  public final AppCompatTextView commissionInvoice;

  @NonNull
  public final AppCompatTextView commissionInvoiceDetails;

  @NonNull
  public final AppCompatTextView commissionInvoiceTxt;

  /**
   * One of two nested ConstraintLayout children found by id; it is typed as ConstraintLayout, so
   * an id attached to another view type fails when its value is assigned.
   */
  @NonNull
  public final ConstraintLayout commissionLayout;

  @NonNull
  public final AppCompatTextView commissionStatus;

  @NonNull
  public final AppCompatTextView commissionStatusTxt;

  /**
   * The second nested ConstraintLayout found by id; the same type rule as commissionLayout
   * applies.
   */
  @NonNull
  public final ConstraintLayout customerInfoLayout;

  @NonNull
  public final AppCompatTextView customerName;

  @NonNull
  public final AppCompatTextView customerNameTxt;

  @NonNull
  public final AppCompatTextView emiDetails;

  @NonNull
  public final AppCompatTextView invoiceAmount;

  @NonNull
  public final AppCompatTextView invoiceAmountTxt;

  @NonNull
  public final AppCompatTextView invoiceDate;

  @NonNull
  public final AppCompatTextView invoiceDateTxt;

  @NonNull
  public final AppCompatTextView invoiceDetails;

  @NonNull
  public final AppCompatTextView invoiceNo;

  @NonNull
  public final AppCompatTextView invoiceNoTxt;

  /**
   * The plain View fields (lineView, lineView1, verticalLine1 to verticalLine3) are typed only as
   * View, so any view type with these ids binds.
   */
  @NonNull
  public final View lineView;

  @NonNull
  public final View lineView1;

  @NonNull
  public final AppCompatTextView paymentType;

  @NonNull
  public final AppCompatTextView paymentTypeTxt;

  @NonNull
  public final View verticalLine1;

  @NonNull
  public final View verticalLine2;

  @NonNull
  public final View verticalLine3;

  /**
   * Arguments follow the same order as the fields and the lookups in bind; the matching new call
   * must keep exactly this order, because neighbouring parameters share types and a swap would
   * still compile.
   */
  private CommissionSummaryListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView codeReversal, @NonNull AppCompatTextView codeReversalTxt,
      @NonNull AppCompatTextView commissionAbleSale,
      @NonNull AppCompatTextView commissionAbleSaleTxt,
      @NonNull AppCompatTextView commissionGenerated,
      @NonNull AppCompatTextView commissionGeneratedTxt,
      @NonNull AppCompatTextView commissionInvoice,
      @NonNull AppCompatTextView commissionInvoiceDetails,
      @NonNull AppCompatTextView commissionInvoiceTxt,
      @NonNull ConstraintLayout commissionLayout, @NonNull AppCompatTextView commissionStatus,
      @NonNull AppCompatTextView commissionStatusTxt,
      @NonNull ConstraintLayout customerInfoLayout, @NonNull AppCompatTextView customerName,
      @NonNull AppCompatTextView customerNameTxt, @NonNull AppCompatTextView emiDetails,
      @NonNull AppCompatTextView invoiceAmount, @NonNull AppCompatTextView invoiceAmountTxt,
      @NonNull AppCompatTextView invoiceDate, @NonNull AppCompatTextView invoiceDateTxt,
      @NonNull AppCompatTextView invoiceDetails, @NonNull AppCompatTextView invoiceNo,
      @NonNull AppCompatTextView invoiceNoTxt, @NonNull View lineView,
      @NonNull View lineView1, @NonNull AppCompatTextView paymentType,
      @NonNull AppCompatTextView paymentTypeTxt, @NonNull View verticalLine1,
      @NonNull View verticalLine2, @NonNull View verticalLine3) {
    this.rootView = rootView;
    this.codeReversal = codeReversal;
    this.codeReversalTxt = codeReversalTxt;
    this.commissionAbleSale = commissionAbleSale;
    this.commissionAbleSaleTxt = commissionAbleSaleTxt;
    this.commissionGenerated = commissionGenerated;
    this.commissionGeneratedTxt = commissionGeneratedTxt;
    this.commissionInvoice = commissionInvoice;
    this.commissionInvoiceDetails = commissionInvoiceDetails;
    this.commissionInvoiceTxt = commissionInvoiceTxt;
    this.commissionLayout = commissionLayout;
    this.commissionStatus = commissionStatus;
    this.commissionStatusTxt = commissionStatusTxt;
    this.customerInfoLayout = customerInfoLayout;
    this.customerName = customerName;
    this.customerNameTxt = customerNameTxt;
    this.emiDetails = emiDetails;
    this.invoiceAmount = invoiceAmount;
    this.invoiceAmountTxt = invoiceAmountTxt;
    this.invoiceDate = invoiceDate;
    this.invoiceDateTxt = invoiceDateTxt;
    this.invoiceDetails = invoiceDetails;
    this.invoiceNo = invoiceNo;
    this.invoiceNoTxt = invoiceNoTxt;
    this.lineView = lineView;
    this.lineView1 = lineView1;
    this.paymentType = paymentType;
    this.paymentTypeTxt = paymentTypeTxt;
    this.verticalLine1 = verticalLine1;
    this.verticalLine2 = verticalLine2;
    this.verticalLine3 = verticalLine3;
  }

  /**
   * Returns the view that bind received, so this is the root to add to a hierarchy or hand to a
   * holder.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so attributes on the layout's root that need a parent's layout
   * params have no effect.
   */
  @NonNull
  public static CommissionSummaryListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Use parent with attachToParent false to get layout params sized for that parent while the
   * caller decides where the view is added.
   */
  @NonNull
  public static CommissionSummaryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; attaching happens below so that the returned root
    // is the layout's own root and not the parent.
    View root = inflater.inflate(R.layout.commission_summary_list_item, parent, false);
    // When attachToParent is true with a null parent, parent.addView throws a NullPointerException
    // before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // The new tree goes through the same checks as any other tree, so a layout file missing an id
    // fails here at inflation time.
    return bind(root);
  }

  /**
   * Throws NullPointerException for the first missing id and ClassCastException if rootView is not
   * a ConstraintLayout; on success it returns a new binding each time it is called, even for the
   * same tree.
   */
  @NonNull
  public static CommissionSummaryListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view still in "id".
    int id;
    // Each failed check uses break to leave this labelled block and reach the throw below; the
    // return at the end of the block is the only way out on success.
    missingId: {
      // Ids are assigned to id just before each lookup, so the value left in id always belongs to
      // the lookup that failed.
      id = R.id.codeReversal;
      AppCompatTextView codeReversal = ViewBindings.findChildViewById(rootView, id);
      if (codeReversal == null) {
        break missingId;
      }

      id = R.id.codeReversalTxt;
      AppCompatTextView codeReversalTxt = ViewBindings.findChildViewById(rootView, id);
      if (codeReversalTxt == null) {
        break missingId;
      }

      id = R.id.commissionAbleSale;
      AppCompatTextView commissionAbleSale = ViewBindings.findChildViewById(rootView, id);
      if (commissionAbleSale == null) {
        break missingId;
      }

      id = R.id.commissionAbleSaleTxt;
      AppCompatTextView commissionAbleSaleTxt = ViewBindings.findChildViewById(rootView, id);
      if (commissionAbleSaleTxt == null) {
        break missingId;
      }

      id = R.id.commissionGenerated;
      AppCompatTextView commissionGenerated = ViewBindings.findChildViewById(rootView, id);
      if (commissionGenerated == null) {
        break missingId;
      }

      id = R.id.commissionGeneratedTxt;
      AppCompatTextView commissionGeneratedTxt = ViewBindings.findChildViewById(rootView, id);
      if (commissionGeneratedTxt == null) {
        break missingId;
      }

      id = R.id.commissionInvoice;
      AppCompatTextView commissionInvoice = ViewBindings.findChildViewById(rootView, id);
      if (commissionInvoice == null) {
        break missingId;
      }

      id = R.id.commissionInvoiceDetails;
      AppCompatTextView commissionInvoiceDetails = ViewBindings.findChildViewById(rootView, id);
      if (commissionInvoiceDetails == null) {
        break missingId;
      }

      id = R.id.commissionInvoiceTxt;
      AppCompatTextView commissionInvoiceTxt = ViewBindings.findChildViewById(rootView, id);
      if (commissionInvoiceTxt == null) {
        break missingId;
      }

      // Lookups are typed by the local variable; a view of a different class under this id raises
      // ClassCastException instead of the missing-view error.
      id = R.id.commissionLayout;
      ConstraintLayout commissionLayout = ViewBindings.findChildViewById(rootView, id);
      if (commissionLayout == null) {
        break missingId;
      }

      id = R.id.commissionStatus;
      AppCompatTextView commissionStatus = ViewBindings.findChildViewById(rootView, id);
      if (commissionStatus == null) {
        break missingId;
      }

      id = R.id.commissionStatusTxt;
      AppCompatTextView commissionStatusTxt = ViewBindings.findChildViewById(rootView, id);
      if (commissionStatusTxt == null) {
        break missingId;
      }

      // Example: if customerInfoLayout and paymentType are both absent, binding stops here and
      // only customerInfoLayout is named, because paymentType is checked later.
      id = R.id.customerInfoLayout;
      ConstraintLayout customerInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (customerInfoLayout == null) {
        break missingId;
      }

      id = R.id.customerName;
      AppCompatTextView customerName = ViewBindings.findChildViewById(rootView, id);
      if (customerName == null) {
        break missingId;
      }

      id = R.id.customerNameTxt;
      AppCompatTextView customerNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (customerNameTxt == null) {
        break missingId;
      }

      id = R.id.emiDetails;
      AppCompatTextView emiDetails = ViewBindings.findChildViewById(rootView, id);
      if (emiDetails == null) {
        break missingId;
      }

      id = R.id.invoiceAmount;
      AppCompatTextView invoiceAmount = ViewBindings.findChildViewById(rootView, id);
      if (invoiceAmount == null) {
        break missingId;
      }

      id = R.id.invoiceAmountTxt;
      AppCompatTextView invoiceAmountTxt = ViewBindings.findChildViewById(rootView, id);
      if (invoiceAmountTxt == null) {
        break missingId;
      }

      id = R.id.invoiceDate;
      AppCompatTextView invoiceDate = ViewBindings.findChildViewById(rootView, id);
      if (invoiceDate == null) {
        break missingId;
      }

      id = R.id.invoiceDateTxt;
      AppCompatTextView invoiceDateTxt = ViewBindings.findChildViewById(rootView, id);
      if (invoiceDateTxt == null) {
        break missingId;
      }

      id = R.id.invoiceDetails;
      AppCompatTextView invoiceDetails = ViewBindings.findChildViewById(rootView, id);
      if (invoiceDetails == null) {
        break missingId;
      }

      id = R.id.invoiceNo;
      AppCompatTextView invoiceNo = ViewBindings.findChildViewById(rootView, id);
      if (invoiceNo == null) {
        break missingId;
      }

      id = R.id.invoiceNoTxt;
      AppCompatTextView invoiceNoTxt = ViewBindings.findChildViewById(rootView, id);
      if (invoiceNoTxt == null) {
        break missingId;
      }

      // Lookups from here to the end need only a View, so these ids must exist but may belong to
      // any view class.
      id = R.id.lineView;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.lineView1;
      View lineView1 = ViewBindings.findChildViewById(rootView, id);
      if (lineView1 == null) {
        break missingId;
      }

      id = R.id.paymentType;
      AppCompatTextView paymentType = ViewBindings.findChildViewById(rootView, id);
      if (paymentType == null) {
        break missingId;
      }

      id = R.id.paymentTypeTxt;
      AppCompatTextView paymentTypeTxt = ViewBindings.findChildViewById(rootView, id);
      if (paymentTypeTxt == null) {
        break missingId;
      }

      id = R.id.verticalLine1;
      View verticalLine1 = ViewBindings.findChildViewById(rootView, id);
      if (verticalLine1 == null) {
        break missingId;
      }

      id = R.id.verticalLine2;
      View verticalLine2 = ViewBindings.findChildViewById(rootView, id);
      if (verticalLine2 == null) {
        break missingId;
      }

      // Last check; reaching the return below means all thirty ids were found.
      id = R.id.verticalLine3;
      View verticalLine3 = ViewBindings.findChildViewById(rootView, id);
      if (verticalLine3 == null) {
        break missingId;
      }

      // The cast of rootView happens only here, after all thirty children were found.
      return new CommissionSummaryListItemBinding((ConstraintLayout) rootView, codeReversal,
          codeReversalTxt, commissionAbleSale, commissionAbleSaleTxt, commissionGenerated,
          commissionGeneratedTxt, commissionInvoice, commissionInvoiceDetails, commissionInvoiceTxt,
          commissionLayout, commissionStatus, commissionStatusTxt, customerInfoLayout, customerName,
          customerNameTxt, emiDetails, invoiceAmount, invoiceAmountTxt, invoiceDate, invoiceDateTxt,
          invoiceDetails, invoiceNo, invoiceNoTxt, lineView, lineView1, paymentType, paymentTypeTxt,
          verticalLine1, verticalLine2, verticalLine3);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, giving a
    // readable message.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is the type thrown for every missing view, so callers can't tell this
    // apart from other null errors by type alone.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
