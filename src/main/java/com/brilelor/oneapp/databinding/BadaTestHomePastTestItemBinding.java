/*
 * Binds the bada_test_home_past_test_item layout, a CardView root holding four children, to an
 * object with one field per view. inflate turns the layout resource into a tree and passes it to
 * bind, and bind can also be used on a tree inflated by other code. bind takes container from the
 * root, then finds itemView, skillVideoBannerIV, videoAuthorTV and videoTitleTv by id in that
 * order, and throws on the first one that is missing.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilelor.oneapp.R;

public final class BadaTestHomePastTestItemBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    /**
     * Refers to the same CardView as rootView; bind sets it from the root with no lookup.
     */
    @NonNull
    public final CardView container;

    /**
     * A LinearLayoutCompat found among the root's descendants, so it is a different view from the
     * CardView root.
     */
    @NonNull
    public final LinearLayoutCompat itemView;

    @NonNull
    public final ImageView skillVideoBannerIV;

    @NonNull
    public final TextView videoAuthorTV;

    @NonNull
    public final TextView videoTitleTv;

    /**
     * Private; only bind creates instances, and only after every lookup has succeeded.
     */
    private BadaTestHomePastTestItemBinding(@NonNull CardView rootView, @NonNull CardView container,
            @NonNull LinearLayoutCompat itemView, @NonNull ImageView skillVideoBannerIV,
            @NonNull TextView videoAuthorTV, @NonNull TextView videoTitleTv) {
        this.rootView = rootView;
        this.container = container;
        this.itemView = itemView;
        this.skillVideoBannerIV = skillVideoBannerIV;
        this.videoAuthorTV = videoAuthorTV;
        this.videoTitleTv = videoTitleTv;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    /**
     * No parent is passed, so nothing is attached and the root's layout attributes are not turned
     * into params for a container.
     */
    @NonNull
    public static BadaTestHomePastTestItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BadaTestHomePastTestItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach; parent only shapes the root's layout params, and
        // attaching happens through addView below.
        View root = inflater.inflate(R.layout.bada_test_home_past_test_item, parent, false);
        // With attachToParent true, parent must be non-null, as addView is called on it without a
        // check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a CardView; the cast runs before any lookup, so any other root type throws
     * ClassCastException right away.
     */
    @NonNull
    public static BadaTestHomePastTestItemBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            CardView container = (CardView) rootView;

            id = R.id.itemView;
            LinearLayoutCompat itemView = ViewBindings.findChildViewById(rootView, id);
            if (itemView == null) {
                break missingId;
            }

            id = R.id.skillVideoBannerIV;
            ImageView skillVideoBannerIV = ViewBindings.findChildViewById(rootView, id);
            if (skillVideoBannerIV == null) {
                break missingId;
            }

            id = R.id.videoAuthorTV;
            TextView videoAuthorTV = ViewBindings.findChildViewById(rootView, id);
            if (videoAuthorTV == null) {
                break missingId;
            }

            id = R.id.videoTitleTv;
            TextView videoTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (videoTitleTv == null) {
                break missingId;
            }

            // container and rootView are the same object in this call.
            return new BadaTestHomePastTestItemBinding((CardView) rootView, container, itemView,
                    skillVideoBannerIV, videoAuthorTV, videoTitleTv);
        }
        // Gives a name such as "com.brilelor.oneapp:id/itemView" for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // If both itemView and videoTitleTv were absent, the message would name itemView, since it
        // is checked first.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
