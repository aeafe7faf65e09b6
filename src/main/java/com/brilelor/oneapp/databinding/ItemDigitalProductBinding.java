/*
 * Binds the item_digital_product layout, rooted in a CardView, to two AppCompatImageViews and one
 * TextView. inflate inflates the layout and calls bind, which finds the three children by id and
 * builds the binding. If any child is missing, bind throws NullPointerException naming the first
 * id that was not found.
 */
package com.brilelor.oneapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilelor.oneapp.R;

public final class ItemDigitalProductBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final AppCompatImageView ibShare;

    @NonNull
    public final AppCompatImageView ivProduct;

    @NonNull
    public final TextView tvProduct;

    /**
     * Only bind calls this, after ibShare, ivProduct and tvProduct were all found.
     */
    private ItemDigitalProductBinding(@NonNull CardView rootView,
            @NonNull AppCompatImageView ibShare, @NonNull AppCompatImageView ivProduct,
            @NonNull TextView tvProduct) {
        this.rootView = rootView;
        this.ibShare = ibShare;
        this.ivProduct = ivProduct;
        this.tvProduct = tvProduct;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDigitalProductBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDigitalProductBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here; a given parent only provides layout params.
        View root = inflater.inflate(R.layout.item_digital_product, parent, false);
        // With this flag true, parent must be non-null, or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDigitalProductBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Checked in the order ibShare, ivProduct, tvProduct. When several are missing, the
        // earliest one is the id named in the exception.
        missingId: {
            id = R.id.ibShare;
            AppCompatImageView ibShare = ViewBindings.findChildViewById(rootView, id);
            if (ibShare == null) {
                break missingId;
            }

            id = R.id.ivProduct;
            AppCompatImageView ivProduct = ViewBindings.findChildViewById(rootView, id);
            if (ivProduct == null) {
                break missingId;
            }

            id = R.id.tvProduct;
            TextView tvProduct = ViewBindings.findChildViewById(rootView, id);
            if (tvProduct == null) {
                break missingId;
            }

            // If the root is not a CardView, this cast throws ClassCastException.
            return new ItemDigitalProductBinding((CardView) rootView, ibShare, ivProduct,
                    tvProduct);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
