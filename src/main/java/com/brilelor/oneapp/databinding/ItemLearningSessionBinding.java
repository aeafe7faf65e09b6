/*
 * Gives typed access to the item_learning_session card: a start button and seven text views for
 * header labels and session details. Construction goes through inflate, which builds the CardView
 * tree and calls bind. bind resolves all eight children in a fixed order. It either returns a
 * fully populated binding or throws, naming the first id it did not find. Instances are plain
 * holders; the private constructor only copies references.
 */
package com.brilelor.oneapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilelor.oneapp.R;

public final class ItemLearningSessionBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button bStart;

  @NonNull
  public final TextView headerDate;

  @NonNull
  public final TextView headerEventName;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDesignation;

  @NonNull
  public final TextView tvEventName;

  @NonNull
  public final TextView tvSpeakerName;

  @NonNull
  public final TextView tvVenue;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null.
   */
  private ItemLearningSessionBinding(@NonNull CardView rootView, @NonNull Button bStart,
      @NonNull TextView headerDate, @NonNull TextView headerEventName, @NonNull TextView tvDate,
      @NonNull TextView tvDesignation, @NonNull TextView tvEventName,
      @NonNull TextView tvSpeakerName, @NonNull TextView tvVenue) {
    this.rootView = rootView;
    this.bStart = bStart;
    this.headerDate = headerDate;
    this.headerEventName = headerEventName;
    this.tvDate = tvDate;
    this.tvDesignation = tvDesignation;
    this.tvEventName = tvEventName;
    this.tvSpeakerName = tvSpeakerName;
    this.tvVenue = tvVenue;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLearningSessionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLearningSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent but with attachToParent false. The inflater uses parent only to create layout
    // params, so the card keeps its width and height settings when it is later added.
    View root = inflater.inflate(R.layout.item_learning_session, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLearningSessionBinding bind(@NonNull View rootView) {
    // Looks up each required child view; breaks out with the id of the first missing one.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported. With bStart and tvVenue both
      // absent, the message names bStart, since the first failing check breaks out.
      Button bStart = ViewBindings.findChildViewById(rootView, R.id.bStart);
      if (bStart == null) {
        id = R.id.bStart;
        break missingId;
      }

      TextView headerDate = ViewBindings.findChildViewById(rootView, R.id.headerDate);
      if (headerDate == null) {
        id = R.id.headerDate;
        break missingId;
      }

      TextView headerEventName = ViewBindings.findChildViewById(rootView, R.id.headerEventName);
      if (headerEventName == null) {
        id = R.id.headerEventName;
        break missingId;
      }

      TextView tvDate = ViewBindings.findChildViewById(rootView, R.id.tvDate);
      if (tvDate == null) {
        id = R.id.tvDate;
        break missingId;
      }

      TextView tvDesignation = ViewBindings.findChildViewById(rootView, R.id.tvDesignation);
      if (tvDesignation == null) {
        id = R.id.tvDesignation;
        break missingId;
      }

      TextView tvEventName = ViewBindings.findChildViewById(rootView, R.id.tvEventName);
      if (tvEventName == null) {
        id = R.id.tvEventName;
        break missingId;
      }

      TextView tvSpeakerName = ViewBindings.findChildViewById(rootView, R.id.tvSpeakerName);
      if (tvSpeakerName == null) {
        id = R.id.tvSpeakerName;
        break missingId;
      }

      TextView tvVenue = ViewBindings.findChildViewById(rootView, R.id.tvVenue);
      if (tvVenue == null) {
        id = R.id.tvVenue;
        break missingId;
      }

      // Reached only after every lookup succeeded, so all eight view fields are non-null.
      return new ItemLearningSessionBinding((CardView) rootView, bStart, headerDate, headerEventName,
          tvDate, tvDesignation, tvEventName, tvSpeakerName, tvVenue);
    }
    // getResourceName yields the package-qualified name in the form package:id/name, for example
    // ending in id/tvVenue, which points straight to the failing view in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
