/*
 * Wraps the fragment_thank_you layout so callers reach its three child views through typed final
 * fields. inflate produces the root, and bind finds each child by id in order. bind constructs the
 * object only when all three exist; otherwise it throws a NullPointerException that names the
 * first missing id.
 */
package com.brilelor.oneapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilelor.oneapp.R;

/**
 * @noinspection ALL
 */
public final class FragmentThankYouBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView cancel;

    /**
     * Declared as AppCompatImageView while cancel is a plain ImageView. The lookup casts to the
     * declared class, so the view under this id must be an AppCompatImageView or a subclass.
     */
    @NonNull
    public final AppCompatImageView image;

    @NonNull
    public final TextView txtThanks;

    private FragmentThankYouBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView cancel,
            @NonNull AppCompatImageView image, @NonNull TextView txtThanks) {
        this.rootView = rootView;
        this.cancel = cancel;
        this.image = image;
        this.txtThanks = txtThanks;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentThankYouBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentThankYouBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is forced off so root is this layout's own root, which bind casts to
        // ConstraintLayout; passing true would have returned parent instead.
        View root = inflater.inflate(R.layout.fragment_thank_you, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentThankYouBinding bind(@NonNull View rootView) {
        // Kept outside the labeled block so the failing id is still known after a break.
        int id;
        missingId: {
            id = R.id.cancel;
            ImageView cancel = ViewBindings.findChildViewById(rootView, id);
            if (cancel == null) {
                break missingId;
            }

            id = R.id.image;
            AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.txtThanks;
            TextView txtThanks = ViewBindings.findChildViewById(rootView, id);
            if (txtThanks == null) {
                break missingId;
            }

            return new FragmentThankYouBinding((ConstraintLayout) rootView, cancel, image,
                    txtThanks);
        }
        // Example: with cancel and image present but txtThanks absent, id is R.id.txtThanks and
        // the message ends with its name in package:id/txtThanks form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
