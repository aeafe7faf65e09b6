/*
 * Declares the view fields for the item_my_network layout as a data binding base class. The fields
 * cover the post header, summary text, image or video area, and the like, download and share
 * controls. Instances are not built directly: each inflate and bind overload delegates to
 * ViewDataBinding, which resolves the layout id to a concrete subclass and passes the views in
 * through the protected constructor. Overloads without a component argument first fetch
 * DataBindingUtil's default component. They then go through the Object-typed variants, so every
 * path meets in inflateInternal or bind.
 */
package com.brilelor.oneapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilelor.oneapp.R;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import com.tylersuehr.socialtextview.SocialTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemMyNetworkBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout frameImage;

  @NonNull
  public final ImageView ivBadgePost;

  @NonNull
  public final CircleImageView ivPostUserImage;

  @NonNull
  public final ImageView like;

  @NonNull
  public final LinearLayout llClick;

  @NonNull
  public final LinearLayout llDownload;

  @NonNull
  public final LinearLayout llLikes;

  @NonNull
  public final LinearLayout llProfile;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final LinearLayout llViewLikes;

  @NonNull
  public final ImageView postImg;

  @NonNull
  public final YouTubePlayerView postVideoPlayer;

  @NonNull
  public final ImageView showReaction;

  @NonNull
  public final TextView tvDays;

  @NonNull
  public final TextView tvDownloadCount;

  @NonNull
  public final TextView tvLikes;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvReadMore;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvShowLikes;

  @NonNull
  public final TextView tvShowShare;

  @NonNull
  public final TextView tvShowViews;

  @NonNull
  public final SocialTextView tvSummary;

  @NonNull
  public final RelativeLayout userProfile;

  /**
   * _localFieldCount is forwarded to ViewDataBinding, which sizes its observable-field tracking
   * from it. The remaining arguments arrive already cast from the mapped views array.
   */
  protected ItemMyNetworkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout frameImage, ImageView ivBadgePost, CircleImageView ivPostUserImage,
      ImageView like, LinearLayout llClick, LinearLayout llDownload, LinearLayout llLikes,
      LinearLayout llProfile, LinearLayout llShare, LinearLayout llViewLikes, ImageView postImg,
      YouTubePlayerView postVideoPlayer, ImageView showReaction, TextView tvDays,
      TextView tvDownloadCount, TextView tvLikes, TextView tvName, TextView tvReadMore,
      TextView tvShare, TextView tvShowLikes, TextView tvShowShare, TextView tvShowViews,
      SocialTextView tvSummary, RelativeLayout userProfile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameImage = frameImage;
    this.ivBadgePost = ivBadgePost;
    this.ivPostUserImage = ivPostUserImage;
    this.like = like;
    this.llClick = llClick;
    this.llDownload = llDownload;
    this.llLikes = llLikes;
    this.llProfile = llProfile;
    this.llShare = llShare;
    this.llViewLikes = llViewLikes;
    this.postImg = postImg;
    this.postVideoPlayer = postVideoPlayer;
    this.showReaction = showReaction;
    this.tvDays = tvDays;
    this.tvDownloadCount = tvDownloadCount;
    this.tvLikes = tvLikes;
    this.tvName = tvName;
    this.tvReadMore = tvReadMore;
    this.tvShare = tvShare;
    this.tvShowLikes = tvShowLikes;
    this.tvShowShare = tvShowShare;
    this.tvShowViews = tvShowViews;
    this.tvSummary = tvSummary;
    this.userProfile = userProfile;
  }

  @NonNull
  public static ItemMyNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fetches the default component at call time, so one set through
    // DataBindingUtil.setDefaultComponent before inflation is the one used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemMyNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaching is left to inflateInternal: with attachToRoot true the view is added to root,
    // while the returned binding still refers to the inflated layout.
    return ViewDataBinding.<ItemMyNetworkBinding>inflateInternal(inflater, R.layout.item_my_network, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMyNetworkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemMyNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root receives no layout params from a container and
    // stays detached.
    return ViewDataBinding.<ItemMyNetworkBinding>inflateInternal(inflater, R.layout.item_my_network, null, false, component);
  }

  /**
   * Expects a view already inflated from item_my_network. The layout id passed below lets
   * ViewDataBinding pick the matching implementation.
   */
  public static ItemMyNetworkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemMyNetworkBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the inherited bind returns the general ViewDataBinding type.
    return (ItemMyNetworkBinding)bind(component, view, R.layout.item_my_network);
  }
}
