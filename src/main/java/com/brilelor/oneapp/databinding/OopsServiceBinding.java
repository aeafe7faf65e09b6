/*
 * Wraps the oops_service layout, a RelativeLayout root holding one ImageView, in a holder with a
 * typed reference to that image. inflate builds the layout, and bind checks that the image is
 * present before constructing the holder.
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

public final class OopsServiceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView gameOverImage;

  private OopsServiceBinding(@NonNull RelativeLayout rootView, @NonNull ImageView gameOverImage) {
    this.rootView = rootView;
    this.gameOverImage = gameOverImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OopsServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OopsServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here only lets the inflater derive layout params for the root; the returned
    // view stays detached until the addView below runs.
    View root = inflater.inflate(R.layout.oops_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OopsServiceBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.gameOverImage;
      // findChildViewById searches only the root's descendants, so an ImageView with this ID that
      // was itself the root would not be found.
      ImageView gameOverImage = ViewBindings.findChildViewById(rootView, id);
      if (gameOverImage == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException from this cast.
      return new OopsServiceBinding((RelativeLayout) rootView, gameOverImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
