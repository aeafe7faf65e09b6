/*
 * Binds the category_file_list layout, a RelativeLayout root with eight required descendants: two
 * LinearLayouts, two RelativeLayouts, an ImageView and three TextViews. inflate builds the tree
 * and hands its root to bind, or bind can be called on a root inflated elsewhere. bind finds the
 * children by id one after another and returns a binding only when all of them exist. The first
 * absent id stops it with a NullPointerException that names that id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilelor.oneapp.R;

public final class CategoryFileListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout buttonView;

  @NonNull
  public final LinearLayout centerView;

  @NonNull
  public final RelativeLayout downloadButton;

  @NonNull
  public final ImageView ivThumbnail;

  @NonNull
  public final RelativeLayout shareButton;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvLink;

  @NonNull
  public final TextView tvTittle;

  private CategoryFileListBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout buttonView, @NonNull LinearLayout centerView,
      @NonNull RelativeLayout downloadButton, @NonNull ImageView ivThumbnail,
      @NonNull RelativeLayout shareButton, @NonNull TextView tvDate, @NonNull TextView tvLink,
      @NonNull TextView tvTittle) {
    this.rootView = rootView;
    this.buttonView = buttonView;
    this.centerView = centerView;
    this.downloadButton = downloadButton;
    this.ivThumbnail = ivThumbnail;
    this.shareButton = shareButton;
    this.tvDate = tvDate;
    this.tvLink = tvLink;
    this.tvTittle = tvTittle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryFileListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false), for a view the caller places itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryFileListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, because with true the inflater would return the parent
    // instead of the layout's root. Attaching is done afterwards through addView, so bind always
    // receives the layout's own root.
    View root = inflater.inflate(R.layout.category_file_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryFileListBinding bind(@NonNull View rootView) {
    int id;
    // findChildViewById searches below rootView. Each failed lookup breaks out with id still set
    // to the id just tried, and the code after the block turns that id into the message.
    missingId: {
      id = R.id.buttonView;
      LinearLayout buttonView = ViewBindings.findChildViewById(rootView, id);
      if (buttonView == null) {
        break missingId;
      }

      id = R.id.centerView;
      LinearLayout centerView = ViewBindings.findChildViewById(rootView, id);
      if (centerView == null) {
        break missingId;
      }

      id = R.id.downloadButton;
      RelativeLayout downloadButton = ViewBindings.findChildViewById(rootView, id);
      if (downloadButton == null) {
        break missingId;
      }

      id = R.id.ivThumbnail;
      ImageView ivThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (ivThumbnail == null) {
        break missingId;
      }

      id = R.id.shareButton;
      RelativeLayout shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvLink;
      TextView tvLink = ViewBindings.findChildViewById(rootView, id);
      if (tvLink == null) {
        break missingId;
      }

      id = R.id.tvTittle;
      TextView tvTittle = ViewBindings.findChildViewById(rootView, id);
      if (tvTittle == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a layout with a different top element fails with
      // ClassCastException rather than the missing-id exception.
      return new CategoryFileListBinding((RelativeLayout) rootView, buttonView, centerView,
          downloadButton, ivThumbnail, shareButton, tvDate, tvLink, tvTittle);
    }
    // For example, if tvDate is absent, the first five checks pass and the break leaves id equal
    // to R.id.tvDate. The message then ends with that entry's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
