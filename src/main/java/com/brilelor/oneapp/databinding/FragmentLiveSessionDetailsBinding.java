/*
 * Collects the views of one inflated layout with a LinearLayout root into a binding with a final
 * reference for each of seventeen required children, one of them the nested actionBar binding. The
 * inflate overloads create the tree and pass its root to bind. bind resolves each child by id in
 * alphabetical order and fails on the first absent one, naming its resource; otherwise it fills
 * every field through the private constructor. The fields are set only there, so the binding
 * mirrors the tree it was built from.
 */
package com.brilelor.oneapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilelor.oneapp.R;
import com.brilelor.oneapp.common.brightcove.BrightCoveActivity;
import com.google.android.material.card.MaterialCardView;

/**
 * A view binding for "fragment_live_session_details.xml" layout.
 */
public final class FragmentLiveSessionDetailsBinding implements ViewBinding {

    /**
     * The same object that bind received, returned typed as LinearLayout by getRoot; every field
     * below refers to a view inside it.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ActionbarBinding actionBar;

    @NonNull
    public final MaterialCardView bannerView;

    /**
     * Typed as BrightCoveActivity, so the child with id brightcove_video must be that class or a
     * subclass of it; bind assigns it with no other check.
     */
    @NonNull
    public final BrightCoveActivity brightcoveVideo;

    @NonNull
    public final LinearLayout comLayout;

    @NonNull
    public final RelativeLayout commentRl;

    /**
     * Typed AppCompatEditText, the only editable field in this binding.
     */
    @NonNull
    public final AppCompatEditText etComment;

    @NonNull
    public final ImageView img1;

    @NonNull
    public final ImageView img2;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final LinearLayout llComment;

    @NonNull
    public final LinearLayout llComment1;

    @NonNull
    public final LinearLayout llMsg;

    @NonNull
    public final TextView name;

    @NonNull
    public final FrameLayout playerView;

    /**
     * Only the view is bound; nothing here sets an adapter or a layout manager on it.
     */
    @NonNull
    public final RecyclerView rvComments;

    @NonNull
    public final AppCompatTextView tvNewComment;

    /**
     * Declared AppCompatImageView, so the child with id tv_send must be a view of that class.
     */
    @NonNull
    public final AppCompatImageView tvSend;

