/*
 * Holds direct references to every view the remark-entry screen layout needs, so callers can read
 * and set them without repeated lookups. The two inflate overloads build the view tree from
 * R.layout.fragment_remark and pass its root to bind. bind looks up each required child by id and
 * hands all of them to the private constructor, which stores them in final fields. If any id is
 * absent, bind throws a NullPointerException naming that id, so a layout that drops or renames one
 * of these views fails at binding time rather than when the field is first used.
 */
package com.brilelor.oneapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilelor.oneapp.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot. Instances come only
 * from inflate or bind, because the constructor is private, so every public field is non-null once
 * an instance exists.
 */
public final class FragmentRemarkBinding implements ViewBinding {
  /**
   * Root of the bound tree. bind casts the view it receives to LinearLayout, so the layout's top
   * element must be a LinearLayout or bind throws ClassCastException.
   */
  private final LinearLayout rootView;

  /**
   * Outer text-input container. The field it wraps, etAmount, is looked up separately by its own
   * id, so both ids must exist in the layout.
   */
  public final TextInputLayout amountInput;

  public final ImageView calenderIcon;

  public final TextView customerEmail;

  public final TextView customerEmailHeading;

  public final TextView customerName;

  public final TextView customerNameHeading;

  public final TextView customerPhone;

  public final TextView customerPhoneHeading;

  public final TextView dateHeading;

  public final RelativeLayout datePicker;

  public final LinearLayout dateTimePickerView;

  public final TextInputEditText etAmount;

  public final TextView leadSource;

  public final TextView leadSourceHeading;

  public final TextView leadStatus;

  public final TextView leadStatusHeading;

  public final TextView productName;

  public final TextView productNameHeading;

  public final LinearLayout productView;

  public final RadioButton rbDigital;

  public final RadioButton rbIBC;

  public final TextView reMarkButton;

  public final RecyclerView recyclerView;

  public final TextView remarkDate;

  public final LinearLayout remarkDateView;

  public final EditText remarkET;

  public final TextView remarkHistoryButton;

  public final TextView remarkMsg;

  public final LinearLayout remarkView;

  public final LinearLayout selectDispositionDialog;

  public final RelativeLayout selectProductButton;

  public final RelativeLayout selectProductTypeButton;

  public final TextView selectedDate;

  public final TextView selectedDisposition;

  public final TextView selectedProduct;

  public final TextView selectedProductType;

  public final TextView selectedTime;

  public final Button submitRemarkButton;

  public final TextView timeHeading;

  public final RelativeLayout timePicker;

  /**
   * Nested binding for the action bar inside this layout. Its own child views are reached through
   * this object rather than through fields here.
   */
  public final ActionbarBinding topBar;

  public final TextView tvDigital;

  public final TextView tvIBC;

  public final LinearLayout uploadClientInterestView;

