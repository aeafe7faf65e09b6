/*
 * Gives typed access to the six required child views of the road_map_step_item layout, which is
 * rooted at a ConstraintLayout. Each inflate overload inflates without letting the inflater
 * attach, adds the root to the parent only on request, and then calls bind. bind checks the
 * children in a fixed order: lineLayout, tvDescription, tvName, vBottom, vCircle, vTop. It stops
 * at the first one missing and reports it by resource name, so each field is set exactly once and
 * is never null.
 */
package com.brilelor.oneapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilelor.oneapp.R;

public final class RoadMapStepItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout lineLayout;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvName;

  /**
   * vBottom, vCircle and vTop are typed only as View, so any widget-specific call on them needs a
   * cast.
   */
  @NonNull
  public final View vBottom;

  @NonNull
  public final View vCircle;

  @NonNull
  public final View vTop;

  private RoadMapStepItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout lineLayout, @NonNull TextView tvDescription,
      @NonNull TextView tvName, @NonNull View vBottom, @NonNull View vCircle, @NonNull View vTop) {
    this.rootView = rootView;
    this.lineLayout = lineLayout;
    this.tvDescription = tvDescription;
    this.tvName = tvName;
    this.vBottom = vBottom;
    this.vCircle = vCircle;
    this.vTop = vTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoadMapStepItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the root's layout params are not set by any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoadMapStepItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching goes through addView rather than the inflater. Passing attachToParent true with a
    // null parent therefore throws at addView.
    View root = inflater.inflate(R.layout.road_map_step_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoadMapStepItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before the lookup, so a break leaves the missing view's ID
    // there for the message. For example, if vBottom is missing, lineLayout, tvDescription and
    // tvName have already been found, vCircle and vTop are never looked up, and the error names
    // vBottom.
    missingId: {
      id = R.id.lineLayout;
      ConstraintLayout lineLayout = ViewBindings.findChildViewById(rootView, id);
      if (lineLayout == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.vBottom;
      View vBottom = ViewBindings.findChildViewById(rootView, id);
      if (vBottom == null) {
        break missingId;
      }

      id = R.id.vCircle;
      View vCircle = ViewBindings.findChildViewById(rootView, id);
      if (vCircle == null) {
        break missingId;
      }

      id = R.id.vTop;
      View vTop = ViewBindings.findChildViewById(rootView, id);
      if (vTop == null) {
        break missingId;
      }

      // The root cast comes after every lookup, so a wrong root type throws ClassCastException
      // only when all six children exist.
      return new RoadMapStepItemBinding((ConstraintLayout) rootView, lineLayout, tvDescription,
          tvName, vBottom, vCircle, vTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
