/*
 * Wraps one inflated congratulation layout and holds typed references to its eleven named child
 * views plus the root RelativeLayout, so callers reach them as fields instead of repeating id
 * lookups. Either inflate path builds the view tree and hands it to bind, which resolves every
 * child in a fixed order and stops at the first absent id. After construction nothing changes:
 * every reference is final and is set once by the private constructor, which only bind calls.
 */
package com.brilelor.oneapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.brilelor.oneapp.R;
import com.iambedant.text.OutlineTextView;

public final class CongratulationSserviceBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which the ViewBinding interface requires; its
   * type matches the cast bind applies to the root.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LottieAnimationView animationView1;

  @NonNull
  public final LottieAnimationView animationView2;

  @NonNull
  public final LottieAnimationView animationView3;

  @NonNull
  public final RelativeLayout congratulationScreen;

  @NonNull
  public final RelativeLayout csMainLayout;

  @NonNull
  public final ImageView ivCongoBanner;

  @NonNull
  public final ImageView ivFunFace;

  @NonNull
  public final ImageView ivStar;

  @NonNull
  public final RelativeLayout submitButton;

  @NonNull
  public final OutlineTextView tvYourScore;

  @NonNull
  public final OutlineTextView tvYourScoreView;

  /**
   * Private, so every instance comes from bind, which has already checked that no argument is
   * null.
   */
  private CongratulationSserviceBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView animationView1, @NonNull LottieAnimationView animationView2,
      @NonNull LottieAnimationView animationView3, @NonNull RelativeLayout congratulationScreen,
      @NonNull RelativeLayout csMainLayout, @NonNull ImageView ivCongoBanner,
      @NonNull ImageView ivFunFace, @NonNull ImageView ivStar, @NonNull RelativeLayout submitButton,
      @NonNull OutlineTextView tvYourScore, @NonNull OutlineTextView tvYourScoreView) {
    this.rootView = rootView;
    this.animationView1 = animationView1;
    this.animationView2 = animationView2;
    this.animationView3 = animationView3;
    this.congratulationScreen = congratulationScreen;
    this.csMainLayout = csMainLayout;
    this.ivCongoBanner = ivCongoBanner;
    this.ivFunFace = ivFunFace;
    this.ivStar = ivStar;
    this.submitButton = submitButton;
    this.tvYourScore = tvYourScore;
    this.tvYourScoreView = tvYourScoreView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CongratulationSserviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout parameters and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CongratulationSserviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, even when attaching is wanted, so the call returns the inflated root
    // and not the parent. A given parent still shapes the root's layout parameters, and attaching
    // happens just below.
    View root = inflater.inflate(R.layout.congratulation_sservice, parent, false);
    // A true flag requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attachment, so a missing child throws with the root already added to
    // the parent.
    return bind(root);
  }

  @NonNull
  public static CongratulationSserviceBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Each step stores the id before its lookup, so after a break id names the view that was not
      // found. For example, if ivStar is absent the block exits with id equal to R.id.ivStar, and
      // the three views after it are never searched.
      id = R.id.animationView1;
      LottieAnimationView animationView1 = ViewBindings.findChildViewById(rootView, id);
      if (animationView1 == null) {
        break missingId;
      }

      id = R.id.animationView2;
      LottieAnimationView animationView2 = ViewBindings.findChildViewById(rootView, id);
      if (animationView2 == null) {
        break missingId;
      }

      id = R.id.animationView3;
      LottieAnimationView animationView3 = ViewBindings.findChildViewById(rootView, id);
      if (animationView3 == null) {
        break missingId;
      }

      id = R.id.congratulationScreen;
      RelativeLayout congratulationScreen = ViewBindings.findChildViewById(rootView, id);
      if (congratulationScreen == null) {
        break missingId;
      }

      id = R.id.csMainLayout;
      RelativeLayout csMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (csMainLayout == null) {
        break missingId;
      }

      id = R.id.ivCongoBanner;
      ImageView ivCongoBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivCongoBanner == null) {
        break missingId;
      }

      id = R.id.ivFunFace;
      ImageView ivFunFace = ViewBindings.findChildViewById(rootView, id);
      if (ivFunFace == null) {
        break missingId;
      }

      id = R.id.ivStar;
      ImageView ivStar = ViewBindings.findChildViewById(rootView, id);
      if (ivStar == null) {
        break missingId;
      }

      id = R.id.submitButton;
      RelativeLayout submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.tvYourScore;
      OutlineTextView tvYourScore = ViewBindings.findChildViewById(rootView, id);
      if (tvYourScore == null) {
        break missingId;
      }

      id = R.id.tvYourScoreView;
      OutlineTextView tvYourScoreView = ViewBindings.findChildViewById(rootView, id);
      if (tvYourScoreView == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the cast throws ClassCastException if the
      // root passed in is not a RelativeLayout.
      return new CongratulationSserviceBinding((RelativeLayout) rootView, animationView1,
          animationView2, animationView3, congratulationScreen, csMainLayout, ivCongoBanner,
          ivFunFace, ivStar, submitButton, tvYourScore, tvYourScoreView);
    }
    // getResourceName turns the numeric id into its full resource name, in package:type/entry
    // form, so the message names the missing view rather than showing a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
