/*
 * Lists the filter group titles as a single-choice menu. The row at lastSelectedPosition is drawn
 * with an orange background and white text, and the others with white and black. A tap moves the
 * highlight, reports the position to the listener and redraws every row. The first time the item
 * with id 1 is bound, the listener is also called for it with no tap, so the host can load that
 * group's options.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.lead.lead_summary.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.brilelor.oneapp.R
import com.brilelor.oneapp.feature.dashboard.fragment.lead.lead_summary.model.FilterListResponse

class FilterListParentAdapter(
    var mList: ArrayList<FilterListResponse>, var context: Context,
    private var filterScreenDialogFragment: ParentAdapterListener
) :
    RecyclerView.Adapter<FilterListParentAdapter.OBBankListViewHolder>() {
    /**
     * Limits the automatic call to once per adapter instance, because rows are bound again on
     * scroll and after every notify.
     */
    private var oneTimeRun = false
    /**
     * Starts at 0, so the first row is highlighted at the start even when the item with id 1 sits
     * somewhere else.
     */
    private var lastSelectedPosition = 0

    interface ParentAdapterListener {
        //parent adapter
        fun selectedParentItem(position: Int)
    }

    inner class OBBankListViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvHeading: TextView = itemView.findViewById(R.id.tvHeading)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OBBankListViewHolder {
        val view: View =
            LayoutInflater.from(parent.context).inflate(R.layout.filter_result_parent_list, parent, false)
        return OBBankListViewHolder(view)
    }

    override fun onBindViewHolder(holder: OBBankListViewHolder, position: Int) {
        val mData = mList[position]
        holder.tvHeading.text = mData.title

        if (lastSelectedPosition == position) {
            holder.tvHeading.setTextColor(ContextCompat.getColor(context, R.color.colorWhite))
            holder.tvHeading.setBackgroundColor(ContextCompat.getColor(context, R.color.colorOrange))
        } else {
            holder.tvHeading.setTextColor(ContextCompat.getColor(context, R.color.black))
            holder.tvHeading.setBackgroundColor(ContextCompat.getColor(context, R.color.colorWhite))
        }
        // This call happens during binding, so it fires only once the row with id 1 is actually
        // bound. If no item has id 1, the host is never called until the user taps.
        if (mData.id == 1 && !oneTimeRun) {
            oneTimeRun = true
            filterScreenDialogFragment.selectedParentItem(position)
        }

        // The position is captured at bind time. notifyDataSetChanged then rebinds every row, so
        // the old and the new highlight both repaint.
        holder.tvHeading.setOnClickListener {
            lastSelectedPosition = position
            filterScreenDialogFragment.selectedParentItem(position)
            notifyDataSetChanged()
        }

    }


    override fun getItemCount(): Int {
        return mList.size
    }

}
