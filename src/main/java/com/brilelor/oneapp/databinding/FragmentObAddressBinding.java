/*
 * Binds a FrameLayout-rooted form made of a LinearLayout, a submit Button, an included header, and
 * five TextInputEditText fields, each paired with a TextInputLayout. The inflate overloads inflate
 * the layout and pass its root to bind. bind looks up all thirteen ids in field order and builds
 * the object only if every one is found. Otherwise it throws NullPointerException naming the first
 * missing id.
 */
package com.brilelor.oneapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilelor.oneapp.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentObAddressBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final Button submitButton;

  /**
   * Holds the binding built from the included view under R.id.topHeader, so the header's own views
   * are reached through it.
   */
  @NonNull
  public final OnboardAppbarBinding topHeader;

  @NonNull
  public final TextInputEditText yourAddressET;

  @NonNull
  public final TextInputLayout yourAddressTI;

  @NonNull
  public final TextInputEditText yourCityET;

  @NonNull
  public final TextInputLayout yourCityTI;

  @NonNull
  public final TextInputEditText yourLocalityET;

  @NonNull
  public final TextInputLayout yourLocalityTI;

  @NonNull
  public final TextInputEditText yourPinET;

  @NonNull
  public final TextInputLayout yourPinTI;

  @NonNull
  public final TextInputEditText yourStateET;

  /**
   * Looked up by R.id.yourStateIT, so this field and the layout id share one spelling and must
   * change together.
   */
  @NonNull
  public final TextInputLayout yourStateIT;

  /**
   * Private, so instances come only from bind once every view has been found.
   */
  private FragmentObAddressBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout mainLayout, @NonNull Button submitButton,
      @NonNull OnboardAppbarBinding topHeader, @NonNull TextInputEditText yourAddressET,
      @NonNull TextInputLayout yourAddressTI, @NonNull TextInputEditText yourCityET,
      @NonNull TextInputLayout yourCityTI, @NonNull TextInputEditText yourLocalityET,
      @NonNull TextInputLayout yourLocalityTI, @NonNull TextInputEditText yourPinET,
      @NonNull TextInputLayout yourPinTI, @NonNull TextInputEditText yourStateET,
      @NonNull TextInputLayout yourStateIT) {
    this.rootView = rootView;
    this.mainLayout = mainLayout;
    this.submitButton = submitButton;
    this.topHeader = topHeader;
    this.yourAddressET = yourAddressET;
    this.yourAddressTI = yourAddressTI;
    this.yourCityET = yourCityET;
    this.yourCityTI = yourCityTI;
    this.yourLocalityET = yourLocalityET;
    this.yourLocalityTI = yourLocalityTI;
    this.yourPinET = yourPinET;
    this.yourPinTI = yourPinTI;
    this.yourStateET = yourStateET;
    this.yourStateIT = yourStateIT;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentObAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentObAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so bind always receives the layout's own root,
    // whatever attachToParent is.
    View root = inflater.inflate(R.layout.fragment_ob_address, parent, false);
    // Passing true requires a non-null parent; with null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentObAddressBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labelled block, keeping in id the view that was
    // missing, and control falls to the throw below.
    missingId: {
      id = R.id.mainLayout;
      LinearLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.submitButton;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.topHeader;
      View topHeader = ViewBindings.findChildViewById(rootView, id);
      if (topHeader == null) {
        break missingId;
      }
      // The header is wrapped in its own binding before the next lookup, so topHeader holds that
      // binding and not the view.
      OnboardAppbarBinding binding_topHeader = OnboardAppbarBinding.bind(topHeader);

      id = R.id.yourAddressET;
      // Each edit text is looked up directly from rootView, not taken from its TextInputLayout, so
      // the two ids are checked separately and either can be the one reported.
      TextInputEditText yourAddressET = ViewBindings.findChildViewById(rootView, id);
      if (yourAddressET == null) {
        break missingId;
      }

      id = R.id.yourAddressTI;
      TextInputLayout yourAddressTI = ViewBindings.findChildViewById(rootView, id);
      if (yourAddressTI == null) {
        break missingId;
      }

      id = R.id.yourCityET;
      TextInputEditText yourCityET = ViewBindings.findChildViewById(rootView, id);
      if (yourCityET == null) {
        break missingId;
      }

      id = R.id.yourCityTI;
      TextInputLayout yourCityTI = ViewBindings.findChildViewById(rootView, id);
      if (yourCityTI == null) {
        break missingId;
      }

      id = R.id.yourLocalityET;
      TextInputEditText yourLocalityET = ViewBindings.findChildViewById(rootView, id);
      if (yourLocalityET == null) {
        break missingId;
      }

      id = R.id.yourLocalityTI;
      TextInputLayout yourLocalityTI = ViewBindings.findChildViewById(rootView, id);
      if (yourLocalityTI == null) {
        break missingId;
      }

      id = R.id.yourPinET;
      TextInputEditText yourPinET = ViewBindings.findChildViewById(rootView, id);
      if (yourPinET == null) {
        break missingId;
      }

      id = R.id.yourPinTI;
      TextInputLayout yourPinTI = ViewBindings.findChildViewById(rootView, id);
      if (yourPinTI == null) {
        break missingId;
      }

      id = R.id.yourStateET;
      TextInputEditText yourStateET = ViewBindings.findChildViewById(rootView, id);
      if (yourStateET == null) {
        break missingId;
      }

      id = R.id.yourStateIT;
      TextInputLayout yourStateIT = ViewBindings.findChildViewById(rootView, id);
      if (yourStateIT == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout, even when all thirteen ids are
      // present.
      return new FragmentObAddressBinding((FrameLayout) rootView, mainLayout, submitButton,
          binding_topHeader, yourAddressET, yourAddressTI, yourCityET, yourCityTI, yourLocalityET,
          yourLocalityTI, yourPinET, yourPinTI, yourStateET, yourStateIT);
    }
    // If yourPinET is absent, id is R.id.yourPinET, and yourPinTI and the state pair are never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
