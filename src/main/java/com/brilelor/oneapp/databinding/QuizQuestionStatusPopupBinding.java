/*
 * Binds layout quiz_question_status_popup: a LinearLayoutCompat root with one RecyclerView,
 * gridRV. inflate builds the tree and always returns through bind. bind returns a holder only when
 * gridRV is found. Otherwise it throws a NullPointerException that names the id.
 */
package com.brilelor.oneapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilelor.oneapp.R;

public final class QuizQuestionStatusPopupBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    /**
     * Always non-null in a built holder; this field is the only reference to the list view.
     */
    @NonNull
    public final RecyclerView gridRV;

    private QuizQuestionStatusPopupBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull RecyclerView gridRV) {
        this.rootView = rootView;
        this.gridRV = gridRV;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static QuizQuestionStatusPopupBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout attributes are not turned into layout params and the
        // view is returned unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QuizQuestionStatusPopupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only; attaching is a separate addView step, which
        // needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.quiz_question_status_popup, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QuizQuestionStatusPopupBinding bind(@NonNull View rootView) {
        // Stops at the first missing view; id then names it.
        int id;
        // With a single lookup the block still uses the break pattern, so id is set before the
        // exception path reads it.
        missingId: {
            id = R.id.gridRV;
            RecyclerView gridRV = ViewBindings.findChildViewById(rootView, id);
            if (gridRV == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a LinearLayoutCompat.
            return new QuizQuestionStatusPopupBinding((LinearLayoutCompat) rootView, gridRV);
        }
        // Converts R.id.gridRV into its full resource name for the message when the view is
        // absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
