/*
 * Gives typed access to layout quiz_ans_recheck_item: a CardView root plus four TextViews, one of
 * which is changeAnsBtn. inflate creates the views and always finishes through bind. bind checks
 * answerTV, changeAnsBtn, questionCountTV and questionTextTV in that order. The holder exists only
 * if all four resolve; otherwise a NullPointerException names the first missing one.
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

public final class QuizAnsRecheckItemBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final TextView answerTV;

    /**
     * Typed as TextView, not Button, so callers get TextView methods only unless they cast.
     */
    @NonNull
    public final TextView changeAnsBtn;

    @NonNull
    public final TextView questionCountTV;

    @NonNull
    public final TextView questionTextTV;

    private QuizAnsRecheckItemBinding(@NonNull CardView rootView, @NonNull TextView answerTV,
            @NonNull TextView changeAnsBtn, @NonNull TextView questionCountTV,
            @NonNull TextView questionTextTV) {
        this.rootView = rootView;
        this.answerTV = answerTV;
        this.changeAnsBtn = changeAnsBtn;
        this.questionCountTV = questionCountTV;
        this.questionTextTV = questionTextTV;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static QuizAnsRecheckItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout attributes are not turned into layout
        // params and the view is left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QuizAnsRecheckItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is never passed to the inflater. The root is added with parent.addView
        // afterwards, which needs a non-null parent whenever the flag is true.
        View root = inflater.inflate(R.layout.quiz_ans_recheck_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QuizAnsRecheckItemBinding bind(@NonNull View rootView) {
        // Stops at the first missing view; id then names it.
        int id;
        // The id variable is overwritten before each lookup, so a break carries the failing id out
        // of the block. With answerTV present but changeAnsBtn missing, the message names
        // changeAnsBtn even if later views are also absent.
        missingId: {
            id = R.id.answerTV;
            TextView answerTV = ViewBindings.findChildViewById(rootView, id);
            if (answerTV == null) {
                break missingId;
            }

            id = R.id.changeAnsBtn;
            TextView changeAnsBtn = ViewBindings.findChildViewById(rootView, id);
            if (changeAnsBtn == null) {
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

            // The root must really be a CardView; any other root type makes this cast throw
            // ClassCastException.
            return new QuizAnsRecheckItemBinding((CardView) rootView, answerTV, changeAnsBtn,
                    questionCountTV, questionTextTV);
        }
        // Runs only after a break, turning the numeric id into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
