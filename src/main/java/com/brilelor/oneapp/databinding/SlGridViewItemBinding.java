/*
 * Binds the sl_grid_view_item layout, rooted at a CardView, to typed fields for its views. The
 * public container field is the root itself, cast rather than looked up, so container and getRoot
 * return the same object. The inflate overloads inflate the layout, attach it by hand if asked,
 * and then call bind. bind requires itemView, skillVideoBannerIV, videoAuthorTV and videoTitleTv.
 * It throws on the first one absent, naming its ID.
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

public final class SlGridViewItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Holds the same object as rootView, but exposed publicly without calling getRoot.
   */
  @NonNull
  public final CardView container;

  @NonNull
  public final LinearLayoutCompat itemView;

  @NonNull
  public final ImageView skillVideoBannerIV;

  @NonNull
  public final TextView videoAuthorTV;

  @NonNull
  public final TextView videoTitleTv;

  private SlGridViewItemBinding(@NonNull CardView rootView, @NonNull CardView container,
      @NonNull LinearLayoutCompat itemView, @NonNull ImageView skillVideoBannerIV,
      @NonNull TextView videoAuthorTV, @NonNull TextView videoTitleTv) {
    this.rootView = rootView;
    this.container = container;
    this.itemView = itemView;
    this.skillVideoBannerIV = skillVideoBannerIV;
    this.videoAuthorTV = videoAuthorTV;
    this.videoTitleTv = videoTitleTv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SlGridViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SlGridViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflating. When attachToParent is true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.sl_grid_view_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SlGridViewItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup. A root that is not a CardView throws ClassCastException
      // before any missing child could be reported.
      CardView container = (CardView) rootView;
      // Each step sets id before its lookup, so a break carries the failing ID to the throw. For
      // example, a missing videoAuthorTV leaves id as R.id.videoAuthorTV, and videoTitleTv is
      // never checked.
      id = R.id.itemView;
      LinearLayoutCompat itemView = ViewBindings.findChildViewById(rootView, id);
      if (itemView == null) {
        break missingId;
      }

      id = R.id.skillVideoBannerIV;
      ImageView skillVideoBannerIV = ViewBindings.findChildViewById(rootView, id);
      if (skillVideoBannerIV == null) {
        break missingId;
      }

      id = R.id.videoAuthorTV;
      TextView videoAuthorTV = ViewBindings.findChildViewById(rootView, id);
      if (videoAuthorTV == null) {
        break missingId;
      }

      id = R.id.videoTitleTv;
      TextView videoTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (videoTitleTv == null) {
        break missingId;
      }

      // The root is cast again here, so rootView and container end up as the same object.
      return new SlGridViewItemBinding((CardView) rootView, container, itemView, skillVideoBannerIV,
          videoAuthorTV, videoTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
