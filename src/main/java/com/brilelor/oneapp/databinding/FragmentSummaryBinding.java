/*
 * Wraps the fragment_summary layout so callers reach its twenty-one child views, one of them an
 * included action bar, through typed final fields. Either inflate overload inflates the layout and
 * hands the root to bind. bind checks each id in the order the fields are declared, binds the
 * include through ActionbarBinding first, and builds the object only after the last lookup
 * succeeds. A missing id aborts with a NullPointerException that names it, so no partially filled
 * binding is returned. Nothing here sets text, adapters or listeners; callers do that through the
 * fields.
 */
package com.brilelor.oneapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilelor.oneapp.R;

/**
 * @noinspection ALL
 */
public final class FragmentSummaryBinding implements ViewBinding {
    /**
     * Returned by getRoot with its concrete type. bind casts the given view to ConstraintLayout,
     * so a layout whose root is another class fails with a ClassCastException at construction.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A nested binding produced by ActionbarBinding.bind from the view with id actionBar, not the
     * raw view.
     */
    @NonNull
    public final ActionbarBinding actionBar;

    @NonNull
    public final TextView btnDateRangePicker;

    @NonNull
    public final AppCompatTextView confirmedTxt;

    @NonNull
    public final AppCompatTextView confirmedTxt1;

    @NonNull
    public final AppCompatTextView failedTxt;

    @NonNull
    public final AppCompatTextView failedTxt1;

    /**
     * Typed as plain View, so whatever view class carries this id satisfies the lookup. The
     * narrower typed fields instead fail with a ClassCastException when their id sits on a view of
     * an incompatible class.
     */
    @NonNull
    public final View lineView;

    @NonNull
    public final View lineView1;

    @NonNull
    public final LinearLayout llDatePickerFilter;

    @NonNull
    public final AppCompatTextView noDataTxt;

    /**
     * A child ConstraintLayout, distinct from the root. The lookup searches only below rootView,
     * so it cannot return the root even though both share a class.
     */
    @NonNull
    public final ConstraintLayout payoutLayout;

    @NonNull
    public final AppCompatTextView payoutTxt;

    @NonNull
    public final AppCompatTextView pendinTxt;

    @NonNull
    public final AppCompatTextView pendinTxt1;

    @NonNull
    public final AppCompatTextView plus1;

    @NonNull
    public final AppCompatTextView plus2;

    @NonNull
    public final TextView revenueMTD;

    @NonNull
    public final TextView revenueYTD;

    /**
     * bind only finds this list and attaches no adapter, so showing items is up to the caller.
     */
    @NonNull
    public final RecyclerView rvCommissionSummary;

    @NonNull
    public final AppCompatTextView selectedDateTxt;

    @NonNull
    public final AppCompatTextView totalCommission;

