/*
 * Binds the bank_verify_custom_dialog layout, a RelativeLayout root holding a TextView and a
 * nested RelativeLayout, to an object with one field for each. inflate builds the tree from the
 * layout resource and calls bind, and bind can be used alone on a tree inflated elsewhere; it
 * finds successMsg and then topHeader by id, and throws if either is missing.
 */
package com.brilelor.oneapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilelor.oneapp.R;

public final class BankVerifyCustomDialogBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView successMsg;

    /**
     * Found among the root's descendants, not on the root itself, so it is a different
     * RelativeLayout from getRoot().
     */
    @NonNull
    public final RelativeLayout topHeader;

    /**
     * Private; only bind builds instances, after both lookups succeed.
     */
    private BankVerifyCustomDialogBinding(@NonNull RelativeLayout rootView, @NonNull TextView successMsg,
            @NonNull RelativeLayout topHeader) {
        this.rootView = rootView;
        this.successMsg = successMsg;
        this.topHeader = topHeader;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * No parent, so the root is not attached and gets no container layout params; the caller
     * places getRoot() itself.
     */
    @NonNull
    public static BankVerifyCustomDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BankVerifyCustomDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is never done by the inflater; parent only supplies layout params, and addView
        // below attaches.
        View root = inflater.inflate(R.layout.bank_verify_custom_dialog, parent, false);
        // A null parent with attachToParent true fails on this call.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * successMsg is checked before topHeader, so when both are missing the message names
     * successMsg.
     */
    @NonNull
    public static BankVerifyCustomDialogBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.successMsg;
            TextView successMsg = ViewBindings.findChildViewById(rootView, id);
            if (successMsg == null) {
                break missingId;
            }

            id = R.id.topHeader;
            RelativeLayout topHeader = ViewBindings.findChildViewById(rootView, id);
            if (topHeader == null) {
                break missingId;
            }

            // rootView must be a RelativeLayout, or this cast throws ClassCastException.
            return new BankVerifyCustomDialogBinding((RelativeLayout) rootView, successMsg, topHeader);
        }
        // Gives the full name, for example "com.brilelor.oneapp:id/topHeader".
        String missingId = rootView.getResources().getResourceName(id);
        // Ensures no binding exists with a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
