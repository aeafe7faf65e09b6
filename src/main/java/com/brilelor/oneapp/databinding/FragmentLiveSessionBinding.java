/*
 * Gathers the views of one inflated layout with a ScrollView root into a binding object that keeps
 * a final reference to each required child. Both inflate overloads build the view tree and pass
 * its root to bind. bind looks up every child by id in a fixed order and stops at the first absent
 * one, reporting its resource name; otherwise it calls the private constructor. The binding keeps
 * no state beyond these references.
 */
package com.brilelor.oneapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilelor.oneapp.R;

/**
 * A view binding for "fragment_live_session.xml" layout.
 */
public final class FragmentLiveSessionBinding implements ViewBinding {

    @NonNull
    private final ScrollView rootView;

    /**
     * Not the raw child view but the binding that ActionbarBinding.bind builds from the child with
     * id actionBar.
     */
    @NonNull
    public final ActionbarBinding actionBar;

    @NonNull
    public final Button liveSessionBtn;

    @NonNull
    public final AppCompatTextView sessionDate;

    @NonNull
    public final ConstraintLayout speakerDetailLayout;

    @NonNull
    public final AppCompatImageView speakerImage;

    @NonNull
    public final AppCompatTextView speakerName;

    private FragmentLiveSessionBinding(@NonNull final ScrollView rootView,
                                       @NonNull final ActionbarBinding actionBar,
                                       @NonNull final Button liveSessionBtn,
                                       @NonNull final AppCompatTextView sessionDate,
                                       @NonNull final ConstraintLayout speakerDetailLayout,
                                       @NonNull final AppCompatImageView speakerImage,
                                       @NonNull final AppCompatTextView speakerName) {
        this.rootView = rootView;
        this.actionBar = actionBar;
        this.liveSessionBtn = liveSessionBtn;
        this.sessionDate = sessionDate;
        this.speakerDetailLayout = speakerDetailLayout;
        this.speakerImage = speakerImage;
        this.speakerName = speakerName;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentLiveSessionBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and is never attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLiveSessionBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent,
                                                     boolean attachToParent) {
        // The parent only supplies layout params here, and attaching happens in the next step. So
        // attachToParent true needs a non-null parent, because addView is called on it.
        View root = inflater.inflate(R.layout.fragment_live_session, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLiveSessionBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so a missing view can be reported by name.
        int id;
        missingId:
        {
            id = R.id.actionBar;
            // findChildViewById searches the children of rootView, not rootView itself. If
            // rootView is not a ViewGroup, every lookup returns null and actionBar is the id
            // reported.
            View actionBar = ViewBindings.findChildViewById(rootView, id);
            if (actionBar == null) {
                break missingId;
            }
            ActionbarBinding binding_actionBar = ActionbarBinding.bind(actionBar);

            id = R.id.liveSessionBtn;
            // Assigning to Button inserts a cast, so a view with this id but of another class
            // throws ClassCastException here instead of the missing-view error.
            Button liveSessionBtn = ViewBindings.findChildViewById(rootView, id);
            if (liveSessionBtn == null) {
                break missingId;
            }

            id = R.id.sessionDate;
            AppCompatTextView sessionDate = ViewBindings.findChildViewById(rootView, id);
            if (sessionDate == null) {
                break missingId;
            }

            id = R.id.speakerDetailLayout;
            ConstraintLayout speakerDetailLayout = ViewBindings.findChildViewById(rootView, id);
            if (speakerDetailLayout == null) {
                break missingId;
            }

            id = R.id.speakerImage;
            AppCompatImageView speakerImage = ViewBindings.findChildViewById(rootView, id);
            if (speakerImage == null) {
                break missingId;
            }

            id = R.id.speakerName;
            AppCompatTextView speakerName = ViewBindings.findChildViewById(rootView, id);
            if (speakerName == null) {
                break missingId;
            }

            // A root that is not a ScrollView throws ClassCastException here, even when all six
            // children were found.
            return new FragmentLiveSessionBinding((ScrollView) rootView, binding_actionBar,
                    liveSessionBtn, sessionDate, speakerDetailLayout, speakerImage, speakerName);
        }
        // Reached only through a break, with id still holding the lookup that failed. If
        // sessionDate and speakerName are both absent, only sessionDate is named, in the
        // package:id/entry form that getResourceName returns.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
