/*
 * Binds the fragment_flip_the_card layout to typed fields: a RelativeLayout root with a close
 * ImageView, a RelativeLayout submit area, a RecyclerView and three TextViews. Callers use either
 * inflate overload, which builds the tree and forwards it to bind, or call bind directly on a tree
 * they already inflated. bind finds the six children in a fixed order and constructs the object
 * only when all six are present. The private constructor is reached only from bind, so the public
 * fields are never null.
 */
package com.brilelor.oneapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilelor.oneapp.R;

public final class FragmentFlipTheCardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RelativeLayout llBtnSubmit;

  @NonNull
  public final RecyclerView rvAns;

  @NonNull
  public final TextView tvButton;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final TextView tvTimer;

  private FragmentFlipTheCardBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
      @NonNull RelativeLayout llBtnSubmit, @NonNull RecyclerView rvAns,
      @NonNull TextView tvButton, @NonNull TextView tvQuestion, @NonNull TextView tvTimer) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llBtnSubmit = llBtnSubmit;
    this.rvAns = rvAns;
    this.tvButton = tvButton;
    this.tvQuestion = tvQuestion;
    this.tvTimer = tvTimer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFlipTheCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFlipTheCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout root itself, which is what
    // bind expects; when attachToParent is true the parent must be non-null for the addView that
    // follows.
    View root = inflater.inflate(R.layout.fragment_flip_the_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFlipTheCardBinding bind(@NonNull View rootView) {
    int id;
    // Order of checks is ivClose, llBtnSubmit, rvAns, tvButton, tvQuestion, tvTimer, and id is
    // updated before each one, so only the first missing view is reported even if several are
    // absent.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.llBtnSubmit;
      RelativeLayout llBtnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (llBtnSubmit == null) {
        break missingId;
      }

      id = R.id.rvAns;
      RecyclerView rvAns = ViewBindings.findChildViewById(rootView, id);
      if (rvAns == null) {
        break missingId;
      }

      id = R.id.tvButton;
      TextView tvButton = ViewBindings.findChildViewById(rootView, id);
      if (tvButton == null) {
        break missingId;
      }

      id = R.id.tvQuestion;
      TextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      id = R.id.tvTimer;
      TextView tvTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }

      // Every child was found by this point; the root must still be a RelativeLayout or the cast
      // throws ClassCastException.
      return new FragmentFlipTheCardBinding((RelativeLayout) rootView, ivClose, llBtnSubmit, rvAns,
          tvButton, tvQuestion, tvTimer);
    }
    // getResourceName gives the full name, e.g. "com.brilelor.oneapp:id/tvTimer" when tvTimer
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
