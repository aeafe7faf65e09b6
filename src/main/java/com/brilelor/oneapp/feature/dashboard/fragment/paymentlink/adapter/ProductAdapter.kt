package com.brilelor.oneapp.feature.dashboard.fragment.paymentlink.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brilelor.oneapp.R
import com.brilelor.oneapp.feature.dashboard.fragment.paymentlink.adapter.data.PaymentLinkProduct

/**
 * Lists PaymentLinkProduct names in the banks_item_list row and reports the tapped product through
 * ItemDetailListener.
 */
class ProductAdapter(
    // on below line we are getting the list of items to display.
    private var mList: List<PaymentLinkProduct>,
    private var itemDetailsListener: ItemDetailListener?
) : RecyclerView.Adapter<ProductAdapter.ViewHolder>() {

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
    fun filterListData(mList: List<PaymentLinkProduct>) {
        // Swaps the reference without copying and redraws everything, because no diff is computed.
        this.mList = mList
        this.notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // on below line we are setting data to our text view.
        holder.tvBank.text = mList[position].product_name
        holder.tvBank.setOnClickListener {
            itemDetailsListener?.selectedCountryDetails(
                mList[position]
            )
        }
    }

    interface ItemDetailListener {
        /**
         * The name is reused from the country adapter, but the argument here is a
         * PaymentLinkProduct taken from mList.
         */
        fun selectedCountryDetails(item: PaymentLinkProduct)
    }
}
