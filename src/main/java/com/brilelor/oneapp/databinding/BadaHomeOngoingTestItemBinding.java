/*
 * Wraps the bada_home_ongoing_test_item layout in one object whose fields hold a RelativeLayout
 * root and seven child views found by id. Callers reach it through inflate, which builds the view
 * tree from the layout resource and hands it to bind, or they call bind directly on a tree
 * inflated some other way. bind looks up each child in a fixed order and either returns a fully
 * filled binding or throws, so an instance never exists with a null field. The fields are final
 * and only point at views inside that one tree.
 */
package com.brilelor.oneapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilelor.oneapp.R;

public final class BadaHomeOngoingTestItemBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, which returns it typed as RelativeLayout rather
     * than as a plain View.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView endDateTV;

    @NonNull
    public final TextView quizNameTV;

    @NonNull
    public final TextView startDateTV;

    @NonNull
    public final LinearLayout startQizzLayout;

    @NonNull
    public final TextView startQuizzBtn;

    @NonNull
    public final LinearLayoutCompat upcomingLayout;

    @NonNull
    public final ImageView videoBtn;

    /**
     * Private, so instances come only from bind after every lookup has succeeded; the constructor
     * stores the views without checking them.
     */
    private BadaHomeOngoingTestItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView endDateTV,
            @NonNull TextView quizNameTV, @NonNull TextView startDateTV, @NonNull LinearLayout startQizzLayout,
            @NonNull TextView startQuizzBtn, @NonNull LinearLayoutCompat upcomingLayout,
            @NonNull ImageView videoBtn) {
        this.rootView = rootView;
        this.endDateTV = endDateTV;
        this.quizNameTV = quizNameTV;
        this.startDateTV = startDateTV;
        this.startQizzLayout = startQizzLayout;
        this.startQuizzBtn = startQuizzBtn;
        this.upcomingLayout = upcomingLayout;
        this.videoBtn = videoBtn;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Passes no parent, so the root's layout attributes get no container to turn them into params,
     * and nothing is attached; the caller must add getRoot() to a hierarchy itself.
     */
    @NonNull
    public static BadaHomeOngoingTestItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BadaHomeOngoingTestItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never asked to attach, even when attachToParent is true; parent is
        // passed only so the root gets layout params suited to that container, and attaching is
        // done by addView below.
        View root = inflater.inflate(R.layout.bada_home_ongoing_test_item, parent, false);
        // parent must be non-null when attachToParent is true, because addView is called on it
        // with no check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a RelativeLayout, or the cast at the end throws ClassCastException; each
     * child is searched for among the descendants of rootView, not in rootView itself.
     */
    @NonNull
    public static BadaHomeOngoingTestItemBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.endDateTV;
            TextView endDateTV = ViewBindings.findChildViewById(rootView, id);
            if (endDateTV == null) {
                break missingId;
            }

            id = R.id.quizNameTV;
            TextView quizNameTV = ViewBindings.findChildViewById(rootView, id);
            if (quizNameTV == null) {
                break missingId;
            }

            id = R.id.startDateTV;
            TextView startDateTV = ViewBindings.findChildViewById(rootView, id);
            if (startDateTV == null) {
                break missingId;
            }

            id = R.id.startQizzLayout;
            LinearLayout startQizzLayout = ViewBindings.findChildViewById(rootView, id);
            if (startQizzLayout == null) {
                break missingId;
            }

            id = R.id.startQuizzBtn;
            TextView startQuizzBtn = ViewBindings.findChildViewById(rootView, id);
            if (startQuizzBtn == null) {
                break missingId;
            }

            id = R.id.upcomingLayout;
            LinearLayoutCompat upcomingLayout = ViewBindings.findChildViewById(rootView, id);
            if (upcomingLayout == null) {
                break missingId;
            }

            id = R.id.videoBtn;
            ImageView videoBtn = ViewBindings.findChildViewById(rootView, id);
            if (videoBtn == null) {
                break missingId;
            }

            // Reached only when all seven lookups returned a view. If both startDateTV and
            // videoBtn were absent, the block would already have been left at startDateTV, with id
            // equal to R.id.startDateTV, because the checks run in field order.
            return new BadaHomeOngoingTestItemBinding((RelativeLayout) rootView, endDateTV, quizNameTV,
                    startDateTV, startQizzLayout, startQuizzBtn, upcomingLayout, videoBtn);
        }
        // Gives the full resource name, for example "com.brilelor.oneapp:id/videoBtn", instead
        // of the bare integer id.
        String missingId = rootView.getResources().getResourceName(id);
        // A layout without a required view gives this exception, and the caller never receives a
        // partly bound object.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
