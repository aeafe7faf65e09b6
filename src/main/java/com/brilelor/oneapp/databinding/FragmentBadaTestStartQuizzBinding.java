/*
 * Holds typed references to the fragment_bada_test_start_quizz layout, whose root is a FrameLayout
 * with an app bar and four TextViews. Both inflate overloads parse the layout and pass its root to
 * bind, and bind can also be called directly with a root that is already inflated. bind looks up
 * each view by id in a fixed order and throws on the first one it cannot find, so it only builds
 * an instance once every field is non-null.
 */
package com.brilelor.oneapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilelor.oneapp.R;

public final class FragmentBadaTestStartQuizzBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds the result of ActionbarBinding.bind applied to the view with id appBar, not that raw
   * view.
   */
  @NonNull
  public final ActionbarBinding appBar;

  @NonNull
  public final TextView quizzTextTV;

  @NonNull
  public final TextView startBtn;

  @NonNull
  public final TextView testTimeTV;

  @NonNull
  public final TextView textReviewTV;

  private FragmentBadaTestStartQuizzBinding(@NonNull FrameLayout rootView,
      @NonNull ActionbarBinding appBar, @NonNull TextView quizzTextTV, @NonNull TextView startBtn,
      @NonNull TextView testTimeTV, @NonNull TextView textReviewTV) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.quizzTextTV = quizzTextTV;
    this.startBtn = startBtn;
    this.testTimeTV = testTimeTV;
    this.textReviewTV = textReviewTV;
  }

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBadaTestStartQuizzBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBadaTestStartQuizzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, because inflate with true would return parent instead of
    // the layout root, and bind needs the layout root; parent still supplies layout params, and
    // the attach happens just below.
    View root = inflater.inflate(R.layout.fragment_bada_test_start_quizz, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBadaTestStartQuizzBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.appBar;
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      ActionbarBinding binding_appBar = ActionbarBinding.bind(appBar);

      id = R.id.quizzTextTV;
      TextView quizzTextTV = ViewBindings.findChildViewById(rootView, id);
      if (quizzTextTV == null) {
        break missingId;
      }

      id = R.id.startBtn;
      TextView startBtn = ViewBindings.findChildViewById(rootView, id);
      if (startBtn == null) {
        break missingId;
      }

      id = R.id.testTimeTV;
      TextView testTimeTV = ViewBindings.findChildViewById(rootView, id);
      if (testTimeTV == null) {
        break missingId;
      }

      id = R.id.textReviewTV;
      TextView textReviewTV = ViewBindings.findChildViewById(rootView, id);
      if (textReviewTV == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; any other root type throws
      // ClassCastException here.
      return new FragmentBadaTestStartQuizzBinding((FrameLayout) rootView, binding_appBar,
          quizzTextTV, startBtn, testTimeTV, textReviewTV);
    }
    // Reached only through a break, with id still holding the first missing view's id; if only
    // startBtn is absent, the message ends in com.brilelor.oneapp:id/startBtn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
