/*
 * Binds fragment_ob_user_pan_card_info to typed fields, three of which are included layouts held
 * as their own bindings. inflate creates the tree and defers to bind, which walks ten ids in a
 * fixed order. Plain views are found and null-checked. appBar, layoutImageGst and layoutImagePan
 * are found as bare views and then passed to OnboardAppbarBinding.bind or
 * ItemImagePickerBinding.bind. The first absent id ends the walk with a NullPointerException
 * naming it; otherwise all results go to the private constructor.
 */
package com.brilelor.oneapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilelor.oneapp.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Holds the views of fragment_ob_user_pan_card_info: the PAN number with its verify button and
 * image, and the optional GST number behind a check box with its own verify button and image.
 */
public final class FragmentObUserPanCardInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Built by OnboardAppbarBinding.bind from the view found under R.id.appBar.
   */
  @NonNull
  public final OnboardAppbarBinding appBar;

  @NonNull
  public final Button bSubmit;

  @NonNull
  public final Button bVerifyGst;

  @NonNull
  public final Button bVerifyPan;

  @NonNull
  public final CheckBox cbGst;

  @NonNull
  public final TextInputEditText etGst;

  @NonNull
  public final TextInputEditText etPanNumber;

  /**
   * layoutImageGst and layoutImagePan share the type ItemImagePickerBinding; only the include ids
   * they were found under tell them apart.
   */
  @NonNull
  public final ItemImagePickerBinding layoutImageGst;

  @NonNull
  public final ItemImagePickerBinding layoutImagePan;

  @NonNull
  public final TextInputLayout panInput;

  /**
   * Private; bind is the only caller, once every value has been found.
   */
  private FragmentObUserPanCardInfoBinding(@NonNull LinearLayout rootView, @NonNull OnboardAppbarBinding appBar, @NonNull Button bSubmit, @NonNull Button bVerifyGst, @NonNull Button bVerifyPan, @NonNull CheckBox cbGst, @NonNull TextInputEditText etGst, @NonNull TextInputEditText etPanNumber, @NonNull ItemImagePickerBinding layoutImageGst, @NonNull ItemImagePickerBinding layoutImagePan, @NonNull TextInputLayout panInput) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.bSubmit = bSubmit;
    this.bVerifyGst = bVerifyGst;
    this.bVerifyPan = bVerifyPan;
    this.cbGst = cbGst;
    this.etGst = etGst;
    this.etPanNumber = etPanNumber;
    this.layoutImageGst = layoutImageGst;
    this.layoutImagePan = layoutImagePan;
    this.panInput = panInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentObUserPanCardInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns the root detached from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentObUserPanCardInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns this layout's LinearLayout root rather than parent, which bind
    // then casts; parent is used only for layout params.
    View root = inflater.inflate(R.layout.fragment_ob_user_pan_card_info, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentObUserPanCardInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.appBar;
      // Found as a plain View and handed to OnboardAppbarBinding.bind only after the null check,
      // so that bind never receives null.
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      // This nested bind runs before the later lookups, so it happens even if, say, bSubmit then
      // turns out to be missing.
      OnboardAppbarBinding binding_appBar = OnboardAppbarBinding.bind(appBar);

      id = R.id.bSubmit;
      Button bSubmit = ViewBindings.findChildViewById(rootView, id);
      if (bSubmit == null) {
        break missingId;
      }

      id = R.id.bVerifyGst;
      Button bVerifyGst = ViewBindings.findChildViewById(rootView, id);
      if (bVerifyGst == null) {
        break missingId;
      }

      id = R.id.bVerifyPan;
      Button bVerifyPan = ViewBindings.findChildViewById(rootView, id);
      if (bVerifyPan == null) {
        break missingId;
      }

      id = R.id.cbGst;
      CheckBox cbGst = ViewBindings.findChildViewById(rootView, id);
      if (cbGst == null) {
        break missingId;
      }

      id = R.id.etGst;
      TextInputEditText etGst = ViewBindings.findChildViewById(rootView, id);
      if (etGst == null) {
        break missingId;
      }

      id = R.id.etPanNumber;
      TextInputEditText etPanNumber = ViewBindings.findChildViewById(rootView, id);
      if (etPanNumber == null) {
        break missingId;
      }

      id = R.id.layoutImageGst;
      View layoutImageGst = ViewBindings.findChildViewById(rootView, id);
      if (layoutImageGst == null) {
        break missingId;
      }
      // Each picker include gets its own bind call on its own root view, so the GST and PAN
      // pickers are wrapped separately.
      ItemImagePickerBinding binding_layoutImageGst = ItemImagePickerBinding.bind(layoutImageGst);

      id = R.id.layoutImagePan;
      View layoutImagePan = ViewBindings.findChildViewById(rootView, id);
      if (layoutImagePan == null) {
        break missingId;
      }
      ItemImagePickerBinding binding_layoutImagePan = ItemImagePickerBinding.bind(layoutImagePan);

      id = R.id.panInput;
      TextInputLayout panInput = ViewBindings.findChildViewById(rootView, id);
      if (panInput == null) {
        break missingId;
      }

      // The two ItemImagePickerBinding values, the three Buttons and the two TextInputEditTexts
      // each share a type, so a swapped argument would compile; follow the constructor's order.
      return new FragmentObUserPanCardInfoBinding((LinearLayout) rootView, binding_appBar, bSubmit, bVerifyGst, bVerifyPan, cbGst, etGst, etPanNumber, binding_layoutImageGst, binding_layoutImagePan, panInput);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: a missing panInput gives a message ending in :id/panInput.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
