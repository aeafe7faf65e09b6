/*
 * Lists product types by name and reports the picked type's name and id through
 * ProductsTypeListener. Rows reuse banks_item_list with only tvBank bound. filterListData replaces
 * the held list and rebinds all rows, so the caller passes in the list that is already filtered.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.lead.lead_summary.lead_remark_upload_client.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.brilelor.oneapp.R
import com.brilelor.oneapp.feature.dashboard.fragment.lead.lead_summary.update_product.model.ProductTypeData

import java.util.ArrayList

class ProductsTypeListAdapter(
    var mList: ArrayList<ProductTypeData>,
    private val adapterListener: ProductsTypeListener
) : RecyclerView.Adapter<ProductsTypeListAdapter.OBBankListViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OBBankListViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.banks_item_list, parent, false)
        return OBBankListViewHolder(view)
    }

    override fun onBindViewHolder(holder: OBBankListViewHolder, position: Int) {
        holder.tvBank.text = mList[position].name
        holder.tvBank.setOnClickListener {
            // Only name and id are passed on, so unlike ProductsListAdapter the listener gets no
            // amounts for a type.
            adapterListener.selectedProductType(mList[position].name, mList[position].id)
        }
    }

    override fun getItemCount(): Int {
        return mList.size
    }




    /**
     * Each call triggers notifyDataSetChanged, so rebinding rebuilds the click listeners against
     * positions in the new list; an empty list shows zero rows.
     */
    fun filterListData(mList: List<ProductTypeData>) {
        this.mList = mList as ArrayList<ProductTypeData>
        notifyDataSetChanged()
    }

    inner class OBBankListViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvBank: TextView = itemView.findViewById(R.id.tvBank)
    }

    interface ProductsTypeListener {
        fun selectedProductType(selectedName: String, selectedId: Int)
    }
}
