/*
 * Binds the item_coupons_box layout, whose root is a ConstraintLayout, to its text, image and tick
 * views. The root itself is also exposed as the public field clCoupon. inflate inflates the layout
 * and passes the root to bind, which casts the root and then finds the remaining eight children by
 * id in a fixed order. The binding is built only when all of them exist; otherwise a
 * NullPointerException names the first missing id.
 */
package com.brilelor.oneapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilelor.oneapp.R;

public final class ItemCouponsBoxBinding implements ViewBinding {
    /**
     * Returned by getRoot, and the same object as clCoupon.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Not looked up by id: bind assigns the root view itself here, so clCoupon and getRoot refer
     * to one object.
     */
    @NonNull
    public final ConstraintLayout clCoupon;

    @NonNull
    public final TextView couponCode;

    @NonNull
    public final TextView couponCoins;

    @NonNull
    public final TextView offerDate;

    @NonNull
    public final TextView offerDesc;

    @NonNull
    public final ImageView offerImg;

    @NonNull
    public final TextView offerTermCondition;

    @NonNull
    public final TextView offerTitle;

    @NonNull
    public final AppCompatImageView tick;

    /**
     * Only bind calls this, passing the root twice, as rootView and as clCoupon.
     */
    private ItemCouponsBoxBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clCoupon, @NonNull TextView couponCode,
            @NonNull TextView couponCoins, @NonNull TextView offerDate,
            @NonNull TextView offerDesc, @NonNull ImageView offerImg,
            @NonNull TextView offerTermCondition, @NonNull TextView offerTitle,
            @NonNull AppCompatImageView tick) {
        this.rootView = rootView;
        this.clCoupon = clCoupon;
        this.couponCode = couponCode;
        this.couponCoins = couponCoins;
        this.offerDate = offerDate;
        this.offerDesc = offerDesc;
        this.offerImg = offerImg;
        this.offerTermCondition = offerTermCondition;
        this.offerTitle = offerTitle;
        this.tick = tick;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCouponsBoxBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent the inflated root is detached and has no layout params from one.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCouponsBoxBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater does not attach. A non-null parent only provides layout params, and
        // attaching happens explicitly below.
        View root = inflater.inflate(R.layout.item_coupons_box, parent, false);
        // A true flag requires a non-null parent, otherwise addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCouponsBoxBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        ConstraintLayout clCoupon = (ConstraintLayout) rootView;

        int id;
        // Lookups go from coupon_code to tick. id keeps the value being checked, so a break leaves
        // it at the first missing id; with offer_date and tick both absent, offer_date is
        // reported.
        missingId: {
            id = R.id.coupon_code;
            TextView couponCode = ViewBindings.findChildViewById(rootView, id);
            if (couponCode == null) {
                break missingId;
            }

            id = R.id.coupon_coins;
            TextView couponCoins = ViewBindings.findChildViewById(rootView, id);
            if (couponCoins == null) {
                break missingId;
            }

            id = R.id.offer_date;
            TextView offerDate = ViewBindings.findChildViewById(rootView, id);
            if (offerDate == null) {
                break missingId;
            }

            id = R.id.offer_desc;
            TextView offerDesc = ViewBindings.findChildViewById(rootView, id);
            if (offerDesc == null) {
                break missingId;
            }

            id = R.id.offer_img;
            ImageView offerImg = ViewBindings.findChildViewById(rootView, id);
            if (offerImg == null) {
                break missingId;
            }

            id = R.id.offer_term_condition;
            TextView offerTermCondition = ViewBindings.findChildViewById(rootView, id);
            if (offerTermCondition == null) {
                break missingId;
            }

            id = R.id.offer_title;
            TextView offerTitle = ViewBindings.findChildViewById(rootView, id);
            if (offerTitle == null) {
                break missingId;
            }

            id = R.id.tick;
            AppCompatImageView tick = ViewBindings.findChildViewById(rootView, id);
            if (tick == null) {
                break missingId;
            }

            // The root is cast a second time for the root field; the earlier cast has already
            // succeeded for the same object.
            return new ItemCouponsBoxBinding((ConstraintLayout) rootView, clCoupon, couponCode,
                    couponCoins, offerDate, offerDesc, offerImg, offerTermCondition, offerTitle,
                    tick);
        }
        // The id is turned into its resource name so the message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
