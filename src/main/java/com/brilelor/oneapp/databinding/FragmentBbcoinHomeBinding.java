/*
 * Binds the views of the fragment_bbcoin_home layout to typed final fields, so callers reach each
 * child without doing their own lookups. The inflate methods build the view tree from that layout
 * and pass its root to bind. bind looks up twenty-one required children by id in a fixed order,
 * wraps the included topBar in an ActionbarBinding, and only then calls the private constructor. A
 * missing child stops bind with an exception, so an instance exists only when every field refers
 * to a view that was found.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.brilelor.oneapp.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentBbcoinHomeBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is typed as LinearLayout because bind casts
   * the root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView buttonCoinsHistory;

  @NonNull
  public final TextView buttonRedeemHistory;

  @NonNull
  public final LinearLayout currentOfferView;

  @NonNull
  public final ImageView ivSpeaker;

  @NonNull
  public final RelativeLayout pointsBanner;

  @NonNull
  public final LinearLayout pointsView;

  @NonNull
  public final CircleImageView profilePicture;

  @NonNull
  public final RelativeLayout profilePictureView;

  @NonNull
  public final RecyclerView rvCurrentOffer;

  @NonNull
  public final RecyclerView rvUpcomingOffer;

  @NonNull
  public final RelativeLayout startView;

  /**
   * A nested binding rather than a view: bind finds the included layout's root by R.id.topBar and
   * hands it to ActionbarBinding.bind.
   */
  @NonNull
  public final ActionbarBinding topBar;

  @NonNull
  public final RelativeLayout topHeader;

  @NonNull
  public final TextView tvTotalPoints;

  @NonNull
  public final TextView tvUserCoin;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserName2;

  @NonNull
  public final LinearLayout upComingOfferView;

  @NonNull
  public final RelativeLayout userCoinView;

  @NonNull
  public final RelativeLayout userNameView;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * Private, so instances come only from bind after every argument has been found non-null.
   * Several parameters share a type, so the argument order in bind must match this list; a swap
   * would still compile but would wire the wrong view to a field.
   */
  private FragmentBbcoinHomeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView buttonCoinsHistory, @NonNull TextView buttonRedeemHistory,
      @NonNull LinearLayout currentOfferView, @NonNull ImageView ivSpeaker,
      @NonNull RelativeLayout pointsBanner, @NonNull LinearLayout pointsView,
      @NonNull CircleImageView profilePicture, @NonNull RelativeLayout profilePictureView,
      @NonNull RecyclerView rvCurrentOffer, @NonNull RecyclerView rvUpcomingOffer,
      @NonNull RelativeLayout startView, @NonNull ActionbarBinding topBar,
      @NonNull RelativeLayout topHeader, @NonNull TextView tvTotalPoints,
      @NonNull TextView tvUserCoin, @NonNull TextView tvUserName, @NonNull TextView tvUserName2,
      @NonNull LinearLayout upComingOfferView, @NonNull RelativeLayout userCoinView,
      @NonNull RelativeLayout userNameView, @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.buttonCoinsHistory = buttonCoinsHistory;
    this.buttonRedeemHistory = buttonRedeemHistory;
    this.currentOfferView = currentOfferView;
    this.ivSpeaker = ivSpeaker;
    this.pointsBanner = pointsBanner;
    this.pointsView = pointsView;
    this.profilePicture = profilePicture;
    this.profilePictureView = profilePictureView;
    this.rvCurrentOffer = rvCurrentOffer;
    this.rvUpcomingOffer = rvUpcomingOffer;
    this.startView = startView;
    this.topBar = topBar;
    this.topHeader = topHeader;
    this.tvTotalPoints = tvTotalPoints;
    this.tvUserCoin = tvUserCoin;
    this.tvUserName = tvUserName;
    this.tvUserName2 = tvUserName2;
    this.upComingOfferView = upComingOfferView;
    this.userCoinView = userCoinView;
    this.userNameView = userNameView;
    this.viewPager2 = viewPager2;
  }

  /**
   * Returns the narrower LinearLayout type, which the ViewBinding interface allows because Java
   * permits covariant return types.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout parameters from a container and is left
   * unattached.
   */
  @NonNull
  public static FragmentBbcoinHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBbcoinHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the inflater can build layout parameters that fit it, but always false for
    // attach. This makes inflate return the layout's own root rather than the parent. Attaching,
    // when asked for, is done by the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_bbcoin_home, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException from addView, so
    // callers must pass a parent whenever they ask to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBbcoinHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path with id still set.
    // The order of the checks decides which id is reported: if both tvUserCoin and viewPager2 were
    // absent, the message would name tvUserCoin, which is checked earlier.
    missingId: {
      // id is assigned before each lookup, not after, because the error path reads it to name the
      // view that was not found.
      id = R.id.buttonCoinsHistory;
      TextView buttonCoinsHistory = ViewBindings.findChildViewById(rootView, id);
      if (buttonCoinsHistory == null) {
        break missingId;
      }

      id = R.id.buttonRedeemHistory;
      TextView buttonRedeemHistory = ViewBindings.findChildViewById(rootView, id);
      if (buttonRedeemHistory == null) {
        break missingId;
      }

      id = R.id.currentOfferView;
      LinearLayout currentOfferView = ViewBindings.findChildViewById(rootView, id);
      if (currentOfferView == null) {
        break missingId;
      }

      id = R.id.ivSpeaker;
      ImageView ivSpeaker = ViewBindings.findChildViewById(rootView, id);
      if (ivSpeaker == null) {
        break missingId;
      }

      id = R.id.pointsBanner;
      RelativeLayout pointsBanner = ViewBindings.findChildViewById(rootView, id);
      if (pointsBanner == null) {
        break missingId;
      }

      id = R.id.pointsView;
      LinearLayout pointsView = ViewBindings.findChildViewById(rootView, id);
      if (pointsView == null) {
        break missingId;
      }

      id = R.id.profilePicture;
      CircleImageView profilePicture = ViewBindings.findChildViewById(rootView, id);
      if (profilePicture == null) {
        break missingId;
      }

      id = R.id.profilePictureView;
      RelativeLayout profilePictureView = ViewBindings.findChildViewById(rootView, id);
      if (profilePictureView == null) {
        break missingId;
      }

      id = R.id.rvCurrentOffer;
      RecyclerView rvCurrentOffer = ViewBindings.findChildViewById(rootView, id);
      if (rvCurrentOffer == null) {
        break missingId;
      }

      id = R.id.rvUpcomingOffer;
      RecyclerView rvUpcomingOffer = ViewBindings.findChildViewById(rootView, id);
      if (rvUpcomingOffer == null) {
        break missingId;
      }

      id = R.id.startView;
      RelativeLayout startView = ViewBindings.findChildViewById(rootView, id);
      if (startView == null) {
        break missingId;
      }

      id = R.id.topBar;
      // Found as a plain View, since it is the root of an included layout whose concrete type
      // belongs to that layout.
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }
      // Called before the remaining lookups, so anything ActionbarBinding.bind throws for the
      // included layout surfaces ahead of a later missing view.
      ActionbarBinding binding_topBar = ActionbarBinding.bind(topBar);

      id = R.id.topHeader;
      RelativeLayout topHeader = ViewBindings.findChildViewById(rootView, id);
      if (topHeader == null) {
        break missingId;
      }

      id = R.id.tvTotalPoints;
      TextView tvTotalPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPoints == null) {
        break missingId;
      }

      id = R.id.tvUserCoin;
      TextView tvUserCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvUserCoin == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tvUserName2;
      TextView tvUserName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName2 == null) {
        break missingId;
      }

      id = R.id.upComingOfferView;
      LinearLayout upComingOfferView = ViewBindings.findChildViewById(rootView, id);
      if (upComingOfferView == null) {
        break missingId;
      }

      id = R.id.userCoinView;
      RelativeLayout userCoinView = ViewBindings.findChildViewById(rootView, id);
      if (userCoinView == null) {
        break missingId;
      }

      id = R.id.userNameView;
      RelativeLayout userNameView = ViewBindings.findChildViewById(rootView, id);
      if (userNameView == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeeded. The cast assumes the layout's root
      // element is a LinearLayout, matching the rootView field type; any other root fails with a
      // ClassCastException.
      return new FragmentBbcoinHomeBinding((LinearLayout) rootView, buttonCoinsHistory,
          buttonRedeemHistory, currentOfferView, ivSpeaker, pointsBanner, pointsView,
          profilePicture, profilePictureView, rvCurrentOffer, rvUpcomingOffer, startView,
          binding_topBar, topHeader, tvTotalPoints, tvUserCoin, tvUserName, tvUserName2,
          upComingOfferView, userCoinView, userNameView, viewPager2);
    }
    // Converts the numeric id kept from the failed check into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, and carries the full resource name, e.g. "com.brilelor.oneapp:id/viewPager2"
    // when only that view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
