/*
 * Wraps the fragment_sl_video_details layout so callers reach each child view through a typed
 * final field instead of repeated id lookups. Both inflate overloads build the view tree and pass
 * its root to bind. bind finds every required child by id in a fixed order, binds the included app
 * bar through ActionbarBlackBinding, and only then calls the private constructor. The first id
 * with no matching view stops the sequence with a NullPointerException naming it, so any returned
 * binding has all fields set.
 */
package com.brilelor.oneapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilelor.oneapp.R;
import com.brilelor.oneapp.common.brightcove.BrightCoveActivity;

/**
 * @noinspection ALL
 */
public final class FragmentSlVideoDetailsBinding implements ViewBinding {
    /**
     * Exposed only through getRoot. bind casts the given view to this type, so a layout with
     * another root class fails there with a ClassCastException.
     */
    @NonNull
    private final LinearLayoutCompat rootView;

    /**
     * Holds the nested binding that ActionbarBlackBinding.bind produced from the view with id
     * appBar, rather than that view itself.
     */
    @NonNull
    public final ActionbarBlackBinding appBar;

    @NonNull
    public final TextView authorNameTV;

    /**
     * Found like any other child view, with the lookup's generic type bound to View, so
     * BrightCoveActivity must be a View subclass for bind to compile.
     */
    @NonNull
    public final BrightCoveActivity brightcoveVideo;

    @NonNull
    public final TextView categoryNameTv;

    @NonNull
    public final TextView durationTV;

    @NonNull
    public final Button fillAssementBtn;

    @NonNull
    public final FrameLayout rlFull;

    @NonNull
    public final TextView searchVideoTitleTV;

    @NonNull
    public final ImageView shareIconBtn;

    @NonNull
    public final NestedScrollView videoDesc;

    @NonNull
    public final TextView videoDescriptionTV;

    /**
     * Only bind calls this, after every lookup has succeeded, so no argument arrives as null.
     */
    private FragmentSlVideoDetailsBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull ActionbarBlackBinding appBar, @NonNull TextView authorNameTV,
            @NonNull BrightCoveActivity brightcoveVideo, @NonNull TextView categoryNameTv,
            @NonNull TextView durationTV, @NonNull Button fillAssementBtn,
            @NonNull FrameLayout rlFull, @NonNull TextView searchVideoTitleTV,
            @NonNull ImageView shareIconBtn, @NonNull NestedScrollView videoDesc,
            @NonNull TextView videoDescriptionTV) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.authorNameTV = authorNameTV;
        this.brightcoveVideo = brightcoveVideo;
        this.categoryNameTv = categoryNameTv;
        this.durationTV = durationTV;
        this.fillAssementBtn = fillAssementBtn;
        this.rlFull = rlFull;
        this.searchVideoTitleTV = searchVideoTitleTV;
        this.shareIconBtn = shareIconBtn;
        this.videoDesc = videoDesc;
        this.videoDescriptionTV = videoDescriptionTV;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSlVideoDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSlVideoDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is forced to false because with true the inflater would return parent, and bind
        // would then search and cast the wrong view. Passing parent still lets the inflater build
        // layout params for it.
        View root = inflater.inflate(R.layout.fragment_sl_video_details, parent, false);
        // Attaching is done by hand, so parent must be non-null whenever attachToParent is true,
        // or addView throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSlVideoDetailsBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that, after a break, it still holds the id of the
        // failed lookup for the error below.
        int id;
        missingId: {
            id = R.id.appBar;
            View appBar = ViewBindings.findChildViewById(rootView, id);
            // This check is inverted compared with the others. A found view continues into the
            // nested lookups, while a missing one falls straight out of the block with id still
            // set to R.id.appBar.
            if (appBar != null) {
                ActionbarBlackBinding binding_appBar = ActionbarBlackBinding.bind(appBar);
                id = R.id.authorNameTV;
                TextView authorNameTV = ViewBindings.findChildViewById(rootView, id);
                if (authorNameTV == null) {
                    break missingId;
                }

                id = R.id.brightcoveVideo;
                BrightCoveActivity brightcoveVideo = ViewBindings.findChildViewById(rootView, id);
                if (brightcoveVideo == null) {
                    break missingId;
                }

                id = R.id.categoryNameTv;
                TextView categoryNameTv = ViewBindings.findChildViewById(rootView, id);
                if (categoryNameTv == null) {
                    break missingId;
                }

                id = R.id.durationTV;
                TextView durationTV = ViewBindings.findChildViewById(rootView, id);
                if (durationTV == null) {
                    break missingId;
                }

                id = R.id.fillAssementBtn;
                Button fillAssementBtn = ViewBindings.findChildViewById(rootView, id);
                if (fillAssementBtn == null) {
                    break missingId;
                }

                id = R.id.rlFull;
                FrameLayout rlFull = ViewBindings.findChildViewById(rootView, id);
                if (rlFull == null) {
                    break missingId;
                }

                id = R.id.searchVideoTitleTV;
                TextView searchVideoTitleTV = ViewBindings.findChildViewById(rootView, id);
                if (searchVideoTitleTV == null) {
                    break missingId;
                }

                id = R.id.shareIconBtn;
                ImageView shareIconBtn = ViewBindings.findChildViewById(rootView, id);
                if (shareIconBtn == null) {
                    break missingId;
                }

                id = R.id.videoDesc;
                NestedScrollView videoDesc = ViewBindings.findChildViewById(rootView, id);
                if (videoDesc == null) {
                    break missingId;
                }

                id = R.id.videoDescriptionTV;
                TextView videoDescriptionTV = ViewBindings.findChildViewById(rootView, id);
                if (videoDescriptionTV == null) {
                    break missingId;
                }

                return new FragmentSlVideoDetailsBinding((LinearLayoutCompat) rootView,
                        binding_appBar, authorNameTV, brightcoveVideo, categoryNameTv,
                        durationTV, fillAssementBtn, rlFull, searchVideoTitleTV, shareIconBtn,
                        videoDesc, videoDescriptionTV);
            }
        }
        // Example: if every lookup through categoryNameTv succeeds but durationTV is absent, id is
        // R.id.durationTV here. The message then ends with that id's full resource name in
        // package:id/durationTV form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
