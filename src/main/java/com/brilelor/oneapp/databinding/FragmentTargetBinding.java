/*
 * Wraps the fragment_target layout so callers reach its four child views and an included action
 * bar through typed final fields. inflate builds the tree and passes the root to bind. bind checks
 * the ids in field order and binds the include through ActionbarBinding as the last step before
 * constructing the object. A missing id throws a NullPointerException naming it instead of
 * returning a partial binding.
 */
package com.brilelor.oneapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilelor.oneapp.R;

/**
 * @noinspection ALL
 */
public final class FragmentTargetBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout llCustom;

    @NonNull
    public final Button memberSubmitBtn;

    @NonNull
    public final TextView tvLabel;

    @NonNull
    public final TextView tvRevenue;

    /**
     * Holds the nested binding from ActionbarBinding.bind, not the included view itself; that view
     * is the last id bind searches for.
     */
    @NonNull
    public final ActionbarBinding userActionBar;

    private FragmentTargetBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout llCustom, @NonNull Button memberSubmitBtn,
            @NonNull TextView tvLabel, @NonNull TextView tvRevenue,
            @NonNull ActionbarBinding userActionBar) {
        this.rootView = rootView;
        this.llCustom = llCustom;
        this.memberSubmitBtn = memberSubmitBtn;
        this.tvLabel = tvLabel;
        this.tvRevenue = tvRevenue;
        this.userActionBar = userActionBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTargetBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching, so the root comes back detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTargetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is forced off so root is the layout's own ConstraintLayout rather than parent,
        // which bind would otherwise search and cast.
        View root = inflater.inflate(R.layout.fragment_target, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTargetBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.llCustom;
            LinearLayout llCustom = ViewBindings.findChildViewById(rootView, id);
            if (llCustom == null) {
                break missingId;
            }

            id = R.id.memberSubmitBtn;
            Button memberSubmitBtn = ViewBindings.findChildViewById(rootView, id);
            if (memberSubmitBtn == null) {
                break missingId;
            }

            id = R.id.tvLabel;
            TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvLabel == null) {
                break missingId;
            }

            id = R.id.tvRevenue;
            TextView tvRevenue = ViewBindings.findChildViewById(rootView, id);
            if (tvRevenue == null) {
                break missingId;
            }

            // The include is looked up last. A missing one throws with id still
            // R.id.userActionBar, and ActionbarBinding.bind runs only after all four other lookups
            // have passed.
            id = R.id.userActionBar;
            View userActionBar = ViewBindings.findChildViewById(rootView, id);
            if (userActionBar == null) {
                break missingId;
            }
            ActionbarBinding binding_userActionBar = ActionbarBinding.bind(userActionBar);

            return new FragmentTargetBinding((ConstraintLayout) rootView, llCustom, memberSubmitBtn,
                    tvLabel, tvRevenue, binding_userActionBar);
        }
        // Example: if tvLabel is absent after llCustom and memberSubmitBtn were found, id is
        // R.id.tvLabel and the message ends with its name in package:id/tvLabel form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
