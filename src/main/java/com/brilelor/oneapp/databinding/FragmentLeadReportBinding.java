/*
 * Binds the fragment_lead_report layout to typed fields. Its LinearLayoutCompat root holds an
 * action bar, a date range TextView and a selected date TextView, two Buttons, an inner
 * LinearLayout, two TextInputLayout fields and two TextInputEditText fields. inflate builds the
 * tree from the layout resource and hands it to bind, which checks the ten children by id in a
 * fixed order and passes them to the private constructor. Any absent child ends bind with a
 * NullPointerException naming that child, so a binding is never returned half-filled.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilelor.oneapp.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentLeadReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ActionbarBinding actionBar;

  @NonNull
  public final TextView btnDateRangePicker;

  @NonNull
  public final Button emailReportBtn;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final TextInputEditText productTypeET;

  @NonNull
  public final Button restZoom;

  @NonNull
  public final TextView selectedDateTxt;

  @NonNull
  public final TextInputLayout yourCityTI;

  @NonNull
  public final TextInputEditText yourLeadStatusET;

  @NonNull
  public final TextInputLayout yourStateIT;

  /**
   * Private so that only bind, after its null checks, can build an instance.
   */
  private FragmentLeadReportBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ActionbarBinding actionBar, @NonNull TextView btnDateRangePicker,
      @NonNull Button emailReportBtn, @NonNull LinearLayout mainLayout,
      @NonNull TextInputEditText productTypeET, @NonNull Button restZoom,
      @NonNull TextView selectedDateTxt, @NonNull TextInputLayout yourCityTI,
      @NonNull TextInputEditText yourLeadStatusET, @NonNull TextInputLayout yourStateIT) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.btnDateRangePicker = btnDateRangePicker;
    this.emailReportBtn = emailReportBtn;
    this.mainLayout = mainLayout;
    this.productTypeET = productTypeET;
    this.restZoom = restZoom;
    this.selectedDateTxt = selectedDateTxt;
    this.yourCityTI = yourCityTI;
    this.yourLeadStatusET = yourLeadStatusET;
    this.yourStateIT = yourStateIT;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLeadReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLeadReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the returned view is the layout's root even when a
    // parent is given; the parent supplies layout params only.
    View root = inflater.inflate(R.layout.fragment_lead_report, parent, false);
    if (attachToParent) {
      // Attaches by hand; a null parent with attachToParent true throws a NullPointerException
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLeadReportBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.actionBar;
      View actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }
      // The action bar's own children are resolved by ActionbarBinding from this view, so the
      // field holds that binding rather than a plain View.
      ActionbarBinding binding_actionBar = ActionbarBinding.bind(actionBar);

      id = R.id.btnDateRangePicker;
      TextView btnDateRangePicker = ViewBindings.findChildViewById(rootView, id);
      if (btnDateRangePicker == null) {
        break missingId;
      }

      id = R.id.emailReportBtn;
      Button emailReportBtn = ViewBindings.findChildViewById(rootView, id);
      if (emailReportBtn == null) {
        break missingId;
      }

      id = R.id.mainLayout;
      LinearLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.productTypeET;
      TextInputEditText productTypeET = ViewBindings.findChildViewById(rootView, id);
      if (productTypeET == null) {
        break missingId;
      }

      id = R.id.restZoom;
      Button restZoom = ViewBindings.findChildViewById(rootView, id);
      if (restZoom == null) {
        break missingId;
      }

      id = R.id.selectedDateTxt;
      TextView selectedDateTxt = ViewBindings.findChildViewById(rootView, id);
      if (selectedDateTxt == null) {
        break missingId;
      }

      id = R.id.yourCityTI;
      TextInputLayout yourCityTI = ViewBindings.findChildViewById(rootView, id);
      if (yourCityTI == null) {
        break missingId;
      }

      id = R.id.yourLeadStatusET;
      TextInputEditText yourLeadStatusET = ViewBindings.findChildViewById(rootView, id);
      if (yourLeadStatusET == null) {
        break missingId;
      }

      id = R.id.yourStateIT;
      TextInputLayout yourStateIT = ViewBindings.findChildViewById(rootView, id);
      if (yourStateIT == null) {
        break missingId;
      }

      // The layout root must be a LinearLayoutCompat for this cast to succeed; a different root
      // throws a ClassCastException.
      return new FragmentLeadReportBinding((LinearLayoutCompat) rootView, binding_actionBar,
          btnDateRangePicker, emailReportBtn, mainLayout, productTypeET, restZoom,
          selectedDateTxt, yourCityTI, yourLeadStatusET, yourStateIT);
    }
    // Only reached by a break, so id holds the first view that was absent in lookup order; if
    // restZoom and yourStateIT were both missing, the restZoom check breaks first and the message
    // names restZoom.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps the @NonNull promise on bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
