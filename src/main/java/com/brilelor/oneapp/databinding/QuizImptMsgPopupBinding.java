/*
 * Binds layout quiz_impt_msg_popup: a CardView root with two TextViews, noBtn and yesBtn. The
 * inflate overloads always route through bind. bind resolves both ids and returns a holder only
 * when both are present. If either is absent, it throws with that view's resource name.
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

public final class QuizImptMsgPopupBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    /**
     * Declared as TextView even though its name ends in Btn, so click handling goes through the
     * TextView's own listener methods.
     */
    @NonNull
    public final TextView noBtn;

    @NonNull
    public final TextView yesBtn;

    private QuizImptMsgPopupBinding(@NonNull CardView rootView, @NonNull TextView noBtn,
            @NonNull TextView yesBtn) {
        this.rootView = rootView;
        this.noBtn = noBtn;
        this.yesBtn = yesBtn;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static QuizImptMsgPopupBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root's layout attributes are not turned into layout params and
        // nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QuizImptMsgPopupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params here; attaching happens separately below, and
        // needs parent to be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.quiz_impt_msg_popup, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QuizImptMsgPopupBinding bind(@NonNull View rootView) {
        // Stops at the first missing view; id then names it.
        int id;
        // noBtn is checked before yesBtn. If both are missing, the exception names noBtn, because
        // the break leaves id set to its value.
        missingId: {
            id = R.id.noBtn;
            TextView noBtn = ViewBindings.findChildViewById(rootView, id);
            if (noBtn == null) {
                break missingId;
            }

            id = R.id.yesBtn;
            TextView yesBtn = ViewBindings.findChildViewById(rootView, id);
            if (yesBtn == null) {
                break missingId;
            }

            // The cast needs a CardView root; any other type throws ClassCastException.
            return new QuizImptMsgPopupBinding((CardView) rootView, noBtn, yesBtn);
        }
        // Resolves the stored id to a name such as "<package>:id/yesBtn" for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
