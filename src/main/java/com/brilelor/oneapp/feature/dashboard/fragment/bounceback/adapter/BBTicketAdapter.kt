package com.brilelor.oneapp.feature.dashboard.fragment.bounceback.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brilelor.oneapp.R
import com.brilelor.oneapp.feature.dashboard.fragment.bounceback.model.Ticket

class BBTicketAdapter(
    private var mList: List<Ticket>,
    private var itemDetailsListener: ItemDetailListener?

) : RecyclerView.Adapter<BBTicketAdapter.ViewHolder>() {

    // create new views
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // inflates the view that is used to hold a list item
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.banks_item_list, parent, false)
        return ViewHolder(view)
    }

    // binds the list items to a view
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.tvBank.text = mList[position].product_name

        holder.tvBank.setOnClickListener(View.OnClickListener {
            // The ticket at the bound position is passed directly, with no placeholder.
            itemDetailsListener?.selectedCountryDetails(mList[position])
        })


    }

    // return the number of the items in the list
    override fun getItemCount(): Int {
        return mList.size
    }

    // Holds the text view of a list item
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
       val tvBank: TextView = itemView.findViewById(R.id.tvBank)
    }


    /**
     * This replaces the whole list and redraws every row. The rebinding also reassigns the shared
     * listener.
     */
    fun filterListData(mList: List<Ticket>) {
        this.mList = mList
        notifyDataSetChanged()
    }

    interface ItemDetailListener {
        fun selectedCountryDetails(item: Ticket)
    }

}
