/*
 * Wraps one inflated invoice_history_item layout and keeps direct references to its two Button
 * children, its AppCompatImageView and its seven TextView children, so callers do not look them up
 * again. Both inflate overloads inflate the layout and pass the root to bind. bind resolves each
 * child by id in a fixed order and builds the instance through the private constructor. If any id
 * is not found, bind throws instead of returning a partly filled object.
 */
package com.brilelor.oneapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilelor.oneapp.R;

public final class InvoiceHistoryItemBinding implements ViewBinding {
    /**
     * Holds the view that bind received, cast to CardView; getRoot returns this same object.
     */
    @NonNull
    private final CardView rootView;

    @NonNull
    public final Button bCancel;

    @NonNull
    public final Button bModify;

    @NonNull
    public final AppCompatImageView ivStatus;

    @NonNull
    public final TextView tvCity;

    @NonNull
    public final TextView tvCustomerEmail;

    @NonNull
    public final TextView tvCustomerName;

    @NonNull
    public final TextView tvCustomerNumber;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvStatus;

    @NonNull
    public final TextView tvTransaction;

    /**
     * Only bind calls this, and only after all ten lookups have returned non-null views, so no
     * public field is left null.
     */
    private InvoiceHistoryItemBinding(@NonNull CardView rootView, @NonNull Button bCancel,
            @NonNull Button bModify, @NonNull AppCompatImageView ivStatus, @NonNull TextView tvCity,
            @NonNull TextView tvCustomerEmail, @NonNull TextView tvCustomerName,
            @NonNull TextView tvCustomerNumber, @NonNull TextView tvDate,
            @NonNull TextView tvStatus, @NonNull TextView tvTransaction) {
        this.rootView = rootView;
        this.bCancel = bCancel;
        this.bModify = bModify;
        this.ivStatus = ivStatus;
        this.tvCity = tvCity;
        this.tvCustomerEmail = tvCustomerEmail;
        this.tvCustomerName = tvCustomerName;
        this.tvCustomerNumber = tvCustomerNumber;
        this.tvDate = tvDate;
        this.tvStatus = tvStatus;
        this.tvTransaction = tvTransaction;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    /**
     * Delegates with a null parent and attachToParent false, so the inflated root stays detached
     * and gets no layout params from a parent.
     */
    @NonNull
    public static InvoiceHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static InvoiceHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never told to attach. A non-null parent only supplies layout params
        // here, and attaching is left to the check below.
        View root = inflater.inflate(R.layout.invoice_history_item, parent, false);
        // When this is true the parent must be non-null; with a null parent, addView throws
        // NullPointerException before bind runs.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static InvoiceHistoryItemBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is set before each lookup, so a break leaves it holding the first id that was not
        // found. If tvCity and tvDate are both absent, the message names tvCity because it is
        // checked first.
        missingId: {
            id = R.id.bCancel;
            Button bCancel = ViewBindings.findChildViewById(rootView, id);
            if (bCancel == null) {
                break missingId;
            }

            id = R.id.bModify;
            Button bModify = ViewBindings.findChildViewById(rootView, id);
            if (bModify == null) {
                break missingId;
            }

            id = R.id.ivStatus;
            AppCompatImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
            if (ivStatus == null) {
                break missingId;
            }

            id = R.id.tvCity;
            TextView tvCity = ViewBindings.findChildViewById(rootView, id);
            if (tvCity == null) {
                break missingId;
            }

            id = R.id.tvCustomerEmail;
            TextView tvCustomerEmail = ViewBindings.findChildViewById(rootView, id);
            if (tvCustomerEmail == null) {
                break missingId;
            }

            id = R.id.tvCustomerName;
            TextView tvCustomerName = ViewBindings.findChildViewById(rootView, id);
            if (tvCustomerName == null) {
                break missingId;
            }

            id = R.id.tvCustomerNumber;
            TextView tvCustomerNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvCustomerNumber == null) {
                break missingId;
            }

            id = R.id.tvDate;
            TextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tvStatus;
            TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
                break missingId;
            }

            id = R.id.tvTransaction;
            TextView tvTransaction = ViewBindings.findChildViewById(rootView, id);
            if (tvTransaction == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the given root is not a CardView, even when
            // every child was found.
            return new InvoiceHistoryItemBinding((CardView) rootView, bCancel, bModify, ivStatus,
                    tvCity, tvCustomerEmail, tvCustomerName, tvCustomerNumber, tvDate, tvStatus,
                    tvTransaction);
        }
        // getResourceName turns the numeric id into its resource name, so the exception message
        // shows a readable id rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
