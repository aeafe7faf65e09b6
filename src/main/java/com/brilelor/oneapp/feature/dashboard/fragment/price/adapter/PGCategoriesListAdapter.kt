/*
 * Lists category names in a RecyclerView and marks one row as selected. Tapping a name stores its
 * position, sends the item's id as a string to the listener, and rebinds every row so the marker
 * moves to the tapped item.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.price.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brilelor.oneapp.R
import com.brilelor.oneapp.feature.dashboard.fragment.price.model.PGCategoriesListResponse

class PGCategoriesListAdapter(
    var mList: List<PGCategoriesListResponse>,
    var context: Context,
    private val adapterListener: CategoriesAdapterListener) :
    RecyclerView.Adapter<PGCategoriesListAdapter.OBBankListViewHolder>() {

    /**
     * Starts at 0, so the first row is marked before any tap. Assigning a new mList does not reset
     * it.
     */
    private var lastSelectedPosition: Int = 0

    interface CategoriesAdapterListener {
        fun selectedCategoryId(categoryID: String)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OBBankListViewHolder {
        val view =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.price_grid_categories_list, parent, false)
        return OBBankListViewHolder(view)
    }

    override fun onBindViewHolder(holder: OBBankListViewHolder, position: Int) {
        val response = mList[position]
        holder.itemTittle.text = " " + response.name
        if (lastSelectedPosition == position) {
            holder.bottomSelectedView.visibility = View.VISIBLE
        } else {
            holder.bottomSelectedView.visibility = View.GONE
        }
        holder.itemTittle.setOnClickListener {
            // Uses the position captured when this row was bound. notifyDataSetChanged then
            // rebinds all rows, which hides the marker on the old row and shows it on the new one.
            lastSelectedPosition = position
            adapterListener.selectedCategoryId(response.id.toString())
            notifyDataSetChanged()
        }

    }

    override fun getItemCount(): Int {

        return mList.size
    }

    inner class OBBankListViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val itemTittle: TextView = itemView.findViewById(R.id.itemTittle)
        val bottomSelectedView: View = itemView.findViewById(R.id.bottomSelectedView)
    }
}
