/*
 * Shows the coupons applied to a redeem as rows with their coin value and code, each with a remove
 * action reported to the listener by row position. The adapter keeps its own list, and setList
 * replaces it whole without notifying the RecyclerView, so a redraw needs a separate notify call
 * from the caller.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.bbcoin.fragmenst.coinredeem

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.brilelor.oneapp.databinding.ItemSelectedCouponBinding
import com.brilelor.oneapp.feature.dashboard.fragment.bbcoin.fragmenst.coupon.model.BBCoupon
import com.kodmap.app.library.listener.AdapterClickListener

class SelectedCouponsAdapter(
    private val context: Context,
    private val listener: AdapterClickListener
) :
    RecyclerView.Adapter<SelectedCouponsAdapter.ViewHolder>() {

    private val coupons = ArrayList<BBCoupon>()

    /**
     * Clear then addAll copies the entries, so later changes to the passed list do not change the
     * rows.
     */
    fun setList(list : List<BBCoupon>) {
        coupons.clear()
        coupons.addAll(list)
    }

    class ViewHolder(val binding: ItemSelectedCouponBinding) :
        RecyclerView.ViewHolder(
            binding.root
        )

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            ItemSelectedCouponBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return coupons.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val coupon = coupons[position]
        val binding = holder.binding

        binding.tvApplied.text = "Applied (${coupon.coins})"
        binding.tvCouponCode.text = coupon.couponCode
        binding.tvRemove.setOnClickListener {
            // Sends the index bound to this row, which the listener can map back to the list it
            // gave setList.
            listener.onClick(position)
        }
    }
}
