/*
 * Binds one comment row of a list: two TextViews under a LinearLayout root. inflate creates the
 * row and passes it to bind. bind finds both children and throws a NullPointerException naming the
 * first one missing.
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
 * Binding for adapter_live_session_comment.
 */
public final class AdapterLiveSessionCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvName;

  /**
   * Private, so only bind creates instances, and only after both views have been found.
   */
  private AdapterLiveSessionCommentBinding(@NonNull LinearLayout rootView, @NonNull TextView tvComment, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.tvComment = tvComment;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterLiveSessionCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the row is not attached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterLiveSessionCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent still shapes the root's layout params, but attaching happens only through the
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_live_session_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterLiveSessionCommentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The resource id here is the underscored tv_comment, while the next one is tvName; renaming
      // either id in the layout makes its lookup break out.
      id = R.id.tv_comment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only if both lookups succeeded; the root cast requires a LinearLayout.
      return new AdapterLiveSessionCommentBinding((LinearLayout) rootView, tvComment, tvName);
    }
    // The message carries a name of the form package:id/tv_comment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
