/*
 * Turns one inflated layout with a LinearLayout root into a binding that holds a final reference
 * to each of thirty required children, one of them the nested actionBar binding. The inflate
 * overloads create the tree and pass its root to bind. bind resolves the children by id in
 * alphabetical order and leaves through a labeled break at the first absent one, throwing with
 * that id's resource name. Otherwise it passes all thirty to the private constructor in the same
 * order. Because the fields are set only there, the binding reflects the tree it was built from
 * and adds no state of its own.
 */
package com.brilelor.oneapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

/**
 * A view binding for "fragment_ls_update_product.xml" layout.
 */
public final class FragmentLsUpdateProductBinding implements ViewBinding {

    /**
     * The object bind was given, returned as a LinearLayout by getRoot; every field below refers
     * to a view inside it.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Holds the result of ActionbarBinding.bind on the child with id actionBar, not that child
     * itself.
     */
    @NonNull
    public final ActionbarBinding actionBar;

    @NonNull
    public final TextView customerEmailHeading;

    @NonNull
    public final TextView customerNameHeading;

    @NonNull
    public final TextView customerPhoneHeading;

    /**
     * The one field typed EditText; every other text field is a TextView, which EditText extends.
     */
    @NonNull
    public final EditText etrRemark;

    @NonNull
    public final TextView leadSourceHeading;

    @NonNull
    public final TextView leadStatusHeading;

    @NonNull
    public final TextView productNameHeading;

    /**
     * rbDigital and rbIBC are looked up separately and stored as two fields; nothing in this
     * binding groups or links them.
     */
    @NonNull
    public final RadioButton rbDigital;

    @NonNull
    public final RadioButton rbIBC;

    /**
     * Declared TextView, so a Button in the layout also satisfies it, since Button extends
     * TextView. The same holds for remarkHistoryButton and submitRemarkButton.
     */
    @NonNull
    public final TextView reMarkButton;

    /**
     * Only the view is captured; no adapter or layout manager is attached here.
     */
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView remarkDate;

    @NonNull
    public final LinearLayout remarkDateView;

    @NonNull
    public final TextView remarkHistoryButton;

    @NonNull
    public final TextView remarkMsg;

    @NonNull
    public final LinearLayout remarkView;

    /**
     * A RelativeLayout, like rlSelectProductTypeButton; the binding only stores it and sets no
     * listener on it.
     */
    @NonNull
    public final RelativeLayout rlSelectProductButton;

    @NonNull
    public final RelativeLayout rlSelectProductTypeButton;

    @NonNull
    public final TextView submitRemarkButton;

    @NonNull
    public final TextView tvCustomerEmail;

    @NonNull
    public final TextView tvCustomerName;

    @NonNull
    public final TextView tvCustomerPhone;

    @NonNull
    public final TextView tvDigital;

    @NonNull
    public final TextView tvIBC;

    @NonNull
    public final TextView tvLeadSource;

    @NonNull
    public final TextView tvLeadStatus;

    @NonNull
    public final TextView tvProductName;

    @NonNull
    public final TextView tvSelectedProduct;

    @NonNull
    public final TextView tvSelectedProductType;

