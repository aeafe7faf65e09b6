/*
 * Gives typed access to a confirmation layout: a message TextView and an OK Button under a
 * LinearLayout root. inflate builds the tree and passes it to bind. bind looks up both children in
 * order and throws a NullPointerException naming the first one that is missing.
 */
package com.brilelor.oneapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilelor.oneapp.R;

/**
 * Holds the views of address_location_confirm_dialog, the sheet that asks the user to confirm
 * the address before it is saved.
 */
public final class AddressLocationConfirmDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The text the caller fills in. bind only finds this view and sets no content.
   */
  @NonNull
  public final TextView messageTxt;

  @NonNull
  public final Button okBtn;

  /**
   * Private, so instances exist only after bind has found both views.
   */
  private AddressLocationConfirmDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView messageTxt, @NonNull Button okBtn) {
    this.rootView = rootView;
    this.messageTxt = messageTxt;
    this.okBtn = okBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddressLocationConfirmDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and the root gets no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddressLocationConfirmDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done only by the addView below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.address_location_confirm_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddressLocationConfirmDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // messageTxt is checked first, so a layout lacking both views reports messageTxt.
      id = R.id.messageTxt;
      TextView messageTxt = ViewBindings.findChildViewById(rootView, id);
      if (messageTxt == null) {
        break missingId;
      }

      id = R.id.okBtn;
      Button okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      // Reached only when both views were found; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new AddressLocationConfirmDialogBinding((LinearLayout) rootView, messageTxt, okBtn);
    }
    // Yields a name of the form package:id/okBtn, appended to the message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
