/*
 * Binds the fragment_home layout: a ConstraintLayout root with two RecyclerViews and a ViewPager2.
 * Either inflate overload builds the tree from the layout and passes it to bind, which finds all
 * three children by ID before calling the private constructor. Instances therefore always hold
 * non-null children, and a missing one aborts binding with a NullPointerException naming the first
 * ID not found.
 */
package com.brilelor.oneapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.brilelor.oneapp.R;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvDayDetails;

  @NonNull
  public final RecyclerView rvDaysTab;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvDayDetails, @NonNull RecyclerView rvDaysTab,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.rvDayDetails = rvDayDetails;
    this.rvDaysTab = rvDaysTab;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root rather than the parent because attachToRoot is false, so bind
    // receives the view it casts to ConstraintLayout.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go rvDayDetails, rvDaysTab, viewPager; for example, if rvDaysTab is missing,
    // viewPager is never searched and the message names rvDaysTab.
    missingId: {
      id = R.id.rvDayDetails;
      RecyclerView rvDayDetails = ViewBindings.findChildViewById(rootView, id);
      if (rvDayDetails == null) {
        break missingId;
      }

      id = R.id.rvDaysTab;
      RecyclerView rvDaysTab = ViewBindings.findChildViewById(rootView, id);
      if (rvDaysTab == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root view must be a ConstraintLayout; another root type throws ClassCastException
      // here.
      return new FragmentHomeBinding((ConstraintLayout) rootView, rvDayDetails, rvDaysTab,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
