/*
 * Gives typed access to the views of the fragment_create_post layout, so callers need not look
 * each one up by id. One of the inflate methods or bind must be called first, since the
 * constructor is private. The inflate methods build the view tree from the layout and pass its
 * root to bind. bind finds each required view by id under that root and returns a binding whose
 * fields all point into the same tree. If a required view is absent, no binding is made and a
 * NullPointerException names the id.
 */
package com.brilelor.oneapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilelor.oneapp.R;

public final class FragmentCreatePostBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ActionbarBinding actionBar;

  @NonNull
  public final TextView btnImage;

  @NonNull
  public final Button btnPostSubmit;

  @NonNull
  public final TextView btnText;

  @NonNull
  public final TextView btnVideo;

  @NonNull
  public final EditText etUserPost;

  @NonNull
  public final TextView txtFileName;

  @NonNull
  public final TextView txtUpload;

  /**
   * Reached only from bind, after every lookup has succeeded, so every field of an instance refers
   * to a view that was found. The fields are final and are set once here.
   */
  private FragmentCreatePostBinding(@NonNull ConstraintLayout rootView,
      @NonNull ActionbarBinding actionBar, @NonNull TextView btnImage,
      @NonNull Button btnPostSubmit, @NonNull TextView btnText, @NonNull TextView btnVideo,
      @NonNull EditText etUserPost, @NonNull TextView txtFileName, @NonNull TextView txtUpload) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.btnImage = btnImage;
    this.btnPostSubmit = btnPostSubmit;
    this.btnText = btnText;
    this.btnVideo = btnVideo;
    this.etUserPost = etUserPost;
    this.txtFileName = txtFileName;
    this.txtUpload = txtUpload;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreatePostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attachToParent false, and the parent is only used to supply
   * layout parameters. When attachToParent is true, the root is added to parent by hand, so parent
   * must then be non-null.
   */
  @NonNull
  public static FragmentCreatePostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_create_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Views are checked in a fixed order. The error names only the first missing one: if btnText and
   * txtUpload are both absent, the message names btnText. rootView must be a ConstraintLayout, or
   * the final cast fails.
   */
  @NonNull
  public static FragmentCreatePostBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.actionBar;
      View actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }
      // The found view is wrapped in its own nested binding before the next lookup runs. This
      // happens even if a later view turns out to be missing.
      ActionbarBinding binding_actionBar = ActionbarBinding.bind(actionBar);

      id = R.id.btnImage;
      TextView btnImage = ViewBindings.findChildViewById(rootView, id);
      if (btnImage == null) {
        break missingId;
      }

      id = R.id.btnPostSubmit;
      Button btnPostSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnPostSubmit == null) {
        break missingId;
      }

      id = R.id.btnText;
      TextView btnText = ViewBindings.findChildViewById(rootView, id);
      if (btnText == null) {
        break missingId;
      }

      id = R.id.btnVideo;
      TextView btnVideo = ViewBindings.findChildViewById(rootView, id);
      if (btnVideo == null) {
        break missingId;
      }

      id = R.id.etUserPost;
      EditText etUserPost = ViewBindings.findChildViewById(rootView, id);
      if (etUserPost == null) {
        break missingId;
      }

      id = R.id.txtFileName;
      TextView txtFileName = ViewBindings.findChildViewById(rootView, id);
      if (txtFileName == null) {
        break missingId;
      }

      id = R.id.txtUpload;
      TextView txtUpload = ViewBindings.findChildViewById(rootView, id);
      if (txtUpload == null) {
        break missingId;
      }

      // The cast matches the root type that getRoot declares.
      return new FragmentCreatePostBinding((ConstraintLayout) rootView, binding_actionBar, btnImage,
          btnPostSubmit, btnText, btnVideo, etUserPost, txtFileName, txtUpload);
    }
    // Turns the numeric id into its full name, for example "com.brilelor.oneapp:id/txtUpload",
    // so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
