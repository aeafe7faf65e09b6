/*
 * Binds a LinearLayout-rooted layout that holds an included action bar, an EditText and a
 * RecyclerView. The inflate overloads inflate the layout and pass its root to bind, which checks
 * the three ids in that order and throws NullPointerException naming the first one it cannot find.
 */
package com.brilelor.oneapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilelor.oneapp.R;

public final class FragmentMyNetworkNativeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ActionbarBinding actionBar;

  @NonNull
  public final EditText edtCreatePost;

  @NonNull
  public final RecyclerView rvPostLayout;

  /**
   * Private, so the only way to get an instance is through bind after all three lookups succeed.
   */
  private FragmentMyNetworkNativeBinding(@NonNull LinearLayout rootView,
      @NonNull ActionbarBinding actionBar, @NonNull EditText edtCreatePost,
      @NonNull RecyclerView rvPostLayout) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.edtCreatePost = edtCreatePost;
    this.rvPostLayout = rvPostLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyNetworkNativeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyNetworkNativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so the view passed to bind is always the layout root
    // and not the parent.
    View root = inflater.inflate(R.layout.fragment_my_network_native, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyNetworkNativeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A break from this labelled block skips the return and leaves id naming the lookup that
    // failed.
    missingId: {
      id = R.id.actionBar;
      View actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }
      // actionBar is exposed as this wrapping binding, not as the raw included view.
      ActionbarBinding binding_actionBar = ActionbarBinding.bind(actionBar);

      id = R.id.edtCreatePost;
      EditText edtCreatePost = ViewBindings.findChildViewById(rootView, id);
      if (edtCreatePost == null) {
        break missingId;
      }

      id = R.id.rvPostLayout;
      RecyclerView rvPostLayout = ViewBindings.findChildViewById(rootView, id);
      if (rvPostLayout == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout, even when all three ids are
      // present.
      return new FragmentMyNetworkNativeBinding((LinearLayout) rootView, binding_actionBar,
          edtCreatePost, rvPostLayout);
    }
    // Only the first missing id is named; if edtCreatePost is absent, rvPostLayout is never looked
    // up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
