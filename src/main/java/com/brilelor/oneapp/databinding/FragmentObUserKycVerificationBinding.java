/*
 * Wraps the KYC verification layout, whose root must be a ScrollView. It holds an included app
 * bar, a constraint layout, an Aadhar text field with its input layout, two image picker bindings,
 * a submit button and a message view. Both inflate overloads end in bind, which looks up the eight
 * ids in alphabetical order of name and throws on the first one missing. Otherwise it returns an
 * instance whose fields are all set.
 */
package com.brilelor.oneapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilelor.oneapp.R;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentObUserKycVerificationBinding implements ViewBinding {
  /**
   * getRoot returns this as a ScrollView, so callers get the concrete root type without casting.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final OnboardAppbarBinding appBar;

  @NonNull
  public final ConstraintLayout clAddressImages;

  @NonNull
  public final AppCompatEditText etAadharNumber;

  @NonNull
  public final TextInputLayout inputAadharCard;

  /**
   * This field and the next share the type ItemImagePickerBinding and differ only by id. Swapping
   * them in the constructor or in the call in bind compiles but attaches each binding to the other
   * picker.
   */
  @NonNull
  public final ItemImagePickerBinding layoutImagePickerOne;

  @NonNull
  public final ItemImagePickerBinding layoutImagePickerTwo;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final TextView tvMessage;

  private FragmentObUserKycVerificationBinding(@NonNull ScrollView rootView,
      @NonNull OnboardAppbarBinding appBar, @NonNull ConstraintLayout clAddressImages,
      @NonNull AppCompatEditText etAadharNumber, @NonNull TextInputLayout inputAadharCard,
      @NonNull ItemImagePickerBinding layoutImagePickerOne,
      @NonNull ItemImagePickerBinding layoutImagePickerTwo, @NonNull Button submitButton,
      @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.clAddressImages = clAddressImages;
    this.etAadharNumber = etAadharNumber;
    this.inputAadharCard = inputAadharCard;
    this.layoutImagePickerOne = layoutImagePickerOne;
    this.layoutImagePickerTwo = layoutImagePickerTwo;
    this.submitButton = submitButton;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentObUserKycVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no container parameters, which the caller must place in a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentObUserKycVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses the parent only for layout parameters. The explicit addView performs
    // attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_ob_user_kyc_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentObUserKycVerificationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.appBar;
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      // The app bar is wrapped at once in its own binding. If a later lookup fails, this binding
      // is simply dropped.
      OnboardAppbarBinding binding_appBar = OnboardAppbarBinding.bind(appBar);

      id = R.id.clAddressImages;
      ConstraintLayout clAddressImages = ViewBindings.findChildViewById(rootView, id);
      if (clAddressImages == null) {
        break missingId;
      }

      id = R.id.etAadharNumber;
      AppCompatEditText etAadharNumber = ViewBindings.findChildViewById(rootView, id);
      if (etAadharNumber == null) {
        break missingId;
      }

      id = R.id.inputAadharCard;
      TextInputLayout inputAadharCard = ViewBindings.findChildViewById(rootView, id);
      if (inputAadharCard == null) {
        break missingId;
      }

      id = R.id.layoutImagePickerOne;
      View layoutImagePickerOne = ViewBindings.findChildViewById(rootView, id);
      if (layoutImagePickerOne == null) {
        break missingId;
      }
      // Each picker view is wrapped in its own ItemImagePickerBinding as soon as it is found, and
      // the same happens for the second picker below.
      ItemImagePickerBinding binding_layoutImagePickerOne = ItemImagePickerBinding.bind(layoutImagePickerOne);

      id = R.id.layoutImagePickerTwo;
      View layoutImagePickerTwo = ViewBindings.findChildViewById(rootView, id);
      if (layoutImagePickerTwo == null) {
        break missingId;
      }
      ItemImagePickerBinding binding_layoutImagePickerTwo = ItemImagePickerBinding.bind(layoutImagePickerTwo);

      id = R.id.submitButton;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // The root is cast to ScrollView only after all lookups succeed, so another root type throws
      // ClassCastException here, not the missing-view error.
      return new FragmentObUserKycVerificationBinding((ScrollView) rootView, binding_appBar,
          clAddressImages, etAadharNumber, inputAadharCard, binding_layoutImagePickerOne,
          binding_layoutImagePickerTwo, submitButton, tvMessage);
    }
    // id holds the first failed lookup. For example, if appBar and clAddressImages exist but
    // etAadharNumber does not, the message names etAadharNumber and the remaining views are never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
