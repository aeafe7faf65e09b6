/*
 * Holds typed references to the CardView root of layout quiz_ans_item and its four TextViews. Both
 * inflate overloads build the view tree and pass it to bind. bind looks up each required child by
 * id and creates the holder only when all four are found. Otherwise it throws and names the first
 * id it could not find. Once construction succeeds the references are final, so a holder always
 * points at one fixed set of views.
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

public final class QuizAnsItemBinding implements ViewBinding {
    /**
     * Kept private and reached only through getRoot, which returns it typed as CardView instead of
     * plain View.
     */
    @NonNull
    private final CardView rootView;

    @NonNull
    public final TextView answerTV;

    @NonNull
    public final TextView questionCountTV;

    @NonNull
    public final TextView questionTextTV;

    @NonNull
    public final TextView userAnswerTV;

    private QuizAnsItemBinding(@NonNull CardView rootView, @NonNull TextView answerTV,
            @NonNull TextView questionCountTV, @NonNull TextView questionTextTV,
            @NonNull TextView userAnswerTV) {
        this.rootView = rootView;
        this.answerTV = answerTV;
        this.questionCountTV = questionCountTV;
        this.questionTextTV = questionTextTV;
        this.userAnswerTV = userAnswerTV;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static QuizAnsItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the root's own layout attributes are not turned into layout
        // params and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QuizAnsItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates detached and passes parent only so the root gets layout params that
        // match it; the next step does any attaching. When attachToParent is true, parent must be
        // non-null or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.quiz_ans_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QuizAnsItemBinding bind(@NonNull View rootView) {
        // Stops at the first missing view; id then names it.
        int id;
        // Each step stores its id before searching, so after a break id still holds the id of the
        // view that failed. Order decides the report: if questionCountTV and userAnswerTV are both
        // absent, only questionCountTV is named.
        missingId: {
            id = R.id.answerTV;
            TextView answerTV = ViewBindings.findChildViewById(rootView, id);
            if (answerTV == null) {
                break missingId;
            }

            id = R.id.questionCountTV;
            TextView questionCountTV = ViewBindings.findChildViewById(rootView, id);
            if (questionCountTV == null) {
                break missingId;
            }

            id = R.id.questionTextTV;
            TextView questionTextTV = ViewBindings.findChildViewById(rootView, id);
            if (questionTextTV == null) {
                break missingId;
            }

            id = R.id.userAnswerTV;
            TextView userAnswerTV = ViewBindings.findChildViewById(rootView, id);
            if (userAnswerTV == null) {
                break missingId;
            }

            // The cast throws ClassCastException unless rootView is a CardView, so bind expects
            // the root of quiz_ans_item itself.
            return new QuizAnsItemBinding((CardView) rootView, answerTV, questionCountTV,
                    questionTextTV, userAnswerTV);
        }
        // getResourceName returns the package:type/entry form, so the message ends like
        // "<package>:id/answerTV".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
