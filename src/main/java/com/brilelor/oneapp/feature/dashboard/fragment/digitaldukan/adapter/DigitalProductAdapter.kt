/*
 * Shows products in a RecyclerView. setList copies a list into the adapter's own storage.
 * onBindViewHolder fills each row with the name, image and share button, and reports row taps to
 * the listener by position.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.digitaldukan.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brilelor.oneapp.R
import com.brilelor.oneapp.common.OnAdapterItemClickListener
import com.brilelor.oneapp.databinding.ItemDigitalProductBinding
import com.brilelor.oneapp.feature.dashboard.fragment.digitaldukan.model.Product
import com.bumptech.glide.Glide

class DigitalProductAdapter(private val listener: OnAdapterItemClickListener) :
    RecyclerView.Adapter<DigitalProductAdapter.ViewHolder>() {

    private val products = arrayListOf<Product>()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemDigitalProductBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    /**
     * Copies the items, so later changes to the caller's list do not reach the adapter. This
     * method sends no change notification to the RecyclerView.
     */
    fun setList(list: ArrayList<Product>) {
        products.clear()
        products.addAll(list)
    }

    override fun getItemCount(): Int {
        return products.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = products[position]
        holder.binding.apply {
            tvProduct.text = item.product_name
            // The first row always shows the bundled ic_worker drawable instead of image_path, and
            // every other row loads image_path.
            Glide.with(ivProduct).load(
                if (position == 0) R.drawable.ic_worker else item.image_path
            ).into(ivProduct)
            // INVISIBLE, unlike GONE, keeps the button's space, so rows without sharing keep the
            // same layout.
            ibShare.visibility = if (item.isSharable) View.VISIBLE else View.INVISIBLE
            root.setOnClickListener {
                // Passes the position captured at bind time, so a row bound at position 2 reports
                // 2.
                listener.onClick(position)
            }
        }
    }


    class ViewHolder(val binding: ItemDigitalProductBinding) :
        RecyclerView.ViewHolder(binding.root)

}
