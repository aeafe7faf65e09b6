/*
 * Gives typed access to fragment_ob_user_signature_pad, whose fields include a third-party
 * SignaturePad view and an included app bar held as OnboardAppbarBinding. inflate builds the tree
 * and hands the root to bind, which finds seven ids in order, the include last. The include's view
 * is wrapped through OnboardAppbarBinding.bind. Any absent id stops the walk and is reported by
 * resource name before the binding is constructed.
 */
package com.brilelor.oneapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilelor.oneapp.R;
import com.github.gcacace.signaturepad.views.SignaturePad;

/**
 * Holds the views of fragment_ob_user_signature_pad: the pad the user signs on, the stored
 * signature image and the save, clear and submit buttons.
 */
public final class FragmentObUserSignaturePadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonClear;

  @NonNull
  public final Button saveSign;

  @NonNull
  public final ImageView signatureImg;

  @NonNull
  public final TextView signaturePadHintTxt;

  @NonNull
  public final Button signatureSubmit;

  /**
   * Typed as SignaturePad, so the view under R.id.signatureView must be of that class for the
   * assignment in bind to succeed.
   */
  @NonNull
  public final SignaturePad signatureView;

  /**
   * Built by OnboardAppbarBinding.bind from the view found under R.id.topHeader.
   */
  @NonNull
  public final OnboardAppbarBinding topHeader;

  /**
   * Only bind calls this, once all seven values are non-null.
   */
  private FragmentObUserSignaturePadBinding(@NonNull LinearLayout rootView, @NonNull Button buttonClear, @NonNull Button saveSign, @NonNull ImageView signatureImg, @NonNull TextView signaturePadHintTxt, @NonNull Button signatureSubmit, @NonNull SignaturePad signatureView, @NonNull OnboardAppbarBinding topHeader) {
    this.rootView = rootView;
    this.buttonClear = buttonClear;
    this.saveSign = saveSign;
    this.signatureImg = signatureImg;
    this.signaturePadHintTxt = signaturePadHintTxt;
    this.signatureSubmit = signatureSubmit;
    this.signatureView = signatureView;
    this.topHeader = topHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentObUserSignaturePadBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentObUserSignaturePadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False returns the LinearLayout root itself, not parent, so the cast in bind holds; parent
    // supplies layout params only.
    View root = inflater.inflate(R.layout.fragment_ob_user_signature_pad, parent, false);
    if (attachToParent) {
      // attachToParent set to true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentObUserSignaturePadBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // Checked in this order: with buttonClear and signatureView both missing, the message names
      // buttonClear.
      id = R.id.buttonClear;
      Button buttonClear = ViewBindings.findChildViewById(rootView, id);
      if (buttonClear == null) {
        break missingId;
      }

      id = R.id.saveSign;
      Button saveSign = ViewBindings.findChildViewById(rootView, id);
      if (saveSign == null) {
        break missingId;
      }

      id = R.id.signatureImg;
      ImageView signatureImg = ViewBindings.findChildViewById(rootView, id);
      if (signatureImg == null) {
        break missingId;
      }

      id = R.id.signaturePadHintTxt;
      TextView signaturePadHintTxt = ViewBindings.findChildViewById(rootView, id);
      if (signaturePadHintTxt == null) {
        break missingId;
      }

      id = R.id.signatureSubmit;
      Button signatureSubmit = ViewBindings.findChildViewById(rootView, id);
      if (signatureSubmit == null) {
        break missingId;
      }

      id = R.id.signatureView;
      SignaturePad signatureView = ViewBindings.findChildViewById(rootView, id);
      if (signatureView == null) {
        break missingId;
      }

      id = R.id.topHeader;
      // Found as a plain View, then bound below only if present.
      View topHeader = ViewBindings.findChildViewById(rootView, id);
      if (topHeader == null) {
        break missingId;
      }
      // This is the last step before construction, so the nested bind runs only when every other
      // view was found.
      OnboardAppbarBinding binding_topHeader = OnboardAppbarBinding.bind(topHeader);

      // The three Button arguments share a type, so their order must follow the constructor or the
      // buttons get crossed with no compile error.
      return new FragmentObUserSignaturePadBinding((LinearLayout) rootView, buttonClear, saveSign, signatureImg, signaturePadHintTxt, signatureSubmit, signatureView, binding_topHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
