/*
 * Binds the list_items_quality layout, a LinearLayout root with a single required text view. With
 * only one child there is no labeled block: bind tests that one lookup directly and throws a
 * NullPointerException carrying the resource name when it is absent.
 */
package com.brilelor.oneapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilelor.oneapp.R;

public final class ListItemsQualityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView simpleCheckedTextView;

  private ListItemsQualityBinding(@NonNull LinearLayout rootView,
      @NonNull TextView simpleCheckedTextView) {
    this.rootView = rootView;
    this.simpleCheckedTextView = simpleCheckedTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemsQualityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemsQualityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached; parent, if given, only shapes layout params until addView runs
    // below.
    View root = inflater.inflate(R.layout.list_items_quality, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemsQualityBinding bind(@NonNull View rootView) {
    // A child with this id that is not a TextView fails the cast with ClassCastException, not with
    // the missing-view message.
    TextView simpleCheckedTextView = (TextView) ViewBindings.findChildViewById(rootView, R.id.simpleCheckedTextView);
    if (simpleCheckedTextView == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.simpleCheckedTextView);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Reached only once the text view is found; the root itself must be a LinearLayout for this
    // cast to succeed.
    return new ListItemsQualityBinding((LinearLayout) rootView, simpleCheckedTextView);
  }
}
