/*
 * Binds the ccp_layout layout, a ConstraintLayout root holding a CountryCodePicker, a
 * TextInputLayout, a TextInputEditText and a plain View named bySubmit. inflate builds the tree
 * and passes it to bind. bind requires all four children and throws a NullPointerException naming
 * the first missing id.
 */
package com.brilelor.oneapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilelor.oneapp.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.hbb20.CountryCodePicker;

public final class CcpLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Held only as View, so callers get just the base View API for it unless they cast.
   */
  @NonNull
  public final View bySubmit;

  @NonNull
  public final CountryCodePicker ccp;

  @NonNull
  public final TextInputLayout userPhoneInput;

  @NonNull
  public final TextInputEditText userPhoneNumber;

  private CcpLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull View bySubmit,
      @NonNull CountryCodePicker ccp, @NonNull TextInputLayout userPhoneInput,
      @NonNull TextInputEditText userPhoneNumber) {
    this.rootView = rootView;
    this.bySubmit = bySubmit;
    this.ccp = ccp;
    this.userPhoneInput = userPhoneInput;
    this.userPhoneNumber = userPhoneNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CcpLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CcpLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the layout's own ConstraintLayout root, which
    // is what bind expects. Attaching, if asked for, follows through addView and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.ccp_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CcpLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bySubmit;
      // The View type accepts any view class with this id, so only the view's absence, not its
      // type, can fail this step.
      View bySubmit = ViewBindings.findChildViewById(rootView, id);
      if (bySubmit == null) {
        break missingId;
      }

      id = R.id.ccp;
      CountryCodePicker ccp = ViewBindings.findChildViewById(rootView, id);
      if (ccp == null) {
        break missingId;
      }

      id = R.id.userPhoneInput;
      TextInputLayout userPhoneInput = ViewBindings.findChildViewById(rootView, id);
      if (userPhoneInput == null) {
        break missingId;
      }

      id = R.id.userPhoneNumber;
      TextInputEditText userPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (userPhoneNumber == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the root must be a ConstraintLayout or the
      // cast throws.
      return new CcpLayoutBinding((ConstraintLayout) rootView, bySubmit, ccp, userPhoneInput,
          userPhoneNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
