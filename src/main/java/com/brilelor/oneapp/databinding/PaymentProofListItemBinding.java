/*
 * Holds the single TextView of the payment_proof_list_item layout together with its LinearLayout
 * root. The inflate overloads produce the layout, and bind verifies that the text view exists
 * before creating the holder. If it is missing, bind throws a NullPointerException that names the
 * ID.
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

public final class PaymentProofListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvPaymentProof;

  private PaymentProofListItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvPaymentProof) {
    this.rootView = rootView;
    this.tvPaymentProof = tvPaymentProof;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentProofListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentProofListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed on to the inflater. Attaching happens through addView, so bind
    // still receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.payment_proof_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentProofListItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.tvPaymentProof;
      // The lookup covers only the root's descendants, not the root itself.
      TextView tvPaymentProof = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentProof == null) {
        break missingId;
      }

      return new PaymentProofListItemBinding((LinearLayout) rootView, tvPaymentProof);
    }
    // Reached only after the break; id still holds R.id.tvPaymentProof, the one lookup here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
