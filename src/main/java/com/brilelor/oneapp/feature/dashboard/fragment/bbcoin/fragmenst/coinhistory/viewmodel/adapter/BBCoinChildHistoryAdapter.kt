/*
 * Binds a fixed list of coin history items into RecyclerView rows. Each row is inflated from
 * item_coin_history, and its views are looked up once in ViewHolder. onBindViewHolder then fills
 * in the icon, title, date, closing balance and a signed coin amount for the item at that
 * position.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.bbcoin.fragmenst.coinhistory.viewmodel.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.brilelor.oneapp.R
import com.brilelor.oneapp.common.numberWithCommas
import com.brilelor.oneapp.feature.dashboard.fragment.bbcoin.coinhistory.data.CoinHistoryResponseItem
import com.bumptech.glide.Glide

class BBCoinChildHistoryAdapter(
    val context: FragmentActivity,
    val data: List<CoinHistoryResponseItem>
) : RecyclerView.Adapter<BBCoinChildHistoryAdapter.ViewHolder>() {


    /**
     * transactionType is compared case-sensitively with these values, so a type such as "Debit"
     * matches neither and gets no sign.
     */
    val DEBIT = "debit"
    val CREDIT = "credit"

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context).inflate(
            R.layout.item_coin_history,
            parent, false
        )
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = data[position]

        // Glide ties the load to the row's context and replaces any earlier request on this reused
        // ImageView, so a recycled row does not show a stale icon.
        Glide.with(holder.itemView.context)
            .load(item.icon)
            .into(holder.ivIcon)

        holder.tvTittle.text = item.title
        holder.tvDescription.text = item.transactionDate
        holder.closingBTV.text = "${item.closingBalance.numberWithCommas()}"
        // The formatted coin amount gets a leading minus for "debit", a plus for "credit", and no
        // sign for any other type, including null.
        if (item.transactionType == DEBIT) {
            holder.coinPointTV.text = "-${item.coins.numberWithCommas()}"
        } else if (item.transactionType == CREDIT) {
            holder.coinPointTV.text = "+${item.coins.numberWithCommas()}"
        } else {
            holder.coinPointTV.text = "${item.coins.numberWithCommas()}"
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * This is an inner class, so each holder keeps a reference to the adapter. Views are found
     * once when the holder is created and reused on every bind.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val ivIcon: ImageView = itemView.findViewById(R.id.ivIcon)
        val tvTittle: TextView = itemView.findViewById(R.id.tvTittle)
        val tvDescription: TextView = itemView.findViewById(R.id.tvDescription)
        val coinPointTV: TextView = itemView.findViewById(R.id.coinPointTV)
        val closingBTV: TextView = itemView.findViewById(R.id.closingBTV)
    }
}