  /**
   * Only bind calls this, and only after every argument has passed its null check. Many parameters
   * share the TextView type, so swapping two arguments here or in the call in bind would still
   * compile but would wire the wrong views.
   */
  private FragmentRemarkBinding(LinearLayout rootView, TextInputLayout amountInput,
                                ImageView calenderIcon, TextView customerEmail,
                                TextView customerEmailHeading, TextView customerName,
                                TextView customerNameHeading, TextView customerPhone,
                                TextView customerPhoneHeading, TextView dateHeading,
                                RelativeLayout datePicker, LinearLayout dateTimePickerView,
                                TextInputEditText etAmount, TextView leadSource,
                                TextView leadSourceHeading, TextView leadStatus,
                                TextView leadStatusHeading, TextView productName,
                                TextView productNameHeading, LinearLayout productView,
                                RadioButton rbDigital, RadioButton rbIBC, TextView reMarkButton,
                                RecyclerView recyclerView, TextView remarkDate,
                                LinearLayout remarkDateView, EditText remarkET,
                                TextView remarkHistoryButton, TextView remarkMsg,
                                LinearLayout remarkView, LinearLayout selectDispositionDialog,
                                RelativeLayout selectProductButton,
                                RelativeLayout selectProductTypeButton, TextView selectedDate,
                                TextView selectedDisposition, TextView selectedProduct,
                                TextView selectedProductType, TextView selectedTime,
                                Button submitRemarkButton, TextView timeHeading,
                                RelativeLayout timePicker, ActionbarBinding topBar, TextView tvDigital,
                                TextView tvIBC, LinearLayout uploadClientInterestView) {
    this.rootView = rootView;
    this.amountInput = amountInput;
    this.calenderIcon = calenderIcon;
    this.customerEmail = customerEmail;
    this.customerEmailHeading = customerEmailHeading;
    this.customerName = customerName;
    this.customerNameHeading = customerNameHeading;
    this.customerPhone = customerPhone;
    this.customerPhoneHeading = customerPhoneHeading;
    this.dateHeading = dateHeading;
    this.datePicker = datePicker;
    this.dateTimePickerView = dateTimePickerView;
    this.etAmount = etAmount;
    this.leadSource = leadSource;
    this.leadSourceHeading = leadSourceHeading;
    this.leadStatus = leadStatus;
    this.leadStatusHeading = leadStatusHeading;
    this.productName = productName;
    this.productNameHeading = productNameHeading;
    this.productView = productView;
    this.rbDigital = rbDigital;
    this.rbIBC = rbIBC;
    this.reMarkButton = reMarkButton;
    this.recyclerView = recyclerView;
    this.remarkDate = remarkDate;
    this.remarkDateView = remarkDateView;
    this.remarkET = remarkET;
    this.remarkHistoryButton = remarkHistoryButton;
    this.remarkMsg = remarkMsg;
    this.remarkView = remarkView;
    this.selectDispositionDialog = selectDispositionDialog;
    this.selectProductButton = selectProductButton;
    this.selectProductTypeButton = selectProductTypeButton;
    this.selectedDate = selectedDate;
    this.selectedDisposition = selectedDisposition;
    this.selectedProduct = selectedProduct;
    this.selectedProductType = selectedProductType;
    this.selectedTime = selectedTime;
    this.submitRemarkButton = submitRemarkButton;
    this.timeHeading = timeHeading;
    this.timePicker = timePicker;
    this.topBar = topBar;
    this.tvDigital = tvDigital;
    this.tvIBC = tvIBC;
    this.uploadClientInterestView = uploadClientInterestView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the exact view given to bind. When the instance came from inflate, that view is the
    // inflated layout root, not the parent it may have been added to.
    return rootView;
  }

