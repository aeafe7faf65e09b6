/*
 * Binds the fragment_ob_otp_verify layout to typed fields: two text views, a Pinview, a submit
 * button and an included header. inflate builds the tree and passes it to bind, which checks each
 * child in a fixed order and throws a NullPointerException naming the first one absent. topHeader
 * is wrapped in an OnboardAppbarBinding before the instance is built.
 */
package com.brilelor.oneapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilelor.oneapp.R;
import com.goodiebag.pinview.Pinview;

public final class FragmentObOtpVerifyBinding implements ViewBinding {
@NonNull
private final RelativeLayout rootView;

@NonNull
public final TextView otpTimer;

@NonNull
public final Pinview pinView;

@NonNull
public final TextView resendOTP;

@NonNull
public final Button submitButton;

/**
 * Nested binding for the included header rather than the raw View found under topHeader.
 */
@NonNull
public final OnboardAppbarBinding topHeader;

private FragmentObOtpVerifyBinding(@NonNull RelativeLayout rootView, @NonNull TextView otpTimer,
     @NonNull Pinview pinView, @NonNull TextView resendOTP, @NonNull Button submitButton,
     @NonNull OnboardAppbarBinding topHeader) {
  this.rootView = rootView;
  this.otpTimer = otpTimer;
  this.pinView = pinView;
  this.resendOTP = resendOTP;
  this.submitButton = submitButton;
  this.topHeader = topHeader;
}

@Override
@NonNull
public RelativeLayout getRoot() {
  return rootView;
}

@NonNull
public static FragmentObOtpVerifyBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static FragmentObOtpVerifyBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // The inflater only uses parent to build the root's layout parameters, and addView does any
  // attach; a true attachToParent needs a non-null parent.
  View root = inflater.inflate(R.layout.fragment_ob_otp_verify, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static FragmentObOtpVerifyBinding bind(@NonNull View rootView) {
  int id;
  missingId: {
    id = R.id.otpTimer;
    TextView otpTimer = ViewBindings.findChildViewById(rootView, id);
    if (otpTimer == null) {
      break missingId;
    }

    id = R.id.pinView;
    // The lookup is generic, so the cast to Pinview happens at assignment; a view of another class
    // with this ID throws ClassCastException rather than the missing-ID exception.
    Pinview pinView = ViewBindings.findChildViewById(rootView, id);
    if (pinView == null) {
      break missingId;
    }

    id = R.id.resendOTP;
    TextView resendOTP = ViewBindings.findChildViewById(rootView, id);
    if (resendOTP == null) {
      break missingId;
    }

    id = R.id.submitButton;
    Button submitButton = ViewBindings.findChildViewById(rootView, id);
    if (submitButton == null) {
      break missingId;
    }

    id = R.id.topHeader;
    // Found as a plain View and checked only for presence here; its contents are handled by
    // OnboardAppbarBinding.bind below.
    View topHeader = ViewBindings.findChildViewById(rootView, id);
    if (topHeader == null) {
      break missingId;
    }
    OnboardAppbarBinding binding_topHeader = OnboardAppbarBinding.bind(topHeader);

    // The root is cast to RelativeLayout only now, so a wrong root type surfaces after every
    // lookup has passed.
    return new FragmentObOtpVerifyBinding((RelativeLayout) rootView, otpTimer, pinView, resendOTP,
        submitButton, binding_topHeader);
  }
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
