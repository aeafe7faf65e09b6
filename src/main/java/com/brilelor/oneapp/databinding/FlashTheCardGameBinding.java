/*
 * Binds the flash_the_card_game layout, a RelativeLayout root whose twelve named children are
 * three RelativeLayouts, five ImageViews, a KonfettiView, two OutlineTextViews and a
 * NonSwipeableViewPager. inflate creates the tree and always ends in bind. bind resolves every
 * child by id, in field order, before building the holder, and the first absent id aborts binding
 * with an exception naming it. The binding stores only these references and never reassigns them.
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

import com.brilelor.oneapp.R;
import com.brilelor.oneapp.feature.game.matchthefollowing.NonSwipeableViewPager;
import com.iambedant.text.OutlineTextView;

import nl.dionsegijn.konfetti.xml.KonfettiView;

public final class FlashTheCardGameBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout congratulationScreen;

  @NonNull
  public final RelativeLayout csMainLayout;

  @NonNull
  public final ImageView gameOverImage;

  @NonNull
  public final ImageView ivBetterLuck;

  @NonNull
  public final ImageView ivCongoBanner;

  @NonNull
  public final ImageView ivFunFace;

  @NonNull
  public final ImageView ivStar;

  @NonNull
  public final KonfettiView konfettiView;

  /**
   * Typed as a RelativeLayout, not a button widget, so callers set any listener on the layout
   * itself.
   */
  @NonNull
  public final RelativeLayout submitButton;

  @NonNull
  public final OutlineTextView tvYourScore;

  @NonNull
  public final OutlineTextView tvYourScoreView;

  @NonNull
  public final NonSwipeableViewPager viewPager2;

  /**
   * Only bind calls this, after all twelve lookups have returned non-null views.
   */
  private FlashTheCardGameBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout congratulationScreen, @NonNull RelativeLayout csMainLayout,
      @NonNull ImageView gameOverImage, @NonNull ImageView ivBetterLuck,
      @NonNull ImageView ivCongoBanner, @NonNull ImageView ivFunFace, @NonNull ImageView ivStar,
      @NonNull KonfettiView konfettiView, @NonNull RelativeLayout submitButton,
      @NonNull OutlineTextView tvYourScore, @NonNull OutlineTextView tvYourScoreView,
      @NonNull NonSwipeableViewPager viewPager2) {
    this.rootView = rootView;
    this.congratulationScreen = congratulationScreen;
    this.csMainLayout = csMainLayout;
    this.gameOverImage = gameOverImage;
    this.ivBetterLuck = ivBetterLuck;
    this.ivCongoBanner = ivCongoBanner;
    this.ivFunFace = ivFunFace;
    this.ivStar = ivStar;
    this.konfettiView = konfettiView;
    this.submitButton = submitButton;
    this.tvYourScore = tvYourScore;
    this.tvYourScoreView = tvYourScoreView;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlashTheCardGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlashTheCardGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is left to the attachToParent check,
    // which then needs a non-null parent.
    View root = inflater.inflate(R.layout.flash_the_card_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order matches field order. The lookup returns null for an id that is not among the
   * root's descendants, and that ends the labelled block at that point.
   */
  @NonNull
  public static FlashTheCardGameBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be reported by name.
    int id;
    missingId: {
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

      id = R.id.gameOverImage;
      ImageView gameOverImage = ViewBindings.findChildViewById(rootView, id);
      if (gameOverImage == null) {
        break missingId;
      }

      id = R.id.ivBetterLuck;
      ImageView ivBetterLuck = ViewBindings.findChildViewById(rootView, id);
      if (ivBetterLuck == null) {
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

      id = R.id.konfettiView;
      // The lookup's generic result is cast to the declared type, so a view with this id but of
      // another class throws ClassCastException instead of reaching the null check.
      KonfettiView konfettiView = ViewBindings.findChildViewById(rootView, id);
      if (konfettiView == null) {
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

      id = R.id.viewPager2;
      // Last lookup; on success every field has been found, and control falls through to
      // construction.
      NonSwipeableViewPager viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded. The root itself must be a RelativeLayout for
      // this cast.
      return new FlashTheCardGameBinding((RelativeLayout) rootView, congratulationScreen,
          csMainLayout, gameOverImage, ivBetterLuck, ivCongoBanner, ivFunFace, ivStar, konfettiView,
          submitButton, tvYourScore, tvYourScoreView, viewPager2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if only viewPager2 is absent, the eleven earlier lookups succeed, and the exception
    // names it in the form package:id/viewPager2. No partly bound object is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
