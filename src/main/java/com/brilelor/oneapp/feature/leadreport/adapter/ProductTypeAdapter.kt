/*
 * Shows plain product type strings as text rows and passes the tapped string to an optional
 * listener. filterListData swaps the backing list and redraws all rows. The list is never narrowed
 * inside the adapter.
 */
package com.brilelor.oneapp.feature.leadreport.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.brilelor.oneapp.R

class ProductTypeAdapter(
    private var mList: List<String>,
    private var itemDetailsListener: ProductTypeListener?
) : RecyclerView.Adapter<ProductTypeAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // inflates the banks_item_list view
        // that is used to hold list item
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.banks_item_list, parent, false)

        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        holder.tvBank.text = mList[position]

        holder.tvBank.setOnClickListener {
            // The string itself is the only value passed back, so duplicate strings cannot be told
            // apart by the listener.
            itemDetailsListener?.selectedProductType(mList[position])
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
     * Whatever list is passed becomes the full contents. An empty list leaves no rows.
     */
    fun filterListData(mList: List<String>) {
        this.mList = mList
        notifyDataSetChanged()
    }

    interface ProductTypeListener {
        fun selectedProductType(itemName: String)
    }
}
