/*
 * Lists terms-and-conditions points, one TextView row per entry, filled from each entry's content.
 * Rows are inflated and cached in ViewHolder, bound by position, and a null list yields zero rows.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.dmt.adaptor

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brilelor.oneapp.R
import com.brilelor.oneapp.feature.dashboard.fragment.dmt.model.termcondition.FreeLeadTermConditionResponse

class DMTTAndCAdaptor(
    var mList: List<FreeLeadTermConditionResponse>?
) :
    RecyclerView.Adapter<DMTTAndCAdaptor.ViewHolder>() {

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val pointTV: TextView = itemView.findViewById(R.id.pointTV)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.dmt_t_and_c_item, parent, false)

        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = mList?.get(position)
        // A null content field would show as the text "null".
        holder.pointTV.text = "${item?.content}"
    }


    override fun getItemCount(): Int {
        return mList?.size ?: 0
    }

}
