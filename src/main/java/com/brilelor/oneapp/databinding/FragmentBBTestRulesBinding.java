/*
 * Binds a screen with a nested action bar, a rules text view and a start button to typed fields.
 * inflate expands R.layout.fragment_b_b_test_rules and passes the root to bind. bind resolves the
 * three ids and throws a NullPointerException naming the first one it cannot find.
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

public final class FragmentBBTestRulesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds the ActionbarBinding built from the view with id appBar, not the view itself.
   */
  @NonNull
  public final ActionbarBinding appBar;

  @NonNull
  public final TextView quizRuleTV;

  @NonNull
  public final Button startBtn;

  private FragmentBBTestRulesBinding(@NonNull FrameLayout rootView, @NonNull ActionbarBinding appBar,
      @NonNull TextView quizRuleTV, @NonNull Button startBtn) {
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
  public static FragmentBBTestRulesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBBTestRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false, then added by hand; attachToParent true with a null parent
    // throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_b_b_test_rules, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBBTestRulesBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // A failed lookup breaks out with id still set to the id being looked up, which the error code
    // after the block reports.
    missingId: {
      id = R.id.appBar;
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      // Runs only after the null check above, so ActionbarBinding.bind always gets a found view.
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

      // The root must be a FrameLayout or this cast throws ClassCastException.
      return new FragmentBBTestRulesBinding((FrameLayout) rootView, binding_appBar, quizRuleTV,
          startBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
