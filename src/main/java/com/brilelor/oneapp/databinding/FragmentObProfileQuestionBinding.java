/*
 * Binds fragment_ob_profile_question, a RelativeLayout holding three buttons, a RecyclerView and
 * an included header, to typed fields. Inflation always goes through bind, which finds the
 * children by ID in field order, wraps topHeader in a BaseAppbarBinding, and throws a
 * NullPointerException naming the first ID not found.
 */
package com.brilelor.oneapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilelor.oneapp.R;

public final class FragmentObProfileQuestionBinding implements ViewBinding {
@NonNull
private final RelativeLayout rootView;

@NonNull
public final Button bBack;

@NonNull
public final Button bStart;

@NonNull
public final RecyclerView questionListRV;

@NonNull
public final Button submitButton;

/**
 * Wrapped by BaseAppbarBinding, not by OnboardAppbarBinding as in the OTP and photo bindings, so
 * the nested field types differ between these screens.
 */
@NonNull
public final BaseAppbarBinding topHeader;

private FragmentObProfileQuestionBinding(@NonNull RelativeLayout rootView, @NonNull Button bBack,
     @NonNull Button bStart, @NonNull RecyclerView questionListRV, @NonNull Button submitButton,
     @NonNull BaseAppbarBinding topHeader) {
  this.rootView = rootView;
  this.bBack = bBack;
  this.bStart = bStart;
  this.questionListRV = questionListRV;
  this.submitButton = submitButton;
  this.topHeader = topHeader;
}

@Override
@NonNull
public RelativeLayout getRoot() {
  return rootView;
}

@NonNull
public static FragmentObProfileQuestionBinding inflate(@NonNull LayoutInflater inflater) {
  // Inflates with no parent and no attach; the caller adds getRoot() to a container itself.
  return inflate(inflater, null, false);
}

@NonNull
public static FragmentObProfileQuestionBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  View root = inflater.inflate(R.layout.fragment_ob_profile_question, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static FragmentObProfileQuestionBinding bind(@NonNull View rootView) {
  int id;
  // Lookups run in a fixed order and stop at the first failure, so if bStart and submitButton are
  // both absent, only bStart is reported.
  missingId: {
    id = R.id.bBack;
    Button bBack = ViewBindings.findChildViewById(rootView, id);
    if (bBack == null) {
      break missingId;
    }

    id = R.id.bStart;
    Button bStart = ViewBindings.findChildViewById(rootView, id);
    if (bStart == null) {
      break missingId;
    }

    id = R.id.questionListRV;
    RecyclerView questionListRV = ViewBindings.findChildViewById(rootView, id);
    if (questionListRV == null) {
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
    // Runs only once topHeader is known to be present; any exception from this call propagates
    // unchanged, outside this method's missing-ID message.
    BaseAppbarBinding binding_topHeader = BaseAppbarBinding.bind(topHeader);

    return new FragmentObProfileQuestionBinding((RelativeLayout) rootView, bBack, bStart,
        questionListRV, submitButton, binding_topHeader);
  }
  // Turns the int ID into its resource name so the message reads, for example, as ending in
  // id/questionListRV rather than a number.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
