/*
 * Binds the fragment_bada_test_upcoming_test layout, whose FrameLayout root holds an app bar, a
 * LinearLayoutCompat named topText and a RecyclerView. inflate parses the layout and hands its
 * root to bind. bind resolves the three views by id in order and either returns an instance
 * holding all of them or throws, naming the first id it did not find.
 */
package com.brilelor.oneapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilelor.oneapp.R;

public final class FragmentBadaTestUpcomingTestBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Wraps the appBar view through ActionbarBinding.bind; the raw view itself is not stored.
   */
  @NonNull
  public final ActionbarBinding appBar;

  @NonNull
  public final LinearLayoutCompat topText;

  @NonNull
  public final RecyclerView upcoomingTestRV;

  private FragmentBadaTestUpcomingTestBinding(@NonNull FrameLayout rootView,
      @NonNull ActionbarBinding appBar, @NonNull LinearLayoutCompat topText,
      @NonNull RecyclerView upcoomingTestRV) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.topText = topText;
    this.upcoomingTestRV = upcoomingTestRV;
  }

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBadaTestUpcomingTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBadaTestUpcomingTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout root rather than parent, which bind needs; parent
    // only contributes layout params, and any attaching is done by hand on the next lines.
    View root = inflater.inflate(R.layout.fragment_bada_test_upcoming_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBadaTestUpcomingTestBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.appBar;
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      // Runs before topText and upcoomingTestRV are looked up, so any exception thrown inside
      // ActionbarBinding.bind ends the method before those two are checked.
      ActionbarBinding binding_appBar = ActionbarBinding.bind(appBar);

      id = R.id.topText;
      LinearLayoutCompat topText = ViewBindings.findChildViewById(rootView, id);
      if (topText == null) {
        break missingId;
      }

      id = R.id.upcoomingTestRV;
      RecyclerView upcoomingTestRV = ViewBindings.findChildViewById(rootView, id);
      if (upcoomingTestRV == null) {
        break missingId;
      }

      // The FrameLayout cast succeeds only if the layout's root is a FrameLayout.
      return new FragmentBadaTestUpcomingTestBinding((FrameLayout) rootView, binding_appBar,
          topText, upcoomingTestRV);
    }
    // id keeps the value assigned just before the failed lookup, for example R.id.topText when
    // appBar was found but topText was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
