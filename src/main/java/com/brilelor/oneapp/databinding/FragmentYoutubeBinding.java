/*
 * Holds typed references to the fragment_youtube layout: the RelativeLayout root and the YouTube
 * player view inside it. inflate creates the view tree and hands its root to bind. bind finds the
 * player by id and throws a NullPointerException naming that id when it is absent.
 */
package com.brilelor.oneapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilelor.oneapp.R;
import com.google.android.youtube.player.YouTubePlayerView;

public final class FragmentYoutubeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout flBrightcoveContainer;

  @NonNull
  public final YouTubePlayerView ytPlayer;

  private FragmentYoutubeBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout flBrightcoveContainer, @NonNull YouTubePlayerView ytPlayer) {
    this.rootView = rootView;
    this.flBrightcoveContainer = flBrightcoveContainer;
    this.ytPlayer = ytPlayer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentYoutubeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentYoutubeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false, so only layout params come from parent; addView below does the attaching,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_youtube, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentYoutubeBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      // The root is cast twice, once for the root field and once for flBrightcoveContainer, so
      // both refer to the same RelativeLayout. A root of any other type fails here with
      // ClassCastException.
      RelativeLayout rootView_ = (RelativeLayout) rootView;

      RelativeLayout flBrightcoveContainer = (RelativeLayout) rootView;

      YouTubePlayerView ytPlayer = ViewBindings.findChildViewById(rootView, R.id.ytPlayer);
      if (ytPlayer == null) {
        missingId = rootView.getResources().getResourceName(R.id.ytPlayer);
        break missingId;
      }

      return new FragmentYoutubeBinding(rootView_, flBrightcoveContainer, ytPlayer);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
