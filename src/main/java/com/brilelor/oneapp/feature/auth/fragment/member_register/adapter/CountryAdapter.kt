/*
 * Shows countries in a RecyclerView using the same single-text row as the city and state lists,
 * and hands a tapped country's name and id to an optional ItemDetailListener. The list can be
 * replaced through filterListData, which triggers a full rebind.
 */
package com.brilelor.oneapp.feature.auth.fragment.member_register.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.brilelor.oneapp.R
import com.brilelor.oneapp.feature.auth.fragment.member_register.model.Country

class CountryAdapter(private  var mList: List<Country>, private var itemDetailsListener: ItemDetailListener?) : RecyclerView.Adapter<CountryAdapter.ViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.banks_item_list, parent, false)
        return ViewHolder(view)
    }

    /**
     * The row text and the click payload both come from the same mList entry, so what is shown
     * matches what is reported.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.tvBank.text = mList[position].countryName

        // If mList is swapped without a rebind, a tap could read a different entry at this
        // position, or go out of range.
        holder.tvBank.setOnClickListener {
           itemDetailsListener?.selectedCountryDetails(mList[position].countryName,mList[position].id)
        }
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvBank: TextView = itemView.findViewById(R.id.tvBank)
    }
    /**
     * Each call discards the previous list and redraws all rows; passing an empty list leaves the
     * view empty.
     */
    fun filterListData(mList: List<Country>) {
        this.mList = mList;
        notifyDataSetChanged()
    }
    interface ItemDetailListener{
        fun selectedCountryDetails(itemName :String,itemId:Int)
    }
}
