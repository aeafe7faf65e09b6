/*
 * Binds the fragment_redeem_coin layout, whose root is a ConstraintLayout, to typed fields. These
 * are a submit button, an image, three linear layouts, two recycler views, six text views and a
 * nested ActionbarBinding. The inflate overloads build the view tree and pass its root to bind.
 * bind checks each required ID in turn and builds the instance only when all fourteen are present.
 * The userActionBar entry is not stored as a bare view: bind wraps the found view with
 * ActionbarBinding.bind, and the field holds that binding.
 */
package com.brilelor.oneapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilelor.oneapp.R;

public final class FragmentRedeemCoinBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final ImageView ivOffer;

  @NonNull
  public final LinearLayout llApplyCoupon;

  @NonNull
  public final LinearLayout llRedeem;

  @NonNull
  public final RecyclerView rvDescription;

  @NonNull
  public final RecyclerView rvSelectedCoupons;

  @NonNull
  public final LinearLayout totalRedeemCoin;

  @NonNull
  public final TextView tvApply;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvOfferCoin;

  @NonNull
  public final TextView tvOfferDescription;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvSelect;

  /**
   * Holds the ActionbarBinding built from the view with ID userActionBar, not that view itself, so
   * its children are reached through this object's own fields.
   */
  @NonNull
  public final ActionbarBinding userActionBar;

  private FragmentRedeemCoinBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnSubmit,
      @NonNull ImageView ivOffer, @NonNull LinearLayout llApplyCoupon,
      @NonNull LinearLayout llRedeem, @NonNull RecyclerView rvDescription,
      @NonNull RecyclerView rvSelectedCoupons, @NonNull LinearLayout totalRedeemCoin,
      @NonNull TextView tvApply, @NonNull TextView tvCoin, @NonNull TextView tvOfferCoin,
      @NonNull TextView tvOfferDescription, @NonNull TextView tvOrder, @NonNull TextView tvSelect,
      @NonNull ActionbarBinding userActionBar) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.ivOffer = ivOffer;
    this.llApplyCoupon = llApplyCoupon;
    this.llRedeem = llRedeem;
    this.rvDescription = rvDescription;
    this.rvSelectedCoupons = rvSelectedCoupons;
    this.totalRedeemCoin = totalRedeemCoin;
    this.tvApply = tvApply;
    this.tvCoin = tvCoin;
    this.tvOfferCoin = tvOfferCoin;
    this.tvOfferDescription = tvOfferDescription;
    this.tvOrder = tvOrder;
    this.tvSelect = tvSelect;
    this.userActionBar = userActionBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRedeemCoinBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRedeemCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent only supplies layout params here
    // and attaching is done by addView below. If attachToParent is true, parent must be non-null
    // or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_redeem_coin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRedeemCoinBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before every lookup, so breaking out of this labeled block on the first null
    // leaves id holding the missing view's ID for the message after the block. The lookup order
    // decides which ID is reported when several are absent. For example, with both ivOffer and
    // tvOrder missing, ivOffer is checked first and is the one named.
    missingId: {
      id = R.id.btnSubmit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.ivOffer;
      ImageView ivOffer = ViewBindings.findChildViewById(rootView, id);
      if (ivOffer == null) {
        break missingId;
      }

      id = R.id.llApplyCoupon;
      LinearLayout llApplyCoupon = ViewBindings.findChildViewById(rootView, id);
      if (llApplyCoupon == null) {
        break missingId;
      }

      id = R.id.llRedeem;
      LinearLayout llRedeem = ViewBindings.findChildViewById(rootView, id);
      if (llRedeem == null) {
        break missingId;
      }

      id = R.id.rvDescription;
      RecyclerView rvDescription = ViewBindings.findChildViewById(rootView, id);
      if (rvDescription == null) {
        break missingId;
      }

      id = R.id.rvSelectedCoupons;
      RecyclerView rvSelectedCoupons = ViewBindings.findChildViewById(rootView, id);
      if (rvSelectedCoupons == null) {
        break missingId;
      }

      // The ID total_redeem_coin is the only one here that does not match its field name; it is
      // exposed as totalRedeemCoin. Changing this ID in the layout means changing this lookup too,
      // or bind throws.
      id = R.id.total_redeem_coin;
      LinearLayout totalRedeemCoin = ViewBindings.findChildViewById(rootView, id);
      if (totalRedeemCoin == null) {
        break missingId;
      }

      id = R.id.tvApply;
      TextView tvApply = ViewBindings.findChildViewById(rootView, id);
      if (tvApply == null) {
        break missingId;
      }

      id = R.id.tvCoin;
      TextView tvCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.tvOfferCoin;
      TextView tvOfferCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvOfferCoin == null) {
        break missingId;
      }

      id = R.id.tvOfferDescription;
      TextView tvOfferDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvOfferDescription == null) {
        break missingId;
      }

      id = R.id.tvOrder;
      TextView tvOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvOrder == null) {
        break missingId;
      }

      id = R.id.tvSelect;
      TextView tvSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvSelect == null) {
        break missingId;
      }

      id = R.id.userActionBar;
      // Fetched as a plain View because the field stores a binding built from it, not a widget
      // type.
      View userActionBar = ViewBindings.findChildViewById(rootView, id);
      if (userActionBar == null) {
        break missingId;
      }
      // Runs only after the null check above, so ActionbarBinding.bind always receives a real
      // view. Any failure inside it comes from that class, not from the message at the end of this
      // method.
      ActionbarBinding binding_userActionBar = ActionbarBinding.bind(userActionBar);

      // Reached only when all fourteen lookups succeeded. The cast throws ClassCastException if
      // the layout's root is not a ConstraintLayout.
      return new FragmentRedeemCoinBinding((ConstraintLayout) rootView, btnSubmit, ivOffer,
          llApplyCoupon, llRedeem, rvDescription, rvSelectedCoupons, totalRedeemCoin, tvApply,
          tvCoin, tvOfferCoin, tvOfferDescription, tvOrder, tvSelect, binding_userActionBar);
    }
    // Converts the numeric ID left in id into its resource name, so the exception names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
