/*
 * Binds the fragment_bada_test_past_tests layout, whose FrameLayout root must hold an app bar, the
 * pastTestRV list and the topText layout. Both inflate overloads inflate the layout and hand the
 * root to bind, which finds each view by id in turn and throws on the first absent one. Only a
 * complete set reaches the private constructor, and the app bar is kept as an ActionbarBinding
 * rather than a bare view.
 */
package com.brilelor.oneapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilelor.oneapp.R;

public final class FragmentBadaTestPastTestsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ActionbarBinding appBar;

  @NonNull
  public final RecyclerView pastTestRV;

  @NonNull
  public final LinearLayoutCompat topText;

  private FragmentBadaTestPastTestsBinding(@NonNull FrameLayout rootView,
      @NonNull ActionbarBinding appBar, @NonNull RecyclerView pastTestRV,
      @NonNull LinearLayoutCompat topText) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.pastTestRV = pastTestRV;
    this.topText = topText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBadaTestPastTestsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBadaTestPastTestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that the layout root is returned; attachToParent true with a
    // null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_bada_test_past_tests, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBadaTestPastTestsBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id of the lookup that failed.
    int id;
    missingId: {
      id = R.id.appBar;
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      // Nested bind of the app bar; its result, not the raw view, goes into the appBar field.
      ActionbarBinding binding_appBar = ActionbarBinding.bind(appBar);

      id = R.id.pastTestRV;
      RecyclerView pastTestRV = ViewBindings.findChildViewById(rootView, id);
      if (pastTestRV == null) {
        break missingId;
      }

      id = R.id.topText;
      LinearLayoutCompat topText = ViewBindings.findChildViewById(rootView, id);
      if (topText == null) {
        break missingId;
      }

      return new FragmentBadaTestPastTestsBinding((FrameLayout) rootView, binding_appBar,
          pastTestRV, topText);
    }
    // Reports the first id in lookup order that was missing; if both pastTestRV and topText are
    // absent, only pastTestRV is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
