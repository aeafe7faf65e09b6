/*
 * Binds the fragment_business_club layout to typed fields: an included app bar, three
 * RecyclerViews, a ProgressBar, an image, five text views and two containers. The static inflate
 * methods create the view tree from that layout and always finish through bind, which also accepts
 * an already inflated tree. bind checks thirteen ids in declaration order and builds the binding
 * only after every one is found, so no field of a constructed instance is null. The root is a
 * ConstraintLayout, returned by getRoot.
 */
package com.brilelor.oneapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilelor.oneapp.R;

public final class FragmentBusinessClubBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ActionbarBinding appBar;

  @NonNull
  public final ConstraintLayout clDays;

  @NonNull
  public final LinearLayoutCompat llRoadMap;

  /**
   * The field is named in camel case while its layout id is mf_progress_bar, so searching the
   * layout for mfProgressBar will not find it.
   */
  @NonNull
  public final ProgressBar mfProgressBar;

  @NonNull
  public final RecyclerView rvDayDetails;

  @NonNull
  public final RecyclerView rvDaysTab;

  @NonNull
  public final RecyclerView rvRoadMap;

  @NonNull
  public final ImageView timeIV;

  @NonNull
  public final TextView tvCumulativePoints;

  @NonNull
  public final TextView tvDayPass;

  @NonNull
  public final TextView tvGreenDays;

  @NonNull
  public final TextView tvRoadMap;

  @NonNull
  public final TextView tvRunRate;

  /**
   * Five TextView parameters sit next to each other, so the argument order in bind is all that
   * keeps each text field wired to its own view.
   */
  private FragmentBusinessClubBinding(@NonNull ConstraintLayout rootView,
      @NonNull ActionbarBinding appBar, @NonNull ConstraintLayout clDays,
      @NonNull LinearLayoutCompat llRoadMap, @NonNull ProgressBar mfProgressBar,
      @NonNull RecyclerView rvDayDetails, @NonNull RecyclerView rvDaysTab,
      @NonNull RecyclerView rvRoadMap, @NonNull ImageView timeIV,
      @NonNull TextView tvCumulativePoints, @NonNull TextView tvDayPass,
      @NonNull TextView tvGreenDays, @NonNull TextView tvRoadMap, @NonNull TextView tvRunRate) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.clDays = clDays;
    this.llRoadMap = llRoadMap;
    this.mfProgressBar = mfProgressBar;
    this.rvDayDetails = rvDayDetails;
    this.rvDaysTab = rvDaysTab;
    this.rvRoadMap = rvRoadMap;
    this.timeIV = timeIV;
    this.tvCumulativePoints = tvCumulativePoints;
    this.tvDayPass = tvDayPass;
    this.tvGreenDays = tvGreenDays;
    this.tvRoadMap = tvRoadMap;
    this.tvRunRate = tvRunRate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBusinessClubBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, leaving the root without container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBusinessClubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters here; attaching is left to the addView below.
    // A true attachToParent with a null parent therefore throws a NullPointerException there.
    View root = inflater.inflate(R.layout.fragment_business_club, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBusinessClubBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Reporting follows check order: if tvDayPass and tvRunRate were both missing, only tvDayPass
    // would appear in the exception.
    missingId: {
      id = R.id.appBar;
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      // Called before clDays and the later ids are looked up, so whatever ActionbarBinding.bind
      // throws for the included layout comes ahead of any later missing view.
      ActionbarBinding binding_appBar = ActionbarBinding.bind(appBar);

      id = R.id.clDays;
      ConstraintLayout clDays = ViewBindings.findChildViewById(rootView, id);
      if (clDays == null) {
        break missingId;
      }

      id = R.id.llRoadMap;
      LinearLayoutCompat llRoadMap = ViewBindings.findChildViewById(rootView, id);
      if (llRoadMap == null) {
        break missingId;
      }

      // The resource id is mf_progress_bar, so that name, not the field name, appears in the
      // message if this view is absent.
      id = R.id.mf_progress_bar;
      ProgressBar mfProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (mfProgressBar == null) {
        break missingId;
      }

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

      id = R.id.rvRoadMap;
      RecyclerView rvRoadMap = ViewBindings.findChildViewById(rootView, id);
      if (rvRoadMap == null) {
        break missingId;
      }

      id = R.id.timeIV;
      ImageView timeIV = ViewBindings.findChildViewById(rootView, id);
      if (timeIV == null) {
        break missingId;
      }

      id = R.id.tvCumulativePoints;
      TextView tvCumulativePoints = ViewBindings.findChildViewById(rootView, id);
      if (tvCumulativePoints == null) {
        break missingId;
      }

      id = R.id.tvDayPass;
      TextView tvDayPass = ViewBindings.findChildViewById(rootView, id);
      if (tvDayPass == null) {
        break missingId;
      }

      id = R.id.tvGreenDays;
      TextView tvGreenDays = ViewBindings.findChildViewById(rootView, id);
      if (tvGreenDays == null) {
        break missingId;
      }

      id = R.id.tvRoadMap;
      TextView tvRoadMap = ViewBindings.findChildViewById(rootView, id);
      if (tvRoadMap == null) {
        break missingId;
      }

      id = R.id.tvRunRate;
      TextView tvRunRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRunRate == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeeded; the cast requires the layout's root to
      // be a ConstraintLayout.
      return new FragmentBusinessClubBinding((ConstraintLayout) rootView, binding_appBar, clDays,
          llRoadMap, mfProgressBar, rvDayDetails, rvDaysTab, rvRoadMap, timeIV, tvCumulativePoints,
          tvDayPass, tvGreenDays, tvRoadMap, tvRunRate);
    }
    // getResourceName turns the kept integer id into its full package-qualified name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
