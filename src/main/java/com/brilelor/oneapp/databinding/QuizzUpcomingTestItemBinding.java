/*
 * Binds layout quizz_upcoming_test_item: a CardView root with four TextViews. Both inflate
 * overloads build the tree and return bind's result. bind resolves durationTV, testHadingTV,
 * testTitalTV and timeTextView in that order. It builds the holder only if all are present,
 * otherwise it throws naming the first absent id. Unlike the past-test item binding in this
 * document, there is no bViewAnswer button.
 */
package com.brilelor.oneapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilelor.oneapp.R;

public final class QuizzUpcomingTestItemBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    /**
     * Found under R.id.durationTV; guaranteed non-null once the constructor has run.
     */
    @NonNull
    public final TextView durationTV;

    @NonNull
    public final TextView testHadingTV;

    @NonNull
    public final TextView testTitalTV;

    @NonNull
    public final TextView timeTextView;

    private QuizzUpcomingTestItemBinding(@NonNull CardView rootView, @NonNull TextView durationTV,
            @NonNull TextView testHadingTV, @NonNull TextView testTitalTV,
            @NonNull TextView timeTextView) {
        this.rootView = rootView;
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
    public static QuizzUpcomingTestItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the root's layout attributes are not turned into layout params
        // and the view is left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QuizzUpcomingTestItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches; the following addView does, which requires parent to be
        // non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.quizz_upcoming_test_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QuizzUpcomingTestItemBinding bind(@NonNull View rootView) {
        // Stops at the first missing view; id then names it.
        int id;
        // Because id is reassigned before each search, a failure at timeTextView reports
        // timeTextView even though the three earlier views were found.
        missingId: {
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

            // The root must be a CardView, or this cast throws ClassCastException.
            return new QuizzUpcomingTestItemBinding((CardView) rootView, durationTV, testHadingTV,
                    testTitalTV, timeTextView);
        }
        // Turns the numeric id left by the break into its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
