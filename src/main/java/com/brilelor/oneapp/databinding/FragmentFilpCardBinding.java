/*
 * Holds typed references to the views of the fragment_filp_card layout: a root LinearLayout plus
 * one AppCompatButton, one EasyFlipView and one TextView. Both inflate overloads build the view
 * tree from that layout and pass it to bind. bind looks up each child by ID and only then calls
 * the private constructor, so every instance has all three child fields set. A missing child ends
 * binding with a NullPointerException that names its ID.
 */
package com.brilelor.oneapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilelor.oneapp.R;
import com.wajahatkarim3.easyflipview.EasyFlipView;

public final class FragmentFilpCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnFlip;

  @NonNull
  public final EasyFlipView flipView;

  @NonNull
  public final TextView tvTime;

  private FragmentFilpCardBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton btnFlip,
      @NonNull EasyFlipView flipView, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.btnFlip = btnFlip;
    this.flipView = flipView;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFilpCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFilpCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the layout's own layout params be resolved against it, while false keeps
    // inflate returning the layout root rather than the parent; attaching is done separately by
    // addView so bind always gets that root.
    View root = inflater.inflate(R.layout.fragment_filp_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFilpCardBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves id on the first view not found and
    // later views go unchecked. For example, with btnFlip present and flipView absent, tvTime is
    // never looked up and the message names flipView.
    missingId: {
      id = R.id.btnFlip;
      AppCompatButton btnFlip = ViewBindings.findChildViewById(rootView, id);
      if (btnFlip == null) {
        break missingId;
      }

      id = R.id.flipView;
      EasyFlipView flipView = ViewBindings.findChildViewById(rootView, id);
      if (flipView == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout; any other root type throws
      // ClassCastException even when all three children were found.
      return new FragmentFilpCardBinding((LinearLayout) rootView, btnFlip, flipView, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
