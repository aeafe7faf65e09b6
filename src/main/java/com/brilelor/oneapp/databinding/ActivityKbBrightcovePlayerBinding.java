/*
 * Gives the Brightcove player screen typed access to its views: the player view, a close button,
 * two LinearLayout containers and five TextViews. Either inflate overload produces the view tree
 * and passes it to bind. bind looks up each child in a fixed order and stops at the first one that
 * is missing, reporting it by its resource name. The resulting object keeps those references in
 * final fields for as long as the caller holds it.
 */
package com.brilelor.oneapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilelor.oneapp.R;
import com.brilelor.oneapp.common.brightcove.BrightCoveActivity;

/**
 * Binding for activity_kb_brightcove_player.
 */
public final class ActivityKbBrightcovePlayerBinding implements ViewBinding {
  /**
   * The inflated LinearLayout. getRoot returns it, and bind casts the given root to this type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomView;

  /**
   * Found by id like the other children, so this type is a View subclass despite how it is used
   * elsewhere.
   */
  @NonNull
  public final BrightCoveActivity brightcoveVideo;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final LinearLayout topView;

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
   * Private, so instances come only from bind after every lookup has succeeded; none of these
   * fields is ever null.
   */
  private ActivityKbBrightcovePlayerBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bottomView, @NonNull BrightCoveActivity brightcoveVideo, @NonNull ImageView closeButton, @NonNull LinearLayout topView, @NonNull TextView tvAuthorName, @NonNull TextView tvCategory, @NonNull TextView tvDescription, @NonNull TextView tvDuration, @NonNull TextView tvHeading) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.brightcoveVideo = brightcoveVideo;
    this.closeButton = closeButton;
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
  public static ActivityKbBrightcovePlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's own layout attributes have no container to build params
    // from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKbBrightcovePlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never done by the inflater; the addView below does it, and it requires a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_kb_brightcove_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKbBrightcovePlayerBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so after a break it still names the view that was not
    // found.
    int id;
    missingId: {
      // The lookups run in field order. If both bottomView and closeButton were missing, only
      // bottomView would be reported.
      id = R.id.bottomView;
      LinearLayout bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.brightcoveVideo;
      // findChildViewById is generic, so the declared type is checked on assignment: a view with
      // this id that is not a BrightCoveActivity throws ClassCastException instead of breaking
      // out.
      BrightCoveActivity brightcoveVideo = ViewBindings.findChildViewById(rootView, id);
      if (brightcoveVideo == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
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

      // Reached only when all nine lookups found a view; the root cast assumes the layout's top
      // element is a LinearLayout.
      return new ActivityKbBrightcovePlayerBinding((LinearLayout) rootView, bottomView, brightcoveVideo, closeButton, topView, tvAuthorName, tvCategory, tvDescription, tvDuration, tvHeading);
    }
    // getResourceName turns the numeric id into a name of the form package:id/tvHeading, which
    // keeps the failure readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
