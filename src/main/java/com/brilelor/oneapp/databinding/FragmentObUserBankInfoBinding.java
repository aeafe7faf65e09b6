/*
 * Wraps the bank details layout, whose root must be a RelativeLayout. It exposes five text fields,
 * each with its surrounding TextInputLayout, plus an included image picker, an included app bar, a
 * main layout, a submit button and a verify text view. Both inflate overloads end in bind, which
 * checks all sixteen ids one after another and returns an instance only when every one is found.
 * On the first failed lookup it stops and throws with that id's resource name, so later ids are
 * never checked.
 */
package com.brilelor.oneapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilelor.oneapp.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentObUserBankInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each TextInputEditText here has a matching TextInputLayout field named with an Input suffix.
   * The two are found by separate ids, so a layout missing either one fails bind.
   */
  @NonNull
  public final TextInputEditText bankAccountNumber;

  @NonNull
  public final TextInputEditText bankAccountNumberConfirm;

  @NonNull
  public final TextInputLayout bankAccountNumberConfirmInput;

  @NonNull
  public final TextInputLayout bankAccountNumberInput;

  @NonNull
  public final TextInputEditText bankBranchName;

  @NonNull
  public final TextInputLayout bankBranchNameInput;

  @NonNull
  public final TextInputEditText bankIFSCCode;

  @NonNull
  public final TextInputLayout bankIFSCCodeInput;

  @NonNull
  public final TextInputEditText bankName;

  @NonNull
  public final TextInputLayout bankNameInput;

  /**
   * Holds a binding for the included image picker, built from the found child, so its inner views
   * are reached through this object.
   */
  @NonNull
  public final ItemImagePickerBinding imagePicker;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final OnboardAppbarBinding topHeader;

  @NonNull
  public final TextInputEditText userName;

  @NonNull
  public final TextInputLayout userNameInput;

  /**
   * Declared as a TextView, so any TextView subclass at this id binds. A view of another type
   * fails the assignment in bind with ClassCastException, not the missing-view message.
   */
  @NonNull
  public final TextView verifyAccountButton;

  /**
   * Many neighbouring parameters share a type, such as TextInputEditText and TextInputLayout
   * pairs. Reordering them here or in the call in bind still compiles but binds fields to the
   * wrong views, so the two lists must change together.
   */
  private FragmentObUserBankInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull TextInputEditText bankAccountNumber,
      @NonNull TextInputEditText bankAccountNumberConfirm,
      @NonNull TextInputLayout bankAccountNumberConfirmInput,
      @NonNull TextInputLayout bankAccountNumberInput,
      @NonNull TextInputEditText bankBranchName, @NonNull TextInputLayout bankBranchNameInput,
      @NonNull TextInputEditText bankIFSCCode, @NonNull TextInputLayout bankIFSCCodeInput,
      @NonNull TextInputEditText bankName, @NonNull TextInputLayout bankNameInput,
      @NonNull ItemImagePickerBinding imagePicker, @NonNull LinearLayout mainLayout,
      @NonNull Button submitButton, @NonNull OnboardAppbarBinding topHeader,
      @NonNull TextInputEditText userName, @NonNull TextInputLayout userNameInput,
      @NonNull TextView verifyAccountButton) {
    this.rootView = rootView;
    this.bankAccountNumber = bankAccountNumber;
    this.bankAccountNumberConfirm = bankAccountNumberConfirm;
    this.bankAccountNumberConfirmInput = bankAccountNumberConfirmInput;
    this.bankAccountNumberInput = bankAccountNumberInput;
    this.bankBranchName = bankBranchName;
    this.bankBranchNameInput = bankBranchNameInput;
    this.bankIFSCCode = bankIFSCCode;
    this.bankIFSCCodeInput = bankIFSCCodeInput;
    this.bankName = bankName;
    this.bankNameInput = bankNameInput;
    this.imagePicker = imagePicker;
    this.mainLayout = mainLayout;
    this.submitButton = submitButton;
    this.topHeader = topHeader;
    this.userName = userName;
    this.userNameInput = userNameInput;
    this.verifyAccountButton = verifyAccountButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentObUserBankInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Yields a root with no parent and no layout parameters taken from a container. The caller
    // must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentObUserBankInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that addView below decides it. When attachToParent is true,
    // parent must not be null.
    View root = inflater.inflate(R.layout.fragment_ob_user_bank_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentObUserBankInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // In this method the lookups go in alphabetical order of id name. That order decides which
      // id the exception names when several views are missing.
      id = R.id.bankAccountNumber;
      TextInputEditText bankAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (bankAccountNumber == null) {
        break missingId;
      }

      id = R.id.bankAccountNumberConfirm;
      TextInputEditText bankAccountNumberConfirm = ViewBindings.findChildViewById(rootView, id);
      if (bankAccountNumberConfirm == null) {
        break missingId;
      }

      id = R.id.bankAccountNumberConfirmInput;
      TextInputLayout bankAccountNumberConfirmInput = ViewBindings.findChildViewById(rootView, id);
      if (bankAccountNumberConfirmInput == null) {
        break missingId;
      }

      id = R.id.bankAccountNumberInput;
      TextInputLayout bankAccountNumberInput = ViewBindings.findChildViewById(rootView, id);
      if (bankAccountNumberInput == null) {
        break missingId;
      }

      id = R.id.bankBranchName;
      TextInputEditText bankBranchName = ViewBindings.findChildViewById(rootView, id);
      if (bankBranchName == null) {
        break missingId;
      }

      id = R.id.bankBranchNameInput;
      TextInputLayout bankBranchNameInput = ViewBindings.findChildViewById(rootView, id);
      if (bankBranchNameInput == null) {
        break missingId;
      }

      id = R.id.bankIFSCCode;
      TextInputEditText bankIFSCCode = ViewBindings.findChildViewById(rootView, id);
      if (bankIFSCCode == null) {
        break missingId;
      }

      id = R.id.bankIFSCCodeInput;
      TextInputLayout bankIFSCCodeInput = ViewBindings.findChildViewById(rootView, id);
      if (bankIFSCCodeInput == null) {
        break missingId;
      }

      id = R.id.bankName;
      TextInputEditText bankName = ViewBindings.findChildViewById(rootView, id);
      if (bankName == null) {
        break missingId;
      }

      id = R.id.bankNameInput;
      TextInputLayout bankNameInput = ViewBindings.findChildViewById(rootView, id);
      if (bankNameInput == null) {
        break missingId;
      }

      id = R.id.imagePicker;
      View imagePicker = ViewBindings.findChildViewById(rootView, id);
      if (imagePicker == null) {
        break missingId;
      }
      // The image picker binding is built as soon as its view is found, before the later lookups.
      // If a later view is missing, this binding is discarded and the exception still names only
      // that later id.
      ItemImagePickerBinding binding_imagePicker = ItemImagePickerBinding.bind(imagePicker);

      id = R.id.mainLayout;
      LinearLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.submitButton;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.topHeader;
      View topHeader = ViewBindings.findChildViewById(rootView, id);
      if (topHeader == null) {
        break missingId;
      }
      // The app bar is wrapped in its own binding in the same way. The field receives the binding,
      // not the raw view.
      OnboardAppbarBinding binding_topHeader = OnboardAppbarBinding.bind(topHeader);

      id = R.id.userName;
      TextInputEditText userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.userNameInput;
      TextInputLayout userNameInput = ViewBindings.findChildViewById(rootView, id);
      if (userNameInput == null) {
        break missingId;
      }

      id = R.id.verifyAccountButton;
      TextView verifyAccountButton = ViewBindings.findChildViewById(rootView, id);
      if (verifyAccountButton == null) {
        break missingId;
      }

      // The call passes eighteen values in the constructor's parameter order, with the two nested
      // bindings in place of their raw views. The RelativeLayout cast runs only once every lookup
      // has succeeded.
      return new FragmentObUserBankInfoBinding((RelativeLayout) rootView, bankAccountNumber,
          bankAccountNumberConfirm, bankAccountNumberConfirmInput, bankAccountNumberInput,
          bankBranchName, bankBranchNameInput, bankIFSCCode, bankIFSCCodeInput, bankName,
          bankNameInput, binding_imagePicker, mainLayout, submitButton, binding_topHeader, userName,
          userNameInput, verifyAccountButton);
    }
    // id keeps the value from the failed step. For example, if all views up to bankName are found
    // but bankNameInput is not, id is R.id.bankNameInput and that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
