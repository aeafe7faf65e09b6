/*
 * Gives typed access to the profile_view layout, whose RelativeLayout root also serves as the
 * llView field. Bind resolves the two image views and the text view by ID and takes llView
 * directly from the root instead of searching. It then returns the holder, or throws naming the
 * first missing ID. Both inflate overloads inflate the layout and delegate to bind.
 */
package com.brilelor.oneapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilelor.oneapp.R;

public final class ProfileViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView callImg;

  @NonNull
  public final AppCompatImageView imageView;

  /**
   * Always the same object as rootView; both fields reference the root.
   */
  @NonNull
  public final RelativeLayout llView;

  @NonNull
  public final TextView textView;

  private ProfileViewBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatImageView callImg,
      @NonNull AppCompatImageView imageView, @NonNull RelativeLayout llView,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.callImg = callImg;
    this.imageView = imageView;
    this.llView = llView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.profile_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileViewBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Lookup order is callImg, imageView, textView. findChildViewById skips the root itself, so
    // llView is taken by cast rather than looked up; it sits between the lookups but can never
    // trigger the break.
    missingId: {
      id = R.id.callImg;
      AppCompatImageView callImg = ViewBindings.findChildViewById(rootView, id);
      if (callImg == null) {
        break missingId;
      }

      id = R.id.imageView;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // The root layout itself is llView.
      RelativeLayout llView = (RelativeLayout) rootView;

      // Reached only after the llView cast succeeded, so a root of the wrong type throws
      // ClassCastException before textView is searched.
      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new ProfileViewBinding((RelativeLayout) rootView, callImg, imageView, llView,
          textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
