/*
 * Binds the item_dropdown layout, whose root is itself a single TextView. No child lookup is
 * needed: bind checks the view for null and uses the same object as both the root and text1.
 */
package com.brilelor.oneapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brilelor.oneapp.R;

public final class ItemDropdownBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView text1;

    /**
     * rootView and text1 are always the same TextView, because bind passes the one object for
     * both.
     */
    private ItemDropdownBinding(@NonNull TextView rootView, @NonNull TextView text1) {
        this.rootView = rootView;
        this.text1 = text1;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDropdownBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDropdownBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false to the inflater, and attaches only via addView when asked; a null parent
        // with a true flag throws there.
        View root = inflater.inflate(R.layout.item_dropdown, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDropdownBinding bind(@NonNull View rootView) {
        // There are no ids to search here, so the only failure reported by name is a null root.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a TextView makes this cast throw ClassCastException.
        TextView text1 = (TextView) rootView;

        return new ItemDropdownBinding((TextView) rootView, text1);
    }
}
