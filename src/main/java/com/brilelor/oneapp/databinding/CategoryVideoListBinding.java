/*
 * Binds the category_video_list layout, a CardView root with three ImageViews and two TextViews.
 * Unlike the image list binding, downloadButton and shareButton are ImageView fields here, so code
 * moved between the two bindings cannot assume the same view classes. inflate builds the tree and
 * passes it to bind. bind finds the five children in order and throws a NullPointerException
 * naming the first missing id.
 */
package com.brilelor.oneapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilelor.oneapp.R;

public final class CategoryVideoListBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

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

  private CategoryVideoListBinding(@NonNull CardView rootView, @NonNull ImageView downloadButton,
      @NonNull ImageView ivImage, @NonNull ImageView shareButton,
      @NonNull TextView tvDescription, @NonNull TextView tvTittle) {
    this.rootView = rootView;
    this.downloadButton = downloadButton;
    this.ivImage = ivImage;
    this.shareButton = shareButton;
    this.tvDescription = tvDescription;
    this.tvTittle = tvTittle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, the inflater returns the layout's own CardView root rather
    // than parent, and that root is what bind receives.
    View root = inflater.inflate(R.layout.category_video_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryVideoListBinding bind(@NonNull View rootView) {
    int id;
    // Checks run downloadButton, ivImage, shareButton, tvDescription, tvTittle. If ivImage and
    // tvTittle were both absent, id would stop at R.id.ivImage and only that name would appear in
    // the message.
    missingId: {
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

      return new CategoryVideoListBinding((CardView) rootView, downloadButton, ivImage, shareButton,
          tvDescription, tvTittle);
    }
    // getResourceName maps the stored int id back to its package:id/name string for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
