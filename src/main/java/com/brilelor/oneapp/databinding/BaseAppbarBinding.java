/*
 * Binds the base_appbar layout, a LinearLayoutCompat root with one TextView and one ImageView, to
 * an object that exposes both as fields. inflate builds the tree from the layout resource and
 * passes it to bind, and bind also works on a tree inflated elsewhere; it finds tvSubTitle and
 * then tvTitle by id, and either returns a complete binding or throws on the first missing view.
 */
package com.brilelor.oneapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilelor.oneapp.R;

public final class BaseAppbarBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final TextView tvSubTitle;

    /**
     * Typed as ImageView, matching the lookup in bind, so TextView setters are not available on
     * this field.
     */
    @NonNull
    public final ImageView tvTitle;

    /**
     * Private; bind is the only creator, and only after both views have been found.
     */
    private BaseAppbarBinding(@NonNull LinearLayoutCompat rootView, @NonNull TextView tvSubTitle,
            @NonNull ImageView tvTitle) {
        this.rootView = rootView;
        this.tvSubTitle = tvSubTitle;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root stays unattached and its layout attributes are not
     * turned into container params.
     */
    @NonNull
    public static BaseAppbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BaseAppbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater never attaches; parent only provides the root's layout params, and addView
        // below attaches when asked.
        View root = inflater.inflate(R.layout.base_appbar, parent, false);
        // parent must not be null when attachToParent is true, as addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * tvSubTitle is looked up before tvTitle, so if both are missing the message names tvSubTitle.
     */
    @NonNull
    public static BaseAppbarBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.tvSubTitle;
            TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSubTitle == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            ImageView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast requires rootView to be a LinearLayoutCompat; another root type throws
            // ClassCastException here.
            return new BaseAppbarBinding((LinearLayoutCompat) rootView, tvSubTitle, tvTitle);
        }
        // Produces a name such as "com.brilelor.oneapp:id/tvTitle" for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // The caller never gets a binding with a null field; a missing view always ends in this
        // exception.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
