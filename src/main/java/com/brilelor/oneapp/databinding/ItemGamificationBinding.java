/*
 * Holds typed references to the views of the item_gamification layout: a RelativeLayout root
 * containing a LinearLayoutCompat and a submit Button. Either inflate overload builds the view
 * tree and hands its root to bind. bind looks up both children by id and throws if one is absent,
 * so a returned instance always has every field set.
 */
package com.brilelor.oneapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilelor.oneapp.R;

public final class ItemGamificationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayoutCompat lineLayout;

  @NonNull
  public final Button submitButton;

  private ItemGamificationBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayoutCompat lineLayout, @NonNull Button submitButton) {
    this.rootView = rootView;
    this.lineLayout = lineLayout;
    this.submitButton = submitButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and stays
   * detached until the caller adds it.
   */
  @NonNull
  public static ItemGamificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGamificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the parent only supplies layout params. Attaching is
    // done separately below, which lets bind receive the inflated root rather than the parent that
    // the inflater would return on attach.
    View root = inflater.inflate(R.layout.item_gamification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGamificationBinding bind(@NonNull View rootView) {
    // Looks up each required child view; breaks out with the id of the first missing one.
    int id;
    missingId: {
      LinearLayoutCompat lineLayout = ViewBindings.findChildViewById(rootView, R.id.lineLayout);
      if (lineLayout == null) {
        id = R.id.lineLayout;
        break missingId;
      }
      Button submitButton = ViewBindings.findChildViewById(rootView, R.id.submitButton);
      if (submitButton == null) {
        id = R.id.submitButton;
        break missingId;
      }
      // The cast assumes the layout's top-level element is a RelativeLayout; any other type fails
      // here with a ClassCastException.
      return new ItemGamificationBinding((RelativeLayout) rootView, lineLayout, submitButton);
    }
    // Turns the numeric id into its resource name, so the exception text names the view, for
    // example a missing submit button by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
