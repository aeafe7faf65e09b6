/*
 * Inflates or wraps the item_target_radio layout, a ConstraintLayout root containing an
 * AppCompatEditText and a RadioButton, and exposes both through final fields. inflate delegates to
 * bind, which looks up etAmount before rbTarget and builds the binding only when both are found.
 */
package com.brilelor.oneapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilelor.oneapp.R;

public final class ItemTargetRadioBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText etAmount;

  @NonNull
  public final RadioButton rbTarget;

  private ItemTargetRadioBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText etAmount, @NonNull RadioButton rbTarget) {
    this.rootView = rootView;
    this.etAmount = etAmount;
    this.rbTarget = rbTarget;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTargetRadioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTargetRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater itself never attaches. A true attachToParent with a null parent makes the
    // addView below throw NullPointerException.
    View root = inflater.inflate(R.layout.item_target_radio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTargetRadioBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.etAmount;
      // If the child with this id is not an AppCompatEditText, this assignment throws
      // ClassCastException instead of the missing-view error.
      AppCompatEditText etAmount = ViewBindings.findChildViewById(rootView, id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.rbTarget;
      RadioButton rbTarget = ViewBindings.findChildViewById(rootView, id);
      if (rbTarget == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; otherwise it throws
      // ClassCastException.
      return new ItemTargetRadioBinding((ConstraintLayout) rootView, etAmount, rbTarget);
    }
    // If etAmount is missing, the message names etAmount and rbTarget is never checked. If only
    // rbTarget is missing, the message names rbTarget.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
