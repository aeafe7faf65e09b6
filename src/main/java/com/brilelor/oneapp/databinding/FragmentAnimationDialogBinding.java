/*
 * Gives typed access to the fragment_animation_dialog layout: six Lottie animation views, three
 * RelativeLayout containers and two text views beneath a RelativeLayout root. inflate builds the
 * tree from the layout resource and delegates to bind, which resolves each id in declaration order
 * and passes the results to the private constructor. Because the constructor is reached only after
 * every lookup succeeds, no public field of a binding is ever null.
 */
package com.brilelor.oneapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.brilelor.oneapp.R;

public final class FragmentAnimationDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The six animation fields form pairs numbered 1 and 2 for balloon, cracker and mix; the binding
   * only stores them and starts no animation itself.
   */
  @NonNull
  public final LottieAnimationView balloonAnimation1;

  @NonNull
  public final LottieAnimationView balloonAnimation2;

  @NonNull
  public final LottieAnimationView crackerAnimation1;

  @NonNull
  public final LottieAnimationView crackerAnimation2;

  @NonNull
  public final LottieAnimationView mixAnimation1;

  @NonNull
  public final LottieAnimationView mixAnimation2;

  /**
   * Each container is found by its own id; the binding does not record which animation views, if
   * any, sit inside it.
   */
  @NonNull
  public final RelativeLayout rlBalloonsAnimation;

  @NonNull
  public final RelativeLayout rlCrackersAnimation;

  @NonNull
  public final RelativeLayout rlMixAnimation;

  @NonNull
  public final TextView tvHeading;

  @NonNull
  public final TextView tvPoints;

  /**
   * Private, so bind is the only way to obtain an instance, and it calls this only with every
   * reference found.
   */
  private FragmentAnimationDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView balloonAnimation1,
      @NonNull LottieAnimationView balloonAnimation2, @NonNull LottieAnimationView crackerAnimation1,
      @NonNull LottieAnimationView crackerAnimation2, @NonNull LottieAnimationView mixAnimation1,
      @NonNull LottieAnimationView mixAnimation2, @NonNull RelativeLayout rlBalloonsAnimation,
      @NonNull RelativeLayout rlCrackersAnimation, @NonNull RelativeLayout rlMixAnimation,
      @NonNull TextView tvHeading, @NonNull TextView tvPoints) {
    this.rootView = rootView;
    this.balloonAnimation1 = balloonAnimation1;
    this.balloonAnimation2 = balloonAnimation2;
    this.crackerAnimation1 = crackerAnimation1;
    this.crackerAnimation2 = crackerAnimation2;
    this.mixAnimation1 = mixAnimation1;
    this.mixAnimation2 = mixAnimation2;
    this.rlBalloonsAnimation = rlBalloonsAnimation;
    this.rlCrackersAnimation = rlCrackersAnimation;
    this.rlMixAnimation = rlMixAnimation;
    this.tvHeading = tvHeading;
    this.tvPoints = tvPoints;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same view bind received, typed as RelativeLayout so callers need no cast.
    return rootView;
  }

  @NonNull
  public static FragmentAnimationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached; with a null parent the inflater drops the root's XML layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAnimationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater only uses parent to build layout params;
    // attaching is handled by the branch below.
    View root = inflater.inflate(R.layout.fragment_animation_dialog, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAnimationDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.balloonAnimation1;
      // Lookups run in field order, so when several views are missing only the first one in this
      // sequence is reported.
      LottieAnimationView balloonAnimation1 = ViewBindings.findChildViewById(rootView, id);
      if (balloonAnimation1 == null) {
        break missingId;
      }

      id = R.id.balloonAnimation2;
      LottieAnimationView balloonAnimation2 = ViewBindings.findChildViewById(rootView, id);
      if (balloonAnimation2 == null) {
        break missingId;
      }

      id = R.id.crackerAnimation1;
      LottieAnimationView crackerAnimation1 = ViewBindings.findChildViewById(rootView, id);
      if (crackerAnimation1 == null) {
        break missingId;
      }

      id = R.id.crackerAnimation2;
      LottieAnimationView crackerAnimation2 = ViewBindings.findChildViewById(rootView, id);
      if (crackerAnimation2 == null) {
        break missingId;
      }

      id = R.id.mixAnimation1;
      LottieAnimationView mixAnimation1 = ViewBindings.findChildViewById(rootView, id);
      if (mixAnimation1 == null) {
        break missingId;
      }

      id = R.id.mixAnimation2;
      LottieAnimationView mixAnimation2 = ViewBindings.findChildViewById(rootView, id);
      if (mixAnimation2 == null) {
        break missingId;
      }

      id = R.id.rlBalloonsAnimation;
      RelativeLayout rlBalloonsAnimation = ViewBindings.findChildViewById(rootView, id);
      if (rlBalloonsAnimation == null) {
        break missingId;
      }

      id = R.id.rlCrackersAnimation;
      RelativeLayout rlCrackersAnimation = ViewBindings.findChildViewById(rootView, id);
      if (rlCrackersAnimation == null) {
        break missingId;
      }

      id = R.id.rlMixAnimation;
      RelativeLayout rlMixAnimation = ViewBindings.findChildViewById(rootView, id);
      if (rlMixAnimation == null) {
        break missingId;
      }

      id = R.id.tvHeading;
      TextView tvHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvHeading == null) {
        break missingId;
      }

      id = R.id.tvPoints;
      TextView tvPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvPoints == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the cast throws ClassCastException if the
      // layout root is not a RelativeLayout.
      return new FragmentAnimationDialogBinding((RelativeLayout) rootView, balloonAnimation1,
          balloonAnimation2, crackerAnimation1, crackerAnimation2, mixAnimation1, mixAnimation2,
          rlBalloonsAnimation, rlCrackersAnimation, rlMixAnimation, tvHeading, tvPoints);
    }
    // getResourceName returns the qualified form, e.g. "com.brilelor.oneapp:id/tvPoints". The
    // message therefore ends with that full name.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, with every view present except tvHeading and tvPoints, id is R.id.tvHeading
    // when the block exits, so the exception names tvHeading only.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
