/*
 * Binds the offers_description_list layout, a RelativeLayout root holding one required text view,
 * to a typed field. Both inflate methods inflate unattached, optionally add the root to parent,
 * then call bind. bind throws a NullPointerException naming tvDescription when that view is
 * absent.
 */
package com.brilelor.oneapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilelor.oneapp.R;

public final class OffersDescriptionListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvDescription;

  private OffersDescriptionListBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvDescription) {
    this.rootView = rootView;
    this.tvDescription = tvDescription;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OffersDescriptionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OffersDescriptionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.offers_description_list, parent, false);
    // A true attachToParent needs a non-null parent, as addView is called on it before binding.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OffersDescriptionListBinding bind(@NonNull View rootView) {
    // The search covers only the views under the root, so a tvDescription outside this hierarchy
    // does not count.
    TextView tvDescription = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvDescription);
    if (tvDescription == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.tvDescription);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a RelativeLayout, otherwise this cast throws ClassCastException.
    return new OffersDescriptionListBinding((RelativeLayout) rootView, tvDescription);
  }
}
