/*
 * Holds typed references to the 21 views of the icp_score_view layout under a LinearLayout root:
 * fourteen TextViews, four plain Views and three LinearLayouts. inflate builds the tree and hands
 * its root to bind. bind looks each view up in a fixed order and passes them all to the private
 * constructor in one call. The result is immutable, and bind either returns it complete or throws,
 * so no caller sees a partly filled binding.
 */
package com.brilelor.oneapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilelor.oneapp.R;

public final class IcpScoreViewBinding implements ViewBinding {
  /**
   * The root of the inflated tree, kept private and exposed through getRoot as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView attendanceHeading;

  @NonNull
  public final TextView attendanceValue;

  @NonNull
  public final TextView badaTestHeading;

  @NonNull
  public final TextView badaTestValue;

  /**
   * Typed only as View, so callers get just the base View methods on it without a cast. The same
   * holds for dailyTestView, rankView and totalScoreView.
   */
  @NonNull
  public final View badaTestView;

  @NonNull
  public final TextView classWorkHeading;

  @NonNull
  public final TextView classWorkValue;

  @NonNull
  public final TextView dailyTestHeading;

  @NonNull
  public final TextView dailyTestValue;

  @NonNull
  public final View dailyTestView;

  /**
   * Declared as a LinearLayout, so the layout must give this id to a LinearLayout or bind fails
   * with ClassCastException.
   */
  @NonNull
  public final LinearLayout nhitButton;

  @NonNull
  public final TextView nhitLabel;

  @NonNull
  public final TextView nhitMessage;

  @NonNull
  public final LinearLayout nhitMessageView;

  @NonNull
  public final LinearLayout nhitScoreView;

  @NonNull
  public final TextView rankHeading;

  @NonNull
  public final TextView rankValue;

  @NonNull
  public final View rankView;

  @NonNull
  public final TextView totalScoreHeading;

  @NonNull
  public final TextView totalScoreValue;

  @NonNull
  public final View totalScoreView;

