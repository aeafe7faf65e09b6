/*
 * Builds product cards from a private list that setData replaces. Each bind fills in the name,
 * price, commission, expiry, user type and image. It also wires a button that navigates to the
 * create-lead destination with an empty bundle.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.price.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.brilelor.oneapp.R
import com.brilelor.oneapp.feature.dashboard.fragment.price.model.PGProductListResponse
import com.bumptech.glide.Glide
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Locale

class PGProductsListAdapter(
    var context: Context) :
    RecyclerView.Adapter<PGProductsListAdapter.OBBankListViewHolder>() {


    /**
     * Changed only by setData, which copies the caller's items into this list. Later changes to
     * the caller's list do not appear until setData is called again.
     */
    private var mList: ArrayList<PGProductListResponse> =  ArrayList()


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OBBankListViewHolder {
        val view =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.price_grid_products_list, parent, false)
        return OBBankListViewHolder(view)
    }

    override fun onBindViewHolder(holder: OBBankListViewHolder, position: Int) {
        val response = mList[position]
        holder.productName.text = "" + response.product_name
        holder.productPrice.text = context.resources.getString(R.string.rupee_symbol)+response.price
        holder.commissionPrice.text = context.resources.getString(R.string.commission_earned_msg) +response.product_commission
        // Parses the expiry as a timestamp ending in a literal 'Z' and shows only its
        // year-month-day part. Parsing and formatting both use the default time zone, so the date
        // digits stay as written. If parsing fails, for example because the pattern differs or the
        // value is null, the raw value is shown instead.
        try {
            val string = response.product_expiry
            val format: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH)
            val date = format.parse(string)

            val formatter: DateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
            holder.expiryDate.text = context.resources.getString(R.string.expiry_date_heading)+" "+formatter.format(date)
        }catch (e: Exception){
            holder.expiryDate.text = context.resources.getString(R.string.expiry_date_heading)+" "+response.product_expiry
        }

        holder.userType.text = context.resources.getString(R.string.user_type)+" "+response.user_type
        // Glide ties the request to the target view, so when a holder is recycled the new load
        // replaces the old one for that view.
        Glide.with(context).load(response.product_image).into(holder.productImage)

        holder.createLeadButton.setOnClickListener {
            // Finds the NavController from the clicked view, so the list must be hosted inside a
            // navigation graph. No product data travels with the navigation.
            it.findNavController().navigate(R.id.action_priceGridFragment_to_createLeadFragment, bundleOf())
        }

    }

    fun setData(list:ArrayList<PGProductListResponse>){
        mList.clear()
        mList.addAll(list)
        notifyDataSetChanged()
    }


    override fun getItemCount(): Int {
        return mList.size
    }

    inner class OBBankListViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val productName: TextView = itemView.findViewById(R.id.productName)
        val commissionPrice: TextView = itemView.findViewById(R.id.commissionPrice)
        val expiryDate: TextView = itemView.findViewById(R.id.expiryDate)
        val userType: TextView = itemView.findViewById(R.id.userType)
        val productPrice: TextView = itemView.findViewById(R.id.productPrice)
        val createLeadButton: TextView = itemView.findViewById(R.id.createLeadButton)
        val productImage: ImageView = itemView.findViewById(R.id.productImage)

    }
}
