/*
 * Wraps one inflated youtube_url_list card and holds direct references to its nine named child
 * views, so callers read fields instead of repeating ID lookups. Both inflate overloads build the
 * view tree and pass it to bind. bind resolves each child by ID, casts the root to CardView, and
 * returns a binding only when all nine children are found. A missing child ends in an exception
 * naming its resource, so every public field is non-null once a binding exists.
 */
package com.brilelor.oneapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilelor.oneapp.R;

public final class YoutubeUrlListBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns this same CardView on every call.
   */
  private final CardView rootView;

  public final ImageView copyLinkIcon;

  public final TextView generateLinkButton;

  public final ImageView shareIcon;

  public final TextView shortVideoURL;

  public final RelativeLayout shortVideoURLLayout;

  public final TextView videoDescription;

  public final ImageView videoThumbnail;

  public final TextView videoTittle;

  public final ImageView whatsappIcon;

  /**
   * Private, so bind is the only way to construct one, and bind has already checked that every
   * argument is non-null.
   */
  private YoutubeUrlListBinding(CardView rootView, ImageView copyLinkIcon,
      TextView generateLinkButton, ImageView shareIcon,
      TextView shortVideoURL, RelativeLayout shortVideoURLLayout,
      TextView videoDescription, ImageView videoThumbnail,
      TextView videoTittle, ImageView whatsappIcon) {
    this.rootView = rootView;
    this.copyLinkIcon = copyLinkIcon;
    this.generateLinkButton = generateLinkButton;
    this.shareIcon = shareIcon;
    this.shortVideoURL = shortVideoURL;
    this.shortVideoURLLayout = shortVideoURLLayout;
    this.videoDescription = videoDescription;
    this.videoThumbnail = videoThumbnail;
    this.videoTittle = videoTittle;
    this.whatsappIcon = whatsappIcon;
  }

  @Override
  public CardView getRoot() {
    return rootView;
  }

  public static YoutubeUrlListBinding inflate(LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  public static YoutubeUrlListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params that fit that parent without
    // attaching the view. Attaching is done separately just below, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.youtube_url_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static YoutubeUrlListBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A break from any check skips the return and falls through to the throw, with id still
    // holding the ID that failed. For example, if shareIcon is absent, the first two lookups
    // succeed, id is R.id.shareIcon, and the message names that entry.
    missingId: {
      id = R.id.copyLinkIcon;
      ImageView copyLinkIcon = ViewBindings.findChildViewById(rootView, id);
      if (copyLinkIcon == null) {
        break missingId;
      }

      id = R.id.generateLinkButton;
      TextView generateLinkButton = ViewBindings.findChildViewById(rootView, id);
      if (generateLinkButton == null) {
        break missingId;
      }

      id = R.id.shareIcon;
      ImageView shareIcon = ViewBindings.findChildViewById(rootView, id);
      if (shareIcon == null) {
        break missingId;
      }

      id = R.id.shortVideoURL;
      TextView shortVideoURL = ViewBindings.findChildViewById(rootView, id);
      if (shortVideoURL == null) {
        break missingId;
      }

      id = R.id.shortVideoURLLayout;
      RelativeLayout shortVideoURLLayout = ViewBindings.findChildViewById(rootView, id);
      if (shortVideoURLLayout == null) {
        break missingId;
      }

      id = R.id.videoDescription;
      TextView videoDescription = ViewBindings.findChildViewById(rootView, id);
      if (videoDescription == null) {
        break missingId;
      }

      id = R.id.videoThumbnail;
      ImageView videoThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (videoThumbnail == null) {
        break missingId;
      }

      id = R.id.videoTittle;
      TextView videoTittle = ViewBindings.findChildViewById(rootView, id);
      if (videoTittle == null) {
        break missingId;
      }

      id = R.id.whatsappIcon;
      ImageView whatsappIcon = ViewBindings.findChildViewById(rootView, id);
      if (whatsappIcon == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a CardView; any other root type throws
      // ClassCastException here.
      return new YoutubeUrlListBinding((CardView) rootView, copyLinkIcon, generateLinkButton,
          shareIcon, shortVideoURL, shortVideoURLLayout, videoDescription, videoThumbnail,
          videoTittle, whatsappIcon);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
