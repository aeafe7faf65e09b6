/*
 * Shows batches as a single-choice RecyclerView list, each row holding a name, a date range and a
 * radio button. Selection lives in each item's mutable isSelected flag, so the list passed in is
 * changed in place and shared with the caller. A click clears every flag, sets the tapped one,
 * remembers that item, redraws all rows and then reports the item to the listener.
 */
package com.brilelor.oneapp.feature.onboard.fragment.obcomplete.nhitbatch

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.brilelor.oneapp.databinding.ItemNhitBatchBinding

class NHITBatchAdapter(var context: Context, var nhitBatchList: List<NhitBatchResponse>, val onSelectBatchBtnClickListener: OnSelectBatchBtnClickListener) : RecyclerView.Adapter<NHITBatchAdapter.ViewHolder>() {

    /**
     * Stays null until a radio button is clicked; only the click handler sets it.
     */
    var selectedNhitBatchResponse: NhitBatchResponse? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = ItemNhitBatchBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return nhitBatchList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.apply {
            tvName.text = nhitBatchList[position].batch_name
            // Joins the raw strings with no date formatting, e.g. "10:00" and "12:00" show as
            // "10:00 - 12:00".
            tvStartDate.text = nhitBatchList[position].start_datetime+" - "+nhitBatchList[position].end_datetime
            // Both branches are needed because recycled holders may still carry an earlier row's
            // checked state.
            if(nhitBatchList[position].isSelected){
                rbNHITBatch.isChecked = true
            }else{
                rbNHITBatch.isChecked = false
            }
            // Single selection: clear all, mark the clicked batch and notify the listener
            rbNHITBatch.setOnClickListener {
                for (nhitBatch in nhitBatchList){
                    nhitBatch.isSelected=false
                }
                nhitBatchList[position].isSelected=true
                selectedNhitBatchResponse = nhitBatchList[position]
                // Redraws every row so the previously checked button shows unchecked.
                notifyDataSetChanged()
                // Runs after the flags change, so the listener already sees isSelected as true.
                onSelectBatchBtnClickListener.onButtonClick(nhitBatchList[position])
            }
        }
    }

    class ViewHolder(val binding: ItemNhitBatchBinding) : RecyclerView.ViewHolder(binding.root)

    interface OnSelectBatchBtnClickListener {
        fun onButtonClick(nhitBatchResponse: NhitBatchResponse)
    }
}
