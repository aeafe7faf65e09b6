/*
 * Binds the fragment_bada_test_review_ans layout. Its root is a RelativeLayout rather than the
 * FrameLayout used by the other screens here, so getRoot and the constructor are typed to
 * RelativeLayout. bind resolves seven ids in order (app bar, attamptCountTV, bottomView, btnNext,
 * minTV, reviewAnsRV, topView) and throws on the first absent one, and both inflate overloads end
 * in bind. The app bar is wrapped in an ActionbarBinding, and all fields are final and non-null
 * once the binding is built.
 */
package com.brilelor.oneapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilelor.oneapp.R;

public final class FragmentBadaTestReviewAnsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ActionbarBinding appBar;

  @NonNull
  public final TextView attamptCountTV;

  /**
   * A RelativeLayout child of the root, distinct from the root view, which is also a
   * RelativeLayout.
   */
  @NonNull
  public final RelativeLayout bottomView;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final TextView minTV;

  @NonNull
  public final RecyclerView reviewAnsRV;

  @NonNull
  public final LinearLayoutCompat topView;

  /**
   * Private, so instances come only from bind, which passes no nulls.
   */
  private FragmentBadaTestReviewAnsBinding(@NonNull RelativeLayout rootView,
      @NonNull ActionbarBinding appBar, @NonNull TextView attamptCountTV,
      @NonNull RelativeLayout bottomView, @NonNull TextView btnNext, @NonNull TextView minTV,
      @NonNull RecyclerView reviewAnsRV, @NonNull LinearLayoutCompat topView) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.attamptCountTV = attamptCountTV;
    this.bottomView = bottomView;
    this.btnNext = btnNext;
    this.minTV = minTV;
    this.reviewAnsRV = reviewAnsRV;
    this.topView = topView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBadaTestReviewAnsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBadaTestReviewAnsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root, not parent, is returned; attachToParent true
    // requires a non-null parent or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_bada_test_review_ans, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBadaTestReviewAnsBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id of the lookup that failed.
    int id;
    missingId: {
      id = R.id.appBar;
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      // Nested bind of the app bar; the resulting ActionbarBinding is what the appBar field holds.
      ActionbarBinding binding_appBar = ActionbarBinding.bind(appBar);

      id = R.id.attamptCountTV;
      TextView attamptCountTV = ViewBindings.findChildViewById(rootView, id);
      if (attamptCountTV == null) {
        break missingId;
      }

      id = R.id.bottomView;
      RelativeLayout bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.btnNext;
      TextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.minTV;
      TextView minTV = ViewBindings.findChildViewById(rootView, id);
      if (minTV == null) {
        break missingId;
      }

      id = R.id.reviewAnsRV;
      RecyclerView reviewAnsRV = ViewBindings.findChildViewById(rootView, id);
      if (reviewAnsRV == null) {
        break missingId;
      }

      id = R.id.topView;
      LinearLayoutCompat topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout, and a root of any other type
      // throws ClassCastException.
      return new FragmentBadaTestReviewAnsBinding((RelativeLayout) rootView, binding_appBar,
          attamptCountTV, bottomView, btnNext, minTV, reviewAnsRV, topView);
    }
    // The message carries the full resource name of the absent view, e.g.
    // "com.brilelor.oneapp:id/minTV".
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is named; if minTV and topView are both absent, the message
    // mentions minTV alone.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
