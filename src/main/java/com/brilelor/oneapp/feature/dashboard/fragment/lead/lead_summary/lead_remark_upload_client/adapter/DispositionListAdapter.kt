/*
 * Shows disposition names as a tappable list and reports the tapped row through
 * DispositionListener. Each row reuses the banks_item_list layout and fills only tvBank. A tap
 * passes that row's name, id, remark_require and code to the listener. filterListData swaps in a
 * new list and rebinds every row, so the caller does the filtering and the adapter shows whatever
 * list it was given last.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.lead.lead_summary.lead_remark_upload_client.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.brilelor.oneapp.R
import com.brilelor.oneapp.feature.dashboard.fragment.lead.lead_summary.model.DispositionListResponse

class DispositionListAdapter(
    var mList: List<DispositionListResponse>,
    private val adapterListener: DispositionListener
) : RecyclerView.Adapter<DispositionListAdapter.OBBankListViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OBBankListViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.banks_item_list, parent, false)
        return OBBankListViewHolder(view)
    }

    override fun onBindViewHolder(holder: OBBankListViewHolder, position: Int) {
        holder.tvBank.text = mList[position].disposition_name
        holder.tvBank.setOnClickListener {
            // The click reads mList at the bound position when the tap happens, so it uses the
            // list current at that moment; after filterListData every row is rebound with
            // positions in the new list.
            adapterListener.selectedDisposition(mList[position].disposition_name, mList[position].id,mList[position].remark_require,mList[position].code)
        }
    }

    override fun getItemCount(): Int {
        return mList.size
    }



    /**
     * The parameter shadows the field, so this.mList is needed to store the new list; passing an
     * empty list leaves zero rows.
     */
    fun filterListData(mList: List<DispositionListResponse>) {
        this.mList = mList
        notifyDataSetChanged()
    }

    inner class OBBankListViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvBank: TextView = itemView.findViewById(R.id.tvBank)
    }

    interface DispositionListener {
        fun selectedDisposition(selectedName: String, selectedId: Int,remarkRequire:String,code:String)
    }
}
