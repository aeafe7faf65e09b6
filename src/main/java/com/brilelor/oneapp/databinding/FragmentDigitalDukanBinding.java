/*
 * Binds a screen whose root is a NestedScrollView, holding an included app bar, a save button, a
 * RecyclerView, a Spinner, six AppCompatEditText fields, two image views and several text views
 * and layouts. inflate inflates the layout and hands its root to bind. bind resolves twenty-two
 * required views in field order and passes them to the private constructor, with the app bar
 * wrapped in a CenterTextAppbarBinding. A single missing view makes bind throw
 * NullPointerException naming that view, so every instance has all of its fields set.
 */
package com.brilelor.oneapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilelor.oneapp.R;

public final class FragmentDigitalDukanBinding implements ViewBinding {
  /**
   * Private; getRoot hands out this same scroll view, and the cast in bind fixes its type.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * A nested binding for an included layout, so its inner views are reached through it rather than
   * by ids on this root.
   */
  @NonNull
  public final CenterTextAppbarBinding appBar;

  @NonNull
  public final Button bSave;

  @NonNull
  public final ConstraintLayout clDukanLink;

  @NonNull
  public final ConstraintLayout clPrimary;

  @NonNull
  public final ConstraintLayout clSecondary;

  @NonNull
  public final AppCompatEditText etFacebook;

  @NonNull
  public final AppCompatEditText etInstagram;

  @NonNull
  public final AppCompatEditText etLinkedIn;

  @NonNull
  public final AppCompatEditText etPinterest;

  /**
   * Declared as TextView, unlike the other et fields, which are AppCompatEditText. bind therefore
   * accepts any TextView under this id, and callers get no EditText-specific methods from it.
   */
  @NonNull
  public final TextView etPrimary;

  @NonNull
  public final AppCompatEditText etSecondary;

  @NonNull
  public final AppCompatEditText etTwitter;

  @NonNull
  public final AppCompatImageView ibCopy;

  @NonNull
  public final AppCompatImageView ibShare;

  @NonNull
  public final RecyclerView rvProducts;

  @NonNull
  public final Spinner spSocialMedia;

  @NonNull
  public final TextView tvCustomise;

  @NonNull
  public final TextView tvDukanLink;

  @NonNull
  public final TextView tvLinkHeader;

  @NonNull
  public final TextView tvPrimary;

  @NonNull
  public final TextView tvProductsHeader;

  @NonNull
  public final TextView tvSecondary;

  /**
   * Only bind calls this, once every lookup has returned non-null, so no checks are repeated here.
   */
  private FragmentDigitalDukanBinding(@NonNull NestedScrollView rootView,
      @NonNull CenterTextAppbarBinding appBar, @NonNull Button bSave,
      @NonNull ConstraintLayout clDukanLink, @NonNull ConstraintLayout clPrimary,
      @NonNull ConstraintLayout clSecondary, @NonNull AppCompatEditText etFacebook,
      @NonNull AppCompatEditText etInstagram, @NonNull AppCompatEditText etLinkedIn,
      @NonNull AppCompatEditText etPinterest, @NonNull TextView etPrimary,
      @NonNull AppCompatEditText etSecondary, @NonNull AppCompatEditText etTwitter,
      @NonNull AppCompatImageView ibCopy, @NonNull AppCompatImageView ibShare,
      @NonNull RecyclerView rvProducts, @NonNull Spinner spSocialMedia,
      @NonNull TextView tvCustomise, @NonNull TextView tvDukanLink,
      @NonNull TextView tvLinkHeader, @NonNull TextView tvPrimary,
      @NonNull TextView tvProductsHeader, @NonNull TextView tvSecondary) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.bSave = bSave;
    this.clDukanLink = clDukanLink;
    this.clPrimary = clPrimary;
    this.clSecondary = clSecondary;
    this.etFacebook = etFacebook;
    this.etInstagram = etInstagram;
    this.etLinkedIn = etLinkedIn;
    this.etPinterest = etPinterest;
    this.etPrimary = etPrimary;
    this.etSecondary = etSecondary;
    this.etTwitter = etTwitter;
    this.ibCopy = ibCopy;
    this.ibShare = ibShare;
    this.rvProducts = rvProducts;
    this.spSocialMedia = spSocialMedia;
    this.tvCustomise = tvCustomise;
    this.tvDukanLink = tvDukanLink;
    this.tvLinkHeader = tvLinkHeader;
    this.tvPrimary = tvPrimary;
    this.tvProductsHeader = tvProductsHeader;
    this.tvSecondary = tvSecondary;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDigitalDukanBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the root has no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDigitalDukanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so bind receives the layout root. Attaching is done afterwards
    // by addView, which throws NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.fragment_digital_dukan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order the fields are declared, so only the first missing view is reported
   * even when several are absent.
   */
  @NonNull
  public static FragmentDigitalDukanBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.appBar;
      // Fetched as a plain View and checked for null before the nested bind runs, because
      // CenterTextAppbarBinding.bind takes a non-null root.
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      CenterTextAppbarBinding binding_appBar = CenterTextAppbarBinding.bind(appBar);

