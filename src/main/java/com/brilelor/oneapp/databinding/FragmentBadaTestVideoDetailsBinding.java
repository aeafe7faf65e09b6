/*
 * Gives typed access to the eleven views of the fragment_bada_test_video_details layout, whose
 * root is a ConstraintLayout: an app bar wrapped by ActionbarBlackBinding, four TextViews, three
 * ImageViews, a NestedScrollView, a RelativeLayout and a BrightCoveActivity view. Both inflate
 * overloads end in bind, which is also the entry point for a root that is already inflated. bind
 * checks the eleven ids one at a time in declaration order, and the first absent one aborts the
 * whole binding with a NullPointerException, so no partly filled instance can exist.
 */
package com.brilelor.oneapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilelor.oneapp.R;
import com.brilelor.oneapp.common.brightcove.BrightCoveActivity;

public final class FragmentBadaTestVideoDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds what ActionbarBlackBinding.bind returns for the view with id appBar, not the view
   * itself.
   */
  @NonNull
  public final ActionbarBlackBinding appBar;

  @NonNull
  public final TextView authorNameTV;

  @NonNull
  public final NestedScrollView bottomLayout;

  /**
   * Typed as BrightCoveActivity; findChildViewById only returns View subtypes, so this type is a
   * View wherever it is used here.
   */
  @NonNull
  public final BrightCoveActivity brightcoveVideo;

  @NonNull
  public final TextView durationTV;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivPreview;

  @NonNull
  public final RelativeLayout rlFull;

  @NonNull
  public final TextView searchVideoTitleTV;

  @NonNull
  public final ImageView shareIconBtn;

  @NonNull
  public final TextView videoDescriptionTV;

  /**
   * Private, so instances come only from bind, after each argument has been checked for null.
   */
  private FragmentBadaTestVideoDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ActionbarBlackBinding appBar, @NonNull TextView authorNameTV,
      @NonNull NestedScrollView bottomLayout, @NonNull BrightCoveActivity brightcoveVideo,
      @NonNull TextView durationTV, @NonNull ImageView ivPlay, @NonNull ImageView ivPreview,
      @NonNull RelativeLayout rlFull, @NonNull TextView searchVideoTitleTV,
      @NonNull ImageView shareIconBtn, @NonNull TextView videoDescriptionTV) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.authorNameTV = authorNameTV;
    this.bottomLayout = bottomLayout;
    this.brightcoveVideo = brightcoveVideo;
    this.durationTV = durationTV;
    this.ivPlay = ivPlay;
    this.ivPreview = ivPreview;
    this.rlFull = rlFull;
    this.searchVideoTitleTV = searchVideoTitleTV;
    this.shareIconBtn = shareIconBtn;
    this.videoDescriptionTV = videoDescriptionTV;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBadaTestVideoDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attach; the root then carries no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBadaTestVideoDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that inflate returns the layout root itself, which bind must receive;
    // attaching to parent is done separately below.
    View root = inflater.inflate(R.layout.fragment_bada_test_video_details, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBadaTestVideoDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The order of the blocks below decides which id is reported when several are missing; with
      // both ivPlay and rlFull absent, the message names ivPlay, because it is checked first.
      id = R.id.appBar;
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      ActionbarBlackBinding binding_appBar = ActionbarBlackBinding.bind(appBar);

      id = R.id.authorNameTV;
      TextView authorNameTV = ViewBindings.findChildViewById(rootView, id);
      if (authorNameTV == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      NestedScrollView bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.brightcoveVideo;
      // The found view is assigned straight to BrightCoveActivity, so a view with this id of
      // another class fails with ClassCastException at this line instead of at the null check.
      BrightCoveActivity brightcoveVideo = ViewBindings.findChildViewById(rootView, id);
      if (brightcoveVideo == null) {
        break missingId;
      }

      id = R.id.durationTV;
      TextView durationTV = ViewBindings.findChildViewById(rootView, id);
      if (durationTV == null) {
        break missingId;
      }

      id = R.id.ivPlay;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.ivPreview;
      ImageView ivPreview = ViewBindings.findChildViewById(rootView, id);
      if (ivPreview == null) {
        break missingId;
      }

      id = R.id.rlFull;
      RelativeLayout rlFull = ViewBindings.findChildViewById(rootView, id);
      if (rlFull == null) {
        break missingId;
      }

      id = R.id.searchVideoTitleTV;
      TextView searchVideoTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (searchVideoTitleTV == null) {
        break missingId;
      }

      id = R.id.shareIconBtn;
      ImageView shareIconBtn = ViewBindings.findChildViewById(rootView, id);
      if (shareIconBtn == null) {
        break missingId;
      }

      id = R.id.videoDescriptionTV;
      TextView videoDescriptionTV = ViewBindings.findChildViewById(rootView, id);
      if (videoDescriptionTV == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout, and the eleven arguments must follow the
      // constructor's parameter order.
      return new FragmentBadaTestVideoDetailsBinding((ConstraintLayout) rootView, binding_appBar,
          authorNameTV, bottomLayout, brightcoveVideo, durationTV, ivPlay, ivPreview, rlFull,
          searchVideoTitleTV, shareIconBtn, videoDescriptionTV);
    }
    // Reached only by a break; getResourceName turns the integer id into its package:type/entry
    // name, such as com.brilelor.oneapp:id/durationTV.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
