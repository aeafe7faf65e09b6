/*
 * Binds the banks_item_list layout: inflate builds a LinearLayout tree from the resource and bind
 * checks that it holds the tvBank TextView, returning a binding with both views or throwing if
 * tvBank is absent.
 */
package com.brilelor.oneapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilelor.oneapp.R;

public final class BanksItemListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvBank;

    /**
     * Private; instances exist only after bind has found tvBank.
     */
    private BanksItemListBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBank) {
        this.rootView = rootView;
        this.tvBank = tvBank;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * No parent is used, so the root is neither attached nor given container layout params.
     */
    @NonNull
    public static BanksItemListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BanksItemListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only shapes the root's layout params; the inflater never attaches, and addView
        // below does.
        View root = inflater.inflate(R.layout.banks_item_list, parent, false);
        // parent has to be non-null when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * tvBank is searched for among the descendants of rootView, not on rootView itself.
     */
    @NonNull
    public static BanksItemListBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.tvBank;
            TextView tvBank = ViewBindings.findChildViewById(rootView, id);
            if (tvBank == null) {
                break missingId;
            }

            // rootView must be a LinearLayout, or this cast throws ClassCastException.
            return new BanksItemListBinding((LinearLayout) rootView, tvBank);
        }
        // Gives a name such as "com.brilelor.oneapp:id/tvBank".
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown only when tvBank is absent, the sole required view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
