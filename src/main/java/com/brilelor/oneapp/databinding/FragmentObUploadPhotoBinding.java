/*
 * Binds fragment_ob_upload_photo to typed fields for its image views, their containers, a delete
 * control, two buttons and an included header. The inflate overloads build the tree and pass it to
 * bind, which looks up eleven IDs in a fixed order, wraps topHeader in an OnboardAppbarBinding,
 * and throws a NullPointerException naming the first absent ID. All fields are final, so the
 * binding keeps referring to the views found at bind time.
 */
package com.brilelor.oneapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilelor.oneapp.R;

public final class FragmentObUploadPhotoBinding implements ViewBinding {
@NonNull
private final RelativeLayout rootView;

/**
 * Typed as a LinearLayout, not a Button, so only View and ViewGroup methods apply to it.
 */
@NonNull
public final LinearLayout deleteImageBtn;

/**
 * LinearLayoutCompat does not extend android.widget.LinearLayout, so this field and deleteImageBtn
 * are not interchangeable types.
 */
@NonNull
public final LinearLayoutCompat emptyImageLayout;

@NonNull
public final ImageView emptyImageView;

@NonNull
public final RelativeLayout emptyLayout;

@NonNull
public final Button finisedBtn;

@NonNull
public final TextView imageText;

@NonNull
public final RelativeLayout mainLayout;

@NonNull
public final RelativeLayout selectedImageLayout;

@NonNull
public final ImageView selectedImageView;

@NonNull
public final Button submitButton;

/**
 * Same header binding type as in the OTP verify binding.
 */
@NonNull
public final OnboardAppbarBinding topHeader;

private FragmentObUploadPhotoBinding(@NonNull RelativeLayout rootView,
     @NonNull LinearLayout deleteImageBtn, @NonNull LinearLayoutCompat emptyImageLayout,
     @NonNull ImageView emptyImageView, @NonNull RelativeLayout emptyLayout,
     @NonNull Button finisedBtn, @NonNull TextView imageText, @NonNull RelativeLayout mainLayout,
     @NonNull RelativeLayout selectedImageLayout, @NonNull ImageView selectedImageView,
     @NonNull Button submitButton, @NonNull OnboardAppbarBinding topHeader) {
  this.rootView = rootView;
  this.deleteImageBtn = deleteImageBtn;
  this.emptyImageLayout = emptyImageLayout;
  this.emptyImageView = emptyImageView;
  this.emptyLayout = emptyLayout;
  this.finisedBtn = finisedBtn;
  this.imageText = imageText;
  this.mainLayout = mainLayout;
  this.selectedImageLayout = selectedImageLayout;
  this.selectedImageView = selectedImageView;
  this.submitButton = submitButton;
  this.topHeader = topHeader;
}

@Override
@NonNull
public RelativeLayout getRoot() {
  return rootView;
}

@NonNull
public static FragmentObUploadPhotoBinding inflate(@NonNull LayoutInflater inflater) {
  // Equivalent to inflate(inflater, null, false); the caller must attach the root and supply its
  // layout parameters.
  return inflate(inflater, null, false);
}

@NonNull
public static FragmentObUploadPhotoBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  View root = inflater.inflate(R.layout.fragment_ob_upload_photo, parent, false);
  // A true attachToParent calls parent.addView, so parent must then be non-null; the attach
  // happens before bind, so a missing view throws after the root is already in parent.
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static FragmentObUploadPhotoBinding bind(@NonNull View rootView) {
  int id;
  missingId: {
    // Lookups start here in a fixed order; the first that returns null decides which ID the
    // exception names.
    id = R.id.deleteImageBtn;
    LinearLayout deleteImageBtn = ViewBindings.findChildViewById(rootView, id);
    if (deleteImageBtn == null) {
      break missingId;
    }

    id = R.id.emptyImageLayout;
    // Cast at assignment, so a plain LinearLayout carrying this ID would throw ClassCastException
    // here instead of breaking out.
    LinearLayoutCompat emptyImageLayout = ViewBindings.findChildViewById(rootView, id);
    if (emptyImageLayout == null) {
      break missingId;
    }

    id = R.id.emptyImageView;
    ImageView emptyImageView = ViewBindings.findChildViewById(rootView, id);
    if (emptyImageView == null) {
      break missingId;
    }

    id = R.id.emptyLayout;
    RelativeLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
    if (emptyLayout == null) {
      break missingId;
    }

    id = R.id.finisedBtn;
    Button finisedBtn = ViewBindings.findChildViewById(rootView, id);
    if (finisedBtn == null) {
      break missingId;
    }

    id = R.id.imageText;
    TextView imageText = ViewBindings.findChildViewById(rootView, id);
    if (imageText == null) {
      break missingId;
    }

    id = R.id.mainLayout;
    // Looked up among the root's descendants, so it is a view inside the root, not the object
    // getRoot() returns.
    RelativeLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
    if (mainLayout == null) {
      break missingId;
    }

    id = R.id.selectedImageLayout;
    RelativeLayout selectedImageLayout = ViewBindings.findChildViewById(rootView, id);
    if (selectedImageLayout == null) {
      break missingId;
    }

    id = R.id.selectedImageView;
    ImageView selectedImageView = ViewBindings.findChildViewById(rootView, id);
    if (selectedImageView == null) {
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
    // Called only once topHeader is known to exist; anything it throws propagates unchanged rather
    // than through the missing-ID message below.
    OnboardAppbarBinding binding_topHeader = OnboardAppbarBinding.bind(topHeader);

    return new FragmentObUploadPhotoBinding((RelativeLayout) rootView, deleteImageBtn,
        emptyImageLayout, emptyImageView, emptyLayout, finisedBtn, imageText, mainLayout,
        selectedImageLayout, selectedImageView, submitButton, binding_topHeader);
  }
  // Reached only through a break, with id holding the failed lookup, e.g. R.id.finisedBtn when
  // that is the first view absent.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
