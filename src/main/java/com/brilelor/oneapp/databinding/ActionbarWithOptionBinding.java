/*
 * Binds the actionbar-with-option layout, whose root is a RelativeLayout, to typed fields for the
 * title text, back button, an image view and a language text. inflate builds the tree and hands it
 * to bind. bind uses the root as headerTitle, then looks up the four children in order and fails
 * on the first one missing.
 */
package com.brilelor.oneapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilelor.oneapp.R;

public final class ActionbarWithOptionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout headerTitle;

  @NonNull
  public final TextView headerTxt;

  @NonNull
  public final AppCompatImageButton ibBack;

  @NonNull
  public final ImageView ibcAssesment;

  @NonNull
  public final TextView langChange;

  /**
   * Only bind constructs this, and rootView and headerTitle are the same RelativeLayout.
   */
  private ActionbarWithOptionBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout headerTitle, @NonNull TextView headerTxt,
      @NonNull AppCompatImageButton ibBack, @NonNull ImageView ibcAssesment,
      @NonNull TextView langChange) {
    this.rootView = rootView;
    this.headerTitle = headerTitle;
    this.headerTxt = headerTxt;
    this.ibBack = ibBack;
    this.ibcAssesment = ibcAssesment;
    this.langChange = langChange;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionbarWithOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionbarWithOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so a given parent only shapes the layout params. Passing attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.actionbar_with_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionbarWithOptionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // A root of any type other than RelativeLayout throws ClassCastException here, before any
      // child lookup.
      RelativeLayout headerTitle = (RelativeLayout) rootView;

      id = R.id.headerTxt;
      TextView headerTxt = ViewBindings.findChildViewById(rootView, id);
      if (headerTxt == null) {
        break missingId;
      }

      id = R.id.ibBack;
      AppCompatImageButton ibBack = ViewBindings.findChildViewById(rootView, id);
      if (ibBack == null) {
        break missingId;
      }

      id = R.id.ibcAssesment;
      // ibcAssesment is an ImageView, not an AppCompatImageButton like ibBack, so the view with
      // this id must be assignable to ImageView.
      ImageView ibcAssesment = ViewBindings.findChildViewById(rootView, id);
      if (ibcAssesment == null) {
        break missingId;
      }

      id = R.id.langChange;
      TextView langChange = ViewBindings.findChildViewById(rootView, id);
      if (langChange == null) {
        break missingId;
      }

      // For example, with all four children present, headerTxt, ibBack, ibcAssesment and
      // langChange pass their checks in that order, and this constructor call is reached.
      return new ActionbarWithOptionBinding((RelativeLayout) rootView, headerTitle, headerTxt,
          ibBack, ibcAssesment, langChange);
    }
    // The thrown message names the first absent id, for example
    // com.brilelor.oneapp:id/langChange.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
