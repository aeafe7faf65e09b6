/*
 * Gives typed access to the seven child views of the price_grid_products_list layout, rooted at a
 * LinearLayout: six TextViews and one ImageView. Both inflate overloads end in bind, which looks
 * the views up by ID in a fixed order, casts the root and constructs the holder. A missing view
 * stops binding at once with a NullPointerException naming its ID, so a partly bound holder never
 * exists.
 */
package com.brilelor.oneapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilelor.oneapp.R;

public final class PriceGridProductsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView commissionPrice;

  /**
   * findChildViewById returns an unchecked generic type, so a view with this ID that is not a
   * TextView fails with ClassCastException at the assignment in bind, not at the lookup.
   */
  @NonNull
  public final TextView createLeadButton;

  @NonNull
  public final TextView expiryDate;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView productPrice;

  @NonNull
  public final TextView userType;

  /**
   * Private, so bind is the only way to obtain an instance, and only after all seven lookups
   * succeeded.
   */
  private PriceGridProductsListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView commissionPrice, @NonNull TextView createLeadButton,
      @NonNull TextView expiryDate, @NonNull ImageView productImage,
      @NonNull TextView productName, @NonNull TextView productPrice, @NonNull TextView userType) {
    this.rootView = rootView;
    this.commissionPrice = commissionPrice;
    this.createLeadButton = createLeadButton;
    this.expiryDate = expiryDate;
    this.productImage = productImage;
    this.productName = productName;
    this.productPrice = productPrice;
    this.userType = userType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PriceGridProductsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PriceGridProductsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.price_grid_products_list, parent, false);
    // A null parent combined with attachToParent true throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PriceGridProductsListBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Seven lookups run in declaration order, and the first null leaves its ID in id. For example,
    // a layout lacking expiryDate and userType reports expiryDate and never searches productImage
    // onward.
    missingId: {
      id = R.id.commissionPrice;
      TextView commissionPrice = ViewBindings.findChildViewById(rootView, id);
      if (commissionPrice == null) {
        break missingId;
      }

      id = R.id.createLeadButton;
      TextView createLeadButton = ViewBindings.findChildViewById(rootView, id);
      if (createLeadButton == null) {
        break missingId;
      }

      id = R.id.expiryDate;
      TextView expiryDate = ViewBindings.findChildViewById(rootView, id);
      if (expiryDate == null) {
        break missingId;
      }

      id = R.id.productImage;
      ImageView productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      id = R.id.productName;
      TextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.productPrice;
      TextView productPrice = ViewBindings.findChildViewById(rootView, id);
      if (productPrice == null) {
        break missingId;
      }

      id = R.id.userType;
      TextView userType = ViewBindings.findChildViewById(rootView, id);
      if (userType == null) {
        break missingId;
      }

      return new PriceGridProductsListBinding((LinearLayout) rootView, commissionPrice,
          createLeadButton, expiryDate, productImage, productName, productPrice, userType);
    }
    // The ID is converted to its full resource name, such as com.brilelor.oneapp:id/expiryDate,
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
