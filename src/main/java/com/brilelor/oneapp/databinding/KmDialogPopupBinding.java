/*
 * Inflates or wraps the km_dialog_popup layout and exposes five typed children, among them a
 * RecyclerView, a TableLayout and a KmViewPager, under a RelativeLayout root. bind looks the
 * children up in a fixed order and then builds the binding. The root view is stored twice,
 * privately for getRoot and as the public root field, so both give the same object.
 */
package com.brilelor.oneapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TableLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilelor.oneapp.R;
import com.kodmap.app.library.ui.KmViewPager;

public final class KmDialogPopupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout kmHeaderLayout;

  @NonNull
  public final ImageView kmIvClose;

  @NonNull
  public final RecyclerView kmRvThumb;

  @NonNull
  public final TableLayout kmTabLayout;

  @NonNull
  public final KmViewPager kmViewPager;

  /**
   * Holds the same RelativeLayout as rootView; it is not a separate child looked up by id.
   */
  @NonNull
  public final RelativeLayout root;

  private KmDialogPopupBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout kmHeaderLayout, @NonNull ImageView kmIvClose,
      @NonNull RecyclerView kmRvThumb, @NonNull TableLayout kmTabLayout,
      @NonNull KmViewPager kmViewPager, @NonNull RelativeLayout root) {
    this.rootView = rootView;
    this.kmHeaderLayout = kmHeaderLayout;
    this.kmIvClose = kmIvClose;
    this.kmRvThumb = kmRvThumb;
    this.kmTabLayout = kmTabLayout;
    this.kmViewPager = kmViewPager;
    this.root = root;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KmDialogPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KmDialogPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached. A true attachToParent needs a non-null parent for the addView
    // below.
    View root = inflater.inflate(R.layout.km_dialog_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KmDialogPopupBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.km_header_layout;
      RelativeLayout kmHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (kmHeaderLayout == null) {
        break missingId;
      }

      id = R.id.km_iv_close;
      ImageView kmIvClose = ViewBindings.findChildViewById(rootView, id);
      if (kmIvClose == null) {
        break missingId;
      }

      id = R.id.km_rv_thumb;
      RecyclerView kmRvThumb = ViewBindings.findChildViewById(rootView, id);
      if (kmRvThumb == null) {
        break missingId;
      }

      id = R.id.km_tab_layout;
      TableLayout kmTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (kmTabLayout == null) {
        break missingId;
      }

      id = R.id.km_view_pager;
      // If the view with this id is not a KmViewPager, this assignment throws ClassCastException.
      KmViewPager kmViewPager = ViewBindings.findChildViewById(rootView, id);
      if (kmViewPager == null) {
        break missingId;
      }

      // root needs no lookup because it is the layout's own root view. The cast throws
      // ClassCastException if that root is not a RelativeLayout.
      RelativeLayout root = (RelativeLayout) rootView;

      // The same cast object is passed as both rootView and root, so getRoot() and the root field
      // return one view.
      return new KmDialogPopupBinding((RelativeLayout) rootView, kmHeaderLayout, kmIvClose,
          kmRvThumb, kmTabLayout, kmViewPager, root);
    }
    // If km_rv_thumb is missing after the first two lookups succeed, id holds km_rv_thumb's id,
    // and km_tab_layout and km_view_pager are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
