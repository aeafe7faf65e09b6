package com.brilelor.oneapp.feature.dashboard.fragment.bounceback.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brilelor.oneapp.R
import com.brilelor.oneapp.feature.dashboard.fragment.bounceback.model.Event

class BBEventAdapter(
    private var mList: List<Event>?,
    private var itemDetailsListener: ItemDetailListener?
) : RecyclerView.Adapter<BBEventAdapter.ViewHolder>() {


    // create new views
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // inflates the view that is used to hold a list item
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.banks_item_list, parent, false)
        return ViewHolder(view)
    }

    // binds the list items to a view
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.tvBank.text = mList?.get(position)?.name

        holder.tvBank.setOnClickListener {
            // If the list or its entry is null, a placeholder Event(0, "") is sent instead. The
            // listener therefore always receives a non-null item.
            this@BBEventAdapter.itemDetailsListener?.selectedCountryDetails(mList?.get(position) ?: Event(0, "") )
        }
    }

    // return the number of the items in the list
    override fun getItemCount(): Int {
        // A null list shows zero rows.
        return mList?.size ?: 0
    }

    // Holds the text view of a list item
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvBank: TextView = itemView.findViewById(R.id.tvBank)
    }

    /**
     * This replaces the whole list and redraws every row. Only a non-null list is accepted here.
     */
    fun filterListData(mList: List<Event>) {
        this.mList = mList
        notifyDataSetChanged()
    }

    interface ItemDetailListener {
        fun selectedCountryDetails(item: Event)
    }

}
