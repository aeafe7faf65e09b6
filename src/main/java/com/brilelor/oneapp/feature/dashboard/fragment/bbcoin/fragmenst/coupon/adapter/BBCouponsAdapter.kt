/*
 * Shows BBCoupon entries as rows of a RecyclerView list. setList copies the given list into the
 * adapter's own backing list, which getItemCount and onBindViewHolder then read. The type string
 * fixed at construction decides, for every row, which date is shown and whether the row is
 * clickable and shows a selection tick. Clicks are passed to the OnCouponViewClickListener.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.bbcoin.fragmenst.coupon.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.brilelor.oneapp.databinding.ItemCouponsBoxBinding
import com.brilelor.oneapp.feature.dashboard.fragment.bbcoin.fragmenst.coupon.model.BBCoupon
import com.bumptech.glide.Glide

import java.util.ArrayList

class BBCouponsAdapter(
    private val context: Context,
    private val type: String,
    private var listener: OnCouponViewClickListener,
):
    RecyclerView.Adapter<BBCouponsAdapter.ViewHolder>() {
    private val coupons: ArrayList<BBCoupon> =  ArrayList<BBCoupon>()

    /**
     * Clears first so the adapter holds exactly the given items; later changes to the caller's
     * list do not reach the adapter.
     */
    fun setList(list : List<BBCoupon>) {
        coupons.clear();
        coupons.addAll(list)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemCouponsBoxBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val coupon = coupons[position]
        holder.binding.apply {
            // Only "fresh" shows the expiry date, with a prefix; any other type shows usedDate as
            // it is.
            offerDate.text = if(type != "fresh") coupon.usedDate else "Valid upto: "+coupon.expiryDate
            offerTitle.text = coupon.title
            offerDesc.text = coupon.description
            couponCode.text = coupon.couponCode
            // For example, 50 coins shows as "50 coins".
            couponCoins.text = "${coupon.coins} coins"
            Glide.with(context).load(coupon.couponIcon).into(offerImg)

            // Only unused ("fresh") coupons can be selected
            if(type != "fresh"){
                tick.visibility = View.GONE
            }else{
                // The position passed to the listener is the one this row had when it was bound.
                clCoupon.setOnClickListener {
                    listener.onClick(coupon, coupon.couponId, position)
                }
                // The tick follows each coupon's isSelected flag, so the row shows whatever that
                // flag holds when the row is bound.
                if(coupon.isSelected){
                    tick.visibility = View.VISIBLE
                }else{
                    tick.visibility = View.GONE
                }
            }
        }
    }

    override fun getItemCount(): Int = coupons.size

    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }


    class ViewHolder(val binding: ItemCouponsBoxBinding) : RecyclerView.ViewHolder(binding.root)

    interface OnCouponViewClickListener {
        fun onClick(
            coupon: BBCoupon,
            couponId: Int,
            position: Int
        )
    }
}
