/*
 * Wraps the ConstraintLayout root of layout quiz_review_question_ans_item and exposes nothing but
 * that root. inflate creates the views and bind only validates and casts the root, so callers look
 * up any children themselves.
 */
package com.brilelor.oneapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brilelor.oneapp.R;

public final class QuizReviewQuestionAnsItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private QuizReviewQuestionAnsItemBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QuizReviewQuestionAnsItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QuizReviewQuestionAnsItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Never attaches during inflation; the addView below does it, so attachToParent true needs
        // a non-null parent.
        View root = inflater.inflate(R.layout.quiz_review_question_ans_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QuizReviewQuestionAnsItemBinding bind(@NonNull View rootView) {
        // The @NonNull annotation does not guard at run time, so a null argument is turned into a
        // NullPointerException with the message "rootView".
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root must be a ConstraintLayout; other types throw ClassCastException here.
        return new QuizReviewQuestionAnsItemBinding((ConstraintLayout) rootView);
    }
}
