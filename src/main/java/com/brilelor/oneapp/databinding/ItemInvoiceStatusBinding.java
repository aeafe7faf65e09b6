/*
 * Binds the item_invoice_status layout: a ConstraintLayout root holding a RadioButton and a status
 * TextView. inflate creates the tree, optionally adds it to a parent, and passes it to bind. bind
 * fails fast with the missing view's resource name instead of returning a half-filled object.
 */
package com.brilelor.oneapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilelor.oneapp.R;

public final class ItemInvoiceStatusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioButton rbStatus;

  @NonNull
  public final TextView tvStatus;

  private ItemInvoiceStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton rbStatus, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.rbStatus = rbStatus;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInvoiceStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInvoiceStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_invoice_status, parent, false);
    if (attachToParent) {
      // Attaching here rather than inside inflate keeps root pointing at the item itself, not at
      // the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInvoiceStatusBinding bind(@NonNull View rootView) {
    // Looks up each required child view; breaks out with the id of the first missing one.
    int id;
    missingId: {
      // rbStatus is checked first, so if both ids are missing the exception names rbStatus.
      RadioButton rbStatus = ViewBindings.findChildViewById(rootView, R.id.rbStatus);
      if (rbStatus == null) {
        id = R.id.rbStatus;
        break missingId;
      }

      TextView tvStatus = ViewBindings.findChildViewById(rootView, R.id.tvStatus);
      if (tvStatus == null) {
        id = R.id.tvStatus;
        break missingId;
      }

      // The root cast requires the layout's top-level element to be a ConstraintLayout.
      return new ItemInvoiceStatusBinding((ConstraintLayout) rootView, rbStatus, tvStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
