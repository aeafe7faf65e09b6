/*
 * Gives typed access to the fragment_auth_login layout: a ScrollView root with fourteen required
 * children, among them a button, eight text views, an image, two plain View references and a
 * nested CcpLayoutBinding for an included layout. inflate builds the tree and delegates to bind,
 * which finds each id in a fixed order, wraps the include in its own binding, and passes
 * everything to the private constructor. A missing child stops the sequence and raises an
 * exception naming that id, so a returned binding always has all fields set.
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

public final class FragmentAuthLoginBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView agreeTo;

  /**
   * Typed as plain View, so the lookup accepts any view class at this id and callers get only View
   * methods.
   */
  @NonNull
  public final View bySubmit;

  @NonNull
  public final LinearLayout llNotAMember;

  @NonNull
  public final TextView notAMember;

  @NonNull
  public final AppCompatImageView numberInputImage;

  /**
   * Holds the nested binding built from the included layout, not the include's root View itself.
   */
  @NonNull
  public final CcpLayoutBinding phoneNumberView;

  @NonNull
  public final Button submit;

  @NonNull
  public final TextView termCondition;

  @NonNull
  public final View termView;

  @NonNull
  public final TextView tvBySubmit;

  @NonNull
  public final TextView tvClickHere;

  @NonNull
  public final TextView tvContinueMsg;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvPolicy;

  /**
   * Private; only bind calls it, after all fourteen lookups have succeeded.
   */
  private FragmentAuthLoginBinding(@NonNull ScrollView rootView, @NonNull TextView agreeTo,
      @NonNull View bySubmit, @NonNull LinearLayout llNotAMember, @NonNull TextView notAMember,
      @NonNull AppCompatImageView numberInputImage, @NonNull CcpLayoutBinding phoneNumberView,
      @NonNull Button submit, @NonNull TextView termCondition, @NonNull View termView,
      @NonNull TextView tvBySubmit, @NonNull TextView tvClickHere, @NonNull TextView tvContinueMsg,
      @NonNull TextView tvHeader, @NonNull TextView tvPolicy) {
    this.rootView = rootView;
    this.agreeTo = agreeTo;
    this.bySubmit = bySubmit;
    this.llNotAMember = llNotAMember;
    this.notAMember = notAMember;
    this.numberInputImage = numberInputImage;
    this.phoneNumberView = phoneNumberView;
    this.submit = submit;
    this.termCondition = termCondition;
    this.termView = termView;
    this.tvBySubmit = tvBySubmit;
    this.tvClickHere = tvClickHere;
    this.tvContinueMsg = tvContinueMsg;
    this.tvHeader = tvHeader;
    this.tvPolicy = tvPolicy;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the ScrollView that bind received, so callers reach the scroll container without a
    // cast.
    return rootView;
  }

  @NonNull
  public static FragmentAuthLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout params are dropped and it stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAuthLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false; parent is used only to build layout params, and attaching
    // happens in the branch below.
    View root = inflater.inflate(R.layout.fragment_auth_login, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAuthLoginBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.agreeTo;
      // Each lookup records its id before searching, so id always names the view being sought when
      // a break happens.
      TextView agreeTo = ViewBindings.findChildViewById(rootView, id);
      if (agreeTo == null) {
        break missingId;
      }

      id = R.id.bySubmit;
      View bySubmit = ViewBindings.findChildViewById(rootView, id);
      if (bySubmit == null) {
        break missingId;
      }

      id = R.id.llNotAMember;
      LinearLayout llNotAMember = ViewBindings.findChildViewById(rootView, id);
      if (llNotAMember == null) {
        break missingId;
      }

      id = R.id.notAMember;
      TextView notAMember = ViewBindings.findChildViewById(rootView, id);
      if (notAMember == null) {
        break missingId;
      }

      id = R.id.numberInputImage;
      AppCompatImageView numberInputImage = ViewBindings.findChildViewById(rootView, id);
      if (numberInputImage == null) {
        break missingId;
      }

      id = R.id.phoneNumberView;
      View phoneNumberView = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberView == null) {
        break missingId;
      }
      // Only reached once phoneNumberView was found, so the nested bind never receives null.
      CcpLayoutBinding binding_phoneNumberView = CcpLayoutBinding.bind(phoneNumberView);

      id = R.id.submit;
      Button submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.termCondition;
      TextView termCondition = ViewBindings.findChildViewById(rootView, id);
      if (termCondition == null) {
        break missingId;
      }

      id = R.id.termView;
      View termView = ViewBindings.findChildViewById(rootView, id);
      if (termView == null) {
        break missingId;
      }

      id = R.id.tvBySubmit;
      TextView tvBySubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvBySubmit == null) {
        break missingId;
      }

      id = R.id.tvClickHere;
      TextView tvClickHere = ViewBindings.findChildViewById(rootView, id);
      if (tvClickHere == null) {
        break missingId;
      }

      id = R.id.tvContinueMsg;
      TextView tvContinueMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvContinueMsg == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tvPolicy;
      TextView tvPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicy == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ScrollView; any other root type throws
      // ClassCastException.
      return new FragmentAuthLoginBinding((ScrollView) rootView, agreeTo, bySubmit, llNotAMember,
          notAMember, numberInputImage, binding_phoneNumberView, submit, termCondition, termView,
          tvBySubmit, tvClickHere, tvContinueMsg, tvHeader, tvPolicy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // If all views up to submit are found but termCondition is missing, id holds
    // R.id.termCondition, the message names it, and no later lookup runs.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
