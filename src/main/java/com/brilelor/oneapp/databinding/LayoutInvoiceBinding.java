/*
 * Gives typed, final access to the views of the layout_invoice layout: five EditText fields, one
 * Button and the root ConstraintLayout. Callers either inflate, which builds the view tree and
 * passes it straight to bind, or call bind on a tree they already have. bind looks up every child
 * by id and builds the binding only after all of them are found, so a returned instance never
 * holds a null view. A missing child instead ends in a NullPointerException that names its id.
 */
package com.brilelor.oneapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilelor.oneapp.R;

public final class LayoutInvoiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText address;

  @NonNull
  public final EditText cityName;

  @NonNull
  public final EditText companyName;

  /**
   * Same object as rootView. bind fills it from the cast root itself, not from a child lookup.
   */
  @NonNull
  public final ConstraintLayout consumerRoot;

  @NonNull
  public final Button memberSubmitBtn;

  @NonNull
  public final EditText stateName;

  @NonNull
  public final EditText zipCode;

  private LayoutInvoiceBinding(@NonNull ConstraintLayout rootView, @NonNull EditText address,
      @NonNull EditText cityName, @NonNull EditText companyName,
      @NonNull ConstraintLayout consumerRoot, @NonNull Button memberSubmitBtn,
      @NonNull EditText stateName, @NonNull EditText zipCode) {
    this.rootView = rootView;
    this.address = address;
    this.cityName = cityName;
    this.companyName = companyName;
    this.consumerRoot = consumerRoot;
    this.memberSubmitBtn = memberSubmitBtn;
    this.stateName = stateName;
    this.zipCode = zipCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply only layout params to the new root, and the next lines
    // attach it. When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.layout_invoice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInvoiceBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    // Every break leaves this labeled block for the error path below. Reaching the return at its
    // end is the only way to succeed.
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

      id = R.id.companyName;
      EditText companyName = ViewBindings.findChildViewById(rootView, id);
      if (companyName == null) {
        break missingId;
      }

      // There is no lookup here. This cast throws ClassCastException if the root is not a
      // ConstraintLayout, before any later child is checked.
      ConstraintLayout consumerRoot = (ConstraintLayout) rootView;

      id = R.id.memberSubmitBtn;
      Button memberSubmitBtn = ViewBindings.findChildViewById(rootView, id);
      if (memberSubmitBtn == null) {
        break missingId;
      }

      id = R.id.stateName;
      EditText stateName = ViewBindings.findChildViewById(rootView, id);
      if (stateName == null) {
        break missingId;
      }

      id = R.id.zipCode;
      EditText zipCode = ViewBindings.findChildViewById(rootView, id);
      if (zipCode == null) {
        break missingId;
      }

      return new LayoutInvoiceBinding((ConstraintLayout) rootView, address, cityName, companyName,
          consumerRoot, memberSubmitBtn, stateName, zipCode);
    }
    // Example: if address is found but cityName is not, id still holds the cityName id, and
    // getResourceName gives a package:id/cityName style name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