    /**
     * Parameters are positional, and many of them share the AppCompatTextView type, so a swapped
     * pair in the call from bind would still compile. Keep the order matching the field list.
     */
    private FragmentSummaryBinding(@NonNull ConstraintLayout rootView,
            @NonNull ActionbarBinding actionBar, @NonNull TextView btnDateRangePicker,
            @NonNull AppCompatTextView confirmedTxt, @NonNull AppCompatTextView confirmedTxt1,
            @NonNull AppCompatTextView failedTxt, @NonNull AppCompatTextView failedTxt1,
            @NonNull View lineView, @NonNull View lineView1,
            @NonNull LinearLayout llDatePickerFilter, @NonNull AppCompatTextView noDataTxt,
            @NonNull ConstraintLayout payoutLayout, @NonNull AppCompatTextView payoutTxt,
            @NonNull AppCompatTextView pendinTxt, @NonNull AppCompatTextView pendinTxt1,
            @NonNull AppCompatTextView plus1, @NonNull AppCompatTextView plus2,
            @NonNull TextView revenueMTD, @NonNull TextView revenueYTD,
            @NonNull RecyclerView rvCommissionSummary, @NonNull AppCompatTextView selectedDateTxt,
            @NonNull AppCompatTextView totalCommission) {
        this.rootView = rootView;
        this.actionBar = actionBar;
        this.btnDateRangePicker = btnDateRangePicker;
        this.confirmedTxt = confirmedTxt;
        this.confirmedTxt1 = confirmedTxt1;
        this.failedTxt = failedTxt;
        this.failedTxt1 = failedTxt1;
        this.lineView = lineView;
        this.lineView1 = lineView1;
        this.llDatePickerFilter = llDatePickerFilter;
        this.noDataTxt = noDataTxt;
        this.payoutLayout = payoutLayout;
        this.payoutTxt = payoutTxt;
        this.pendinTxt = pendinTxt;
        this.pendinTxt1 = pendinTxt1;
        this.plus1 = plus1;
        this.plus2 = plus2;
        this.revenueMTD = revenueMTD;
        this.revenueYTD = revenueYTD;
        this.rvCommissionSummary = rvCommissionSummary;
        this.selectedDateTxt = selectedDateTxt;
        this.totalCommission = totalCommission;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSummaryBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent and false mean the root is left detached, and its XML layout params are
        // not resolved against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSummaryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false keeps root pointing at the layout's own root view. With true
        // the inflater would return parent, and bind would then search the wrong tree and cast
        // parent to ConstraintLayout. Passing parent still lets the inflater build layout params
        // for it.
        View root = inflater.inflate(R.layout.fragment_summary, parent, false);
        // Attaching is done by hand, so parent must be non-null whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSummaryBinding bind(@NonNull View rootView) {
        // Declared before the labeled block so the id of the failing lookup survives the break and
        // reaches the error message.
        int id;
        missingId: {
            id = R.id.actionBar;
            View actionBar = ViewBindings.findChildViewById(rootView, id);
            // Unlike the checks below, this one nests the rest of the lookups. A null actionBar
            // skips them all and drops to the throw with id still equal to R.id.actionBar.
            if (actionBar != null) {
                // The include is bound as soon as it is found, ahead of the remaining twenty
                // lookups.
                ActionbarBinding binding_actionBar = ActionbarBinding.bind(actionBar);
                id = R.id.btnDateRangePicker;
                TextView btnDateRangePicker = ViewBindings.findChildViewById(rootView, id);
                if (btnDateRangePicker == null) {
                    break missingId;
                }

                id = R.id.confirmedTxt;
                AppCompatTextView confirmedTxt = ViewBindings.findChildViewById(rootView, id);
                if (confirmedTxt == null) {
                    break missingId;
                }

                id = R.id.confirmedTxt1;
                AppCompatTextView confirmedTxt1 = ViewBindings.findChildViewById(rootView, id);
                if (confirmedTxt1 == null) {
                    break missingId;
                }

                id = R.id.failedTxt;
                AppCompatTextView failedTxt = ViewBindings.findChildViewById(rootView, id);
                if (failedTxt == null) {
                    break missingId;
                }

                id = R.id.failedTxt1;
                AppCompatTextView failedTxt1 = ViewBindings.findChildViewById(rootView, id);
                if (failedTxt1 == null) {
                    break missingId;
                }

                // Each step stores the id before searching for it. That assignment must come
                // first, or a failure would report the previous view's id.
                id = R.id.lineView;
                View lineView = ViewBindings.findChildViewById(rootView, id);
                if (lineView == null) {
                    break missingId;
                }

                id = R.id.lineView1;
                View lineView1 = ViewBindings.findChildViewById(rootView, id);
                if (lineView1 == null) {
                    break missingId;
                }

                id = R.id.llDatePickerFilter;
                LinearLayout llDatePickerFilter = ViewBindings.findChildViewById(rootView, id);
                if (llDatePickerFilter == null) {
                    break missingId;
                }

                id = R.id.noDataTxt;
                AppCompatTextView noDataTxt = ViewBindings.findChildViewById(rootView, id);
                if (noDataTxt == null) {
                    break missingId;
                }

                id = R.id.payoutLayout;
                ConstraintLayout payoutLayout = ViewBindings.findChildViewById(rootView, id);
                if (payoutLayout == null) {
                    break missingId;
                }

                id = R.id.payoutTxt;
                AppCompatTextView payoutTxt = ViewBindings.findChildViewById(rootView, id);
                if (payoutTxt == null) {
                    break missingId;
                }

                id = R.id.pendinTxt;
                AppCompatTextView pendinTxt = ViewBindings.findChildViewById(rootView, id);
                if (pendinTxt == null) {
                    break missingId;
                }

                id = R.id.pendinTxt1;
                AppCompatTextView pendinTxt1 = ViewBindings.findChildViewById(rootView, id);
                if (pendinTxt1 == null) {
                    break missingId;
                }

                id = R.id.plus1;
                AppCompatTextView plus1 = ViewBindings.findChildViewById(rootView, id);
                if (plus1 == null) {
                    break missingId;
                }

                id = R.id.plus2;
                AppCompatTextView plus2 = ViewBindings.findChildViewById(rootView, id);
                if (plus2 == null) {
                    break missingId;
                }

                id = R.id.revenueMTD;
                TextView revenueMTD = ViewBindings.findChildViewById(rootView, id);
                if (revenueMTD == null) {
                    break missingId;
                }

                id = R.id.revenueYTD;
                TextView revenueYTD = ViewBindings.findChildViewById(rootView, id);
                if (revenueYTD == null) {
                    break missingId;
                }

                id = R.id.rvCommissionSummary;
                RecyclerView rvCommissionSummary = ViewBindings.findChildViewById(rootView, id);
                if (rvCommissionSummary == null) {
                    break missingId;
                }

                id = R.id.selectedDateTxt;
                AppCompatTextView selectedDateTxt = ViewBindings.findChildViewById(rootView, id);
                if (selectedDateTxt == null) {
                    break missingId;
                }

                id = R.id.totalCommission;
                AppCompatTextView totalCommission = ViewBindings.findChildViewById(rootView, id);
                if (totalCommission == null) {
                    break missingId;
                }

                // Reached only when every lookup found a view, so each argument is non-null.
                return new FragmentSummaryBinding((ConstraintLayout) rootView, binding_actionBar,
                        btnDateRangePicker, confirmedTxt, confirmedTxt1, failedTxt, failedTxt1,
                        lineView, lineView1, llDatePickerFilter, noDataTxt, payoutLayout,
                        payoutTxt, pendinTxt, pendinTxt1, plus1, plus2, revenueMTD, revenueYTD,
                        rvCommissionSummary, selectedDateTxt, totalCommission);
            }
        }
        // Example: with revenueMTD found but revenueYTD absent, id equals R.id.revenueYTD here.
        // The message reads Missing required view with ID: followed by that id's name in
        // package:id/revenueYTD form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
