/*
 * Gives typed access to the views of the fragment_dash_board_bounce_back layout, whose root is a
 * LinearLayoutCompat. The inflate methods build the tree from that layout and pass its root to
 * bind. bind fetches each required view by id, in alphabetical order of the ids, and constructs
 * the binding only when none is missing. A failed lookup stops the search and throws a
 * NullPointerException that names that id. One field comes from a third-party country-code picker
 * widget, while the others are standard Android and androidx views.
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
import com.hbb20.CountryCodePicker;

/**
 * A caller obtains an instance only through inflate or bind, because the constructor is private.
 * Its public final fields then refer to views in one tree.
 */
public final class FragmentDashBoardBounceBackBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final EditText amountEditText;

  /**
   * The layout must hold this third-party CountryCodePicker at this id. A plain view with the same
   * id would fail the typed assignment in bind.
   */
  @NonNull
  public final CountryCodePicker ccp;

  @NonNull
  public final ImageView copyLinkIcon;

  @NonNull
  public final Button createPaymentLink;

  @NonNull
  public final EditText emailIDET;

  @NonNull
  public final Button getDigitalDukanLinkBtn;

  @NonNull
  public final ImageView ibBack;

  @NonNull
  public final EditText nameET;

  @NonNull
  public final EditText phoneNumberET;

  @NonNull
  public final TextView selectEventTV;

  @NonNull
  public final TextView selectTicketTV;

  @NonNull
  public final ImageView shareIcon;

  @NonNull
  public final TextView shortVideoURL;

  @NonNull
  public final RelativeLayout shortVideoURLLayout;

  @NonNull
  public final Button submitBtn;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final ImageView whatsappIcon;

  /**
   * Called only by bind after all seventeen lookups have succeeded. The arguments follow bind's
   * lookup order.
   */
  private FragmentDashBoardBounceBackBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull EditText amountEditText, @NonNull CountryCodePicker ccp,
      @NonNull ImageView copyLinkIcon, @NonNull Button createPaymentLink,
      @NonNull EditText emailIDET, @NonNull Button getDigitalDukanLinkBtn, @NonNull ImageView ibBack,
      @NonNull EditText nameET, @NonNull EditText phoneNumberET, @NonNull TextView selectEventTV,
      @NonNull TextView selectTicketTV, @NonNull ImageView shareIcon,
      @NonNull TextView shortVideoURL, @NonNull RelativeLayout shortVideoURLLayout,
      @NonNull Button submitBtn, @NonNull TextView tvSubTitle, @NonNull ImageView whatsappIcon) {
    this.rootView = rootView;
    this.amountEditText = amountEditText;
    this.ccp = ccp;
    this.copyLinkIcon = copyLinkIcon;
    this.createPaymentLink = createPaymentLink;
    this.emailIDET = emailIDET;
    this.getDigitalDukanLinkBtn = getDigitalDukanLinkBtn;
    this.ibBack = ibBack;
    this.nameET = nameET;
    this.phoneNumberET = phoneNumberET;
    this.selectEventTV = selectEventTV;
    this.selectTicketTV = selectTicketTV;
    this.shareIcon = shareIcon;
    this.shortVideoURL = shortVideoURL;
    this.shortVideoURLLayout = shortVideoURLLayout;
    this.submitBtn = submitBtn;
    this.tvSubTitle = tvSubTitle;
    this.whatsappIcon = whatsappIcon;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attach. The root gets no layout
   * parameters from a container.
   */
  @NonNull
  public static FragmentDashBoardBounceBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDashBoardBounceBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; it is always false there. The manual addView
    // on the next lines does the attach instead, and parent must be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.fragment_dash_board_bounce_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every view among all descendants of rootView. With both ccp and whatsappIcon missing,
   * only ccp is reported, because it is checked earlier.
   */
  @NonNull
  public static FragmentDashBoardBounceBackBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.amountEditText;
      EditText amountEditText = ViewBindings.findChildViewById(rootView, id);
      if (amountEditText == null) {
        break missingId;
      }

      // Like every lookup here, it yields null when no descendant has this id. That null takes the
      // break path.
      id = R.id.ccp;
      CountryCodePicker ccp = ViewBindings.findChildViewById(rootView, id);
      if (ccp == null) {
        break missingId;
      }

      id = R.id.copyLinkIcon;
      ImageView copyLinkIcon = ViewBindings.findChildViewById(rootView, id);
      if (copyLinkIcon == null) {
        break missingId;
      }

      id = R.id.createPaymentLink;
      Button createPaymentLink = ViewBindings.findChildViewById(rootView, id);
      if (createPaymentLink == null) {
        break missingId;
      }

      id = R.id.emailIDET;
      EditText emailIDET = ViewBindings.findChildViewById(rootView, id);
      if (emailIDET == null) {
        break missingId;
      }

      id = R.id.getDigitalDukanLinkBtn;
      Button getDigitalDukanLinkBtn = ViewBindings.findChildViewById(rootView, id);
      if (getDigitalDukanLinkBtn == null) {
        break missingId;
      }

      id = R.id.ibBack;
      ImageView ibBack = ViewBindings.findChildViewById(rootView, id);
      if (ibBack == null) {
        break missingId;
      }

      id = R.id.nameET;
      EditText nameET = ViewBindings.findChildViewById(rootView, id);
      if (nameET == null) {
        break missingId;
      }

      id = R.id.phoneNumberET;
      EditText phoneNumberET = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberET == null) {
        break missingId;
      }

      id = R.id.selectEventTV;
      TextView selectEventTV = ViewBindings.findChildViewById(rootView, id);
      if (selectEventTV == null) {
        break missingId;
      }

      id = R.id.selectTicketTV;
      TextView selectTicketTV = ViewBindings.findChildViewById(rootView, id);
      if (selectTicketTV == null) {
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

      id = R.id.submitBtn;
      Button submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.whatsappIcon;
      ImageView whatsappIcon = ViewBindings.findChildViewById(rootView, id);
      if (whatsappIcon == null) {
        break missingId;
      }

      // rootView must really be a LinearLayoutCompat. Otherwise this cast throws
      // ClassCastException instead of the missing-view error.
      return new FragmentDashBoardBounceBackBinding((LinearLayoutCompat) rootView, amountEditText,
          ccp, copyLinkIcon, createPaymentLink, emailIDET, getDigitalDukanLinkBtn, ibBack, nameET,
          phoneNumberET, selectEventTV, selectTicketTV, shareIcon, shortVideoURL,
          shortVideoURLLayout, submitBtn, tvSubTitle, whatsappIcon);
    }
    // Resolves the id to a name such as "com.brilelor.oneapp:id/submitBtn". The thrown
    // NullPointerException carries that name, not the number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
