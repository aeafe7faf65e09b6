/*
 * Binds an in-app update dialog layout made of a RelativeLayout root and five TextView children.
 * inflate builds the tree and passes it to bind, which looks up each child by id. On the first
 * absent child it throws with that id's resource name; otherwise it returns a holder whose five
 * references never change.
 */
package com.brilelor.oneapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilelor.oneapp.R;

public final class CustomDialogInAppUpdateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView submitButton;

  @NonNull
  public final TextView updateDescription;

  @NonNull
  public final TextView updateMessage;

  @NonNull
  public final TextView updateSkipButton;

  @NonNull
  public final TextView updateTittle;

  private CustomDialogInAppUpdateBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView submitButton, @NonNull TextView updateDescription,
      @NonNull TextView updateMessage, @NonNull TextView updateSkipButton,
      @NonNull TextView updateTittle) {
    this.rootView = rootView;
    this.submitButton = submitButton;
    this.updateDescription = updateDescription;
    this.updateMessage = updateMessage;
    this.updateSkipButton = updateSkipButton;
    this.updateTittle = updateTittle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDialogInAppUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment; the returned root is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDialogInAppUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so it returns the inflated root; the parent, if any,
    // still supplies the root's layout parameters.
    View root = inflater.inflate(R.layout.custom_dialog_in_app_update, parent, false);
    // A true attachToParent with a null parent fails here on addView, so the flag only works
    // together with a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDialogInAppUpdateBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in declaration order, and each one overwrites id first, so after a break id
      // names exactly the child that failed. For example, a layout missing both updateMessage and
      // updateTittle reports updateMessage, because the block exits there.
      id = R.id.submitButton;
      TextView submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.updateDescription;
      TextView updateDescription = ViewBindings.findChildViewById(rootView, id);
      if (updateDescription == null) {
        break missingId;
      }

      id = R.id.updateMessage;
      TextView updateMessage = ViewBindings.findChildViewById(rootView, id);
      if (updateMessage == null) {
        break missingId;
      }

      id = R.id.updateSkipButton;
      TextView updateSkipButton = ViewBindings.findChildViewById(rootView, id);
      if (updateSkipButton == null) {
        break missingId;
      }

      id = R.id.updateTittle;
      TextView updateTittle = ViewBindings.findChildViewById(rootView, id);
      if (updateTittle == null) {
        break missingId;
      }

      // Reached only with all five children found; the unchecked cast assumes the inflated root is
      // a RelativeLayout.
      return new CustomDialogInAppUpdateBinding((RelativeLayout) rootView, submitButton,
          updateDescription, updateMessage, updateSkipButton, updateTittle);
    }
    // Turns the numeric id into its resource name so the error message shows a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
