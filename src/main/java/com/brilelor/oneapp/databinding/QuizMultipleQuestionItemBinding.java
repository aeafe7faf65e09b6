/*
 * Binds layout quiz_multiple_question_item: a LinearLayoutCompat root holding an ImageView and a
 * CheckBox. Each inflate overload builds the tree and returns bind's result. bind requires
 * optionImgSelected and optionRB and throws for the first one it cannot find. Callers reach the
 * root through getRoot and the two children through the public final fields.
 */
package com.brilelor.oneapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilelor.oneapp.R;

public final class QuizMultipleQuestionItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    /**
     * Filled by bind from R.id.optionImgSelected; never null once a holder exists.
     */
    @NonNull
    public final ImageView optionImgSelected;

    /**
     * Typed as CheckBox here, so the view found under R.id.optionRB must be a CheckBox in this
     * layout.
     */
    @NonNull
    public final CheckBox optionRB;

    private QuizMultipleQuestionItemBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull ImageView optionImgSelected, @NonNull CheckBox optionRB) {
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
    public static QuizMultipleQuestionItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout attributes are not turned into layout
        // params and the view is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QuizMultipleQuestionItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false keeps the parent's layout params for the root without
        // attaching. The addView below does the attaching, so parent must be non-null if
        // attachToParent is true.
        View root = inflater.inflate(R.layout.quiz_multiple_question_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QuizMultipleQuestionItemBinding bind(@NonNull View rootView) {
        // Stops at the first missing view; id then names it.
        int id;
        // The lookups run in a fixed order, optionImgSelected then optionRB. The id left in the
        // variable at a break is therefore the first absent one.
        missingId: {
            id = R.id.optionImgSelected;
            ImageView optionImgSelected = ViewBindings.findChildViewById(rootView, id);
            if (optionImgSelected == null) {
                break missingId;
            }

            id = R.id.optionRB;
            CheckBox optionRB = ViewBindings.findChildViewById(rootView, id);
            if (optionRB == null) {
                break missingId;
            }

            // The root is cast to LinearLayoutCompat; a layout with a different root type makes
            // bind throw ClassCastException.
            return new QuizMultipleQuestionItemBinding((LinearLayoutCompat) rootView,
                    optionImgSelected, optionRB);
        }
        // Reached only through a break, with id naming the missing child.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
