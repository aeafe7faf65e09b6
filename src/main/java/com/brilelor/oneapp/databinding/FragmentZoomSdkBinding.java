/*
 * Holds typed references to the fragment_zoom_sdk layout: three EditText fields and a join button
 * under a LinearLayoutCompat root. inflate builds the tree and passes its root to bind. bind looks
 * up NameTV, joinMeeting, meetingNumber and password in that order and stores them in one
 * immutable object. The first id not found ends the lookups and is reported in a
 * NullPointerException.
 */
package com.brilelor.oneapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilelor.oneapp.R;

public final class FragmentZoomSdkBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final EditText NameTV;

  @NonNull
  public final Button joinMeeting;

  @NonNull
  public final EditText meetingNumber;

  @NonNull
  public final EditText password;

  private FragmentZoomSdkBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull EditText NameTV, @NonNull Button joinMeeting, @NonNull EditText meetingNumber,
      @NonNull EditText password) {
    this.rootView = rootView;
    this.NameTV = NameTV;
    this.joinMeeting = joinMeeting;
    this.meetingNumber = meetingNumber;
    this.password = password;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentZoomSdkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentZoomSdkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. The view is attached by addView below when asked,
    // which requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_zoom_sdk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentZoomSdkBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.NameTV;
      // findChildViewById is generic, so a view with this id but of another type fails with
      // ClassCastException on assignment rather than returning null.
      EditText NameTV = ViewBindings.findChildViewById(rootView, id);
      if (NameTV == null) {
        break missingId;
      }

      id = R.id.joinMeeting;
      Button joinMeeting = ViewBindings.findChildViewById(rootView, id);
      if (joinMeeting == null) {
        break missingId;
      }

      id = R.id.meetingNumber;
      EditText meetingNumber = ViewBindings.findChildViewById(rootView, id);
      if (meetingNumber == null) {
        break missingId;
      }

      id = R.id.password;
      EditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      return new FragmentZoomSdkBinding((LinearLayoutCompat) rootView, NameTV, joinMeeting,
          meetingNumber, password);
    }
    // Reached only through a break, so id still holds the last id assigned, the one whose lookup
    // returned null. For example, it is R.id.meetingNumber if only that field is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
