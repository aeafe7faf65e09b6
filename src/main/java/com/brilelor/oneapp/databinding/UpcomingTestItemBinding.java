/*
 * Binds the upcoming_test_item layout, which exposes no child views, so the binding holds only its
 * ConstraintLayout root. inflate builds the tree and passes it to bind, which checks for null and
 * casts.
 */
package com.brilelor.oneapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brilelor.oneapp.R;

public final class UpcomingTestItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private UpcomingTestItemBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UpcomingTestItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UpcomingTestItemBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.upcoming_test_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UpcomingTestItemBinding bind(@NonNull View rootView) {
        // With no children to look up, this null check is the only validation. A null root fails
        // with the message rootView rather than on the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any other type throws ClassCastException.
        return new UpcomingTestItemBinding((ConstraintLayout) rootView);
    }
}