    /**
     * Private, so only bind creates instances. Its thirty-one parameters are matched by position,
     * and twenty-one of them are TextView, so swapping two TextView arguments in bind would
     * compile yet fill the wrong fields.
     */
    private FragmentLsUpdateProductBinding(@NonNull final LinearLayout rootView,
                                           @NonNull final ActionbarBinding actionBar,
                                           @NonNull final TextView customerEmailHeading,
                                           @NonNull final TextView customerNameHeading,
                                           @NonNull final TextView customerPhoneHeading,
                                           @NonNull final EditText etrRemark,
                                           @NonNull final TextView leadSourceHeading,
                                           @NonNull final TextView leadStatusHeading,
                                           @NonNull final TextView productNameHeading,
                                           @NonNull final RadioButton rbDigital,
                                           @NonNull final RadioButton rbIBC,
                                           @NonNull final TextView reMarkButton,
                                           @NonNull final RecyclerView recyclerView,
                                           @NonNull final TextView remarkDate,
                                           @NonNull final LinearLayout remarkDateView,
                                           @NonNull final TextView remarkHistoryButton,
                                           @NonNull final TextView remarkMsg,
                                           @NonNull final LinearLayout remarkView,
                                           @NonNull final RelativeLayout rlSelectProductButton,
                                           @NonNull final RelativeLayout rlSelectProductTypeButton,
                                           @NonNull final TextView submitRemarkButton,
                                           @NonNull final TextView tvCustomerEmail,
                                           @NonNull final TextView tvCustomerName,
                                           @NonNull final TextView tvCustomerPhone,
                                           @NonNull final TextView tvDigital,
                                           @NonNull final TextView tvIBC,
                                           @NonNull final TextView tvLeadSource,
                                           @NonNull final TextView tvLeadStatus,
                                           @NonNull final TextView tvProductName,
                                           @NonNull final TextView tvSelectedProduct,
                                           @NonNull final TextView tvSelectedProductType) {
        // Only stores references and changes no view, so building the binding has no effect on
        // what the layout shows.
        this.rootView = rootView;
        this.actionBar = actionBar;
        this.customerEmailHeading = customerEmailHeading;
        this.customerNameHeading = customerNameHeading;
        this.customerPhoneHeading = customerPhoneHeading;
        this.etrRemark = etrRemark;
        this.leadSourceHeading = leadSourceHeading;
        this.leadStatusHeading = leadStatusHeading;
        this.productNameHeading = productNameHeading;
        this.rbDigital = rbDigital;
        this.rbIBC = rbIBC;
        this.reMarkButton = reMarkButton;
        this.recyclerView = recyclerView;
        this.remarkDate = remarkDate;
        this.remarkDateView = remarkDateView;
        this.remarkHistoryButton = remarkHistoryButton;
        this.remarkMsg = remarkMsg;
        this.remarkView = remarkView;
        this.rlSelectProductButton = rlSelectProductButton;
        this.rlSelectProductTypeButton = rlSelectProductTypeButton;
        this.submitRemarkButton = submitRemarkButton;
        this.tvCustomerEmail = tvCustomerEmail;
        this.tvCustomerName = tvCustomerName;
        this.tvCustomerPhone = tvCustomerPhone;
        this.tvDigital = tvDigital;
        this.tvIBC = tvIBC;
        this.tvLeadSource = tvLeadSource;
        this.tvLeadStatus = tvLeadStatus;
        this.tvProductName = tvProductName;
        this.tvSelectedProduct = tvSelectedProduct;
        this.tvSelectedProductType = tvSelectedProductType;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the stored root; narrowing the ViewBinding return type to LinearLayout lets
        // callers use it without a cast.
        return rootView;
    }

