/*
 * Binds the item_child_coin_history layout, whose root is a LinearLayout, to its RecyclerView and
 * TextView children. inflate inflates the layout and calls bind, which finds both children by id
 * and throws NullPointerException naming the first one it cannot find.
 */
package com.brilelor.oneapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilelor.oneapp.R;

public final class ItemChildCoinHistoryBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView coinHistoryRV;

    @NonNull
    public final TextView dateTextView;

    /**
     * Only bind calls this, once both lookups have succeeded.
     */
    private ItemChildCoinHistoryBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView coinHistoryRV, @NonNull TextView dateTextView) {
        this.rootView = rootView;
        this.coinHistoryRV = coinHistoryRV;
        this.dateTextView = dateTextView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemChildCoinHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemChildCoinHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_child_coin_history, parent, false);
        // Requires a non-null parent when true, or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemChildCoinHistoryBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // coinHistoryRV is looked up before dateTextView, so if both are absent the exception
        // names coinHistoryRV.
        missingId: {
            id = R.id.coinHistoryRV;
            RecyclerView coinHistoryRV = ViewBindings.findChildViewById(rootView, id);
            if (coinHistoryRV == null) {
                break missingId;
            }

            id = R.id.dateTextView;
            TextView dateTextView = ViewBindings.findChildViewById(rootView, id);
            if (dateTextView == null) {
                break missingId;
            }

            // The root must be a LinearLayout or this cast throws ClassCastException.
            return new ItemChildCoinHistoryBinding((LinearLayout) rootView, coinHistoryRV,
                    dateTextView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
