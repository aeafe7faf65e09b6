/*
 * Wraps the ConstraintLayout root of layout quiz_exit_popup and keeps no child references. inflate
 * builds the tree and hands it to bind. bind only null-checks and casts the root, so getRoot is
 * the only way in to the views.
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

public final class QuizExitPopupBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private QuizExitPopupBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QuizExitPopupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QuizExitPopupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached and adds to parent by hand; a true attachToParent with a null parent
        // throws NullPointerException in addView.
        View root = inflater.inflate(R.layout.quiz_exit_popup, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QuizExitPopupBinding bind(@NonNull View rootView) {
        // @NonNull is not enforced at run time, so a null root fails here with the message
        // "rootView".
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the root is not a ConstraintLayout.
        return new QuizExitPopupBinding((ConstraintLayout) rootView);
    }
}
