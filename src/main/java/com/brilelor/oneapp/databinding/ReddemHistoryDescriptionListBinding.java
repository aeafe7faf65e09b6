/*
 * Binds layout reddem_history_description_list: a RelativeLayout root with one TextView,
 * tvDescription. inflate creates the tree and returns through bind. bind looks up tvDescription
 * and builds the holder only when it exists. Otherwise it throws a NullPointerException carrying
 * that id's resource name.
 */
package com.brilelor.oneapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilelor.oneapp.R;

public final class ReddemHistoryDescriptionListBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Always non-null in a built holder; it is the only child reference kept.
     */
    @NonNull
    public final TextView tvDescription;

    private ReddemHistoryDescriptionListBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView tvDescription) {
        this.rootView = rootView;
        this.tvDescription = tvDescription;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ReddemHistoryDescriptionListBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root's layout attributes are not turned into layout params
        // and the view is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ReddemHistoryDescriptionListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Uses parent only for layout params; attaching is left to addView, so attachToParent true
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.reddem_history_description_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ReddemHistoryDescriptionListBinding bind(@NonNull View rootView) {
        // Stops at the first missing view; id then names it.
        int id;
        // A single required view, still checked through the labeled block so the exception path
        // can read id.
        missingId: {
            id = R.id.tvDescription;
            TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvDescription == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a RelativeLayout.
            return new ReddemHistoryDescriptionListBinding((RelativeLayout) rootView, tvDescription);
        }
        // Reached only when tvDescription is absent, giving a message ending like
        // "<package>:id/tvDescription".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
