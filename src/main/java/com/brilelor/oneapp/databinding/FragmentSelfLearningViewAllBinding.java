/*
 * Resolves the eight views of one inflated layout rooted in a LinearLayoutCompat: a RecyclerView,
 * a RelativeLayout, an EditText, two ImageViews and three TextViews. A caller gets an instance
 * from inflate or bind. inflate only builds the tree and forwards it, while bind does the lookups
 * and null checks. The fields are final and set once, so if a child is later replaced in the tree,
 * the field still points at the old view.
 */
package com.brilelor.oneapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilelor.oneapp.R;

public final class FragmentSelfLearningViewAllBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView emtyyUpcomingTestView;

  @NonNull
  public final ImageView ibBack;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final ImageView searchButton;

  @NonNull
  public final RelativeLayout searchLayout;

  @NonNull
  public final EditText searchText;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView videoCount;

  /**
   * Private; bind passes in views that have all passed their null checks.
   */
  private FragmentSelfLearningViewAllBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView emtyyUpcomingTestView, @NonNull ImageView ibBack,
      @NonNull RecyclerView listView, @NonNull ImageView searchButton,
      @NonNull RelativeLayout searchLayout, @NonNull EditText searchText,
      @NonNull TextView tvSubTitle, @NonNull TextView videoCount) {
    this.rootView = rootView;
    this.emtyyUpcomingTestView = emtyyUpcomingTestView;
    this.ibBack = ibBack;
    this.listView = listView;
    this.searchButton = searchButton;
    this.searchLayout = searchLayout;
    this.searchText = searchText;
    this.tvSubTitle = tvSubTitle;
    this.videoCount = videoCount;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelfLearningViewAllBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelfLearningViewAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach so it returns the layout root itself rather than parent;
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_self_learning_view_all, parent, false);
    // attachToParent true with a null parent dereferences null at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelfLearningViewAllBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Eight lookups run in the order written, and the first null stops the rest; with searchLayout
    // missing, for example, the message names searchLayout, and searchText, tvSubTitle and
    // videoCount are never looked up.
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

      // Reached only when all eight lookups succeeded; the cast fails with ClassCastException if
      // the root is not a LinearLayoutCompat.
      return new FragmentSelfLearningViewAllBinding((LinearLayoutCompat) rootView,
          emtyyUpcomingTestView, ibBack, listView, searchButton, searchLayout, searchText,
          tvSubTitle, videoCount);
    }
    // getResourceName gives the package:type/entry form of the id that broke out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
