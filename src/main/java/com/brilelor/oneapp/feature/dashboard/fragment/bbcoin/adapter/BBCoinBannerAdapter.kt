/*
 * Feeds banner images to a ViewPager2 and loads each image with Glide. A tap on a banner sends its
 * offer id to the OnBannerClick listener. When the last position is bound, the adapter posts the
 * runnable to the pager, so scrolling keeps going instead of stopping at an end.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.bbcoin.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.brilelor.oneapp.R
import com.brilelor.oneapp.feature.dashboard.fragment.bbcoin.model.BBCoinBannerResponse
import com.bumptech.glide.Glide

class BBCoinBannerAdapter(
    private var mList: ArrayList<BBCoinBannerResponse>?,
    private val viewPager2: ViewPager2,
    private val context: Context,
    private val listener: OnBannerClick
) : RecyclerView.Adapter<BBCoinBannerAdapter.OBBankListViewHolder>() {

    // Appends the list to itself so the banner pager keeps scrolling past the last item.
    private val runnable = Runnable {
        // ArrayList.addAll copies its argument to an array before it appends, so adding the list
        // to itself doubles it. For example, 3 banners become 6, and the next time the last item
        // binds they become 12.
        mList?.addAll(mList!!)
        notifyDataSetChanged()
    }

    inner class OBBankListViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imageList: ImageView = itemView.findViewById(R.id.imageList)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OBBankListViewHolder {
        return OBBankListViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.dashboard_pager_list, parent, false)
        )
    }

    override fun onBindViewHolder(holder: OBBankListViewHolder, position: Int) {
        val banner: BBCoinBannerResponse? = mList?.get(position)
        banner?.let {
            Glide.with(context).load(it.banner).into(holder.imageList)
        }

        // Posting to the pager moves the list change and the refresh out of the current bind pass
        // instead of running them during it.
        if (position == mList!!.size - 1) {
            viewPager2.post(runnable)
        }

        holder.imageList.setOnClickListener {
            // A null banner still gets a click listener, and it reports an empty offer id.
            listener.onClick(banner?.offerId ?: "")
        }
    }

    override fun getItemCount(): Int {
        // Throws if the adapter was built with a null list.
        return mList!!.size
    }

    interface OnBannerClick {
        fun onClick(offerID: String)
    }
}
