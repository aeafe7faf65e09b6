/*
 * Shows each string of mList as one row, setting it as the text of the row's offerDesc view. Each
 * holder keeps its own binding, so rows never share views.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.bbcoin.fragmenst.offerdetails.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.brilelor.oneapp.databinding.FragmentOfferDescItemsBinding

class OfferDescAdapter(var mList: ArrayList<String>, var context: Context) :
    RecyclerView.Adapter<OfferDescAdapter.OfferDetailsViewHolder>() {
    /**
     * Holds only the most recently inflated binding; it is overwritten on every onCreateViewHolder
     * call and never read elsewhere.
     */
    private var _binding: FragmentOfferDescItemsBinding? = null

    inner class OfferDetailsViewHolder(val binding: FragmentOfferDescItemsBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): OfferDetailsViewHolder {
        /**
         * attachToRoot is false because RecyclerView attaches the row view to the parent itself.
         */
        _binding =
            FragmentOfferDescItemsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val binding = _binding!!
        return OfferDetailsViewHolder(binding)

    }


    override fun onBindViewHolder(
        holder: OfferDetailsViewHolder,
        position: Int
    ) {

        holder.binding.offerDesc.setText(mList.get(position))
    }


    override fun getItemCount() = mList.size


    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Returning the position makes every row its own view type, so a recycled holder is only
     * reused for the same index.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }


}
