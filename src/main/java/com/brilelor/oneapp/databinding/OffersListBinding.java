/*
 * Gives typed access to the views of the offers_list layout, whose root is a CardView. Both
 * inflate overloads create the layout and hand its root to bind. Bind looks up seven descendants
 * by ID in a fixed order and either builds the holder or throws, naming the first ID it could not
 * find. Beyond the final view references set once in the private constructor, the holder keeps no
 * state.
 */
package com.brilelor.oneapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilelor.oneapp.R;

public final class OffersListBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView buttonRedeem;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final RelativeLayout parentView;

  @NonNull
  public final RecyclerView rvDescription;

  @NonNull
  public final LinearLayout tittleView;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvTittle;

  /**
   * Private, so instances come only from bind, after every lookup has returned a non-null view.
   */
  private OffersListBinding(@NonNull CardView rootView, @NonNull TextView buttonRedeem,
      @NonNull ImageView ivIcon, @NonNull RelativeLayout parentView,
      @NonNull RecyclerView rvDescription, @NonNull LinearLayout tittleView,
      @NonNull TextView tvCoin, @NonNull TextView tvTittle) {
    this.rootView = rootView;
    this.buttonRedeem = buttonRedeem;
    this.ivIcon = ivIcon;
    this.parentView = parentView;
    this.rvDescription = rvDescription;
    this.tittleView = tittleView;
    this.tvCoin = tvCoin;
    this.tvTittle = tvTittle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static OffersListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflater cannot build layout params for the root, and the root is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OffersListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches; parent only supplies layout params. Attaching is done by
    // the addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.offers_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OffersListBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Falling through the block means all seven views were found. Example: with ivIcon and tvCoin
    // both absent, the break happens at ivIcon, so only that ID is reported.
    missingId: {
      id = R.id.buttonRedeem;
      TextView buttonRedeem = ViewBindings.findChildViewById(rootView, id);
      if (buttonRedeem == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.parentView;
      RelativeLayout parentView = ViewBindings.findChildViewById(rootView, id);
      if (parentView == null) {
        break missingId;
      }

      id = R.id.rvDescription;
      RecyclerView rvDescription = ViewBindings.findChildViewById(rootView, id);
      if (rvDescription == null) {
        break missingId;
      }

      id = R.id.tittleView;
      LinearLayout tittleView = ViewBindings.findChildViewById(rootView, id);
      if (tittleView == null) {
        break missingId;
      }

      id = R.id.tvCoin;
      TextView tvCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.tvTittle;
      TextView tvTittle = ViewBindings.findChildViewById(rootView, id);
      if (tvTittle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed in is not a CardView.
      return new OffersListBinding((CardView) rootView, buttonRedeem, ivIcon, parentView,
          rvDescription, tittleView, tvCoin, tvTittle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
