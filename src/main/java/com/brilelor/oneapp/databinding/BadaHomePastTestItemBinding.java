/*
 * Binds the bada_home_past_test_item layout, whose root is a CardView, to an object holding that
 * root and eight view fields. inflate builds the tree from the layout resource and passes it to
 * bind, and bind can also be called on a tree inflated elsewhere. bind finds seven children by id
 * in a fixed order and takes the container field from the root itself, so a returned binding has
 * no null field and a missing child ends in an exception instead.
 */
package com.brilelor.oneapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilelor.oneapp.R;

public final class BadaHomePastTestItemBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final Button bViewAnswer;

    /**
     * Same CardView object as rootView; bind takes it from the root instead of looking it up among
     * the children.
     */
    @NonNull
    public final CardView container;

    @NonNull
    public final TextView durationTV;

    @NonNull
    public final TextView notAttemptedTV;

    @NonNull
    public final TextView testHadingTV;

    @NonNull
    public final TextView testTitalTV;

    @NonNull
    public final TextView timeTextView;

    @NonNull
    public final ImageView videoIconIV;

    /**
     * Private, so the only way to get an instance is through bind once all lookups have succeeded.
     */
    private BadaHomePastTestItemBinding(@NonNull CardView rootView, @NonNull Button bViewAnswer,
            @NonNull CardView container, @NonNull TextView durationTV, @NonNull TextView notAttemptedTV,
            @NonNull TextView testHadingTV, @NonNull TextView testTitalTV, @NonNull TextView timeTextView,
            @NonNull ImageView videoIconIV) {
        this.rootView = rootView;
        this.bViewAnswer = bViewAnswer;
        this.container = container;
        this.durationTV = durationTV;
        this.notAttemptedTV = notAttemptedTV;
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
     * No parent is given, so the root is neither attached nor given layout params from a
     * container; the caller attaches getRoot() later.
     */
    @NonNull
    public static BadaHomePastTestItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BadaHomePastTestItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is never left to the inflater; parent only supplies layout params for the
        // root, and the addView call below does the attaching.
        View root = inflater.inflate(R.layout.bada_home_past_test_item, parent, false);
        // parent has to be non-null when attachToParent is true, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Children are searched for below rootView, not on rootView itself; the lookups run in field
     * order and the first missing one decides the message.
     */
    @NonNull
    public static BadaHomePastTestItemBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.bViewAnswer;
            Button bViewAnswer = ViewBindings.findChildViewById(rootView, id);
            if (bViewAnswer == null) {
                break missingId;
            }

            // The cast comes after the bViewAnswer lookup but before the rest, so once bViewAnswer
            // is found, a root that is not a CardView throws ClassCastException here rather than
            // the missing-view exception. No id is set for container, so it can never be the view
            // reported as missing.
            CardView container = (CardView) rootView;

            id = R.id.durationTV;
            TextView durationTV = ViewBindings.findChildViewById(rootView, id);
            if (durationTV == null) {
                break missingId;
            }

            id = R.id.notAttemptedTV;
            TextView notAttemptedTV = ViewBindings.findChildViewById(rootView, id);
            if (notAttemptedTV == null) {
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

            // rootView and container receive the same object in this call.
            return new BadaHomePastTestItemBinding((CardView) rootView, bViewAnswer, container, durationTV,
                    notAttemptedTV, testHadingTV, testTitalTV, timeTextView, videoIconIV);
        }
        // Produces a name such as "com.brilelor.oneapp:id/durationTV" for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as NullPointerException so the caller never gets a binding with an unset field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
