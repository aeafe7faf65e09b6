/*
 * Binds layout quiz_single_question_item: a LinearLayoutCompat root with an ImageView and a
 * RadioButton. Both inflate overloads end in bind. bind looks up optionImgSelected, then optionRB,
 * and builds the holder only if both exist. If either is missing, it throws with that view's
 * resource name.
 */
package com.brilelor.oneapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilelor.oneapp.R;

public final class QuizSingleQuestionItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    /**
     * Set from R.id.optionImgSelected; a holder never exists without it.
     */
    @NonNull
    public final ImageView optionImgSelected;

    /**
     * Typed RadioButton here, so the view with id optionRB in this layout must be a RadioButton
     * for the assignment in bind to hold.
     */
    @NonNull
    public final RadioButton optionRB;

    private QuizSingleQuestionItemBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull ImageView optionImgSelected, @NonNull RadioButton optionRB) {
        this.rootView = rootView;
        this.optionImgSelected = optionImgSelected;
        this.optionRB = optionRB;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static QuizSingleQuestionItemBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root's layout attributes are not turned into layout params and
        // nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QuizSingleQuestionItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets the parent for layout params only. The view is attached below, which
        // throws NullPointerException if attachToParent is true and parent is null.
        View root = inflater.inflate(R.layout.quiz_single_question_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QuizSingleQuestionItemBinding bind(@NonNull View rootView) {
        // Stops at the first missing view; id then names it.
        int id;
        // The id is stored before each search, so if optionImgSelected is missing the exception
        // names it, even when optionRB is absent too.
        missingId: {
            id = R.id.optionImgSelected;
            ImageView optionImgSelected = ViewBindings.findChildViewById(rootView, id);
            if (optionImgSelected == null) {
                break missingId;
            }

            id = R.id.optionRB;
            RadioButton optionRB = ViewBindings.findChildViewById(rootView, id);
            if (optionRB == null) {
                break missingId;
            }

            // Throws ClassCastException unless the root is a LinearLayoutCompat.
            return new QuizSingleQuestionItemBinding((LinearLayoutCompat) rootView,
                    optionImgSelected, optionRB);
        }
        // Resolves the failing id to a "<package>:id/<name>" string for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
