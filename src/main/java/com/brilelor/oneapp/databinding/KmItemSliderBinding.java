/*
 * Inflates or wraps the km_item_slider layout, whose root is a KmRelativeLayout, and exposes its
 * one KmZoomableImageView. inflate ends in bind, which throws NullPointerException if that image
 * view is absent.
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
import com.kodmap.app.library.ui.KmRelativeLayout;
import com.kodmap.app.library.ui.zoomableImaveView.KmZoomableImageView;

public final class KmItemSliderBinding implements ViewBinding {
  @NonNull
  private final KmRelativeLayout rootView;

  @NonNull
  public final KmZoomableImageView kmIvItemSlider;

  private KmItemSliderBinding(@NonNull KmRelativeLayout rootView,
      @NonNull KmZoomableImageView kmIvItemSlider) {
    this.rootView = rootView;
    this.kmIvItemSlider = kmIvItemSlider;
  }

  @Override
  @NonNull
  public KmRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KmItemSliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KmItemSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater keeps the root detached. It is attached through addView only when
    // attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.km_item_slider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KmItemSliderBinding bind(@NonNull View rootView) {
    // Looks up the required child; if missing, it is reported by its id.
    int id;
    missingId: {
      id = R.id.km_iv_item_slider;
      // The generic lookup casts to KmZoomableImageView, so a view of another class under this id
      // throws ClassCastException.
      KmZoomableImageView kmIvItemSlider = ViewBindings.findChildViewById(rootView, id);
      if (kmIvItemSlider == null) {
        break missingId;
      }

      // The root must be a KmRelativeLayout, or this cast throws ClassCastException.
      return new KmItemSliderBinding((KmRelativeLayout) rootView, kmIvItemSlider);
    }
    // Turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
