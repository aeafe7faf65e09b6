/*
 * Exposes the views of the match_the_following_game layout, rooted in a RelativeLayout, as typed
 * final fields: two RecyclerViews, several OutlineTextView fields, a KonfettiView and a number of
 * image and layout containers. Callers get an instance from inflate, which inflates the layout and
 * hands the root to bind, or from bind directly for a view inflated elsewhere. bind looks up
 * sixteen children by id in a fixed order and builds the object only if all are present. The first
 * absent child aborts with a NullPointerException naming its resource.
 */
package com.brilelor.oneapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilelor.oneapp.R;
import com.iambedant.text.OutlineTextView;

import nl.dionsegijn.konfetti.xml.KonfettiView;

/**
 * Every field is final and set once by the private constructor, so the view references cannot be
 * swapped after bind returns.
 */
public final class MatchTheFollowingGameBinding implements ViewBinding {
  /**
   * The RelativeLayout passed to bind; unlike the other fields it is not found by id but is the
   * view under which the lookups search.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout congratulationScreen;

  @NonNull
  public final RelativeLayout csMainLayout;

  @NonNull
  public final ImageView gameOverImage;

  @NonNull
  public final OutlineTextView gameTimer;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCongoBanner;

  @NonNull
  public final ImageView ivFunFace;

  @NonNull
  public final ImageView ivStar;

  @NonNull
  public final KonfettiView konfettiView;

  @NonNull
  public final LinearLayout llQuestionAnswer;

  @NonNull
  public final RecyclerView rvAnswers;

  @NonNull
  public final RecyclerView rvQuestions;

  @NonNull
  public final RelativeLayout submitButton;

  @NonNull
  public final RelativeLayout timerView;

  @NonNull
  public final OutlineTextView tvYourScore;

  @NonNull
  public final OutlineTextView tvYourScoreView;

  /**
   * Only stores the references; bind has already checked each one for null before calling this.
   */
  private MatchTheFollowingGameBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout congratulationScreen, @NonNull RelativeLayout csMainLayout,
      @NonNull ImageView gameOverImage, @NonNull OutlineTextView gameTimer,
      @NonNull ImageView ivClose, @NonNull ImageView ivCongoBanner, @NonNull ImageView ivFunFace,
      @NonNull ImageView ivStar, @NonNull KonfettiView konfettiView,
      @NonNull LinearLayout llQuestionAnswer, @NonNull RecyclerView rvAnswers,
      @NonNull RecyclerView rvQuestions, @NonNull RelativeLayout submitButton,
      @NonNull RelativeLayout timerView, @NonNull OutlineTextView tvYourScore,
      @NonNull OutlineTextView tvYourScoreView) {
    this.rootView = rootView;
    this.congratulationScreen = congratulationScreen;
    this.csMainLayout = csMainLayout;
    this.gameOverImage = gameOverImage;
    this.gameTimer = gameTimer;
    this.ivClose = ivClose;
    this.ivCongoBanner = ivCongoBanner;
    this.ivFunFace = ivFunFace;
    this.ivStar = ivStar;
    this.konfettiView = konfettiView;
    this.llQuestionAnswer = llQuestionAnswer;
    this.rvAnswers = rvAnswers;
    this.rvQuestions = rvQuestions;
    this.submitButton = submitButton;
    this.timerView = timerView;
    this.tvYourScore = tvYourScore;
    this.tvYourScoreView = tvYourScoreView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root gets no layout params from a container and is not attached;
   * the caller adds it later.
   */
  @NonNull
  public static MatchTheFollowingGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is called on it directly.
   */
  @NonNull
  public static MatchTheFollowingGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater uses parent only to build layout params; attaching
    // is left to the explicit addView below, which runs before binding.
    View root = inflater.inflate(R.layout.match_the_following_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws here after an attach, the inflated root remains inside parent.
    return bind(root);
  }

  /**
   * Accepts any view whose children carry the sixteen ids; the root must also be a RelativeLayout,
   * or the final cast throws ClassCastException.
   */
  @NonNull
  public static MatchTheFollowingGameBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id set.
    int id;
    // The order of the checks sets which id is reported: with congratulationScreen present and
    // csMainLayout missing, the block is left at the second check and the error names
    // csMainLayout, even if later views are missing too.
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

      id = R.id.gameTimer;
      OutlineTextView gameTimer = ViewBindings.findChildViewById(rootView, id);
      if (gameTimer == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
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

      // Views from outside the platform, such as this KonfettiView and the OutlineTextView fields,
      // are found the same way; only the declared type differs.
      id = R.id.konfettiView;
      KonfettiView konfettiView = ViewBindings.findChildViewById(rootView, id);
      if (konfettiView == null) {
        break missingId;
      }

      id = R.id.llQuestionAnswer;
      LinearLayout llQuestionAnswer = ViewBindings.findChildViewById(rootView, id);
      if (llQuestionAnswer == null) {
        break missingId;
      }

      id = R.id.rvAnswers;
      RecyclerView rvAnswers = ViewBindings.findChildViewById(rootView, id);
      if (rvAnswers == null) {
        break missingId;
      }

      id = R.id.rvQuestions;
      RecyclerView rvQuestions = ViewBindings.findChildViewById(rootView, id);
      if (rvQuestions == null) {
        break missingId;
      }

      id = R.id.submitButton;
      RelativeLayout submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.timerView;
      RelativeLayout timerView = ViewBindings.findChildViewById(rootView, id);
      if (timerView == null) {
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

      // Reached only when every lookup succeeded; the root is cast to RelativeLayout once, here.
      return new MatchTheFollowingGameBinding((RelativeLayout) rootView, congratulationScreen,
          csMainLayout, gameOverImage, gameTimer, ivClose, ivCongoBanner, ivFunFace, ivStar,
          konfettiView, llQuestionAnswer, rvAnswers, rvQuestions, submitButton, timerView,
          tvYourScore, tvYourScoreView);
    }
    // id still holds the value assigned just before the failing lookup, so getResourceName yields
    // the full name of that view for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
