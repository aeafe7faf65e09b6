/*
 * Binds one inflated layout rooted in a LinearLayout: three TextView buttons, a message TextView,
 * a RecyclerView, a title, and a top bar wrapped in its own binding. inflate builds the tree and
 * passes it to bind. bind finds and null-checks each view once before the private constructor
 * stores them, so a missing id fails at bind time instead of on later use.
 */
package com.brilelor.oneapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilelor.oneapp.R;

public final class FragmentSelectedCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView documentsButton;

  @NonNull
  public final TextView imageButton;

  @NonNull
  public final TextView noDataMsg;

  /**
   * Typed as RecyclerView so callers can set its adapter and layout manager without a cast.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ActionbarBinding topBar;

  @NonNull
  public final TextView tvTittle;

  @NonNull
  public final TextView videoButton;

  /**
   * Only bind calls this, after every argument has been found, so the public fields are never
   * null.
   */
  private FragmentSelectedCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull TextView documentsButton, @NonNull TextView imageButton,
      @NonNull TextView noDataMsg, @NonNull RecyclerView recyclerView,
      @NonNull ActionbarBinding topBar, @NonNull TextView tvTittle, @NonNull TextView videoButton) {
    this.rootView = rootView;
    this.documentsButton = documentsButton;
    this.imageButton = imageButton;
    this.noDataMsg = noDataMsg;
    this.recyclerView = recyclerView;
    this.topBar = topBar;
    this.tvTittle = tvTittle;
    this.videoButton = videoButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectedCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectedCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the new root itself, which bind needs; attaching,
    // when asked for, is done by addView next and requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_selected_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectedCategoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.documentsButton;
      TextView documentsButton = ViewBindings.findChildViewById(rootView, id);
      if (documentsButton == null) {
        break missingId;
      }

      id = R.id.imageButton;
      TextView imageButton = ViewBindings.findChildViewById(rootView, id);
      if (imageButton == null) {
        break missingId;
      }

      id = R.id.noDataMsg;
      TextView noDataMsg = ViewBindings.findChildViewById(rootView, id);
      if (noDataMsg == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Checks follow the order written, so with both documentsButton and topBar missing, only
      // documentsButton is named in the exception.
      id = R.id.topBar;
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }
      // Wrapping happens only after the null check, so ActionbarBinding.bind is never handed null.
      ActionbarBinding binding_topBar = ActionbarBinding.bind(topBar);

      id = R.id.tvTittle;
      TextView tvTittle = ViewBindings.findChildViewById(rootView, id);
      if (tvTittle == null) {
        break missingId;
      }

      id = R.id.videoButton;
      TextView videoButton = ViewBindings.findChildViewById(rootView, id);
      if (videoButton == null) {
        break missingId;
      }

      return new FragmentSelectedCategoryBinding((LinearLayout) rootView, documentsButton,
          imageButton, noDataMsg, recyclerView, binding_topBar, tvTittle, videoButton);
    }
    // id holds whichever lookup broke out; getResourceName maps it to its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
