/*
 * Wraps the item_image_picker layout, whose root is a MaterialCardView, with fields for two image
 * views, a LinearLayout and two text views. The inflate overloads create the tree and pass its
 * root to bind. bind resolves the children in field order and stops at the first id it cannot
 * find, throwing with that id's resource name. The container field and getRoot return the same
 * root card.
 */
package com.brilelor.oneapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilelor.oneapp.R;
import com.google.android.material.card.MaterialCardView;

public final class ItemImagePickerBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView container;

  @NonNull
  public final AppCompatImageView itemImage;

  @NonNull
  public final AppCompatImageView ivSelected;

  @NonNull
  public final LinearLayout llImagePicker;

  @NonNull
  public final TextView tvClickHere;

  @NonNull
  public final TextView tvPhotoDescription;

  private ItemImagePickerBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView container, @NonNull AppCompatImageView itemImage,
      @NonNull AppCompatImageView ivSelected, @NonNull LinearLayout llImagePicker,
      @NonNull TextView tvClickHere, @NonNull TextView tvPhotoDescription) {
    this.rootView = rootView;
    this.container = container;
    this.itemImage = itemImage;
    this.ivSelected = ivSelected;
    this.llImagePicker = llImagePicker;
    this.tvClickHere = tvClickHere;
    this.tvPhotoDescription = tvPhotoDescription;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImagePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImagePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater apply the parent's layout params to the card, while
    // attachToRoot false keeps it detached until the explicit addView below.
    View root = inflater.inflate(R.layout.item_image_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImagePickerBinding bind(@NonNull View rootView) {
    // Looks up each required child view; breaks out with the id of the first missing one.
    int id;
    missingId: {
      // container is not looked up by id. It is the root card itself, cast once here and passed
      // again as rootView below, so both fields refer to one object.
      MaterialCardView container = (MaterialCardView) rootView;

      // findChildViewById searches the views under rootView, so each id must belong to a view
      // inside this card rather than to the card itself.
      AppCompatImageView itemImage = ViewBindings.findChildViewById(rootView, R.id.itemImage);
      if (itemImage == null) {
        id = R.id.itemImage;
        break missingId;
      }

      AppCompatImageView ivSelected = ViewBindings.findChildViewById(rootView, R.id.ivSelected);
      if (ivSelected == null) {
        id = R.id.ivSelected;
        break missingId;
      }

      LinearLayout llImagePicker = ViewBindings.findChildViewById(rootView, R.id.llImagePicker);
      if (llImagePicker == null) {
        id = R.id.llImagePicker;
        break missingId;
      }

      TextView tvClickHere = ViewBindings.findChildViewById(rootView, R.id.tvClickHere);
      if (tvClickHere == null) {
        id = R.id.tvClickHere;
        break missingId;
      }

      TextView tvPhotoDescription = ViewBindings.findChildViewById(rootView, R.id.tvPhotoDescription);
      if (tvPhotoDescription == null) {
        id = R.id.tvPhotoDescription;
        break missingId;
      }

      return new ItemImagePickerBinding((MaterialCardView) rootView, container, itemImage,
          ivSelected, llImagePicker, tvClickHere, tvPhotoDescription);
    }
    // Only reached through a break, so id always holds the resource id recorded just before that
    // break. getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
