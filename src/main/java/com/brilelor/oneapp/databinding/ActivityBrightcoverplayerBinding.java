/*
 * Holds typed references to the root and nine views of activity_brightcoverplayer, all looked up
 * in bind(). inflate() builds the layout and hands its root to bind(). The appBar include gets its
 * own ActionbarBinding. Lookups run in a fixed order, so the first view absent from the layout is
 * the one named in the exception.
 */
package com.brilelor.oneapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilelor.oneapp.R;
import com.brilelor.oneapp.common.brightcove.BrightCoveActivity;

/**
 * Binding for activity_brightcoverplayer.
 */
public final class ActivityBrightcoverplayerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ActionbarBinding appBar;

  @NonNull
  public final LinearLayout bottomView;

  /**
   * Typed as BrightCoveActivity, so the view with id brightcoveVideo must be of that class; the
   * generic lookup casts to it on assignment.
   */
  @NonNull
  public final BrightCoveActivity brightcoveVideo;

  @NonNull
  public final LinearLayout topView;

  /**
   * The five text fields are looked up by id and start with whatever text the layout gives them.
   */
  @NonNull
  public final TextView tvAuthorName;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvHeading;

  /**
   * Private: bind is the only caller, after every view has been found.
   */
  private ActivityBrightcoverplayerBinding(@NonNull LinearLayout rootView, @NonNull ActionbarBinding appBar, @NonNull LinearLayout bottomView, @NonNull BrightCoveActivity brightcoveVideo, @NonNull LinearLayout topView, @NonNull TextView tvAuthorName, @NonNull TextView tvCategory, @NonNull TextView tvDescription, @NonNull TextView tvDuration, @NonNull TextView tvHeading) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.bottomView = bottomView;
    this.brightcoveVideo = brightcoveVideo;
    this.topView = topView;
    this.tvAuthorName = tvAuthorName;
    this.tvCategory = tvCategory;
    this.tvDescription = tvDescription;
    this.tvDuration = tvDuration;
    this.tvHeading = tvHeading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBrightcoverplayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBrightcoverplayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false gives the root layout params from that parent without
    // attaching it; any attaching happens just below.
    View root = inflater.inflate(R.layout.activity_brightcoverplayer, parent, false);
    // Precondition: a non-null parent is needed when attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBrightcoverplayerBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: each failed lookup breaks out with id still set to its own id, which the
    // code after the block turns into the message.
    missingId: {
      id = R.id.appBar;
      // The search covers the root's descendants, not the root itself.
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      // The include is bound as a unit and reached through appBar.
      ActionbarBinding binding_appBar = ActionbarBinding.bind(appBar);

      id = R.id.bottomView;
      // The lookups are typed: a view with the right id but another class fails with
      // ClassCastException here, not with the missing-id message.
      LinearLayout bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.brightcoveVideo;
      // A brightcoveVideo view of any other class fails here with ClassCastException.
      BrightCoveActivity brightcoveVideo = ViewBindings.findChildViewById(rootView, id);
      if (brightcoveVideo == null) {
        break missingId;
      }

      id = R.id.topView;
      LinearLayout topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tvAuthorName;
      TextView tvAuthorName = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthorName == null) {
        break missingId;
      }

      id = R.id.tvCategory;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tvHeading;
      TextView tvHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvHeading == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new ActivityBrightcoverplayerBinding((LinearLayout) rootView, binding_appBar, bottomView, brightcoveVideo, topView, tvAuthorName, tvCategory, tvDescription, tvDuration, tvHeading);
    }
    // Runs only after a break, so id is the first missing view, for example R.id.bottomView when
    // the appBar was found but bottomView wasn't.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
