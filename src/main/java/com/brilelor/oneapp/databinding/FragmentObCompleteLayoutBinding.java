/*
 * Gives typed, non-null access to the views of the fragment_ob_complete_layout layout, whose root
 * is a ScrollView. Both inflate overloads build the tree and end in bind, which can also take a
 * tree inflated elsewhere. bind looks up every required child by ID, wraps the actionBar child in
 * an ActionbarBinding, and only then builds the instance. The fields are final and set once in the
 * private constructor, so a binding keeps pointing at the views found at bind time.
 */
package com.brilelor.oneapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilelor.oneapp.R;

public final class FragmentObCompleteLayoutBinding implements ViewBinding {
/**
 * Kept private and handed out by getRoot, already typed as ScrollView so callers need no cast.
 */
@NonNull
private final ScrollView rootView;

/**
 * Holds the binding of the included actionBar layout rather than the raw view found under that ID.
 */
@NonNull
public final ActionbarBinding actionBar;

@NonNull
public final TextView addharTxt;

@NonNull
public final TextView bankTxt;

@NonNull
public final Button btnSelectBatch;

@NonNull
public final AppCompatTextView content1;

@NonNull
public final AppCompatTextView kycTxt;

@NonNull
public final ConstraintLayout kycTxtLayout;

@NonNull
public final ConstraintLayout nhitTxt;

@NonNull
public final ConstraintLayout notesLayout;

@NonNull
public final AppCompatTextView notesTxt;

@NonNull
public final AppCompatTextView onboardCompleteTxt;

@NonNull
public final TextView panTxt;

@NonNull
public final LinearLayout rlButton;

@NonNull
public final RecyclerView rvNHITDate;

@NonNull
public final Button submitLater;

@NonNull
public final Button submitNow;

@NonNull
public final ConstraintLayout topLayout;

@NonNull
public final AppCompatTextView tvNHIT;

/**
 * Private, so every instance passes bind's lookups first; it only stores its arguments.
 */
private FragmentObCompleteLayoutBinding(@NonNull ScrollView rootView,
     @NonNull ActionbarBinding actionBar, @NonNull TextView addharTxt,
     @NonNull TextView bankTxt, @NonNull Button btnSelectBatch,
     @NonNull AppCompatTextView content1, @NonNull AppCompatTextView kycTxt,
     @NonNull ConstraintLayout kycTxtLayout, @NonNull ConstraintLayout nhitTxt,
     @NonNull ConstraintLayout notesLayout, @NonNull AppCompatTextView notesTxt,
     @NonNull AppCompatTextView onboardCompleteTxt, @NonNull TextView panTxt,
     @NonNull LinearLayout rlButton, @NonNull RecyclerView rvNHITDate, @NonNull Button submitLater,
     @NonNull Button submitNow, @NonNull ConstraintLayout topLayout,
     @NonNull AppCompatTextView tvNHIT) {
  this.rootView = rootView;
  this.actionBar = actionBar;
  this.addharTxt = addharTxt;
  this.bankTxt = bankTxt;
  this.btnSelectBatch = btnSelectBatch;
  this.content1 = content1;
  this.kycTxt = kycTxt;
  this.kycTxtLayout = kycTxtLayout;
  this.nhitTxt = nhitTxt;
  this.notesLayout = notesLayout;
  this.notesTxt = notesTxt;
  this.onboardCompleteTxt = onboardCompleteTxt;
  this.panTxt = panTxt;
  this.rlButton = rlButton;
  this.rvNHITDate = rvNHITDate;
  this.submitLater = submitLater;
  this.submitNow = submitNow;
  this.topLayout = topLayout;
  this.tvNHIT = tvNHIT;
}

@Override
@NonNull
public ScrollView getRoot() {
  return rootView;
}

/**
 * Same as inflate(inflater, null, false). With no parent, the root's XML layout attributes have no
 * container to be resolved against, so the caller attaches the root itself.
 */
@NonNull
public static FragmentObCompleteLayoutBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static FragmentObCompleteLayoutBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // false is passed even when attaching, and addView below does the attach; passing parent still
  // lets the inflater give the root layout parameters of parent's type.
  View root = inflater.inflate(R.layout.fragment_ob_complete_layout, parent, false);
  // A true attachToParent requires a non-null parent, since addView is called on it directly.
  if (attachToParent) {
    parent.addView(root);
  }
  // Binding runs after any attach, so a missing view throws when the root is already inside
  // parent.
  return bind(root);
}

