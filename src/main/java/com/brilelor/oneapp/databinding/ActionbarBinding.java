/*
 * Binds the actionbar layout to typed fields, so callers reach its buttons, texts and divider
 * without their own lookups. inflate builds the view tree from the layout and passes it to bind,
 * which finds each required child by id in a fixed order and fails on the first one that is
 * absent. The root ConstraintLayout doubles as headerTitle, so both fields hold the same object.
 */
package com.brilelor.oneapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilelor.oneapp.R;

public final class ActionbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton download;

  @NonNull
  public final ConstraintLayout headerTitle;

  @NonNull
  public final TextView headerTxt;

  @NonNull
  public final AppCompatImageButton ibBack;

  @NonNull
  public final AppCompatImageButton ibFilter;

  @NonNull
  public final AppCompatImageButton ibSync;

  @NonNull
  public final View lineView;

  @NonNull
  public final TextView tvOffers;

  @NonNull
  public final AppCompatButton usedCoupon;

  /**
   * Private, so instances come only from bind, after every child has been found.
   */
  private ActionbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton download, @NonNull ConstraintLayout headerTitle,
      @NonNull TextView headerTxt, @NonNull AppCompatImageButton ibBack,
      @NonNull AppCompatImageButton ibFilter, @NonNull AppCompatImageButton ibSync,
      @NonNull View lineView, @NonNull TextView tvOffers, @NonNull AppCompatButton usedCoupon) {
    this.rootView = rootView;
    this.download = download;
    this.headerTitle = headerTitle;
    this.headerTxt = headerTxt;
    this.ibBack = ibBack;
    this.ibFilter = ibFilter;
    this.ibSync = ibSync;
    this.lineView = lineView;
    this.tvOffers = tvOffers;
    this.usedCoupon = usedCoupon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes have no container to resolve
    // against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params here. Attaching happens separately below, and
    // passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.actionbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionbarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // download is checked before the root cast, so a layout without it fails with its name even
      // if the root has some other type.
      id = R.id.download;
      AppCompatImageButton download = ViewBindings.findChildViewById(rootView, id);
      if (download == null) {
        break missingId;
      }

      // No lookup here: headerTitle is the root itself, and a root that is not a ConstraintLayout
      // throws ClassCastException.
      ConstraintLayout headerTitle = (ConstraintLayout) rootView;

      id = R.id.headerTxt;
      TextView headerTxt = ViewBindings.findChildViewById(rootView, id);
      if (headerTxt == null) {
        break missingId;
      }

      id = R.id.ibBack;
      AppCompatImageButton ibBack = ViewBindings.findChildViewById(rootView, id);
      if (ibBack == null) {
        break missingId;
      }

      id = R.id.ibFilter;
      AppCompatImageButton ibFilter = ViewBindings.findChildViewById(rootView, id);
      if (ibFilter == null) {
        break missingId;
      }

      id = R.id.ibSync;
      AppCompatImageButton ibSync = ViewBindings.findChildViewById(rootView, id);
      if (ibSync == null) {
        break missingId;
      }

      id = R.id.lineView;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.tvOffers;
      TextView tvOffers = ViewBindings.findChildViewById(rootView, id);
      if (tvOffers == null) {
        break missingId;
      }

      id = R.id.usedCoupon;
      AppCompatButton usedCoupon = ViewBindings.findChildViewById(rootView, id);
      if (usedCoupon == null) {
        break missingId;
      }

      // Reached only once all eight children are found; any null above jumps past this to the
      // error below.
      return new ActionbarBinding((ConstraintLayout) rootView, download, headerTitle, headerTxt,
          ibBack, ibFilter, ibSync, lineView, tvOffers, usedCoupon);
    }
    // getResourceName yields the package:type/entry form, for example
    // com.brilelor.oneapp:id/usedCoupon.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a layout lacking only tvOffers passes the first six checks, download through
    // lineView, and throws here naming tvOffers.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
