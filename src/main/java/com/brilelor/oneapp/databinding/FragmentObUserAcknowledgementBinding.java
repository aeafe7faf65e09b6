/*
 * Wraps the acknowledgement layout, whose root must be a RelativeLayout, and holds typed
 * references to its list, check box, main layout, submit button and included app bar. Both inflate
 * overloads end in bind, and callers that already have the view call bind directly. bind looks up
 * each required child by id and throws if one is absent, so a returned binding never has a null
 * field.
 */
package com.brilelor.oneapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilelor.oneapp.R;

/**
 * Every reference is final and set once in the private constructor, which only bind calls, so
 * instances come only from inflate or bind.
 */
public final class FragmentObUserAcknowledgementBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView ackListView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final Button submitButton;

  /**
   * Holds a binding for the included app bar. bind builds it from the child view it finds, so
   * callers reach the app bar's own views through it.
   */
  @NonNull
  public final OnboardAppbarBinding topHeader;

  private FragmentObUserAcknowledgementBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView ackListView, @NonNull CheckBox checkBox,
      @NonNull LinearLayout mainLayout, @NonNull Button submitButton,
      @NonNull OnboardAppbarBinding topHeader) {
    this.rootView = rootView;
    this.ackListView = ackListView;
    this.checkBox = checkBox;
    this.mainLayout = mainLayout;
    this.submitButton = submitButton;
    this.topHeader = topHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentObUserAcknowledgementBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the returned root is detached and the caller must
    // add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentObUserAcknowledgementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent only supplies layout
    // parameters here. The addView below does the attaching, and that needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_ob_user_acknowledgement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentObUserAcknowledgementBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ackListView;
      RecyclerView ackListView = ViewBindings.findChildViewById(rootView, id);
      if (ackListView == null) {
        break missingId;
      }

      id = R.id.checkBox;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.mainLayout;
      LinearLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.submitButton;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.topHeader;
      View topHeader = ViewBindings.findChildViewById(rootView, id);
      if (topHeader == null) {
        break missingId;
      }
      OnboardAppbarBinding binding_topHeader = OnboardAppbarBinding.bind(topHeader);

      // The cast requires the root to be a RelativeLayout. It runs only after all five lookups
      // succeed, so a wrong root type throws ClassCastException here instead of the missing-view
      // error.
      return new FragmentObUserAcknowledgementBinding((RelativeLayout) rootView, ackListView,
          checkBox, mainLayout, submitButton, binding_topHeader);
    }
    // Reached only by a break, so id holds the first id that failed. For example, if ackListView
    // is found but checkBox is not, id is R.id.checkBox and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
