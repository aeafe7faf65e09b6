package com.brilelor.oneapp.feature.dashboard.fragment.paymentlink.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brilelor.oneapp.R
import com.brilelor.oneapp.feature.dashboard.fragment.paymentlink.adapter.data.CountryType

/**
 * Lists CountryType values in the shared banks_item_list row and reports taps through
 * ItemDetailListener.
 */
class CountryTypeAdapter(
    // on below line we are getting the list of items to display.
    private var mList: List<CountryType>,
    private var itemDetailsListener: ItemDetailListener?
) : RecyclerView.Adapter<CountryTypeAdapter.ViewHolder>() {

    // on below line we are creating a view holder class.
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        // on below line we are creating variables for all of our views.
        val tvBank: TextView = itemView.findViewById(R.id.tvBank)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // on below line we are inflating our layout file for our recycler view items.

        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.banks_item_list, parent, false
        )
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // on below line we are setting data to our text view.
        holder.tvBank.text = mList[position].value
        holder.tvBank.setOnClickListener {
            itemDetailsListener?.selectedCountryDetails(
                mList[position]
            )
        }
    }

    override fun getItemCount(): Int {
        // on below line we are returning the
        // size of our list.
        return mList.size
    }

    // on below line we have created a method that replaces the displayed list and refreshes it.
    fun filterListData(mList: List<CountryType>) {
        // Only the reference is swapped, so the caller's list is used as is. There is no diff, so
        // every visible row rebinds.
        this.mList = mList
        this.notifyDataSetChanged()
    }

    interface ItemDetailListener {
        /**
         * This adapter only ever passes list elements.
         */
        fun selectedCountryDetails(item: CountryType)
    }
}
