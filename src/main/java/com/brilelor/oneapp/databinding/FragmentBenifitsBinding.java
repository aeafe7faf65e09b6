/*
 * Binds the fragment_benifits layout's children to typed fields: the included app bar as an
 * ActionbarBinding, a Button, an ImageView and a GridRadioGroup. The inflate methods build the
 * tree and pass its root to bind. bind checks appBar, bJoin, ivBenefits and rgBenefits in that
 * order and constructs the binding only if all four are found under a ConstraintLayout root.
 */
package com.brilelor.oneapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilelor.oneapp.R;
import com.brilelor.oneapp.common.view.GridRadioGroup;

public final class FragmentBenifitsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Wraps the included layout found by R.id.appBar, so its own views are reached through this
   * nested binding.
   */
  @NonNull
  public final ActionbarBinding appBar;

  @NonNull
  public final Button bJoin;

  @NonNull
  public final ImageView ivBenefits;

  @NonNull
  public final GridRadioGroup rgBenefits;

  private FragmentBenifitsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ActionbarBinding appBar, @NonNull Button bJoin, @NonNull ImageView ivBenefits,
      @NonNull GridRadioGroup rgBenefits) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.bJoin = bJoin;
    this.ivBenefits = ivBenefits;
    this.rgBenefits = rgBenefits;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBenifitsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBenifitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Attaching, when asked for, is done by addView below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_benifits, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBenifitsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The first lookup that returns null breaks out with id naming that view, so if both bJoin and
    // rgBenefits were absent the message would name bJoin.
    missingId: {
      id = R.id.appBar;
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      ActionbarBinding binding_appBar = ActionbarBinding.bind(appBar);

      id = R.id.bJoin;
      Button bJoin = ViewBindings.findChildViewById(rootView, id);
      if (bJoin == null) {
        break missingId;
      }

      id = R.id.ivBenefits;
      ImageView ivBenefits = ViewBindings.findChildViewById(rootView, id);
      if (ivBenefits == null) {
        break missingId;
      }

      id = R.id.rgBenefits;
      GridRadioGroup rgBenefits = ViewBindings.findChildViewById(rootView, id);
      if (rgBenefits == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout, matching the getRoot return
      // type.
      return new FragmentBenifitsBinding((ConstraintLayout) rootView, binding_appBar, bJoin,
          ivBenefits, rgBenefits);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
