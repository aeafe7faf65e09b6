/*
 * Holds the views of one user_acknowledgement_item_list row: a LinearLayout root with TextViews
 * srNumber and tvCond. inflate creates the row and hands it to bind, which finds both TextViews by
 * ID. bind either returns a complete binding or throws, naming the first ID it could not find.
 */
package com.brilelor.oneapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilelor.oneapp.R;

public final class UserAcknowledgementItemListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView srNumber;

    @NonNull
    public final TextView tvCond;

    private UserAcknowledgementItemListBinding(@NonNull LinearLayout rootView,
                                               @NonNull TextView srNumber, @NonNull TextView tvCond) {
        this.rootView = rootView;
        this.srNumber = srNumber;
        this.tvCond = tvCond;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UserAcknowledgementItemListBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UserAcknowledgementItemListBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if given, only shapes the root's layout params during inflation. Whether the
        // root is added to it is decided by attachToParent below.
        View root = inflater.inflate(R.layout.user_acknowledgement_item_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UserAcknowledgementItemListBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first one missing is reported by its ID.
        int id;
        missingId:
        {
            id = R.id.srNumber;
            TextView srNumber = ViewBindings.findChildViewById(rootView, id);
            // srNumber is checked first, so it is the name reported when both TextViews are
            // absent.
            if (srNumber == null) {
                break missingId;
            }

            id = R.id.tvCond;
            TextView tvCond = ViewBindings.findChildViewById(rootView, id);
            if (tvCond == null) {
                break missingId;
            }

            return new UserAcknowledgementItemListBinding((LinearLayout) rootView, srNumber, tvCond);
        }
        // getResourceName turns the int ID into its full package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
