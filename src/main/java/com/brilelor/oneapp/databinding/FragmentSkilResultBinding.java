/*
 * Collects the views of one inflated layout rooted in a FrameLayout: an app bar wrapped in an
 * ActionbarWithBtnBinding, a LinearLayout, two TextViews and a RecyclerView. inflate builds the
 * tree without attaching and passes it to bind. bind finds each view once and throws on the first
 * missing one, so any instance that gets built has all five references set.
 */
package com.brilelor.oneapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilelor.oneapp.R;

public final class FragmentSkilResultBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A nested binding object rather than a plain view, so its own children are reached through
   * appBar.
   */
  @NonNull
  public final ActionbarWithBtnBinding appBar;

  @NonNull
  public final LinearLayout improveBtn;

  @NonNull
  public final TextView leakSkillTV;

  @NonNull
  public final RecyclerView resultAnswerRv;

  @NonNull
  public final TextView totalSkillTV;

  /**
   * Only bind calls this, after every lookup has succeeded.
   */
  private FragmentSkilResultBinding(@NonNull FrameLayout rootView,
      @NonNull ActionbarWithBtnBinding appBar, @NonNull LinearLayout improveBtn,
      @NonNull TextView leakSkillTV, @NonNull RecyclerView resultAnswerRv,
      @NonNull TextView totalSkillTV) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.improveBtn = improveBtn;
    this.leakSkillTV = leakSkillTV;
    this.resultAnswerRv = resultAnswerRv;
    this.totalSkillTV = totalSkillTV;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSkilResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSkilResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here so the returned view is the layout root that bind expects; a non-null
    // parent still sets its layout params.
    View root = inflater.inflate(R.layout.fragment_skil_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSkilResultBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.appBar;
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      // Made before the remaining lookups, so if improveBtn or a later view is missing, this
      // binding is discarded.
      ActionbarWithBtnBinding binding_appBar = ActionbarWithBtnBinding.bind(appBar);

      id = R.id.improveBtn;
      LinearLayout improveBtn = ViewBindings.findChildViewById(rootView, id);
      if (improveBtn == null) {
        break missingId;
      }

      id = R.id.leakSkillTV;
      TextView leakSkillTV = ViewBindings.findChildViewById(rootView, id);
      if (leakSkillTV == null) {
        break missingId;
      }

      id = R.id.resultAnswerRv;
      RecyclerView resultAnswerRv = ViewBindings.findChildViewById(rootView, id);
      if (resultAnswerRv == null) {
        break missingId;
      }

      id = R.id.totalSkillTV;
      TextView totalSkillTV = ViewBindings.findChildViewById(rootView, id);
      if (totalSkillTV == null) {
        break missingId;
      }

      // The cast needs a FrameLayout root; any other root throws ClassCastException here.
      return new FragmentSkilResultBinding((FrameLayout) rootView, binding_appBar, improveBtn,
          leakSkillTV, resultAnswerRv, totalSkillTV);
    }
    // For example, a missing resultAnswerRv leaves id at R.id.resultAnswerRv, and its resource
    // name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
