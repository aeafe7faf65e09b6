/*
 * Binds the video_speed_sheet layout, a LinearLayout root with cancel and choosetxt TextViews and
 * a ListView. inflate creates the view tree and routes it through bind, which looks the three
 * views up in order. bind returns a binding only if all three exist; otherwise it throws with the
 * missing view's resource name.
 */
package com.brilelor.oneapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilelor.oneapp.R;

public final class VideoSpeedSheetBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView cancel;

    @NonNull
    public final TextView choosetxt;

    /**
     * A framework ListView, not a RecyclerView, so it takes a ListAdapter.
     */
    @NonNull
    public final ListView listView;

    private VideoSpeedSheetBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
                                   @NonNull TextView choosetxt, @NonNull ListView listView) {
        this.rootView = rootView;
        this.cancel = cancel;
        this.choosetxt = choosetxt;
        this.listView = listView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VideoSpeedSheetBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is returned unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VideoSpeedSheetBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // Uses attachToRoot false, so the return value is the inflated LinearLayout itself.
        View root = inflater.inflate(R.layout.video_speed_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VideoSpeedSheetBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first one missing is reported by its ID.
        int id;
        missingId:
        {
            id = R.id.cancel;
            TextView cancel = ViewBindings.findChildViewById(rootView, id);
            if (cancel == null) {
                break missingId;
            }

            id = R.id.choosetxt;
            TextView choosetxt = ViewBindings.findChildViewById(rootView, id);
            if (choosetxt == null) {
                break missingId;
            }

            id = R.id.listView;
            // The assignment casts the found view to ListView, so a view of another type under
            // listView throws ClassCastException instead of failing the null check.
            ListView listView = ViewBindings.findChildViewById(rootView, id);
            if (listView == null) {
                break missingId;
            }

            return new VideoSpeedSheetBinding((LinearLayout) rootView, cancel, choosetxt, listView);
        }
        // id holds the first ID whose lookup returned null, for example choosetxt if cancel was
        // found and choosetxt was not.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
