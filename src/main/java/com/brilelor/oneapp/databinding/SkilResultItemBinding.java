/*
 * Maps the skil_result_item layout, rooted at a LinearLayoutCompat, to five required TextView
 * fields. The inflate overloads inflate the layout, optionally add the root to a parent by hand,
 * and finish in bind. bind looks up highTV, lowTV, mediumTV, skillSetNameTV and skillSetScoreTV in
 * that order. It returns a binding only when all five are found; otherwise it throws a
 * NullPointerException naming the first one missing.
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

public final class SkilResultItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView highTV;

  @NonNull
  public final TextView lowTV;

  @NonNull
  public final TextView mediumTV;

  @NonNull
  public final TextView skillSetNameTV;

  @NonNull
  public final TextView skillSetScoreTV;

  private SkilResultItemBinding(@NonNull LinearLayoutCompat rootView, @NonNull TextView highTV,
      @NonNull TextView lowTV, @NonNull TextView mediumTV, @NonNull TextView skillSetNameTV,
      @NonNull TextView skillSetScoreTV) {
    this.rootView = rootView;
    this.highTV = highTV;
    this.lowTV = lowTV;
    this.mediumTV = mediumTV;
    this.skillSetNameTV = skillSetNameTV;
    this.skillSetScoreTV = skillSetScoreTV;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static SkilResultItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attach, so the root has no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkilResultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. The manual addView means attachToParent true with
    // a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.skil_result_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkilResultItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path while id still
    // holds the ID being checked. For example, if mediumTV is missing, highTV and lowTV were
    // found, the break leaves id as R.id.mediumTV, and the two skill-set views are not checked.
    missingId: {
      id = R.id.highTV;
      TextView highTV = ViewBindings.findChildViewById(rootView, id);
      if (highTV == null) {
        break missingId;
      }

      id = R.id.lowTV;
      TextView lowTV = ViewBindings.findChildViewById(rootView, id);
      if (lowTV == null) {
        break missingId;
      }

      id = R.id.mediumTV;
      TextView mediumTV = ViewBindings.findChildViewById(rootView, id);
      if (mediumTV == null) {
        break missingId;
      }

      id = R.id.skillSetNameTV;
      TextView skillSetNameTV = ViewBindings.findChildViewById(rootView, id);
      if (skillSetNameTV == null) {
        break missingId;
      }

      id = R.id.skillSetScoreTV;
      TextView skillSetScoreTV = ViewBindings.findChildViewById(rootView, id);
      if (skillSetScoreTV == null) {
        break missingId;
      }

      // The root is cast only after every child is found. A root that is not a LinearLayoutCompat
      // throws ClassCastException here.
      return new SkilResultItemBinding((LinearLayoutCompat) rootView, highTV, lowTV, mediumTV,
          skillSetNameTV, skillSetScoreTV);
    }
    // Turns the integer ID into its resource name so the exception message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
