/*
 * Wraps the views of the fragment_upload_payment_proof layout in one object. inflate builds the
 * view tree and hands its root to bind, which looks up each required child by id and returns an
 * instance holding them, or throws if any is absent. The root must be a LinearLayout, and the
 * action bar and image picker are kept as nested bindings rather than raw views.
 */
package com.brilelor.oneapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilelor.oneapp.R;

public final class FragmentUploadPaymentProofBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ActionbarBinding actionBar;

  @NonNull
  public final EditText amount;

  @NonNull
  public final ItemImagePickerBinding imagePicker;

  @NonNull
  public final EditText paymentReferenceID;

  @NonNull
  public final Button submitButton;

  private FragmentUploadPaymentProofBinding(@NonNull LinearLayout rootView,
      @NonNull ActionbarBinding actionBar, @NonNull EditText amount,
      @NonNull ItemImagePickerBinding imagePicker, @NonNull EditText paymentReferenceID,
      @NonNull Button submitButton) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.amount = amount;
    this.imagePicker = imagePicker;
    this.paymentReferenceID = paymentReferenceID;
    this.submitButton = submitButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUploadPaymentProofBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUploadPaymentProofBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout's own root, which bind needs. parent still
    // lets the root's layout attributes become LayoutParams, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_upload_payment_proof, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUploadPaymentProofBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id first, so a break leaves id naming the first missing view in this order.
    // The block only finishes normally through the return.
    missingId: {
      View actionBar;
      id = R.id.actionBar;
      actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }
      // The field keeps this nested binding, not the raw view. It is built before the later
      // lookups, so a later miss discards it.
      ActionbarBinding binding_actionBar = ActionbarBinding.bind(actionBar);

      id = R.id.amount;
      // The result is checked against EditText at this assignment, so a view with this id of
      // another class throws ClassCastException instead of reaching the break.
      EditText amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.imagePicker;
      View imagePicker = ViewBindings.findChildViewById(rootView, id);
      if (imagePicker == null) {
        break missingId;
      }
      ItemImagePickerBinding binding_imagePicker = ItemImagePickerBinding.bind(imagePicker);

      id = R.id.paymentReferenceID;
      EditText paymentReferenceID = ViewBindings.findChildViewById(rootView, id);
      if (paymentReferenceID == null) {
        break missingId;
      }

      id = R.id.submitButton;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, even when all five
      // children were found.
      return new FragmentUploadPaymentProofBinding((LinearLayout) rootView, binding_actionBar,
          amount, binding_imagePicker, paymentReferenceID, submitButton);
    }
    // The name has the form "com.brilelor.oneapp:id/amount".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
