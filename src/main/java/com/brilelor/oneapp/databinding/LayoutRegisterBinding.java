/*
 * Gives typed, final access to the views of the layout_register layout. These are five EditText
 * fields, a RelativeLayout, a Button, a TextView and the root ConstraintLayout. inflate builds the
 * tree and then calls bind, and bind can also be called on a tree that is already inflated. bind
 * resolves each child by id in a fixed order and constructs the binding only when every one is
 * present. The first id it fails to find is reported in a NullPointerException, so a caller never
 * receives a partly filled binding.
 */
package com.brilelor.oneapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilelor.oneapp.R;

public final class LayoutRegisterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText address;

  @NonNull
  public final EditText cityName;

  @NonNull
  public final EditText gstInputTxt;

  @NonNull
  public final RelativeLayout gstLayout;

  /**
   * Refers to the same view as rootView. bind takes it by casting the root, not by a child lookup.
   */
  @NonNull
  public final ConstraintLayout registerRoot;

  @NonNull
  public final Button registerSubmitBtn;

  @NonNull
  public final EditText stateName;

  @NonNull
  public final TextView verifyGSTButton;

  @NonNull
  public final EditText zipCode;

  private LayoutRegisterBinding(@NonNull ConstraintLayout rootView, @NonNull EditText address,
      @NonNull EditText cityName, @NonNull EditText gstInputTxt, @NonNull RelativeLayout gstLayout,
      @NonNull ConstraintLayout registerRoot, @NonNull Button registerSubmitBtn,
      @NonNull EditText stateName, @NonNull TextView verifyGSTButton, @NonNull EditText zipCode) {
    this.rootView = rootView;
    this.address = address;
    this.cityName = cityName;
    this.gstInputTxt = gstInputTxt;
    this.gstLayout = gstLayout;
    this.registerRoot = registerRoot;
    this.registerSubmitBtn = registerSubmitBtn;
    this.stateName = stateName;
    this.verifyGSTButton = verifyGSTButton;
    this.zipCode = zipCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, parent only shapes the root's layout params, and attaching is left to addView
    // below. That call needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRegisterBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    // A break jumps past the return to the code after this block. That code turns the last value
    // of id into an error message.
    missingId: {
      id = R.id.address;
      EditText address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.cityName;
      EditText cityName = ViewBindings.findChildViewById(rootView, id);
      if (cityName == null) {
        break missingId;
      }

      id = R.id.gstInputTxt;
      EditText gstInputTxt = ViewBindings.findChildViewById(rootView, id);
      if (gstInputTxt == null) {
        break missingId;
      }

      id = R.id.gstLayout;
      RelativeLayout gstLayout = ViewBindings.findChildViewById(rootView, id);
      if (gstLayout == null) {
        break missingId;
      }

      // The root itself becomes registerRoot. If the root is not a ConstraintLayout, this cast
      // throws ClassCastException, and gstLayout has already been checked by then.
      ConstraintLayout registerRoot = (ConstraintLayout) rootView;

      id = R.id.registerSubmitBtn;
      Button registerSubmitBtn = ViewBindings.findChildViewById(rootView, id);
      if (registerSubmitBtn == null) {
        break missingId;
      }

      id = R.id.stateName;
      EditText stateName = ViewBindings.findChildViewById(rootView, id);
      if (stateName == null) {
        break missingId;
      }

      id = R.id.verifyGSTButton;
      // The value is assigned to a TextView local, so the view with this id must be a TextView or
      // a subclass. Otherwise the assignment throws ClassCastException rather than reaching the
      // missing-view path.
      TextView verifyGSTButton = ViewBindings.findChildViewById(rootView, id);
      if (verifyGSTButton == null) {
        break missingId;
      }

      id = R.id.zipCode;
      EditText zipCode = ViewBindings.findChildViewById(rootView, id);
      if (zipCode == null) {
        break missingId;
      }

      return new LayoutRegisterBinding((ConstraintLayout) rootView, address, cityName, gstInputTxt,
          gstLayout, registerRoot, registerSubmitBtn, stateName, verifyGSTButton, zipCode);
    }
    // Example: if the views up to gstInputTxt are found but gstLayout is missing, id is the
    // gstLayout id. The message then ends with its full resource name, such as
    // package:id/gstLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
