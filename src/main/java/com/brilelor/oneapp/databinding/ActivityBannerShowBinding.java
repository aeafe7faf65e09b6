/*
 * Binds the banner-show layout to four typed image views under a RelativeLayout root: two images,
 * a back image and an icon. inflate builds the tree and passes it to bind, which finds the four
 * children by id in order and throws on the first one missing.
 */
package com.brilelor.oneapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilelor.oneapp.R;

public final class ActivityBannerShowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivIcon;

  /**
   * Only bind calls this, after all four images have been found.
   */
  private ActivityBannerShowBinding(@NonNull RelativeLayout rootView, @NonNull ImageView img1,
      @NonNull ImageView img2, @NonNull ImageView ivBack, @NonNull ImageView ivIcon) {
    this.rootView = rootView;
    this.img1 = img1;
    this.img2 = img2;
    this.ivBack = ivBack;
    this.ivIcon = ivIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBannerShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBannerShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the layout. When attachToParent is true, addView below does it,
    // and that needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_banner_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBannerShowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // No child doubles as the root here, so the checks begin directly with img1.
      id = R.id.img1;
      ImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img2;
      ImageView img2 = ViewBindings.findChildViewById(rootView, id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups, so a missing image is reported before a
      // root of the wrong type could throw ClassCastException.
      return new ActivityBannerShowBinding((RelativeLayout) rootView, img1, img2, ivBack, ivIcon);
    }
    // The resource name, such as com.brilelor.oneapp:id/ivIcon, identifies the missing image.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if img2 is absent, img1 passes and id is left at R.id.img2, so ivBack and
    // ivIcon are never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
