/*
 * Binds the video_details_fragment layout, a RelativeLayout root with eleven required views. These
 * are a BrightCoveActivity view, a continue Button, header and description TextViews, a back
 * AppCompatImageButton, play and thumbnail ImageViews, a plain View, a FrameLayout, a ScrollView
 * and a ConstraintLayout. inflate produces the tree and passes it to bind, which resolves the
 * views in declaration order and returns a binding only when all eleven are found. If any lookup
 * fails, the labeled block is left early and the exception names that view's resource ID. The
 * binding keeps no state beyond these final references.
 */
package com.brilelor.oneapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilelor.oneapp.R;
import com.brilelor.oneapp.common.brightcove.BrightCoveActivity;

public final class VideoDetailsFragmentBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * The cast to BrightCoveActivity is implicit in the generic lookup, so a view of another type
     * under this ID throws ClassCastException rather than failing the null check.
     */
    @NonNull
    public final BrightCoveActivity brightcoveVideo;

    @NonNull
    public final Button continueButton;

    @NonNull
    public final TextView headerTxt;

    @NonNull
    public final AppCompatImageButton ibBack;

    @NonNull
    public final ImageView ivPlayButton;

    @NonNull
    public final ImageView ivThumbnail;

    /**
     * A bare View, so any view type under the lineView ID satisfies the lookup.
     */
    @NonNull
    public final View lineView;

    @NonNull
    public final FrameLayout rlFull;

    @NonNull
    public final ScrollView scrollDescription;

    @NonNull
    public final ConstraintLayout topView;

    @NonNull
    public final TextView tvDescription;

    /**
     * Private. bind is the only caller, and it passes the eleven views in the same order as the
     * fields.
     */
    private VideoDetailsFragmentBinding(@NonNull RelativeLayout rootView,
                                        @NonNull BrightCoveActivity brightcoveVideo, @NonNull Button continueButton,
                                        @NonNull TextView headerTxt, @NonNull AppCompatImageButton ibBack,
                                        @NonNull ImageView ivPlayButton, @NonNull ImageView ivThumbnail,
                                        @NonNull View lineView, @NonNull FrameLayout rlFull,
                                        @NonNull ScrollView scrollDescription,
                                        @NonNull ConstraintLayout topView, @NonNull TextView tvDescription) {
        this.rootView = rootView;
        this.brightcoveVideo = brightcoveVideo;
        this.continueButton = continueButton;
        this.headerTxt = headerTxt;
        this.ibBack = ibBack;
        this.ivPlayButton = ivPlayButton;
        this.ivThumbnail = ivThumbnail;
        this.lineView = lineView;
        this.rlFull = rlFull;
        this.scrollDescription = scrollDescription;
        this.topView = topView;
        this.tvDescription = tvDescription;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VideoDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attachToParent false, so the root is returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VideoDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never told to attach, so it returns the RelativeLayout root, which bind
        // needs for its cast.
        View root = inflater.inflate(R.layout.video_details_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VideoDetailsFragmentBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first one missing is reported by its ID.
        int id;
        missingId:
        {
            // This is the first of eleven lookups. Each sets id before searching, so the error
            // after the block reports the lookup that failed, for example rlFull when every view
            // up to lineView was found.
            id = R.id.brightcoveVideo;
            BrightCoveActivity brightcoveVideo = ViewBindings.findChildViewById(rootView, id);
            if (brightcoveVideo == null) {
                break missingId;
            }

            id = R.id.continueButton;
            Button continueButton = ViewBindings.findChildViewById(rootView, id);
            if (continueButton == null) {
                break missingId;
            }

            id = R.id.headerTxt;
            TextView headerTxt = ViewBindings.findChildViewById(rootView, id);
            if (headerTxt == null) {
                break missingId;
            }

            id = R.id.ibBack;
            AppCompatImageButton ibBack = ViewBindings.findChildViewById(rootView, id);
            if (ibBack == null) {
                break missingId;
            }

            id = R.id.ivPlayButton;
            ImageView ivPlayButton = ViewBindings.findChildViewById(rootView, id);
            if (ivPlayButton == null) {
                break missingId;
            }

            id = R.id.ivThumbnail;
            ImageView ivThumbnail = ViewBindings.findChildViewById(rootView, id);
            if (ivThumbnail == null) {
                break missingId;
            }

            id = R.id.lineView;
            View lineView = ViewBindings.findChildViewById(rootView, id);
            if (lineView == null) {
                break missingId;
            }

            id = R.id.rlFull;
            FrameLayout rlFull = ViewBindings.findChildViewById(rootView, id);
            if (rlFull == null) {
                break missingId;
            }

            id = R.id.scrollDescription;
            ScrollView scrollDescription = ViewBindings.findChildViewById(rootView, id);
            if (scrollDescription == null) {
                break missingId;
            }

            id = R.id.topView;
            // topView is a ConstraintLayout nested inside the RelativeLayout root, found by ID
            // like the rest.
            ConstraintLayout topView = ViewBindings.findChildViewById(rootView, id);
            if (topView == null) {
                break missingId;
            }

            id = R.id.tvDescription;
            TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvDescription == null) {
                break missingId;
            }

            // Reached only after all eleven lookups return non-null. The RelativeLayout cast
            // throws if the layout root is of another type.
            return new VideoDetailsFragmentBinding((RelativeLayout) rootView, brightcoveVideo,
                    continueButton, headerTxt, ibBack, ivPlayButton, ivThumbnail, lineView, rlFull,
                    scrollDescription, topView, tvDescription);
        }
        // Reached only through a break, with id still set to the failed lookup's ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
