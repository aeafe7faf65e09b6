/*
 * Backs the outer coin history list, reading straight from the ArrayList given to the constructor,
 * which setData refills in place. onBindViewHolder writes each group's label into its row and
 * gives the row's nested RecyclerView a fresh BBCoinChildHistoryAdapter over that group's items.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.bbcoin.coinhistory.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brilelor.oneapp.databinding.ItemChildCoinHistoryBinding
import com.brilelor.oneapp.feature.dashboard.fragment.bbcoin.coinhistory.data.CoinHistoryListItem
import com.brilelor.oneapp.feature.dashboard.fragment.bbcoin.fragmenst.coinhistory.viewmodel.adapter.BBCoinChildHistoryAdapter

/**
 * Lists the coin history groups: each row shows the group label and that group's transactions in
 * a nested list.
 */
class BBCoinHistoryAdapter(
    val context: FragmentActivity,
    private val groups: ArrayList<CoinHistoryListItem>
) : RecyclerView.Adapter<BBCoinHistoryAdapter.ViewHolder>() {

    /**
     * Replaces the groups; the caller notifies the change.
     */
    fun setData(list: List<CoinHistoryListItem>) {
        // groups is the very ArrayList passed to the constructor, so the caller's list changes
        // too; passing that same list here would clear it before addAll, leaving it empty.
        groups.clear()
        groups.addAll(list)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemChildCoinHistoryBinding.inflate(LayoutInflater.from(context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val group = groups[position]
        holder.binding.dateTextView.text = group.groupLabel
        // Each bind sets a new layout manager and child adapter, so a recycled row never keeps the
        // previous group's items; the child adapter is handed group.items itself.
        holder.binding.coinHistoryRV.layoutManager = LinearLayoutManager(context)
        holder.binding.coinHistoryRV.adapter = BBCoinChildHistoryAdapter(context, group.items)
    }

    override fun getItemCount(): Int = groups.size

    class ViewHolder(val binding: ItemChildCoinHistoryBinding) : RecyclerView.ViewHolder(binding.root)
}
