/*
 * Binds the category_image_list layout, whose root is a CardView with five required descendants: a
 * LinearLayout, two RelativeLayouts, an ImageView and a TextView. inflate builds the tree and
 * passes it to bind. bind checks each descendant in turn and throws a NullPointerException naming
 * the first missing id.
 */
package com.brilelor.oneapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilelor.oneapp.R;

public final class CategoryImageListBinding implements ViewBinding {
  /**
   * Typed as CardView so getRoot gives callers the card directly; bind casts the incoming root to
   * this type.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout buttonView;

  @NonNull
  public final RelativeLayout downloadButton;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final RelativeLayout shareButton;

  @NonNull
  public final TextView tvTittle;

  private CategoryImageListBinding(@NonNull CardView rootView, @NonNull LinearLayout buttonView,
      @NonNull RelativeLayout downloadButton, @NonNull ImageView ivImage,
      @NonNull RelativeLayout shareButton, @NonNull TextView tvTittle) {
    this.rootView = rootView;
    this.buttonView = buttonView;
    this.downloadButton = downloadButton;
    this.ivImage = ivImage;
    this.shareButton = shareButton;
    this.tvTittle = tvTittle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryImageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryImageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root's layout parameters be built for that
    // parent without adding it; addView below adds it only when asked.
    View root = inflater.inflate(R.layout.category_image_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryImageListBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup skip the constructor call and fall through to the
    // error path, with id naming the missing view.
    missingId: {
      id = R.id.buttonView;
      LinearLayout buttonView = ViewBindings.findChildViewById(rootView, id);
      if (buttonView == null) {
        break missingId;
      }

      id = R.id.downloadButton;
      RelativeLayout downloadButton = ViewBindings.findChildViewById(rootView, id);
      if (downloadButton == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.shareButton;
      RelativeLayout shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.tvTittle;
      TextView tvTittle = ViewBindings.findChildViewById(rootView, id);
      if (tvTittle == null) {
        break missingId;
      }

      // All five lookups succeeded, but a root that is not a CardView still fails here with
      // ClassCastException.
      return new CategoryImageListBinding((CardView) rootView, buttonView, downloadButton, ivImage,
          shareButton, tvTittle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
