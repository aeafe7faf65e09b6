/*
 * Shows lead-purchase history as a list, one row per record, with eight fields of each record as
 * text. The RecyclerView asks getItemCount for the row count, calls onCreateViewHolder to inflate
 * a row and cache its views in ViewHolder, then calls onBindViewHolder for each visible position
 * to fill those views. A null list gives zero rows.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.dmt.adaptor

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brilelor.oneapp.R
import com.brilelor.oneapp.feature.dashboard.fragment.dmt.model.history.LeadHistoryResponse

class DMTLeadHistoryAdaptor(var mList: List<LeadHistoryResponse>?) :
    RecyclerView.Adapter<DMTLeadHistoryAdaptor.ViewHolder>() {

    /**
     * Looks up the eight TextViews once per inflated row, so rebinding a recycled row does no view
     * lookups.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val amountSpandTV: TextView = itemView.findViewById(R.id.amountSpandTV)
        val countOfLeadTV: TextView = itemView.findViewById(R.id.countOfLeadTV)
        val dateOfPurcheseTV: TextView = itemView.findViewById(R.id.dateOfPurcheseTV)
        val purchaseTypeTV: TextView = itemView.findViewById(R.id.purchaseTypeTV)
        val leadRecivedTV: TextView = itemView.findViewById(R.id.leadRecivedTV)
        val dateOfLeadReceivedTV: TextView = itemView.findViewById(R.id.dateOfLeadReceivedTV)
        val leadLeftToAllocatedTV: TextView = itemView.findViewById(R.id.leadLeftToAllocatedTV)
        val roiRevenueTV: TextView = itemView.findViewById(R.id.roiRevenueTV)
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        // Passes false for attachToRoot because RecyclerView attaches the row itself; parent only
        // supplies layout params.
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.dmt_lead_history_item, parent, false)

        return ViewHolder(itemView)
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // position is always below getItemCount, so when the list is null this is never reached.
        val item = mList?.get(position)
         // The template turns Int fields into decimal text; a null item would print "null".
         holder.amountSpandTV.text = "${item?.amountSpend}"
        holder.countOfLeadTV.text = "${item?.numberOfLeads}"
        // Dates are shown exactly as received, with no parsing or formatting.
        holder.dateOfPurcheseTV.text = "${item?.dateofPurchase}"
        holder.purchaseTypeTV.text = "${item?.purchaseType}"
        holder.leadRecivedTV.text = "${item?.leadsRecieved}"
        holder.dateOfLeadReceivedTV.text = "${item?.dateOfLeadsRecieved}"
        holder.leadLeftToAllocatedTV.text = "${item?.leadsLeft}"
        holder.roiRevenueTV.text = "${item?.roiRevenue}"
    }


    override fun getItemCount(): Int {
        // With a null list this returns 0, so onBindViewHolder is never called.
        return mList?.size ?: 0
    }

}
