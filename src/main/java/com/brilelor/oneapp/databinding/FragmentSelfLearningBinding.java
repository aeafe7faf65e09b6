/*
 * Gives direct access to the views of one inflated layout rooted in a LinearLayoutCompat: an app
 * bar wrapped in an ActionbarBlackBinding, a RecyclerView, and a search row made of a
 * RelativeLayout, an ImageView and an EditText. Instances come only from bind, called directly or
 * through inflate. bind looks up all five views in turn and throws on the first one it cannot
 * find.
 */
package com.brilelor.oneapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilelor.oneapp.R;

public final class FragmentSelfLearningBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Exposed as a nested binding, so the app bar's own children are reached through appBar rather
   * than from this object.
   */
  @NonNull
  public final ActionbarBlackBinding appBar;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final ImageView searchButton;

  @NonNull
  public final RelativeLayout searchLayout;

  @NonNull
  public final EditText searchText;

  private FragmentSelfLearningBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ActionbarBlackBinding appBar, @NonNull RecyclerView listView,
      @NonNull ImageView searchButton, @NonNull RelativeLayout searchLayout,
      @NonNull EditText searchText) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.listView = listView;
    this.searchButton = searchButton;
    this.searchLayout = searchLayout;
    this.searchText = searchText;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelfLearningBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned root is not attached to anything and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelfLearningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded, so inflate yields the layout root rather than parent;
    // passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_self_learning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelfLearningBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.appBar;
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      // Built as soon as the app bar is found; if a later lookup breaks, this object is dropped
      // with the rest.
      ActionbarBlackBinding binding_appBar = ActionbarBlackBinding.bind(appBar);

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

      id = R.id.searchLayout;
      RelativeLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.searchText;
      EditText searchText = ViewBindings.findChildViewById(rootView, id);
      if (searchText == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat for this cast to succeed; otherwise
      // ClassCastException is thrown instead of the missing-view error.
      return new FragmentSelfLearningBinding((LinearLayoutCompat) rootView, binding_appBar, listView,
          searchButton, searchLayout, searchText);
    }
    // For example, a missing searchText leaves id at R.id.searchText, and that name ends the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
