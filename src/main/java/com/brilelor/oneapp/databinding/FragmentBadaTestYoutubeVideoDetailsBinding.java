/*
 * Binds the fragment_bada_test_youtube_video_details layout, a LinearLayout root that holds an app
 * bar, two LinearLayouts, five TextViews and a YouTubePlayerView from the YouTube Android Player
 * API. inflate parses the layout and calls bind. bind resolves the nine ids in a fixed order and
 * either builds the instance with all nine references or throws a NullPointerException naming the
 * first id it could not find.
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
import com.google.android.youtube.player.YouTubePlayerView;

public final class FragmentBadaTestYoutubeVideoDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the result of ActionbarBinding.bind over the appBar view.
   */
  @NonNull
  public final ActionbarBinding appBar;

  @NonNull
  public final LinearLayout bottomView;

  @NonNull
  public final LinearLayout topBar;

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
   * Located by id ytPlayer like the other views; this class only looks the player up and does no
   * setup on it.
   */
  @NonNull
  public final YouTubePlayerView ytPlayer;

  private FragmentBadaTestYoutubeVideoDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull ActionbarBinding appBar, @NonNull LinearLayout bottomView,
      @NonNull LinearLayout topBar, @NonNull TextView tvAuthorName, @NonNull TextView tvCategory,
      @NonNull TextView tvDescription, @NonNull TextView tvDuration, @NonNull TextView tvHeading,
      @NonNull YouTubePlayerView ytPlayer) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.bottomView = bottomView;
    this.topBar = topBar;
    this.tvAuthorName = tvAuthorName;
    this.tvCategory = tvCategory;
    this.tvDescription = tvDescription;
    this.tvDuration = tvDuration;
    this.tvHeading = tvHeading;
    this.ytPlayer = ytPlayer;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBadaTestYoutubeVideoDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so nothing is attached and no container layout params are
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBadaTestYoutubeVideoDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, because inflate with true would return parent instead
    // of the layout root; parent is used only for layout params here.
    View root = inflater.inflate(R.layout.fragment_bada_test_youtube_video_details, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must not be null, or addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBadaTestYoutubeVideoDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each lookup assigns id before searching, so a break leaves id naming the view that failed.
    missingId: {
      id = R.id.appBar;
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      // The appBar view is wrapped at once, before the remaining eight lookups, so an exception
      // from ActionbarBinding.bind skips those checks.
      ActionbarBinding binding_appBar = ActionbarBinding.bind(appBar);

      id = R.id.bottomView;
      LinearLayout bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.topBar;
      LinearLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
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
      YouTubePlayerView ytPlayer = ViewBindings.findChildViewById(rootView, id);
      if (ytPlayer == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; otherwise a ClassCastException
      // is thrown here.
      return new FragmentBadaTestYoutubeVideoDetailsBinding((LinearLayout) rootView, binding_appBar,
          bottomView, topBar, tvAuthorName, tvCategory, tvDescription, tvDuration, tvHeading,
          ytPlayer);
    }
    // With every view present except ytPlayer, the message ends in
    // com.brilelor.oneapp:id/ytPlayer, because id was last set to R.id.ytPlayer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
