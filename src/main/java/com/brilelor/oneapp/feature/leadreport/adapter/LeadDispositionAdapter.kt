/*
 * Shows disposition entries as single text rows and passes a tapped row's name and id to an
 * optional listener. Count, binding and clicks all read mList, so filterListData swaps the whole
 * list and then redraws the rows. Each click handler reads the entry at the position captured when
 * its row was bound.
 */
package com.brilelor.oneapp.feature.leadreport.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.brilelor.oneapp.R
import com.brilelor.oneapp.feature.dashboard.fragment.lead.lead_summary.model.DispositionListResponse

class LeadDispositionAdapter(
    private var mList: List<DispositionListResponse>,
    private var leadDispositionListener: LeadDispositionListener?
) : RecyclerView.Adapter<LeadDispositionAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // inflates the banks_item_list view
        // that is used to hold list item
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.banks_item_list, parent, false)

        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        holder.tvBank.text = mList[position].disposition_name

        holder.tvBank.setOnClickListener {
            // With a null listener the tap does nothing.
            leadDispositionListener?.selectedLeadDisposition(mList[position].disposition_name, mList[position].id)
        }
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    // Holds the text view of a list item
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvBank: TextView = itemView.findViewById(R.id.tvBank)
    }

    /**
     * Replaces the backing list as given instead of filtering in place. notifyDataSetChanged
     * rebinds every visible row, because no per-item difference is computed.
     */
    fun filterListData(mList: List<DispositionListResponse>) {
        this.mList = mList
        notifyDataSetChanged()
    }

    interface LeadDispositionListener {
        fun selectedLeadDisposition(itemName: String, itemId: Int)
    }
}
