/*
 * Binds the card_game_list layout, whose RelativeLayout root holds one required TextView,
 * ivQuestion. inflate builds the view tree and passes it to bind. bind looks up that child and
 * throws a NullPointerException naming its id if the child is absent.
 */
package com.brilelor.oneapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilelor.oneapp.R;

public final class CardGameListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView ivQuestion;

  @NonNull
  public final RelativeLayout parentView;

  private CardGameListBinding(@NonNull RelativeLayout rootView, @NonNull TextView ivQuestion,
      @NonNull RelativeLayout parentView) {
    this.rootView = rootView;
    this.ivQuestion = ivQuestion;
    this.parentView = parentView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardGameListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardGameListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.card_game_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardGameListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivQuestion;
      TextView ivQuestion = ViewBindings.findChildViewById(rootView, id);
      if (ivQuestion == null) {
        break missingId;
      }

      // parentView is the root itself rather than a looked-up child, so it needs no missing-id
      // check, and parentView and getRoot() return the same object.
      RelativeLayout parentView = (RelativeLayout) rootView;

      return new CardGameListBinding((RelativeLayout) rootView, ivQuestion, parentView);
    }
    // Reached only when ivQuestion was not found, so id always names that view here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
