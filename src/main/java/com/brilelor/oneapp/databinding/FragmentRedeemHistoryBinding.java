/*
 * Gives typed access to the fragment_redeem_history layout, whose LinearLayout root holds a
 * message text view, a RecyclerView and a top bar bound through ActionbarBinding. Every inflation
 * path ends in bind, which either finds all three children or throws. As a result, each field of a
 * built instance is non-null.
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

public final class FragmentRedeemHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView noDataMsg;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A nested binding built from the view with ID topBar, rather than the view itself.
   */
  @NonNull
  public final ActionbarBinding topBar;

  private FragmentRedeemHistoryBinding(@NonNull LinearLayout rootView, @NonNull TextView noDataMsg,
      @NonNull RecyclerView recyclerView, @NonNull ActionbarBinding topBar) {
    this.rootView = rootView;
    this.noDataMsg = noDataMsg;
    this.recyclerView = recyclerView;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRedeemHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRedeemHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below so the parent only lends layout params; attachToParent
    // true with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.fragment_redeem_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRedeemHistoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Setting id before each lookup lets a break from this labeled block report exactly which of
    // the three views was missing first: noDataMsg, then recyclerView, then topBar.
    missingId: {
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

      id = R.id.topBar;
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }
      // Only reached once topBar is known to be non-null, so the nested bind never receives null.
      ActionbarBinding binding_topBar = ActionbarBinding.bind(topBar);

      return new FragmentRedeemHistoryBinding((LinearLayout) rootView, noDataMsg, recyclerView,
          binding_topBar);
    }
    // Maps the failing numeric ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
