/*
 * Binds the fragment_learning_session layout to public fields. Its ConstraintLayout root holds an
 * app bar, a MaterialButton, an inner ConstraintLayout, a header TextView, a RecyclerView, a
 * TabLayout and a second TextView. inflate builds the tree from the layout resource and passes it
 * to bind, which finds the seven children by id in order, turns appBar into an ActionbarBinding
 * and calls the private constructor. An absent child makes bind throw a NullPointerException
 * naming it.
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
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

public final class FragmentLearningSessionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ActionbarBinding appBar;

  @NonNull
  public final MaterialButton bRefresh;

  /**
   * An inner ConstraintLayout found by id beneath the root, so it is a different view from the
   * ConstraintLayout returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout clEmpty;

  @NonNull
  public final TextView headerEventName;

  @NonNull
  public final RecyclerView rvSessions;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final TextView tvClick;

  private FragmentLearningSessionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ActionbarBinding appBar, @NonNull MaterialButton bRefresh,
      @NonNull ConstraintLayout clEmpty, @NonNull TextView headerEventName,
      @NonNull RecyclerView rvSessions, @NonNull TabLayout tabs, @NonNull TextView tvClick) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.bRefresh = bRefresh;
    this.clEmpty = clEmpty;
    this.headerEventName = headerEventName;
    this.rvSessions = rvSessions;
    this.tabs = tabs;
    this.tvClick = tvClick;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLearningSessionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is returned detached and must be added by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLearningSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's root rather than parent, while parent,
    // if given, still provides layout params.
    View root = inflater.inflate(R.layout.fragment_learning_session, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLearningSessionBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.appBar;
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      ActionbarBinding binding_appBar = ActionbarBinding.bind(appBar);

      id = R.id.bRefresh;
      MaterialButton bRefresh = ViewBindings.findChildViewById(rootView, id);
      if (bRefresh == null) {
        break missingId;
      }

      id = R.id.clEmpty;
      ConstraintLayout clEmpty = ViewBindings.findChildViewById(rootView, id);
      if (clEmpty == null) {
        break missingId;
      }

      id = R.id.headerEventName;
      TextView headerEventName = ViewBindings.findChildViewById(rootView, id);
      if (headerEventName == null) {
        break missingId;
      }

      id = R.id.rvSessions;
      RecyclerView rvSessions = ViewBindings.findChildViewById(rootView, id);
      if (rvSessions == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.tvClick;
      TextView tvClick = ViewBindings.findChildViewById(rootView, id);
      if (tvClick == null) {
        break missingId;
      }

      // Succeeds only if the layout's root is a ConstraintLayout; otherwise the cast throws a
      // ClassCastException.
      return new FragmentLearningSessionBinding((ConstraintLayout) rootView, binding_appBar,
          bRefresh, clEmpty, headerEventName, rvSessions, tabs, tvClick);
    }
    // id holds the first absent child in lookup order; with tabs and tvClick both missing, the
    // tabs check breaks first and the message names tabs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