    /**
     * Private, so instances come only from bind. Its eighteen parameters are matched by position,
     * and several share a type (three ImageViews, four LinearLayouts besides the root). Reordering
     * the arguments in bind would still compile but would put views in the wrong fields.
     */
    private FragmentLiveSessionDetailsBinding(@NonNull final LinearLayout rootView,
                                              @NonNull final ActionbarBinding actionBar,
                                              @NonNull final MaterialCardView bannerView,
                                              @NonNull final BrightCoveActivity brightcoveVideo,
                                              @NonNull final LinearLayout comLayout,
                                              @NonNull final RelativeLayout commentRl,
                                              @NonNull final AppCompatEditText etComment,
                                              @NonNull final ImageView img1,
                                              @NonNull final ImageView img2,
                                              @NonNull final ImageView ivIcon,
                                              @NonNull final LinearLayout llComment,
                                              @NonNull final LinearLayout llComment1,
                                              @NonNull final LinearLayout llMsg,
                                              @NonNull final TextView name,
                                              @NonNull final FrameLayout playerView,
                                              @NonNull final RecyclerView rvComments,
                                              @NonNull final AppCompatTextView tvNewComment,
                                              @NonNull final AppCompatImageView tvSend) {
        this.rootView = rootView;
        this.actionBar = actionBar;
        this.bannerView = bannerView;
        this.brightcoveVideo = brightcoveVideo;
        this.comLayout = comLayout;
        this.commentRl = commentRl;
        this.etComment = etComment;
        this.img1 = img1;
        this.img2 = img2;
        this.ivIcon = ivIcon;
        this.llComment = llComment;
        this.llComment1 = llComment1;
        this.llMsg = llMsg;
        this.name = name;
        this.playerView = playerView;
        this.rvComments = rvComments;
        this.tvNewComment = tvNewComment;
        this.tvSend = tvSend;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentLiveSessionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching, so the caller places getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLiveSessionDetailsBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent,
                                                            boolean attachToParent) {
        // Inflates with attachToRoot false so the root can go to bind before any attaching. The
        // parent, if present, still lends its layout params, and attachToParent true with a null
        // parent fails at addView.
        View root = inflater.inflate(R.layout.fragment_live_session_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLiveSessionDetailsBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so a missing view can be reported by name.
        int id;
        missingId:
        {
            id = R.id.actionBar;
            // Looked up as a plain View because it is handed to ActionbarBinding.bind, whose
            // result is what the field stores.
            View actionBar = ViewBindings.findChildViewById(rootView, id);
            if (actionBar == null) {
                break missingId;
            }
            ActionbarBinding binding_actionBar = ActionbarBinding.bind(actionBar);

            id = R.id.bannerView;
            MaterialCardView bannerView = ViewBindings.findChildViewById(rootView, id);
            if (bannerView == null) {
                break missingId;
            }

            id = R.id.brightcove_video;
            // A child with this id whose class is not BrightCoveActivity makes the implicit cast
            // throw ClassCastException, not the missing-view error below.
            BrightCoveActivity brightcoveVideo = ViewBindings.findChildViewById(rootView, id);
            if (brightcoveVideo == null) {
                break missingId;
            }

            id = R.id.com_layout;
            LinearLayout comLayout = ViewBindings.findChildViewById(rootView, id);
            if (comLayout == null) {
                break missingId;
            }

            id = R.id.comment_rl;
            RelativeLayout commentRl = ViewBindings.findChildViewById(rootView, id);
            if (commentRl == null) {
                break missingId;
            }

            id = R.id.et_comment;
            AppCompatEditText etComment = ViewBindings.findChildViewById(rootView, id);
            if (etComment == null) {
                break missingId;
            }

            id = R.id.img1;
            ImageView img1 = ViewBindings.findChildViewById(rootView, id);
            if (img1 == null) {
                break missingId;
            }

            id = R.id.img2;
            ImageView img2 = ViewBindings.findChildViewById(rootView, id);
            if (img2 == null) {
                break missingId;
            }

            id = R.id.ivIcon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.ll_comment;
            LinearLayout llComment = ViewBindings.findChildViewById(rootView, id);
            if (llComment == null) {
                break missingId;
            }

            // ll_comment and ll_comment1 are separate ids and both are required; finding one does
            // not satisfy the other.
            id = R.id.ll_comment1;
            LinearLayout llComment1 = ViewBindings.findChildViewById(rootView, id);
            if (llComment1 == null) {
                break missingId;
            }

            id = R.id.ll_msg;
            LinearLayout llMsg = ViewBindings.findChildViewById(rootView, id);
            if (llMsg == null) {
                break missingId;
            }

            id = R.id.name;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = R.id.player_view;
            FrameLayout playerView = ViewBindings.findChildViewById(rootView, id);
            if (playerView == null) {
                break missingId;
            }

            id = R.id.rv_comments;
            // Each lookup walks the tree below rootView afresh, and the binding stores the result
            // so later code needs no further search.
            RecyclerView rvComments = ViewBindings.findChildViewById(rootView, id);
            if (rvComments == null) {
                break missingId;
            }

            id = R.id.tv_new_comment;
            AppCompatTextView tvNewComment = ViewBindings.findChildViewById(rootView, id);
            if (tvNewComment == null) {
                break missingId;
            }

            id = R.id.tv_send;
            AppCompatImageView tvSend = ViewBindings.findChildViewById(rootView, id);
            if (tvSend == null) {
                break missingId;
            }

            // The root must be a LinearLayout or this cast throws, even after all seventeen
            // children are found.
            return new FragmentLiveSessionDetailsBinding((LinearLayout) rootView, binding_actionBar,
                    bannerView, brightcoveVideo, comLayout, commentRl, etComment, img1, img2,
                    ivIcon, llComment, llComment1, llMsg, name, playerView, rvComments,
                    tvNewComment, tvSend);
        }
        // id still holds the lookup that broke out. Since ids are checked alphabetically, a layout
        // lacking both img2 and tv_send reports img2, as the package:id/entry name that
        // getResourceName gives.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