@NonNull
public static FragmentObCompleteLayoutBinding bind(@NonNull View rootView) {
  // Assigned before each lookup so that, when the block is left early, it still holds the ID that
  // was not found.
  int id;
  // Each failed lookup breaks out to the throw below; the return at the end of the block is
  // reached only when all eighteen lookups succeed.
  missingId: {
    id = R.id.actionBar;
    View actionBar = ViewBindings.findChildViewById(rootView, id);
    if (actionBar == null) {
      break missingId;
    }
    // Built before the remaining lookups; if a later view is missing, this nested binding is
    // dropped along with the failed call.
    ActionbarBinding binding_actionBar = ActionbarBinding.bind(actionBar);

    id = R.id.addharTxt;
    // The generic lookup casts at assignment, so a view with this ID but another class throws
    // ClassCastException here instead of reaching the missing-ID message.
    TextView addharTxt = ViewBindings.findChildViewById(rootView, id);
    if (addharTxt == null) {
      break missingId;
    }

    id = R.id.bankTxt;
    TextView bankTxt = ViewBindings.findChildViewById(rootView, id);
    if (bankTxt == null) {
      break missingId;
    }

    id = R.id.btnSelectBatch;
    Button btnSelectBatch = ViewBindings.findChildViewById(rootView, id);
    if (btnSelectBatch == null) {
      break missingId;
    }

    id = R.id.content1;
    AppCompatTextView content1 = ViewBindings.findChildViewById(rootView, id);
    if (content1 == null) {
      break missingId;
    }

    id = R.id.kyc_txt;
    AppCompatTextView kycTxt = ViewBindings.findChildViewById(rootView, id);
    if (kycTxt == null) {
      break missingId;
    }

    id = R.id.kyc_txt_layout;
    ConstraintLayout kycTxtLayout = ViewBindings.findChildViewById(rootView, id);
    if (kycTxtLayout == null) {
      break missingId;
    }

    id = R.id.nhit_txt;
    ConstraintLayout nhitTxt = ViewBindings.findChildViewById(rootView, id);
    if (nhitTxt == null) {
      break missingId;
    }

    id = R.id.notes_layout;
    ConstraintLayout notesLayout = ViewBindings.findChildViewById(rootView, id);
    if (notesLayout == null) {
      break missingId;
    }

    id = R.id.notes_txt;
    AppCompatTextView notesTxt = ViewBindings.findChildViewById(rootView, id);
    if (notesTxt == null) {
      break missingId;
    }

    id = R.id.onboard_complete_txt;
    AppCompatTextView onboardCompleteTxt = ViewBindings.findChildViewById(rootView, id);
    if (onboardCompleteTxt == null) {
      break missingId;
    }

    id = R.id.panTxt;
    TextView panTxt = ViewBindings.findChildViewById(rootView, id);
    if (panTxt == null) {
      break missingId;
    }

    id = R.id.rlButton;
    LinearLayout rlButton = ViewBindings.findChildViewById(rootView, id);
    if (rlButton == null) {
      break missingId;
    }

    id = R.id.rvNHITDate;
    RecyclerView rvNHITDate = ViewBindings.findChildViewById(rootView, id);
    if (rvNHITDate == null) {
      break missingId;
    }

    id = R.id.submit_later;
    Button submitLater = ViewBindings.findChildViewById(rootView, id);
    if (submitLater == null) {
      break missingId;
    }

    id = R.id.submit_now;
    Button submitNow = ViewBindings.findChildViewById(rootView, id);
    if (submitNow == null) {
      break missingId;
    }

    id = R.id.top_layout;
    ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
    if (topLayout == null) {
      break missingId;
    }

    id = R.id.tvNHIT;
    AppCompatTextView tvNHIT = ViewBindings.findChildViewById(rootView, id);
    if (tvNHIT == null) {
      break missingId;
    }

    // The root is cast, not looked up: a root that is not a ScrollView passes every child lookup
    // and then fails here with ClassCastException.
    return new FragmentObCompleteLayoutBinding((ScrollView) rootView, binding_actionBar, addharTxt,
        bankTxt, btnSelectBatch, content1, kycTxt, kycTxtLayout, nhitTxt, notesLayout, notesTxt,
        onboardCompleteTxt, panTxt, rlButton, rvNHITDate, submitLater, submitNow, topLayout,
        tvNHIT);
  }
  // Reached only through a break. Only the first missing view in lookup order is reported.
  // getResourceName gives the full name, e.g. com.brilelor.oneapp:id/bankTxt, so the message
  // names the view rather than a raw int.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
