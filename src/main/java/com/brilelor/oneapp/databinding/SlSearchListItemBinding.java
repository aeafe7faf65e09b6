/*
 * Gives typed access to the sl_search_list_item layout, whose root is a CardView. The public
 * container field is that root itself, and five more views are found by ID beneath it. Either
 * inflate overload inflates the layout, adds the root to the parent only when asked, and calls
 * bind. bind checks itemView, searchVideoTitleTV, speakerTV, videoBannerIV and videoDescriptionTV
 * in order. It returns only when all five exist; otherwise it throws with the name of the first
 * one missing.
 */
package com.brilelor.oneapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilelor.oneapp.R;

public final class SlSearchListItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Holds the same object as rootView, made public so callers can reach the card without calling
   * getRoot.
   */
  @NonNull
  public final CardView container;

  @NonNull
  public final LinearLayoutCompat itemView;

  @NonNull
  public final TextView searchVideoTitleTV;

  @NonNull
  public final TextView speakerTV;

  @NonNull
  public final ImageView videoBannerIV;

  @NonNull
  public final TextView videoDescriptionTV;

  private SlSearchListItemBinding(@NonNull CardView rootView, @NonNull CardView container,
      @NonNull LinearLayoutCompat itemView, @NonNull TextView searchVideoTitleTV,
      @NonNull TextView speakerTV, @NonNull ImageView videoBannerIV,
      @NonNull TextView videoDescriptionTV) {
    this.rootView = rootView;
    this.container = container;
    this.itemView = itemView;
    this.searchVideoTitleTV = searchVideoTitleTV;
    this.speakerTV = speakerTV;
    this.videoBannerIV = videoBannerIV;
    this.videoDescriptionTV = videoDescriptionTV;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SlSearchListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the root carries no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SlSearchListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params fit it. The addView below makes a non-null parent
    // a precondition when attachToParent is true.
    View root = inflater.inflate(R.layout.sl_search_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SlSearchListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of the wrong type throws ClassCastException
      // ahead of any missing-view error.
      CardView container = (CardView) rootView;
      // Each lookup first stores its ID in id, and a break exits the block with that ID intact.
      // For example, if speakerTV is missing, itemView and searchVideoTitleTV were found, and
      // videoBannerIV and videoDescriptionTV are never looked up. The message then names
      // speakerTV.
      id = R.id.itemView;
      LinearLayoutCompat itemView = ViewBindings.findChildViewById(rootView, id);
      if (itemView == null) {
        break missingId;
      }

      id = R.id.searchVideoTitleTV;
      TextView searchVideoTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (searchVideoTitleTV == null) {
        break missingId;
      }

      id = R.id.speakerTV;
      TextView speakerTV = ViewBindings.findChildViewById(rootView, id);
      if (speakerTV == null) {
        break missingId;
      }

      id = R.id.videoBannerIV;
      ImageView videoBannerIV = ViewBindings.findChildViewById(rootView, id);
      if (videoBannerIV == null) {
        break missingId;
      }

      id = R.id.videoDescriptionTV;
      TextView videoDescriptionTV = ViewBindings.findChildViewById(rootView, id);
      if (videoDescriptionTV == null) {
        break missingId;
      }

      // Reached only when all five lookups return non-null views, so every field of the new
      // binding is set.
      return new SlSearchListItemBinding((CardView) rootView, container, itemView,
          searchVideoTitleTV, speakerTV, videoBannerIV, videoDescriptionTV);
    }
    // Converts the integer ID into its resource name for a readable error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
