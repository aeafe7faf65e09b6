/*
 * Shows banner images in a ViewPager2, with one inflated page per banner and each image loaded by
 * Glide, and reports taps to OnBannerClick by adapter position. Binding the last page posts a
 * runnable that doubles the list in place and refreshes all pages, so the caller's own list object
 * grows too.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.utility.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.brilelor.oneapp.R
import com.brilelor.oneapp.feature.dashboard.fragment.utility.model.BannerListResponse
import com.bumptech.glide.Glide

class DashboardUtilityAdapter(
    private var mList: ArrayList<BannerListResponse>?,
    private val viewPager2: ViewPager2,
    private val context: Context,
    private val listener: OnBannerClick,
):
    RecyclerView.Adapter<DashboardUtilityAdapter.OBBankListViewHolder>() {


    interface OnBannerClick {
        fun onClick(position: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OBBankListViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.dashboard_pager_list, parent, false)
        return OBBankListViewHolder(view)
    }

    override fun onBindViewHolder(holder: OBBankListViewHolder, position: Int) {
        val response = mList?.get(position)

        if (response != null) {
            Glide.with(context)
                .load(response.image_path)
                .into(holder.imageList)
        }

        // Posting defers the refresh until this bind pass ends, since RecyclerView rejects change
        // notifications made during layout.
        if (position == mList!!.size - 1) {
            viewPager2.post(runnable)
        }


       // The position refers to the grown list: three banners doubled to six make position 4 a
       // copy of banner 1.
       holder.imageList.setOnClickListener{
           listener.onClick(position)
       }

    }

    override fun getItemCount(): Int {
        return mList!!.size
    }

    inner class OBBankListViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val imageList: ImageView = itemView.findViewById(R.id.imageList)

    }

    // Appends the current banners again so the pager keeps scrolling past the last item
    private val runnable = Runnable {
        val list = mList
        if (list != null) {
            // ArrayList copies the argument before appending, so three items become six.
            list.addAll(list)
        }
        notifyDataSetChanged()
    }

}
