/*
 * Wraps the question_status_item layout, a RelativeLayout root with one TextView, in a holder
 * exposing that text view as questionCountTV. inflate builds the layout, and bind confirms the
 * text view exists before constructing the holder.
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

import com.brilelor.oneapp.R;

public final class QuestionStatusItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView questionCountTV;

  private QuestionStatusItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView questionCountTV) {
    this.rootView = rootView;
    this.questionCountTV = questionCountTV;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuestionStatusItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching; the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestionStatusItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.question_status_item, parent, false);
    if (attachToParent) {
      // addView attaches the already inflated root, so the returned binding still wraps the layout
      // root, not parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionStatusItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.questionCountTV;
      TextView questionCountTV = ViewBindings.findChildViewById(rootView, id);
      if (questionCountTV == null) {
        break missingId;
      }

      // If the root is not a RelativeLayout, this cast throws ClassCastException even though the
      // text view was found.
      return new QuestionStatusItemBinding((RelativeLayout) rootView, questionCountTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
