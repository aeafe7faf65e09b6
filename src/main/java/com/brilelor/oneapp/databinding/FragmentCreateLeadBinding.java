/*
 * Binds the views of the create-lead layout to typed final fields, so callers can reach each
 * widget without doing their own lookups. A caller either uses one of the two inflate methods,
 * which hand the new root to bind, or calls bind directly on a view tree it already holds. bind
 * looks up every required ID in a fixed order and stops at the first one it cannot find, throwing
 * with that ID's resource name; when all are found it passes them to the private constructor. The
 * top bar and the phone number section are held as nested binding objects rather than raw views,
 * and getRoot hands back the ScrollView at the top of the tree.
 */
package com.brilelor.oneapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilelor.oneapp.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Implements ViewBinding, so code that only knows that interface can still get at the root through
 * getRoot.
 */
public final class FragmentCreateLeadBinding implements ViewBinding {
  /**
   * Top of the bound tree, kept private and exposed only through getRoot; the cast in bind fixes
   * it as a ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Every public field is final and assigned once, in the constructor, from a view that bind has
   * already checked against null, so none is null once an instance exists. Most fields ending in
   * Input are TextInputLayout objects that sit beside a TextInputEditText field with the matching
   * base name.
   */
  @NonNull
  public final TextInputLayout DOBInput;

  @NonNull
  public final TextInputEditText amount;

  @NonNull
  public final TextInputLayout amountInput;

  @NonNull
  public final TextInputEditText cityName;

  @NonNull
  public final TextInputLayout cityNameInput;

  @NonNull
  public final TextInputEditText claimTDS;

  @NonNull
  public final TextInputLayout claimTDSInput;

  @NonNull
  public final TextInputEditText dobTxt;

  /**
   * A plain EditText, unlike the other text fields here, and no TextInputLayout field is held
   * beside it.
   */
  @NonNull
  public final EditText etAddRemark;

  @NonNull
  public final LinearLayout genderLayout;

  @NonNull
  public final LinearLayout llLeadType;

  @NonNull
  public final TextInputEditText paymentMode;

  @NonNull
  public final TextInputLayout paymentModeInput;

  @NonNull
  public final TextInputEditText paymentStatus;

  @NonNull
  public final TextInputLayout paymentStatusInput;

  @NonNull
  public final TextInputEditText pinCode;

  @NonNull
  public final TextInputLayout pinCodeInput;

  @NonNull
  public final TextInputEditText product;

  @NonNull
  public final TextInputLayout productInput;

  @NonNull
  public final TextInputEditText productType;

  @NonNull
  public final TextInputLayout productTypeInput;

  /**
   * One of two RadioGroup fields; nothing in this class ties any RadioButton field to this group
   * or to rgLeadType, so which buttons each group holds is set by the layout.
   */
  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton rbAddRemark;

  @NonNull
  public final RadioButton rbClaimTDS;

  @NonNull
  public final RadioButton rbDigitalProduct;

  @NonNull
  public final RadioButton rbFemale;

  @NonNull
  public final RadioButton rbIBC;

  @NonNull
  public final RadioButton rbMale;

  @NonNull
  public final RadioButton rbOthers;

  @NonNull
  public final RadioButton rbVisitOffice;

  @NonNull
  public final RadioGroup rgLeadType;

  @NonNull
  public final RelativeLayout rlAddRemark;

  @NonNull
  public final RelativeLayout rlSelectProductButton;

  @NonNull
  public final LinearLayout selectionView;

  @NonNull
  public final TextInputEditText stateName;

  @NonNull
  public final TextInputLayout stateNameInput;

  @NonNull
  public final Button submitButton;

  /**
   * Held as an ActionbarBinding rather than a View, so the widgets inside the top bar are reached
   * through this object's own fields.
   */
  @NonNull
  public final ActionbarBinding topBar;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final TextInputEditText transactionNumber;

  @NonNull
  public final TextInputLayout transactionNumberInput;

  @NonNull
  public final TextView tvSelectedIBC;

  @NonNull
  public final TextInputEditText userAddress;

