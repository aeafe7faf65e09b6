/*
 * Binds the fragment_kb_search_category layout, a LinearLayout root holding three TextView
 * buttons, a no-data TextView, a RecyclerView and two included layouts. The two includes are
 * exposed as nested bindings, a CommonSearchBarBinding and an ActionbarBinding, each built by its
 * own bind from the included view. The inflate overloads build the tree and pass it to bind, which
 * checks the seven children in a fixed order and constructs the object only when all are present.
 * A missing child ends binding with a NullPointerException naming the first ID not found.
 */
package com.brilelor.oneapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilelor.oneapp.R;

public final class FragmentKbSearchCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView documentsButton;

  @NonNull
  public final TextView imageButton;

  @NonNull
  public final TextView noDataMsg;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Nested binding for the included search bar; its inner views are reached through this object.
   */
  @NonNull
  public final CommonSearchBarBinding searchBar;

  @NonNull
  public final ActionbarBinding topBar;

  @NonNull
  public final TextView videoButton;

  private FragmentKbSearchCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull TextView documentsButton, @NonNull TextView imageButton,
      @NonNull TextView noDataMsg, @NonNull RecyclerView recyclerView,
      @NonNull CommonSearchBarBinding searchBar, @NonNull ActionbarBinding topBar,
      @NonNull TextView videoButton) {
    this.rootView = rootView;
    this.documentsButton = documentsButton;
    this.imageButton = imageButton;
    this.noDataMsg = noDataMsg;
    this.recyclerView = recyclerView;
    this.searchBar = searchBar;
    this.topBar = topBar;
    this.videoButton = videoButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentKbSearchCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKbSearchCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root, the view bind casts to LinearLayout;
    // attachToParent then decides whether it is added to parent, which must be non-null in that
    // case.
    View root = inflater.inflate(R.layout.fragment_kb_search_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKbSearchCategoryBinding bind(@NonNull View rootView) {
    int id;
    // Checks run documentsButton, imageButton, noDataMsg, recyclerView, searchBar, topBar,
    // videoButton; id is updated before each so a break reports the first one missing.
    missingId: {
      id = R.id.documentsButton;
      TextView documentsButton = ViewBindings.findChildViewById(rootView, id);
      if (documentsButton == null) {
        break missingId;
      }

      id = R.id.imageButton;
      TextView imageButton = ViewBindings.findChildViewById(rootView, id);
      if (imageButton == null) {
        break missingId;
      }

      id = R.id.noDataMsg;
      TextView noDataMsg = ViewBindings.findChildViewById(rootView, id);
      if (noDataMsg == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.searchBar;
      View searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }
      // Built as soon as searchBar is found, before topBar and videoButton are looked up, so this
      // call runs even when a later child turns out to be missing.
      CommonSearchBarBinding binding_searchBar = CommonSearchBarBinding.bind(searchBar);

      id = R.id.topBar;
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }
      // Same pattern for the top bar include: the raw view is replaced by its ActionbarBinding
      // before videoButton is searched.
      ActionbarBinding binding_topBar = ActionbarBinding.bind(topBar);

      id = R.id.videoButton;
      TextView videoButton = ViewBindings.findChildViewById(rootView, id);
      if (videoButton == null) {
        break missingId;
      }

      // All seven children exist; the root must be a LinearLayout for the cast, otherwise
      // ClassCastException is thrown.
      return new FragmentKbSearchCategoryBinding((LinearLayout) rootView, documentsButton,
          imageButton, noDataMsg, recyclerView, binding_searchBar, binding_topBar, videoButton);
    }
    // e.g. a layout without videoButton, with everything before it found, reports
    // "com.brilelor.oneapp:id/videoButton".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
