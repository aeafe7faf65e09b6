/*
 * Binds one inflated item layout whose root is a RelativeLayout, and keeps references to two
 * ImageViews, a nested RelativeLayout, a RecyclerView and four TextViews found inside it. The
 * inflate overloads inflate the layout and call bind, which looks up each child by id and
 * constructs the binding only when all of them exist. Otherwise it throws NullPointerException
 * naming the id that failed.
 */
package com.brilelor.oneapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilelor.oneapp.R;

public final class ItemBinding implements ViewBinding {
    /**
     * The same object bind was given, cast to RelativeLayout and exposed through getRoot.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView imageViewMain;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final RelativeLayout llBtnSubmit;

    @NonNull
    public final RecyclerView rvAns;

    @NonNull
    public final TextView tvButton;

    @NonNull
    public final TextView tvPageIndicator;

    @NonNull
    public final TextView tvQuestion;

    @NonNull
    public final TextView tvTimer;

    /**
     * Reached only from bind, after all eight children were found.
     */
    private ItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageViewMain,
            @NonNull ImageView ivClose, @NonNull RelativeLayout llBtnSubmit,
            @NonNull RecyclerView rvAns, @NonNull TextView tvButton,
            @NonNull TextView tvPageIndicator, @NonNull TextView tvQuestion,
            @NonNull TextView tvTimer) {
        this.rootView = rootView;
        this.imageViewMain = imageViewMain;
        this.ivClose = ivClose;
        this.llBtnSubmit = llBtnSubmit;
        this.rvAns = rvAns;
        this.tvButton = tvButton;
        this.tvPageIndicator = tvPageIndicator;
        this.tvQuestion = tvQuestion;
        this.tvTimer = tvTimer;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout attributes that depend on a parent are not turned into
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false keeps the inflater from attaching, so attaching happens only through the
        // explicit addView below.
        View root = inflater.inflate(R.layout.item, parent, false);
        // A true flag with a null parent makes addView throw NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // The lookups run in field order from imageViewMain to tvTimer. A break leaves id at the
        // first missing one, which is the only one reported.
        missingId: {
            id = R.id.imageViewMain;
            ImageView imageViewMain = ViewBindings.findChildViewById(rootView, id);
            if (imageViewMain == null) {
                break missingId;
            }

            id = R.id.ivClose;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.llBtnSubmit;
            RelativeLayout llBtnSubmit = ViewBindings.findChildViewById(rootView, id);
            if (llBtnSubmit == null) {
                break missingId;
            }

            id = R.id.rvAns;
            RecyclerView rvAns = ViewBindings.findChildViewById(rootView, id);
            if (rvAns == null) {
                break missingId;
            }

            id = R.id.tvButton;
            TextView tvButton = ViewBindings.findChildViewById(rootView, id);
            if (tvButton == null) {
                break missingId;
            }

            id = R.id.tvPageIndicator;
            TextView tvPageIndicator = ViewBindings.findChildViewById(rootView, id);
            if (tvPageIndicator == null) {
                break missingId;
            }

            id = R.id.tvQuestion;
            TextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
            if (tvQuestion == null) {
                break missingId;
            }

            id = R.id.tvTimer;
            TextView tvTimer = ViewBindings.findChildViewById(rootView, id);
            if (tvTimer == null) {
                break missingId;
            }

            // Casting the root fails with ClassCastException if it is not a RelativeLayout.
            return new ItemBinding((RelativeLayout) rootView, imageViewMain, ivClose, llBtnSubmit,
                    rvAns, tvButton, tvPageIndicator, tvQuestion, tvTimer);
        }
        // The resource name gives the message a readable id instead of the raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
