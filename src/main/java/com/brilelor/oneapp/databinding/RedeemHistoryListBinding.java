/*
 * Keeps typed references to the views of the redeem_history_list layout, whose root is a CardView.
 * Both inflate overloads inflate the layout and then pass its root to bind. Callers that already
 * hold an inflated root can call bind directly. bind finds each of the four children by ID and
 * throws if any is absent, so once an instance exists, every public field holds a view.
 */
package com.brilelor.oneapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilelor.oneapp.R;

public final class RedeemHistoryListBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvRedeemCoins;

  @NonNull
  public final TextView tvTittle;

  private RedeemHistoryListBinding(@NonNull CardView rootView, @NonNull ImageView ivIcon,
      @NonNull TextView tvDate, @NonNull TextView tvRedeemCoins, @NonNull TextView tvTittle) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvDate = tvDate;
    this.tvRedeemCoins = tvRedeemCoins;
    this.tvTittle = tvTittle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root gets no layout params from a container, and nothing is
   * attached.
   */
  @NonNull
  public static RedeemHistoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RedeemHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params that suit it. Attaching is always
    // done by hand below, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.redeem_history_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RedeemHistoryListBinding bind(@NonNull View rootView) {
    int id;
    // The id variable holds the ID being looked up. Any break skips the return and reaches the
    // throw, which names that ID. For example, if tvDate is absent, id is R.id.tvDate when the
    // break runs, and tvRedeemCoins and tvTittle are never checked.
    missingId: {
      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvRedeemCoins;
      TextView tvRedeemCoins = ViewBindings.findChildViewById(rootView, id);
      if (tvRedeemCoins == null) {
        break missingId;
      }

      id = R.id.tvTittle;
      TextView tvTittle = ViewBindings.findChildViewById(rootView, id);
      if (tvTittle == null) {
        break missingId;
      }

      // Runs only after all four lookups succeed. A root that is not a CardView throws
      // ClassCastException here.
      return new RedeemHistoryListBinding((CardView) rootView, ivIcon, tvDate, tvRedeemCoins,
          tvTittle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