  /**
   * Called only from bind, with the views in the same order as the fields, so each argument lands
   * in the field of the same name. Reordering parameters of equal type, such as the many
   * TextViews, would compile but swap views silently.
   */
  private IcpScoreViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView attendanceHeading, @NonNull TextView attendanceValue,
      @NonNull TextView badaTestHeading, @NonNull TextView badaTestValue,
      @NonNull View badaTestView, @NonNull TextView classWorkHeading,
      @NonNull TextView classWorkValue, @NonNull TextView dailyTestHeading,
      @NonNull TextView dailyTestValue, @NonNull View dailyTestView,
      @NonNull LinearLayout nhitButton, @NonNull TextView nhitLabel, @NonNull TextView nhitMessage,
      @NonNull LinearLayout nhitMessageView, @NonNull LinearLayout nhitScoreView,
      @NonNull TextView rankHeading, @NonNull TextView rankValue, @NonNull View rankView,
      @NonNull TextView totalScoreHeading, @NonNull TextView totalScoreValue,
      @NonNull View totalScoreView) {
    this.rootView = rootView;
    this.attendanceHeading = attendanceHeading;
    this.attendanceValue = attendanceValue;
    this.badaTestHeading = badaTestHeading;
    this.badaTestValue = badaTestValue;
    this.badaTestView = badaTestView;
    this.classWorkHeading = classWorkHeading;
    this.classWorkValue = classWorkValue;
    this.dailyTestHeading = dailyTestHeading;
    this.dailyTestValue = dailyTestValue;
    this.dailyTestView = dailyTestView;
    this.nhitButton = nhitButton;
    this.nhitLabel = nhitLabel;
    this.nhitMessage = nhitMessage;
    this.nhitMessageView = nhitMessageView;
    this.nhitScoreView = nhitScoreView;
    this.rankHeading = rankHeading;
    this.rankValue = rankValue;
    this.rankView = rankView;
    this.totalScoreHeading = totalScoreHeading;
    this.totalScoreValue = totalScoreValue;
    this.totalScoreView = totalScoreView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IcpScoreViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IcpScoreViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater take layout params from it without adding
    // the view. addView below attaches it when asked, and a null parent with attachToParent true
    // fails there.
    View root = inflater.inflate(R.layout.icp_score_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IcpScoreViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The 21 lookups run in the listed order from attendanceHeading to totalScoreView, and id is
      // set before each so the failure path knows which one was missing. For example, if only
      // dailyTestHeading is absent, the eighth lookup returns null, the break skips the remaining
      // 13, and the message names dailyTestHeading's resource.
      id = R.id.attendanceHeading;
      // The result of findChildViewById is cast to the declared type on assignment. A view with
      // this id but of the wrong class therefore throws ClassCastException instead of being
      // reported as missing.
      TextView attendanceHeading = ViewBindings.findChildViewById(rootView, id);
      if (attendanceHeading == null) {
        break missingId;
      }

      id = R.id.attendanceValue;
      TextView attendanceValue = ViewBindings.findChildViewById(rootView, id);
      if (attendanceValue == null) {
        break missingId;
      }

      id = R.id.badaTestHeading;
      TextView badaTestHeading = ViewBindings.findChildViewById(rootView, id);
      if (badaTestHeading == null) {
        break missingId;
      }

      id = R.id.badaTestValue;
      TextView badaTestValue = ViewBindings.findChildViewById(rootView, id);
      if (badaTestValue == null) {
        break missingId;
      }

      id = R.id.badaTestView;
      View badaTestView = ViewBindings.findChildViewById(rootView, id);
      if (badaTestView == null) {
        break missingId;
      }

      id = R.id.classWorkHeading;
      TextView classWorkHeading = ViewBindings.findChildViewById(rootView, id);
      if (classWorkHeading == null) {
        break missingId;
      }

      id = R.id.classWorkValue;
      TextView classWorkValue = ViewBindings.findChildViewById(rootView, id);
      if (classWorkValue == null) {
        break missingId;
      }

      id = R.id.dailyTestHeading;
      TextView dailyTestHeading = ViewBindings.findChildViewById(rootView, id);
      if (dailyTestHeading == null) {
        break missingId;
      }

      id = R.id.dailyTestValue;
      TextView dailyTestValue = ViewBindings.findChildViewById(rootView, id);
      if (dailyTestValue == null) {
        break missingId;
      }

      id = R.id.dailyTestView;
      View dailyTestView = ViewBindings.findChildViewById(rootView, id);
      if (dailyTestView == null) {
        break missingId;
      }

      id = R.id.nhitButton;
      LinearLayout nhitButton = ViewBindings.findChildViewById(rootView, id);
      if (nhitButton == null) {
        break missingId;
      }

      id = R.id.nhitLabel;
      TextView nhitLabel = ViewBindings.findChildViewById(rootView, id);
      if (nhitLabel == null) {
        break missingId;
      }

      id = R.id.nhitMessage;
      TextView nhitMessage = ViewBindings.findChildViewById(rootView, id);
      if (nhitMessage == null) {
        break missingId;
      }

      id = R.id.nhitMessageView;
      LinearLayout nhitMessageView = ViewBindings.findChildViewById(rootView, id);
      if (nhitMessageView == null) {
        break missingId;
      }

      id = R.id.nhitScoreView;
      LinearLayout nhitScoreView = ViewBindings.findChildViewById(rootView, id);
      if (nhitScoreView == null) {
        break missingId;
      }

      id = R.id.rankHeading;
      TextView rankHeading = ViewBindings.findChildViewById(rootView, id);
      if (rankHeading == null) {
        break missingId;
      }

      id = R.id.rankValue;
      TextView rankValue = ViewBindings.findChildViewById(rootView, id);
      if (rankValue == null) {
        break missingId;
      }

      id = R.id.rankView;
      View rankView = ViewBindings.findChildViewById(rootView, id);
      if (rankView == null) {
        break missingId;
      }

      id = R.id.totalScoreHeading;
      TextView totalScoreHeading = ViewBindings.findChildViewById(rootView, id);
      if (totalScoreHeading == null) {
        break missingId;
      }

      id = R.id.totalScoreValue;
      TextView totalScoreValue = ViewBindings.findChildViewById(rootView, id);
      if (totalScoreValue == null) {
        break missingId;
      }

      id = R.id.totalScoreView;
      View totalScoreView = ViewBindings.findChildViewById(rootView, id);
      if (totalScoreView == null) {
        break missingId;
      }

      // Reached only when all 21 lookups succeeded. The root cast fails with ClassCastException if
      // the layout's root is not a LinearLayout.
      return new IcpScoreViewBinding((LinearLayout) rootView, attendanceHeading, attendanceValue,
          badaTestHeading, badaTestValue, badaTestView, classWorkHeading, classWorkValue,
          dailyTestHeading, dailyTestValue, dailyTestView, nhitButton, nhitLabel, nhitMessage,
          nhitMessageView, nhitScoreView, rankHeading, rankValue, rankView, totalScoreHeading,
          totalScoreValue, totalScoreView);
    }
    // Only a break reaches here, so id is the first id in lookup order that has no matching view.
    // With several views missing, only the earliest is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
