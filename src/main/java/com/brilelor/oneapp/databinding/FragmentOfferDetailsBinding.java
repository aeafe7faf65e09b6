/*
 * Provides typed fields for fragment_offer_details, whose action bar is an include kept as an
 * ActionbarBinding. inflate builds the tree and hands its root to bind. bind looks up six ids in
 * order and passes the action bar's view to ActionbarBinding.bind right after its null check. It
 * constructs the binding only when every lookup succeeded; a missing id stops the walk and is
 * thrown by name.
 */
package com.brilelor.oneapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilelor.oneapp.R;

/**
 * Binds the coin offer details screen: the action bar, banner, title, description list and the
 * need-coins and redeem buttons.
 */
public final class FragmentOfferDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Built by ActionbarBinding.bind from the view found under R.id.actionBar.
   */
  @NonNull
  public final ActionbarBinding actionBar;

  @NonNull
  public final ImageView bannerImg;

  @NonNull
  public final AppCompatButton needBtn;

  @NonNull
  public final TextView offerTitle;

  @NonNull
  public final AppCompatButton reedemBtn;

  @NonNull
  public final RecyclerView rvDesc;

  /**
   * Only bind calls this, so every field is non-null by construction.
   */
  private FragmentOfferDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull ActionbarBinding actionBar, @NonNull ImageView bannerImg, @NonNull AppCompatButton needBtn, @NonNull TextView offerTitle, @NonNull AppCompatButton reedemBtn, @NonNull RecyclerView rvDesc) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.bannerImg = bannerImg;
    this.needBtn = needBtn;
    this.offerTitle = offerTitle;
    this.reedemBtn = reedemBtn;
    this.rvDesc = rvDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOfferDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOfferDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False returns the ConstraintLayout root instead of parent; attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.fragment_offer_details, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOfferDetailsBinding bind(@NonNull View rootView) {
    int id;
    // On a break, id names the first view that was not found.
    missingId: {
      id = R.id.actionBar;
      View actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }
      // Runs before the later lookups, so it happens even if a later view is then found missing.
      ActionbarBinding binding_actionBar = ActionbarBinding.bind(actionBar);

      // Resource ids here use underscores (banner_img, need_btn, offer_title, reedem_btn) while
      // the fields use camel-case forms.
      id = R.id.banner_img;
      ImageView bannerImg = ViewBindings.findChildViewById(rootView, id);
      if (bannerImg == null) {
        break missingId;
      }

      id = R.id.need_btn;
      AppCompatButton needBtn = ViewBindings.findChildViewById(rootView, id);
      if (needBtn == null) {
        break missingId;
      }

      id = R.id.offer_title;
      TextView offerTitle = ViewBindings.findChildViewById(rootView, id);
      if (offerTitle == null) {
        break missingId;
      }

      id = R.id.reedem_btn;
      AppCompatButton reedemBtn = ViewBindings.findChildViewById(rootView, id);
      if (reedemBtn == null) {
        break missingId;
      }

      id = R.id.rvDesc;
      RecyclerView rvDesc = ViewBindings.findChildViewById(rootView, id);
      if (rvDesc == null) {
        break missingId;
      }

      // needBtn and reedemBtn share a type, so swapping them would compile; follow the
      // constructor's order.
      return new FragmentOfferDetailsBinding((ConstraintLayout) rootView, binding_actionBar, bannerImg, needBtn, offerTitle, reedemBtn, rvDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
