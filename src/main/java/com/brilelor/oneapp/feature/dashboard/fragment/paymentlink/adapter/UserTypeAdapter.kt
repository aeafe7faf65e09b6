package com.brilelor.oneapp.feature.dashboard.fragment.paymentlink.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brilelor.oneapp.R
import com.brilelor.oneapp.feature.dashboard.fragment.paymentlink.adapter.data.UserType

/**
 * Lists UserType entries by usertype in the banks_item_list row and reports the tapped entry
 * through selectedUserType.
 */
class UserTypeAdapter(
    // on below line we are getting the list of items to display.
    private var mList: List<UserType>,
    private var itemDetailsListener: ItemDetailListener?
) : RecyclerView.Adapter<UserTypeAdapter.ViewHolder>() {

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

    override fun getItemCount(): Int {
        // on below line we are returning the
        // size of our list.
        return mList.size
    }

    // on below line we have created a method that replaces the displayed list and refreshes it.
    fun filterListData(mList: List<UserType>) {
        // The list is taken by reference, not copied. A full notifyDataSetChanged rebinds all
        // visible rows.
        this.mList = mList
        this.notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // on below line we are setting data to our text view.
        holder.tvBank.text = mList[position].usertype
        holder.tvBank.setOnClickListener {
            itemDetailsListener?.selectedUserType(
                mList[position]
            )
        }
    }

    interface ItemDetailListener {
        /**
         * This adapter only passes list elements.
         */
        fun selectedUserType(item: UserType)
    }
}
