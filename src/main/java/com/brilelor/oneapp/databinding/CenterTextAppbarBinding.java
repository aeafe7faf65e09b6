/*
 * Binds the center_text_appbar layout, whose ConstraintLayout root also serves as headerTitle. It
 * has two required children, a TextView and an AppCompatImageButton. inflate builds the tree and
 * hands it to bind, which looks up the two children by id and throws naming the first absent one.
 */
package com.brilelor.oneapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilelor.oneapp.R;

public final class CenterTextAppbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the root, so changes made through headerTitle act on what getRoot returns.
   */
  @NonNull
  public final ConstraintLayout headerTitle;

  @NonNull
  public final TextView headerTxt;

  @NonNull
  public final AppCompatImageButton ibBack;

  private CenterTextAppbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout headerTitle, @NonNull TextView headerTxt,
      @NonNull AppCompatImageButton ibBack) {
    this.rootView = rootView;
    this.headerTitle = headerTitle;
    this.headerTxt = headerTxt;
    this.ibBack = ibBack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CenterTextAppbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CenterTextAppbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.center_text_appbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CenterTextAppbarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before any lookup. A root that is not a ConstraintLayout fails here with
      // ClassCastException before any child is checked, so the missing-id path is never reached.
      ConstraintLayout headerTitle = (ConstraintLayout) rootView;

      id = R.id.headerTxt;
      TextView headerTxt = ViewBindings.findChildViewById(rootView, id);
      if (headerTxt == null) {
        break missingId;
      }

      id = R.id.ibBack;
      AppCompatImageButton ibBack = ViewBindings.findChildViewById(rootView, id);
      if (ibBack == null) {
        break missingId;
      }

      return new CenterTextAppbarBinding((ConstraintLayout) rootView, headerTitle, headerTxt,
          ibBack);
    }
    // Only a missing headerTxt or ibBack leads here, and headerTxt is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