    @NonNull
    public static FragmentLsUpdateProductBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root gets no layout params from a container and stays detached for
        // the caller to place.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLsUpdateProductBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent,
                                                         boolean attachToParent) {
        // attachToRoot is false so bind runs on the bare root. A non-null parent still supplies
        // layout params, and when attachToParent is true the parent must be non-null because
        // addView is called on it.
        View root = inflater.inflate(R.layout.fragment_ls_update_product, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLsUpdateProductBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so a missing view can be reported by name.
        int id;
        missingId:
        {
            id = R.id.actionBar;
            // findChildViewById searches only below rootView. If rootView is not a ViewGroup every
            // lookup returns null, so the first break happens here and actionBar is the id
            // reported.
            View actionBar = ViewBindings.findChildViewById(rootView, id);
            if (actionBar == null) {
                break missingId;
            }
            // Runs only after actionBar passed its null check, so ActionbarBinding.bind always
            // receives a non-null view.
            ActionbarBinding binding_actionBar = ActionbarBinding.bind(actionBar);

            id = R.id.customerEmailHeading;
            TextView customerEmailHeading = ViewBindings.findChildViewById(rootView, id);
            if (customerEmailHeading == null) {
                break missingId;
            }

            id = R.id.customerNameHeading;
            TextView customerNameHeading = ViewBindings.findChildViewById(rootView, id);
            if (customerNameHeading == null) {
                break missingId;
            }

            id = R.id.customerPhoneHeading;
            TextView customerPhoneHeading = ViewBindings.findChildViewById(rootView, id);
            if (customerPhoneHeading == null) {
                break missingId;
            }

            id = R.id.etrRemark;
            // The result is cast to EditText on assignment, so a plain TextView with this id would
            // throw ClassCastException here rather than the missing-view error.
            EditText etrRemark = ViewBindings.findChildViewById(rootView, id);
            if (etrRemark == null) {
                break missingId;
            }

            id = R.id.leadSourceHeading;
            TextView leadSourceHeading = ViewBindings.findChildViewById(rootView, id);
            if (leadSourceHeading == null) {
                break missingId;
            }

            id = R.id.leadStatusHeading;
            TextView leadStatusHeading = ViewBindings.findChildViewById(rootView, id);
            if (leadStatusHeading == null) {
                break missingId;
            }

            id = R.id.productNameHeading;
            TextView productNameHeading = ViewBindings.findChildViewById(rootView, id);
            if (productNameHeading == null) {
                break missingId;
            }

            id = R.id.rbDigital;
            // Each of the thirty lookups searches the tree anew, so reusing one binding avoids
            // repeating that work on every access.
            RadioButton rbDigital = ViewBindings.findChildViewById(rootView, id);
            if (rbDigital == null) {
                break missingId;
            }

            id = R.id.rbIBC;
            // rbIBC is required too; a layout that keeps only rbDigital still fails, naming rbIBC.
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
            // The implicit cast means any view found under this id must be a RecyclerView or a
            // subclass of it.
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
            // remarkDateView and remarkView are LinearLayouts with ids distinct from remarkDate
            // and remarkMsg; each id must be present on its own.
            LinearLayout remarkDateView = ViewBindings.findChildViewById(rootView, id);
            if (remarkDateView == null) {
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

            id = R.id.rlSelectProductButton;
            RelativeLayout rlSelectProductButton = ViewBindings.findChildViewById(rootView, id);
            if (rlSelectProductButton == null) {
                break missingId;
            }

            id = R.id.rlSelectProductTypeButton;
            // Checked independently of rlSelectProductButton, so either one being absent aborts
            // the bind.
            RelativeLayout rlSelectProductTypeButton = ViewBindings.findChildViewById(rootView, id);
            if (rlSelectProductTypeButton == null) {
                break missingId;
            }

            id = R.id.submitRemarkButton;
            TextView submitRemarkButton = ViewBindings.findChildViewById(rootView, id);
            if (submitRemarkButton == null) {
                break missingId;
            }

            id = R.id.tvCustomerEmail;
            TextView tvCustomerEmail = ViewBindings.findChildViewById(rootView, id);
            if (tvCustomerEmail == null) {
                break missingId;
            }

            id = R.id.tvCustomerName;
            TextView tvCustomerName = ViewBindings.findChildViewById(rootView, id);
            if (tvCustomerName == null) {
                break missingId;
            }

            id = R.id.tvCustomerPhone;
            TextView tvCustomerPhone = ViewBindings.findChildViewById(rootView, id);
            if (tvCustomerPhone == null) {
                break missingId;
            }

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

            id = R.id.tvLeadSource;
            TextView tvLeadSource = ViewBindings.findChildViewById(rootView, id);
            if (tvLeadSource == null) {
                break missingId;
            }

            id = R.id.tvLeadStatus;
            TextView tvLeadStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvLeadStatus == null) {
                break missingId;
            }

            id = R.id.tvProductName;
            TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
            if (tvProductName == null) {
                break missingId;
            }

            id = R.id.tvSelectedProduct;
            TextView tvSelectedProduct = ViewBindings.findChildViewById(rootView, id);
            if (tvSelectedProduct == null) {
                break missingId;
            }

            id = R.id.tvSelectedProductType;
            // Last lookup; getting past it means all thirty children were found.
            TextView tvSelectedProductType = ViewBindings.findChildViewById(rootView, id);
            if (tvSelectedProductType == null) {
                break missingId;
            }

            // Argument order here must follow the constructor's parameter order exactly, and the
            // root cast throws ClassCastException if the layout's root is not a LinearLayout.
            return new FragmentLsUpdateProductBinding((LinearLayout) rootView, binding_actionBar,
                    customerEmailHeading, customerNameHeading, customerPhoneHeading, etrRemark,
                    leadSourceHeading, leadStatusHeading, productNameHeading, rbDigital, rbIBC,
                    reMarkButton, recyclerView, remarkDate, remarkDateView, remarkHistoryButton,
                    remarkMsg, remarkView, rlSelectProductButton, rlSelectProductTypeButton,
                    submitRemarkButton, tvCustomerEmail, tvCustomerName, tvCustomerPhone, tvDigital,
                    tvIBC, tvLeadSource, tvLeadStatus, tvProductName, tvSelectedProduct,
                    tvSelectedProductType);
        }
        // Reached only through a break, with id still holding the failed lookup. Because ids are
        // checked alphabetically, a layout lacking both remarkDateView and tvIBC reports only
        // remarkDateView, as the package:id/entry string getResourceName returns.
        String missingId = rootView.getResources().getResourceName(id);
        // Signalled as a NullPointerException whose message names the view; no partial binding is
        // returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
