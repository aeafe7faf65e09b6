/*
 * Holds typed references to the thirteen required views of one inflated layout, three of which
 * (appBar, layoutConsumer, layoutRegistered) are themselves bindings for included layouts. Either
 * inflate overload inflates the layout and passes its root to bind, or a caller hands an already
 * inflated view to bind directly. bind looks up each id in a fixed order and builds the object
 * only when every lookup succeeds. The first missing id stops the walk and is reported by resource
 * name in a NullPointerException. All fields are final, so an instance keeps referring to the same
 * view tree.
 */
package com.brilelor.oneapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilelor.oneapp.R;

public final class FragmentModifyInvoiceBinding implements ViewBinding {
  /**
   * Private and returned by getRoot as a ConstraintLayout, so callers get the concrete root type
   * without casting.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the binding built from the included view found under R.id.appBar rather than the raw
   * view, so its inner views are reached through this object.
   */
  @NonNull
  public final ActionbarBinding appBar;

  @NonNull
  public final LayoutInvoiceBinding layoutConsumer;

  @NonNull
  public final LayoutRegisterBinding layoutRegistered;

  @NonNull
  public final LinearLayout llConsumer;

  @NonNull
  public final LinearLayout llRegistered;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvCustomerEmail;

  @NonNull
  public final TextView tvCustomerName;

  @NonNull
  public final TextView tvCustomerNumber;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTransactionValue;

  @NonNull
  public final View viewConsumerSelected;

  @NonNull
  public final View viewRegisterSelected;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null.
   */
  private FragmentModifyInvoiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ActionbarBinding appBar, @NonNull LayoutInvoiceBinding layoutConsumer,
      @NonNull LayoutRegisterBinding layoutRegistered, @NonNull LinearLayout llConsumer,
      @NonNull LinearLayout llRegistered, @NonNull TextView tvCity,
      @NonNull TextView tvCustomerEmail, @NonNull TextView tvCustomerName,
      @NonNull TextView tvCustomerNumber, @NonNull TextView tvDate,
      @NonNull TextView tvTransactionValue, @NonNull View viewConsumerSelected,
      @NonNull View viewRegisterSelected) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.layoutConsumer = layoutConsumer;
    this.layoutRegistered = layoutRegistered;
    this.llConsumer = llConsumer;
    this.llRegistered = llRegistered;
    this.tvCity = tvCity;
    this.tvCustomerEmail = tvCustomerEmail;
    this.tvCustomerName = tvCustomerName;
    this.tvCustomerNumber = tvCustomerNumber;
    this.tvDate = tvDate;
    this.tvTransactionValue = tvTransactionValue;
    this.viewConsumerSelected = viewConsumerSelected;
    this.viewRegisterSelected = viewRegisterSelected;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentModifyInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's own layout parameters are not built against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentModifyInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach; parent only supplies layout parameters, and attaching
    // is done by hand below so bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.fragment_modify_invoice, parent, false);
    // A true flag needs a non-null parent, otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentModifyInvoiceBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this labelled block to the error code after it, with id
    // still set to the view that was not found; only the success path returns from inside.
    missingId: {
      id = R.id.appBar;
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      // The included view is wrapped in its own binding type before the next lookup, and that
      // wrapped form is what the constructor receives.
      ActionbarBinding binding_appBar = ActionbarBinding.bind(appBar);

      id = R.id.layoutConsumer;
      View layoutConsumer = ViewBindings.findChildViewById(rootView, id);
      if (layoutConsumer == null) {
        break missingId;
      }
      LayoutInvoiceBinding binding_layoutConsumer = LayoutInvoiceBinding.bind(layoutConsumer);

      id = R.id.layoutRegistered;
      View layoutRegistered = ViewBindings.findChildViewById(rootView, id);
      if (layoutRegistered == null) {
        break missingId;
      }
      LayoutRegisterBinding binding_layoutRegistered = LayoutRegisterBinding.bind(layoutRegistered);

      id = R.id.llConsumer;
      // findChildViewById is generic, so the result type comes from the assignment; a view of
      // another class under this id fails here with ClassCastException.
      LinearLayout llConsumer = ViewBindings.findChildViewById(rootView, id);
      if (llConsumer == null) {
        break missingId;
      }

      id = R.id.llRegistered;
      LinearLayout llRegistered = ViewBindings.findChildViewById(rootView, id);
      if (llRegistered == null) {
        break missingId;
      }

      id = R.id.tvCity;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tvCustomerEmail;
      TextView tvCustomerEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerEmail == null) {
        break missingId;
      }

      id = R.id.tvCustomerName;
      TextView tvCustomerName = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerName == null) {
        break missingId;
      }

      id = R.id.tvCustomerNumber;
      TextView tvCustomerNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerNumber == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvTransactionValue;
      TextView tvTransactionValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionValue == null) {
        break missingId;
      }

      id = R.id.viewConsumerSelected;
      View viewConsumerSelected = ViewBindings.findChildViewById(rootView, id);
      if (viewConsumerSelected == null) {
        break missingId;
      }

      id = R.id.viewRegisterSelected;
      View viewRegisterSelected = ViewBindings.findChildViewById(rootView, id);
      if (viewRegisterSelected == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; calling bind on another view
      // type that happens to contain all these ids throws ClassCastException.
      return new FragmentModifyInvoiceBinding((ConstraintLayout) rootView, binding_appBar,
          binding_layoutConsumer, binding_layoutRegistered, llConsumer, llRegistered, tvCity,
          tvCustomerEmail, tvCustomerName, tvCustomerNumber, tvDate, tvTransactionValue,
          viewConsumerSelected, viewRegisterSelected);
    }
    // Reached only through a break. If a tree lacks both tvCity and tvDate, id is R.id.tvCity and
    // only that name is reported, because the walk stops at the first gap.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by getResourceName's package:type/entry string, for
    // example ending in id/tvCity.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
