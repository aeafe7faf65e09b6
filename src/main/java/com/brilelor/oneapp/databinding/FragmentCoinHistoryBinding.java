/*
 * Binds the fragment_coin_history layout's six required children, including an included action
 * bar, to typed fields under a LinearLayout root. inflate builds the tree and always finishes
 * through bind. bind checks coinTV, emtyyHistoryFoundView, homeCoinHRV, llCoinCount, topBar and
 * tvBBCoinBalance in that order and constructs the binding only when all are found.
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

public final class FragmentCoinHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView coinTV;

  @NonNull
  public final TextView emtyyHistoryFoundView;

  @NonNull
  public final RecyclerView homeCoinHRV;

  @NonNull
  public final LinearLayout llCoinCount;

  /**
   * Holds the nested ActionbarBinding made from the included layout with id topBar, not the
   * included view itself.
   */
  @NonNull
  public final ActionbarBinding topBar;

  @NonNull
  public final TextView tvBBCoinBalance;

  /**
   * Three TextView parameters share a type, so only their order in the call from bind ties each
   * field to the right view.
   */
  private FragmentCoinHistoryBinding(@NonNull LinearLayout rootView, @NonNull TextView coinTV,
      @NonNull TextView emtyyHistoryFoundView, @NonNull RecyclerView homeCoinHRV,
      @NonNull LinearLayout llCoinCount, @NonNull ActionbarBinding topBar,
      @NonNull TextView tvBBCoinBalance) {
    this.rootView = rootView;
    this.coinTV = coinTV;
    this.emtyyHistoryFoundView = emtyyHistoryFoundView;
    this.homeCoinHRV = homeCoinHRV;
    this.llCoinCount = llCoinCount;
    this.topBar = topBar;
    this.tvBBCoinBalance = tvBBCoinBalance;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCoinHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCoinHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's own root. Any attaching
    // happens through addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_coin_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCoinHistoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // If both homeCoinHRV and tvBBCoinBalance were missing, the exception would name homeCoinHRV,
    // the earlier check.
    missingId: {
      id = R.id.coinTV;
      TextView coinTV = ViewBindings.findChildViewById(rootView, id);
      if (coinTV == null) {
        break missingId;
      }

      id = R.id.emtyyHistoryFoundView;
      TextView emtyyHistoryFoundView = ViewBindings.findChildViewById(rootView, id);
      if (emtyyHistoryFoundView == null) {
        break missingId;
      }

      id = R.id.homeCoinHRV;
      RecyclerView homeCoinHRV = ViewBindings.findChildViewById(rootView, id);
      if (homeCoinHRV == null) {
        break missingId;
      }

      id = R.id.llCoinCount;
      LinearLayout llCoinCount = ViewBindings.findChildViewById(rootView, id);
      if (llCoinCount == null) {
        break missingId;
      }

      id = R.id.topBar;
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }
      // Runs before tvBBCoinBalance is looked up, so whatever ActionbarBinding.bind throws for the
      // included layout comes first.
      ActionbarBinding binding_topBar = ActionbarBinding.bind(topBar);

      id = R.id.tvBBCoinBalance;
      TextView tvBBCoinBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBBCoinBalance == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout, the type getRoot returns.
      return new FragmentCoinHistoryBinding((LinearLayout) rootView, coinTV, emtyyHistoryFoundView,
          homeCoinHRV, llCoinCount, binding_topBar, tvBBCoinBalance);
    }
    // Resolves the id left from the failed check into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
