/*
 * Binds a ConstraintLayout-rooted layout with an included app bar, two image-picker includes of
 * the same binding type, an inner ConstraintLayout, an ImageView, a Button and three TextViews.
 * The inflate overloads inflate the layout and pass its root to bind. bind checks the nine ids in
 * field order and throws NullPointerException naming the first id it cannot find.
 */
package com.brilelor.oneapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilelor.oneapp.R;

public final class FragmentObAddressProofBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final OnboardAppbarBinding appBar;

  @NonNull
  public final ConstraintLayout clAddressImages;

  @NonNull
  public final ImageView ivDown;

  /**
   * Same binding type as layoutImagePickerTwo; they are told apart only by the id each was found
   * under.
   */
  @NonNull
  public final ItemImagePickerBinding layoutImagePickerOne;

  @NonNull
  public final ItemImagePickerBinding layoutImagePickerTwo;

  @NonNull
  public final TextView spAddressProof;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final TextView tvLabelUploadAddressProof;

  @NonNull
  public final TextView tvMessage;

  /**
   * Private, so instances come only from bind once all nine lookups have succeeded.
   */
  private FragmentObAddressProofBinding(@NonNull ConstraintLayout rootView,
      @NonNull OnboardAppbarBinding appBar, @NonNull ConstraintLayout clAddressImages,
      @NonNull ImageView ivDown, @NonNull ItemImagePickerBinding layoutImagePickerOne,
      @NonNull ItemImagePickerBinding layoutImagePickerTwo, @NonNull TextView spAddressProof,
      @NonNull Button submitButton, @NonNull TextView tvLabelUploadAddressProof,
      @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.clAddressImages = clAddressImages;
    this.ivDown = ivDown;
    this.layoutImagePickerOne = layoutImagePickerOne;
    this.layoutImagePickerTwo = layoutImagePickerTwo;
    this.spAddressProof = spAddressProof;
    this.submitButton = submitButton;
    this.tvLabelUploadAddressProof = tvLabelUploadAddressProof;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentObAddressProofBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentObAddressProofBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so bind always gets the layout root rather than the
    // parent.
    View root = inflater.inflate(R.layout.fragment_ob_address_proof, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentObAddressProofBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this labelled block with id naming that view; only a
    // complete walk reaches the return.
    missingId: {
      id = R.id.appBar;
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      OnboardAppbarBinding binding_appBar = OnboardAppbarBinding.bind(appBar);

      id = R.id.clAddressImages;
      ConstraintLayout clAddressImages = ViewBindings.findChildViewById(rootView, id);
      if (clAddressImages == null) {
        break missingId;
      }

      id = R.id.ivDown;
      ImageView ivDown = ViewBindings.findChildViewById(rootView, id);
      if (ivDown == null) {
        break missingId;
      }

      id = R.id.layoutImagePickerOne;
      View layoutImagePickerOne = ViewBindings.findChildViewById(rootView, id);
      if (layoutImagePickerOne == null) {
        break missingId;
      }
      // Each picker include gets its own binding instance, so views inside the first and second
      // pickers stay separate even if they share inner ids.
      ItemImagePickerBinding binding_layoutImagePickerOne = ItemImagePickerBinding.bind(layoutImagePickerOne);

      id = R.id.layoutImagePickerTwo;
      View layoutImagePickerTwo = ViewBindings.findChildViewById(rootView, id);
      if (layoutImagePickerTwo == null) {
        break missingId;
      }
      ItemImagePickerBinding binding_layoutImagePickerTwo = ItemImagePickerBinding.bind(layoutImagePickerTwo);

      id = R.id.spAddressProof;
      // Typed by the assignment as TextView; a view under this id that is not a TextView fails
      // here with ClassCastException.
      TextView spAddressProof = ViewBindings.findChildViewById(rootView, id);
      if (spAddressProof == null) {
        break missingId;
      }

      id = R.id.submitButton;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.tvLabelUploadAddressProof;
      TextView tvLabelUploadAddressProof = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelUploadAddressProof == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout, even when every id is
      // present.
      return new FragmentObAddressProofBinding((ConstraintLayout) rootView, binding_appBar,
          clAddressImages, ivDown, binding_layoutImagePickerOne, binding_layoutImagePickerTwo,
          spAddressProof, submitButton, tvLabelUploadAddressProof, tvMessage);
    }
    // Only the first gap is reported; if layoutImagePickerOne is missing, the second picker and
    // later views are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
