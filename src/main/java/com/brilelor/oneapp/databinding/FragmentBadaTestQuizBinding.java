/*
 * Binds the fragment_bada_test_quiz layout: a FrameLayout root with an app bar, the btnNext and
 * perviousBtn text views, the question and options layouts, questionText, and the quizStatusIV,
 * quizStatusRV and quizStatusView group. Callers get an instance only through bind, either
 * directly or via an inflate overload. bind checks the nine ids in declaration order and stops
 * with an exception on the first missing one, so every public field is final and non-null once the
 * object exists. The root must be a FrameLayout for the final cast to work.
 */
package com.brilelor.oneapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilelor.oneapp.R;

public final class FragmentBadaTestQuizBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ActionbarBinding appBar;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final LinearLayoutCompat optionsLayout;

  @NonNull
  public final TextView perviousBtn;

  @NonNull
  public final LinearLayoutCompat questionLayout;

  @NonNull
  public final TextView questionText;

  @NonNull
  public final ImageView quizStatusIV;

  @NonNull
  public final RecyclerView quizStatusRV;

  @NonNull
  public final LinearLayoutCompat quizStatusView;

  /**
   * Private and unchecked, because bind is its only caller and has already rejected every null.
   */
  private FragmentBadaTestQuizBinding(@NonNull FrameLayout rootView,
      @NonNull ActionbarBinding appBar, @NonNull TextView btnNext,
      @NonNull LinearLayoutCompat optionsLayout, @NonNull TextView perviousBtn,
      @NonNull LinearLayoutCompat questionLayout, @NonNull TextView questionText,
      @NonNull ImageView quizStatusIV, @NonNull RecyclerView quizStatusRV,
      @NonNull LinearLayoutCompat quizStatusView) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btnNext = btnNext;
    this.optionsLayout = optionsLayout;
    this.perviousBtn = perviousBtn;
    this.questionLayout = questionLayout;
    this.questionText = questionText;
    this.quizStatusIV = quizStatusIV;
    this.quizStatusRV = quizStatusRV;
    this.quizStatusView = quizStatusView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBadaTestQuizBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBadaTestQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attachToRoot is false so the layout root comes
    // back, and a null parent with attachToParent true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_bada_test_quiz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBadaTestQuizBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id of the lookup that failed.
    int id;
    missingId: {
      id = R.id.appBar;
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      // The app bar is bound through its own binding class and that nested binding is stored, not
      // the raw view.
      ActionbarBinding binding_appBar = ActionbarBinding.bind(appBar);

      id = R.id.btnNext;
      TextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.optionsLayout;
      LinearLayoutCompat optionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (optionsLayout == null) {
        break missingId;
      }

      id = R.id.perviousBtn;
      TextView perviousBtn = ViewBindings.findChildViewById(rootView, id);
      if (perviousBtn == null) {
        break missingId;
      }

      id = R.id.questionLayout;
      LinearLayoutCompat questionLayout = ViewBindings.findChildViewById(rootView, id);
      if (questionLayout == null) {
        break missingId;
      }

      id = R.id.questionText;
      TextView questionText = ViewBindings.findChildViewById(rootView, id);
      if (questionText == null) {
        break missingId;
      }

      id = R.id.quizStatusIV;
      ImageView quizStatusIV = ViewBindings.findChildViewById(rootView, id);
      if (quizStatusIV == null) {
        break missingId;
      }

      id = R.id.quizStatusRV;
      RecyclerView quizStatusRV = ViewBindings.findChildViewById(rootView, id);
      if (quizStatusRV == null) {
        break missingId;
      }

      id = R.id.quizStatusView;
      LinearLayoutCompat quizStatusView = ViewBindings.findChildViewById(rootView, id);
      if (quizStatusView == null) {
        break missingId;
      }

      // All nine lookups passed; the cast throws ClassCastException if the layout root is not a
      // FrameLayout.
      return new FragmentBadaTestQuizBinding((FrameLayout) rootView, binding_appBar, btnNext,
          optionsLayout, perviousBtn, questionLayout, questionText, quizStatusIV, quizStatusRV,
          quizStatusView);
    }
    // Failure path only: id still holds the id of the failed lookup. For example, it is
    // R.id.questionText when the first five lookups, appBar through questionLayout, succeed and
    // questionText is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
