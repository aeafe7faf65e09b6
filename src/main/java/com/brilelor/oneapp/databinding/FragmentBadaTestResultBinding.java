/*
 * Binds the fragment_bada_test_result layout, whose FrameLayout root holds an app bar with a
 * button, the pdf_layout container, the resultAnswerRv list and shareIconBtn. Both inflate
 * overloads hand the inflated root to bind, which resolves the four ids in order and throws on the
 * first missing one. An instance therefore always has all four fields set.
 */
package com.brilelor.oneapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilelor.oneapp.R;

public final class FragmentBadaTestResultBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ActionbarWithBtnBinding appBar;

  /**
   * Looked up by the resource id pdf_layout, which differs in form from this field's name.
   */
  @NonNull
  public final LinearLayout pdfLayout;

  @NonNull
  public final RecyclerView resultAnswerRv;

  @NonNull
  public final ImageView shareIconBtn;

  private FragmentBadaTestResultBinding(@NonNull FrameLayout rootView,
      @NonNull ActionbarWithBtnBinding appBar, @NonNull LinearLayout pdfLayout,
      @NonNull RecyclerView resultAnswerRv, @NonNull ImageView shareIconBtn) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.pdfLayout = pdfLayout;
    this.resultAnswerRv = resultAnswerRv;
    this.shareIconBtn = shareIconBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBadaTestResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBadaTestResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root is returned; a null parent with attachToParent
    // true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_bada_test_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBadaTestResultBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id of the lookup that failed.
    int id;
    missingId: {
      id = R.id.appBar;
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      // Binds the app bar as an ActionbarWithBtnBinding and stores that nested binding in place of
      // the raw view.
      ActionbarWithBtnBinding binding_appBar = ActionbarWithBtnBinding.bind(appBar);

      id = R.id.pdf_layout;
      LinearLayout pdfLayout = ViewBindings.findChildViewById(rootView, id);
      if (pdfLayout == null) {
        break missingId;
      }

      id = R.id.resultAnswerRv;
      RecyclerView resultAnswerRv = ViewBindings.findChildViewById(rootView, id);
      if (resultAnswerRv == null) {
        break missingId;
      }

      id = R.id.shareIconBtn;
      ImageView shareIconBtn = ViewBindings.findChildViewById(rootView, id);
      if (shareIconBtn == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the cast throws ClassCastException if the
      // root is not a FrameLayout.
      return new FragmentBadaTestResultBinding((FrameLayout) rootView, binding_appBar, pdfLayout,
          resultAnswerRv, shareIconBtn);
    }
    // id is the failed lookup's id; if pdf_layout is missing, the three later views are never
    // looked up and only pdf_layout is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
