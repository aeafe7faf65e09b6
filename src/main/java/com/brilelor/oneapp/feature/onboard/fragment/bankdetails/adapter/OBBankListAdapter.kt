/*
 * Shows bank names in a RecyclerView and reports a tapped bank's name and id to the listener.
 * filterListData replaces the whole list and redraws every row.
 */
package com.brilelor.oneapp.feature.onboard.fragment.bankdetails.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brilelor.oneapp.R
import com.brilelor.oneapp.feature.onboard.fragment.bankdetails.model.OBBankListResponse

class OBBankListAdapter(
    var mList: List<OBBankListResponse>,
    val bankDetailListener: BankDetailListener
) :
    RecyclerView.Adapter<OBBankListAdapter.OBBankListViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OBBankListViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.banks_item_list, parent, false)
        return OBBankListViewHolder(view)
    }

    override fun onBindViewHolder(holder: OBBankListViewHolder, position: Int) {
        holder.tvBank.text = mList[position].bank_name
        // A null bank_name shows as empty text, and tapping that row does nothing.
        holder.tvBank.setOnClickListener {
            mList[position].bank_name?.let { it1 ->
                bankDetailListener.selectedBankDetails(
                    it1, mList[position].id
                )
            }
        }
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    /**
     * notifyDataSetChanged rebinds every row because no per-item diff is computed, and the lint
     * warning for this is suppressed.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun filterListData(mList: List<OBBankListResponse>) {
        // Stores the passed list itself, so getItemCount and binding read it from now on.
        this.mList = mList
        notifyDataSetChanged()
    }


    inner class OBBankListViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvBank: TextView = itemView.findViewById(R.id.tvBank)
    }

    /**
     * Receives the name and id of the tapped bank.
     */
    interface BankDetailListener {
        fun selectedBankDetails(bankName:String,bandID:Int)
    }
}
