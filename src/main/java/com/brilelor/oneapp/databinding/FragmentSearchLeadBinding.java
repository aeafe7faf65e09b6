/*
 * Holds direct references to the views of the lead-search screen layout. The inflate overloads
 * build the tree from R.layout.fragment_search_lead and pass the root to bind. bind resolves each
 * required child by id, wraps the included action bar in its own ActionbarBinding, and passes
 * everything to the private constructor. If any id is missing, bind throws a NullPointerException
 * naming the first absent id.
 */
package com.brilelor.oneapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilelor.oneapp.R;

/**
 * Created only through inflate or bind, so every public field is non-null in an instance.
 */
public final class FragmentSearchLeadBinding implements ViewBinding {
  /**
   * Set from a cast in bind, so the layout's root element must be a LinearLayout.
   */
  private final LinearLayout rootView;

  public final CardView cardView;

  public final LinearLayout dataLayout;

  public final TextView daysLeft;

  public final EditText etUserNumber;

  public final Button submitButton;

  /**
   * Nested binding for the included action bar. Its child views are reached through this object.
   */
  public final ActionbarBinding topBar;

  public final TextView userAmount;

  public final TextView userEmail;

  public final TextView userInvoiceNumber;

  public final TextView userLeadStatus;

  public final TextView userName;

  public final TextView userPhoneNumber;

  public final TextView userProducts;

  /**
   * bind passes the views in the same order as these parameters. Several share the TextView type,
   * so a swapped argument would compile but show data in the wrong view.
   */
  private FragmentSearchLeadBinding(LinearLayout rootView, CardView cardView,
                                    LinearLayout dataLayout, TextView daysLeft, EditText etUserNumber,
                                    Button submitButton, ActionbarBinding topBar, TextView userAmount,
                                    TextView userEmail, TextView userInvoiceNumber,
                                    TextView userLeadStatus, TextView userName,
                                    TextView userPhoneNumber, TextView userProducts) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.dataLayout = dataLayout;
    this.daysLeft = daysLeft;
    this.etUserNumber = etUserNumber;
    this.submitButton = submitButton;
    this.topBar = topBar;
    this.userAmount = userAmount;
    this.userEmail = userEmail;
    this.userInvoiceNumber = userInvoiceNumber;
    this.userLeadStatus = userLeadStatus;
    this.userName = userName;
    this.userPhoneNumber = userPhoneNumber;
    this.userProducts = userProducts;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchLeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchLeadBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps root as the layout's own top view. Attaching would make
    // LayoutInflater return the parent, which bind would then search. When attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_search_lead, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchLeadBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out with id holding the id that failed. The code after the block
    // turns that id into the error message.
    missingId: {
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.dataLayout;
      LinearLayout dataLayout = ViewBindings.findChildViewById(rootView, id);
      if (dataLayout == null) {
        break missingId;
      }

      id = R.id.daysLeft;
      TextView daysLeft = ViewBindings.findChildViewById(rootView, id);
      if (daysLeft == null) {
        break missingId;
      }

      id = R.id.etUserNumber;
      EditText etUserNumber = ViewBindings.findChildViewById(rootView, id);
      if (etUserNumber == null) {
        break missingId;
      }

      id = R.id.submitButton;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.topBar;
      // Looked up as a plain View because it is the root of an included layout bound separately on
      // the next line.
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }
      ActionbarBinding binding_topBar = ActionbarBinding.bind(topBar);

      id = R.id.userAmount;
      TextView userAmount = ViewBindings.findChildViewById(rootView, id);
      if (userAmount == null) {
        break missingId;
      }

      id = R.id.userEmail;
      TextView userEmail = ViewBindings.findChildViewById(rootView, id);
      if (userEmail == null) {
        break missingId;
      }

      id = R.id.userInvoiceNumber;
      TextView userInvoiceNumber = ViewBindings.findChildViewById(rootView, id);
      if (userInvoiceNumber == null) {
        break missingId;
      }

      id = R.id.userLeadStatus;
      TextView userLeadStatus = ViewBindings.findChildViewById(rootView, id);
      if (userLeadStatus == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.userPhoneNumber;
      TextView userPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (userPhoneNumber == null) {
        break missingId;
      }

      id = R.id.userProducts;
      TextView userProducts = ViewBindings.findChildViewById(rootView, id);
      if (userProducts == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new FragmentSearchLeadBinding((LinearLayout) rootView, cardView, dataLayout, daysLeft,
          etUserNumber, submitButton, binding_topBar, userAmount, userEmail, userInvoiceNumber,
          userLeadStatus, userName, userPhoneNumber, userProducts);
    }
    // Reached only through a break, after a lookup has returned null. For example, if userEmail
    // were missing, id would be R.id.userEmail and the message would carry its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
