/*
 * Binds an image dialog layout with a LinearLayout root. It holds a LinearLayout named buttonView,
 * four ImageViews and two TextViews. The inflate overloads build the tree and delegate to bind,
 * which resolves all seven children by id in a fixed order and throws on the first absent one.
 * Otherwise it returns a holder whose final fields are set once and never change.
 */
package com.brilelor.oneapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilelor.oneapp.R;

public final class CustomImageDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Both this field and the root are LinearLayouts: the root comes from the cast in bind, while
   * this one is found by id under the root.
   */
  @NonNull
  public final LinearLayout buttonView;

  @NonNull
  public final ImageView closeDialog;

  @NonNull
  public final ImageView downloadButton;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView shareButton;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTittle;

  private CustomImageDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout buttonView, @NonNull ImageView closeDialog,
      @NonNull ImageView downloadButton, @NonNull ImageView ivImage, @NonNull ImageView shareButton,
      @NonNull TextView tvDescription, @NonNull TextView tvTittle) {
    this.rootView = rootView;
    this.buttonView = buttonView;
    this.closeDialog = closeDialog;
    this.downloadButton = downloadButton;
    this.ivImage = ivImage;
    this.shareButton = shareButton;
    this.tvDescription = tvDescription;
    this.tvTittle = tvTittle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomImageDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomImageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so it returns the inflated root itself; the parent
    // argument only supplies layout parameters for that root.
    View root = inflater.inflate(R.layout.custom_image_dialog, parent, false);
    // Attaching needs a non-null parent, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomImageDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // id is written before every lookup so the code after the block knows which child failed.
      // With closeDialog missing, buttonView is found, the block exits at the second lookup, and
      // the message names R.id.closeDialog.
      id = R.id.buttonView;
      LinearLayout buttonView = ViewBindings.findChildViewById(rootView, id);
      if (buttonView == null) {
        break missingId;
      }

      id = R.id.closeDialog;
      ImageView closeDialog = ViewBindings.findChildViewById(rootView, id);
      if (closeDialog == null) {
        break missingId;
      }

      id = R.id.downloadButton;
      ImageView downloadButton = ViewBindings.findChildViewById(rootView, id);
      if (downloadButton == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.shareButton;
      ImageView shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvTittle;
      TextView tvTittle = ViewBindings.findChildViewById(rootView, id);
      if (tvTittle == null) {
        break missingId;
      }

      // Every child was found here; the root is cast to LinearLayout, which throws
      // ClassCastException if bind was given a tree with a different root type.
      return new CustomImageDialogBinding((LinearLayout) rootView, buttonView, closeDialog,
          downloadButton, ivImage, shareButton, tvDescription, tvTittle);
    }
    // Turns the failing id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
