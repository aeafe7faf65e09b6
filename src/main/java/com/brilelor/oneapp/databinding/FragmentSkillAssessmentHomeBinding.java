/*
 * Wires up the three views of one inflated layout rooted in a FrameLayout: an app bar wrapped in
 * an ActionbarBinding, a TextView and a Button. inflate builds the tree unattached and passes it
 * to bind, which looks up the three views in order and throws on the first missing one.
 */
package com.brilelor.oneapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilelor.oneapp.R;

public final class FragmentSkillAssessmentHomeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ActionbarBinding appBar;

  @NonNull
  public final TextView quizRuleTV;

  @NonNull
  public final Button startBtn;

  /**
   * Private; each argument has passed its null check in bind.
   */
  private FragmentSkillAssessmentHomeBinding(@NonNull FrameLayout rootView,
      @NonNull ActionbarBinding appBar, @NonNull TextView quizRuleTV, @NonNull Button startBtn) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.quizRuleTV = quizRuleTV;
    this.startBtn = startBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSkillAssessmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSkillAssessmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root; when attachToParent is true, parent must
    // be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_skill_assessment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSkillAssessmentHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If startBtn alone is missing, appBar's binding has already been built but is dropped, and
    // the message names startBtn.
    missingId: {
      id = R.id.appBar;
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      ActionbarBinding binding_appBar = ActionbarBinding.bind(appBar);

      id = R.id.quizRuleTV;
      TextView quizRuleTV = ViewBindings.findChildViewById(rootView, id);
      if (quizRuleTV == null) {
        break missingId;
      }

      id = R.id.startBtn;
      Button startBtn = ViewBindings.findChildViewById(rootView, id);
      if (startBtn == null) {
        break missingId;
      }

      // Requires a FrameLayout root; otherwise the cast throws ClassCastException.
      return new FragmentSkillAssessmentHomeBinding((FrameLayout) rootView, binding_appBar,
          quizRuleTV, startBtn);
    }
    // getResourceName turns whichever id broke out into its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
