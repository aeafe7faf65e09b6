/*
 * Wraps the lead_summary_remark_list layout, whose LinearLayout root holds three text views, in an
 * object with typed fields. Both inflate methods end in bind, which looks up the three children in
 * order and throws a NullPointerException naming the first one it cannot find.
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

public final class LeadSummaryRemarkListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView remarkDate;

  @NonNull
  public final TextView remarkMsg;

  @NonNull
  public final TextView remarkNumber;

  private LeadSummaryRemarkListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView remarkDate, @NonNull TextView remarkMsg, @NonNull TextView remarkNumber) {
    this.rootView = rootView;
    this.remarkDate = remarkDate;
    this.remarkMsg = remarkMsg;
    this.remarkNumber = remarkNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LeadSummaryRemarkListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeadSummaryRemarkListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; the parent only supplies layout params. The explicit
    // addView below does the attaching when attachToParent is true, and in that case parent must
    // be non-null.
    View root = inflater.inflate(R.layout.lead_summary_remark_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeadSummaryRemarkListBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id set.
    int id;
    // Checked in the order date, message, number; if both remarkMsg and remarkNumber are absent,
    // only remarkMsg is named.
    missingId: {
      id = R.id.remarkDate;
      TextView remarkDate = ViewBindings.findChildViewById(rootView, id);
      if (remarkDate == null) {
        break missingId;
      }

      id = R.id.remarkMsg;
      TextView remarkMsg = ViewBindings.findChildViewById(rootView, id);
      if (remarkMsg == null) {
        break missingId;
      }

      id = R.id.remarkNumber;
      TextView remarkNumber = ViewBindings.findChildViewById(rootView, id);
      if (remarkNumber == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws ClassCastException after the
      // three lookups pass.
      return new LeadSummaryRemarkListBinding((LinearLayout) rootView, remarkDate, remarkMsg,
          remarkNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
