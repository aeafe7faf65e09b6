/*
 * Binds each redeem history entry to a redeem_history_list row: title, coin count, offer icon
 * loaded through Glide, and the redeem date. Rows have no click handling, so the adapter only
 * displays data.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.bbcoin.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brilelor.oneapp.R
import com.brilelor.oneapp.common.numberWithCommas
import com.brilelor.oneapp.feature.dashboard.fragment.bbcoin.model.RedeemHistoryResponse
import com.bumptech.glide.Glide

class RedeemHistoryListAdapter(
    var mList: List<RedeemHistoryResponse>,
    var context: Context
) : RecyclerView.Adapter<RedeemHistoryListAdapter.OBBankListViewHolder>() {

    inner class OBBankListViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val ivIcon: ImageView = itemView.findViewById(R.id.ivIcon)
        val tvTittle: TextView = itemView.findViewById(R.id.tvTittle)
        val tvRedeemCoins: TextView = itemView.findViewById(R.id.tvRedeemCoins)
        val tvDate: TextView = itemView.findViewById(R.id.tvDate)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OBBankListViewHolder {
        return OBBankListViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.redeem_history_list, parent, false)
        )
    }

    override fun onBindViewHolder(holder: OBBankListViewHolder, position: Int) {
        val item: RedeemHistoryResponse = mList[position]
        holder.tvTittle.text = item.title
        // Unlike the offers list, the count and the word Coins stay on one line here, separated by
        // a space.
        holder.tvRedeemCoins.text = "${item.redeemCoins.toInt().numberWithCommas()} Coins"
        Glide.with(context).load(item.offerIcon).into(holder.ivIcon)
        // The date string is shown exactly as it comes from the response, with no parsing or
        // formatting here.
        holder.tvDate.text = item.redeemDate
    }

    override fun getItemCount(): Int {
        // The row count follows mList, which is a var. Replacing it needs a notify call from
        // outside before the list redraws.
        return mList.size
    }
}
