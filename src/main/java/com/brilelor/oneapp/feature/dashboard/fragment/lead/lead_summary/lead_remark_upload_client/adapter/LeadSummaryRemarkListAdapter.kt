/*
 * Renders a read-only list of remarks, each row showing a numbered heading, the remark text and a
 * date string from Utils.handleDateTime. There is no click handling and no update method, so the
 * list shown is the one given to the constructor. If the caller changes that list, it has to call
 * a notify method itself for the rows to change.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.lead.lead_summary.lead_remark_upload_client.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.brilelor.oneapp.R
import com.brilelor.oneapp.common.Utils
import com.brilelor.oneapp.feature.dashboard.fragment.lead.lead_summary.model.RemarksListResponse

import java.util.ArrayList

/**
 * The context is used only to look up the remark label string for each row heading.
 */
class LeadSummaryRemarkListAdapter(var mList:ArrayList<RemarksListResponse>, var context: Context) : RecyclerView.Adapter<LeadSummaryRemarkListAdapter.OBBankListViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OBBankListViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.lead_summary_remark_list, parent, false)
        return OBBankListViewHolder(view)
    }

    override fun onBindViewHolder(holder: OBBankListViewHolder, position: Int) {
        // The row's remark is read once and used for both the message and the date.
        val response = mList[position]
        // Rows are numbered from 1 by position, so rebinding a row shows the same number again.
        holder.remarkNumber.text = context.getString(R.string.remark) +" "+(position + 1)
        holder.remarkMsg.text = response.remark
        // The stored remarkDate is passed through Utils.handleDateTime before display and is not
        // shown raw.
        holder.remarkDate.text = Utils.handleDateTime(response.remarkDate)

    }

    override fun getItemCount(): Int {
        return mList.size
    }

    inner class OBBankListViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
     val remarkNumber: TextView = itemView.findViewById(R.id.remarkNumber)
     val remarkDate: TextView = itemView.findViewById(R.id.remarkDate)
     val remarkMsg: TextView = itemView.findViewById(R.id.remarkMsg)
    }
}
