/*
 * Inflates or wraps the kb_parent_category_list layout and exposes its single Button under a
 * RelativeLayout root. Both inflate overloads route through bind, which requires that button to be
 * present.
 */
package com.brilelor.oneapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilelor.oneapp.R;

public final class KbParentCategoryListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button parentCategoryButton;

  private KbParentCategoryListBinding(@NonNull RelativeLayout rootView,
      @NonNull Button parentCategoryButton) {
    this.rootView = rootView;
    this.parentCategoryButton = parentCategoryButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KbParentCategoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KbParentCategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but the root is attached only by the explicit addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.kb_parent_category_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KbParentCategoryListBinding bind(@NonNull View rootView) {
    // Looks up the required child; if missing, it is reported by its id.
    int id;
    missingId: {
      id = R.id.parentCategoryButton;
      Button parentCategoryButton = ViewBindings.findChildViewById(rootView, id);
      if (parentCategoryButton == null) {
        break missingId;
      }

      // With one child there is only one id that can be reported missing. The root must be a
      // RelativeLayout, or the cast throws ClassCastException.
      return new KbParentCategoryListBinding((RelativeLayout) rootView, parentCategoryButton);
    }
    // Turns the numeric id into its resource name so the exception text names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
