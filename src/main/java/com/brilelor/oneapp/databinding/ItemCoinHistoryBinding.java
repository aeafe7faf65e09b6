/*
 * Binds the item_coin_history layout, rooted in a CardView, to seven children: three TextViews, an
 * ImageView, a RelativeLayout, a LinearLayout and one more TextView. inflate inflates the layout
 * and calls bind. bind resolves each child by id in declaration order and builds the binding only
 * when all are present. On the first missing id it throws NullPointerException carrying that id's
 * resource name.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilelor.oneapp.R;

public final class ItemCoinHistoryBinding implements ViewBinding {
    /**
     * The same CardView instance that bind was given; getRoot returns it.
     */
    @NonNull
    private final CardView rootView;

    @NonNull
    public final TextView closingBTV;

    @NonNull
    public final TextView coinPointTV;

    @NonNull
    public final ImageView ivIcon;

    /**
     * A child RelativeLayout found by id inside the item, not the ViewGroup passed to inflate.
     */
    @NonNull
    public final RelativeLayout parentView;

    @NonNull
    public final LinearLayout tittleView;

    @NonNull
    public final TextView tvDescription;

    @NonNull
    public final TextView tvTittle;

    /**
     * Called only from bind after all seven lookups have returned non-null views.
     */
    private ItemCoinHistoryBinding(@NonNull CardView rootView, @NonNull TextView closingBTV,
            @NonNull TextView coinPointTV, @NonNull ImageView ivIcon,
            @NonNull RelativeLayout parentView, @NonNull LinearLayout tittleView,
            @NonNull TextView tvDescription, @NonNull TextView tvTittle) {
        this.rootView = rootView;
        this.closingBTV = closingBTV;
        this.coinPointTV = coinPointTV;
        this.ivIcon = ivIcon;
        this.parentView = parentView;
        this.tittleView = tittleView;
        this.tvDescription = tvDescription;
        this.tvTittle = tvTittle;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCoinHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent means no layout params come from one, and the root is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCoinHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false here means the inflater never attaches; the parent, if any, only supplies layout
        // params.
        View root = inflater.inflate(R.layout.item_coin_history, parent, false);
        // When true, parent must not be null, or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCoinHistoryBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is assigned before each lookup, so after a break it still holds the id that failed.
        // For example, with ivIcon and tvTittle both absent, only ivIcon is reported because it
        // comes first.
        missingId: {
            id = R.id.closingBTV;
            TextView closingBTV = ViewBindings.findChildViewById(rootView, id);
            if (closingBTV == null) {
                break missingId;
            }

            id = R.id.coinPointTV;
            TextView coinPointTV = ViewBindings.findChildViewById(rootView, id);
            if (coinPointTV == null) {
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

            id = R.id.tittleView;
            LinearLayout tittleView = ViewBindings.findChildViewById(rootView, id);
            if (tittleView == null) {
                break missingId;
            }

            id = R.id.tvDescription;
            TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvDescription == null) {
                break missingId;
            }

            id = R.id.tvTittle;
            TextView tvTittle = ViewBindings.findChildViewById(rootView, id);
            if (tvTittle == null) {
                break missingId;
            }

            // ClassCastException follows if the root is not a CardView.
            return new ItemCoinHistoryBinding((CardView) rootView, closingBTV, coinPointTV, ivIcon,
                    parentView, tittleView, tvDescription, tvTittle);
        }
        // getResourceName makes the message show a readable id rather than an integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
