/*
 * Connects a member registration form's inflated view tree to typed fields, so callers reach its
 * text inputs, date and gender controls, submit button and two nested included sections without
 * their own id lookups. inflate expands R.layout.fragment_auth_member_register and passes the root
 * to bind. bind resolves every id under that root and builds the object through the private
 * constructor. If any view is missing, bind throws instead of returning a partly filled object.
 * Every field is final, so a binding always reflects the one view tree it was built from.
 */
package com.brilelor.oneapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilelor.oneapp.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentAuthMemberRegisterBinding implements ViewBinding {
  /**
   * Root of the tree, typed ScrollView because bind casts the passed root to that class; getRoot
   * hands it out for a fragment or activity to display.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextInputLayout DOBInput;

  @NonNull
  public final TextInputEditText cityName;

  @NonNull
  public final TextInputLayout cityNameInput;

  @NonNull
  public final TextInputEditText countryName;

  @NonNull
  public final TextInputLayout countryNameInput;

  @NonNull
  public final TextInputEditText dobTxt;

  @NonNull
  public final LinearLayout genderLayout;

  @NonNull
  public final View lineView;

  @NonNull
  public final Button memberSubmitBtn;

  @NonNull
  public final TextInputEditText pinCode;

  @NonNull
  public final TextInputLayout pinCodeInput;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton rbFemale;

  @NonNull
  public final RadioButton rbMale;

  @NonNull
  public final RadioButton rbOthers;

  @NonNull
  public final TextInputEditText stateName;

  @NonNull
  public final TextInputLayout stateNameInput;

  /**
   * Holds a nested binding rather than a view: bind finds the view with id userActionBar and wraps
   * it with ActionbarBinding.bind, so its children are reached through this object.
   */
  @NonNull
  public final ActionbarBinding userActionBar;

  @NonNull
  public final TextInputEditText userAddress;

  @NonNull
  public final TextInputLayout userAddressInput;

  @NonNull
  public final TextInputEditText userEmail;

  @NonNull
  public final TextInputLayout userEmailInput;

  @NonNull
  public final TextInputEditText userLocality;

  @NonNull
  public final TextInputLayout userLocalityInput;

  @NonNull
  public final TextInputEditText userName;

  @NonNull
  public final TextInputLayout userNameInput;

  /**
   * Like userActionBar, this holds a nested binding, built by CcpLayoutBinding.bind from the view
   * with id userPhoneNumberLayout.
   */
  @NonNull
  public final CcpLayoutBinding userPhoneNumberLayout;

  private FragmentAuthMemberRegisterBinding(@NonNull ScrollView rootView,
      @NonNull TextInputLayout DOBInput, @NonNull TextInputEditText cityName,
      @NonNull TextInputLayout cityNameInput, @NonNull TextInputEditText countryName,
      @NonNull TextInputLayout countryNameInput, @NonNull TextInputEditText dobTxt,
      @NonNull LinearLayout genderLayout, @NonNull View lineView, @NonNull Button memberSubmitBtn,
      @NonNull TextInputEditText pinCode, @NonNull TextInputLayout pinCodeInput,
      @NonNull RadioGroup radioGroup, @NonNull RadioButton rbFemale, @NonNull RadioButton rbMale,
      @NonNull RadioButton rbOthers, @NonNull TextInputEditText stateName,
      @NonNull TextInputLayout stateNameInput, @NonNull ActionbarBinding userActionBar,
      @NonNull TextInputEditText userAddress, @NonNull TextInputLayout userAddressInput,
      @NonNull TextInputEditText userEmail, @NonNull TextInputLayout userEmailInput,
      @NonNull TextInputEditText userLocality, @NonNull TextInputLayout userLocalityInput,
      @NonNull TextInputEditText userName, @NonNull TextInputLayout userNameInput,
      @NonNull CcpLayoutBinding userPhoneNumberLayout) {
    this.rootView = rootView;
    this.DOBInput = DOBInput;
    this.cityName = cityName;
    this.cityNameInput = cityNameInput;
    this.countryName = countryName;
    this.countryNameInput = countryNameInput;
    this.dobTxt = dobTxt;
    this.genderLayout = genderLayout;
    this.lineView = lineView;
    this.memberSubmitBtn = memberSubmitBtn;
    this.pinCode = pinCode;
    this.pinCodeInput = pinCodeInput;
    this.radioGroup = radioGroup;
    this.rbFemale = rbFemale;
    this.rbMale = rbMale;
    this.rbOthers = rbOthers;
    this.stateName = stateName;
    this.stateNameInput = stateNameInput;
    this.userActionBar = userActionBar;
    this.userAddress = userAddress;
    this.userAddressInput = userAddressInput;
    this.userEmail = userEmail;
    this.userEmailInput = userEmailInput;
    this.userLocality = userLocality;
    this.userLocalityInput = userLocalityInput;
    this.userName = userName;
    this.userNameInput = userNameInput;
    this.userPhoneNumberLayout = userPhoneNumberLayout;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAuthMemberRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAuthMemberRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, which still uses parent to build the root's layout
    // parameters, then attaches by hand below so bind always receives the layout root itself.
    View root = inflater.inflate(R.layout.fragment_auth_member_register, parent, false);
    // Calling with attachToParent true and a null parent fails with a NullPointerException on the
    // addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a view inflated elsewhere too, as long as it is a ScrollView holding all 27 ids
   * looked up below.
   */
  @NonNull
  public static FragmentAuthMemberRegisterBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Labeled block: every lookup that comes back null jumps past the return to the error code
    // after the block, and id still holds the id that failed. Lookups run in a fixed order, so
    // when several views are missing only the first one is named; if cityName and pinCode are both
    // absent, the message names cityName.
    missingId: {
      id = R.id.DOBInput;
      TextInputLayout DOBInput = ViewBindings.findChildViewById(rootView, id);
      if (DOBInput == null) {
        break missingId;
      }

      id = R.id.cityName;
      TextInputEditText cityName = ViewBindings.findChildViewById(rootView, id);
      if (cityName == null) {
        break missingId;
      }

      id = R.id.cityNameInput;
      TextInputLayout cityNameInput = ViewBindings.findChildViewById(rootView, id);
      if (cityNameInput == null) {
        break missingId;
      }

      id = R.id.countryName;
      TextInputEditText countryName = ViewBindings.findChildViewById(rootView, id);
      if (countryName == null) {
        break missingId;
      }

      id = R.id.countryNameInput;
      TextInputLayout countryNameInput = ViewBindings.findChildViewById(rootView, id);
      if (countryNameInput == null) {
        break missingId;
      }

      id = R.id.dobTxt;
      TextInputEditText dobTxt = ViewBindings.findChildViewById(rootView, id);
      if (dobTxt == null) {
        break missingId;
      }

      id = R.id.genderLayout;
      LinearLayout genderLayout = ViewBindings.findChildViewById(rootView, id);
      if (genderLayout == null) {
        break missingId;
      }

      id = R.id.lineView;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.memberSubmitBtn;
      Button memberSubmitBtn = ViewBindings.findChildViewById(rootView, id);
      if (memberSubmitBtn == null) {
        break missingId;
      }

      id = R.id.pinCode;
      TextInputEditText pinCode = ViewBindings.findChildViewById(rootView, id);
      if (pinCode == null) {
        break missingId;
      }

      id = R.id.pinCodeInput;
      TextInputLayout pinCodeInput = ViewBindings.findChildViewById(rootView, id);
      if (pinCodeInput == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.rbFemale;
      RadioButton rbFemale = ViewBindings.findChildViewById(rootView, id);
      if (rbFemale == null) {
        break missingId;
      }

      id = R.id.rbMale;
      RadioButton rbMale = ViewBindings.findChildViewById(rootView, id);
      if (rbMale == null) {
        break missingId;
      }

      id = R.id.rbOthers;
      RadioButton rbOthers = ViewBindings.findChildViewById(rootView, id);
      if (rbOthers == null) {
        break missingId;
      }

      id = R.id.stateName;
      TextInputEditText stateName = ViewBindings.findChildViewById(rootView, id);
      if (stateName == null) {
        break missingId;
      }

      id = R.id.stateNameInput;
      TextInputLayout stateNameInput = ViewBindings.findChildViewById(rootView, id);
      if (stateNameInput == null) {
        break missingId;
      }

      // Fetched as a plain View because the binding, not the view, is what gets stored; the null
      // check must come first so the nested bind is never handed null.
      id = R.id.userActionBar;
      View userActionBar = ViewBindings.findChildViewById(rootView, id);
      if (userActionBar == null) {
        break missingId;
      }
      ActionbarBinding binding_userActionBar = ActionbarBinding.bind(userActionBar);

      id = R.id.userAddress;
      TextInputEditText userAddress = ViewBindings.findChildViewById(rootView, id);
      if (userAddress == null) {
        break missingId;
      }

      id = R.id.userAddressInput;
      TextInputLayout userAddressInput = ViewBindings.findChildViewById(rootView, id);
      if (userAddressInput == null) {
        break missingId;
      }

      id = R.id.userEmail;
      TextInputEditText userEmail = ViewBindings.findChildViewById(rootView, id);
      if (userEmail == null) {
        break missingId;
      }

      id = R.id.userEmailInput;
      TextInputLayout userEmailInput = ViewBindings.findChildViewById(rootView, id);
      if (userEmailInput == null) {
        break missingId;
      }

      id = R.id.userLocality;
      TextInputEditText userLocality = ViewBindings.findChildViewById(rootView, id);
      if (userLocality == null) {
        break missingId;
      }

      id = R.id.userLocalityInput;
      TextInputLayout userLocalityInput = ViewBindings.findChildViewById(rootView, id);
      if (userLocalityInput == null) {
        break missingId;
      }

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

      // Same pattern as userActionBar: check for null, then wrap the view with
      // CcpLayoutBinding.bind.
      id = R.id.userPhoneNumberLayout;
      View userPhoneNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (userPhoneNumberLayout == null) {
        break missingId;
      }
      CcpLayoutBinding binding_userPhoneNumberLayout = CcpLayoutBinding.bind(userPhoneNumberLayout);

      // The cast throws ClassCastException if the view handed to bind is not a ScrollView, even
      // when every child id was found.
      return new FragmentAuthMemberRegisterBinding((ScrollView) rootView, DOBInput, cityName,
          cityNameInput, countryName, countryNameInput, dobTxt, genderLayout, lineView,
          memberSubmitBtn, pinCode, pinCodeInput, radioGroup, rbFemale, rbMale, rbOthers,
          stateName, stateNameInput, binding_userActionBar, userAddress, userAddressInput,
          userEmail, userEmailInput, userLocality, userLocalityInput, userName, userNameInput,
          binding_userPhoneNumberLayout);
    }
    // Reached only through a break. Turns the numeric id into its resource name, such as
    // com.brilelor.oneapp:id/cityName, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException with that message, so a layout that lacks a required id fails
    // at bind time rather than later when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
