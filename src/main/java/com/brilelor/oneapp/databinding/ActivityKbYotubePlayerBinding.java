/*
 * Binds the YouTube player screen: a close control, five TextViews and a YouTubePlayerView under a
 * LinearLayout root. inflate creates the view tree and passes it to bind. bind resolves each child
 * by id in a fixed order and throws a NullPointerException naming the first missing one. All
 * fields are final and set once, so a binding stays tied to the view tree it was built from.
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
import com.google.android.youtube.player.YouTubePlayerView;

/**
 * Binding for activity_kb_yotube_player.
 */
public final class ActivityKbYotubePlayerBinding implements ViewBinding {
  /**
   * The top LinearLayout of the inflated tree, returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeDialog;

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
   * Bound like the text views; bind does no player setup, so initialising playback is left to the
   * caller.
   */
  @NonNull
  public final YouTubePlayerView ytPlayer;

  /**
   * Private, so only bind creates instances, and it does so only once all seven children are
   * found.
   */
  private ActivityKbYotubePlayerBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeDialog, @NonNull TextView tvAuthorName, @NonNull TextView tvCategory, @NonNull TextView tvDescription, @NonNull TextView tvDuration, @NonNull TextView tvHeading, @NonNull YouTubePlayerView ytPlayer) {
    this.rootView = rootView;
    this.closeDialog = closeDialog;
    this.tvAuthorName = tvAuthorName;
    this.tvCategory = tvCategory;
    this.tvDescription = tvDescription;
    this.tvDuration = tvDuration;
    this.tvHeading = tvHeading;
    this.ytPlayer = ytPlayer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKbYotubePlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is neither attached nor given container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKbYotubePlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; attachToParent triggers the explicit addView, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_kb_yotube_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKbYotubePlayerBinding bind(@NonNull View rootView) {
    // Set before each lookup so that a break leaves it naming the missing view.
    int id;
    missingId: {
      // closeDialog is checked first; a layout missing several views reports only the earliest in
      // this order.
      id = R.id.closeDialog;
      ImageView closeDialog = ViewBindings.findChildViewById(rootView, id);
      if (closeDialog == null) {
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

      id = R.id.ytPlayer;
      // The generic lookup checks the declared type on assignment, so a view of another class with
      // this id throws ClassCastException.
      YouTubePlayerView ytPlayer = ViewBindings.findChildViewById(rootView, id);
      if (ytPlayer == null) {
        break missingId;
      }

      // Only reached when every lookup succeeded; a root that is not a LinearLayout fails the cast
      // here.
      return new ActivityKbYotubePlayerBinding((LinearLayout) rootView, closeDialog, tvAuthorName, tvCategory, tvDescription, tvDuration, tvHeading, ytPlayer);
    }
    // Builds a message such as the fixed prefix plus package:id/ytPlayer, thrown as
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
