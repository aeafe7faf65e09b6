/*
 * Wraps one card of the upcoming_offers_list layout: a CardView root with seven required views
 * inside it, including a redeem TextView, an icon, a description RecyclerView, and coin and title
 * texts. bind looks each one up in a fixed order and stops at the first miss. Because id is
 * reassigned before every lookup, the exception names exactly that view. inflate always funnels
 * into bind, and the binding holds the view references with no further state.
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

public final class UpcomingOffersListBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final TextView buttonRedeem;

    @NonNull
    public final ImageView ivIcon;

    /**
     * A RelativeLayout found by ID inside the card. It is distinct from the root, which is the
     * CardView.
     */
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
     * Private, so instances come only from bind after every view has been found. The fields are
     * final and never reassigned.
     */
    private UpcomingOffersListBinding(@NonNull CardView rootView, @NonNull TextView buttonRedeem,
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
    public static UpcomingOffersListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UpcomingOffersListBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation always uses attachToRoot false, so the returned View is the CardView root that
        // bind casts. Attaching, if asked, happens next.
        View root = inflater.inflate(R.layout.upcoming_offers_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UpcomingOffersListBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first one missing is reported by its ID.
        int id;
        missingId:
        {
            // Lookups run in declaration order. For example, if both ivIcon and tvCoin are
            // missing, the block exits at ivIcon and the message names only ivIcon.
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

            // The cast requires the layout root to be a CardView; a root of another type throws
            // ClassCastException.
            return new UpcomingOffersListBinding((CardView) rootView, buttonRedeem, ivIcon,
                    parentView, rvDescription, tittleView, tvCoin, tvTittle);
        }
        // Runs only after a break, so id is the ID of the first missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
