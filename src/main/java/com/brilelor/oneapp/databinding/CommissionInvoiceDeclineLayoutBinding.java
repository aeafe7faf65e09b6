/*
 * Turns the commission_invoice_decline_layout resource into typed view references. Both inflate
 * overloads end in bind. bind looks up etComment and then submitButton below the root, and builds
 * the binding only when both exist; otherwise it throws, naming the first absent id. bind also
 * accepts a tree inflated elsewhere, provided its root is a ConstraintLayout.
 */
package com.brilelor.oneapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilelor.oneapp.R;

/**
 * Binds the invoice-decline sheet: the comment field and the submit button.
 */
public final class CommissionInvoiceDeclineLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etComment;

  @NonNull
  public final AppCompatButton submitButton;

  /**
   * Private, so every instance comes from bind and holds only views that passed its null checks.
   */
  private CommissionInvoiceDeclineLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etComment, @NonNull AppCompatButton submitButton) {
    this.rootView = rootView;
    this.etComment = etComment;
    this.submitButton = submitButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommissionInvoiceDeclineLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root comes back detached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommissionInvoiceDeclineLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root. False keeps the returned
    // view the layout's own root rather than parent, which is what bind expects.
    View root = inflater.inflate(R.layout.commission_invoice_decline_layout, parent, false);
    if (attachToParent) {
      // Attaching by hand needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommissionInvoiceDeclineLayoutBinding bind(@NonNull View rootView) {
    int id;
    // On a break, id names the first view that was not found.
    missingId: {
      id = R.id.etComment;
      EditText etComment = ViewBindings.findChildViewById(rootView, id);
      if (etComment == null) {
        break missingId;
      }

      id = R.id.submitButton;
      AppCompatButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new CommissionInvoiceDeclineLayoutBinding((ConstraintLayout) rootView, etComment, submitButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives the package:type/entry form, so a missing comment field yields a
    // message ending in :id/etComment.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
