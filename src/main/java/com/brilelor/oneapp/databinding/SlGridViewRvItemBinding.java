/*
 * Wraps the sl_grid_view_rv_item layout, rooted at a LinearLayoutCompat, which holds two text
 * views and a RecyclerView. container is the root itself, cast up front, while the other three
 * fields are found by ID. The inflate overloads inflate the layout, optionally add it to a parent
 * by hand, and pass the root to bind. bind throws a NullPointerException naming the first required
 * view it cannot find.
 */
package com.brilelor.oneapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilelor.oneapp.R;

public final class SlGridViewRvItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat container;

  /**
   * Typed as TextView even though its name suggests a button, so only TextView methods are
   * available without a cast.
   */
  @NonNull
  public final TextView skillHadingBtn;

  @NonNull
  public final TextView skillHadingTV;

  @NonNull
  public final RecyclerView skillVideoRV;

  private SlGridViewRvItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat container, @NonNull TextView skillHadingBtn,
      @NonNull TextView skillHadingTV, @NonNull RecyclerView skillVideoRV) {
    this.rootView = rootView;
    this.container = container;
    this.skillHadingBtn = skillHadingBtn;
    this.skillHadingTV = skillHadingTV;
    this.skillVideoRV = skillVideoRV;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static SlGridViewRvItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attachment, so the root has no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SlGridViewRvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching happens through addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.sl_grid_view_rv_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SlGridViewRvItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A root that is not a LinearLayoutCompat fails with ClassCastException here, before any
      // child is checked.
      LinearLayoutCompat container = (LinearLayoutCompat) rootView;
      // Lookups run in the order skillHadingBtn, skillHadingTV, skillVideoRV. For example, if only
      // skillVideoRV is missing, the first two are found, the break leaves id as
      // R.id.skillVideoRV, and the message names it.
      id = R.id.skillHadingBtn;
      TextView skillHadingBtn = ViewBindings.findChildViewById(rootView, id);
      if (skillHadingBtn == null) {
        break missingId;
      }

      id = R.id.skillHadingTV;
      TextView skillHadingTV = ViewBindings.findChildViewById(rootView, id);
      if (skillHadingTV == null) {
        break missingId;
      }

      id = R.id.skillVideoRV;
      RecyclerView skillVideoRV = ViewBindings.findChildViewById(rootView, id);
      if (skillVideoRV == null) {
        break missingId;
      }

      // container and the cast rootView are the same object, passed under two names.
      return new SlGridViewRvItemBinding((LinearLayoutCompat) rootView, container, skillHadingBtn,
          skillHadingTV, skillVideoRV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
