/*
 * Binds the item_nhit_batch row: a LinearLayout root containing a RadioButton and two TextViews
 * for a name and a start date. inflate builds the row and calls bind. bind resolves the three
 * children in order and throws with the resource name of the first one missing. Callers therefore
 * get either a complete binding or an exception.
 */
package com.brilelor.oneapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilelor.oneapp.R;

public final class ItemNhitBatchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton rbNHITBatch;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStartDate;

  private ItemNhitBatchBinding(@NonNull LinearLayout rootView, @NonNull RadioButton rbNHITBatch,
      @NonNull TextView tvName, @NonNull TextView tvStartDate) {
    this.rootView = rootView;
    this.rbNHITBatch = rbNHITBatch;
    this.tvName = tvName;
    this.tvStartDate = tvStartDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNhitBatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNhitBatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but not attaching lets the row take the parent's layout params.
    // addView then attaches it explicitly, and bind still receives the row itself.
    View root = inflater.inflate(R.layout.item_nhit_batch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNhitBatchBinding bind(@NonNull View rootView) {
    // Looks up each required child view; breaks out with the id of the first missing one.
    int id;
    missingId: {
      // Lookup order decides the reported id. If rbNHITBatch exists but tvName and tvStartDate are
      // both missing, the message names tvName.
      RadioButton rbNHITBatch = ViewBindings.findChildViewById(rootView, R.id.rbNHITBatch);
      if (rbNHITBatch == null) {
        id = R.id.rbNHITBatch;
        break missingId;
      }

      TextView tvName = ViewBindings.findChildViewById(rootView, R.id.tvName);
      if (tvName == null) {
        id = R.id.tvName;
        break missingId;
      }

      TextView tvStartDate = ViewBindings.findChildViewById(rootView, R.id.tvStartDate);
      if (tvStartDate == null) {
        id = R.id.tvStartDate;
        break missingId;
      }

      // Casting rootView here requires the layout root to be a LinearLayout.
      return new ItemNhitBatchBinding((LinearLayout) rootView, rbNHITBatch, tvName, tvStartDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
