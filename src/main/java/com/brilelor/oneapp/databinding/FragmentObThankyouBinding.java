/*
 * Binds fragment_ob_thankyou to typed fields for a submit button, a header container, an icon and
 * a message text. Both inflate overloads end in bind, which checks the four children by ID in
 * order and either returns the filled binding or throws naming the first missing ID.
 */
package com.brilelor.oneapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilelor.oneapp.R;

public final class FragmentObThankyouBinding implements ViewBinding {
@NonNull
private final RelativeLayout rootView;

@NonNull
public final Button submitButton;

/**
 * A RelativeLayout found directly, not a nested binding as the topHeader fields of the OTP,
 * profile and photo bindings are.
 */
@NonNull
public final RelativeLayout topHeader;

@NonNull
public final ImageView topIcon;

@NonNull
public final TextView welcomeMsg;

private FragmentObThankyouBinding(@NonNull RelativeLayout rootView, @NonNull Button submitButton,
     @NonNull RelativeLayout topHeader, @NonNull ImageView topIcon, @NonNull TextView welcomeMsg) {
  this.rootView = rootView;
  this.submitButton = submitButton;
  this.topHeader = topHeader;
  this.topIcon = topIcon;
  this.welcomeMsg = welcomeMsg;
}

@Override
@NonNull
public RelativeLayout getRoot() {
  return rootView;
}

@NonNull
public static FragmentObThankyouBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static FragmentObThankyouBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // Passing parent with attach off lets the inflater give the root layout parameters of parent's
  // type; addView then attaches only when asked, and needs a non-null parent.
  View root = inflater.inflate(R.layout.fragment_ob_thankyou, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static FragmentObThankyouBinding bind(@NonNull View rootView) {
  int id;
  missingId: {
    id = R.id.submitButton;
    Button submitButton = ViewBindings.findChildViewById(rootView, id);
    if (submitButton == null) {
      break missingId;
    }

    id = R.id.topHeader;
    // Cast to RelativeLayout at assignment, so a view of another type with this ID throws
    // ClassCastException rather than reaching the missing-ID throw.
    RelativeLayout topHeader = ViewBindings.findChildViewById(rootView, id);
    if (topHeader == null) {
      break missingId;
    }

    id = R.id.topIcon;
    ImageView topIcon = ViewBindings.findChildViewById(rootView, id);
    if (topIcon == null) {
      break missingId;
    }

    id = R.id.welcomeMsg;
    TextView welcomeMsg = ViewBindings.findChildViewById(rootView, id);
    if (welcomeMsg == null) {
      break missingId;
    }

    // The root is cast last; a root of another type passes all four lookups and then throws
    // ClassCastException.
    return new FragmentObThankyouBinding((RelativeLayout) rootView, submitButton, topHeader,
        topIcon, welcomeMsg);
  }
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
