/*
 * Binds the utils_item layout, a RelativeLayout root containing an AppCompatImageView and a
 * TextView found by ID. Unlike the other fields, rlItemView is not looked up: bind sets it to the
 * root itself. As a result, rlItemView and getRoot() return the same object. inflate builds the
 * tree and delegates to bind.
 */
package com.brilelor.oneapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilelor.oneapp.R;

public final class UtilsItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AppCompatImageView itemImage;

    @NonNull
    public final TextView itemTittle;

    /**
     * The same object as rootView, assigned in bind without a lookup, so it can never be reported
     * missing.
     */
    @NonNull
    public final RelativeLayout rlItemView;

    private UtilsItemBinding(@NonNull RelativeLayout rootView,
                             @NonNull AppCompatImageView itemImage, @NonNull TextView itemTittle,
                             @NonNull RelativeLayout rlItemView) {
        this.rootView = rootView;
        this.itemImage = itemImage;
        this.itemTittle = itemTittle;
        this.rlItemView = rlItemView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UtilsItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UtilsItemBinding inflate(@NonNull LayoutInflater inflater,
                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here, so the result is the inflated RelativeLayout, not the
        // parent.
        View root = inflater.inflate(R.layout.utils_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UtilsItemBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first one missing is reported by its ID.
        int id;
        missingId:
        {
            id = R.id.itemImage;
            AppCompatImageView itemImage = ViewBindings.findChildViewById(rootView, id);
            if (itemImage == null) {
                break missingId;
            }

            // Only itemImage and itemTittle can trigger the exception; the root-backed field needs
            // no check.
            id = R.id.itemTittle;
            TextView itemTittle = ViewBindings.findChildViewById(rootView, id);
            if (itemTittle == null) {
                break missingId;
            }

            // Casting the root again gives rlItemView. If the root is not a RelativeLayout, this
            // cast throws ClassCastException before the constructor runs.
            RelativeLayout rlItemView = (RelativeLayout) rootView;

            return new UtilsItemBinding((RelativeLayout) rootView, itemImage, itemTittle, rlItemView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
