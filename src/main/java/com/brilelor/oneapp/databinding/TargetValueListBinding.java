/*
 * Gives typed access to one row of the target_value_list layout, a LinearLayout holding a check
 * ImageView and an amount TextView. inflate creates the row and delegates to bind, which resolves
 * both children by ID. If a child is missing, bind fails at once with that ID's resource name
 * instead of returning a binding with null fields.
 */
package com.brilelor.oneapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilelor.oneapp.R;

public final class TargetValueListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivCheck;

    @NonNull
    public final TextView tvAmount;

    private TargetValueListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCheck,
                                   @NonNull TextView tvAmount) {
        this.rootView = rootView;
        this.ivCheck = ivCheck;
        this.tvAmount = tvAmount;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TargetValueListBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the root gets no parent-derived layout params and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TargetValueListBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.target_value_list, parent, false);
        if (attachToParent) {
            // The root is attached only after inflating with attachToParent false, so a true flag
            // with a null parent throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TargetValueListBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first one missing is reported by its ID.
        int id;
        missingId:
        {
            id = R.id.ivCheck;
            ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
            if (ivCheck == null) {
                break missingId;
            }

            id = R.id.tvAmount;
            TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvAmount == null) {
                break missingId;
            }

            // Reached only when both lookups succeed. ivCheck is checked before tvAmount, so if
            // both are missing the error names ivCheck.
            return new TargetValueListBinding((LinearLayout) rootView, ivCheck, tvAmount);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