  /**
   * Inflates with no parent, so LayoutInflater cannot resolve the root element's layout parameters
   * against a container. Use the three-argument form when the eventual parent is known.
   */
  @NonNull
  public static FragmentRemarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because it is passed straight to addView
   * below.
   */
  @NonNull
  public static FragmentRemarkBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout parameters are resolved, but attaching is
    // deferred. With true here, LayoutInflater would return the parent rather than the layout
    // root, and bind would then cast and search the wrong view.
    View root = inflater.inflate(R.layout.fragment_remark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attachment, so an exception from a missing view leaves root already
    // added to parent.
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a LinearLayout and which contains all of these ids, not
   * only one built by inflate. Lookups run in a fixed order, and the first failure stops the rest.
   */
  @NonNull
  public static FragmentRemarkBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labeled block. Each failed lookup breaks out with id still holding the id that failed, and
    // the code after the block uses it for the error message. The only normal way out is the
    // return at the block's end.
    missingId: {
      id = R.id.amountInput;
      // findChildViewById returns null when no descendant of rootView has this id. A view with the
      // right id but an unexpected class instead fails with ClassCastException on this assignment,
      // not with the missing-id error.
      TextInputLayout amountInput = ViewBindings.findChildViewById(rootView, id);
      if (amountInput == null) {
        break missingId;
      }

      id = R.id.calenderIcon;
      // For example, if the layout lacked calenderIcon, amountInput would be found, this lookup
      // would return null, id would stay R.id.calenderIcon, and the exception message would name
      // that id.
      ImageView calenderIcon = ViewBindings.findChildViewById(rootView, id);
      if (calenderIcon == null) {
        break missingId;
      }

      id = R.id.customerEmail;
      TextView customerEmail = ViewBindings.findChildViewById(rootView, id);
      if (customerEmail == null) {
        break missingId;
      }

      id = R.id.customerEmailHeading;
      TextView customerEmailHeading = ViewBindings.findChildViewById(rootView, id);
      if (customerEmailHeading == null) {
        break missingId;
      }

      id = R.id.customerName;
      TextView customerName = ViewBindings.findChildViewById(rootView, id);
      if (customerName == null) {
        break missingId;
      }

      id = R.id.customerNameHeading;
      TextView customerNameHeading = ViewBindings.findChildViewById(rootView, id);
      if (customerNameHeading == null) {
        break missingId;
      }

      id = R.id.customerPhone;
      TextView customerPhone = ViewBindings.findChildViewById(rootView, id);
      if (customerPhone == null) {
        break missingId;
      }

      id = R.id.customerPhoneHeading;
      TextView customerPhoneHeading = ViewBindings.findChildViewById(rootView, id);
      if (customerPhoneHeading == null) {
        break missingId;
      }

      id = R.id.dateHeading;
      TextView dateHeading = ViewBindings.findChildViewById(rootView, id);
      if (dateHeading == null) {
        break missingId;
      }

      id = R.id.datePicker;
      RelativeLayout datePicker = ViewBindings.findChildViewById(rootView, id);
      if (datePicker == null) {
        break missingId;
      }

      id = R.id.dateTimePickerView;
      LinearLayout dateTimePickerView = ViewBindings.findChildViewById(rootView, id);
      if (dateTimePickerView == null) {
        break missingId;
      }

      id = R.id.etAmount;
      TextInputEditText etAmount = ViewBindings.findChildViewById(rootView, id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.leadSource;
      TextView leadSource = ViewBindings.findChildViewById(rootView, id);
      if (leadSource == null) {
        break missingId;
      }

      id = R.id.leadSourceHeading;
      TextView leadSourceHeading = ViewBindings.findChildViewById(rootView, id);
      if (leadSourceHeading == null) {
        break missingId;
      }

      id = R.id.leadStatus;
      TextView leadStatus = ViewBindings.findChildViewById(rootView, id);
      if (leadStatus == null) {
        break missingId;
      }

      id = R.id.leadStatusHeading;
      TextView leadStatusHeading = ViewBindings.findChildViewById(rootView, id);
      if (leadStatusHeading == null) {
        break missingId;
      }

      id = R.id.productName;
      TextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.productNameHeading;
      TextView productNameHeading = ViewBindings.findChildViewById(rootView, id);
      if (productNameHeading == null) {
        break missingId;
      }

      id = R.id.productView;
      LinearLayout productView = ViewBindings.findChildViewById(rootView, id);
      if (productView == null) {
        break missingId;
      }

      id = R.id.rbDigital;
      RadioButton rbDigital = ViewBindings.findChildViewById(rootView, id);
      if (rbDigital == null) {
        break missingId;
      }

      id = R.id.rbIBC;
      RadioButton rbIBC = ViewBindings.findChildViewById(rootView, id);
      if (rbIBC == null) {
        break missingId;
      }

      id = R.id.reMarkButton;
      TextView reMarkButton = ViewBindings.findChildViewById(rootView, id);
      if (reMarkButton == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.remarkDate;
      TextView remarkDate = ViewBindings.findChildViewById(rootView, id);
      if (remarkDate == null) {
        break missingId;
      }

      id = R.id.remarkDateView;
      LinearLayout remarkDateView = ViewBindings.findChildViewById(rootView, id);
      if (remarkDateView == null) {
        break missingId;
      }

      id = R.id.remarkET;
      EditText remarkET = ViewBindings.findChildViewById(rootView, id);
      if (remarkET == null) {
        break missingId;
      }

      id = R.id.remarkHistoryButton;
      TextView remarkHistoryButton = ViewBindings.findChildViewById(rootView, id);
      if (remarkHistoryButton == null) {
        break missingId;
      }

      id = R.id.remarkMsg;
      TextView remarkMsg = ViewBindings.findChildViewById(rootView, id);
      if (remarkMsg == null) {
        break missingId;
      }

      id = R.id.remarkView;
      LinearLayout remarkView = ViewBindings.findChildViewById(rootView, id);
      if (remarkView == null) {
        break missingId;
      }

      id = R.id.selectDispositionDialog;
      LinearLayout selectDispositionDialog = ViewBindings.findChildViewById(rootView, id);
      if (selectDispositionDialog == null) {
        break missingId;
      }

      id = R.id.selectProductButton;
      RelativeLayout selectProductButton = ViewBindings.findChildViewById(rootView, id);
      if (selectProductButton == null) {
        break missingId;
      }

      id = R.id.selectProductTypeButton;
      RelativeLayout selectProductTypeButton = ViewBindings.findChildViewById(rootView, id);
      if (selectProductTypeButton == null) {
        break missingId;
      }

      id = R.id.selectedDate;
      TextView selectedDate = ViewBindings.findChildViewById(rootView, id);
      if (selectedDate == null) {
        break missingId;
      }

      id = R.id.selectedDisposition;
      TextView selectedDisposition = ViewBindings.findChildViewById(rootView, id);
      if (selectedDisposition == null) {
        break missingId;
      }

      id = R.id.selectedProduct;
      TextView selectedProduct = ViewBindings.findChildViewById(rootView, id);
      if (selectedProduct == null) {
        break missingId;
      }

      id = R.id.selectedProductType;
      TextView selectedProductType = ViewBindings.findChildViewById(rootView, id);
      if (selectedProductType == null) {
        break missingId;
      }

      id = R.id.selectedTime;
      TextView selectedTime = ViewBindings.findChildViewById(rootView, id);
      if (selectedTime == null) {
        break missingId;
      }

      id = R.id.submitRemarkButton;
      Button submitRemarkButton = ViewBindings.findChildViewById(rootView, id);
      if (submitRemarkButton == null) {
        break missingId;
      }

      id = R.id.timeHeading;
      TextView timeHeading = ViewBindings.findChildViewById(rootView, id);
      if (timeHeading == null) {
        break missingId;
      }

      id = R.id.timePicker;
      RelativeLayout timePicker = ViewBindings.findChildViewById(rootView, id);
      if (timePicker == null) {
        break missingId;
      }

      id = R.id.topBar;
      // Held as a plain View because this id marks the root of a separate included layout. The
      // typed access comes from the nested binding built next.
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }
      // Binds the action bar's own children within the topBar subtree.
      ActionbarBinding binding_topBar = ActionbarBinding.bind(topBar);

      id = R.id.tvDigital;
      TextView tvDigital = ViewBindings.findChildViewById(rootView, id);
      if (tvDigital == null) {
        break missingId;
      }

      id = R.id.tvIBC;
      TextView tvIBC = ViewBindings.findChildViewById(rootView, id);
      if (tvIBC == null) {
        break missingId;
      }

      id = R.id.uploadClientInterestView;
      LinearLayout uploadClientInterestView = ViewBindings.findChildViewById(rootView, id);
      if (uploadClientInterestView == null) {
        break missingId;
      }

      // The cast succeeds only when the layout root is a LinearLayout, matching the rootView field
      // and the return type of getRoot.
      return new FragmentRemarkBinding((LinearLayout) rootView, amountInput, calenderIcon,
          customerEmail, customerEmailHeading, customerName, customerNameHeading, customerPhone,
          customerPhoneHeading, dateHeading, datePicker, dateTimePickerView, etAmount, leadSource,
          leadSourceHeading, leadStatus, leadStatusHeading, productName, productNameHeading,
          productView, rbDigital, rbIBC, reMarkButton, recyclerView, remarkDate, remarkDateView,
          remarkET, remarkHistoryButton, remarkMsg, remarkView, selectDispositionDialog,
          selectProductButton, selectProductTypeButton, selectedDate, selectedDisposition,
          selectedProduct, selectedProductType, selectedTime, submitRemarkButton, timeHeading,
          timePicker, binding_topBar, tvDigital, tvIBC, uploadClientInterestView);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers such as onCreateView need no try block. A mismatched
    // layout therefore crashes immediately on binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
