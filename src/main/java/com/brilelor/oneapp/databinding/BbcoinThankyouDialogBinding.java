/*
 * Binds the views of the bbcoin_thankyou_dialog layout to typed, final fields. The inflate
 * overloads build the view tree and pass its root to bind, which can also take a root inflated
 * elsewhere. bind looks up ten required children by id in a fixed order and builds the binding
 * only when every one is found. Otherwise it throws a NullPointerException naming the first
 * missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.brilelor.oneapp.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class BbcoinThankyouDialogBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, typed as RelativeLayout, so callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout cardView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView congoTvDescription;

  @NonNull
  public final TextView congratulationTittle;

  @NonNull
  public final RelativeLayout couponLayout;

  @NonNull
  public final CircleImageView ivProfileImage;

  @NonNull
  public final LottieAnimationView mixAnimation1;

  @NonNull
  public final RelativeLayout rlUser;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvTermsCondition;

  /**
   * Only stores the references; every null check happens in bind before this runs.
   */
  private BbcoinThankyouDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout cardView, @NonNull ImageView closeButton,
      @NonNull TextView congoTvDescription, @NonNull TextView congratulationTittle,
      @NonNull RelativeLayout couponLayout, @NonNull CircleImageView ivProfileImage,
      @NonNull LottieAnimationView mixAnimation1, @NonNull RelativeLayout rlUser,
      @NonNull TextView tvCoupon, @NonNull TextView tvTermsCondition) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.closeButton = closeButton;
    this.congoTvDescription = congoTvDescription;
    this.congratulationTittle = congratulationTittle;
    this.couponLayout = couponLayout;
    this.ivProfileImage = ivProfileImage;
    this.mixAnimation1 = mixAnimation1;
    this.rlUser = rlUser;
    this.tvCoupon = tvCoupon;
    this.tvTermsCondition = tvTermsCondition;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BbcoinThankyouDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout parameters for the root, so
    // the root's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BbcoinThankyouDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the layout's own root, which is what
    // bind needs; attaching is done separately below.
    View root = inflater.inflate(R.layout.bbcoin_thankyou_dialog, parent, false);
    // If attachToParent is true but parent is null, this line throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BbcoinThankyouDialogBinding bind(@NonNull View rootView) {
    // id is set again before each lookup, so a break out of the labelled block leaves it holding
    // the missing view's id for the message below.
    int id;
    // Checks stop at the first miss, so if cardView and closeButton were both absent only cardView
    // would be reported.
    missingId: {
      id = R.id.cardView;
      LinearLayout cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.congoTvDescription;
      TextView congoTvDescription = ViewBindings.findChildViewById(rootView, id);
      if (congoTvDescription == null) {
        break missingId;
      }

      id = R.id.congratulationTittle;
      TextView congratulationTittle = ViewBindings.findChildViewById(rootView, id);
      if (congratulationTittle == null) {
        break missingId;
      }

      id = R.id.couponLayout;
      RelativeLayout couponLayout = ViewBindings.findChildViewById(rootView, id);
      if (couponLayout == null) {
        break missingId;
      }

      id = R.id.ivProfileImage;
      CircleImageView ivProfileImage = ViewBindings.findChildViewById(rootView, id);
      if (ivProfileImage == null) {
        break missingId;
      }

      id = R.id.mixAnimation1;
      LottieAnimationView mixAnimation1 = ViewBindings.findChildViewById(rootView, id);
      if (mixAnimation1 == null) {
        break missingId;
      }

      id = R.id.rlUser;
      RelativeLayout rlUser = ViewBindings.findChildViewById(rootView, id);
      if (rlUser == null) {
        break missingId;
      }

      id = R.id.tvCoupon;
      TextView tvCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvCoupon == null) {
        break missingId;
      }

      id = R.id.tvTermsCondition;
      TextView tvTermsCondition = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsCondition == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails this cast with ClassCastException, even when
      // every child is present.
      return new BbcoinThankyouDialogBinding((RelativeLayout) rootView, cardView, closeButton,
          congoTvDescription, congratulationTittle, couponLayout, ivProfileImage, mixAnimation1,
          rlUser, tvCoupon, tvTermsCondition);
    }
    // getResourceName turns the int id into its package:id/name form, so a missing tvCoupon gives
    // a message ending in id/tvCoupon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
