/*
 * Binds the seven views of one inflated layout rooted in a LinearLayoutCompat, including a
 * RecyclerView, an EditText, two ImageViews and three TextViews. No nested binding is involved, so
 * bind is a flat run of id lookups. Each view is found once, and the first null ends the run with
 * an exception. Only when all seven are present does the private constructor store them.
 */
package com.brilelor.oneapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilelor.oneapp.R;

public final class FragmentSelfLearningSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView emtyyUpcomingTestView;

  @NonNull
  public final ImageView ibBack;

  /**
   * Typed as RecyclerView so callers can attach an adapter directly.
   */
  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final ImageView searchButton;

  /**
   * An EditText, so callers can read and change its text through this field.
   */
  @NonNull
  public final EditText searchET;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView videoCount;

  /**
   * Receives views that bind has already found, so no argument here is null.
   */
  private FragmentSelfLearningSearchBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView emtyyUpcomingTestView, @NonNull ImageView ibBack,
      @NonNull RecyclerView listView, @NonNull ImageView searchButton, @NonNull EditText searchET,
      @NonNull TextView tvSubTitle, @NonNull TextView videoCount) {
    this.rootView = rootView;
    this.emtyyUpcomingTestView = emtyyUpcomingTestView;
    this.ibBack = ibBack;
    this.listView = listView;
    this.searchButton = searchButton;
    this.searchET = searchET;
    this.tvSubTitle = tvSubTitle;
    this.videoCount = videoCount;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelfLearningSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so attachToParent is false and the root stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelfLearningSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so the result is the layout root itself; the optional attach step
    // follows and needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_self_learning_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelfLearningSearchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If ibBack is missing, the break fires with id equal to R.id.ibBack even though
    // emtyyUpcomingTestView was found first, so the message names ibBack alone.
    missingId: {
      id = R.id.emtyyUpcomingTestView;
      TextView emtyyUpcomingTestView = ViewBindings.findChildViewById(rootView, id);
      if (emtyyUpcomingTestView == null) {
        break missingId;
      }

      id = R.id.ibBack;
      ImageView ibBack = ViewBindings.findChildViewById(rootView, id);
      if (ibBack == null) {
        break missingId;
      }

      id = R.id.listView;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.searchButton;
      ImageView searchButton = ViewBindings.findChildViewById(rootView, id);
      if (searchButton == null) {
        break missingId;
      }

      id = R.id.searchET;
      EditText searchET = ViewBindings.findChildViewById(rootView, id);
      if (searchET == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.videoCount;
      TextView videoCount = ViewBindings.findChildViewById(rootView, id);
      if (videoCount == null) {
        break missingId;
      }

      // The cast assumes a LinearLayoutCompat root; with any other root it throws
      // ClassCastException.
      return new FragmentSelfLearningSearchBinding((LinearLayoutCompat) rootView,
          emtyyUpcomingTestView, ibBack, listView, searchButton, searchET, tvSubTitle, videoCount);
    }
    // The resource name, not the raw integer, goes into the message, so the missing view is
    // readable in a crash log.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
