/*
 * Binds the fragment_knowledge_bank layout: a LinearLayout root with two AppCompatImageButtons, a
 * no-data TextView, two RecyclerViews and an included search bar. The search bar is exposed as a
 * CommonSearchBarBinding produced by CommonSearchBarBinding.bind from the included view. inflate
 * builds the tree and calls bind, which looks up the six children in order and constructs the
 * object only when all are found. A missing child stops binding with a NullPointerException naming
 * its ID.
 */
package com.brilelor.oneapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilelor.oneapp.R;

public final class FragmentKnowledgeBankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageButton ibBack;

  @NonNull
  public final AppCompatImageButton ibBackTemp;

  @NonNull
  public final TextView noDataMsg;

  @NonNull
  public final RecyclerView rvChild;

  @NonNull
  public final RecyclerView rvParent;

  /**
   * Nested binding for the included search bar rather than a View; its inner views are accessed
   * through this object.
   */
  @NonNull
  public final CommonSearchBarBinding searchBar;

  private FragmentKnowledgeBankBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageButton ibBack, @NonNull AppCompatImageButton ibBackTemp,
      @NonNull TextView noDataMsg, @NonNull RecyclerView rvChild, @NonNull RecyclerView rvParent,
      @NonNull CommonSearchBarBinding searchBar) {
    this.rootView = rootView;
    this.ibBack = ibBack;
    this.ibBackTemp = ibBackTemp;
    this.noDataMsg = noDataMsg;
    this.rvChild = rvChild;
    this.rvParent = rvParent;
    this.searchBar = searchBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentKnowledgeBankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKnowledgeBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps inflate returning the layout root for bind; attaching happens only
    // through the addView when attachToParent is true and parent is non-null.
    View root = inflater.inflate(R.layout.fragment_knowledge_bank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKnowledgeBankBinding bind(@NonNull View rootView) {
    int id;
    // Order is ibBack, ibBackTemp, noDataMsg, rvChild, rvParent, searchBar; id is set before each
    // search, so for example a missing ibBackTemp stops the chain before noDataMsg and the message
    // names ibBackTemp.
    missingId: {
      id = R.id.ibBack;
      AppCompatImageButton ibBack = ViewBindings.findChildViewById(rootView, id);
      if (ibBack == null) {
        break missingId;
      }

      id = R.id.ibBackTemp;
      AppCompatImageButton ibBackTemp = ViewBindings.findChildViewById(rootView, id);
      if (ibBackTemp == null) {
        break missingId;
      }

      id = R.id.noDataMsg;
      TextView noDataMsg = ViewBindings.findChildViewById(rootView, id);
      if (noDataMsg == null) {
        break missingId;
      }

      id = R.id.rvChild;
      RecyclerView rvChild = ViewBindings.findChildViewById(rootView, id);
      if (rvChild == null) {
        break missingId;
      }

      id = R.id.rvParent;
      RecyclerView rvParent = ViewBindings.findChildViewById(rootView, id);
      if (rvParent == null) {
        break missingId;
      }

      id = R.id.searchBar;
      View searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }
      // Only reached after the five earlier children were found, so the nested binding is built
      // last, just before construction.
      CommonSearchBarBinding binding_searchBar = CommonSearchBarBinding.bind(searchBar);

      // Constructed only when all six children exist; the root must be a LinearLayout or the cast
      // throws ClassCastException.
      return new FragmentKnowledgeBankBinding((LinearLayout) rootView, ibBack, ibBackTemp,
          noDataMsg, rvChild, rvParent, binding_searchBar);
    }
    // e.g. a layout lacking rvParent, with everything before it found, reports
    // "com.brilelor.oneapp:id/rvParent".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
