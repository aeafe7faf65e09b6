/*
 * Wraps the fragment_target_goal layout so callers reach nine child views and an included action
 * bar through typed final fields. Both inflate overloads inflate the layout without attaching it,
 * add it to a parent only on request, and hand the root to bind. bind looks up the ids one after
 * another in field order. It binds the include through ActionbarBinding only after finding it
 * last, then calls the private constructor. The first absent id ends the sequence with a
 * NullPointerException carrying its resource name, so a returned binding never holds a null field.
 */
package com.brilelor.oneapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilelor.oneapp.R;

/**
 * @noinspection ALL
 */
public final class FragmentTargetGoalBinding implements ViewBinding {
    /**
     * The only field typed RelativeLayout. bind casts the given view to it, so the layout's root
     * must be a RelativeLayout or construction fails with a ClassCastException.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout llCustom;

    @NonNull
    public final Button submitBtn;

    /**
     * The seven TextView fields share one type, so the lookup cannot tell them apart; each is
     * matched purely by its id.
     */
    @NonNull
    public final TextView tvAttendance;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvConversion;

    @NonNull
    public final TextView tvLeads;

    @NonNull
    public final TextView tvTalkTime;

    @NonNull
    public final TextView tvToken;

    @NonNull
    public final TextView tvTotal;

    @NonNull
    public final ActionbarBinding userActionBar;

    /**
     * Arguments are positional and seven are TextView, so a swapped pair in bind's call would
     * still compile. Keep the order aligned with the fields.
     */
    private FragmentTargetGoalBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout llCustom, @NonNull Button submitBtn,
            @NonNull TextView tvAttendance, @NonNull TextView tvContent,
            @NonNull TextView tvConversion, @NonNull TextView tvLeads,
            @NonNull TextView tvTalkTime, @NonNull TextView tvToken, @NonNull TextView tvTotal,
            @NonNull ActionbarBinding userActionBar) {
        this.rootView = rootView;
        this.llCustom = llCustom;
        this.submitBtn = submitBtn;
        this.tvAttendance = tvAttendance;
        this.tvContent = tvContent;
        this.tvConversion = tvConversion;
        this.tvLeads = tvLeads;
        this.tvTalkTime = tvTalkTime;
        this.tvToken = tvToken;
        this.tvTotal = tvTotal;
        this.userActionBar = userActionBar;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTargetGoalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTargetGoalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false here so the inflater returns the layout's own root instead of parent.
        // parent is passed only so layout params are generated for it.
        View root = inflater.inflate(R.layout.fragment_target_goal, parent, false);
        // addView on a null parent would throw, so attachToParent true needs a real parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTargetGoalBinding bind(@NonNull View rootView) {
        // Holds the id being searched so that, after a break, the throw below can name the view
        // that was missing.
        int id;
        missingId: {
            id = R.id.llCustom;
            LinearLayout llCustom = ViewBindings.findChildViewById(rootView, id);
            if (llCustom == null) {
                break missingId;
            }

            id = R.id.submitBtn;
            Button submitBtn = ViewBindings.findChildViewById(rootView, id);
            if (submitBtn == null) {
                break missingId;
            }

            id = R.id.tvAttendance;
            TextView tvAttendance = ViewBindings.findChildViewById(rootView, id);
            if (tvAttendance == null) {
                break missingId;
            }

            id = R.id.tvContent;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tvConversion;
            TextView tvConversion = ViewBindings.findChildViewById(rootView, id);
            if (tvConversion == null) {
                break missingId;
            }

            id = R.id.tvLeads;
            TextView tvLeads = ViewBindings.findChildViewById(rootView, id);
            if (tvLeads == null) {
                break missingId;
            }

            id = R.id.tvTalkTime;
            TextView tvTalkTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTalkTime == null) {
                break missingId;
            }

            id = R.id.tvToken;
            TextView tvToken = ViewBindings.findChildViewById(rootView, id);
            if (tvToken == null) {
                break missingId;
            }

            id = R.id.tvTotal;
            TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
            if (tvTotal == null) {
                break missingId;
            }

            id = R.id.userActionBar;
            View userActionBar = ViewBindings.findChildViewById(rootView, id);
            if (userActionBar == null) {
                break missingId;
            }
            // Built only after every other id was found, so a missing child reports its own id
            // before the include is ever bound.
            ActionbarBinding binding_userActionBar = ActionbarBinding.bind(userActionBar);

            return new FragmentTargetGoalBinding((RelativeLayout) rootView, llCustom, submitBtn,
                    tvAttendance, tvContent, tvConversion, tvLeads, tvTalkTime, tvToken, tvTotal,
                    binding_userActionBar);
        }
        // Example: if tvToken is absent, the seven lookups before it succeeded. id is
        // R.id.tvToken, and the message ends with that id's name in package:id/tvToken form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
