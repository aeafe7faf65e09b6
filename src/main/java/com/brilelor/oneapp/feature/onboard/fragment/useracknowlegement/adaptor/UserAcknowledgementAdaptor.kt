package com.brilelor.oneapp.feature.onboard.fragment.useracknowlegement.adaptor

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.brilelor.oneapp.R

/**
 * The list is fixed at construction and never reassigned here, so the row count stays the same.
 */
class UserAcknowledgementAdaptor (private var mList: List<String>) :
    RecyclerView.Adapter<UserAcknowledgementAdaptor.ViewHolder>() {

    // create new views
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // inflates the layout
        // that is used to hold list item
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.user_acknowledgement_item_list, parent, false)

        return ViewHolder(view)
    }

    // binds the list items to a view
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.tvCond.text = mList[position]
        // Serial numbers are one-based: position 0 shows "1", position 4 shows "5".
        holder.srNumber.text = (position+1).toString()
    }

    // return the number of the items in the list
    override fun getItemCount(): Int {
        return mList.size
    }

    // Holds the views for the condition text and its serial number
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Both ids must exist in user_acknowledgement_item_list, or findViewById returns null and
         * these non-null fields fail.
         */
        val tvCond: TextView = itemView.findViewById(R.id.tvCond)
        val srNumber: TextView = itemView.findViewById(R.id.srNumber)
    }
}
