/*
 * Wraps the payment-link screen's inflated layout and keeps a direct, non-null reference to the
 * root and to each of its fourteen required child views. Callers either use inflate, which
 * inflates the layout and hands the result to bind, or call bind on a view tree they already have.
 * Both routes end in the private constructor, so every instance has all fields set. A missing view
 * makes bind throw instead of returning a partly filled object.
 */
package com.brilelor.oneapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilelor.oneapp.R;

public final class FragmentDashBoardPaymentLinkBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which returns this same instance on every call; the
   * cast in bind fixes its type.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final EditText amountEt;

  @NonNull
  public final ImageView copyLinkIcon;

  @NonNull
  public final TextView countrySelectorTV;

  @NonNull
  public final Button createPaymentLinkBtn;

  @NonNull
  public final ImageView currencyIV;

  @NonNull
  public final ImageView ibBack;

  @NonNull
  public final TextView productCategorySelectorTV;

  @NonNull
  public final TextView productSelectorTV;

  @NonNull
  public final ImageView shareIcon;

  @NonNull
  public final TextView shortVideoURL;

  @NonNull
  public final RelativeLayout shortVideoURLLayout;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView userTypeSelectorTV;

  @NonNull
  public final ImageView whatsappIcon;

  /**
   * Only bind calls this, and only after every lookup has returned non-null, so the constructor
   * does no checks and just stores each argument.
   */
  private FragmentDashBoardPaymentLinkBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull EditText amountEt, @NonNull ImageView copyLinkIcon,
      @NonNull TextView countrySelectorTV, @NonNull Button createPaymentLinkBtn,
      @NonNull ImageView currencyIV, @NonNull ImageView ibBack,
      @NonNull TextView productCategorySelectorTV, @NonNull TextView productSelectorTV,
      @NonNull ImageView shareIcon, @NonNull TextView shortVideoURL,
      @NonNull RelativeLayout shortVideoURLLayout, @NonNull TextView tvSubTitle,
      @NonNull TextView userTypeSelectorTV, @NonNull ImageView whatsappIcon) {
    this.rootView = rootView;
    this.amountEt = amountEt;
    this.copyLinkIcon = copyLinkIcon;
    this.countrySelectorTV = countrySelectorTV;
    this.createPaymentLinkBtn = createPaymentLinkBtn;
    this.currencyIV = currencyIV;
    this.ibBack = ibBack;
    this.productCategorySelectorTV = productCategorySelectorTV;
    this.productSelectorTV = productSelectorTV;
    this.shareIcon = shareIcon;
    this.shortVideoURL = shortVideoURL;
    this.shortVideoURLLayout = shortVideoURLLayout;
    this.tvSubTitle = tvSubTitle;
    this.userTypeSelectorTV = userTypeSelectorTV;
    this.whatsappIcon = whatsappIcon;
  }

  /**
   * Returns the concrete LinearLayoutCompat type rather than View, so callers can use it as that
   * layout without a cast.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attaching, so the root gets no layout params from a container
   * until it is added somewhere.
   */
  @NonNull
  public static FragmentDashBoardPaymentLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDashBoardPaymentLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. attachToRoot
    // is always false here and any attaching happens below, so bind always receives the layout's
    // own root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_dash_board_payment_link, parent, false);
    // When attachToParent is true and parent is null, addView throws NullPointerException, because
    // parent is not checked first.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view in field order and builds the binding only when all of them are
   * found. rootView must be the layout's LinearLayoutCompat root, or the cast below throws
   * ClassCastException.
   */
  @NonNull
  public static FragmentDashBoardPaymentLinkBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // Assigning id before each lookup is what lets the code after the block report the right
      // view. For example, if amountEt and copyLinkIcon are found but countrySelectorTV is not, id
      // still holds R.id.countrySelectorTV when the break runs.
      id = R.id.amountEt;
      EditText amountEt = ViewBindings.findChildViewById(rootView, id);
      if (amountEt == null) {
        break missingId;
      }

      id = R.id.copyLinkIcon;
      ImageView copyLinkIcon = ViewBindings.findChildViewById(rootView, id);
      if (copyLinkIcon == null) {
        break missingId;
      }

      id = R.id.countrySelectorTV;
      TextView countrySelectorTV = ViewBindings.findChildViewById(rootView, id);
      if (countrySelectorTV == null) {
        break missingId;
      }

      id = R.id.createPaymentLinkBtn;
      Button createPaymentLinkBtn = ViewBindings.findChildViewById(rootView, id);
      if (createPaymentLinkBtn == null) {
        break missingId;
      }

      id = R.id.currencyIV;
      ImageView currencyIV = ViewBindings.findChildViewById(rootView, id);
      if (currencyIV == null) {
        break missingId;
      }

      id = R.id.ibBack;
      ImageView ibBack = ViewBindings.findChildViewById(rootView, id);
      if (ibBack == null) {
        break missingId;
      }

      id = R.id.productCategorySelectorTV;
      TextView productCategorySelectorTV = ViewBindings.findChildViewById(rootView, id);
      if (productCategorySelectorTV == null) {
        break missingId;
      }

      id = R.id.productSelectorTV;
      TextView productSelectorTV = ViewBindings.findChildViewById(rootView, id);
      if (productSelectorTV == null) {
        break missingId;
      }

      id = R.id.shareIcon;
      ImageView shareIcon = ViewBindings.findChildViewById(rootView, id);
      if (shareIcon == null) {
        break missingId;
      }

      id = R.id.shortVideoURL;
      TextView shortVideoURL = ViewBindings.findChildViewById(rootView, id);
      if (shortVideoURL == null) {
        break missingId;
      }

      id = R.id.shortVideoURLLayout;
      RelativeLayout shortVideoURLLayout = ViewBindings.findChildViewById(rootView, id);
      if (shortVideoURLLayout == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.userTypeSelectorTV;
      TextView userTypeSelectorTV = ViewBindings.findChildViewById(rootView, id);
      if (userTypeSelectorTV == null) {
        break missingId;
      }

      id = R.id.whatsappIcon;
      ImageView whatsappIcon = ViewBindings.findChildViewById(rootView, id);
      if (whatsappIcon == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeed.
      return new FragmentDashBoardPaymentLinkBinding((LinearLayoutCompat) rootView, amountEt,
          copyLinkIcon, countrySelectorTV, createPaymentLinkBtn, currencyIV, ibBack,
          productCategorySelectorTV, productSelectorTV, shareIcon, shortVideoURL,
          shortVideoURLLayout, tvSubTitle, userTypeSelectorTV, whatsappIcon);
    }
    // Reached only through a break. getResourceName turns the numeric id into a package:id/name
    // string, such as one ending in :id/countrySelectorTV, for the message. It can itself throw
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
