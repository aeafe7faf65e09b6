/*
 * Inflates or wraps the km_item_thumb layout and exposes a plain View and a KmImageView under a
 * KmRelativeLayout root. Every path to a binding goes through bind, which finds km_gradient_view
 * first and km_iv_thumb second. It builds the object only when both exist.
 */
package com.brilelor.oneapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilelor.oneapp.R;
import com.kodmap.app.library.ui.KmImageView;
import com.kodmap.app.library.ui.KmRelativeLayout;

public final class KmItemThumbBinding implements ViewBinding {
  @NonNull
  private final KmRelativeLayout rootView;

  /**
   * Typed only as View, so a view of any class under this id satisfies bind.
   */
  @NonNull
  public final View kmGradientView;

  @NonNull
  public final KmImageView kmIvThumb;

  private KmItemThumbBinding(@NonNull KmRelativeLayout rootView, @NonNull View kmGradientView,
      @NonNull KmImageView kmIvThumb) {
    this.rootView = rootView;
    this.kmGradientView = kmGradientView;
    this.kmIvThumb = kmIvThumb;
  }

  @Override
  @NonNull
  public KmRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KmItemThumbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KmItemThumbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. A true attachToParent with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.km_item_thumb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KmItemThumbBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.km_gradient_view;
      View kmGradientView = ViewBindings.findChildViewById(rootView, id);
      if (kmGradientView == null) {
        break missingId;
      }

      id = R.id.km_iv_thumb;
      KmImageView kmIvThumb = ViewBindings.findChildViewById(rootView, id);
      if (kmIvThumb == null) {
        break missingId;
      }

      // The root must be a KmRelativeLayout, or the cast throws ClassCastException.
      return new KmItemThumbBinding((KmRelativeLayout) rootView, kmGradientView, kmIvThumb);
    }
    // If km_gradient_view is missing, km_iv_thumb is never checked and the message names only
    // km_gradient_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
