/*
 * Binds the fragment_ob_greeting layout, whose root is a RelativeLayout, to typed fields. inflate
 * builds the tree and hands it to bind, which finds four child views by ID, throws on the first
 * that is absent, and otherwise returns an instance holding them.
 */
package com.brilelor.oneapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilelor.oneapp.R;

public final class FragmentObGreetingBinding implements ViewBinding {
@NonNull
private final RelativeLayout rootView;

@NonNull
public final LinearLayout bottomLayout;

@NonNull
public final RelativeLayout rlLayout;

@NonNull
public final Button submitButton;

@NonNull
public final TextView topHeading;

@NonNull
public final TextView userName;

/**
 * Private; reached only from bind once all lookups have succeeded.
 */
private FragmentObGreetingBinding(@NonNull RelativeLayout rootView,
     @NonNull LinearLayout bottomLayout, @NonNull RelativeLayout rlLayout,
     @NonNull Button submitButton, @NonNull TextView topHeading, @NonNull TextView userName) {
  this.rootView = rootView;
  this.bottomLayout = bottomLayout;
  this.rlLayout = rlLayout;
  this.submitButton = submitButton;
  this.topHeading = topHeading;
  this.userName = userName;
}

@Override
@NonNull
public RelativeLayout getRoot() {
  return rootView;
}

@NonNull
public static FragmentObGreetingBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static FragmentObGreetingBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // Attach is turned off here and done by addView below, so a true attachToParent needs a non-null
  // parent.
  View root = inflater.inflate(R.layout.fragment_ob_greeting, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static FragmentObGreetingBinding bind(@NonNull View rootView) {
  int id;
  missingId: {
    id = R.id.bottomLayout;
    LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
    if (bottomLayout == null) {
      break missingId;
    }

    // rlLayout is the root itself, taken by cast rather than looked up, so it adds no missing-ID
    // case and rlLayout and getRoot() return the same object. A root of another type throws
    // ClassCastException here, before the remaining lookups run.
    RelativeLayout rlLayout = (RelativeLayout) rootView;

    id = R.id.submitButton;
    Button submitButton = ViewBindings.findChildViewById(rootView, id);
    if (submitButton == null) {
      break missingId;
    }

    id = R.id.topHeading;
    TextView topHeading = ViewBindings.findChildViewById(rootView, id);
    if (topHeading == null) {
      break missingId;
    }

    id = R.id.userName;
    TextView userName = ViewBindings.findChildViewById(rootView, id);
    if (userName == null) {
      break missingId;
    }

    return new FragmentObGreetingBinding((RelativeLayout) rootView, bottomLayout, rlLayout,
        submitButton, topHeading, userName);
  }
  // id holds the ID whose lookup failed, e.g. R.id.topHeading when only that view is absent.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
