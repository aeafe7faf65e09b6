/*
 * Binds fragment_offer_desc_items, a LinearLayout with one TextView. inflate creates it and passes
 * the root to bind. bind needs the offer_desc child and throws a NullPointerException naming that
 * id when it is absent.
 */
package com.brilelor.oneapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilelor.oneapp.R;

/**
 * Binds one line of an offer's description.
 */
public final class FragmentOfferDescItemsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView offerDesc;

  /**
   * Private; reached only through bind, so offerDesc is never null.
   */
  private FragmentOfferDescItemsBinding(@NonNull LinearLayout rootView, @NonNull TextView offerDesc) {
    this.rootView = rootView;
    this.offerDesc = offerDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOfferDescItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOfferDescItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the LinearLayout root as the returned view, while parent provides its layout
    // params.
    View root = inflater.inflate(R.layout.fragment_offer_desc_items, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOfferDescItemsBinding bind(@NonNull View rootView) {
    int id;
    // On a break, id names the first view that was not found.
    missingId: {
      // The resource id is offer_desc; the field uses the camel-case form offerDesc.
      id = R.id.offer_desc;
      TextView offerDesc = ViewBindings.findChildViewById(rootView, id);
      if (offerDesc == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new FragmentOfferDescItemsBinding((LinearLayout) rootView, offerDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
