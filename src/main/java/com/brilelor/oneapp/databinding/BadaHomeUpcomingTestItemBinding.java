/*
 * Binds the bada_home_upcoming_test_item layout, a CardView root with five children, to an object
 * that exposes them as fields. inflate creates the tree from the layout resource and hands it to
 * bind, and bind can also take a tree inflated elsewhere. bind first takes the container from the
 * root, then finds each child by id in order, returning a complete binding or throwing on the
 * first one that is absent.
 */
package com.brilelor.oneapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilelor.oneapp.R;

public final class BadaHomeUpcomingTestItemBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    /**
     * The same object as rootView, taken from the root in bind rather than found as a child.
     */
    @NonNull
    public final CardView container;

    @NonNull
    public final TextView durationTV;

    @NonNull
    public final TextView testHadingTV;

    @NonNull
    public final TextView testTitalTV;

    @NonNull
    public final TextView timeTextView;

    @NonNull
    public final ImageView videoIconIV;

    /**
     * Private; instances are built only by bind after every child has been found.
     */
    private BadaHomeUpcomingTestItemBinding(@NonNull CardView rootView, @NonNull CardView container,
            @NonNull TextView durationTV, @NonNull TextView testHadingTV, @NonNull TextView testTitalTV,
            @NonNull TextView timeTextView, @NonNull ImageView videoIconIV) {
        this.rootView = rootView;
        this.container = container;
        this.durationTV = durationTV;
        this.testHadingTV = testHadingTV;
        this.testTitalTV = testTitalTV;
        this.timeTextView = timeTextView;
        this.videoIconIV = videoIconIV;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root is not attached and gets no container layout params;
     * the caller must place getRoot() in a hierarchy.
     */
    @NonNull
    public static BadaHomeUpcomingTestItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BadaHomeUpcomingTestItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is never left to the inflater; parent is used only for the root's layout
        // params, and addView below does the attaching.
        View root = inflater.inflate(R.layout.bada_home_upcoming_test_item, parent, false);
        // A null parent with attachToParent true fails here, because addView is called on it
        // unchecked.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups search the descendants of rootView, not rootView itself, and run in field order, so
     * the first absent child is the one reported.
     */
    @NonNull
    public static BadaHomeUpcomingTestItemBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            // The cast runs before any lookup, so a root that is not a CardView throws
            // ClassCastException even when every child exists. id is not yet set here, but no
            // break can happen before a later assignment.
            CardView container = (CardView) rootView;

            id = R.id.durationTV;
            TextView durationTV = ViewBindings.findChildViewById(rootView, id);
            if (durationTV == null) {
                break missingId;
            }

            id = R.id.testHadingTV;
            TextView testHadingTV = ViewBindings.findChildViewById(rootView, id);
            if (testHadingTV == null) {
                break missingId;
            }

            id = R.id.testTitalTV;
            TextView testTitalTV = ViewBindings.findChildViewById(rootView, id);
            if (testTitalTV == null) {
                break missingId;
            }

            id = R.id.timeTextView;
            TextView timeTextView = ViewBindings.findChildViewById(rootView, id);
            if (timeTextView == null) {
                break missingId;
            }

            id = R.id.videoIconIV;
            ImageView videoIconIV = ViewBindings.findChildViewById(rootView, id);
            if (videoIconIV == null) {
                break missingId;
            }

            // rootView and container get the same CardView here.
            return new BadaHomeUpcomingTestItemBinding((CardView) rootView, container, durationTV, testHadingTV,
                    testTitalTV, timeTextView, videoIconIV);
        }
        // The full resource name, for example "com.brilelor.oneapp:id/videoIconIV", makes the
        // message readable.
        String missingId = rootView.getResources().getResourceName(id);
        // The caller never receives a binding with a null field; a missing child always ends here.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
