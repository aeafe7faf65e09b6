/*
 * Lists product names for the user to pick one, and reports the chosen product's name, id, amount
 * and amount_usd through ProductsListener. It reuses the banks_item_list row layout, so only
 * tvBank is bound. filterListData is how the shown items change: it replaces the held list and
 * rebinds every row.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.lead.lead_summary.lead_remark_upload_client.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.brilelor.oneapp.R
import com.brilelor.oneapp.feature.dashboard.fragment.lead.lead_summary.model.ProductList

class ProductsListAdapter(
    var mList: List<ProductList>,
    private val adapterListener: ProductsListener
) : RecyclerView.Adapter<ProductsListAdapter.OBBankListViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OBBankListViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.banks_item_list, parent, false)
        return OBBankListViewHolder(view)
    }

    override fun onBindViewHolder(holder: OBBankListViewHolder, position: Int) {
        holder.tvBank.text = mList[position].name
        holder.tvBank.setOnClickListener {
            // Both amounts are passed on as the strings held in ProductList, without conversion,
            // so any parsing is left to the listener.
            adapterListener.selectedProduct(mList[position].name, mList[position].id,mList[position].amount,mList[position].amount_usd)
        }
    }

    override fun getItemCount(): Int {
        return mList.size
    }



    /**
     * The parameter shadows the field, so this.mList is what stores the new list before the full
     * rebind.
     */
    fun filterListData(mList: List<ProductList>) {
        this.mList = mList
        notifyDataSetChanged()
    }

    inner class OBBankListViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvBank: TextView = itemView.findViewById(R.id.tvBank)
    }

    interface ProductsListener {
        fun selectedProduct(selectedName: String, selectedId: Int,amount : String,amount_usd : String)
    }
}
