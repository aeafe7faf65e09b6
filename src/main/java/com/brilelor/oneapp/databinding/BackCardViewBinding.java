/*
 * Binds a small layout holding one TextView under a LinearLayout root. inflate creates the tree
 * and passes it to bind. bind finds the text view and throws a NullPointerException naming its id
 * if it is absent.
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

/**
 * Binding for back_card_view.
 */
public final class BackCardViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only child bound; its id is txtCategory_cardfront even though the layout is
   * back_card_view.
   */
  @NonNull
  public final TextView txtCategoryCardfront;

  private BackCardViewBinding(@NonNull LinearLayout rootView, @NonNull TextView txtCategoryCardfront) {
    this.rootView = rootView;
    this.txtCategoryCardfront = txtCategoryCardfront;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BackCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is neither attached nor given container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BackCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, which requires a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.back_card_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BackCardViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // There is only one lookup, so any failure names txtCategory_cardfront.
      id = R.id.txtCategory_cardfront;
      TextView txtCategoryCardfront = ViewBindings.findChildViewById(rootView, id);
      if (txtCategoryCardfront == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout; any other type throws ClassCastException.
      return new BackCardViewBinding((LinearLayout) rootView, txtCategoryCardfront);
    }
    // The resource name has the form package:id/txtCategory_cardfront.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
