/*
 * Maps the views of an OTP verification screen to typed fields: the pin entry, timer and resend
 * labels, phone number text, submit button, terms and privacy texts and layout containers. inflate
 * expands R.layout.fragment_auth_otp_verify and hands the root to bind. bind looks up each id
 * under it and either builds the binding or throws a NullPointerException naming the first missing
 * view.
 */
package com.brilelor.oneapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilelor.oneapp.R;
import com.goodiebag.pinview.Pinview;

public final class FragmentAuthOtpVerifyBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind casts the given view to ScrollView before storing it here.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatImageView backToLogin;

  @NonNull
  public final TextView otpTimer;

  @NonNull
  public final TextView phoneNumber;

  /**
   * A Pinview widget, found by id like the plain views, so it is stored with its own type.
   */
  @NonNull
  public final Pinview pinView;

  @NonNull
  public final TextView privacyPolicy;

  @NonNull
  public final TextView resendOTP;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final LinearLayout termsAndPrivacyLayout;

  @NonNull
  public final TextView termsCondition;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final TextView tvHeader;

  /**
   * Only bind calls this, after all eleven lookups succeed, so every field is non-null.
   */
  private FragmentAuthOtpVerifyBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatImageView backToLogin, @NonNull TextView otpTimer,
      @NonNull TextView phoneNumber, @NonNull Pinview pinView, @NonNull TextView privacyPolicy,
      @NonNull TextView resendOTP, @NonNull Button submitButton,
      @NonNull LinearLayout termsAndPrivacyLayout, @NonNull TextView termsCondition,
      @NonNull LinearLayout topLayout, @NonNull TextView tvHeader) {
    this.rootView = rootView;
    this.backToLogin = backToLogin;
    this.otpTimer = otpTimer;
    this.phoneNumber = phoneNumber;
    this.pinView = pinView;
    this.privacyPolicy = privacyPolicy;
    this.resendOTP = resendOTP;
    this.submitButton = submitButton;
    this.termsAndPrivacyLayout = termsAndPrivacyLayout;
    this.termsCondition = termsCondition;
    this.topLayout = topLayout;
    this.tvHeader = tvHeader;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAuthOtpVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the result unattached and without a parent container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAuthOtpVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false; attaching is done by addView just below, so with
    // attachToParent true a null parent throws a NullPointerException there.
    View root = inflater.inflate(R.layout.fragment_auth_otp_verify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAuthOtpVerifyBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // A null result from any lookup breaks out of this labeled block with id set to that lookup's
    // id, skipping the return. Lookups run in declaration order, so the first missing one in that
    // order is the one reported.
    missingId: {
      id = R.id.backToLogin;
      AppCompatImageView backToLogin = ViewBindings.findChildViewById(rootView, id);
      if (backToLogin == null) {
        break missingId;
      }

      id = R.id.otpTimer;
      TextView otpTimer = ViewBindings.findChildViewById(rootView, id);
      if (otpTimer == null) {
        break missingId;
      }

      id = R.id.phoneNumber;
      TextView phoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumber == null) {
        break missingId;
      }

      id = R.id.pinView;
      Pinview pinView = ViewBindings.findChildViewById(rootView, id);
      if (pinView == null) {
        break missingId;
      }

      id = R.id.privacyPolicy;
      TextView privacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicy == null) {
        break missingId;
      }

      id = R.id.resendOTP;
      TextView resendOTP = ViewBindings.findChildViewById(rootView, id);
      if (resendOTP == null) {
        break missingId;
      }

      id = R.id.submitButton;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.termsAndPrivacyLayout;
      LinearLayout termsAndPrivacyLayout = ViewBindings.findChildViewById(rootView, id);
      if (termsAndPrivacyLayout == null) {
        break missingId;
      }

      id = R.id.termsCondition;
      TextView termsCondition = ViewBindings.findChildViewById(rootView, id);
      if (termsCondition == null) {
        break missingId;
      }

      id = R.id.topLayout;
      LinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ScrollView.
      return new FragmentAuthOtpVerifyBinding((ScrollView) rootView, backToLogin, otpTimer,
          phoneNumber, pinView, privacyPolicy, resendOTP, submitButton, termsAndPrivacyLayout,
          termsCondition, topLayout, tvHeader);
    }
    // Runs only after a break; the resource name, for example com.brilelor.oneapp:id/pinView, goes
    // into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
