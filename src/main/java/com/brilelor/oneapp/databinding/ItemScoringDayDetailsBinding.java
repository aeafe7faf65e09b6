/*
 * Inflates or wraps the item_scoring_day_details layout, whose root is a CardView, and exposes
 * eight typed child views: a button, a linear layout, an image, four text views and a plain view.
 * The one-argument inflate delegates to the three-argument one, which delegates to bind; bind
 * alone resolves the children and builds the object. The fields are final and set once in the
 * private constructor, so a binding keeps pointing at the views of the tree it was bound to.
 */
package com.brilelor.oneapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilelor.oneapp.R;

public final class ItemScoringDayDetailsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button bSubmit;

  @NonNull
  public final LinearLayoutCompat lineLayout;

  @NonNull
  public final ImageView lock;

  @NonNull
  public final TextView tvAchievable;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvPoints;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final View vDisable;

  private ItemScoringDayDetailsBinding(@NonNull CardView rootView, @NonNull Button bSubmit,
      @NonNull LinearLayoutCompat lineLayout, @NonNull ImageView lock,
      @NonNull TextView tvAchievable, @NonNull TextView tvDescription, @NonNull TextView tvPoints,
      @NonNull TextView tvStatus, @NonNull View vDisable) {
    this.rootView = rootView;
    this.bSubmit = bSubmit;
    this.lineLayout = lineLayout;
    this.lock = lock;
    this.tvAchievable = tvAchievable;
    this.tvDescription = tvDescription;
    this.tvPoints = tvPoints;
    this.tvStatus = tvStatus;
    this.vDisable = vDisable;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScoringDayDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent from which to build layout params for the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScoringDayDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching. Attachment happens through addView only
    // when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_scoring_day_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScoringDayDetailsBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.bSubmit;
      // findChildViewById is generic, so if the view with this id is not a Button the assignment
      // throws ClassCastException instead of reaching the null check.
      Button bSubmit = ViewBindings.findChildViewById(rootView, id);
      if (bSubmit == null) {
        break missingId;
      }

      id = R.id.lineLayout;
      LinearLayoutCompat lineLayout = ViewBindings.findChildViewById(rootView, id);
      if (lineLayout == null) {
        break missingId;
      }

      id = R.id.lock;
      ImageView lock = ViewBindings.findChildViewById(rootView, id);
      if (lock == null) {
        break missingId;
      }

      id = R.id.tvAchievable;
      TextView tvAchievable = ViewBindings.findChildViewById(rootView, id);
      if (tvAchievable == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvPoints;
      TextView tvPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvPoints == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.vDisable;
      View vDisable = ViewBindings.findChildViewById(rootView, id);
      if (vDisable == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded. The root cast still throws
      // ClassCastException if the layout's root is not a CardView.
      return new ItemScoringDayDetailsBinding((CardView) rootView, bSubmit, lineLayout, lock,
          tvAchievable, tvDescription, tvPoints, tvStatus, vDisable);
    }
    // id is whichever value was assigned last before the break. With bSubmit and lineLayout
    // present but lock absent, the message names lock, and tvAchievable onward are never looked
    // up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
