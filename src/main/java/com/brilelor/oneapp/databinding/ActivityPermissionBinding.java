/*
 * Binds the permission screen's layout, giving typed access to two buttons, an image and a text
 * view under a LinearLayout root. inflate creates the tree and passes it to bind. bind resolves
 * the four children in order and throws for the first one it cannot find.
 */
package com.brilelor.oneapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilelor.oneapp.R;

/**
 * Holds the four child views of R.layout.activity_permission (the overlay-permission screen).
 */
public final class ActivityPermissionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button bSkip;

  @NonNull
  public final ImageView ivgif;

  @NonNull
  public final Button submit;

  @NonNull
  public final TextView tvOr;

  /**
   * Private, so each instance comes from bind with all four children present.
   */
  private ActivityPermissionBinding(@NonNull LinearLayout rootView, @NonNull Button bSkip,
      @NonNull ImageView ivgif, @NonNull Button submit, @NonNull TextView tvOr) {
    this.rootView = rootView;
    this.bSkip = bSkip;
    this.ivgif = ivgif;
    this.submit = submit;
    this.tvOr = tvOr;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; a true attachToParent makes the addView below attach
    // it and then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPermissionBinding bind(@NonNull View rootView) {
    // The id being searched; after a break it names the view that was not found.
    int id;
    missingId: {
      // bSkip is looked up first, so if it and submit were both absent only bSkip would be
      // reported.
      id = R.id.bSkip;
      Button bSkip = ViewBindings.findChildViewById(rootView, id);
      if (bSkip == null) {
        break missingId;
      }

      id = R.id.ivgif;
      ImageView ivgif = ViewBindings.findChildViewById(rootView, id);
      if (ivgif == null) {
        break missingId;
      }

      id = R.id.submit;
      Button submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.tvOr;
      TextView tvOr = ViewBindings.findChildViewById(rootView, id);
      if (tvOr == null) {
        break missingId;
      }

      // Reached only when all four views were found; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ActivityPermissionBinding((LinearLayout) rootView, bSkip, ivgif, submit, tvOr);
    }
    // The resource name, of the form package:id/tvOr, makes the thrown message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
