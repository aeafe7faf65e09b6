/*
 * Concrete binding for item_my_network that maps each id-bearing view of the inflated tree into
 * the fields of ItemMyNetworkBinding. The static table gives every id an index in the bindings
 * array. mapBindings walks the tree once, filling slot 0 with the root and slots 1 to 24 from the
 * table. The constructor then hands the slots to the base class in its parameter order. No
 * expressions are bound, so the cycle of invalidateAll, requestRebind and executeBindings only
 * sets and clears a single flag.
 */
package com.brilelor.oneapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brilelor.oneapp.R;

public class ItemMyNetworkBindingImpl extends ItemMyNetworkBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its position in the array mapBindings returns. Index 0 is kept for
        // the root, which is why the count passed below is 25.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llClick, 1);
        sViewsWithIds.put(R.id.userProfile, 2);
        sViewsWithIds.put(R.id.ivPostUserImage, 3);
        sViewsWithIds.put(R.id.ivBadgePost, 4);
        sViewsWithIds.put(R.id.llProfile, 5);
        sViewsWithIds.put(R.id.tvName, 6);
        sViewsWithIds.put(R.id.tvDays, 7);
        sViewsWithIds.put(R.id.tvSummary, 8);
        sViewsWithIds.put(R.id.tvReadMore, 9);
        sViewsWithIds.put(R.id.frameImage, 10);
        sViewsWithIds.put(R.id.postImg, 11);
        sViewsWithIds.put(R.id.postVideoPlayer, 12);
        sViewsWithIds.put(R.id.llViewLikes, 13);
        sViewsWithIds.put(R.id.showReaction, 14);
        sViewsWithIds.put(R.id.tvShowLikes, 15);
        sViewsWithIds.put(R.id.tvDownloadCount, 16);
        sViewsWithIds.put(R.id.tvShowViews, 17);
        sViewsWithIds.put(R.id.tvShowShare, 18);
        sViewsWithIds.put(R.id.llLikes, 19);
        sViewsWithIds.put(R.id.like, 20);
        sViewsWithIds.put(R.id.tvLikes, 21);
        sViewsWithIds.put(R.id.llDownload, 22);
        sViewsWithIds.put(R.id.llShare, 23);
        sViewsWithIds.put(R.id.tvShare, 24);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemMyNetworkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings must run before the private constructor, so that the super call can receive
        // views that are already resolved.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ItemMyNetworkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, meaning no observable fields are tracked. Arguments
        // follow the base constructor's order, not the index order; for example, frameImage comes
        // first but is taken from slot 10.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ImageView) bindings[4]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[3]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.ImageView) bindings[11]
            , (com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView) bindings[12]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (com.tylersuehr.socialtextview.SocialTextView) bindings[8]
            , (android.widget.RelativeLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag removes the layout marker that mapBindings relied on. setRootTag then
        // stores this binding on the root, so a later bind on the same view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting a dirty bit makes hasPendingBindings return true until executeBindings
                // clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
