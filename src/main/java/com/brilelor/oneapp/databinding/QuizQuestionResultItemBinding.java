/*
 * Wraps the ConstraintLayout root of layout quiz_question_result_item with no child references.
 * inflate creates the tree and bind merely null-checks and casts it, so getRoot is the only access
 * point.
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

public final class QuizQuestionResultItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private QuizQuestionResultItemBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QuizQuestionResultItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QuizQuestionResultItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached and attaches by hand below; a true attachToParent with a null parent
        // fails in addView.
        View root = inflater.inflate(R.layout.quiz_question_result_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QuizQuestionResultItemBinding bind(@NonNull View rootView) {
        // This check stands even with @NonNull, because the annotation does nothing at run time; a
        // null root throws "rootView" here.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root must be a ConstraintLayout, or this cast throws ClassCastException.
        return new QuizQuestionResultItemBinding((ConstraintLayout) rootView);
    }
}
