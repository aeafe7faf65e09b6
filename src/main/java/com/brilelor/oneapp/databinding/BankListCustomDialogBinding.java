/*
 * Binds the bank_list_custom_dialog layout, a RelativeLayout root with two TextViews, a
 * RecyclerView and a SearchView, to an object exposing them as fields. inflate creates the tree
 * from the layout resource and passes it to bind, and bind also accepts a tree inflated elsewhere.
 * bind finds the four children by id in a fixed order and either returns a binding with every
 * field set or throws on the first one that is absent.
 */
package com.brilelor.oneapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilelor.oneapp.R;

public final class BankListCustomDialogBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView cancelButton;

    @NonNull
    public final TextView noDataFound;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * This is the androidx.appcompat SearchView, not android.widget.SearchView, so code using this
     * field must work with the appcompat type.
     */
    @NonNull
    public final SearchView searchView;

    /**
     * Private; instances come only from bind once all four views have been found.
     */
    private BankListCustomDialogBinding(@NonNull RelativeLayout rootView, @NonNull TextView cancelButton,
            @NonNull TextView noDataFound, @NonNull RecyclerView recyclerView, @NonNull SearchView searchView) {
        this.rootView = rootView;
        this.cancelButton = cancelButton;
        this.noDataFound = noDataFound;
        this.recyclerView = recyclerView;
        this.searchView = searchView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root is left unattached and its layout attributes get no
     * container params; the caller must attach getRoot().
     */
    @NonNull
    public static BankListCustomDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BankListCustomDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; parent is passed only for the root's layout params, and
        // addView below does the attaching when asked.
        View root = inflater.inflate(R.layout.bank_list_custom_dialog, parent, false);
        // parent must not be null when attachToParent is true, since addView is called on it
        // unchecked.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Children are found among the descendants of rootView, in the order cancelButton,
     * noDataFound, recyclerView, searchView; the first absent one is the one reported.
     */
    @NonNull
    public static BankListCustomDialogBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.cancelButton;
            TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
            if (cancelButton == null) {
                break missingId;
            }

            id = R.id.noDataFound;
            TextView noDataFound = ViewBindings.findChildViewById(rootView, id);
            if (noDataFound == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.searchView;
            SearchView searchView = ViewBindings.findChildViewById(rootView, id);
            if (searchView == null) {
                break missingId;
            }

            // The cast needs rootView to be a RelativeLayout; any other type throws
            // ClassCastException here, after all lookups have passed.
            return new BankListCustomDialogBinding((RelativeLayout) rootView, cancelButton, noDataFound,
                    recyclerView, searchView);
        }
        // Produces a name such as "com.brilelor.oneapp:id/searchView" for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // The caller never receives a half-bound dialog binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
