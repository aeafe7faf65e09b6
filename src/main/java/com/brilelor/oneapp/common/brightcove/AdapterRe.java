/*
 * Lists option names in a RecyclerView and shows the selected one in red and the others in black.
 * On every bind, the selection is read back from the video quality position returned by Utils. A
 * tap stores the new position, rebinds all rows and tells the optional listener which index was
 * picked.
 */
package com.brilelor.oneapp.common.brightcove;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brilelor.oneapp.R;
import com.brilelor.oneapp.common.Utils;
import com.brilelor.oneapp.data.datastore.OneAppDataStore;

import javax.inject.Inject;

public class AdapterRe extends RecyclerView.Adapter<AdapterRe.MyViewHolder> {
    private final LayoutInflater inflater;
    /**
     * Index of the highlighted row. Every bind overwrites it from the stored position when that is
     * 0 to 3; for any other value, the last value stays.
     */
    int row_index = 0;
    private final String[] optionNames;
    private onRecyclerViewItemClickListener mItemClickListener;

    @Inject OneAppDataStore dataStore;

    public static interface onRecyclerViewItemClickListener {
        void onItemClickListener(int pos);
    }

    public AdapterRe(Context ctx, String[] optionNames) {
        this.inflater = LayoutInflater.from(ctx);
        this.optionNames = optionNames;
    }

    public void setOnItemClickListener(onRecyclerViewItemClickListener mItemClickListener) {
        this.mItemClickListener = mItemClickListener;
    }

    @Override
    public AdapterRe.MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = this.inflater.inflate(R.layout.list_items_quality, viewGroup, false);
        return new AdapterRe.MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(AdapterRe.MyViewHolder myViewHolder, int i) {
        myViewHolder.name.setText(this.optionNames[i]);


        // Only stored positions 0 through 3 are copied. With a stored 5, row_index keeps whatever
        // it held, such as the index of the last tapped row.
        if (Utils.Companion.getVideoQualityPos() == 0){
            this.row_index = 0;
        }else if (Utils.Companion.getVideoQualityPos() == 1){
            this.row_index = 1;
        }else if (Utils.Companion.getVideoQualityPos() == 2){
            this.row_index = 2;
        }else if (Utils.Companion.getVideoQualityPos() == 3){
            this.row_index = 3;
        }


        myViewHolder.name.setTag(i+"");

        // The lambda captures this bind's position i. notifyDataSetChanged only schedules a
        // rebind, so the position stored just below is already set when the rows redraw.
        myViewHolder.name.setOnClickListener(view -> {
            this.row_index = i;
            notifyDataSetChanged();

            Utils.Companion.setVideoQualityPos(i);
            if (this.mItemClickListener != null) {
                this.mItemClickListener.onItemClickListener(i);
            }
        });

        // Highlight the currently selected quality
        if (this.row_index == i) {
            myViewHolder.name.setTextColor(Color.RED);
        } else {
            myViewHolder.name.setTextColor(Color.parseColor("#000000"));
        }
    }

    @Override
    public int getItemCount() {
        // There is one row per option name, so an empty array shows no rows.
        return this.optionNames.length;
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        TextView name;

        public MyViewHolder(View itemView) {
            super(itemView);
            this.name = (TextView) itemView.findViewById(R.id.simpleCheckedTextView);
        }
    }
}
