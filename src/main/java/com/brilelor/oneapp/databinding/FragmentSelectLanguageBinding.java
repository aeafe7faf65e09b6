/*
 * Holds typed references to the views of one inflated layout whose root is a FrameLayout: an app
 * bar wrapped in its own binding, two LinearLayoutCompat rows with their TextViews, and a next
 * TextView. inflate builds the view tree and hands it to bind, and bind can also be called on a
 * tree that already exists. bind finds and null-checks every reference once, so the fields never
 * hold null afterwards.
 */
package com.brilelor.oneapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilelor.oneapp.R;

public final class FragmentSelectLanguageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds the included app bar as its own binding object rather than a raw view, so its children
   * are reached through appBar's fields.
   */
  @NonNull
  public final ActionbarBinding appBar;

  @NonNull
  public final TextView enDisText;

  @NonNull
  public final TextView enLongText;

  @NonNull
  public final TextView enTitalText;

  @NonNull
  public final LinearLayoutCompat englishLangBtn;

  @NonNull
  public final TextView hiDisText;

  @NonNull
  public final TextView hiLongText;

  @NonNull
  public final TextView hiTitalText;

  @NonNull
  public final LinearLayoutCompat hindiLanBtn;

  @NonNull
  public final TextView nextBtn;

  /**
   * Private, so bind is the only way to build an instance, and each argument has passed its null
   * check first.
   */
  private FragmentSelectLanguageBinding(@NonNull FrameLayout rootView,
      @NonNull ActionbarBinding appBar, @NonNull TextView enDisText, @NonNull TextView enLongText,
      @NonNull TextView enTitalText, @NonNull LinearLayoutCompat englishLangBtn,
      @NonNull TextView hiDisText, @NonNull TextView hiLongText, @NonNull TextView hiTitalText,
      @NonNull LinearLayoutCompat hindiLanBtn, @NonNull TextView nextBtn) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.enDisText = enDisText;
    this.enLongText = enLongText;
    this.enTitalText = enTitalText;
    this.englishLangBtn = englishLangBtn;
    this.hiDisText = hiDisText;
    this.hiLongText = hiLongText;
    this.hiTitalText = hiTitalText;
    this.hindiLanBtn = hindiLanBtn;
    this.nextBtn = nextBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attachToParent is true so that inflate returns the layout's own
    // root rather than parent, which is what bind must receive; a non-null parent still supplies
    // layout params.
    View root = inflater.inflate(R.layout.fragment_select_language, parent, false);
    // A true flag needs a non-null parent, since parent is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectLanguageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in the order written: if appBar and enDisText are found but enLongText is not,
    // id still holds R.id.enLongText at the break, so the message names that view.
    missingId: {
      id = R.id.appBar;
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      ActionbarBinding binding_appBar = ActionbarBinding.bind(appBar);

      id = R.id.enDisText;
      TextView enDisText = ViewBindings.findChildViewById(rootView, id);
      if (enDisText == null) {
        break missingId;
      }

      id = R.id.enLongText;
      TextView enLongText = ViewBindings.findChildViewById(rootView, id);
      if (enLongText == null) {
        break missingId;
      }

      id = R.id.enTitalText;
      TextView enTitalText = ViewBindings.findChildViewById(rootView, id);
      if (enTitalText == null) {
        break missingId;
      }

      id = R.id.englishLangBtn;
      LinearLayoutCompat englishLangBtn = ViewBindings.findChildViewById(rootView, id);
      if (englishLangBtn == null) {
        break missingId;
      }

      id = R.id.hiDisText;
      TextView hiDisText = ViewBindings.findChildViewById(rootView, id);
      if (hiDisText == null) {
        break missingId;
      }

      id = R.id.hiLongText;
      TextView hiLongText = ViewBindings.findChildViewById(rootView, id);
      if (hiLongText == null) {
        break missingId;
      }

      id = R.id.hiTitalText;
      TextView hiTitalText = ViewBindings.findChildViewById(rootView, id);
      if (hiTitalText == null) {
        break missingId;
      }

      id = R.id.hindiLanBtn;
      LinearLayoutCompat hindiLanBtn = ViewBindings.findChildViewById(rootView, id);
      if (hindiLanBtn == null) {
        break missingId;
      }

      id = R.id.nextBtn;
      TextView nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; any other root type throws
      // ClassCastException here.
      return new FragmentSelectLanguageBinding((FrameLayout) rootView, binding_appBar, enDisText,
          enLongText, enTitalText, englishLangBtn, hiDisText, hiLongText, hiTitalText,
          hindiLanBtn, nextBtn);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
