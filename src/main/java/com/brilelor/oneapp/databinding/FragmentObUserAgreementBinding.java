/*
 * Wraps the agreement layout, whose root must be a RelativeLayout, and holds typed references to a
 * check box, two linear layouts, a submit button and an included app bar. Both inflate overloads
 * end in bind, which checks each required child by id in a fixed order. bind returns a binding
 * with all fields set or throws naming the first missing id.
 */
package com.brilelor.oneapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilelor.oneapp.R;

public final class FragmentObUserAgreementBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final LinearLayout mainLayout;

  /**
   * Filled from the resource id pdf_layout, so a layout change must keep that underscore name and
   * not the field name.
   */
  @NonNull
  public final LinearLayout pdfLayout;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final OnboardAppbarBinding topHeader;

  private FragmentObUserAgreementBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox checkBox, @NonNull LinearLayout mainLayout, @NonNull LinearLayout pdfLayout,
      @NonNull Button submitButton, @NonNull OnboardAppbarBinding topHeader) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.mainLayout = mainLayout;
    this.pdfLayout = pdfLayout;
    this.submitButton = submitButton;
    this.topHeader = topHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentObUserAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root with no parent, which the caller must add to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentObUserAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters during inflation. Attaching is done separately
    // below and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_ob_user_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentObUserAgreementBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.checkBox;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.mainLayout;
      LinearLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.pdf_layout;
      LinearLayout pdfLayout = ViewBindings.findChildViewById(rootView, id);
      if (pdfLayout == null) {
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
      // Builds the nested app bar binding from the found child, and the field holds this binding,
      // not the raw view.
      OnboardAppbarBinding binding_topHeader = OnboardAppbarBinding.bind(topHeader);

      // The root is cast only after every lookup has passed, so a non-RelativeLayout root fails
      // with ClassCastException instead of the missing-view message.
      return new FragmentObUserAgreementBinding((RelativeLayout) rootView, checkBox, mainLayout,
          pdfLayout, submitButton, binding_topHeader);
    }
    // id still holds the last value set before the break. For example, if checkBox and mainLayout
    // exist but pdf_layout does not, the message names pdf_layout and submitButton is never looked
    // up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
