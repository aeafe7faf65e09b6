/*
 * Holds typed references to the views of activity_banner_web_view, looked up once in bind().
 * inflate() builds the layout and passes its root to bind(). The nested action bar gets its own
 * ActionbarBinding. A missing view stops binding with an exception that names its resource.
 */
package com.brilelor.oneapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilelor.oneapp.R;

/**
 * Binding for activity_banner_web_view.
 */
public final class ActivityBannerWebViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ActionbarBinding actionBar;

  @NonNull
  public final WebView webView;

  /**
   * Private: instances come only from bind, after every view has been found.
   */
  private ActivityBannerWebViewBinding(@NonNull LinearLayout rootView, @NonNull ActionbarBinding actionBar, @NonNull WebView webView) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBannerWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBannerWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false gives the root layout params from that parent without
    // attaching it; any attaching is done by addView below.
    View root = inflater.inflate(R.layout.activity_banner_web_view, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBannerWebViewBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being looked up, so breaking out of this labelled block reports the
    // first view that wasn't found.
    missingId: {
      id = R.id.actionBar;
      // The search covers the root's descendants, not the root itself.
      View actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }
      ActionbarBinding binding_actionBar = ActionbarBinding.bind(actionBar);

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ActivityBannerWebViewBinding((LinearLayout) rootView, binding_actionBar, webView);
    }
    // getResourceName gives the full package:type/name form of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
