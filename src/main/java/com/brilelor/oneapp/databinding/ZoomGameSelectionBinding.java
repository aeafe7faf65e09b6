/*
 * Binds the zoom_game_selection layout, whose root is a RelativeLayout, to three TextView fields
 * so callers reach them without ID lookups. Inflation goes through bind, which finds each child by
 * ID and builds the binding only when all three exist. Otherwise it throws, naming the first
 * missing view.
 */
package com.brilelor.oneapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilelor.oneapp.R;

public final class ZoomGameSelectionBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final TextView flashcard;

  public final TextView flipTheCard;

  public final TextView matchTheFollowing;

  private ZoomGameSelectionBinding(RelativeLayout rootView, TextView flashcard,
      TextView flipTheCard, TextView matchTheFollowing) {
    this.rootView = rootView;
    this.flashcard = flashcard;
    this.flipTheCard = flipTheCard;
    this.matchTheFollowing = matchTheFollowing;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ZoomGameSelectionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ZoomGameSelectionBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here; attaching happens below, so a null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.zoom_game_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ZoomGameSelectionBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Lookups run in the order flashcard, flipTheCard, matchTheFollowing. A break leaves id at the
    // one that was absent, and the throw below reports it.
    missingId: {
      id = R.id.flashcard;
      TextView flashcard = ViewBindings.findChildViewById(rootView, id);
      if (flashcard == null) {
        break missingId;
      }

      id = R.id.flipTheCard;
      TextView flipTheCard = ViewBindings.findChildViewById(rootView, id);
      if (flipTheCard == null) {
        break missingId;
      }

      id = R.id.matchTheFollowing;
      TextView matchTheFollowing = ViewBindings.findChildViewById(rootView, id);
      if (matchTheFollowing == null) {
        break missingId;
      }

      // Assumes the inflated root is a RelativeLayout; any other root type fails this cast.
      return new ZoomGameSelectionBinding((RelativeLayout) rootView, flashcard, flipTheCard,
          matchTheFollowing);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
