/*
 * Binds the toast_over_app_permission layout, whose ConstraintLayout root must contain an
 * AppCompatImageView with ID ivLogo. inflate builds the tree and routes it through bind, the
 * single place that checks the child and casts the root. As a result, every binding returned
 * points at a logo view that exists.
 */
package com.brilelor.oneapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilelor.oneapp.R;

public final class ToastOverAppPermissionBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView ivLogo;

    private ToastOverAppPermissionBinding(@NonNull ConstraintLayout rootView,
                                          @NonNull AppCompatImageView ivLogo) {
        this.rootView = rootView;
        this.ivLogo = ivLogo;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ToastOverAppPermissionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ToastOverAppPermissionBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent false, the inflater returns the layout root itself rather than the
        // parent, which is what bind expects.
        View root = inflater.inflate(R.layout.toast_over_app_permission, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ToastOverAppPermissionBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first one missing is reported by its ID.
        int id;
        missingId:
        {
            id = R.id.ivLogo;
            AppCompatImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivLogo == null) {
                // Leaves the labeled block with id still holding ivLogo's ID, which the code after
                // the block turns into a resource name for the message.
                break missingId;
            }

            // The root must be a ConstraintLayout or this cast throws ClassCastException.
            return new ToastOverAppPermissionBinding((ConstraintLayout) rootView, ivLogo);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
