package com.brilelor.oneapp.feature.dashboard.fragment.lead.create_lead.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.brilelor.oneapp.R
import com.brilelor.oneapp.feature.dashboard.fragment.lead.lead_summary.update_product.model.UserLevelData

/**
 * Shows one tappable name per row and passes the tapped row's name and id to the listener.
 */
class UserLevelListAdapter(
    var mList: ArrayList<UserLevelData>,
    private val adapterListener: ProductsTypeListener
) : RecyclerView.Adapter<UserLevelListAdapter.OBBankListViewHolder>() {

    interface ProductsTypeListener {
        fun selectedProductType(selectedName: String,selectedId :Int)
    }

    // create a new view
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): OBBankListViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.banks_item_list, parent, false)

        return OBBankListViewHolder(itemView)
    }

    // binds the list items to a view
    override fun onBindViewHolder(holder: OBBankListViewHolder, position: Int) {
        // Each instance sends clicks to its own listener.
        holder.tvBank.text = mList[position].name
        holder.tvBank.setOnClickListener {
            // The row's name and id are read when the click happens, using the position from bind
            // time.
            adapterListener.selectedProductType(mList[position].name,mList[position].id)
        }
    }

    // return the number of the items in the list
    override fun getItemCount(): Int {
        return mList.size
    }

    // Holds the name view of a list row
    inner class OBBankListViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvBank: TextView = itemView.findViewById(R.id.tvBank)
    }

    fun filterListData(mList : List<UserLevelData>) {
        // Throws ClassCastException unless given an ArrayList, and the list is kept as passed, not
        // copied.
        this.mList = mList as ArrayList<UserLevelData>
        notifyDataSetChanged()
    }


}
