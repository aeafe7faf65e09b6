/*
 * Binds the fragment_invoice layout, a ConstraintLayout root whose children include an included
 * action bar, three TextView controls, a LinearLayout, a RecyclerView and two more TextViews. The
 * included action bar is exposed as its own ActionbarBinding, built by ActionbarBinding.bind from
 * the included view, rather than as a plain View. inflate builds the tree and hands it to bind,
 * which checks the eight children in a fixed order and constructs the object only after all are
 * found. A missing child stops binding with a NullPointerException naming that ID.
 */
package com.brilelor.oneapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilelor.oneapp.R;

public final class FragmentInvoiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding for the included action bar; reach that bar's own views through this object,
   * not through findViewById on the root.
   */
  @NonNull
  public final ActionbarBinding actionBar;

  @NonNull
  public final TextView btnDateRangePicker;

  @NonNull
  public final TextView btnFilter;

  @NonNull
  public final TextView btnReset;

  @NonNull
  public final LinearLayout llDatePickerFilter;

  @NonNull
  public final TextView noDataTxt;

  @NonNull
  public final RecyclerView rvInvoice;

  @NonNull
  public final TextView selectedDateTxt;

  /**
   * Private, so the only way to get an instance is through bind, which guarantees each argument
   * has been looked up and found.
   */
  private FragmentInvoiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ActionbarBinding actionBar, @NonNull TextView btnDateRangePicker,
      @NonNull TextView btnFilter, @NonNull TextView btnReset,
      @NonNull LinearLayout llDatePickerFilter, @NonNull TextView noDataTxt,
      @NonNull RecyclerView rvInvoice, @NonNull TextView selectedDateTxt) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.btnDateRangePicker = btnDateRangePicker;
    this.btnFilter = btnFilter;
    this.btnReset = btnReset;
    this.llDatePickerFilter = llDatePickerFilter;
    this.noDataTxt = noDataTxt;
    this.rvInvoice = rvInvoice;
    this.selectedDateTxt = selectedDateTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the layout root as the return value for bind; the parent, if given,
    // only supplies layout params unless attachToParent asks for addView.
    View root = inflater.inflate(R.layout.fragment_invoice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInvoiceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup so that, on a break, it still holds the ID that was being
      // searched for when the chain stopped.
      id = R.id.actionBar;
      View actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }
      // The nested binding is built as soon as the included view is found, before any later
      // lookup, and it replaces the raw view in what is passed to the constructor.
      ActionbarBinding binding_actionBar = ActionbarBinding.bind(actionBar);

      id = R.id.btnDateRangePicker;
      TextView btnDateRangePicker = ViewBindings.findChildViewById(rootView, id);
      if (btnDateRangePicker == null) {
        break missingId;
      }

      id = R.id.btnFilter;
      TextView btnFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnFilter == null) {
        break missingId;
      }

      id = R.id.btnReset;
      TextView btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.llDatePickerFilter;
      LinearLayout llDatePickerFilter = ViewBindings.findChildViewById(rootView, id);
      if (llDatePickerFilter == null) {
        break missingId;
      }

      id = R.id.noDataTxt;
      TextView noDataTxt = ViewBindings.findChildViewById(rootView, id);
      if (noDataTxt == null) {
        break missingId;
      }

      id = R.id.rvInvoice;
      RecyclerView rvInvoice = ViewBindings.findChildViewById(rootView, id);
      if (rvInvoice == null) {
        break missingId;
      }

      id = R.id.selectedDateTxt;
      TextView selectedDateTxt = ViewBindings.findChildViewById(rootView, id);
      if (selectedDateTxt == null) {
        break missingId;
      }

      // All eight children were found; the root must also be a ConstraintLayout, or the cast
      // throws ClassCastException.
      return new FragmentInvoiceBinding((ConstraintLayout) rootView, binding_actionBar,
          btnDateRangePicker, btnFilter, btnReset, llDatePickerFilter, noDataTxt, rvInvoice,
          selectedDateTxt);
    }
    // The message names the first missing view, e.g. "com.brilelor.oneapp:id/rvInvoice" if
    // rvInvoice was the first not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
