/*
 * Binds a pager item layout whose CardView root holds one ImageView. inflate builds the card and
 * passes it to bind. bind finds the image by id and returns the binding, or throws with that id's
 * resource name if the image is absent.
 */
package com.brilelor.oneapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilelor.oneapp.R;

public final class DashboardPagerListBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imageList;

  private DashboardPagerListBinding(@NonNull CardView rootView, @NonNull ImageView imageList) {
    this.rootView = rootView;
    this.imageList = imageList;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DashboardPagerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DashboardPagerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the card's layout parameters but is not attached here, so the card is
    // returned unattached unless attachToParent is true.
    View root = inflater.inflate(R.layout.dashboard_pager_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DashboardPagerListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the missing view.
    int id;
    missingId: {
      // There is only one lookup, so a break always means imageList was not found.
      id = R.id.imageList;
      ImageView imageList = ViewBindings.findChildViewById(rootView, id);
      if (imageList == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a CardView and throws ClassCastException otherwise.
      return new DashboardPagerListBinding((CardView) rootView, imageList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
