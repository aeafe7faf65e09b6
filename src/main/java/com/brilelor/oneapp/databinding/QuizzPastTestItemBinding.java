/*
 * Holds typed references to layout quizz_past_test_item: a CardView root, a Button bViewAnswer and
 * four TextViews. inflate builds the view tree and passes it to bind. bind resolves the five ids
 * in a fixed order and creates the holder only when every one is found. Otherwise a
 * NullPointerException names the first id that is missing. All fields are final, so a holder stays
 * tied to one inflated item.
 */
package com.brilelor.oneapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilelor.oneapp.R;

public final class QuizzPastTestItemBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    /**
     * The only Button here; the other four children are TextViews.
     */
    @NonNull
    public final Button bViewAnswer;

    @NonNull
    public final TextView durationTV;

    @NonNull
    public final TextView testHadingTV;

    @NonNull
    public final TextView testTitalTV;

    /**
     * Found under R.id.timeTextView; it sits next to durationTV as a separate view.
     */
    @NonNull
    public final TextView timeTextView;

    private QuizzPastTestItemBinding(@NonNull CardView rootView, @NonNull Button bViewAnswer,
            @NonNull TextView durationTV, @NonNull TextView testHadingTV,
            @NonNull TextView testTitalTV, @NonNull TextView timeTextView) {
        this.rootView = rootView;
        this.bViewAnswer = bViewAnswer;
        this.durationTV = durationTV;
        this.testHadingTV = testHadingTV;
        this.testTitalTV = testTitalTV;
        this.timeTextView = timeTextView;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static QuizzPastTestItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root's layout attributes are not turned into layout
        // params and the view is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QuizzPastTestItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets false regardless of attachToParent; attaching is done by addView
        // below, so a true flag with a null parent throws NullPointerException.
        View root = inflater.inflate(R.layout.quizz_past_test_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QuizzPastTestItemBinding bind(@NonNull View rootView) {
        // Stops at the first missing view; id then names it.
        int id;
        // Lookup order is bViewAnswer, durationTV, testHadingTV, testTitalTV, timeTextView. With
        // only testTitalTV and timeTextView missing, three lookups succeed, the fourth breaks, and
        // the message names testTitalTV.
        missingId: {
            id = R.id.bViewAnswer;
            Button bViewAnswer = ViewBindings.findChildViewById(rootView, id);
            if (bViewAnswer == null) {
                break missingId;
            }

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

            // The root is cast to CardView; a different root type throws ClassCastException.
            return new QuizzPastTestItemBinding((CardView) rootView, bViewAnswer, durationTV,
                    testHadingTV, testTitalTV, timeTextView);
        }
        // Runs only after a break, using id as left by the failed lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
