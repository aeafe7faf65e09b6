/*
 * Binds the nav_header_drawer layout, a ConstraintLayout root with a CircleImageView and three
 * text views, to typed fields. Instead of a labeled block, bind checks each of the four lookups in
 * turn and throws at once with that view's resource name. The first absent id, in the order
 * imageView, tvHeader, tvIBCId, tvName, is therefore the one reported.
 */
package com.brilelor.oneapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilelor.oneapp.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class NavHeaderDrawerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView imageView;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvIBCId;

  @NonNull
  public final TextView tvName;

  private NavHeaderDrawerBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView imageView, @NonNull TextView tvHeader, @NonNull TextView tvIBCId,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.tvHeader = tvHeader;
    this.tvIBCId = tvIBCId;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavHeaderDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent. The view is added before bind runs, so it stays
   * attached even if bind then throws.
   */
  @NonNull
  public static NavHeaderDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build layout params here; attaching is done by the explicit addView.
    View root = inflater.inflate(R.layout.nav_header_drawer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavHeaderDrawerBinding bind(@NonNull View rootView) {
    // A child with this id that is not a CircleImageView fails this cast with ClassCastException
    // rather than with the missing-view message.
    CircleImageView imageView = (CircleImageView) ViewBindings.findChildViewById(rootView, R.id.imageView);
    if (imageView == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.imageView);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Reached only after the image view was found; each later check repeats the same lookup, null
    // test and throw.
    TextView tvHeader = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvHeader);
    if (tvHeader == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.tvHeader);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    TextView tvIBCId = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvIBCId);
    if (tvIBCId == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.tvIBCId);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvName);
    if (tvName == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.tvName);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must itself be a ConstraintLayout for this cast to succeed.
    return new NavHeaderDrawerBinding((ConstraintLayout) rootView, imageView, tvHeader, tvIBCId,
        tvName);
  }
}
