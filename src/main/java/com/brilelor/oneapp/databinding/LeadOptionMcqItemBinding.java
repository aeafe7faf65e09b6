/*
 * Gives typed access to the lead_option_mcq_item layout: two TextViews, a MaterialRadioButton and
 * the LinearLayoutCompat root. inflate builds the tree and forwards it to bind, and callers
 * holding an existing tree can call bind directly. bind looks up the three children in a fixed
 * order and constructs the binding only if all are present. On the first id it cannot find, it
 * throws a NullPointerException that names that id.
 */
package com.brilelor.oneapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilelor.oneapp.R;
import com.google.android.material.radiobutton.MaterialRadioButton;

public final class LeadOptionMcqItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView discriptionTV;

  /**
   * Typed as MaterialRadioButton, so bind requires the view with this id to be that class or a
   * subclass.
   */
  @NonNull
  public final MaterialRadioButton optionRB;

  @NonNull
  public final TextView titalTV;

  private LeadOptionMcqItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView discriptionTV, @NonNull MaterialRadioButton optionRB,
      @NonNull TextView titalTV) {
    this.rootView = rootView;
    this.discriptionTV = discriptionTV;
    this.optionRB = optionRB;
    this.titalTV = titalTV;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LeadOptionMcqItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeadOptionMcqItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent, if given, only supplies layout params because attachToRoot is false. addView below
    // attaches the root and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.lead_option_mcq_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeadOptionMcqItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    // Any break here skips the return and goes on to build the missing-id message.
    missingId: {
      id = R.id.discriptionTV;
      TextView discriptionTV = ViewBindings.findChildViewById(rootView, id);
      if (discriptionTV == null) {
        break missingId;
      }

      id = R.id.optionRB;
      // The value is assigned to a MaterialRadioButton local, so a view of another type under this
      // id throws ClassCastException instead of taking the missing-view path.
      MaterialRadioButton optionRB = ViewBindings.findChildViewById(rootView, id);
      if (optionRB == null) {
        break missingId;
      }

      id = R.id.titalTV;
      TextView titalTV = ViewBindings.findChildViewById(rootView, id);
      if (titalTV == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayoutCompat. This is checked only
      // after all three children are found.
      return new LeadOptionMcqItemBinding((LinearLayoutCompat) rootView, discriptionTV, optionRB,
          titalTV);
    }
    // Example: if discriptionTV and optionRB are found but titalTV is missing, id is the titalTV
    // id, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
