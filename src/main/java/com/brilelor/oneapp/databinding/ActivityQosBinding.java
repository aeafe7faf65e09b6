/*
 * Gives the screen built from activity_qos typed access to its views, from the back button and
 * header to the player, description and continue button. inflate creates the view tree and passes
 * it to bind. bind resolves nine children by id in a fixed order and throws a NullPointerException
 * naming the first one missing. The result holds final references, so it stays tied to one
 * inflated tree and has to be rebuilt for a new one.
 */
package com.brilelor.oneapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilelor.oneapp.R;
import com.brilelor.oneapp.common.brightcove.BrightCoveActivity;

/**
 * Holds the views of activity_qos: the header, the player with its thumbnail and play button in
 * rlFull, the description and the Continue button.
 */
public final class ActivityQosBinding implements ViewBinding {
  /**
   * The inflated top ConstraintLayout. It is a separate object from the nested topView and is
   * returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by id like the other children, so this type is used here as a View.
   */
  @NonNull
  public final BrightCoveActivity brightcoveVideo;

  @NonNull
  public final Button continueButton;

  @NonNull
  public final TextView headerTxt;

  /**
   * Typed as AppCompatImageButton, so the layout element with this id has to be of that class or a
   * subclass.
   */
  @NonNull
  public final AppCompatImageButton ibBack;

  @NonNull
  public final ImageView ivPlayButton;

  @NonNull
  public final ImageView ivThumbnail;

  /**
   * Typed as FrameLayout despite its id, so the lookup's type check requires that exact class or a
   * subclass.
   */
  @NonNull
  public final FrameLayout rlFull;

  /**
   * A nested ConstraintLayout found by id; the root itself is never matched by the child lookups.
   */
  @NonNull
  public final ConstraintLayout topView;

  @NonNull
  public final TextView tvDescription;

  /**
   * Private, so instances come only from bind once all nine lookups have succeeded, and no field
   * is ever null.
   */
  private ActivityQosBinding(@NonNull ConstraintLayout rootView, @NonNull BrightCoveActivity brightcoveVideo, @NonNull Button continueButton, @NonNull TextView headerTxt, @NonNull AppCompatImageButton ibBack, @NonNull ImageView ivPlayButton, @NonNull ImageView ivThumbnail, @NonNull FrameLayout rlFull, @NonNull ConstraintLayout topView, @NonNull TextView tvDescription) {
    this.rootView = rootView;
    this.brightcoveVideo = brightcoveVideo;
    this.continueButton = continueButton;
    this.headerTxt = headerTxt;
    this.ibBack = ibBack;
    this.ivPlayButton = ivPlayButton;
    this.ivThumbnail = ivThumbnail;
    this.rlFull = rlFull;
    this.topView = topView;
    this.tvDescription = tvDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQosBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and the root gets no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always left to the addView below; a true attachToParent with a null parent
    // throws NullPointerException there.
    View root = inflater.inflate(R.layout.activity_qos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQosBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The lookups run in field order; when several views are missing, only the earliest one is
    // reported.
    missingId: {
      id = R.id.brightcoveVideo;
      BrightCoveActivity brightcoveVideo = ViewBindings.findChildViewById(rootView, id);
      if (brightcoveVideo == null) {
        break missingId;
      }

      id = R.id.continueButton;
      Button continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.headerTxt;
      TextView headerTxt = ViewBindings.findChildViewById(rootView, id);
      if (headerTxt == null) {
        break missingId;
      }

      id = R.id.ibBack;
      // The generic lookup checks the declared type on assignment: a plain ImageButton with this
      // id would throw ClassCastException rather than break out.
      AppCompatImageButton ibBack = ViewBindings.findChildViewById(rootView, id);
      if (ibBack == null) {
        break missingId;
      }

      id = R.id.ivPlayButton;
      ImageView ivPlayButton = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayButton == null) {
        break missingId;
      }

      id = R.id.ivThumbnail;
      ImageView ivThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (ivThumbnail == null) {
        break missingId;
      }

      id = R.id.rlFull;
      FrameLayout rlFull = ViewBindings.findChildViewById(rootView, id);
      if (rlFull == null) {
        break missingId;
      }

      id = R.id.topView;
      ConstraintLayout topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      // Reached only when every view was found; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new ActivityQosBinding((ConstraintLayout) rootView, brightcoveVideo, continueButton, headerTxt, ibBack, ivPlayButton, ivThumbnail, rlFull, topView, tvDescription);
    }
    // Produces a name of the form package:id/tvDescription for the message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
