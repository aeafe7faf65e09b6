/*
 * Binds the item_game_flip_the_card layout, rooted in a LinearLayout, to its single TextView
 * tvAns. inflate inflates the layout and passes the root to bind. bind finds tvAns by id and wraps
 * both views; if tvAns is missing, it throws NullPointerException naming that id.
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

public final class ItemGameFlipTheCardBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvAns;

    /**
     * Only bind calls this, after tvAns was found.
     */
    private ItemGameFlipTheCardBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAns) {
        this.rootView = rootView;
        this.tvAns = tvAns;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGameFlipTheCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGameFlipTheCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach; a given parent only supplies layout params.
        View root = inflater.inflate(R.layout.item_game_flip_the_card, parent, false);
        // A true flag needs a non-null parent, or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGameFlipTheCardBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // With only one lookup, a break always means tvAns was not found, so id holds tvAns for
        // the message.
        missingId: {
            id = R.id.tvAns;
            TextView tvAns = ViewBindings.findChildViewById(rootView, id);
            if (tvAns == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a LinearLayout.
            return new ItemGameFlipTheCardBinding((LinearLayout) rootView, tvAns);
        }
        // getResourceName turns the id into a readable name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
