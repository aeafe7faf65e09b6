/*
 * Binds the fragment_invoice_history layout: a ConstraintLayout root with an included action bar,
 * a RecyclerView, a TabLayout and two TextViews. The action bar is wrapped in an ActionbarBinding
 * produced by ActionbarBinding.bind, so callers reach its views through that nested binding.
 * Either inflate overload inflates the layout and calls bind, which finds the children in order
 * and constructs the object only when none is missing. The first absent child causes a
 * NullPointerException naming its ID.
 */
package com.brilelor.oneapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilelor.oneapp.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentInvoiceHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding, not a View; it wraps the view found under the appBar ID.
   */
  @NonNull
  public final ActionbarBinding appBar;

  @NonNull
  public final RecyclerView rvInvoice;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvEmpty;

  private FragmentInvoiceHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ActionbarBinding appBar, @NonNull RecyclerView rvInvoice, @NonNull TabLayout tabs,
      @NonNull TextView tvDate, @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.rvInvoice = rvInvoice;
    this.tabs = tabs;
    this.tvDate = tvDate;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInvoiceHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInvoiceHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout's root, which bind needs for its cast;
    // the parent is attached to only through the addView below.
    View root = inflater.inflate(R.layout.fragment_invoice_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInvoiceHistoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.appBar;
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      // Created right after the include is found and before rvInvoice is searched, so the nested
      // binding exists before the remaining lookups run.
      ActionbarBinding binding_appBar = ActionbarBinding.bind(appBar);

      id = R.id.rvInvoice;
      RecyclerView rvInvoice = ViewBindings.findChildViewById(rootView, id);
      if (rvInvoice == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvEmpty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      // Order of checks was appBar, rvInvoice, tabs, tvDate, tvEmpty; reaching here means all five
      // were found, and the root still has to be a ConstraintLayout for the cast.
      return new FragmentInvoiceHistoryBinding((ConstraintLayout) rootView, binding_appBar,
          rvInvoice, tabs, tvDate, tvEmpty);
    }
    // id still holds the ID that failed, e.g. the tvEmpty ID gives
    // "com.brilelor.oneapp:id/tvEmpty".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