      id = R.id.bSave;
      Button bSave = ViewBindings.findChildViewById(rootView, id);
      if (bSave == null) {
        break missingId;
      }

      id = R.id.clDukanLink;
      ConstraintLayout clDukanLink = ViewBindings.findChildViewById(rootView, id);
      if (clDukanLink == null) {
        break missingId;
      }

      id = R.id.clPrimary;
      ConstraintLayout clPrimary = ViewBindings.findChildViewById(rootView, id);
      if (clPrimary == null) {
        break missingId;
      }

      id = R.id.clSecondary;
      ConstraintLayout clSecondary = ViewBindings.findChildViewById(rootView, id);
      if (clSecondary == null) {
        break missingId;
      }

      id = R.id.etFacebook;
      AppCompatEditText etFacebook = ViewBindings.findChildViewById(rootView, id);
      if (etFacebook == null) {
        break missingId;
      }

      id = R.id.etInstagram;
      AppCompatEditText etInstagram = ViewBindings.findChildViewById(rootView, id);
      if (etInstagram == null) {
        break missingId;
      }

      id = R.id.etLinkedIn;
      AppCompatEditText etLinkedIn = ViewBindings.findChildViewById(rootView, id);
      if (etLinkedIn == null) {
        break missingId;
      }

      id = R.id.etPinterest;
      AppCompatEditText etPinterest = ViewBindings.findChildViewById(rootView, id);
      if (etPinterest == null) {
        break missingId;
      }

      id = R.id.etPrimary;
      // Only a TextView is required for this id, which matches the field type.
      TextView etPrimary = ViewBindings.findChildViewById(rootView, id);
      if (etPrimary == null) {
        break missingId;
      }

      id = R.id.etSecondary;
      AppCompatEditText etSecondary = ViewBindings.findChildViewById(rootView, id);
      if (etSecondary == null) {
        break missingId;
      }

      id = R.id.etTwitter;
      AppCompatEditText etTwitter = ViewBindings.findChildViewById(rootView, id);
      if (etTwitter == null) {
        break missingId;
      }

      id = R.id.ibCopy;
      AppCompatImageView ibCopy = ViewBindings.findChildViewById(rootView, id);
      if (ibCopy == null) {
        break missingId;
      }

      id = R.id.ibShare;
      AppCompatImageView ibShare = ViewBindings.findChildViewById(rootView, id);
      if (ibShare == null) {
        break missingId;
      }

      id = R.id.rvProducts;
      RecyclerView rvProducts = ViewBindings.findChildViewById(rootView, id);
      if (rvProducts == null) {
        break missingId;
      }

      id = R.id.spSocialMedia;
      Spinner spSocialMedia = ViewBindings.findChildViewById(rootView, id);
      if (spSocialMedia == null) {
        break missingId;
      }

      id = R.id.tvCustomise;
      TextView tvCustomise = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomise == null) {
        break missingId;
      }

      id = R.id.tvDukanLink;
      TextView tvDukanLink = ViewBindings.findChildViewById(rootView, id);
      if (tvDukanLink == null) {
        break missingId;
      }

      id = R.id.tvLinkHeader;
      TextView tvLinkHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvLinkHeader == null) {
        break missingId;
      }

      id = R.id.tvPrimary;
      TextView tvPrimary = ViewBindings.findChildViewById(rootView, id);
      if (tvPrimary == null) {
        break missingId;
      }

      id = R.id.tvProductsHeader;
      TextView tvProductsHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvProductsHeader == null) {
        break missingId;
      }

      id = R.id.tvSecondary;
      TextView tvSecondary = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondary == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout root is a NestedScrollView.
      return new FragmentDigitalDukanBinding((NestedScrollView) rootView, binding_appBar, bSave,
          clDukanLink, clPrimary, clSecondary, etFacebook, etInstagram, etLinkedIn, etPinterest,
          etPrimary, etSecondary, etTwitter, ibCopy, ibShare, rvProducts, spSocialMedia, tvCustomise,
          tvDukanLink, tvLinkHeader, tvPrimary, tvProductsHeader, tvSecondary);
    }
    // Reached only after a break. For example, if every lookup up to ibShare succeeds and
    // rvProducts fails, id is R.id.rvProducts and the message ends in :id/rvProducts.
    // getResourceName throws Resources.NotFoundException for an id these resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
