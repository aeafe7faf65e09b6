/*
 * Inflates the fragment_bada_test_home layout and gathers its thirteen required child views into
 * public final fields, with the root kept as a FrameLayout. Every instance comes from bind, which
 * both inflate overloads call after inflating, and the private constructor only stores what bind
 * found. bind looks up each view by id in a fixed order and throws on the first absent one, so a
 * built binding never holds a null field. The app bar is wrapped in its own
 * ActionbarWithOptionBinding rather than kept as a raw view.
 */
package com.brilelor.oneapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.brilelor.oneapp.R;

import me.relex.circleindicator.CircleIndicator;

public final class FragmentBadaTestHomeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds the nested binding for the app bar, so its inner views are reached through this object
   * rather than by a further id lookup.
   */
  @NonNull
  public final ActionbarWithOptionBinding appBar;

  @NonNull
  public final TextView averageScoreTV;

  @NonNull
  public final TextView emtyyOnGoingTestView;

  @NonNull
  public final TextView emtyyUpcomingTestView;

  @NonNull
  public final CircleIndicator indicator;

  /**
   * Typed as ViewPager despite the RV suffix, so a pager adapter, not a RecyclerView adapter, is
   * what fits it.
   */
  @NonNull
  public final ViewPager onGoingRV;

  @NonNull
  public final RecyclerView pastTestRV;

  @NonNull
  public final RelativeLayout pastViewAllLayout;

  @NonNull
  public final TextView totalTestGivenTV;

  @NonNull
  public final RelativeLayout upcomingViewAllLayout;

  @NonNull
  public final RecyclerView upcomingViewAllRV;

  @NonNull
  public final LinearLayoutCompat upcomingViewAllTextLayout;

  @NonNull
  public final LinearLayoutCompat viewAllPastTestLayout;

  /**
   * Private, so bind is the only way to build an instance; it stores each argument without checks
   * because bind has already rejected every null.
   */
  private FragmentBadaTestHomeBinding(@NonNull FrameLayout rootView,
      @NonNull ActionbarWithOptionBinding appBar, @NonNull TextView averageScoreTV,
      @NonNull TextView emtyyOnGoingTestView, @NonNull TextView emtyyUpcomingTestView,
      @NonNull CircleIndicator indicator, @NonNull ViewPager onGoingRV,
      @NonNull RecyclerView pastTestRV, @NonNull RelativeLayout pastViewAllLayout,
      @NonNull TextView totalTestGivenTV, @NonNull RelativeLayout upcomingViewAllLayout,
      @NonNull RecyclerView upcomingViewAllRV,
      @NonNull LinearLayoutCompat upcomingViewAllTextLayout,
      @NonNull LinearLayoutCompat viewAllPastTestLayout) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.averageScoreTV = averageScoreTV;
    this.emtyyOnGoingTestView = emtyyOnGoingTestView;
    this.emtyyUpcomingTestView = emtyyUpcomingTestView;
    this.indicator = indicator;
    this.onGoingRV = onGoingRV;
    this.pastTestRV = pastTestRV;
    this.pastViewAllLayout = pastViewAllLayout;
    this.totalTestGivenTV = totalTestGivenTV;
    this.upcomingViewAllLayout = upcomingViewAllLayout;
    this.upcomingViewAllRV = upcomingViewAllRV;
    this.upcomingViewAllTextLayout = upcomingViewAllTextLayout;
    this.viewAllPastTestLayout = viewAllPastTestLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBadaTestHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBadaTestHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root get layout params that suit it, while attachToRoot stays false
    // so the inflater returns the layout root and not the parent; attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_bada_test_home, parent, false);
    // attachToParent true needs a non-null parent; with a null parent, addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws only after root has already been added
    // to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentBadaTestHomeBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id of the lookup that failed.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below; the block is left
    // normally only through its return.
    missingId: {
      id = R.id.appBar;
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      // The app bar view is found first and then bound as a nested binding; the nested result, not
      // the raw view, is what gets stored.
      ActionbarWithOptionBinding binding_appBar = ActionbarWithOptionBinding.bind(appBar);

      // Lookup order decides which id is reported: if both averageScoreTV and indicator were
      // absent, only averageScoreTV would be named, since checking stops at the first null.
      id = R.id.averageScoreTV;
      TextView averageScoreTV = ViewBindings.findChildViewById(rootView, id);
      if (averageScoreTV == null) {
        break missingId;
      }

      id = R.id.emtyyOnGoingTestView;
      TextView emtyyOnGoingTestView = ViewBindings.findChildViewById(rootView, id);
      if (emtyyOnGoingTestView == null) {
        break missingId;
      }

      id = R.id.emtyyUpcomingTestView;
      TextView emtyyUpcomingTestView = ViewBindings.findChildViewById(rootView, id);
      if (emtyyUpcomingTestView == null) {
        break missingId;
      }

      id = R.id.indicator;
      CircleIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.onGoingRV;
      ViewPager onGoingRV = ViewBindings.findChildViewById(rootView, id);
      if (onGoingRV == null) {
        break missingId;
      }

      id = R.id.pastTestRV;
      RecyclerView pastTestRV = ViewBindings.findChildViewById(rootView, id);
      if (pastTestRV == null) {
        break missingId;
      }

      id = R.id.pastViewAllLayout;
      RelativeLayout pastViewAllLayout = ViewBindings.findChildViewById(rootView, id);
      if (pastViewAllLayout == null) {
        break missingId;
      }

      id = R.id.totalTestGivenTV;
      TextView totalTestGivenTV = ViewBindings.findChildViewById(rootView, id);
      if (totalTestGivenTV == null) {
        break missingId;
      }

      id = R.id.upcomingViewAllLayout;
      RelativeLayout upcomingViewAllLayout = ViewBindings.findChildViewById(rootView, id);
      if (upcomingViewAllLayout == null) {
        break missingId;
      }

      id = R.id.upcomingViewAllRV;
      RecyclerView upcomingViewAllRV = ViewBindings.findChildViewById(rootView, id);
      if (upcomingViewAllRV == null) {
        break missingId;
      }

      id = R.id.upcomingViewAllTextLayout;
      LinearLayoutCompat upcomingViewAllTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (upcomingViewAllTextLayout == null) {
        break missingId;
      }

      id = R.id.viewAllPastTestLayout;
      LinearLayoutCompat viewAllPastTestLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewAllPastTestLayout == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded, so every constructor argument is
      // non-null.
      return new FragmentBadaTestHomeBinding((FrameLayout) rootView, binding_appBar,
          averageScoreTV, emtyyOnGoingTestView, emtyyUpcomingTestView, indicator, onGoingRV,
          pastTestRV, pastViewAllLayout, totalTestGivenTV, upcomingViewAllLayout,
          upcomingViewAllRV, upcomingViewAllTextLayout, viewAllPastTestLayout);
    }
    // getResourceName gives a package:type/name string, e.g.
    // "com.brilelor.oneapp:id/onGoingRV", so the message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps the @NonNull return type true on every path.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