  @NonNull
  public final TextInputLayout userAddressInput;

  @NonNull
  public final TextInputEditText userEmail;

  @NonNull
  public final TextInputLayout userEmailInput;

  @NonNull
  public final TextInputEditText userLevel;

  @NonNull
  public final TextInputLayout userLevelInput;

  @NonNull
  public final TextInputEditText userLocality;

  @NonNull
  public final TextInputLayout userLocalityInput;

  @NonNull
  public final TextInputEditText userName;

  @NonNull
  public final TextInputLayout userNameInput;

  /**
   * Like topBar, this is a nested CcpLayoutBinding built from the view with ID
   * userPhoneNumberLayout, not the raw view itself.
   */
  @NonNull
  public final CcpLayoutBinding userPhoneNumberLayout;

  @NonNull
  public final TextInputEditText visitOffice;

  @NonNull
  public final TextInputLayout visitOfficeInput;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument. The
   * constructor just stores each one and does no lookup or checking of its own.
   */
  private FragmentCreateLeadBinding(@NonNull ScrollView rootView,
      @NonNull TextInputLayout DOBInput, @NonNull TextInputEditText amount,
      @NonNull TextInputLayout amountInput, @NonNull TextInputEditText cityName,
      @NonNull TextInputLayout cityNameInput, @NonNull TextInputEditText claimTDS,
      @NonNull TextInputLayout claimTDSInput, @NonNull TextInputEditText dobTxt,
      @NonNull EditText etAddRemark, @NonNull LinearLayout genderLayout,
      @NonNull LinearLayout llLeadType, @NonNull TextInputEditText paymentMode,
      @NonNull TextInputLayout paymentModeInput, @NonNull TextInputEditText paymentStatus,
      @NonNull TextInputLayout paymentStatusInput, @NonNull TextInputEditText pinCode,
      @NonNull TextInputLayout pinCodeInput, @NonNull TextInputEditText product,
      @NonNull TextInputLayout productInput, @NonNull TextInputEditText productType,
      @NonNull TextInputLayout productTypeInput, @NonNull RadioGroup radioGroup,
      @NonNull RadioButton rbAddRemark, @NonNull RadioButton rbClaimTDS,
      @NonNull RadioButton rbDigitalProduct, @NonNull RadioButton rbFemale,
      @NonNull RadioButton rbIBC, @NonNull RadioButton rbMale, @NonNull RadioButton rbOthers,
      @NonNull RadioButton rbVisitOffice, @NonNull RadioGroup rgLeadType,
      @NonNull RelativeLayout rlAddRemark, @NonNull RelativeLayout rlSelectProductButton,
      @NonNull LinearLayout selectionView, @NonNull TextInputEditText stateName,
      @NonNull TextInputLayout stateNameInput, @NonNull Button submitButton,
      @NonNull ActionbarBinding topBar, @NonNull LinearLayout topLayout,
      @NonNull TextInputEditText transactionNumber, @NonNull TextInputLayout transactionNumberInput,
      @NonNull TextView tvSelectedIBC, @NonNull TextInputEditText userAddress,
      @NonNull TextInputLayout userAddressInput, @NonNull TextInputEditText userEmail,
      @NonNull TextInputLayout userEmailInput, @NonNull TextInputEditText userLevel,
      @NonNull TextInputLayout userLevelInput, @NonNull TextInputEditText userLocality,
      @NonNull TextInputLayout userLocalityInput, @NonNull TextInputEditText userName,
      @NonNull TextInputLayout userNameInput, @NonNull CcpLayoutBinding userPhoneNumberLayout,
      @NonNull TextInputEditText visitOffice, @NonNull TextInputLayout visitOfficeInput) {
    // Because every field is final, getRoot and every widget field return the same objects for the
    // whole life of the instance.
    this.rootView = rootView;
    this.DOBInput = DOBInput;
    this.amount = amount;
    this.amountInput = amountInput;
    this.cityName = cityName;
    this.cityNameInput = cityNameInput;
    this.claimTDS = claimTDS;
    this.claimTDSInput = claimTDSInput;
    this.dobTxt = dobTxt;
    this.etAddRemark = etAddRemark;
    this.genderLayout = genderLayout;
    this.llLeadType = llLeadType;
    this.paymentMode = paymentMode;
    this.paymentModeInput = paymentModeInput;
    this.paymentStatus = paymentStatus;
    this.paymentStatusInput = paymentStatusInput;
    this.pinCode = pinCode;
    this.pinCodeInput = pinCodeInput;
    this.product = product;
    this.productInput = productInput;
    this.productType = productType;
    this.productTypeInput = productTypeInput;
    this.radioGroup = radioGroup;
    this.rbAddRemark = rbAddRemark;
    this.rbClaimTDS = rbClaimTDS;
    this.rbDigitalProduct = rbDigitalProduct;
    this.rbFemale = rbFemale;
    this.rbIBC = rbIBC;
    this.rbMale = rbMale;
    this.rbOthers = rbOthers;
    this.rbVisitOffice = rbVisitOffice;
    this.rgLeadType = rgLeadType;
    this.rlAddRemark = rlAddRemark;
    this.rlSelectProductButton = rlSelectProductButton;
    this.selectionView = selectionView;
    this.stateName = stateName;
    this.stateNameInput = stateNameInput;
    this.submitButton = submitButton;
    this.topBar = topBar;
    this.topLayout = topLayout;
    this.transactionNumber = transactionNumber;
    this.transactionNumberInput = transactionNumberInput;
    this.tvSelectedIBC = tvSelectedIBC;
    this.userAddress = userAddress;
    this.userAddressInput = userAddressInput;
    this.userEmail = userEmail;
    this.userEmailInput = userEmailInput;
    this.userLevel = userLevel;
    this.userLevelInput = userLevelInput;
    this.userLocality = userLocality;
    this.userLocalityInput = userLocalityInput;
    this.userName = userName;
    this.userNameInput = userNameInput;
    this.userPhoneNumberLayout = userPhoneNumberLayout;
    this.visitOffice = visitOffice;
    this.visitOfficeInput = visitOfficeInput;
  }

