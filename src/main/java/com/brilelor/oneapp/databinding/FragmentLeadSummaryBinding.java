/*
 * Binds the fragment_lead_summary layout to public fields. Its RelativeLayout root has children
 * that include a RecyclerView, a SwipeRefreshLayout, an EditText with image views beside it,
 * several RelativeLayout and LinearLayout containers, TextViews and a top action bar. inflate
 * builds the tree from the layout resource and passes it to bind, which looks up nineteen children
 * by id in a fixed order. bind turns the last of these, topBar, into an ActionbarBinding and hands
 * all of them to the private constructor. The first missing child stops bind with a
 * NullPointerException naming that view, so a returned binding has every field set.
 */
package com.brilelor.oneapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilelor.oneapp.R;

public final class FragmentLeadSummaryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView badgeCount;

  @NonNull
  public final ImageView clearSearchButton;

  @NonNull
  public final RelativeLayout createLeadButton;

  @NonNull
  public final TextView datePickerTV;

  @NonNull
  public final LinearLayout dateResetButtonParent;

  @NonNull
  public final LinearLayout dateShowParent;

  @NonNull
  public final RelativeLayout filterButton;

  @NonNull
  public final TextView noDataFound;

  /**
   * A child found by id beneath the root, separate from rootView even though both are
   * RelativeLayouts; getRoot returns rootView, not this.
   */
  @NonNull
  public final RelativeLayout parentView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout resetButton;

  @NonNull
  public final RelativeLayout rlFilterView;

  @NonNull
  public final RelativeLayout rvBadge;

  @NonNull
  public final RelativeLayout searchBarRL;

  @NonNull
  public final AppCompatImageView searchButton;

  @NonNull
  public final EditText searchET;

  @NonNull
  public final LinearLayout selectDate;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Held as a nested ActionbarBinding rather than a View, so its inner views are reached through
   * this field's own fields.
   */
  @NonNull
  public final ActionbarBinding topBar;

  /**
   * Only bind calls this, and only after all nineteen lookups succeed, so every field is non-null.
   */
  private FragmentLeadSummaryBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView badgeCount, @NonNull ImageView clearSearchButton,
      @NonNull RelativeLayout createLeadButton, @NonNull TextView datePickerTV,
      @NonNull LinearLayout dateResetButtonParent, @NonNull LinearLayout dateShowParent,
      @NonNull RelativeLayout filterButton, @NonNull TextView noDataFound,
      @NonNull RelativeLayout parentView, @NonNull RecyclerView recyclerView,
      @NonNull LinearLayout resetButton, @NonNull RelativeLayout rlFilterView,
      @NonNull RelativeLayout rvBadge, @NonNull RelativeLayout searchBarRL,
      @NonNull AppCompatImageView searchButton, @NonNull EditText searchET,
      @NonNull LinearLayout selectDate, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull ActionbarBinding topBar) {
    this.rootView = rootView;
    this.badgeCount = badgeCount;
    this.clearSearchButton = clearSearchButton;
    this.createLeadButton = createLeadButton;
    this.datePickerTV = datePickerTV;
    this.dateResetButtonParent = dateResetButtonParent;
    this.dateShowParent = dateShowParent;
    this.filterButton = filterButton;
    this.noDataFound = noDataFound;
    this.parentView = parentView;
    this.recyclerView = recyclerView;
    this.resetButton = resetButton;
    this.rlFilterView = rlFilterView;
    this.rvBadge = rvBadge;
    this.searchBarRL = searchBarRL;
    this.searchButton = searchButton;
    this.searchET = searchET;
    this.selectDate = selectDate;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLeadSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the root is returned detached, without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLeadSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from adding the tree to parent and makes it return the layout root
    // instead of parent; parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.fragment_lead_summary, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLeadSummaryBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    // findChildViewById searches the root's descendants, not rootView itself, so each id here must
    // belong to a view nested inside the root.
    missingId: {
      id = R.id.badgeCount;
      TextView badgeCount = ViewBindings.findChildViewById(rootView, id);
      if (badgeCount == null) {
        break missingId;
      }

      id = R.id.clearSearchButton;
      ImageView clearSearchButton = ViewBindings.findChildViewById(rootView, id);
      if (clearSearchButton == null) {
        break missingId;
      }

      id = R.id.createLeadButton;
      RelativeLayout createLeadButton = ViewBindings.findChildViewById(rootView, id);
      if (createLeadButton == null) {
        break missingId;
      }

      id = R.id.datePickerTV;
      TextView datePickerTV = ViewBindings.findChildViewById(rootView, id);
      if (datePickerTV == null) {
        break missingId;
      }

      id = R.id.dateResetButtonParent;
      LinearLayout dateResetButtonParent = ViewBindings.findChildViewById(rootView, id);
      if (dateResetButtonParent == null) {
        break missingId;
      }

      id = R.id.dateShowParent;
      LinearLayout dateShowParent = ViewBindings.findChildViewById(rootView, id);
      if (dateShowParent == null) {
        break missingId;
      }

      id = R.id.filterButton;
      RelativeLayout filterButton = ViewBindings.findChildViewById(rootView, id);
      if (filterButton == null) {
        break missingId;
      }

      id = R.id.noDataFound;
      TextView noDataFound = ViewBindings.findChildViewById(rootView, id);
      if (noDataFound == null) {
        break missingId;
      }

      id = R.id.parentView;
      RelativeLayout parentView = ViewBindings.findChildViewById(rootView, id);
      if (parentView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.resetButton;
      LinearLayout resetButton = ViewBindings.findChildViewById(rootView, id);
      if (resetButton == null) {
        break missingId;
      }

      id = R.id.rlFilterView;
      RelativeLayout rlFilterView = ViewBindings.findChildViewById(rootView, id);
      if (rlFilterView == null) {
        break missingId;
      }

      id = R.id.rvBadge;
      RelativeLayout rvBadge = ViewBindings.findChildViewById(rootView, id);
      if (rvBadge == null) {
        break missingId;
      }

      id = R.id.searchBarRL;
      RelativeLayout searchBarRL = ViewBindings.findChildViewById(rootView, id);
      if (searchBarRL == null) {
        break missingId;
      }

      id = R.id.searchButton;
      AppCompatImageView searchButton = ViewBindings.findChildViewById(rootView, id);
      if (searchButton == null) {
        break missingId;
      }

      id = R.id.searchET;
      EditText searchET = ViewBindings.findChildViewById(rootView, id);
      if (searchET == null) {
        break missingId;
      }

      id = R.id.selectDate;
      LinearLayout selectDate = ViewBindings.findChildViewById(rootView, id);
      if (selectDate == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // topBar is checked last, so its ActionbarBinding is created only once the other eighteen
      // children have been found; a missing topBar puts its own id in the message.
      id = R.id.topBar;
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }
      ActionbarBinding binding_topBar = ActionbarBinding.bind(topBar);

      // The cast needs the layout root to be a RelativeLayout; any other root type throws a
      // ClassCastException here.
      return new FragmentLeadSummaryBinding((RelativeLayout) rootView, badgeCount,
          clearSearchButton, createLeadButton, datePickerTV, dateResetButtonParent,
          dateShowParent, filterButton, noDataFound, parentView, recyclerView, resetButton,
          rlFilterView, rvBadge, searchBarRL, searchButton, searchET, selectDate,
          swipeRefreshLayout, binding_topBar);
    }
    // Reached only by a break, with id set to the first absent child in lookup order; if searchET
    // and topBar were both missing, the searchET check breaks first, so the message names searchET
    // in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
