/*
 * Binds a common_search_bar tree that has a RelativeLayout root, an EditText, a search image and a
 * clear image. bind checks the three children by id and uses the root itself as parentView. The
 * first missing child causes a NullPointerException that names its id.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilelor.oneapp.R;

public final class CommonSearchBarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView clearSearchButton;

  /**
   * The same object as rootView, so parentView and getRoot always return one view.
   */
  @NonNull
  public final RelativeLayout parentView;

  @NonNull
  public final AppCompatImageView searchButton;

  @NonNull
  public final EditText searchET;

  private CommonSearchBarBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView clearSearchButton, @NonNull RelativeLayout parentView,
      @NonNull AppCompatImageView searchButton, @NonNull EditText searchET) {
    this.rootView = rootView;
    this.clearSearchButton = clearSearchButton;
    this.parentView = parentView;
    this.searchButton = searchButton;
    this.searchET = searchET;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonSearchBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonSearchBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the explicit addView below does, and with a null parent it
    // throws.
    View root = inflater.inflate(R.layout.common_search_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonSearchBarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view still in "id".
    int id;
    missingId: {
      id = R.id.clearSearchButton;
      ImageView clearSearchButton = ViewBindings.findChildViewById(rootView, id);
      if (clearSearchButton == null) {
        break missingId;
      }

      // The root is not looked up by id, so it can never be reported missing; a root that is not a
      // RelativeLayout throws ClassCastException here, before searchButton and searchET are
      // checked.
      RelativeLayout parentView = (RelativeLayout) rootView;

      id = R.id.searchButton;
      AppCompatImageView searchButton = ViewBindings.findChildViewById(rootView, id);
      if (searchButton == null) {
        break missingId;
      }

      id = R.id.searchET;
      EditText searchET = ViewBindings.findChildViewById(rootView, id);
      if (searchET == null) {
        break missingId;
      }

      return new CommonSearchBarBinding((RelativeLayout) rootView, clearSearchButton, parentView,
          searchButton, searchET);
    }
    // id holds the last id assigned before the failed check, for example R.id.searchET when only
    // the text field is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