  /**
   * Narrows the return type from View to ScrollView, so callers can use scrolling methods without
   * a cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false). With no parent, the inflater has no container against
   * which to resolve the root's layout parameters.
   */
  @NonNull
  public static FragmentCreateLeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateLeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, even when attachToParent is true. The returned View is
    // therefore the layout's own root rather than parent, and parent is used only to build layout
    // parameters. Attaching is then done by hand just below.
    View root = inflater.inflate(R.layout.fragment_create_lead, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind can still throw if the inflated tree lacks a required ID. If attachToParent was true,
    // the root has already been added to parent by that point.
    return bind(root);
  }

  /**
   * Works on any view tree inflated from this layout, such as one a fragment already holds.
   * rootView must be a ScrollView, or the cast at the end throws ClassCastException, and that
   * check happens only after every lookup has succeeded.
   */
  @NonNull
  public static FragmentCreateLeadBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the ID of the view that was not
    // found, which the message below reports.
    int id;
    // A labeled block used as a single exit. Each failed lookup breaks out of it, which skips the
    // constructor call and falls through to the throw after the block, so the error code is
    // written once instead of once per view.
    missingId: {
      id = R.id.DOBInput;
      // findChildViewById searches the views under rootView and returns null when none has the ID.
      // The result takes its type from the variable it is assigned to, so a view found with an
      // unexpected class fails with ClassCastException at this assignment rather than as null.
      TextInputLayout DOBInput = ViewBindings.findChildViewById(rootView, id);
      if (DOBInput == null) {
        break missingId;
      }

      // The order of lookups fixes which ID is reported. For example, if both amount and cityName
      // were absent, the error would name amount, because it is checked first and the block exits
      // there.
      id = R.id.amount;
      TextInputEditText amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.amountInput;
      TextInputLayout amountInput = ViewBindings.findChildViewById(rootView, id);
      if (amountInput == null) {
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

      id = R.id.claimTDS;
      TextInputEditText claimTDS = ViewBindings.findChildViewById(rootView, id);
      if (claimTDS == null) {
        break missingId;
      }

      id = R.id.claimTDSInput;
      TextInputLayout claimTDSInput = ViewBindings.findChildViewById(rootView, id);
      if (claimTDSInput == null) {
        break missingId;
      }

      id = R.id.dobTxt;
      TextInputEditText dobTxt = ViewBindings.findChildViewById(rootView, id);
      if (dobTxt == null) {
        break missingId;
      }

      id = R.id.etAddRemark;
      EditText etAddRemark = ViewBindings.findChildViewById(rootView, id);
      if (etAddRemark == null) {
        break missingId;
      }

      id = R.id.genderLayout;
      LinearLayout genderLayout = ViewBindings.findChildViewById(rootView, id);
      if (genderLayout == null) {
        break missingId;
      }

      id = R.id.llLeadType;
      LinearLayout llLeadType = ViewBindings.findChildViewById(rootView, id);
      if (llLeadType == null) {
        break missingId;
      }

      id = R.id.paymentMode;
      TextInputEditText paymentMode = ViewBindings.findChildViewById(rootView, id);
      if (paymentMode == null) {
        break missingId;
      }

      id = R.id.paymentModeInput;
      TextInputLayout paymentModeInput = ViewBindings.findChildViewById(rootView, id);
      if (paymentModeInput == null) {
        break missingId;
      }

      id = R.id.paymentStatus;
      TextInputEditText paymentStatus = ViewBindings.findChildViewById(rootView, id);
      if (paymentStatus == null) {
        break missingId;
      }

      id = R.id.paymentStatusInput;
      TextInputLayout paymentStatusInput = ViewBindings.findChildViewById(rootView, id);
      if (paymentStatusInput == null) {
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

      id = R.id.product;
      TextInputEditText product = ViewBindings.findChildViewById(rootView, id);
      if (product == null) {
        break missingId;
      }

      id = R.id.productInput;
      TextInputLayout productInput = ViewBindings.findChildViewById(rootView, id);
      if (productInput == null) {
        break missingId;
      }

      id = R.id.productType;
      TextInputEditText productType = ViewBindings.findChildViewById(rootView, id);
      if (productType == null) {
        break missingId;
      }

      id = R.id.productTypeInput;
      TextInputLayout productTypeInput = ViewBindings.findChildViewById(rootView, id);
      if (productTypeInput == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      // Each radio button is fetched by its own ID from rootView, not through the group that holds
      // it.
      id = R.id.rbAddRemark;
      RadioButton rbAddRemark = ViewBindings.findChildViewById(rootView, id);
      if (rbAddRemark == null) {
        break missingId;
      }

      id = R.id.rbClaimTDS;
      RadioButton rbClaimTDS = ViewBindings.findChildViewById(rootView, id);
      if (rbClaimTDS == null) {
        break missingId;
      }

      id = R.id.rbDigitalProduct;
      RadioButton rbDigitalProduct = ViewBindings.findChildViewById(rootView, id);
      if (rbDigitalProduct == null) {
        break missingId;
      }

      id = R.id.rbFemale;
      RadioButton rbFemale = ViewBindings.findChildViewById(rootView, id);
      if (rbFemale == null) {
        break missingId;
      }

      id = R.id.rbIBC;
      RadioButton rbIBC = ViewBindings.findChildViewById(rootView, id);
      if (rbIBC == null) {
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

      id = R.id.rbVisitOffice;
      RadioButton rbVisitOffice = ViewBindings.findChildViewById(rootView, id);
      if (rbVisitOffice == null) {
        break missingId;
      }

      id = R.id.rgLeadType;
      RadioGroup rgLeadType = ViewBindings.findChildViewById(rootView, id);
      if (rgLeadType == null) {
        break missingId;
      }

      id = R.id.rlAddRemark;
      RelativeLayout rlAddRemark = ViewBindings.findChildViewById(rootView, id);
      if (rlAddRemark == null) {
        break missingId;
      }

      id = R.id.rlSelectProductButton;
      RelativeLayout rlSelectProductButton = ViewBindings.findChildViewById(rootView, id);
      if (rlSelectProductButton == null) {
        break missingId;
      }

      id = R.id.selectionView;
      LinearLayout selectionView = ViewBindings.findChildViewById(rootView, id);
      if (selectionView == null) {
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

      id = R.id.submitButton;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.topBar;
      // Fetched as a plain View because it is wrapped in its own binding on the next step.
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }
      // The nested bind runs as soon as the top bar is found, before the remaining lookups. Any
      // exception it throws leaves this method unchanged and bypasses the missing-ID message
      // below.
      ActionbarBinding binding_topBar = ActionbarBinding.bind(topBar);

      id = R.id.topLayout;
      LinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.transactionNumber;
      TextInputEditText transactionNumber = ViewBindings.findChildViewById(rootView, id);
      if (transactionNumber == null) {
        break missingId;
      }

      id = R.id.transactionNumberInput;
      TextInputLayout transactionNumberInput = ViewBindings.findChildViewById(rootView, id);
      if (transactionNumberInput == null) {
        break missingId;
      }

      id = R.id.tvSelectedIBC;
      TextView tvSelectedIBC = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedIBC == null) {
        break missingId;
      }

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

      id = R.id.userLevel;
      TextInputEditText userLevel = ViewBindings.findChildViewById(rootView, id);
      if (userLevel == null) {
        break missingId;
      }

      id = R.id.userLevelInput;
      TextInputLayout userLevelInput = ViewBindings.findChildViewById(rootView, id);
      if (userLevelInput == null) {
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

      id = R.id.userPhoneNumberLayout;
      // Fetched as a plain View for the same reason as topBar: it is wrapped straight away in its
      // own binding.
      View userPhoneNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (userPhoneNumberLayout == null) {
        break missingId;
      }
      // Same pattern as the top bar. An exception from this nested bind leaves the method before
      // visitOffice and visitOfficeInput are even looked up.
      CcpLayoutBinding binding_userPhoneNumberLayout = CcpLayoutBinding.bind(userPhoneNumberLayout);

      id = R.id.visitOffice;
      TextInputEditText visitOffice = ViewBindings.findChildViewById(rootView, id);
      if (visitOffice == null) {
        break missingId;
      }

      id = R.id.visitOfficeInput;
      TextInputLayout visitOfficeInput = ViewBindings.findChildViewById(rootView, id);
      if (visitOfficeInput == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The argument order must match the constructor's
      // parameter list exactly. Many neighbouring parameters share a type, such as the
      // TextInputEditText and TextInputLayout pairs, so swapping two would still compile but bind
      // the wrong widget to a field.
      return new FragmentCreateLeadBinding((ScrollView) rootView, DOBInput, amount, amountInput,
          cityName, cityNameInput, claimTDS, claimTDSInput, dobTxt, etAddRemark, genderLayout,
          llLeadType, paymentMode, paymentModeInput, paymentStatus, paymentStatusInput, pinCode,
          pinCodeInput, product, productInput, productType, productTypeInput, radioGroup,
          rbAddRemark, rbClaimTDS, rbDigitalProduct, rbFemale, rbIBC, rbMale, rbOthers,
          rbVisitOffice, rgLeadType, rlAddRemark, rlSelectProductButton, selectionView, stateName,
          stateNameInput, submitButton, binding_topBar, topLayout, transactionNumber,
          transactionNumberInput, tvSelectedIBC, userAddress, userAddressInput, userEmail,
          userEmailInput, userLevel, userLevelInput, userLocality, userLocalityInput, userName,
          userNameInput, binding_userPhoneNumberLayout, visitOffice, visitOfficeInput);
    }
    // getResourceName turns the numeric ID into its full resource name for the message. It throws
    // Resources.NotFoundException instead if the resources do not contain that ID.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown so that a layout missing any required view fails at once, at bind time, instead of
    // later when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
