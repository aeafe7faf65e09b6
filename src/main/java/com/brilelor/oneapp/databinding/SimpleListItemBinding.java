/*
 * Binds the simple_list_item layout, whose root is a TextView and also its only bound view, so
 * rootView and text always refer to the same object.
 */
package com.brilelor.oneapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brilelor.oneapp.R;

public final class SimpleListItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView text;

  private SimpleListItemBinding(@NonNull TextView rootView, @NonNull TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SimpleListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimpleListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand with addView, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.simple_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimpleListItemBinding bind(@NonNull View rootView) {
    // A cast of null would succeed silently, so this explicit check is what keeps the two non-null
    // fields from holding null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No lookup by ID is done because the root is the text view itself. A root of any other type
    // throws ClassCastException.
    TextView text = (TextView) rootView;

    return new SimpleListItemBinding((TextView) rootView, text);
  }
}
