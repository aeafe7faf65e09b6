/*
 * Shows a list of plain strings, one row per string, and the constructor's value decides which row
 * layout is used.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.bbcoin.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brilelor.oneapp.R

class DescriptionListAdapter(
    var mList: ArrayList<String>,
    var context: Context,
    val value: Int
) : RecyclerView.Adapter<DescriptionListAdapter.OBBankListViewHolder>() {

    inner class OBBankListViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvDescription: TextView = itemView.findViewById(R.id.tvDescription)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OBBankListViewHolder {
        // Only a value of 0 picks the offers description layout; any other value, such as 1, picks
        // the redeem history layout. Both layouts must contain tvDescription, because the holder
        // looks it up by that id.
        return if (value == 0) {
            OBBankListViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.offers_description_list, parent, false)
            )
        } else {
            OBBankListViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.reddem_history_description_list, parent, false)
            )
        }
    }

    override fun onBindViewHolder(holder: OBBankListViewHolder, position: Int) {
        // Each string is shown exactly as given, with no formatting.
        val item: String = mList[position]
        holder.tvDescription.text = item
    }

    override fun getItemCount(): Int {
        return mList.size
    }
}
